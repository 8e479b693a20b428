package weltetor.common;

import java.util.ArrayList;
import java.util.List;

/**
 * One 'recv.name(a, b)' of a join head. A remaining ('*') token stays in the pool when the join
 * fires.
 */
public class FormalToken {
  private String name;
  private String recvName;
  private boolean remain;
  private List<String> args = new ArrayList<String>();

  public FormalToken(String name, String recvName, boolean remain) {
    this.name = name;
    this.recvName = recvName;
    this.remain = remain;
  }

  public String getName() {
    return name;
  }

  public String getRecvName() {
    return recvName;
  }

  public boolean isRemain() {
    return remain;
  }

  public void addArg(String name) {
    args.add(name);
  }

  public String[] getArgs() {
    return args.toArray(new String[0]);
  }
}
