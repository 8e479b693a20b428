package weltetor.common;

/**
 * The scope of an object literal, of root and of nil. An assignment to it binds on itself.
 */
public class ObjectScope extends Scope {
  private String specialName;

  public ObjectScope(Scope parent) {
    super(parent);
  }

  public void setSpecialName(String name) {
    specialName = name;
  }

  public boolean containsKey(String name) {
    return table.containsKey(name);
  }

  public Object get(String name) {
    return table.get(name);
  }

  public String toString() {
    if (specialName != null)
      return specialName;
    return "object@" + Integer.toHexString(hashCode());
  }
}
