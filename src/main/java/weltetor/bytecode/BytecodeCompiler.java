/*
 * Compiles a SableCC syntax tree into a byte image: a header with identification bytes, code
 * length and string table, then the code ending in STOP. Operators are emitted in out-methods
 * after their operand subtrees, which gives stack order, while case-methods take over where order
 * or lengths matter. Output goes to the top of a stack of buffers. Loops, conditionals and method
 * definitions compile their parts into pushed buffers first, so the lengths needed for jump
 * offsets and method sizes are known before anything is emitted. Identifier and string texts are
 * interned into one table whose indices become 2-byte operands.
 */
package weltetor.bytecode;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import weltetor.sablecc.analysis.DepthFirstAdapter;
import weltetor.sablecc.node.AAddAddExpre;
import weltetor.sablecc.node.AAndBitExpre;
import weltetor.sablecc.node.AAsgBandAsgOperator;
import weltetor.sablecc.node.AAsgBorAsgOperator;
import weltetor.sablecc.node.AAsgBxorAsgOperator;
import weltetor.sablecc.node.AAsgDivAsgOperator;
import weltetor.sablecc.node.AAsgMinusAsgOperator;
import weltetor.sablecc.node.AAsgModAsgOperator;
import weltetor.sablecc.node.AAsgMultAsgOperator;
import weltetor.sablecc.node.AAsgPlusAsgOperator;
import weltetor.sablecc.node.AAsg1Expre;
import weltetor.sablecc.node.AAsg2Expre;
import weltetor.sablecc.node.ACallCallFieldExpre;
import weltetor.sablecc.node.ADefClassFact;
import weltetor.sablecc.node.ADefMethodFact;
import weltetor.sablecc.node.ADisposeStmt;
import weltetor.sablecc.node.ADivMulExpre;
import weltetor.sablecc.node.AElifpart;
import weltetor.sablecc.node.AElsepart;
import weltetor.sablecc.node.AEqCmpExpre;
import weltetor.sablecc.node.AExpreStmt;
import weltetor.sablecc.node.AGeCmpExpre;
import weltetor.sablecc.node.AGtCmpExpre;
import weltetor.sablecc.node.AIdentFact;
import weltetor.sablecc.node.AIfStmt;
import weltetor.sablecc.node.AIfpart;
import weltetor.sablecc.node.AIgnitionStmt;
import weltetor.sablecc.node.AJoinStmt;
import weltetor.sablecc.node.ALeCmpExpre;
import weltetor.sablecc.node.AListExpreList;
import weltetor.sablecc.node.AListIdentList;
import weltetor.sablecc.node.ALshiftBitExpre;
import weltetor.sablecc.node.ALtCmpExpre;
import weltetor.sablecc.node.AMinusUnaryExpre;
import weltetor.sablecc.node.AModMulExpre;
import weltetor.sablecc.node.AMulMulExpre;
import weltetor.sablecc.node.ANeCmpExpre;
import weltetor.sablecc.node.ANewUnaryExpre;
import weltetor.sablecc.node.ANumberFact;
import weltetor.sablecc.node.AOneExpreList;
import weltetor.sablecc.node.AOneIdentList;
import weltetor.sablecc.node.AOrBitExpre;
import weltetor.sablecc.node.APrintStmt;
import weltetor.sablecc.node.AResultStmt;
import weltetor.sablecc.node.ARshiftBitExpre;
import weltetor.sablecc.node.ASelfFact;
import weltetor.sablecc.node.ASpecField;
import weltetor.sablecc.node.AStringFact;
import weltetor.sablecc.node.ASubAddExpre;
import weltetor.sablecc.node.AThrowStmt;
import weltetor.sablecc.node.AWhileStmt;
import weltetor.sablecc.node.AXorBitExpre;
import weltetor.sablecc.node.Node;
import weltetor.sablecc.node.PAsgOperator;

public class BytecodeCompiler extends DepthFirstAdapter implements BCodes {

	private static class OutBuffer {
		private ByteArrayOutputStream bout = new ByteArrayOutputStream();
		private DataOutputStream cout = new DataOutputStream(bout);

		OutBuffer() {}

		DataOutputStream getStream() { return cout; }

		byte[] get() throws IOException {
			cout.flush();
			bout.flush();
			return bout.toByteArray();
		}
		int currentPosition() {
			try {
				cout.flush();
				bout.flush();
			}
			catch(Exception e) {}
			return bout.size();
		}
	}
	
