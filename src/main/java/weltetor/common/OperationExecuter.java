/*
 * Runs a small object language as a stack machine: the caller pushes operands and then calls one
 * method per operation, which pops its inputs from the operand stack and pushes its result. A
 * second stack of scopes supplies the current scope for name lookup and for new definitions, with
 * the root object scope at the bottom. The self field holds the current receiver, and every change
 * to it saves the old value on the operand stack so that the matching close, return or dispose
 * step can restore it. Tokens thrown by running code collect in a token pool, and invokeJoinMethod
 * matches the registered join methods against that pool, building a frame for each match and
 * handing it to a caller-supplied JoinInvoker. Java methods can also be looked up by qualified
 * name and called with arguments taken from the stack.
 */
package weltetor.common;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * <p>Title: Stack Machine Executing Expressions/Statements</p>
 */

public class OperationExecuter {
  /**
   * Mode values for assignment. ASSIGN_MY always puts the value straight into the target scope,
   * while ASSIGN_NORMAL picks put or entry depending on whether the target is an ObjectScope.
   */
  public static final int ASSIGN_NORMAL = 0;
  public static final int ASSIGN_MY = 1;

  /**
   * Callback used by invokeJoinMethod. canInvoke runs after the frame for a matched token set has
   * been built, and invoke runs only when canInvoke returns true; the frame is removed afterwards
   * in both cases.
   */
  public interface JoinInvoker {
    public boolean canInvoke(JoinMethod jmethod);
    public void invoke(JoinMethod jmethod);
  }

  /**
   * Besides expression values, the operand stack holds saved self scopes, return addresses, result
   * slots and definitions under construction. Pushes and pops must stay balanced around them.
   */
  private Stack<Object> opeStack;
  /**
   * The top entry is the current scope used for identifier lookup and as the parent of new objects
   * and methods; the root scope pushed by the constructor stays at the bottom.
   */
  private Stack<Scope> scopeStack;
  /**
   * The current receiver, used by self expressions and as the owner of thrown, disposed and
   * queried tokens; pushSelf, methodCall and openObject replace it after saving the old value on
   * the operand stack.
   */
  private Scope self;
  private TokenPool tokenPool;
  /**
   * Join methods registered by closeMethod, kept in registration order, which is the order
   * invokeJoinMethod visits them.
   */
  private List<JoinMethod> joinMethodList;
  private final ObjectScope root;
  /**
   * A distinguished object whose parent is root; isNil compares by identity, so only this one
   * instance counts as nil.
   */
  private final ObjectScope nil;

  public OperationExecuter() {
    opeStack = new Stack<Object>();
    scopeStack = new Stack<Scope>();
    tokenPool = new TokenPool();
    joinMethodList = new ArrayList<JoinMethod>();
    // Root has no parent and must be built first because nil is created with root as its parent;
    // root is also the initial current scope and the initial self.
    root = new ObjectScope(null);
    root.setSpecialName("root");
    scopeStack.push(root);
    self = root;
    nil = new ObjectScope(root);
    nil.setSpecialName("nil");
  }

  public boolean isNil(Object obj) {
    return (nil == obj);
  }

  public Object nilValue() {
    return nil;
  }

  public void dump() {
    System.out.println("=== token pool dump ===");
    tokenPool.dump();
  }

  public void pushScope(Scope s) {
    scopeStack.push(s);
  }

  public Scope popScope() {
    return scopeStack.pop();
  }

  public Scope currentScope() {
    return scopeStack.peek();
  }

  public void pushOpe(Object o) {
    opeStack.push(o);
  }

  public Object popOpe() {
    return opeStack.pop();
  }

  /**
   * The old self goes onto the operand stack, so popSelf works only when that saved entry is back
   * on top; anything left above it would be cast to Scope instead.
   */
  public void pushSelf(Scope s) {
    opeStack.push(self);
    self = s;
  }

  public void popSelf() {
    self = (Scope) opeStack.pop();
  }

  public int opeStackSize() {
    return opeStack.size();
  }

  /**
   * Depth 0 is the top entry. With five entries, depth 0 reads index 4 and depth 1 reads index 3.
   */
  public Object getOnStack(int depth) {
    return opeStack.get(opeStack.size() - depth - 1);
  }

  public Object opeStackTop() {
    return opeStack.peek();
  }

  /**
   * The value is popped even when it is not a Boolean and the exception is thrown.
   */
  public boolean opePopBoolean() {
    Object o = opeStack.pop();
    if (o instanceof Boolean)
      return ((Boolean) o).booleanValue();
    throw new RuntimeException("expression is not boolean");
  }

  public int opePopInt() {
    Object o = opeStack.pop();
    if (o instanceof Integer)
      return ((Integer) o).intValue();
    throw new RuntimeException("expression is not integer");
  }

  public void pushOpeInt(int value) {
    opeStack.push(new Integer(value));
  }

  public void pushOpeFloat(float value) {
    opeStack.push(new Float(value));
  }

  public void dumpOpeStack() {
    System.out.println("==== ope stack ==== " + opeStackSize());
    for (int i = opeStack.size() - 1; i >= 0; --i)
      System.out.println("     " + opeStack.get(i) + "  class=" + opeStack.get(i).getClass());
  }

  public void dumpScopeStack() {
    System.out.println("==== scope stack ====");
    for (int i = scopeStack.size() - 1; i >= 0; --i)
      System.out.println(" " + scopeStack.get(i));
  }

