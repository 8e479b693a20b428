/*
 * Evaluates a parsed program tree by walking it depth first and driving an OperationExecuter that
 * keeps an operand stack: leaf and operator nodes push or combine operands as the walk leaves
 * them, so children are evaluated before their parent. Nodes whose order of evaluation matters
 * (calls, loops, if, assignment, definitions, joins) override their case methods and apply their
 * children themselves in the order they need. A second stack of tree nodes mirrors the walk:
 * entering a node pushes it and leaving pops it. When a RuntimeException escapes, doIt can then
 * report the innermost active node in a MogeException.
 */
package weltetor.interpreter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

import weltetor.common.JavaMethod;
import weltetor.common.JoinMethod;
import weltetor.common.Method;
import weltetor.common.MogeException;
import weltetor.common.ObjectScope;
import weltetor.common.OperationExecuter;
import weltetor.sablecc.analysis.DepthFirstAdapter;
import weltetor.sablecc.node.AAddAddExpre;
import weltetor.sablecc.node.AAndBitExpre;
import weltetor.sablecc.node.AArgsArglist;
import weltetor.sablecc.node.AAsg1Expre;
import weltetor.sablecc.node.AAsg2Expre;
import weltetor.sablecc.node.AAsgAsgOperator;
import weltetor.sablecc.node.AAsgBandAsgOperator;
import weltetor.sablecc.node.AAsgBorAsgOperator;
import weltetor.sablecc.node.AAsgBxorAsgOperator;
import weltetor.sablecc.node.AAsgDivAsgOperator;
import weltetor.sablecc.node.AAsgMinusAsgOperator;
import weltetor.sablecc.node.AAsgModAsgOperator;
import weltetor.sablecc.node.AAsgMultAsgOperator;
import weltetor.sablecc.node.AAsgPlusAsgOperator;
import weltetor.sablecc.node.ACallCallFieldExpre;
import weltetor.sablecc.node.ACond;
import weltetor.sablecc.node.ADefClassFact;
import weltetor.sablecc.node.ADefJavaFact;
import weltetor.sablecc.node.ADefMethodFact;
import weltetor.sablecc.node.ADisposeStmt;
import weltetor.sablecc.node.ADivMulExpre;
import weltetor.sablecc.node.ADumpStmt;
import weltetor.sablecc.node.AElifpart;
import weltetor.sablecc.node.AElsepart;
import weltetor.sablecc.node.AEqCmpExpre;
import weltetor.sablecc.node.AExistFact;
import weltetor.sablecc.node.AExpreStmt;
import weltetor.sablecc.node.AFalseFact;
import weltetor.sablecc.node.AForStmt;
import weltetor.sablecc.node.AGeCmpExpre;
import weltetor.sablecc.node.AGtCmpExpre;
import weltetor.sablecc.node.AIdentFact;
import weltetor.sablecc.node.AIfStmt;
import weltetor.sablecc.node.AIfpart;
import weltetor.sablecc.node.AIgnitionStmt;
import weltetor.sablecc.node.AInspectStmt;
import weltetor.sablecc.node.AJoinStmt;
import weltetor.sablecc.node.ALeCmpExpre;
import weltetor.sablecc.node.AListIdentList;
import weltetor.sablecc.node.AListStringList;
import weltetor.sablecc.node.ALshiftBitExpre;
import weltetor.sablecc.node.ALtCmpExpre;
import weltetor.sablecc.node.AMinusUnaryExpre;
import weltetor.sablecc.node.AModMulExpre;
import weltetor.sablecc.node.AMulMulExpre;
import weltetor.sablecc.node.ANeCmpExpre;
import weltetor.sablecc.node.ANewUnaryExpre;
import weltetor.sablecc.node.ANilFact;
import weltetor.sablecc.node.ANoArgOneToken;
import weltetor.sablecc.node.ANumberFact;
import weltetor.sablecc.node.AOneIdentList;
import weltetor.sablecc.node.AOneStringList;
import weltetor.sablecc.node.AOpeLogAndExpre;
import weltetor.sablecc.node.AOpeLogNotExpre;
import weltetor.sablecc.node.AOpeLogOrExpre;
import weltetor.sablecc.node.AOrBitExpre;
import weltetor.sablecc.node.APrintStmt;
import weltetor.sablecc.node.ARealFact;
import weltetor.sablecc.node.AResultStmt;
import weltetor.sablecc.node.ARshiftBitExpre;
import weltetor.sablecc.node.ASelfFact;
import weltetor.sablecc.node.ASpecField;
import weltetor.sablecc.node.AStringFact;
import weltetor.sablecc.node.ASubAddExpre;
import weltetor.sablecc.node.AThrowStmt;
import weltetor.sablecc.node.ATrueFact;
import weltetor.sablecc.node.AWhileStmt;
import weltetor.sablecc.node.AWithArgsOneToken;
import weltetor.sablecc.node.AXorBitExpre;
import weltetor.sablecc.node.Node;
import weltetor.sablecc.node.PArglist;
import weltetor.sablecc.node.PAsgOperator;
import weltetor.sablecc.node.TIdent;
import weltetor.sablecc.node.TString;

