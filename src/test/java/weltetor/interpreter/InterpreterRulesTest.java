/*
 * Each test interprets one program through the command line and checks both its printed lines and
 * the file-and-line error at the end of stderr.
 */
package weltetor.interpreter;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import weltetor.main.MogeTestCase;

/**
 * The rules that interpreted programs rest on: scopes, objects, method frames, joins and bindings.
 * Errors here stop at top level, since an error inside a method leaves its scope behind.
 */
public class InterpreterRulesTest extends MogeTestCase {
  /**
   * Builds the expected stdout for a run of print statements, one "[print]" line per value.
   */
  private static String prints(String... values) {
    StringBuilder sb = new StringBuilder();
    for (String v : values)
      sb.append("[print]").append(v).append("\n");
    return sb.toString();
  }

  @Test
  public void plainAssignmentRebindsAndMyBindsLocally() throws Exception {
    String text = interpret("g = 1;\n"
        + "setG = method() { g = 2; fresh = 5; result fresh; };\n"
        + "print setG();\n"
        + "print g;\n"
        + "myG = method() { my g = 3; result g; };\n"
        + "print myG();\n"
        + "print g;\n"
        + "print fresh;\n");
    assertTrue(text, text.contains(prints("5", "2", "3", "2")));
    assertTrue(err, err.endsWith(":8: 'fresh' is not initialized\n"));
  }

  @Test
  public void instancesAndSumsActOnThemselves() throws Exception {
    // k1 and k2 each keep their own c (2 and 1) and K's stays 0; inc returns self. KJ gets copies
    // of both bindings, so KJ.inc() gives 1 + 10 = 11 while K.c + J.d is still 0 + 5.
    String text = interpret("K = object { c = 0; inc = method() { c += 1; result self; }; };\n"
        + "k1 = new K;\n"
        + "k2 = new K;\n"
        + "k1.inc(); k1.inc(); k2.inc();\n"
        + "print k1.c; print k2.c; print K.c;\n"
        + "print k1.inc() == k1;\n"
        + "J = object { d = 5; twice = method() { result d * 2; }; };\n"
        + "KJ = K + J;\n"
        + "KJ.inc();\n"
        + "print KJ.c + KJ.twice();\n"
        + "print K.c + J.d;\n");
    assertTrue(text, text.endsWith(prints("2", "1", "0", "true", "11", "5")));
  }

  @Test
  public void methodFramesKeepTheirResults() throws Exception {
    String text = interpret("fact = method(n) { if (n <= 1) { result 1; } else { result n * fact(n - 1); } };\n"
        + "print fact(6);\n"
        + "sum = method(n) { s = 0; for (k = 0; k < n; k += 1) { s += k; } result s; };\n"
        + "print sum(4);\n"
        + "minus = method(a, b) { result a - b; };\n"
        + "print minus(minus(10, 3), 2);\n"
        + "none = method() { };\n"
        + "print none();\n"
        + "y = 6; y -= 1; y *= 4; y /= 3; y |= 8; y &= 12; y ^= 1; y %= 8;\n"
        + "print y;\n"
        + "result 1;\n");
    assertTrue(text, text.contains(prints("720", "6", "5", "void", "5")));
    assertTrue(err, err.endsWith(":11: 'result' appears not in method\n"));
  }

  @Test
  public void joinsMatchDistinctTokensAndKeepStarred() throws Exception {
    // Tk's join fires once per ignition, since a token thrown while it runs is not among those
    // tried; count reaches 3 by the third ignition and the fourth finds no token.
    String text = interpret("Tk = object { count = 0; throw tk; join me.tk { count += 1; if (count < 3) { throw tk; } } };\n"
        + "ignition\nignition\nignition\nignition\n"
        + "print Tk.count;\n"
        + "throw pa(1); throw pa(2);\n"
        + "join x.pa(a) y.pa(b) { print \"pair \" + a + b; }\n"
        + "throw keep; throw use(1); throw wq(1); throw wq(2);\n"
        + "join *k.keep u.use(v) { print \"use \" + v; }\n"
        + "join u.wq(v) where v > 1 { print \"wq \" + v; }\n"
        + "ignition\n"
        + "print exist pa;\n"
        + "print exist keep;\n"
        + "print exist use;\n"
        + "print exist wq;\n");
    // pa(1) and pa(2) fire one pair and leave; starred keep stays while use goes; wq(1) fails the
    // where clause and stays.
    assertTrue(text, text.endsWith(prints("3", "pair 12", "use 1", "wq 2", "false", "true", "false", "true")));
  }

  @Test
  public void bindingsReportWhatIsMissing() throws Exception {
    interpret("setColor(1, 2, 3);\n");
    assertTrue(err, err.endsWith(":1: method setColor cannot be invoked before initialize game window\n"));
    interpret("nb = java \"no.such.Klass.m\"(\"int\");\n");
    assertTrue(err, err.contains(":1: class no.such.Klass not found"));
    interpret("\nnm = java \"java.lang.Math.nope\"(\"int\");\n");
    assertTrue(err, err.endsWith(":2: method java.lang.Math.nope not found\n"));
  }
}
