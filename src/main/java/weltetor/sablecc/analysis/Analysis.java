/*
 * Declares the visitor contract for syntax trees built from the node classes in
 * weltetor.sablecc.node, with one case method per grammar alternative and one per token. It also
 * declares in and out attribute accessors, which let a traversal attach values to any node, keyed
 * by the node and typed as Object, so callers must cast what they read back. Extending Switch lets
 * an implementation be handed to a node. In SableCC's double dispatch the node's apply method then
 * calls back the case method for its own concrete class, so no instanceof chains are needed. The
 * interface has no default bodies, so every concrete implementor must define every method, and
 * adding a grammar alternative or token means adding a case here and in each implementor.
 */
package weltetor.sablecc.analysis;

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
import weltetor.sablecc.node.AExpreFact;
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
import weltetor.sablecc.node.AJoinHead;
import weltetor.sablecc.node.AJoinStmt;
import weltetor.sablecc.node.ALeCmpExpre;
import weltetor.sablecc.node.AListExpreList;
import weltetor.sablecc.node.AListIdentList;
import weltetor.sablecc.node.AListStringList;
import weltetor.sablecc.node.AListTokenList;
import weltetor.sablecc.node.ALshiftBitExpre;
import weltetor.sablecc.node.ALtCmpExpre;
import weltetor.sablecc.node.AMinusUnaryExpre;
import weltetor.sablecc.node.AModMulExpre;
import weltetor.sablecc.node.AMulMulExpre;
import weltetor.sablecc.node.ANeCmpExpre;
import weltetor.sablecc.node.ANewUnaryExpre;
import weltetor.sablecc.node.ANilFact;
import weltetor.sablecc.node.ANoArgOneToken;
import weltetor.sablecc.node.ANoneArglist;
import weltetor.sablecc.node.ANullStmt;
import weltetor.sablecc.node.ANumberFact;
import weltetor.sablecc.node.AOneExpreList;
import weltetor.sablecc.node.AOneIdentList;
import weltetor.sablecc.node.AOneStringList;
import weltetor.sablecc.node.AOneTokenList;
import weltetor.sablecc.node.AOpeLogAndExpre;
import weltetor.sablecc.node.AOpeLogNotExpre;
import weltetor.sablecc.node.AOpeLogOrExpre;
import weltetor.sablecc.node.AOrBitExpre;
import weltetor.sablecc.node.AOtherAddExpre;
import weltetor.sablecc.node.AOtherBitExpre;
import weltetor.sablecc.node.AOtherCallFieldExpre;
import weltetor.sablecc.node.AOtherCmpExpre;
import weltetor.sablecc.node.AOtherExpre;
import weltetor.sablecc.node.AOtherLogAndExpre;
import weltetor.sablecc.node.AOtherLogNotExpre;
import weltetor.sablecc.node.AOtherLogOrExpre;
import weltetor.sablecc.node.AOtherMulExpre;
import weltetor.sablecc.node.AOtherUnaryExpre;
import weltetor.sablecc.node.APrintStmt;
import weltetor.sablecc.node.AProg;
import weltetor.sablecc.node.ARealFact;
import weltetor.sablecc.node.AResultStmt;
import weltetor.sablecc.node.ARshiftBitExpre;
import weltetor.sablecc.node.ASelfFact;
import weltetor.sablecc.node.ASpecCallFieldExpre;
import weltetor.sablecc.node.ASpecField;
import weltetor.sablecc.node.AStmtlist;
import weltetor.sablecc.node.AStringFact;
import weltetor.sablecc.node.ASubAddExpre;
import weltetor.sablecc.node.AThrowStmt;
import weltetor.sablecc.node.ATrueFact;
import weltetor.sablecc.node.AWhileStmt;
import weltetor.sablecc.node.AWithArgsOneToken;
import weltetor.sablecc.node.AXorBitExpre;
import weltetor.sablecc.node.EOF;
import weltetor.sablecc.node.Node;
import weltetor.sablecc.node.Start;
import weltetor.sablecc.node.Switch;
import weltetor.sablecc.node.TAmp;
import weltetor.sablecc.node.TAnd;
import weltetor.sablecc.node.TAsg;
import weltetor.sablecc.node.TAsgBand;
import weltetor.sablecc.node.TAsgBor;
import weltetor.sablecc.node.TAsgBxor;
import weltetor.sablecc.node.TAsgDiv;
import weltetor.sablecc.node.TAsgMinus;
import weltetor.sablecc.node.TAsgMod;
import weltetor.sablecc.node.TAsgMult;
import weltetor.sablecc.node.TAsgPlus;
import weltetor.sablecc.node.TBlank;
import weltetor.sablecc.node.TComma;
import weltetor.sablecc.node.TComment;
import weltetor.sablecc.node.TCoron;
import weltetor.sablecc.node.TDispose;
import weltetor.sablecc.node.TDot;
import weltetor.sablecc.node.TDump;
import weltetor.sablecc.node.TElif;
import weltetor.sablecc.node.TElse;
import weltetor.sablecc.node.TEq;
import weltetor.sablecc.node.TExist;
import weltetor.sablecc.node.TFalse;
import weltetor.sablecc.node.TFor;
import weltetor.sablecc.node.TGe;
import weltetor.sablecc.node.TGt;
import weltetor.sablecc.node.THat;
import weltetor.sablecc.node.THex;
import weltetor.sablecc.node.TIdent;
import weltetor.sablecc.node.TIf;
import weltetor.sablecc.node.TIgnition;
import weltetor.sablecc.node.TInspect;
import weltetor.sablecc.node.TJava;
import weltetor.sablecc.node.TJoin;
import weltetor.sablecc.node.TLe;
import weltetor.sablecc.node.TLp;
import weltetor.sablecc.node.TLshift;
import weltetor.sablecc.node.TLt;
import weltetor.sablecc.node.TMethod;
import weltetor.sablecc.node.TMinus;
import weltetor.sablecc.node.TMlp;
import weltetor.sablecc.node.TMrp;
import weltetor.sablecc.node.TMy;
import weltetor.sablecc.node.TNe;
import weltetor.sablecc.node.TNil;
import weltetor.sablecc.node.TNot;
import weltetor.sablecc.node.TNumber;
import weltetor.sablecc.node.TObject;
import weltetor.sablecc.node.TOr;
import weltetor.sablecc.node.TPer;
import weltetor.sablecc.node.TPlus;
import weltetor.sablecc.node.TPrint;
import weltetor.sablecc.node.TReal;
import weltetor.sablecc.node.TResult;
import weltetor.sablecc.node.TRp;
import weltetor.sablecc.node.TRshift;
import weltetor.sablecc.node.TScoron;
import weltetor.sablecc.node.TSelf;
import weltetor.sablecc.node.TSlash;
import weltetor.sablecc.node.TStar;
import weltetor.sablecc.node.TString;
import weltetor.sablecc.node.TThrow;
import weltetor.sablecc.node.TTnew;
import weltetor.sablecc.node.TTrue;
import weltetor.sablecc.node.TVbar;
import weltetor.sablecc.node.TWhere;
import weltetor.sablecc.node.TWhile;