public class Interpreter extends DepthFirstAdapter {
    /**
     * Holds the operand stack and the evaluation state; every handler reads and writes it, so the
     * order in which handlers run decides which operands they see.
     */
    private OperationExecuter opeExec;
    private boolean debugMode;
    /**
     * Nodes currently being visited, innermost on top, used only to locate errors; every handler
     * that pushes must pop on its normal exit, or later errors are reported at the wrong node.
     */
    private Stack<Node> nodeStack;
    
    public Interpreter(){
	opeExec = new OperationExecuter();
	// Debug output stays on unless setDebugMode(false) is called.
	debugMode = true;
	nodeStack = new Stack<Node>();
    }

    private void push(Node node){
	nodeStack.push(node);
    }
    /**
     * Popping an empty stack is ignored, so an unmatched pop does not raise EmptyStackException.
     */
    private void pop(){
	if (nodeStack.empty()){
	    return;
	}
	nodeStack.pop();
    }

    public void setDebugMode(boolean b){
	debugMode = b;
    }

    /**
     * Any RuntimeException raised while the tree is evaluated, including a failed number literal
     * parse, is rethrown as a MogeException carrying its message and a node.
     */
    public void doIt(Node node) throws MogeException {
        try {
            node.apply(this);
        }catch(RuntimeException e){
	    // In debug mode the message and the Java stack trace go to standard error before the
	    // exception is wrapped.
	    if (debugMode){
		System.err.println("MSG:"+e.getMessage());
		for (int i=0; i<e.getStackTrace().length; ++i){
		    System.err.println(e.getStackTrace()[i].toString());
		}
	    }
	    // The pops of the unfinished nodes were skipped by the exception, so the top of the node
	    // stack is the deepest node that was active when it was thrown; the root node is used when
	    // the stack is empty.
	    Node n = nodeStack.empty()?node:nodeStack.peek();
	    throw new MogeException(e.getMessage(), n);
	}
    }

    /**
     * These defaults keep the node stack balanced for every node without a special handler:
     * entering pushes, leaving pops, and tokens, which reach defaultCase, are pushed and popped
     * around their visit.
     */
    public void defaultIn(Node node){
	push(node);
    }
    public void defaultOut(Node node){
	pop();
    }
    public void defaultCase(Node node){
	push(node);
	super.defaultCase(node);
	pop();
    }

    
    /**
     * Each out method here overrides the adapter hook that would otherwise call defaultOut, so it
     * pops the node itself after its work.
     */
    public void outAIdentFact(AIdentFact node) {
        evalIdent(node.getIdent());
	pop();
    }
    private void evalIdent(TIdent id){
	opeExec.evalIdentifier(id.getText());
    }
    