  /**
   * A null from search is reported as uninitialized, so a name bound to null is treated the same
   * as an unbound one.
   */
  public void evalIdentifier(String name) {
    Object value = currentScope().search(name);
    if (value != null) {
      pushOpe(value);
      return;
    } else {
      throw new RuntimeException("'" + name + "' is not initialized");
    }
  }

  /**
   * The operand keeps its type. Integer negation wraps, so negating Integer.MIN_VALUE yields the
   * same value.
   */
  public void unaryMinus() {
    Object o = popOpe();
    if (o instanceof Integer)
      pushOpe(new Integer(-((Integer) o).intValue()));
    else if (o instanceof Float)
      pushOpe(new Float(-((Float) o).floatValue()));
    else if (o instanceof Double)
      pushOpe(new Double(-((Double) o).doubleValue()));
    else
      throw new RuntimeException("invalid argument of unary -");
  }

  /**
   * Both operands are already evaluated when this runs, so there is no short-circuit at this
   * level. The right operand is popped first because it was pushed last.
   */
  public void logicalAnd() {
    Object o2 = popOpe();
    Object o1 = popOpe();
    if (o1 instanceof Boolean && o2 instanceof Boolean)
      pushOpe(((Boolean) o1).booleanValue() && ((Boolean) o2).booleanValue());
    else
      throw new RuntimeException("invalid type of arguments of and");
  }

  public void logicalOr() {
    Object o2 = popOpe();
    Object o1 = popOpe();
    if (o1 instanceof Boolean && o2 instanceof Boolean)
      pushOpe(((Boolean) o1).booleanValue() || ((Boolean) o2).booleanValue());
    else
      throw new RuntimeException("invalid type of arguments of or");
  }

  public void logicalNot() {
    Object o = popOpe();
    if (o instanceof Boolean)
      pushOpe(!((Boolean) o).booleanValue());
    else
      throw new RuntimeException("invalid type of arguments of not");
  }

  public void bitAnd() {
    Object o2 = popOpe();
    Object o1 = popOpe();
    if (o1 instanceof Integer && o2 instanceof Integer)
      pushOpe(new Integer(((Integer) o1).intValue() & ((Integer) o2).intValue()));
    else
      throw new RuntimeException("invalid type of arguments of &");
  }

  public void bitOr() {
    Object o2 = popOpe();
    Object o1 = popOpe();
    if (o1 instanceof Integer && o2 instanceof Integer)
      pushOpe(new Integer(((Integer) o1).intValue() | ((Integer) o2).intValue()));
    else
      throw new RuntimeException("invalid type of arguments of |");
  }

  public void bitXor() {
    Object o2 = popOpe();
    Object o1 = popOpe();
    if (o1 instanceof Integer && o2 instanceof Integer)
      pushOpe(new Integer(((Integer) o1).intValue() ^ ((Integer) o2).intValue()));
    else
      throw new RuntimeException("invalid type of arguments of ^");
  }

  /**
   * Java uses only the low five bits of an int shift count, so 1 << 33 yields 2.
   */
  public void leftShift() {
    Object o2 = popOpe();
    Object o1 = popOpe();
    if (o1 instanceof Integer && o2 instanceof Integer)
      pushOpe(new Integer(((Integer) o1).intValue() << ((Integer) o2).intValue()));
    else
      throw new RuntimeException("invalid type of arguments of <<");
  }

  /**
   * This is an arithmetic shift that copies the sign bit, so -8 >> 1 yields -4.
   */
  public void rightShift() {
    Object o2 = popOpe();
    Object o1 = popOpe();
    if (o1 instanceof Integer && o2 instanceof Integer)
      pushOpe(new Integer(((Integer) o1).intValue() >> ((Integer) o2).intValue()));
    else
      throw new RuntimeException("invalid type of arguments of >>");
  }

  /**
   * These helpers cast without checking; every caller tests the operand type with instanceof
   * first.
   */
  private static int toInt(Object o) {
    return ((Integer) o).intValue();
  }

  private static float toFloat(Object o) {
    return ((Float) o).floatValue();
  }

  private static double toDouble(Object o) {
    return ((Double) o).doubleValue();
  }

  private static String toString(Object o) {
    return (String) o;
  }