	/**
	 * Maps each distinct string to its table index; indices are handed out as 0, 1, 2, ... in
	 * first-use order, so they are dense and genHeader can place each string at its own index.
	 */
	private Map stringMap = new HashMap();
	/**
	 * Argument-count counters, one per call whose argument list is being compiled; intStackPtr is
	 * -1 when empty, and with one slot per pending call at most 100 calls can nest inside each
	 * other's arguments.
	 */
	private int[] intStack = new int[100];
	private int intStackPtr = -1;
	/**
	 * Stack of OutBuffer; the bottom one, pushed by the constructor, receives the program, and
	 * compile requires it to be the only one left.
	 */
	private Stack outStack = new Stack();
	private List identList;

	public BytecodeCompiler() {
		outStack.push(new OutBuffer());
	}

	//
	// compile
	//

	public byte[] compile(Node node) throws IOException {
		node.apply(this);

		if(outStack.size() != 1)
			throw new RuntimeException("internal compiling error");

		outByte(STOP);

		// The body is read from the root buffer without popping it, and its length goes into the
		// header so the executer knows how many code bytes to read.
		byte[] body = flushStream();
		byte[] head = genHeader(body.length);

		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		bo.write(head);
		bo.write(body);
		return bo.toByteArray();
	}

	/**
	 * Writes the identification bytes, then the code length and string count as 4-byte ints, then
	 * each string with writeUTF in index order, so a string's position in the header equals the ID
	 * the code uses for it.
	 */
	private byte[] genHeader(int codeLen) throws IOException {
		String[] slist = new String[stringMap.size()];
		Iterator it = stringMap.keySet().iterator();
		while(it.hasNext()) {
			String s = (String)it.next();
			Integer idx = (Integer)stringMap.get(s);
			slist[idx.intValue()] = s;
		}

		OutBuffer out = new OutBuffer();
		out.cout.write(ID0);
		out.cout.write(ID1);
		out.cout.write(ID2);
		out.cout.write(ID3);
		out.cout.writeInt(codeLen);
		out.cout.writeInt(slist.length);
		for(int i = 0; i < slist.length; i++)
			out.cout.writeUTF(slist[i]);
		return out.get();
	}

	private void pushInt(int value) {
		intStackPtr++;
		intStack[intStackPtr] = value;
	}
	private int popInt() {
		int v = intStack[intStackPtr];
		intStackPtr--;
		return v;
	}
	private void incInt() {
		intStack[intStackPtr]++;
	}

	private void pushStream() {
		outStack.push(new OutBuffer());
	}
	/**
	 * Visitor methods override DepthFirstAdapter methods that declare no checked exceptions, so
	 * IOException is rethrown as RuntimeException here and in the out helpers.
	 */
	private byte[] popStream() {
		try {
			return ((OutBuffer)outStack.pop()).get();
		}
		catch(Exception e) {
			throw new RuntimeException(e.toString());
		}
	}
	private DataOutputStream currentStream() {
		return ((OutBuffer)outStack.peek()).cout;
	}
	private int currentPosition() {
		return ((OutBuffer)outStack.peek()).currentPosition();
	}
	private byte[] flushStream() throws IOException {
		return ((OutBuffer)outStack.peek()).get();
	}
	/**
	 * Returns the existing index for a string seen before, otherwise the next free one; interning
	 * x, y, x yields 0, 1, 0.
	 */
	private int getStringID(String str) {
		int id;
		if(stringMap.containsKey(str))
			id = ((Integer)stringMap.get(str)).intValue();
		else {
			id = stringMap.size();
			stringMap.put(str, new Integer(id));
		}
		return id;
	}

	private void outByte(int b) {
		try { currentStream().writeByte(b); }
		catch(Exception e) {
			throw new RuntimeException(e.toString());
		}
	}
	private void outShort(int n) {
		try { currentStream().writeShort(n); }
		catch(Exception e) {
			throw new RuntimeException(e.toString());
		}
	}
	private void outInt(int n) {
		try { currentStream().writeInt(n); }
		catch(Exception e) {
			throw new RuntimeException(e.toString());
		}
	}
	private void out(byte[] buf) {
		try { currentStream().write(buf); }
		catch(Exception e) {
			throw new RuntimeException(e.toString());
		}
	}