    public void outAFalseFact(AFalseFact node){
        opeExec.pushOpe(Boolean.FALSE);
	pop();
    }
    public void outATrueFact(ATrueFact node){
        opeExec.pushOpe(Boolean.TRUE);
	pop();
    }
    public void outANilFact(ANilFact node){
        opeExec.pushOpe(opeExec.nilValue());
	pop();
    }
    /**
     * parseInt fails on values outside int range, such as 2147483648; the NumberFormatException
     * reaches doIt and is reported at this node.
     */
    public void outANumberFact(ANumberFact node) {
        opeExec.pushOpeInt(Integer.parseInt(node.getNumber().getText()));
	pop();
    }
    public void outARealFact(ARealFact node) {
        opeExec.pushOpeFloat(Float.parseFloat(node.getReal().getText()));
	pop();
    }
    /**
     * Drops the first and last characters, the quotes, so the literal "abc" gives abc; no escape
     * sequences are processed.
     */
    private String snipQuatation(TString node) {
	String s = node.getText();
	return s.substring(1, s.length()-1);
    }
    public void outAStringFact(AStringFact node) {
        opeExec.pushOpe(snipQuatation(node.getString()));
	pop();
    }
    public void outASelfFact(ASelfFact node) {
        opeExec.selfFactor();
	pop();
    }
    public void outAMinusUnaryExpre(AMinusUnaryExpre node) {
        opeExec.unaryMinus();
	pop();
    }
    /**
     * The walk has already evaluated both operands before this runs, so the right operand of and
     * or or is always evaluated.
     */
    public void outAOpeLogAndExpre(AOpeLogAndExpre node) {
        opeExec.logicalAnd();
	pop();
    }
    public void outAOpeLogOrExpre(AOpeLogOrExpre node) {
        opeExec.logicalOr();
	pop();
    }
    public void outAOpeLogNotExpre(AOpeLogNotExpre node) {
        opeExec.logicalNot();
	pop();
    }
    public void outAAndBitExpre(AAndBitExpre node) {
        opeExec.bitAnd();
	pop();
    }
    public void outAOrBitExpre(AOrBitExpre node) {
        opeExec.bitOr();
	pop();
    }
    public void outAXorBitExpre(AXorBitExpre node) {
        opeExec.bitXor();
	pop();
    }
    public void outALshiftBitExpre(ALshiftBitExpre node) {
        opeExec.leftShift();
	pop();
    }
    public void outARshiftBitExpre(ARshiftBitExpre node) {
        opeExec.rightShift();
	pop();
    }
    public void outAAddAddExpre(AAddAddExpre node) {
        opeExec.add();
	pop();
    }
    public void outASubAddExpre(ASubAddExpre node) {
        opeExec.sub();
	pop();
    }
    public void outAMulMulExpre(AMulMulExpre node) {
        opeExec.mul();
	pop();
    }
    public void outADivMulExpre(ADivMulExpre node) {
        opeExec.div();
	pop();
    }
    public void outAModMulExpre(AModMulExpre node) {
        opeExec.mod();
	pop();
    }
    public void outALeCmpExpre(ALeCmpExpre node) {
        opeExec.lessOrEquals();
	pop();
    }
    public void outALtCmpExpre(ALtCmpExpre node) {
        opeExec.lessThan();
	pop();
    }
    public void outAGeCmpExpre(AGeCmpExpre node) {
        opeExec.greaterOrEquals();
	pop();
    }
    public void outAGtCmpExpre(AGtCmpExpre node) {
        opeExec.greaterThan();
	pop();
    }
    public void outAEqCmpExpre(AEqCmpExpre node) {
        opeExec.isEqual();
	pop();
    }
    public void outANeCmpExpre(ANeCmpExpre node) {
        opeExec.isNotEqual();
	pop();
    }