  /**
   * For numbers, the result takes the wider of the two types in the order Integer, Float, Double:
   * Integer 2 + Float 1.5 gives Float 3.5. A number plus a String concatenates the number's text,
   * so 1 + "a" gives "1a", and a String on the left concatenates any right operand.
   */
  public void add() {
    Object o2 = popOpe();
    Object o1 = popOpe();
    if (o1 instanceof Integer) {
      int v1 = toInt(o1);
      if (o2 instanceof Integer)
        pushOpe(new Integer(v1 + toInt(o2)));
      else if (o2 instanceof Float)
        pushOpe(new Float(v1 + toFloat(o2)));
      else if (o2 instanceof Double)
        pushOpe(new Double(v1 + toDouble(o2)));
      else if (o2 instanceof String)
        pushOpe(v1 + toString(o2));
      else
        throw new RuntimeException("invalid type of arguments of + for " + o1 + " and " + o2);
    } else if (o1 instanceof Float) {
      float v1 = toFloat(o1);
      if (o2 instanceof Integer)
        pushOpe(new Float(v1 + toInt(o2)));
      else if (o2 instanceof Float)
        pushOpe(new Float(v1 + toFloat(o2)));
      else if (o2 instanceof Double)
        pushOpe(new Double(v1 + toDouble(o2)));
      else if (o2 instanceof String)
        pushOpe(v1 + toString(o2));
      else
        throw new RuntimeException("invalid type of arguments of + for " + o1 + " and " + o2);
    } else if (o1 instanceof Double) {
      double v1 = toDouble(o1);
      if (o2 instanceof Integer)
        pushOpe(new Double(v1 + toInt(o2)));
      else if (o2 instanceof Float)
        pushOpe(new Double(v1 + toFloat(o2)));
      else if (o2 instanceof Double)
        pushOpe(new Double(v1 + toDouble(o2)));
      else if (o2 instanceof String)
        pushOpe(v1 + toString(o2));
      else
        throw new RuntimeException("invalid type of arguments of + for " + o1 + " and " + o2);
    } else if (o1 instanceof String) {
      pushOpe(((String) o1) + o2);
    } else if (o1 instanceof Scope && o2 instanceof Scope) {
      // Two objects combine by applying append to the result of Scope.dup on the left operand
      // rather than to the left operand itself.
      Scope s = Scope.dup((Scope) o1);
      s.append((Scope) o2);
      // The combined object takes the current scope as its parent, not the parent of either
      // operand.
      s.setParent(currentScope());
      pushOpe(s);
    } else
      throw new RuntimeException("invalid type of arguments of + for " + o1 + " and " + o2);
  }

  /**
   * Uses the same numeric promotion as add but has no string case, so any non-numeric operand
   * throws.
   */
  public void sub() {
    Object o2 = popOpe();
    Object o1 = popOpe();
    if (o1 instanceof Integer) {
      int v1 = toInt(o1);
      if (o2 instanceof Integer)
        pushOpe(new Integer(v1 - toInt(o2)));
      else if (o2 instanceof Float)
        pushOpe(new Float(v1 - toFloat(o2)));
      else if (o2 instanceof Double)
        pushOpe(new Double(v1 - toDouble(o2)));
      else
        throw new RuntimeException("invalid type of arguments of - for " + o1 + " and " + o2);
    } else if (o1 instanceof Float) {
      float v1 = toFloat(o1);
      if (o2 instanceof Integer)
        pushOpe(new Float(v1 - toInt(o2)));
      else if (o2 instanceof Float)
        pushOpe(new Float(v1 - toFloat(o2)));
      else if (o2 instanceof Double)
        pushOpe(new Double(v1 - toDouble(o2)));
      else
        throw new RuntimeException("invalid type of arguments of - for " + o1 + " and " + o2);
    } else if (o1 instanceof Double) {
      double v1 = toDouble(o1);
      if (o2 instanceof Integer)
        pushOpe(new Double(v1 - toInt(o2)));
      else if (o2 instanceof Float)
        pushOpe(new Double(v1 - toFloat(o2)));
      else if (o2 instanceof Double)
        pushOpe(new Double(v1 - toDouble(o2)));
      else
        throw new RuntimeException("invalid type of arguments of - for " + o1 + " and " + o2);
    } else {
      throw new RuntimeException("invalid type of arguments of - for " + o1 + " and " + o2);
    }
  }

  public void mul() {
    Object o2 = popOpe();
    Object o1 = popOpe();
    if (o1 instanceof Integer) {
      int v1 = toInt(o1);
      if (o2 instanceof Integer)
        pushOpe(new Integer(v1 * toInt(o2)));
      else if (o2 instanceof Float)
        pushOpe(new Float(v1 * toFloat(o2)));
      else if (o2 instanceof Double)
        pushOpe(new Double(v1 * toDouble(o2)));
      else
        throw new RuntimeException("invalid type of arguments of * for " + o1 + " and " + o2);
    } else if (o1 instanceof Float) {
      float v1 = toFloat(o1);
      if (o2 instanceof Integer)
        pushOpe(new Float(v1 * toInt(o2)));
      else if (o2 instanceof Float)
        pushOpe(new Float(v1 * toFloat(o2)));
      else if (o2 instanceof Double)
        pushOpe(new Double(v1 * toDouble(o2)));
      else
        throw new RuntimeException("invalid type of arguments of * for " + o1 + " and " + o2);
    } else if (o1 instanceof Double) {
      double v1 = toDouble(o1);
      if (o2 instanceof Integer)
        pushOpe(new Double(v1 * toInt(o2)));
      else if (o2 instanceof Float)
        pushOpe(new Double(v1 * toFloat(o2)));
      else if (o2 instanceof Double)
        pushOpe(new Double(v1 * toDouble(o2)));
      else
        throw new RuntimeException("invalid type of arguments of * for " + o1 + " and " + o2);
    } else {
      throw new RuntimeException("invalid type of arguments of * for " + o1 + " and " + o2);
    }
  }