/**
 * This interface declares a caseXXX
 * method for each production of the grammar.
 */
public interface Analysis extends Switch
{
    /**
     * Gets the in attribute of the specified node.
     * @param node the node
     * @return the in attribute of the specified node
     */
    Object getIn(Node node);

    /**
     * Sets the in attribute of the specified node.
     * @param node the node
     * @param in the in attribute value
     */
    void setIn(Node node, Object in);

    /**
     * Gets the out attribute of the specified node.
     * @param node the node
     * @return the out attribute of the specified node
     */
    Object getOut(Node node);

    /**
     * Sets the out attribute of the specified node.
     * @param node the node
     * @param out the out attribute value
     */
    void setOut(Node node, Object out);

    /* 非終端記号 開始 */
    /**
     * Start node
     * @param node Start node
     */
    void caseStart(Start node);

    /**
     * Case prog alternative.
     * @param node prog alternative
     */
    void caseAProg(AProg node);

    /**
     * Case stmtlist alternative.
     * @param node stmtlist alternative
     */
    void caseAStmtlist(AStmtlist node);

    /**
     * Stmt
     */
    /* if文 */
    void caseAIfStmt(AIfStmt node);
    /**
     * Loop statements come as two separate alternatives, so a while loop and a for loop each reach
     * their own case with the concrete node type, and neither needs a cast from a general
     * statement node.
     */
    void caseAWhileStmt(AWhileStmt node);
    /**
     * The case receives only the AForStmt node, so any loop state an implementor needs must live
     * in its own fields or in the in/out attributes.
     */
    void caseAForStmt(AForStmt node);
    /* print文 */
    void caseAPrintStmt(APrintStmt node);
    /**
     * A result statement is its own alternative, apart from print and the expression statement, so
     * an implementor can treat it differently from evaluating a bare expression.
     */
    void caseAResultStmt(AResultStmt node);
    /* inspect文 */
    void caseAInspectStmt(AInspectStmt node);
    /**
     * The case returns void, so any value computed for this expression must be kept by the
     * implementor, for example through setOut, or dropped.
     */
    void caseAExpreStmt(AExpreStmt node);
    void caseAThrowStmt(AThrowStmt node);
    /**
     * Dispose, join, ignition and dump statements each have a keyword token among the token cases
     * (TDispose, TJoin, TIgnition, TDump), and each statement form is dispatched to its own case.
     */
    void caseADisposeStmt(ADisposeStmt node);
    /**
     * The join statement's head is a separate production, AJoinHead, with its own case further
     * down.
     */
    void caseAJoinStmt(AJoinStmt node);
    void caseAIgnitionStmt(AIgnitionStmt node);
    void caseADumpStmt(ADumpStmt node);
    /**
     * This is the empty statement alternative; an implementor with nothing to do here must still
     * declare the method.
     */
    void caseANullStmt(ANullStmt node);
    /**
     * An if statement is split into if, elif and else parts, each its own production, so
     * caseAIfStmt receives the whole statement while these three receive the individual branches.
     */
    void caseAIfpart(AIfpart node);
    void caseAElifpart(AElifpart node);
    void caseAElsepart(AElsepart node);

