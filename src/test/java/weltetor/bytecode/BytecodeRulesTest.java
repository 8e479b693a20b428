/*
 * Runs programs through the compile-and-run option and compares what they print.
 */
package weltetor.bytecode;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import weltetor.main.MogeTestCase;

/**
 * Jumps, compound assignments and method frames of compiled code, run with -x.
 */
public class BytecodeRulesTest extends MogeTestCase {
  private String compileAndRun(String text) throws Exception {
    String src = write("b.moge", text);
    run("-x", src);
    // The run prints a header line with the file name first, so everything up to the first newline
    // is dropped.
    return out.substring(out.indexOf('\n') + 1);
  }

  @Test
  public void branchesAndLoopsJumpToTheirTargets() throws Exception {
    // Each pass of the loop takes a different branch, so r grows 1, 12, 123, 1234; the nested
    // loops count 3 × 3 = 9.
    assertEquals("[print]1234\n[print]9\n[print]only if\n", compileAndRun("r = 0;\ni = 0;\n"
        + "while (i < 4) {\n"
        + "  if (i == 0) { r = r * 10 + 1; } elif (i == 1) { r = r * 10 + 2; }\n"
        + "  elif (i == 2) { r = r * 10 + 3; } else { r = r * 10 + 4; }\n"
        + "  i += 1;\n"
        + "}\n"
        + "print r;\n"
        + "n = 0; a = 0;\n"
        + "while (a < 3) { b = 0; while (b < 3) { n += 1; b += 1; } a += 1; }\n"
        + "print n;\n"
        + "if (n == 9) { print \"only if\"; }\n"
        + "if (n == 1) { print \"never\"; }\n"));
  }

  @Test
  public void compoundAssignmentsAndMethodsWork() throws Exception {
    // y runs 6, 5, 20, 6, 14, 12, 13, 5; O.v goes 12 then 10; m2's c reaches 3 then 4 while M.c
    // stays 0.
    assertEquals("[print]5\n[print]10\n[print]4\n[print]0\n", compileAndRun(
        "y = 6; y -= 1; y *= 4; y /= 3; y |= 8; y &= 12; y ^= 1; y %= 8;\n"
        + "print y;\n"
        + "O = object { v = 4; };\n"
        + "O.v *= 3; O.v -= 2;\n"
        + "print O.v;\n"
        + "M = object { c = 0; add = method(a, b) { c += a - b; result c; }; };\n"
        + "m2 = new M;\n"
        + "m2.add(5, 2);\n"
        + "print m2.add(1, 0);\n"
        + "print M.c;\n"));
  }
}