  /**
   * Integer by Integer truncates toward zero, so 7 / 2 gives 3 and -7 / 2 gives -3. An integer
   * division by zero throws ArithmeticException, while float and double division by zero give
   * infinity or NaN.
   */
  public void div() {
    Object o2 = popOpe();
    Object o1 = popOpe();
    if (o1 instanceof Integer) {
      int v1 = toInt(o1);
      if (o2 instanceof Integer)
        pushOpe(new Integer(v1 / toInt(o2)));
      else if (o2 instanceof Float)
        pushOpe(new Float(v1 / toFloat(o2)));
      else if (o2 instanceof Double)
        pushOpe(new Double(v1 / toDouble(o2)));
      else
        throw new RuntimeException("invalid type of arguments of / for " + o1 + " and " + o2);
    } else if (o1 instanceof Float) {
      float v1 = toFloat(o1);
      if (o2 instanceof Integer)
        pushOpe(new Float(v1 / toInt(o2)));
      else if (o2 instanceof Float)
        pushOpe(new Float(v1 / toFloat(o2)));
      else if (o2 instanceof Double)
        pushOpe(new Double(v1 / toDouble(o2)));
      else
        throw new RuntimeException("invalid type of arguments of / for " + o1 + " and " + o2);
    } else if (o1 instanceof Double) {
      double v1 = toDouble(o1);
      if (o2 instanceof Integer)
        pushOpe(new Double(v1 / toInt(o2)));
      else if (o2 instanceof Float)
        pushOpe(new Double(v1 / toFloat(o2)));
      else if (o2 instanceof Double)
        pushOpe(new Double(v1 / toDouble(o2)));
      else
        throw new RuntimeException("invalid type of arguments of / for " + o1 + " and " + o2);
    } else {
      throw new RuntimeException("invalid type of arguments of / for " + o1 + " and " + o2);
    }
  }

  /**
   * The remainder takes the sign of the dividend, so -7 % 3 gives -1; a zero divisor throws
   * ArithmeticException.
   */
  public void mod() {
    Object o2 = popOpe();
    Object o1 = popOpe();
    if (o1 instanceof Integer && o2 instanceof Integer)
      pushOpe(new Integer(((Integer) o1).intValue() % ((Integer) o2).intValue()));
    else
      throw new RuntimeException("invalid type of arguments of %");
  }

  /**
   * Mixed numeric operands are compared after Java promotion. An int compared with a float is
   * converted to float, which can round large ints. A non-numeric operand on either side throws.
   */
  public void lessThan() {
    Object o2 = popOpe();
    Object o1 = popOpe();
    if (o1 instanceof Integer) {
      int v1 = toInt(o1);
      if (o2 instanceof Integer)
        pushOpe(new Boolean(v1 < toInt(o2)));
      else if (o2 instanceof Float)
        pushOpe(new Boolean(v1 < toFloat(o2)));
      else if (o2 instanceof Double)
        pushOpe(new Boolean(v1 < toDouble(o2)));
      else
        throw new RuntimeException("invalid type of arguments of < for " + o1 + " and " + o2);
    } else if (o1 instanceof Float) {
      float v1 = toFloat(o1);
      if (o2 instanceof Integer)
        pushOpe(new Boolean(v1 < toInt(o2)));
      else if (o2 instanceof Float)
        pushOpe(new Boolean(v1 < toFloat(o2)));
      else if (o2 instanceof Double)
        pushOpe(new Boolean(v1 < toDouble(o2)));
      else
        throw new RuntimeException("invalid type of arguments of < for " + o1 + " and " + o2);
    } else if (o1 instanceof Double) {
      double v1 = toDouble(o1);
      if (o2 instanceof Integer)
        pushOpe(new Boolean(v1 < toInt(o2)));
      else if (o2 instanceof Float)
        pushOpe(new Boolean(v1 < toFloat(o2)));
      else if (o2 instanceof Double)
        pushOpe(new Boolean(v1 < toDouble(o2)));
      else
        throw new RuntimeException("invalid type of arguments of < for " + o1 + " and " + o2);
    } else {
      throw new RuntimeException("invalid type of arguments of < for " + o1 + " and " + o2);
    }
  }

  public void lessOrEquals() {
    Object o2 = popOpe();
    Object o1 = popOpe();
    if (o1 instanceof Integer) {
      int v1 = toInt(o1);
      if (o2 instanceof Integer)
        pushOpe(new Boolean(v1 <= toInt(o2)));
      else if (o2 instanceof Float)
        pushOpe(new Boolean(v1 <= toFloat(o2)));
      else if (o2 instanceof Double)
        pushOpe(new Boolean(v1 <= toDouble(o2)));
      else
        throw new RuntimeException("invalid type of arguments of <= for " + o1 + " and " + o2);
    } else if (o1 instanceof Float) {
      float v1 = toFloat(o1);
      if (o2 instanceof Integer)
        pushOpe(new Boolean(v1 <= toInt(o2)));
      else if (o2 instanceof Float)
        pushOpe(new Boolean(v1 <= toFloat(o2)));
      else if (o2 instanceof Double)
        pushOpe(new Boolean(v1 <= toDouble(o2)));
      else
        throw new RuntimeException("invalid type of arguments of <= for " + o1 + " and " + o2);
    } else if (o1 instanceof Double) {
      double v1 = toDouble(o1);
      if (o2 instanceof Integer)
        pushOpe(new Boolean(v1 <= toInt(o2)));
      else if (o2 instanceof Float)
        pushOpe(new Boolean(v1 <= toFloat(o2)));
      else if (o2 instanceof Double)
        pushOpe(new Boolean(v1 <= toDouble(o2)));
      else
        throw new RuntimeException("invalid type of arguments of <= for " + o1 + " and " + o2);
    } else {
      throw new RuntimeException("invalid type of arguments of <= for " + o1 + " and " + o2);
    }
  }

