package weltetor.common;

import java.util.ArrayList;
import java.util.List;

/**
 * A join: the formal tokens it waits for, an optional 'where' condition kept unevaluated, and the
 * body that runs for each matching set of tokens.
 */
public class JoinMethod {
  private Scope parentScope;
  private Scope self;
  private List<FormalToken> formals = new ArrayList<FormalToken>();
  private Object condition;
  private Object body;

  public JoinMethod(Scope parentScope, Scope self) {
    this.parentScope = parentScope;
    this.self = self;
  }

  public Scope getParentScope() {
    return parentScope;
  }

  public Scope getSelf() {
    return self;
  }

  public void addFormalToken(FormalToken ftok) {
    formals.add(ftok);
  }

  public FormalToken[] getFormalTokens() {
    return formals.toArray(new FormalToken[0]);
  }

  public void setCondition(Object condition) {
    this.condition = condition;
  }

  public Object getCondition() {
    return condition;
  }

  public void setBody(Object body) {
    this.body = body;
  }

  public Object getBody() {
    return body;
  }
}
