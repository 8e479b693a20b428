package weltetor.common;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Util {
  /**
   * A name that starts with '/' is a class-path resource; where no such resource exists, and for
   * any other name, it is opened as a file.
   */
  public static InputStream openStream(String name) throws IOException {
    if (name.startsWith("/")) {
      InputStream in = Util.class.getResourceAsStream(name);
      if (in != null)
        return in;
    }
    return new FileInputStream(name);
  }

  /**
   * The whole content of a resource or file.
   */
  public static byte[] read(String name) throws IOException {
    InputStream in = openStream(name);
    try {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buf = new byte[4096];
      int len;
      while ((len = in.read(buf)) >= 0)
        out.write(buf, 0, len);
      return out.toByteArray();
    } finally {
      in.close();
    }
  }
}