    /**
     * Returns how many operands the argument expressions left, found from the stack size before
     * and after; a size of 3 before and 5 after gives 2, and a null list gives 0.
     */
    private int evaluateArguments(Node args){ 
	int top = opeExec.opeStackSize();
	if (args != null){
	    args.apply(this);
	}
	return opeExec.opeStackSize() - top;
    }

    public void caseACallCallFieldExpre(ACallCallFieldExpre node) {
	push(node);

	// Arguments are evaluated before the callee expression, so the callee value ends up on top of
	// the stack, above its arguments.
	int nargs = evaluateArguments(node.getExpreList());
	node.getCallFieldExpre().apply(this);
        Object m = opeExec.opeStackTop();
	if (m instanceof Method){
	    // For a script method the executer sets up the call and returns the method; its stored
	    // body tree is interpreted here, and methodReturn then ends the call.
	    Method meth = opeExec.methodCall(nargs, 0);
	    ((Node)meth.getBody()).apply(this);
	    opeExec.methodReturn();
	}else if (m instanceof JavaMethod){
	    opeExec.invokeJavaMethod(nargs);
	}else {
	    // Any other callee value is an error, reported through doIt.
	    throw new RuntimeException(m.toString()+" is not a method");
	}
	pop();
    }
    public void outASpecField(ASpecField node) {
        opeExec.fieldAccess(node.getIdent().getText());
	pop();
    }
    public void outAResultStmt(AResultStmt node){
	opeExec.result();
	pop();
    }
    public void outANewUnaryExpre(ANewUnaryExpre node){
	opeExec.newOperation();
	pop();
    }

    /**
     * Evaluates the condition, pops it as a boolean and runs the body only when it is true; the
     * result tells loops and if chains whether the body ran.
     */
    private boolean execIfTrue(Node expre, Node body){
	expre.apply(this);
	if (opeExec.popBoolean() == true){
	    body.apply(this);
	    return true;
	}else {
	    return false;
	}
    }

    public void caseAWhileStmt(AWhileStmt node){
	push(node);
	// The body runs inside execIfTrue, so the condition is evaluated again before each pass and
	// the loop ends at the first false.
	while (execIfTrue(node.getExpre(), node.getStmtlist())){
	}
	pop();
    }
    public void caseAForStmt(AForStmt node){
	push(node);
	
	Node init = node.getInit();
	Node cond = node.getCond();
	Node update = node.getUpdate();
	Node body = node.getStmtlist();

	// The values of init and update are not needed, so each is popped to keep the operand stack
	// from growing on every pass.
	init.apply(this);
	opeExec.popOpe();
	while (execIfTrue(cond, body)){
	    update.apply(this);
	    opeExec.popOpe();
	}
	pop();
    }
    public void caseAIfStmt(AIfStmt node){
	push(node);

	AIfpart ifp = (AIfpart)node.getIfpart();
	// The first branch whose condition is true wins and later conditions are not evaluated; the
	// else part runs only if every condition was false, and each early return pops the node first.
	if (execIfTrue(ifp.getExpre(), ifp.getStmtlist())){
	    pop();
	    return;
	}
	
	Iterator i = node.getElifpart().iterator();
	while (i.hasNext()){
	    AElifpart eifp = (AElifpart)i.next();
	    if (execIfTrue(eifp.getExpre(), eifp.getStmtlist())){
		pop();
		return;
	    }
	}
	AElsepart elp = (AElsepart)node.getElsepart();
	if (elp != null){
	    elp.getStmtlist().apply(this);
	}
	pop();
    }