  public void greaterThan() {
    Object o2 = popOpe();
    Object o1 = popOpe();
    if (o1 instanceof Integer) {
      int v1 = toInt(o1);
      if (o2 instanceof Integer)
        pushOpe(new Boolean(v1 > toInt(o2)));
      else if (o2 instanceof Float)
        pushOpe(new Boolean(v1 > toFloat(o2)));
      else if (o2 instanceof Double)
        pushOpe(new Boolean(v1 > toDouble(o2)));
      else
        throw new RuntimeException("invalid type of arguments of > for " + o1 + " and " + o2);
    } else if (o1 instanceof Float) {
      float v1 = toFloat(o1);
      if (o2 instanceof Integer)
        pushOpe(new Boolean(v1 > toInt(o2)));
      else if (o2 instanceof Float)
        pushOpe(new Boolean(v1 > toFloat(o2)));
      else if (o2 instanceof Double)
        pushOpe(new Boolean(v1 > toDouble(o2)));
      else
        throw new RuntimeException("invalid type of arguments of > for " + o1 + " and " + o2);
    } else if (o1 instanceof Double) {
      double v1 = toDouble(o1);
      if (o2 instanceof Integer)
        pushOpe(new Boolean(v1 > toInt(o2)));
      else if (o2 instanceof Float)
        pushOpe(new Boolean(v1 > toFloat(o2)));
      else if (o2 instanceof Double)
        pushOpe(new Boolean(v1 > toDouble(o2)));
      else
        throw new RuntimeException("invalid type of arguments of > for " + o1 + " and " + o2);
    } else {
      throw new RuntimeException("invalid type of arguments of > for " + o1 + " and " + o2);
    }
  }

  public void greaterOrEquals() {
    Object o2 = popOpe();
    Object o1 = popOpe();
    if (o1 instanceof Integer) {
      int v1 = toInt(o1);
      if (o2 instanceof Integer)
        pushOpe(new Boolean(v1 >= toInt(o2)));
      else if (o2 instanceof Float)
        pushOpe(new Boolean(v1 >= toFloat(o2)));
      else if (o2 instanceof Double)
        pushOpe(new Boolean(v1 >= toDouble(o2)));
      else
        throw new RuntimeException("invalid type of arguments of >= for " + o1 + " and " + o2);
    } else if (o1 instanceof Float) {
      float v1 = toFloat(o1);
      if (o2 instanceof Integer)
        pushOpe(new Boolean(v1 >= toInt(o2)));
      else if (o2 instanceof Float)
        pushOpe(new Boolean(v1 >= toFloat(o2)));
      else if (o2 instanceof Double)
        pushOpe(new Boolean(v1 >= toDouble(o2)));
      else
        throw new RuntimeException("invalid type of arguments of >= for " + o1 + " and " + o2);
    } else if (o1 instanceof Double) {
      double v1 = toDouble(o1);
      if (o2 instanceof Integer)
        pushOpe(new Boolean(v1 >= toInt(o2)));
      else if (o2 instanceof Float)
        pushOpe(new Boolean(v1 >= toFloat(o2)));
      else if (o2 instanceof Double)
        pushOpe(new Boolean(v1 >= toDouble(o2)));
      else
        throw new RuntimeException("invalid type of arguments of >= for " + o1 + " and " + o2);
    } else {
      throw new RuntimeException("invalid type of arguments of >= for " + o1 + " and " + o2);
    }
  }

  /**
   * Numbers compare by value across types, so Integer 1 equals Double 1.0, and a number against a
   * non-number gives false instead of throwing. Strings compare by content, and a Method on the
   * left delegates to its equals. Every other pair compares by identity, so two distinct objects
   * with the same fields are unequal and only nil itself equals nil.
   */
  public void isEqual() {
    Object o2 = popOpe();
    Object o1 = popOpe();
    if (o1 instanceof Integer) {
      int v1 = toInt(o1);
      if (o2 instanceof Integer)
        pushOpe(new Boolean(v1 == toInt(o2)));
      else if (o2 instanceof Float)
        pushOpe(new Boolean(v1 == toFloat(o2)));
      else if (o2 instanceof Double)
        pushOpe(new Boolean(v1 == toDouble(o2)));
      else
        pushOpe(false);
    } else if (o1 instanceof Float) {
      float v1 = toFloat(o1);
      if (o2 instanceof Integer)
        pushOpe(new Boolean(v1 == toInt(o2)));
      else if (o2 instanceof Float)
        pushOpe(new Boolean(v1 == toFloat(o2)));
      else if (o2 instanceof Double)
        pushOpe(new Boolean(v1 == toDouble(o2)));
      else
        pushOpe(false);
    } else if (o1 instanceof Double) {
      double v1 = toDouble(o1);
      if (o2 instanceof Integer)
        pushOpe(new Boolean(v1 == toInt(o2)));
      else if (o2 instanceof Float)
        pushOpe(new Boolean(v1 == toFloat(o2)));
      else if (o2 instanceof Double)
        pushOpe(new Boolean(v1 == toDouble(o2)));
      else
        pushOpe(false);
    } else if (o1 instanceof String && o2 instanceof String) {
      pushOpe(new Boolean(((String) o1).equals(o2)));
    } else if (o1 instanceof Method) {
      pushOpe(new Boolean(o1.equals(o2)));
    } else
      pushOpe(o1 == o2);
  }

