/*
 * Runs each command-line job end to end: interpreting a file, matching tokens with joins, calling
 * bound Java methods, drawing into the game window, compiling to a .hage file, compiling and
 * running, and reporting errors and usage. Each check reads the captured printed text, the error
 * text or the files left in the temporary folder.
 */
package weltetor.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

import weltetor.lib.Game2DWindow;

/**
 * One test for each job of the command line.
 */
public class JobsTest extends MogeTestCase {
  static {
    // Set in a static block so it holds before any AWT class loads, letting the drawing test run
    // without a display.
    System.setProperty("java.awt.headless", "true");
  }

  @Test
  public void interpretsAProgram() throws Exception {
    String src = write("job1.moge",
        "x = 2 + 3 * 4;\n"
        + "print x;\n"
        + "Box = object { n = 1; get = method(k) { result n * k; }; };\n"
        + "b = new Box;\n"
        + "b.n = 7;\n"
        + "print b.get(10) + Box.get(10);\n"
        + "if (x > 10 and not false) { print \"big\"; } else { print \"small\"; }\n");
    // x = 2 + 12 = 14; b.n = 7 gives b.get(10) = 70 while Box keeps n = 1, so 70 + 10 = 80.
    assertEquals("<<<< " + src + " >>>>\n[print]14\n[print]80\n[print]big\n", run(src));
  }

  @Test
  public void matchesTokensWithJoins() throws Exception {
    interpret("Src = object { go = method() { throw job2(4, \"a\"); throw job2(11, \"b\"); }; };\n"
        + "Src.go();\n"
        + "join s.job2(n, tag) where n > 10 { print \"big \" + tag; }\n"
        + "throw mark2;\n"
        + "print exist mark2;\n"
        + "dispose mark2;\n"
        + "print exist mark2;\n"
        + "ignition\n"
        + "dump\n");
    // Only job2(11, "b") passes n > 10, so its token is consumed and job2(4, a) is still in the
    // dumped pool.
    assertTrue(out, out.contains("[print]true\n[print]false\n[print]big b\n=== token pool dump ===\n"));
    assertTrue(out, out.contains(".job2(4, a)\n"));
    assertFalse(out, out.contains("job2(11"));
  }

  @Test
  public void callsBoundJavaMethods() throws Exception {
    interpret("max3 = java \"java.lang.Math.max\"(\"int\", \"int\");\n"
        + "print max3(3, 9);\n"
        + "sleep(1);\n"
        + "print irand(1);\n"
        + "sqrt3 = java \"java.lang.Math.sqrt\"(\"double\");\n"
        + "r3 = sqrt3(2);\n"
        + "print 1 + r3; print 1 - r3; print 3 * r3; print 1 / r3; print 1.5 + r3;\n");
    // sqrt3(2) is about 1.4142135623730951, so the prints follow as 2.414..., -0.414..., 3 × r3, 1
    // / r3 and 1.5 + r3.
    assertTrue(out, out.endsWith("[print]9\n[print]0\n[print]2.414213562373095\n"
        + "[print]-0.41421356237309515\n[print]4.242640687119286\n[print]0.7071067811865475\n"
        + "[print]2.914213562373095\n"));
  }

  @Test
  public void drawsIntoTheGameWindow() throws Exception {
    interpret("initialize(40, 30);\n"
        + "drawTiledBackground(10, 30, 8);\n"
        + "setColor(255, 0, 0);\n"
        + "fillRect(0, 0, 10, 10);\n"
        + "setColor(0, 0, 255);\n"
        + "drawCircle(30, 20, 8);\n"
        + "swap();\n");
    assertEquals("", err);
    // The window is kept in a private static field, read here by reflection to reach its view
    // buffer.
    Field f = Game2DWindow.class.getDeclaredField("window");
    f.setAccessible(true);
    java.awt.image.BufferedImage view = ((Game2DWindow) f.get(null)).getViewBuffer();
    // Alpha is masked off; (5, 5) lies in the red 10 × 10 rectangle, (30, 20) is the circle's
    // centre and (20, 5) is outside both shapes.
    assertEquals(0xff0000, view.getRGB(5, 5) & 0xffffff);
    assertEquals(0x0000ff, view.getRGB(30, 20) & 0xffffff);
    assertEquals(0x000000, view.getRGB(20, 5) & 0xffffff);
    assertEquals(0x787878, view.getRGB(5, 24) & 0xffffff);
  }

  @Test
  public void compilesToAHageFile() throws Exception {
    String src = write("job6.moge", "print 1 + 2;\n");
    run("-c", src);
    assertEquals("<<<< " + src + " >>>>\n", out);
    byte[] code = Files.readAllBytes(new File(dir.getRoot(), "job6.hage").toPath());
    // A compiled file starts with the ASCII bytes MOGE.
    assertArrayEquals("MOGE".getBytes("US-ASCII"), Arrays.copyOf(code, 4));
    assertEquals(100, code[code.length - 1]);
    String tokens = write("job6t.moge", "throw t6(1);\n");
    // A program that throws a token fails to compile, and no .hage file is left behind.
    assertThrows(RuntimeException.class, () -> run("-c", tokens));
    assertFalse(new File(dir.getRoot(), "job6t.hage").exists());
  }

  @Test
  public void compilesAndRuns() throws Exception {
    String src = write("job7.moge", "s = \"n=\";\ni = 0;\nwhile (i < 3) { i += 1; }\nprint s + i;\n");
    run("-x", src);
    assertEquals("<<<< " + src + " >>>>\n[print]n=3\n", out);
    String hage = new File(dir.getRoot(), "job7.hage").getPath();
    // The .hage written by the first run is run again directly, giving the same output under its
    // own header.
    run("-x", hage);
    assertEquals("<<<< " + hage + " >>>>\n[print]n=3\n", out);
  }

  @Test
  public void reportsErrorsAndUsage() throws Exception {
    String src = write("e0.moge", "g8 = method(a) { result a; };\nprint g8(1, 2);\n");
    run(src);
    // A call with more arguments than formals reports both counts.
    assertTrue(err, err.endsWith("(formal=1 actual=2)\n"));
    src = write("e1.moge", "f8 = method() {\n  result b8;\n};\nprint f8();\n");
    run(src);
    assertTrue(err, err.endsWith("ERROR:" + src + ":2: 'b8' is not initialized\n"));
    src = write("e2.moge", "a8 = 1;\nprint (;\n");
    run(src);
    assertTrue(err, err.startsWith("PARSER ERROR:" + src + ":2:  expecting: "));
    src = write("e3.moge", "a8 = 1;\na8 = #;\n");
    run(src);
    assertEquals("LEXER ERROR:" + src + ":2:  Unknown token: #\n", err);
    src = write("notes.txt", "print 1;\n");
    run(src);
    // A .txt file is skipped with a notice instead of being run.
    assertEquals("ignored " + src + "\n", err);
    assertEquals("unknown option '-'", assertThrows(RuntimeException.class, () -> run("-")).getMessage());

    // Usage is checked in a separate JVM with no arguments, because that path ends the process,
    // here with exit status 1.
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
        "weltetor.main.WelteTor").redirectErrorStream(true).start();
    byte[] usage = new byte[200];
    int len = p.getInputStream().read(usage);
    assertEquals(1, p.waitFor());
    assertEquals("weltetor.jar filename ...", new String(usage, 0, len).trim());
  }
}