    /**
     * The plain assignment operator and the compound ones that combine the old value with the
     * right side.
     */
    enum ASGOPE {ASG, ADD, SUB, MULT, DIV, MOD, BAND, BOR, BXOR};
    /**
     * Maps the parser's operator node to ASGOPE; an unknown node raises an error.
     */
    private static ASGOPE toASGOPE (PAsgOperator node){
	if (node instanceof AAsgAsgOperator){
	    return ASGOPE.ASG;
	}else if (node instanceof AAsgPlusAsgOperator){
	    return ASGOPE.ADD;
	}else if (node instanceof AAsgMinusAsgOperator){
	    return ASGOPE.SUB;
	}else if (node instanceof AAsgMultAsgOperator){
	    return ASGOPE.MULT;
	}else if (node instanceof AAsgDivAsgOperator){
	    return ASGOPE.DIV;
	}else if (node instanceof AAsgModAsgOperator){
	    return ASGOPE.MOD;
	}else if (node instanceof AAsgBandAsgOperator){
	    return ASGOPE.BAND;
	}else if (node instanceof AAsgBorAsgOperator){
	    return ASGOPE.BOR;
	}else if (node instanceof AAsgBxorAsgOperator){
	    return ASGOPE.BXOR;
	}else {
	    throw new RuntimeException("unknown assign operator:"+node);
	}
    }
    /**
     * An identifier target is a token, which the adapter would not evaluate, so it is read
     * directly as a variable; any other node is evaluated by walking it.
     */
    private void evalExpre(Node node){
	if (node instanceof TIdent){
	    evalIdent((TIdent)node);
	}else {
	    node.apply(this);
	}
    }
    /**
     * Leaves the new value on the operand stack, puts the target scope above it and lets the
     * executer store the value under leftIdent in that scope. For x += 2 with x at 5 the steps
     * push 5, push 2, add them to 7, push the current scope, then assign. The my flag selects
     * ASSIGN_MY instead of ASSIGN_NORMAL.
     */
    private void assignment(ASGOPE ope,
			    Node leftNode, Node leftScopeNode, String leftIdent,
			    Node rightNode,
			    boolean my){
	switch (ope){
	case ASG:
	    evalExpre(rightNode);
	    break;
	case ADD:
	    evalExpre(leftNode);
	    evalExpre(rightNode);
	    opeExec.add();
	    break;
	case SUB:
	    evalExpre(leftNode);
	    evalExpre(rightNode);
	    opeExec.sub();
	    break;
	case MULT:
	    evalExpre(leftNode);
	    evalExpre(rightNode);
	    opeExec.mul();
	    break;
	case DIV:
	    evalExpre(leftNode);
	    evalExpre(rightNode);
	    opeExec.div();
	    break;
	case MOD:
	    evalExpre(leftNode);
	    evalExpre(rightNode);
	    opeExec.mod();
	    break;
	case BAND:
	    evalExpre(leftNode);
	    evalExpre(rightNode);
	    opeExec.bitAnd();
	    break;
	case BOR:
	    evalExpre(leftNode);
	    evalExpre(rightNode);
	    opeExec.bitOr();
	    break;
	case BXOR:
	    evalExpre(leftNode);
	    evalExpre(rightNode);
	    opeExec.bitXor();
	    break;
	}
	// With no scope expression the target is the current scope; otherwise the scope expression is
	// walked to get it. For a compound operator on a field this expression is walked twice, once
	// inside leftNode to read the old value and once here.
	if (leftScopeNode == null){
	    opeExec.pushOpe(opeExec.currentScope());
	}else {
	    leftScopeNode.apply(this);
	}
	opeExec.assignment(leftIdent, my?OperationExecuter.ASSIGN_MY:OperationExecuter.ASSIGN_NORMAL);
    }
    /**
     * Assigns to a field: the call-field expression of the spec field gives the target scope and
     * its identifier the name; a present my token sets the my flag.
     */
    public void caseAAsg1Expre(AAsg1Expre node){
	push(node);
	ASpecField specField = (ASpecField)node.getSpecField();
	ASGOPE ope = toASGOPE(node.getAsgOperator());
	assignment(ope,
		   specField, specField.getCallFieldExpre(), specField.getIdent().getText(),
		   node.getExpre(),
		   (node.getMy()!=null));
	pop();
    }
    /**
     * Assigns to a plain identifier, so the target is the current scope and the identifier token
     * itself is read for compound operators.
     */
    public void caseAAsg2Expre(AAsg2Expre node){
	push(node);
	ASGOPE ope = toASGOPE(node.getAsgOperator());
	assignment(ope,
		   node.getIdent(), null, node.getIdent().getText(),
		   node.getExpre(),
		   (node.getMy()!=null));
	pop();
    }

