package weltetor.common;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Name bindings with a parent chain. A method call, a join match and an object literal each make
 * one; root has no parent.
 */
public class Scope {
  private Scope parent;
  protected Map<String, Object> table = new LinkedHashMap<String, Object>();

  public Scope(Scope parent) {
    this.parent = parent;
  }

  public void setParent(Scope parent) {
    this.parent = parent;
  }

  /**
   * Looks here, then up the parents. Null when no scope binds the name.
   */
  public Object search(String name) {
    for (Scope s = this; s != null; s = s.parent) {
      Object v = s.table.get(name);
      if (v != null)
        return v;
    }
    return null;
  }

  public void put(String name, Object value) {
    table.put(name, value);
  }

  /**
   * Rebinds the name in the nearest scope up the chain that binds it, or binds it here when none
   * does.
   */
  public void entry(String name, Object value) {
    for (Scope s = this; s != null; s = s.parent) {
      if (s.table.containsKey(name)) {
        s.table.put(name, value);
        return;
      }
    }
    table.put(name, value);
  }

  /**
   * A scope of the same class with the same parent and bindings. The methods whose receiver is
   * the original get the copy as their receiver, so they act on the copy.
   */
  public static Scope dup(Scope s) {
    Scope res = (s instanceof ObjectScope) ? new ObjectScope(s.parent) : new Scope(s.parent);
    res.append(s);
    return res;
  }

  /**
   * Copies the other scope's bindings in, the other's winning; its own methods are rebound to
   * this scope as in dup.
   */
  public void append(Scope other) {
    for (Map.Entry<String, Object> e : other.table.entrySet()) {
      Object v = e.getValue();
      if (v instanceof Method && ((Method) v).getReceiver() == other)
        v = ((Method) v).copy(this);
      table.put(e.getKey(), v);
    }
  }

  /**
   * This scope's own bindings as text.
   */
  public String inspect() {
    return table.toString();
  }

  public String toString() {
    return "scope@" + Integer.toHexString(hashCode());
  }
}