    /**
     * Arglist
     */
    void caseANoneArglist(ANoneArglist node);
    /**
     * A call without arguments is its own node type, ANoneArglist, so code must handle that case
     * separately rather than expect an args list with no entries.
     */
    void caseAArgsArglist(AArgsArglist node);

    /**
     * Join_head
     */
    void caseAJoinHead(AJoinHead node);

    /**
     * Token_list
     */
    void caseAOneTokenList(AOneTokenList node);
    /**
     * Token_list, like Ident_list, Expre_list and String_list further down, has a One alternative
     * and a List alternative, so a walk over any of these lists must handle both cases.
     */
    void caseAListTokenList(AListTokenList node);

    /**
     * One_token
     */
    void caseAWithArgsOneToken(AWithArgsOneToken node);
    /**
     * One_token appears with or without arguments, and the two forms are distinct node types, so
     * both cases are needed.
     */
    void caseANoArgOneToken(ANoArgOneToken node);

    /**
     * Cond
     */
    void caseACond(ACond node);

    /**
     * Expre
     * <p>
     * expre ::= 
     * <p>
     * |asg1expre
     * <p>
     * |asg2expre
     * <p>
     * |other_expre
     */
    void caseAAsg1Expre(AAsg1Expre node);
    /**
     * Asg1 and Asg2 are distinct node classes, so an implementor handling assignment must cover
     * both cases.
     */
    void caseAAsg2Expre(AAsg2Expre node);
    /**
     * Each expression level from Expre through Call_field_expre has an Other alternative next to
     * its operator alternatives, and each such alternative has its own case.
     */
    void caseAOtherExpre(AOtherExpre node);

    /**
     * Log_or_expre
     */
    void caseAOpeLogOrExpre(AOpeLogOrExpre node);
    /**
     * Logical or, and, and not each pair an Ope alternative with an Other alternative.
     */
    void caseAOtherLogOrExpre(AOtherLogOrExpre node);

    /**
     * Log_and_expre
     */
    void caseAOpeLogAndExpre(AOpeLogAndExpre node);
    void caseAOtherLogAndExpre(AOtherLogAndExpre node);

    /**
     * Log_not_expre
     */
    void caseAOpeLogNotExpre(AOpeLogNotExpre node);
    void caseAOtherLogNotExpre(AOtherLogNotExpre node);

