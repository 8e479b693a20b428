/*
 * Holds one thrown token for the pool, which matches it by name and by the identity of the owning
 * scope.
 */
package weltetor.common;

import java.util.ArrayList;
import java.util.List;

/**
 * A thrown token: its name, its arguments and the self that threw it.
 */
public class Token {
  private String name;
  private Scope owner;
  private List<Object> args = new ArrayList<Object>();

  public Token(String name, Scope owner) {
    this.name = name;
    this.owner = owner;
  }

  public String getName() {
    return name;
  }

  public Scope getRecv() {
    return owner;
  }

  public void addArg(Object arg) {
    args.add(arg);
  }

  public Object[] getArgs() {
    return args.toArray();
  }

  public String toString() {
    // Prints as owner.name(args), so job2 thrown with 4 and "a" ends in ".job2(4, a)", which the
    // pool dump shows.
    StringBuilder sb = new StringBuilder(owner + "." + name + "(");
    for (int i = 0; i < args.size(); ++i)
      sb.append(i > 0 ? ", " : "").append(args.get(i));
    return sb.append(")").toString();
  }
}
