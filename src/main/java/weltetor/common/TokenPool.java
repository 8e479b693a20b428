package weltetor.common;

import java.util.ArrayList;
import java.util.List;

/**
 * The thrown tokens, in throw order, waiting for the joins that an ignition tries.
 */
public class TokenPool {
  /**
   * Called with one token for each formal; true when the join fired.
   */
  public static abstract class FunctionObject {
    public abstract boolean exec(Token[] res);
  }

  private List<Token> pool = new ArrayList<Token>();

  public void putToken(Token tok) {
    pool.add(tok);
  }

  /**
   * Removes the owner's tokens of that name.
   */
  public void removeToken(String name, Scope owner) {
    for (int i = pool.size() - 1; i >= 0; --i) {
      Token tok = pool.get(i);
      if (tok.getName().equals(name) && tok.getRecv() == owner)
        pool.remove(i);
    }
  }

  public boolean contains(String name, Scope owner) {
    for (Token tok : pool)
      if (tok.getName().equals(name) && tok.getRecv() == owner)
        return true;
    return false;
  }

  public void dump() {
    for (Token tok : pool)
      System.out.println(tok);
  }

  /**
   * Tries each choice of distinct pooled tokens whose names match the formals, in formal order and
   * throw order, over the tokens pooled when it starts. Where f fires, the chosen tokens of the
   * formals without '*' leave the pool and are not chosen again.
   */
  public void traverse(FormalToken[] formals, FunctionObject f) {
    choose(formals, new ArrayList<Token>(pool), new Token[formals.length], 0, f);
  }

  private void choose(FormalToken[] formals, List<Token> cands, Token[] res, int n, FunctionObject f) {
    for (Token tok : cands) {
      // a fired join may have taken a token chosen for an earlier formal
      for (int i = 0; i < n; ++i)
        if (!pool.contains(res[i]))
          return;
      if (!tok.getName().equals(formals[n].getName()) || !pool.contains(tok) || isChosen(res, n, tok))
        continue;
      res[n] = tok;
      if (n + 1 < formals.length)
        choose(formals, cands, res, n + 1, f);
      else if (f.exec(res.clone())) {
        for (int i = 0; i < formals.length; ++i)
          if (!formals[i].isRemain())
            pool.remove(res[i]);
      }
    }
  }

  private static boolean isChosen(Token[] res, int n, Token tok) {
    for (int i = 0; i < n; ++i)
      if (res[i] == tok)
        return true;
    return false;
  }
}