    /**
     * Cmp_expre
     */
    void caseALeCmpExpre(ALeCmpExpre node);
    /**
     * There are six comparison alternatives, matching by name the TLt, TLe, TGt, TGe, TEq and TNe
     * token cases below.
     */
    void caseALtCmpExpre(ALtCmpExpre node);
    void caseAGeCmpExpre(AGeCmpExpre node);
    void caseAGtCmpExpre(AGtCmpExpre node);
    void caseAEqCmpExpre(AEqCmpExpre node);
    void caseANeCmpExpre(ANeCmpExpre node);
    void caseAOtherCmpExpre(AOtherCmpExpre node);

    /**
     * Bit_expre
     */
    void caseAAndBitExpre(AAndBitExpre node);
    /**
     * Bitwise and, or, xor and the two shifts share one production, Bit_expre, kept apart from the
     * arithmetic and comparison productions.
     */
    void caseAOrBitExpre(AOrBitExpre node);
    void caseAXorBitExpre(AXorBitExpre node);
    void caseALshiftBitExpre(ALshiftBitExpre node);
    void caseARshiftBitExpre(ARshiftBitExpre node);
    void caseAOtherBitExpre(AOtherBitExpre node);

    /**
     * Add_expre
     */
    void caseAAddAddExpre(AAddAddExpre node);
    /**
     * Addition and subtraction form Add_expre, while multiplication, division and modulo form
     * Mul_expre; each operator is its own alternative and case.
     */
    void caseASubAddExpre(ASubAddExpre node);
    void caseAOtherAddExpre(AOtherAddExpre node);

    /**
     * Mul_expre
     */
    void caseAMulMulExpre(AMulMulExpre node);
    void caseADivMulExpre(ADivMulExpre node);
    void caseAModMulExpre(AModMulExpre node);
    void caseAOtherMulExpre(AOtherMulExpre node);

    /**
     * Unary_expre
     */
    void caseAMinusUnaryExpre(AMinusUnaryExpre node);
    /**
     * Unary minus and object creation share Unary_expre, and the new form has its own keyword
     * token, TTnew.
     */
    void caseANewUnaryExpre(ANewUnaryExpre node);
    void caseAOtherUnaryExpre(AOtherUnaryExpre node);

    /**
     * Call_field_expre
     */
    void caseACallCallFieldExpre(ACallCallFieldExpre node);
    /**
     * Call_field_expre separates a call form, a spec form and the Other alternative; ASpecField
     * also has its own case below.
     */
    void caseASpecCallFieldExpre(ASpecCallFieldExpre node);
    void caseAOtherCallFieldExpre(AOtherCallFieldExpre node);

    /**
     * Spec_field
     */
    void caseASpecField(ASpecField node);

    /**
     * Fact
     */
    void caseAIdentFact(AIdentFact node);
    /**
     * Fact has thirteen alternatives: identifier, number, real and string, self, true, false, nil,
     * exist, three definition forms, and an expression wrapped as a fact.
     */
    void caseANumberFact(ANumberFact node);
    void caseARealFact(ARealFact node);
    void caseAStringFact(AStringFact node);
    void caseASelfFact(ASelfFact node);
    void caseATrueFact(ATrueFact node);
    void caseAFalseFact(AFalseFact node);
    void caseANilFact(ANilFact node);
    void caseAExistFact(AExistFact node);
    /**
     * Class, method and Java definitions are three separate Fact alternatives, so each kind of
     * definition reaches its own case.
     */
    void caseADefClassFact(ADefClassFact node);
    void caseADefMethodFact(ADefMethodFact node);
    void caseADefJavaFact(ADefJavaFact node);
    void caseAExpreFact(AExpreFact node);

    /**
     * Ident_list
     */
    void caseAOneIdentList(AOneIdentList node);
    void caseAListIdentList(AListIdentList node);

    /**
     * Expre_list
     */
    void caseAOneExpreList(AOneExpreList node);
    void caseAListExpreList(AListExpreList node);

    /**
     * String_list
     */
    void caseAOneStringList(AOneStringList node);
    void caseAListStringList(AListStringList node);

