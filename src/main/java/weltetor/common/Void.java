package weltetor.common;

/**
 * The "no value" marker: the result slot of a call before 'result' runs, and what a Java method
 * that returns nothing gives.
 */
public class Void {
  public Void() {
  }

  public String toString() {
    return "void";
  }
}