    public void outAExpreStmt(AExpreStmt node) {
	opeExec.popOpe(); // return value ignored
	pop();
    }
    public void outAPrintStmt(APrintStmt node) {
	opeExec.print();
	pop();
    }
    
    /**
     * Members are defined between openObject here and closeObject in the out method, while the
     * walk visits the class body.
     */
    public void inADefClassFact(ADefClassFact node){
	push(node);
        opeExec.openObject();
    }
    public void outADefClassFact(ADefClassFact node){
	opeExec.closeObject();
	pop();
    }

    /**
     * Registers each identifier of a formal argument list with the executer; the interpreter never
     * walks these lists itself, and its own handlers for them throw.
     */
    private class FormalsTraverser extends DepthFirstAdapter {
	public void outAOneIdentList(AOneIdentList node){
	    opeExec.addFormalArg(node.getIdent().getText());
	}
	public void outAListIdentList(AListIdentList node) {
	    opeExec.addFormalArg(node.getIdent().getText());
	}
    }
    private FormalsTraverser formalTraverser = new FormalsTraverser();

    /**
     * The body is stored by setMethodBody, not run; it is interpreted only when the method is
     * called. Unlike the join statement, the value closeMethod leaves is kept as the value of this
     * fact.
     */
    public void caseADefMethodFact(ADefMethodFact node){
	push(node);

        opeExec.openMethod();
	if (node.getIdentList() != null){
	    node.getIdentList().apply(formalTraverser);
	}
	opeExec.setMethodBody(node.getStmtlist());
	opeExec.closeMethod();
	pop();
    }
    /**
     * Reaching these handlers means an identifier list was walked by the interpreter instead of
     * formalTraverser.
     */
    public void outAOneIdentList(AOneIdentList node){
	throw new RuntimeException("invoked Interpreter#outAOneIdentList");
    }
    public void outAListIdentList(AListIdentList node){
	throw new RuntimeException("invoked Interpreter#outAListIdentList");
    }

    /**
     * Overriding the case means the children of the dump statement are not visited.
     */
    public void caseADumpStmt(ADumpStmt node){
	push(node);
	opeExec.dump();
	pop();
    }

    public void outADisposeStmt(ADisposeStmt node){
	opeExec.disposeToken(node.getIdent().getText());
	pop();
    }
    
    public void caseAThrowStmt(AThrowStmt node){
	push(node);

	// A throw without an AArgsArglist passes zero arguments; otherwise the count comes from the
	// evaluated argument expressions, left on the operand stack for throwToken.
	PArglist pArgList = node.getArglist();
	if (pArgList instanceof AArgsArglist){
	    int narg = evaluateArguments(((AArgsArglist)pArgList).getExpreList());
	    opeExec.throwToken(node.getIdent().getText(), narg);
	}else {
	    opeExec.throwToken(node.getIdent().getText(), 0);
	}
	pop();
    }

