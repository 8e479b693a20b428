/*
 * Lets a program call a public Java method found by reflection: forName loads the class, turns
 * each type name into a Class and looks the method up with exactly that parameter list, and invoke
 * calls it, turning every failure into a RuntimeException.
 */
package weltetor.common;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;

/**
 * A static Java method bound by 'java "pkg.Class.method"("int", ...)'.
 */
public class JavaMethod {
  private java.lang.reflect.Method method;

  private JavaMethod(java.lang.reflect.Method method) {
    this.method = method;
  }

  /**
   * Type names are Java's primitive names or class names.
   */
  public static JavaMethod forName(String className, String methodName, String[] typeNames)
      throws ClassNotFoundException {
    Class<?> c = Class.forName(className);
    Class<?>[] types = new Class<?>[typeNames.length];
    for (int i = 0; i < typeNames.length; ++i)
      types[i] = toClass(typeNames[i]);
    try {
      // A missing method becomes an unchecked error whose text, such as "method
      // java.lang.Math.nope not found", the interpreter tests expect.
      return new JavaMethod(c.getMethod(methodName, types));
    } catch (NoSuchMethodException e) {
      throw new RuntimeException("method " + className + "." + methodName + " not found");
    }
  }

  /**
   * Class.forName cannot load primitive types, so the eight primitive names are matched first; any
   * other name must be a fully qualified class name.
   */
  private static Class<?> toClass(String name) throws ClassNotFoundException {
    if (name.equals("int")) return int.class;
    if (name.equals("long")) return long.class;
    if (name.equals("short")) return short.class;
    if (name.equals("byte")) return byte.class;
    if (name.equals("char")) return char.class;
    if (name.equals("float")) return float.class;
    if (name.equals("double")) return double.class;
    if (name.equals("boolean")) return boolean.class;
    return Class.forName(name);
  }

  public Type[] getArgTypes() {
    return method.getParameterTypes();
  }

  public Object invoke(Object target, Object[] args) {
    try {
      return method.invoke(target, args);
    } catch (InvocationTargetException e) {
      throw new RuntimeException(e.getCause().getMessage(), e.getCause());
    } catch (Exception e) {
      throw new RuntimeException(e.getMessage(), e);
    }
  }
}