    /**
     * Asg_operator
     */
    void caseAAsgAsgOperator(AAsgAsgOperator node);
    /**
     * There are nine assignment operator alternatives: plain assignment, plus compound forms for
     * plus, minus, multiply, divide, modulo and the three bitwise forms.
     */
    void caseAAsgPlusAsgOperator(AAsgPlusAsgOperator node);
    void caseAAsgMinusAsgOperator(AAsgMinusAsgOperator node);
    void caseAAsgMultAsgOperator(AAsgMultAsgOperator node);
    void caseAAsgDivAsgOperator(AAsgDivAsgOperator node);
    void caseAAsgModAsgOperator(AAsgModAsgOperator node);
    void caseAAsgBorAsgOperator(AAsgBorAsgOperator node);
    void caseAAsgBandAsgOperator(AAsgBandAsgOperator node);
    void caseAAsgBxorAsgOperator(AAsgBxorAsgOperator node);

    /* 非終端記号 終了 */

    /* 終端記号 開始 */
    void caseTObject(TObject node);
    /**
     * Token cases start here and each takes the token node directly; keyword tokens such as TIf
     * and TWhile are distinct from the AIfStmt and AWhileStmt cases above.
     */
    void caseTIf(TIf node);
    void caseTElif(TElif node);
    void caseTElse(TElse node);
    void caseTWhile(TWhile node);
    void caseTFor(TFor node);
    void caseTAnd(TAnd node);
    void caseTOr(TOr node);
    void caseTNot(TNot node);
    void caseTPrint(TPrint node);
    void caseTTnew(TTnew node);
    void caseTResult(TResult node);
    void caseTMethod(TMethod node);
    void caseTSelf(TSelf node);
    void caseTMy(TMy node);
    void caseTThrow(TThrow node);
    void caseTJoin(TJoin node);
    void caseTDispose(TDispose node);
    void caseTExist(TExist node);
    void caseTWhere(TWhere node);
    void caseTIgnition(TIgnition node);
    void caseTTrue(TTrue node);
    void caseTFalse(TFalse node);
    void caseTNil(TNil node);
    void caseTDump(TDump node);
    void caseTJava(TJava node);
    void caseTInspect(TInspect node);
    void caseTLp(TLp node);
    void caseTRp(TRp node);
    void caseTMlp(TMlp node);
    void caseTMrp(TMrp node);
    /**
     * The eight compound assignment tokens line up by name with the compound alternatives of
     * Asg_operator, and the plain assignment token TAsg is declared separately below.
     */
    void caseTAsgPlus(TAsgPlus node);
    void caseTAsgMinus(TAsgMinus node);
    void caseTAsgMult(TAsgMult node);
    void caseTAsgDiv(TAsgDiv node);
    void caseTAsgMod(TAsgMod node);
    void caseTAsgBor(TAsgBor node);
    void caseTAsgBand(TAsgBand node);
    void caseTAsgBxor(TAsgBxor node);
    void caseTPlus(TPlus node);
    void caseTMinus(TMinus node);
    void caseTStar(TStar node);
    void caseTSlash(TSlash node);
    void caseTPer(TPer node);
    void caseTAsg(TAsg node);
    /**
     * The comparison tokens come one per comparison alternative of Cmp_expre.
     */
    void caseTLt(TLt node);
    void caseTLe(TLe node);
    void caseTGt(TGt node);
    void caseTGe(TGe node);
    void caseTEq(TEq node);
    void caseTNe(TNe node);
    void caseTAmp(TAmp node);
    void caseTVbar(TVbar node);
    void caseTHat(THat node);
    void caseTLshift(TLshift node);
    void caseTRshift(TRshift node);
    void caseTComma(TComma node);
    void caseTDot(TDot node);
    void caseTCoron(TCoron node);
    void caseTScoron(TScoron node);
    /**
     * TString, TNumber, TReal and TIdent pair by name with the AStringFact, ANumberFact, ARealFact
     * and AIdentFact cases above.
     */
    void caseTString(TString node);
    void caseTNumber(TNumber node);
    void caseTReal(TReal node);
    void caseTHex(THex node);
    void caseTIdent(TIdent node);
    /**
     * Comment and blank tokens also get cases, so an implementor must declare them even if the
     * parser never places such tokens in the tree it hands over.
     */
    void caseTComment(TComment node);
    void caseTBlank(TBlank node);
    /* 終端記号 終了 */

    /* ファイル終端 */
    void caseEOF(EOF node);

}