  /**
   * Numbers and strings are compared the same way as in isEqual but with the answer inverted;
   * every other left operand is compared by identity.
   */
  public void isNotEqual() {
    Object o2 = popOpe();
    Object o1 = popOpe();
    if (o1 instanceof Integer) {
      int v1 = toInt(o1);
      if (o2 instanceof Integer)
        pushOpe(v1 != toInt(o2));
      else if (o2 instanceof Float)
        pushOpe(v1 != toFloat(o2));
      else if (o2 instanceof Double)
        pushOpe(v1 != toDouble(o2));
      else
        pushOpe(true);
    } else if (o1 instanceof Float) {
      float v1 = toFloat(o1);
      if (o2 instanceof Integer)
        pushOpe(new Boolean(v1 != toInt(o2)));
      else if (o2 instanceof Float)
        pushOpe(new Boolean(v1 != toFloat(o2)));
      else if (o2 instanceof Double)
        pushOpe(new Boolean(v1 != toDouble(o2)));
      else
        pushOpe(true);
    } else if (o1 instanceof Double) {
      double v1 = toDouble(o1);
      if (o2 instanceof Integer)
        pushOpe(new Boolean(v1 != toInt(o2)));
      else if (o2 instanceof Float)
        pushOpe(new Boolean(v1 != toFloat(o2)));
      else if (o2 instanceof Double)
        pushOpe(new Boolean(v1 != toDouble(o2)));
      else
        pushOpe(true);
    } else if (o1 instanceof String && o2 instanceof String) {
      pushOpe(new Boolean(!((String) o1).equals(o2)));
    } else
      pushOpe(o1 != o2);
  }

  /**
   * Sets up a call frame. The method object is on top, with its actual arguments under it in push
   * order, so they are popped last-first into the formal names. For f(a, b) the stack holds a, b,
   * f, and b binds to fargs[1] before a binds to fargs[0]. The frame then pushes the caller's
   * self, the return address and a Void slot that holds the method's result until methodReturn.
   */
  public Method methodCall(int actArgNum, int returnAddress) {
    // The method object has to be on top, above its arguments, when the call begins.
    Object o = popOpe();
    if (!(o instanceof Method))
      throw new RuntimeException("'" + o + "' is not a method ");
    Method m = (Method) o;
    String[] fargs = m.getArgList();
    // The count is checked before any argument is popped, so on a mismatch the arguments are left
    // on the stack.
    if (actArgNum != fargs.length)
      throw new RuntimeException("unmatched number of argumens for " + m +
                                 "(formal=" + fargs.length + " actual=" + actArgNum + ")");
    // The local scope is built with the receiver passed to the Scope constructor, and the receiver
    // becomes self for the body.
    Scope recv = m.getReceiver();
    Scope lscope = new Scope(recv);
    for (int i = actArgNum - 1; i >= 0; --i) {
      Object av = popOpe();
      lscope.put(fargs[i], av);
    }
    pushOpe(self);
    self = recv;
    pushOpe(new Integer(returnAddress));
    pushOpe(new Void());
    // The local scope is pushed after the operand entries; methodReturn removes it only after
    // unwinding those entries.
    pushScope(lscope);
    return m;
  }

  /**
   * Unwinds the frame built by methodCall in reverse order: the result slot, then the return
   * address, then the saved self. The body must leave nothing else above the slot, or these casts
   * fail or pop the wrong entries. The result is pushed back for the caller, and the return address
   * is returned.
   */
  public int methodReturn() {
    Object res = popOpe();
    int ret = ((Integer) popOpe()).intValue();
    self = (Scope) popOpe();
    pushOpe(res);
    // This removes the local scope pushed by methodCall, leaving the result on top of the operand
    // stack for the caller.
    popScope();
    return ret;
  }

  /**
   * Replaces the object on top with the named member's value; a null from search counts as
   * undefined.
   */
  public void fieldAccess(String name) {
    Object o = popOpe();
    if (!(o instanceof Scope))
      throw new RuntimeException("'" + o + "' is not an object");
    Scope s = (Scope) o;
    Object v = s.search(name);
    if (v == null)
      throw new RuntimeException("'" + name + "' is not defined in " + s);
    pushOpe(v);
  }

  /**
   * The new instance is what Scope.dup returns for the prototype on top. Nil is refused, but a dup
   * of some other object is never nil, because nil is matched by identity.
   */
  public void newOperation() {
    Object o = popOpe();
    if (!(o instanceof Scope)) {
      throw new RuntimeException("cannot instantiate '" + o.toString() + "'");
    }
    if (isNil(o))
      throw new RuntimeException("cannot create a new instance from nil object");
    pushOpe(Scope.dup((Scope) o));
  }

  /**
   * Does the same job as opePopBoolean but puts the offending value in the error message.
   */
  public boolean popBoolean() {
    Object o = popOpe();
    if (!(o instanceof Boolean)) {
      throw new RuntimeException("'" + o.toString() + "' is not boolean");
    }
    return ((Boolean) o).booleanValue();
  }