	public void doIt(Node node) {
		node.apply(this);
	}
	@Override
	public void caseAIdentFact(final AIdentFact node) {
		outByte(IDENT);
		outShort(getStringID(node.getIdent().getText()));
	}

	@Override
	public void caseANumberFact(final ANumberFact node) {
		outByte(CINT);
		outInt(Integer.parseInt(node.getNumber().getText()));
	}

	@Override
	public void caseAStringFact(final AStringFact node) {
		String s = node.getString().getText();
		outByte(CSTR);
		// Drops the first and last characters of the token text before interning, so a
		// four-character token yields a two-character string.
		outShort(getStringID(s.substring(1, s.length() - 1)));
	}

	@Override
	public void outAMinusUnaryExpre(final AMinusUnaryExpre node) {
		outByte(UMINUS);
	}

	/**
	 * Binary operators are emitted after both operand subtrees have been walked, so a tree add(a,
	 * mul(b, c)) becomes IDENT a, IDENT b, IDENT c, MUL, ADD.
	 */
	@Override
	public void outAAndBitExpre(final AAndBitExpre node) {
		outByte(BITAND);
	}
	@Override
	public void outAOrBitExpre(final AOrBitExpre node) {
		outByte(BITOR);
	}
	@Override
	public void outAXorBitExpre(final AXorBitExpre node) {
		outByte(BITXOR);
	}
	@Override
	public void outALshiftBitExpre(final ALshiftBitExpre node) {
		outByte(LSHIFT);
	}
	@Override
	public void outARshiftBitExpre(final ARshiftBitExpre node) {
		outByte(RSHIFT);
	}

	@Override
	public void outAAddAddExpre(final AAddAddExpre node) {
		outByte(ADD);
	}

	@Override
	public void outASubAddExpre(final ASubAddExpre node) {
		outByte(SUB);
	}

	@Override
	public void outAMulMulExpre(final AMulMulExpre node) {
		outByte(MUL);
	}

	@Override
	public void outADivMulExpre(final ADivMulExpre node) {
		outByte(DIV);
	}

	@Override
	public void outAModMulExpre(final AModMulExpre node) {
		outByte(MOD);
	}

	@Override
	public void outALeCmpExpre(final ALeCmpExpre node) {
		outByte(LESS_EQ);
	}

	@Override
	public void outALtCmpExpre(final ALtCmpExpre node) {
		outByte(LESS);
	}

	@Override
	public void outAGeCmpExpre(final AGeCmpExpre node) {
		outByte(GREATER_EQ);
	}

	@Override
	public void outAGtCmpExpre(final AGtCmpExpre node) {
		outByte(GREATER);
	}

	@Override
	public void outAEqCmpExpre(final AEqCmpExpre node) {
		outByte(EQ);
	}

	@Override
	public void outANeCmpExpre(final ANeCmpExpre node) {
		outByte(NEQ);
	}

	@Override
	public void caseAOneExpreList(final AOneExpreList node) {
		// Each argument-list node adds one to the innermost counter; a call nested inside an
		// argument pushes its own counter, so it leaves this one untouched.
		incInt();
		super.caseAOneExpreList(node);
	}
	@Override
	public void caseAListExpreList(final AListExpreList node) {
		incInt();
		super.caseAListExpreList(node);
	}

	/**
	 * A null list yields 0. The counter is pushed before the walk and popped after it, so the
	 * result counts only the list nodes belonging to this call.
	 */
	private int evaluateArguments(Node args) {
		// returns the number of the arguments
		pushInt(0);
		if(args != null) args.apply(this);
		return popInt();
	}

	@Override
	public void caseACallCallFieldExpre(final ACallCallFieldExpre node) {
		// Overriding the case method fixes the order: arguments first, then the callee expression,
		// so at run time the method reference lies above its arguments; INVOKE's 1-byte operand is
		// the argument count.
		int nargs = evaluateArguments(node.getExpreList());

		node.getCallFieldExpre().apply(this);
		outByte(INVOKE);
		outByte(nargs);
	}

	@Override
	public void outANewUnaryExpre(final ANewUnaryExpre node) {
		outByte(NEW);
	}

