package weltetor.main;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.Timeout;

/**
 * Writes .moge files and runs WelteTor.main on them as the command line does, keeping what it
 * printed. WelteTor's one Interpreter is shared within a JVM, so each program uses its own names.
 */
public abstract class MogeTestCase {
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  /** A loop that a fault keeps from ending fails the test. */
  @Rule
  public Timeout timeout = Timeout.seconds(30);

  protected String out;
  protected String err;

  protected String write(String name, String text) throws IOException {
    File f = new File(dir.getRoot(), name);
    FileOutputStream o = new FileOutputStream(f);
    o.write(text.getBytes("UTF-8"));
    o.close();
    return f.getPath();
  }

  protected String run(String... args) throws IOException {
    PrintStream sysOut = System.out, sysErr = System.err;
    ByteArrayOutputStream bo = new ByteArrayOutputStream(), be = new ByteArrayOutputStream();
    System.setOut(new PrintStream(bo, true));
    System.setErr(new PrintStream(be, true));
    try {
      WelteTor.main(args);
    } finally {
      System.setOut(sysOut);
      System.setErr(sysErr);
    }
    out = bo.toString();
    err = be.toString();
    return out;
  }

  /** Interprets one program and gives what it printed. */
  protected String interpret(String text) throws IOException {
    return run(write("p.moge", text));
  }
}