  /**
   * Expects the target object on top with the value under it. For a stack of 5 below obj, the
   * value 5 is stored under name in obj, and the stack then holds only 5, so an assignment is
   * itself an expression. A Void is refused, which covers a method whose body never set a result
   * and a Java method that returned null.
   */
  public void assignment(String name, int mode) {
    Object o = opeStack.pop();
    if (!(o instanceof Scope)) {
      throw new RuntimeException("'" + o + "' is not an object in an assignment");
    }
    Scope cs = (Scope) o;
    Object value = opeStack.pop();
    if (value instanceof Void)
      throw new RuntimeException("'" + value + "' is assigned");
    switch (mode) {
    case ASSIGN_MY:
      cs.put(name, value);
      break;
    // Object scopes always store directly with put; any other scope goes through entry instead.
    case ASSIGN_NORMAL:
      if (cs instanceof ObjectScope)
        cs.put(name, value);
      else
        cs.entry(name, value);
      break;
    default:
      throw new RuntimeException("unknow assign mode " + mode);
    }
    opeStack.push(value);
  }

  /**
   * The value is popped, so print leaves nothing behind on the stack.
   */
  public void print() {
    System.out.println("[print]" + popOpe().toString());
  }

  /**
   * Builds a new object scope whose parent is the current scope, makes it current and makes it
   * self, with the old self saved on the operand stack for closeObject.
   */
  public void openObject() {
    Scope lscope = new ObjectScope(currentScope());
    pushScope(lscope);
    pushOpe(self);
    self = lscope;
  }

  /**
   * The saved self has to be on top here, so the object body must leave the operand stack
   * balanced. The finished object, taken off the scope stack, is pushed as the value of the
   * expression.
   */
  public void closeObject() {
    Object o = popOpe();
    if (!(o instanceof Scope))
      throw new RuntimeException("'" + o + "' is not a scope");
    self = (Scope) o;
    pushOpe(popScope());
  }

  /**
   * The new method stays on top of the operand stack while addFormalArg and setMethodBody fill it
   * in, and it is captured with the current scope at the point of definition.
   */
  public void openMethod() {
    pushOpe(new Method(currentScope()));
  }

  /**
   * A join method records both the defining scope and the current self; setupScope later uses them
   * as the parent of the body scope and as self.
   */
  public void openJoinMethod() {
    pushOpe(new JoinMethod(currentScope(), getSelf()));
  }

  /**
   * The FormalToken is pushed above the join method, so the addFormalArg calls that follow go to
   * it; closeJoinMethodArgument pops it so the join method is on top again.
   */
  public void openJoinMethodArgument(String n, String rn, boolean remain) {
    Object o = opeStackTop();
    if (o instanceof JoinMethod) {
      FormalToken ftok = new FormalToken(n, rn, remain);
      pushOpe(ftok);
      ((JoinMethod) o).addFormalToken(ftok);
    } else
      throw new RuntimeException("not in join method definition " + o);
  }

  /**
   * This works only when no formal token is open, since it inspects the top entry.
   */
  public void setJoinCondition(Object cond) {
    Object o = opeStackTop();
    if (o instanceof JoinMethod)
      ((JoinMethod) o).setCondition(cond);
    else
      throw new RuntimeException("condition is not at a join method head");
  }

  /**
   * Duplicate names are refused for a plain method through the false return of
   * Method.addFormalArg; for a formal token no duplicate check is made here.
   */
  public void addFormalArg(String name) {
    Object o = opeStackTop();
    if (o instanceof Method) {
      Method m = (Method) o;
      if (!m.addFormalArg(name))
        throw new RuntimeException("'" + name + "' is defined twice");
    } else if (o instanceof FormalToken) {
      FormalToken ftok = (FormalToken) o;
      ftok.addArg(name);
    } else {
      throw new RuntimeException("not in method definition '" + o);
    }
  }

  /**
   * Pops and discards the formal token; its arguments were already attached to the join method
   * when it was opened.
   */
  public void closeJoinMethodArgument() {
    Object o = popOpe();
    if (!(o instanceof FormalToken))
      throw new RuntimeException("not formal token " + o);
  }

  /**
   * The body object is stored without being interpreted, and the definition is left on the stack.
   */
  public void setMethodBody(Object b) {
    Object o = opeStackTop();
    if (o instanceof Method)
      ((Method) o).setBody(b);
    else if (o instanceof JoinMethod)
      ((JoinMethod) o).setBody(b);
    else
      throw new RuntimeException("not in method definition '" + o + "'");
  }

  /**
   * Does not pop, so the definition remains as the value of the expression; only join methods are
   * registered for invokeJoinMethod.
   */
  public void closeMethod() {
    Object o = opeStackTop();
    if (o instanceof JoinMethod)
      joinMethodList.add((JoinMethod) o);
  }

  public Scope getSelf() {
    return self;
  }

  public void selfFactor() {
    pushOpe(self);
  }

  /**
   * Moves the value on top into the result slot just below it, so the frame again has one slot
   * above the return address. This is refused while the current scope is an object scope, because
   * only method and join-method scopes are built with such a slot.
   */
  public void result() {
    if (currentScope() instanceof ObjectScope)
      throw new RuntimeException("'result' appears not in method");
    Object value = popOpe();
    // Discards the current slot contents, either the initial Void or an earlier result, so the
    // last result set wins.
    popOpe();
    pushOpe(value);
  }