	@Override
	public void caseAWhileStmt(final AWhileStmt node) {
		// The body and the condition go into separate buffers first because both of their lengths
		// are needed for the jump offsets.
		pushStream();
		node.getStmtlist().apply(this);
		byte[] body = popStream();

		pushStream();
		node.getExpre().apply(this);
		byte[] expre = popStream();
		out(expre);

		outByte(BFALSE);
		// Skips the body and the 3-byte BRANCH after it, since the executer adds the offset to the
		// position just past the operand.
		outShort(body.length + 3);
		out(body);

		// jump back to the start of the condition
		outByte(BRANCH);
		// Example: a 5-byte condition and a 10-byte body put BFALSE at 5, the body at 8 and BRANCH
		// at 18. After its operand the pointer is 21, and -(10+3+3+5) = -21 lands back at 0.
		int ofs = -(body.length + 3 + 3 + expre.length);
		outShort(ofs);
	}

	@Override
	public void caseAIfStmt(final AIfStmt node) {
		// generate if
		AIfpart ifp = (AIfpart)node.getIfpart();
		// Every part except the first condition is compiled into its own buffer up front, because
		// each jump must skip code whose length is not otherwise known; the first condition is
		// emitted directly since no jump spans it.
		pushStream();
		ifp.getStmtlist().apply(this);
		byte[] body = popStream();

		// generate elifs
		List elifs = node.getElifpart();
		int nelif = elifs.size();
		byte[][] elifCode = new byte[nelif][];
		byte[][] elifExpre = new byte[nelif][];
		int[] elifSize = new int[nelif];
		Iterator ei = elifs.iterator();
		int elifTotal = 0;
		int i = 0;
		while(ei.hasNext()) {
			AElifpart eifp = (AElifpart)ei.next();
			pushStream();
			eifp.getExpre().apply(this);
			elifExpre[i] = popStream();

			pushStream();
			eifp.getStmtlist().apply(this);
			elifCode[i] = popStream();

			elifSize[i] = elifExpre[i].length + elifCode[i].length + 6;
			elifTotal += elifSize[i];
			i++;
		}
		
		// generate else part
		AElsepart els = (AElsepart)node.getElsepart();
		byte[] elseCode = new byte[0];
		int elseTotal = 0;
		if(els != null) {
			pushStream();
			els.getStmtlist().apply(this);
			elseCode = popStream();
			elseTotal += elseCode.length;
		}

		//
		//  output code
		//

		// output if

		ifp.getExpre().apply(this);

		outByte(BFALSE);
		// A false condition skips the body and the following BRANCH, landing on the first elif or
		// on the else code.
		outShort(body.length + 3);
		out(body);

		outByte(BRANCH);
		outShort(elifTotal + elseTotal);

		// output elifs

		int rest = elifTotal + elseTotal;
		for(int j = 0; j < nelif; j++) {
			out(elifExpre[j]);

			outByte(BFALSE);
			outShort(elifCode[j].length + 3);
			out(elifCode[j]);

			outByte(BRANCH);
			// rest becomes the size of the later elifs plus the else, so every BRANCH lands at the
			// end of the statement. For example, elif sizes 10 and 12 with a 7-byte else give
			// offsets 29 after the if body, then 19 and 7. With no else the last offset is 0 and
			// simply falls through.
			rest -= elifSize[j];
			outShort(rest);
		}

		// output else
		if(els != null) {
			out(elseCode);
		}
	}

	/**
	 * The opcode of a compound assignment operator, or -1 for a plain '='.
	 */
	private static int toOpcode(PAsgOperator ope) {
		if(ope instanceof AAsgPlusAsgOperator) return ADD;
		if(ope instanceof AAsgMinusAsgOperator) return SUB;
		if(ope instanceof AAsgMultAsgOperator) return MUL;
		if(ope instanceof AAsgDivAsgOperator) return DIV;
		if(ope instanceof AAsgModAsgOperator) return MOD;
		if(ope instanceof AAsgBandAsgOperator) return BITAND;
		if(ope instanceof AAsgBorAsgOperator) return BITOR;
		if(ope instanceof AAsgBxorAsgOperator) return BITXOR;
		return -1;
	}

