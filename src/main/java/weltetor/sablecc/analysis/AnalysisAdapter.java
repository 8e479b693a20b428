/*
 * Supplies a do-nothing base implementation of the Analysis interface, so a subclass can override
 * only the node kinds it cares about. Every case method, whether for statements, expression forms,
 * lists, operators, tokens or EOF, passes its node unchanged to defaultCase, which does nothing
 * here. Overriding defaultCase alone therefore gives one handler for every kind not otherwise
 * overridden. Two lazily created tables, in and out, let an analysis attach one arbitrary value
 * per node in each. All methods of one instance share these tables, and nothing here clears them,
 * so stored values last as long as the instance.
 */
package weltetor.sablecc.analysis;

import java.util.Hashtable;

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

public class AnalysisAdapter
    implements Analysis
{
    /**
     * Holds the values stored by setIn, looked up through Node's equals and hashCode. It stays
     * null until the first setIn, so an adapter that never stores anything allocates no table.
     * Hashtable rejects null keys and values, which is why setIn turns a null value into a
     * removal.
     */
    private Hashtable<Node,Object> in;
    /**
     * Works like in but serves setOut and getOut. The two tables are independent, so one node can
     * carry different in and out values at the same time.
     */
    private Hashtable<Node,Object> out;

    /**
     * Returns the value last stored for the node, or null when none is stored or no table exists
     * yet. Because setIn removes the entry on null, a stored null and a missing entry look the
     * same. Example: setIn(n, "a"), then setIn(n, null), then getIn(n) gives null. A null node
     * returns null only while the table is unallocated; after that, Hashtable.get throws
     * NullPointerException.
     */
    @Override
    public Object getIn(Node node)
    {
        // This check lets getIn run before any setIn, returning null instead of dereferencing a
        // table that does not exist.
        if(this.in == null)
        {
            return null;
        }

        // The lookup goes through the node's equals and hashCode, so a different node that
        // compares equal would find the same entry.
        return this.in.get(node);
    }

    /**
     * Stores o for the node, replacing any earlier value, or deletes the entry when o is null.
     * Example: setIn(n, 1) then setIn(n, 2) leaves a single entry holding 2, and getIn(n) returns
     * 2.
     */
    @Override
    public void setIn(Node node, Object o)
    {
        // The table is created on first store, even when that store is a removal. Capacity 1 keeps
        // small uses cheap, and Hashtable grows as entries are added.
        if(this.in == null)
        {
            this.in = new Hashtable<Node,Object>(1);
        }

        // Hashtable.put throws NullPointerException on a null value, so null becomes remove
        // instead, and removing an absent key does nothing. A null node still throws on either
        // branch, because Hashtable accepts no null key.
        if(o != null)
        {
            this.in.put(node, o);
        }
        else
        {
            this.in.remove(node);
        }
    }

    /**
     * Mirrors getIn over the out table and has the same results: null before any setOut, null for
     * a missing entry, and the last stored value otherwise.
     */
    @Override
    public Object getOut(Node node)
    {
        // Guards against the unallocated table, just as getIn does, so reading before any write is
        // allowed.
        if(this.out == null)
        {
            return null;
        }

        return this.out.get(node);
    }

    /**
     * Mirrors setIn over the out table. A non-null o replaces any previous out value for the node,
     * and null erases it.
     */
    @Override
    public void setOut(Node node, Object o)
    {
        if(this.out == null)
        {
            // Created lazily with capacity 1, separately from in, so storing out values never
            // allocates the in table.
            this.out = new Hashtable<Node,Object>(1);
        }

        // Same null-to-removal rule as setIn, needed because Hashtable.put refuses null values.
        if(o != null)
        {
            this.out.put(node, o);
        }
        else
        {
            this.out.remove(node);
        }
    }

    /**
     * Like every case method below, this one only forwards to defaultCase. A subclass that
     * overrides it replaces that forward and must call defaultCase itself to keep the shared
     * fallback. Nothing in this class reaches a node's children, so any descent has to come from
     * an override.
     */
    @Override
    public void caseStart(Start node)
    {
        defaultCase(node);
    }

    /**
     * Forwards the AProg node to defaultCase. Overriding it affects only AProg nodes, leaving
     * AStmtlist and the statement kinds on the fallback.
     */
    @Override
    public void caseAProg(AProg node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAStmtlist(AStmtlist node)
    {
        defaultCase(node);
    }

    /**
     * The statement kinds each have their own case, from AIfStmt through ANullStmt. Overriding
     * one, such as caseAWhileStmt, leaves every other statement kind on defaultCase.
     */
    @Override
    public void caseAIfStmt(AIfStmt node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAWhileStmt(AWhileStmt node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAForStmt(AForStmt node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAPrintStmt(APrintStmt node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAResultStmt(AResultStmt node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAInspectStmt(AInspectStmt node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAExpreStmt(AExpreStmt node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAThrowStmt(AThrowStmt node)
    {
        defaultCase(node);
    }

    @Override
    public void caseADisposeStmt(ADisposeStmt node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAJoinStmt(AJoinStmt node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAIgnitionStmt(AIgnitionStmt node)
    {
        defaultCase(node);
    }

    @Override
    public void caseADumpStmt(ADumpStmt node)
    {
        defaultCase(node);
    }

    /**
     * ANullStmt is dispatched here like any other statement, so a defaultCase override also sees
     * it.
     */
    @Override
    public void caseANullStmt(ANullStmt node)
    {
        defaultCase(node);
    }

    /**
     * The if, elif and else parts have separate cases from AIfStmt itself. A subclass handling
     * conditionals may need to override all four to cover every piece.
     */
    @Override
    public void caseAIfpart(AIfpart node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAElifpart(AElifpart node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAElsepart(AElsepart node)
    {
        defaultCase(node);
    }

    /**
     * Each of the two arglist alternatives, ANoneArglist and AArgsArglist, reaches its own case. A
     * subclass that overrides only the args form still receives the none form through defaultCase.
     */
    @Override
    public void caseANoneArglist(ANoneArglist node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAArgsArglist(AArgsArglist node)
    {
        defaultCase(node);
    }

    /**
     * The join head, the token-list forms and the one-token forms (with and without args) each
     * forward separately. Overriding one alternative never changes how its siblings are
     * dispatched.
     */
    @Override
    public void caseAJoinHead(AJoinHead node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAOneTokenList(AOneTokenList node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAListTokenList(AListTokenList node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAWithArgsOneToken(AWithArgsOneToken node)
    {
        defaultCase(node);
    }

    @Override
    public void caseANoArgOneToken(ANoArgOneToken node)
    {
        defaultCase(node);
    }

    /**
     * ACond forwards like the rest. Its handling is independent of the if, elif and while cases
     * above.
     */
    @Override
    public void caseACond(ACond node)
    {
        defaultCase(node);
    }

    /**
     * The expression forms that follow include an AOther variant at most levels, such as
     * AOtherExpre, AOtherLogOrExpre and AOtherAddExpre. Those variants get their own case methods,
     * so an override that covers only the operator forms still leaves them on defaultCase.
     */
    @Override
    public void caseAAsg1Expre(AAsg1Expre node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAAsg2Expre(AAsg2Expre node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAOtherExpre(AOtherExpre node)
    {
        defaultCase(node);
    }

    /**
     * The two log-or alternatives forward separately, and so do the log-and and log-not pairs that
     * follow.
     */
    @Override
    public void caseAOpeLogOrExpre(AOpeLogOrExpre node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAOtherLogOrExpre(AOtherLogOrExpre node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAOpeLogAndExpre(AOpeLogAndExpre node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAOtherLogAndExpre(AOtherLogAndExpre node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAOpeLogNotExpre(AOpeLogNotExpre node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAOtherLogNotExpre(AOtherLogNotExpre node)
    {
        defaultCase(node);
    }

    /**
     * Each comparison operator form has its own case, so ALeCmpExpre and ALtCmpExpre, for
     * instance, can be handled differently. AOtherCmpExpre falls back to defaultCase unless it is
     * overridden too.
     */
    @Override
    public void caseALeCmpExpre(ALeCmpExpre node)
    {
        defaultCase(node);
    }

    @Override
    public void caseALtCmpExpre(ALtCmpExpre node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAGeCmpExpre(AGeCmpExpre node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAGtCmpExpre(AGtCmpExpre node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAEqCmpExpre(AEqCmpExpre node)
    {
        defaultCase(node);
    }

    @Override
    public void caseANeCmpExpre(ANeCmpExpre node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAOtherCmpExpre(AOtherCmpExpre node)
    {
        defaultCase(node);
    }

    /**
     * The bit-expression forms (and, or, xor and the two shifts) each dispatch separately, with
     * AOtherBitExpre as their shared other form.
     */
    @Override
    public void caseAAndBitExpre(AAndBitExpre node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAOrBitExpre(AOrBitExpre node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAXorBitExpre(AXorBitExpre node)
    {
        defaultCase(node);
    }

    @Override
    public void caseALshiftBitExpre(ALshiftBitExpre node)
    {
        defaultCase(node);
    }

    @Override
    public void caseARshiftBitExpre(ARshiftBitExpre node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAOtherBitExpre(AOtherBitExpre node)
    {
        defaultCase(node);
    }

    /**
     * Add and sub, then mul, div and mod, keep the same pattern: one case per operator plus one
     * for the other form, and all of them default to defaultCase.
     */
    @Override
    public void caseAAddAddExpre(AAddAddExpre node)
    {
        defaultCase(node);
    }

    @Override
    public void caseASubAddExpre(ASubAddExpre node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAOtherAddExpre(AOtherAddExpre node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAMulMulExpre(AMulMulExpre node)
    {
        defaultCase(node);
    }

    @Override
    public void caseADivMulExpre(ADivMulExpre node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAModMulExpre(AModMulExpre node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAOtherMulExpre(AOtherMulExpre node)
    {
        defaultCase(node);
    }

    /**
     * The unary forms, the call and field forms, and ASpecField each forward on their own.
     * Overriding the call case alone does not change field handling.
     */
    @Override
    public void caseAMinusUnaryExpre(AMinusUnaryExpre node)
    {
        defaultCase(node);
    }

    @Override
    public void caseANewUnaryExpre(ANewUnaryExpre node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAOtherUnaryExpre(AOtherUnaryExpre node)
    {
        defaultCase(node);
    }

    @Override
    public void caseACallCallFieldExpre(ACallCallFieldExpre node)
    {
        defaultCase(node);
    }

    @Override
    public void caseASpecCallFieldExpre(ASpecCallFieldExpre node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAOtherCallFieldExpre(AOtherCallFieldExpre node)
    {
        defaultCase(node);
    }

    @Override
    public void caseASpecField(ASpecField node)
    {
        defaultCase(node);
    }

    /**
     * Each literal and keyword fact, from AIdentFact through AExpreFact, has its own case. A
     * subclass can treat numbers, reals and strings apart while the rest fall through to
     * defaultCase.
     */
    @Override
    public void caseAIdentFact(AIdentFact node)
    {
        defaultCase(node);
    }

    @Override
    public void caseANumberFact(ANumberFact node)
    {
        defaultCase(node);
    }

    @Override
    public void caseARealFact(ARealFact node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAStringFact(AStringFact node)
    {
        defaultCase(node);
    }

    @Override
    public void caseASelfFact(ASelfFact node)
    {
        defaultCase(node);
    }

    @Override
    public void caseATrueFact(ATrueFact node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAFalseFact(AFalseFact node)
    {
        defaultCase(node);
    }

    @Override
    public void caseANilFact(ANilFact node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAExistFact(AExistFact node)
    {
        defaultCase(node);
    }

    /**
     * The three definition facts forward separately too, so handling one of them needs its own
     * override.
     */
    @Override
    public void caseADefClassFact(ADefClassFact node)
    {
        defaultCase(node);
    }

    @Override
    public void caseADefMethodFact(ADefMethodFact node)
    {
        defaultCase(node);
    }

    @Override
    public void caseADefJavaFact(ADefJavaFact node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAExpreFact(AExpreFact node)
    {
        defaultCase(node);
    }

    /**
     * The list forms come in pairs, a one-element case and a list case, for identifiers,
     * expressions and strings. Both members of a pair must be overridden to handle every list
     * shape.
     */
    @Override
    public void caseAOneIdentList(AOneIdentList node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAListIdentList(AListIdentList node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAOneExpreList(AOneExpreList node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAListExpreList(AListExpreList node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAOneStringList(AOneStringList node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAListStringList(AListStringList node)
    {
        defaultCase(node);
    }

    /**
     * Plain assignment and each compound assignment operator node have their own case. These node
     * cases are separate from the matching TAsg token cases further down.
     */
    @Override
    public void caseAAsgAsgOperator(AAsgAsgOperator node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAAsgPlusAsgOperator(AAsgPlusAsgOperator node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAAsgMinusAsgOperator(AAsgMinusAsgOperator node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAAsgMultAsgOperator(AAsgMultAsgOperator node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAAsgDivAsgOperator(AAsgDivAsgOperator node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAAsgModAsgOperator(AAsgModAsgOperator node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAAsgBorAsgOperator(AAsgBorAsgOperator node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAAsgBandAsgOperator(AAsgBandAsgOperator node)
    {
        defaultCase(node);
    }

    @Override
    public void caseAAsgBxorAsgOperator(AAsgBxorAsgOperator node)
    {
        defaultCase(node);
    }

    /**
     * From here on the cases take token nodes rather than production nodes. Keyword and
     * punctuation tokens reach their own case like any other node, so a defaultCase override sees
     * them as well.
     */
    @Override
    public void caseTObject(TObject node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTIf(TIf node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTElif(TElif node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTElse(TElse node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTWhile(TWhile node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTFor(TFor node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTAnd(TAnd node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTOr(TOr node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTNot(TNot node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTPrint(TPrint node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTTnew(TTnew node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTResult(TResult node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTMethod(TMethod node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTSelf(TSelf node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTMy(TMy node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTThrow(TThrow node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTJoin(TJoin node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTDispose(TDispose node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTExist(TExist node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTWhere(TWhere node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTIgnition(TIgnition node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTTrue(TTrue node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTFalse(TFalse node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTNil(TNil node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTDump(TDump node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTJava(TJava node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTInspect(TInspect node)
    {
        defaultCase(node);
    }

    /**
     * The bracket tokens TLp, TRp, TMlp and TMrp forward individually, and none of them is tied to
     * the expression cases that may contain them.
     */
    @Override
    public void caseTLp(TLp node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTRp(TRp node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTMlp(TMlp node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTMrp(TMrp node)
    {
        defaultCase(node);
    }

    /**
     * Each compound-assignment token forwards here independently of the AAsg operator node cases
     * above, so overriding one kind does not affect the other.
     */
    @Override
    public void caseTAsgPlus(TAsgPlus node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTAsgMinus(TAsgMinus node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTAsgMult(TAsgMult node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTAsgDiv(TAsgDiv node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTAsgMod(TAsgMod node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTAsgBor(TAsgBor node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTAsgBand(TAsgBand node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTAsgBxor(TAsgBxor node)
    {
        defaultCase(node);
    }

    /**
     * The arithmetic, comparison and bitwise operator tokens each have their own case, again
     * separate from the expression nodes that hold them.
     */
    @Override
    public void caseTPlus(TPlus node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTMinus(TMinus node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTStar(TStar node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTSlash(TSlash node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTPer(TPer node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTAsg(TAsg node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTLt(TLt node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTLe(TLe node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTGt(TGt node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTGe(TGe node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTEq(TEq node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTNe(TNe node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTAmp(TAmp node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTVbar(TVbar node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTHat(THat node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTLshift(TLshift node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTRshift(TRshift node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTComma(TComma node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTDot(TDot node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTCoron(TCoron node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTScoron(TScoron node)
    {
        defaultCase(node);
    }

    /**
     * The value-bearing tokens, TString, TNumber, TReal, THex and TIdent, forward unchanged, so
     * this adapter does nothing with their text unless a subclass overrides these cases.
     */
    @Override
    public void caseTString(TString node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTNumber(TNumber node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTReal(TReal node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTHex(THex node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTIdent(TIdent node)
    {
        defaultCase(node);
    }

    /**
     * Comment and blank tokens also have cases, so a subclass can act on them if they are ever
     * applied to this adapter.
     */
    @Override
    public void caseTComment(TComment node)
    {
        defaultCase(node);
    }

    @Override
    public void caseTBlank(TBlank node)
    {
        defaultCase(node);
    }

    /**
     * EOF forwards to defaultCase like every other token, so a defaultCase override also runs for
     * it unless caseEOF is overridden.
     */
    @Override
    public void caseEOF(EOF node)
    {
        defaultCase(node);
    }

    /**
     * Shared fallback for every case method in this class. It is empty here, so an unmodified
     * adapter does nothing at all. Overriding it gives one place that receives every node whose
     * specific case is not overridden.
     */
    public void defaultCase(Node node)
    {
        // do nothing
    }
}