  /**
   * The loop reads the deepest argument first, so arguments keep their push order: with x then y
   * on top and narg 2, it adds x and then y. They are popped only after being copied, and the
   * token is owned by the current self.
   */
  public void throwToken(String s, int narg) {
    Token tok = new Token(s, getSelf());
    for (int i = narg - 1; i >= 0; --i)
      tok.addArg(getOnStack(i));
    while (--narg >= 0) {
      popOpe();
    }
    tokenPool.putToken(tok);
  }

  /**
   * Removes by name together with the current self, so only tokens thrown under the same receiver
   * are affected.
   */
  public void disposeToken(String s) {
    tokenPool.removeToken(s, getSelf());
  }

  /**
   * A single instance is reused for every join method. setJoinMethod must run before each
   * traversal because exec reads method and formals.
   */
  private class SetupAndInvoke extends TokenPool.FunctionObject {
    private JoinInvoker invoker;
    private JoinMethod method;
    private FormalToken[] formals;

    public SetupAndInvoke(JoinInvoker inv) {
      invoker = inv;
    }

    public void setJoinMethod(JoinMethod m) {
      method = m;
      formals = m.getFormalTokens();
    }

    /**
     * Tokens and formals line up by index. Each formal binds its receiver name to its token's
     * receiver and its argument names by position; actual arguments beyond the declared names are
     * ignored.
     */
    private void setupScope(Token[] res) {
      if (formals.length != res.length)
        throw new RuntimeException("error in SetupAndInvokeJoin#setupScope");
      // The body scope's parent is the scope where the join method was defined, not the scope
      // current at invocation.
      Scope newScope = new Scope(method.getParentScope());
      for (int i = 0; i < formals.length; ++i) {
        Token tok = res[i];
        FormalToken fml = formals[i];
        Object[] args = tok.getArgs();
        String[] names = fml.getArgs();
        newScope.put(fml.getRecvName(), tok.getRecv());
        for (int j = 0; j < names.length; ++j) {
          if (j < args.length)
            newScope.put(names[j], args[j]);
          else
            newScope.put(names[j], nilValue()); // missing arguments are bound to nil
        }
      }
      // This has the same frame shape as a method call minus the return address: saved self, new
      // scope and a Void result slot, so result() works inside the body.
      pushSelf(method.getSelf());
      pushScope(newScope);
      pushOpe(new Void()); // dummy function/return address
    }

    /**
     * Reverses setupScope. Popping the slot throws away whatever result the body left there.
     */
    private void disposeScope() {
      popOpe(); // dummy function stack
      popScope();
      popSelf();
    }

    /**
     * If canInvoke or invoke throws, disposeScope is never reached and the frame stays on both
     * stacks. The return value reports whether the body ran.
     */
    @Override
    public boolean exec(Token[] res) {
      setupScope(res);
      boolean succ = invoker.canInvoke(method);
      if (succ)
        invoker.invoke(method);
      disposeScope();
      return succ;
    }
  }

  /**
   * For each registered join method, the pool traversal is given that method's formal tokens
   * together with the shared invoker.
   */
  public void invokeJoinMethod(JoinInvoker func) {
    SetupAndInvoke invoker = new SetupAndInvoke(func);
    for (JoinMethod m : joinMethodList) {
      invoker.setJoinMethod(m);
      FormalToken[] fmls = m.getFormalTokens();
      tokenPool.traverse(fmls, invoker);
    }
  }

  /**
   * Splits at the last dot, so "java.lang.Math.abs" gives the class "java.lang.Math" and the
   * method "abs". An index below 1 rejects both a name without a dot and a name that starts with
   * one.
   */
  public void javaMethod(String name, String[] typeNames) {
    int at = name.lastIndexOf('.');
    if (at < 1) {
      throw new RuntimeException("name " + name + " cannot be resolved on Java system");
    }
    String mname = name.substring(at + 1);
    String cname = name.substring(0, at);
    try {
      pushOpe(JavaMethod.forName(cname, mname, typeNames));
    } catch (ClassNotFoundException e) {
      e.printStackTrace();
      throw new RuntimeException("class " + cname + " not found : " + e);
    }
  }

  /**
   * Takes the Java method from the top and its arguments from below it in push order, filling the
   * array from the end. The method is invoked with null as the first argument, and a null return
   * becomes a Void.
   */
  public void invokeJavaMethod(int narg) {
    Object m = popOpe();
    if (!(m instanceof JavaMethod)) {
      throw new RuntimeException(m + " is not a Java Method");
    }
    JavaMethod meth = (JavaMethod) m;
    Type[] types = meth.getArgTypes();
    if (types.length != narg) {
      throw new RuntimeException("fomal args = " + types.length + " but actual args = " + narg);
    }
    Object[] args = new Object[narg];
    for (int i = 0; i < narg; ++i) {
      args[narg - i - 1] = popOpe();
    }
    Object ret = meth.invoke(null, args);
    if (ret == null)
      ret = new Void();
    pushOpe(ret);
  }

  /**
   * Pops the value and prints it, using the inspect form for objects.
   */
  public void inspectStatement() {
    Object o = popOpe();
    if (o instanceof Scope)
      System.out.println("[INSPECT]:" + ((Scope)o).inspect());
    else
      System.out.println("[INSPECT]:" + o);
  }

  /**
   * Pushes whether the pool holds a token with this name owned by the current self; the stack
   * grows by one.
   */
  public void existExpression(String name) {
    pushOpe(new Boolean(tokenPool.contains(name, self)));
  }

}
