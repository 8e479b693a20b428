package weltetor.common;

import java.util.ArrayList;
import java.util.List;

/**
 * A method value. The receiver is the scope in which it was defined; a call runs the body in a
 * new scope under it. The body is a tree node for the Interpreter and an Integer code address for
 * the BytecodeExecuter.
 */
public class Method {
  private Scope receiver;
  private List<String> args = new ArrayList<String>();
  private Object body;

  public Method(Scope receiver) {
    this.receiver = receiver;
  }

  public Scope getReceiver() {
    return receiver;
  }

  /**
   * False when the name is already a formal.
   */
  public boolean addFormalArg(String name) {
    if (args.contains(name))
      return false;
    return args.add(name);
  }

  public String[] getArgList() {
    return args.toArray(new String[0]);
  }

  public void setBody(Object body) {
    this.body = body;
  }

  public Object getBody() {
    return body;
  }

  /**
   * The same method acting on another receiver.
   */
  Method copy(Scope newReceiver) {
    Method m = new Method(newReceiver);
    m.args = args;
    m.body = body;
    return m;
  }
}