	private void assignment(Node scopeNode, PAsgOperator ope,
							Node rightNode, String name, boolean my) {
		// The value is emitted first, then the target scope object (CURRENT_SCOPE when none is
		// given), then the assign opcode with the name ID. A compound operator computes the value
		// from the left value and the right one, as Interpreter.assignment does.
		int opcode = toOpcode(ope);
		// A compound operator first loads the current value, as IDENT name without a scope or as
		// scope code plus ACCESS_FIELD name, and the operator then combines it with the right
		// value. For example, x += 1 compiles to IDENT x, CINT 1, ADD, CURRENT_SCOPE, ASSIGN x.
		// The scope expression's code is emitted a second time for the target.
		if(opcode >= 0) {
			if(scopeNode == null) outByte(IDENT);
			else {
				scopeNode.apply(this);
				outByte(ACCESS_FIELD);
			}
			outShort(getStringID(name));
		}
		rightNode.apply(this);
		if(opcode >= 0) outByte(opcode);
		if(scopeNode == null) outByte(CURRENT_SCOPE);
		else scopeNode.apply(this);
		int id = getStringID(name);
		// A non-null my part on the node selects MY_ASSIGN, which the executer maps to
		// OperationExecuter.ASSIGN_MY.
		outByte(my ? MY_ASSIGN : ASSIGN);
		outShort(id);
	}
	@Override
	public void caseAAsg1Expre(final AAsg1Expre node) {
		ASpecField specField = (ASpecField)node.getSpecField();
		// Only the object part of the spec field is compiled. The field name becomes the assign
		// operand, so ACCESS_FIELD is emitted for it only to read the left value of a compound
		// operator.
		assignment(specField.getCallFieldExpre(), node.getAsgOperator(),
				   node.getExpre(),
				   specField.getIdent().getText(),
				   node.getMy() != null);
	}

	@Override
	public void caseAAsg2Expre(final AAsg2Expre node) {
		assignment(null, node.getAsgOperator(),
				   node.getExpre(),
				   node.getIdent().getText(),
				   node.getMy() != null);
	}

	@Override
	public void outAExpreStmt(final AExpreStmt node) {
		// Emitted after the expression's code to discard its value, which a statement does not
		// use.
		outByte(POP);
	}

	@Override
	public void outAPrintStmt(APrintStmt node) {
		outByte(PRINT);
	}

	@Override
	public void caseADefClassFact(final ADefClassFact node) {
		// The class body is compiled inline between OPENOBJ and CLOSEOBJ, so its statements run
		// when execution reaches the definition.
		outByte(OPENOBJ);
		node.getStmtlist().apply(this);
		outByte(CLOSEOBJ);
	}

	@Override
	public void caseADefMethodFact(final ADefMethodFact node) {
		// The body, with RETURN appended, goes into its own buffer so its length is known for the
		// METHOD header; the executer uses that length to step over the body when it reaches the
		// definition.
		pushStream();
		node.getStmtlist().apply(this);

		outByte(RETURN);

		byte[] code = popStream();

		outByte(METHOD);
		outShort(code.length);

		// identList is reset only after the body is compiled, so any method defined inside this
		// body has already finished with the field before this definition fills it.
		identList = new ArrayList();
		Node args = node.getIdentList();
		if(args != null) args.apply(this);
		// METHOD layout: a 2-byte body length, a 1-byte parameter count, a 2-byte string ID per
		// parameter in the order the list nodes were visited, then the body.
		outByte(identList.size());

		Iterator i = identList.iterator();
		while(i.hasNext()) {
			String s = (String)i.next();
			outShort(getStringID(s));
		}

		out(code);
	}

	@Override
	public void outAOneIdentList(final AOneIdentList node) {
		identList.add(node.getIdent().getText());
	}
	@Override
	public void outAListIdentList(final AListIdentList node) {
		identList.add(node.getIdent().getText());
	}

	@Override
	public void caseASelfFact(final ASelfFact node) {
		outByte(SELF);
	}

	@Override
	public void outASpecField(ASpecField node) {
		// Fires after the object expression's code, so ACCESS_FIELD reads the named field from the
		// object that code produced; caseAAsg1Expre never visits the spec field node, so the
		// opcode is not emitted there.
		outByte(ACCESS_FIELD);
		outShort(getStringID(node.getIdent().getText()));
	}

	@Override
	public void outAResultStmt(AResultStmt node) {
		outByte(RESULT);
	}

	//
	// nothing implemented yet
	//

	@Override
	public void caseAIgnitionStmt(final AIgnitionStmt node) {
		throw new RuntimeException("unimplemented bigban");
	}

	@Override
	public void caseADisposeStmt(final ADisposeStmt node) {
		throw new RuntimeException("unimplemented dispose");
	}

	@Override
	public void caseAJoinStmt(final AJoinStmt node) {
		throw new RuntimeException("unimplemented join");
	}

	@Override
	public void caseAThrowStmt(final AThrowStmt node) {
		throw new RuntimeException("unimplemented throw");
	}
}