    /**
     * Walking the join head with the interpreter reaches the token and condition handlers below,
     * which describe the join pattern between openJoinMethod and setMethodBody.
     */
    public void caseAJoinStmt(AJoinStmt node){
	push(node);
	
	opeExec.openJoinMethod();
        node.getJoinHead().apply(this);
	opeExec.setMethodBody(node.getStmtlist());
	opeExec.closeMethod();
	// closeMethod leaves the definition as a value, which a statement does not keep
	opeExec.popOpe();

	pop();
    }
    /**
     * Registers one token pattern of a join head with its name, receiver name and whether a star
     * was written; openJoinMethodArgument and closeJoinMethodArgument must bracket the formal
     * arguments.
     */
    public void caseAWithArgsOneToken(AWithArgsOneToken node){
	push(node);

	String name = node.getName().getText();
	String rname = node.getRecv().getText();
	boolean remain = node.getStar()!=null;
	opeExec.openJoinMethodArgument(name, rname, remain);

	if (node.getIdentList() != null){
	    node.getIdentList().apply(formalTraverser);
	}
	opeExec.closeJoinMethodArgument();

	pop();
    }
    /**
     * Same as the handler above for a token pattern without formal arguments.
     */
    public void caseANoArgOneToken(ANoArgOneToken node){
	push(node);

	String name = node.getName().getText();
	String rname = node.getRecv().getText();
	boolean remain = node.getStar()!=null;
	opeExec.openJoinMethodArgument(name, rname, remain);
	opeExec.closeJoinMethodArgument();

	pop();
    }
    /**
     * The condition expression is stored unevaluated; it is walked later, at ignition, for each
     * candidate join method.
     */
    public void caseACond(ACond node){
	push(node);
	opeExec.setJoinCondition(node.getExpre());
	pop();
    }
    
    /**
     * invokeJoinMethod calls back into this invoker; self is needed because this inside the
     * anonymous class is the invoker, not the interpreter.
     */
    public void outAIgnitionStmt(AIgnitionStmt node){
	final Interpreter self = this;
	opeExec.invokeJoinMethod(new OperationExecuter.JoinInvoker(){
		public boolean canInvoke(JoinMethod method){
		    // A join without a condition can always run; a condition must leave a Boolean,
		    // otherwise an error is raised.
		    Node cond = (Node)method.getCondition();
		    if (cond != null){
			cond.apply(self);
			Object res = opeExec.popOpe();
			if (res instanceof Boolean){
			    return (Boolean)res;
			}else {
			    throw new RuntimeException("condition is not a boolean value");
			}
		    }else {
			return true;
		    }
		}
		public void invoke(JoinMethod method){
		    ((Node)method.getBody()).apply(self);
		}
	    });
	pop();
    }

    /**
     * Collects the Java parameter type names of a Java method definition; reset must run before
     * each walk, because it creates the list the out handlers append to.
     */
    private class JavaArgTraverser extends DepthFirstAdapter {
	private List<String> argTypes;
	public void reset(){
	    argTypes = new ArrayList<String>();
	}
	public String[] getArgNames(){
	    return argTypes.toArray(new String[0]);
	}
	/**
	 * Quotes are removed and the short names ObjectScope and String become canonical class names;
	 * any other name is passed on as written.
	 */
	private String normalizeTypename(TString nameTok){
	    String name = snipQuatation(nameTok);
	    if (name.equals("ObjectScope")){
		return ObjectScope.class.getCanonicalName();
	    }else if (name.equals("String")){
		return String.class.getCanonicalName();
	    }else {
		return name;
	    }
	}
	public void outAListStringList(AListStringList node){
	    argTypes.add(normalizeTypename(node.getString()));
	}
	public void outAOneStringList(AOneStringList node){
	    argTypes.add(normalizeTypename(node.getString()));
	}
    }
    private JavaArgTraverser javaArgTraverser = new JavaArgTraverser();

    /**
     * The method name literal has its quotes stripped; with no type list the method is registered
     * with an empty parameter type array.
     */
    public void caseADefJavaFact(ADefJavaFact node){
	push(node);

	String mname = node.getString().getText();
	mname = mname.substring(1, mname.length()-1);
	javaArgTraverser.reset();
	if (node.getStringList() != null){
	    node.getStringList().apply(javaArgTraverser);
	    opeExec.javaMethod(mname, javaArgTraverser.getArgNames());
	}else {
	    opeExec.javaMethod(mname, new String[0]);
	}
	pop();
    }
    public void outAInspectStmt(AInspectStmt node){
	opeExec.inspectStatement();
	pop();
    }
    public void outAExistFact(AExistFact node){
	opeExec.existExpression(node.getIdent().getText());
	pop();
    }
}
