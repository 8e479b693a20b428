/*
 * Walks a parsed program tree depth first, taking each node's parts in an order that puts later
 * parts first: a list's statements from the end back, E2 before E1 in binary expressions, and
 * keyword tokens such as the one from getWhile after the rest of their node. Each case method
 * calls its in hook, applies this visitor to each non-null child in that order, then calls its out
 * hook. So a node's in hook runs before anything beneath it and its out hook after everything
 * beneath it. Every in and out hook forwards to defaultIn or defaultOut, which do nothing here. A
 * subclass can therefore act on all nodes by overriding those two, on one node kind by overriding
 * its hook, or change the walk itself by overriding a case method.
 */
package weltetor.sablecc.analysis;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
import weltetor.sablecc.node.Node;
import weltetor.sablecc.node.PElifpart;
import weltetor.sablecc.node.PStmt;
import weltetor.sablecc.node.Start;

public class ReversedDepthFirstAdapter extends AnalysisAdapter
{


    /**
     * Runs before anything under the Start root is visited; it forwards to defaultIn like every
     * other in hook, so overriding defaultIn alone also reaches the root.
     */
    public void inStart(Start node)
    {
        defaultIn(node);
    }

    /**
     * In a walk begun at Start this is the last hook to run, after the EOF token and every node of
     * the program.
     */
    public void outStart(Start node)
    {
        defaultOut(node);
    }

    /**
     * Shared fallback for every in hook in this class and empty here, so a walk with no overrides
     * visits every node and changes nothing. A subclass that overrides it gets one call per node,
     * always before that node's children are visited.
     */
    public void defaultIn(Node node)
    {
    }

    /**
     * Counterpart of defaultIn, reached from every out hook once all of a node's children have
     * been walked, so work placed here sees the effects of every hook that ran beneath the node.
     */
    public void defaultOut(Node node)
    {
    }

    /**
     * Entry point for a whole tree. Unlike the other case methods it applies both children without
     * null checks, so a Start with a null EOF or a null program throws NullPointerException before
     * any statement is visited.
     */
    public void caseStart(Start node)
    {
        inStart(node);
        // The end-of-file token is visited before the program, keeping the later-part-first order
        // used throughout the class.
        node.getEOF().apply(this);
        node.getPProg().apply(this);
        outStart(node);
    }

    /**
     * Called for the program node before its statement list; if a subclass overrides it without
     * calling defaultIn, the default in hook is skipped for this node only.
     */
    public void inAProg(AProg node)
    {
        defaultIn(node);
    }

    public void outAProg(AProg node)
    {
        defaultOut(node);
    }

    /**
     * A program whose statement list is null goes straight from inAProg to outAProg, so a subclass
     * sees an empty visit rather than an error.
     */
    public void caseAProg(AProg node)
    {
        inAProg(node);
        if(node.getStmtlist() != null)
        {
            node.getStmtlist().apply(this);
        }
        outAProg(node);
    }

    /**
     * Fires once per statement list, before any of its statements; nested blocks such as a while
     * body have their own AStmtlist and fire it again.
     */
    public void inAStmtlist(AStmtlist node)
    {
        defaultIn(node);
    }

    public void outAStmtlist(AStmtlist node)
    {
        defaultOut(node);
    }

    /**
     * Visits the statements from last to first. For statements s1, s2, s3 the calls go s3, s2, s1,
     * and each statement, with all of its own children, is walked completely before the next one
     * starts.
     */
    public void caseAStmtlist(AStmtlist node)
    {
        inAStmtlist(node);        {
            // The copy leaves the node's own list untouched by the reverse call, and the loop
            // iterates the snapshot, so a hook may add or remove statements of this node during
            // the walk without disturbing iteration; statements added that way are not visited in
            // this pass, and removed ones still are.
            List<PStmt> copy = new ArrayList<>(node.getStmt());
            // Reverses the copy in place; an empty list stays empty, so the loop body never runs
            // while inAStmtlist and outAStmtlist are still called.
            Collections.reverse(copy);
            for (PStmt e : copy) {
                e.apply(this);
            }
        }
        // Runs after the first statement, which is visited last, has been fully walked.
        outAStmtlist(node);
    }

    public void inAIfStmt(AIfStmt node)
    {
        defaultIn(node);
    }

    public void outAIfStmt(AIfStmt node)
    {
        defaultOut(node);
    }

    /**
     * Order is else part, elif parts from last to first, then the if part. For if, elif A, elif B,
     * else the parts are walked as else, B, A, if, and within each part its own keyword token
     * comes last.
     */
    public void caseAIfStmt(AIfStmt node)
    {
        inAIfStmt(node);
        // An if statement whose else part is null starts directly with its elif list.
        if(node.getElsepart() != null)
        {
            node.getElsepart().apply(this);
        }        {
            // Same snapshot-and-reverse as the statement list: with no elif parts the copy is
            // empty and the walk moves straight on to the if part.
            List<PElifpart> copy = new ArrayList<>(node.getElifpart());
            Collections.reverse(copy);
            for (PElifpart e : copy) {
                e.apply(this);
            }
        }
        // The if part is visited last, so its condition and body hooks fire after every elif and
        // else part of the same statement.
        if(node.getIfpart() != null)
        {
            node.getIfpart().apply(this);
        }
        outAIfStmt(node);
    }

    public void inAWhileStmt(AWhileStmt node)
    {
        defaultIn(node);
    }

    public void outAWhileStmt(AWhileStmt node)
    {
        defaultOut(node);
    }

    /**
     * Body before condition, keyword last: getMrp, the statement list, getMlp, getRp, the
     * condition expression, getLp, then getWhile. Each child is null-checked on its own, so a null
     * part drops out while the rest keep their relative order.
     */
    public void caseAWhileStmt(AWhileStmt node)
    {
        inAWhileStmt(node);
        if(node.getMrp() != null)
        {
            node.getMrp().apply(this);
        }
        if(node.getStmtlist() != null)
        {
            // The body is a full AStmtlist, so its statements are themselves visited last to first
            // before the condition is reached.
            node.getStmtlist().apply(this);
        }
        if(node.getMlp() != null)
        {
            node.getMlp().apply(this);
        }
        if(node.getRp() != null)
        {
            node.getRp().apply(this);
        }
        if(node.getExpre() != null)
        {
            // The condition is walked only after the whole body has been walked, so hooks that
            // record facts about the condition cannot rely on them while inside the body during
            // this pass.
            node.getExpre().apply(this);
        }
        if(node.getLp() != null)
        {
            node.getLp().apply(this);
        }
        if(node.getWhile() != null)
        {
            node.getWhile().apply(this);
        }
        outAWhileStmt(node);
    }

    public void inAForStmt(AForStmt node)
    {
        defaultIn(node);
    }

    public void outAForStmt(AForStmt node)
    {
        defaultOut(node);
    }

    /**
     * Eleven children walked from getMrp back to getFor. Of the three expression slots update is
     * reached first, then cond, then init, with getS2 between update and cond and getS1 between
     * cond and init; a null slot is skipped and the others follow in the same order.
     */
    public void caseAForStmt(AForStmt node)
    {
        inAForStmt(node);
        if(node.getMrp() != null)
        {
            node.getMrp().apply(this);
        }
        if(node.getStmtlist() != null)
        {
            node.getStmtlist().apply(this);
        }
        if(node.getMlp() != null)
        {
            node.getMlp().apply(this);
        }
        if(node.getRp() != null)
        {
            node.getRp().apply(this);
        }
        // Update comes before cond and init because the walk runs backwards through the node's
        // parts; a subclass that needs init first has to override this case method, since no hook
        // can reorder the children.
        if(node.getUpdate() != null)
        {
            node.getUpdate().apply(this);
        }
        if(node.getS2() != null)
        {
            node.getS2().apply(this);
        }
        if(node.getCond() != null)
        {
            node.getCond().apply(this);
        }
        if(node.getS1() != null)
        {
            node.getS1().apply(this);
        }
        if(node.getInit() != null)
        {
            // Init is the last expression visited, only getLp and getFor follow it before
            // outAForStmt.
            node.getInit().apply(this);
        }
        if(node.getLp() != null)
        {
            node.getLp().apply(this);
        }
        if(node.getFor() != null)
        {
            node.getFor().apply(this);
        }
        outAForStmt(node);
    }

    public void inAPrintStmt(APrintStmt node)
    {
        defaultIn(node);
    }

    public void outAPrintStmt(APrintStmt node)
    {
        defaultOut(node);
    }

    /**
     * Trace of a full visit: inAPrintStmt, getScoron, the whole expression subtree, getPrint,
     * outAPrintStmt. Any child that is null is skipped without affecting the rest.
     */
    public void caseAPrintStmt(APrintStmt node)
    {
        inAPrintStmt(node);
        if(node.getScoron() != null)
        {
            node.getScoron().apply(this);
        }
        if(node.getExpre() != null)
        {
            node.getExpre().apply(this);
        }
        if(node.getPrint() != null)
        {
            node.getPrint().apply(this);
        }
        outAPrintStmt(node);
    }

    public void inAResultStmt(AResultStmt node)
    {
        defaultIn(node);
    }

    public void outAResultStmt(AResultStmt node)
    {
        defaultOut(node);
    }

    /**
     * Same three-part shape as the print statement with getResult in place of getPrint, so the
     * expression is again the middle child and its hooks run between the two token visits.
     */
    public void caseAResultStmt(AResultStmt node)
    {
        inAResultStmt(node);
        if(node.getScoron() != null)
        {
            node.getScoron().apply(this);
        }
        if(node.getExpre() != null)
        {
            node.getExpre().apply(this);
        }
        if(node.getResult() != null)
        {
            node.getResult().apply(this);
        }
        outAResultStmt(node);
    }

    public void inAInspectStmt(AInspectStmt node)
    {
        defaultIn(node);
    }

    public void outAInspectStmt(AInspectStmt node)
    {
        defaultOut(node);
    }

    /**
     * Same shape again with getInspect as the leading token; the token is visited after the
     * expression, so an in hook on the token cannot see the expression still to come.
     */
    public void caseAInspectStmt(AInspectStmt node)
    {
        inAInspectStmt(node);
        if(node.getScoron() != null)
        {
            node.getScoron().apply(this);
        }
        if(node.getExpre() != null)
        {
            node.getExpre().apply(this);
        }
        if(node.getInspect() != null)
        {
            node.getInspect().apply(this);
        }
        outAInspectStmt(node);
    }

    public void inAExpreStmt(AExpreStmt node)
    {
        defaultIn(node);
    }

    public void outAExpreStmt(AExpreStmt node)
    {
        defaultOut(node);
    }

    /**
     * Only two children, getScoron and then the expression; outAExpreStmt follows the whole
     * expression subtree.
     */
    public void caseAExpreStmt(AExpreStmt node)
    {
        inAExpreStmt(node);
        if(node.getScoron() != null)
        {
            node.getScoron().apply(this);
        }
        if(node.getExpre() != null)
        {
            node.getExpre().apply(this);
        }
        outAExpreStmt(node);
    }

    public void inAThrowStmt(AThrowStmt node)
    {
        defaultIn(node);
    }

    public void outAThrowStmt(AThrowStmt node)
    {
        defaultOut(node);
    }

    /**
     * Argument list before the identifier, getThrow last. If the arglist is an ANoneArglist, its
     * case method in this class visits no children, so the identifier follows straight after that
     * node's two hooks.
     */
    public void caseAThrowStmt(AThrowStmt node)
    {
        inAThrowStmt(node);
        if(node.getScoron() != null)
        {
            node.getScoron().apply(this);
        }
        if(node.getArglist() != null)
        {
            // A null argument list is skipped, so getScoron is followed directly by the
            // identifier.
            node.getArglist().apply(this);
        }
        if(node.getIdent() != null)
        {
            node.getIdent().apply(this);
        }
        if(node.getThrow() != null)
        {
            node.getThrow().apply(this);
        }
        outAThrowStmt(node);
    }

    public void inADisposeStmt(ADisposeStmt node)
    {
        defaultIn(node);
    }

    public void outADisposeStmt(ADisposeStmt node)
    {
        defaultOut(node);
    }

    /**
     * Identifier before getDispose, both after getScoron; three children, each null-checked.
     */
    public void caseADisposeStmt(ADisposeStmt node)
    {
        inADisposeStmt(node);
        if(node.getScoron() != null)
        {
            node.getScoron().apply(this);
        }
        if(node.getIdent() != null)
        {
            node.getIdent().apply(this);
        }
        if(node.getDispose() != null)
        {
            node.getDispose().apply(this);
        }
        outADisposeStmt(node);
    }

    public void inAJoinStmt(AJoinStmt node)
    {
        defaultIn(node);
    }

    public void outAJoinStmt(AJoinStmt node)
    {
        defaultOut(node);
    }

    /**
     * Body first and the head last: getMrp, the statement list, getMlp, then getJoinHead, whose
     * own case walks its condition, token list and join token in that order.
     */
    public void caseAJoinStmt(AJoinStmt node)
    {
        inAJoinStmt(node);
        if(node.getMrp() != null)
        {
            node.getMrp().apply(this);
        }
        if(node.getStmtlist() != null)
        {
            node.getStmtlist().apply(this);
        }
        if(node.getMlp() != null)
        {
            node.getMlp().apply(this);
        }
        if(node.getJoinHead() != null)
        {
            // The join head, and with it the condition, is reached only after every statement of
            // the body has been visited.
            node.getJoinHead().apply(this);
        }
        outAJoinStmt(node);
    }

    public void inAIgnitionStmt(AIgnitionStmt node)
    {
        defaultIn(node);
    }

    public void outAIgnitionStmt(AIgnitionStmt node)
    {
        defaultOut(node);
    }

    /**
     * Only the getIgnition child is visited; if it is null the whole visit reduces to the two
     * hooks.
     */
    public void caseAIgnitionStmt(AIgnitionStmt node)
    {
        inAIgnitionStmt(node);
        if(node.getIgnition() != null)
        {
            node.getIgnition().apply(this);
        }
        outAIgnitionStmt(node);
    }

    public void inADumpStmt(ADumpStmt node)
    {
        defaultIn(node);
    }

    public void outADumpStmt(ADumpStmt node)
    {
        defaultOut(node);
    }

    /**
     * Like the ignition statement, a single token child; no getScoron is visited here, unlike most
     * other statement cases.
     */
    public void caseADumpStmt(ADumpStmt node)
    {
        inADumpStmt(node);
        if(node.getDump() != null)
        {
            node.getDump().apply(this);
        }
        outADumpStmt(node);
    }

    public void inANullStmt(ANullStmt node)
    {
        defaultIn(node);
    }

    public void outANullStmt(ANullStmt node)
    {
        defaultOut(node);
    }

    /**
     * A statement holding only getScoron, so the visit is just the in hook, that token, and the
     * out hook.
     */
    public void caseANullStmt(ANullStmt node)
    {
        inANullStmt(node);
        if(node.getScoron() != null)
        {
            node.getScoron().apply(this);
        }
        outANullStmt(node);
    }

    public void inAIfpart(AIfpart node)
    {
        defaultIn(node);
    }

    public void outAIfpart(AIfpart node)
    {
        defaultOut(node);
    }

    /**
     * Statement list before the condition expression, getIf last; the condition's hooks therefore
     * run after every hook inside this part's body.
     */
    public void caseAIfpart(AIfpart node)
    {
        inAIfpart(node);
        if(node.getMrp() != null)
        {
            node.getMrp().apply(this);
        }
        if(node.getStmtlist() != null)
        {
            node.getStmtlist().apply(this);
        }
        if(node.getMlp() != null)
        {
            node.getMlp().apply(this);
        }
        if(node.getRp() != null)
        {
            node.getRp().apply(this);
        }
        if(node.getExpre() != null)
        {
            node.getExpre().apply(this);
        }
        if(node.getLp() != null)
        {
            node.getLp().apply(this);
        }
        if(node.getIf() != null)
        {
            node.getIf().apply(this);
        }
        outAIfpart(node);
    }

    public void inAElifpart(AElifpart node)
    {
        defaultIn(node);
    }

    public void outAElifpart(AElifpart node)
    {
        defaultOut(node);
    }

    /**
     * Same layout as caseAIfpart with getElif in place of getIf. Because caseAIfStmt walks elif
     * parts in reverse, the last elif's body and condition finish before an earlier elif's begin.
     */
    public void caseAElifpart(AElifpart node)
    {
        inAElifpart(node);
        if(node.getMrp() != null)
        {
            node.getMrp().apply(this);
        }
        if(node.getStmtlist() != null)
        {
            node.getStmtlist().apply(this);
        }
        if(node.getMlp() != null)
        {
            node.getMlp().apply(this);
        }
        if(node.getRp() != null)
        {
            node.getRp().apply(this);
        }
        if(node.getExpre() != null)
        {
            node.getExpre().apply(this);
        }
        if(node.getLp() != null)
        {
            node.getLp().apply(this);
        }
        if(node.getElif() != null)
        {
            node.getElif().apply(this);
        }
        outAElifpart(node);
    }

    public void inAElsepart(AElsepart node)
    {
        defaultIn(node);
    }

    public void outAElsepart(AElsepart node)
    {
        defaultOut(node);
    }

    /**
     * No condition: getMrp, statement list, getMlp, then getElse. Being walked first among an if
     * statement's parts, its hooks are the first to fire beneath an AIfStmt.
     */
    public void caseAElsepart(AElsepart node)
    {
        inAElsepart(node);
        if(node.getMrp() != null)
        {
            node.getMrp().apply(this);
        }
        if(node.getStmtlist() != null)
        {
            node.getStmtlist().apply(this);
        }
        if(node.getMlp() != null)
        {
            node.getMlp().apply(this);
        }
        if(node.getElse() != null)
        {
            node.getElse().apply(this);
        }
        outAElsepart(node);
    }

    public void inANoneArglist(ANoneArglist node)
    {
        defaultIn(node);
    }

    public void outANoneArglist(ANoneArglist node)
    {
        defaultOut(node);
    }

    /**
     * No children, so only the two hooks run. A subclass can tell an ANoneArglist from a null
     * arglist because this node's hooks fire and a null one fires none.
     */
    public void caseANoneArglist(ANoneArglist node)
    {
        inANoneArglist(node);
        outANoneArglist(node);
    }

    public void inAArgsArglist(AArgsArglist node)
    {
        defaultIn(node);
    }

    public void outAArgsArglist(AArgsArglist node)
    {
        defaultOut(node);
    }

    /**
     * getRp, the expression list, then getLp; the expression list walks its getExpre before its
     * nested getExpreList, as caseAListExpreList shows.
     */
    public void caseAArgsArglist(AArgsArglist node)
    {
        inAArgsArglist(node);
        if(node.getRp() != null)
        {
            node.getRp().apply(this);
        }
        if(node.getExpreList() != null)
        {
            node.getExpreList().apply(this);
        }
        if(node.getLp() != null)
        {
            node.getLp().apply(this);
        }
        outAArgsArglist(node);
    }

    public void inAJoinHead(AJoinHead node)
    {
        defaultIn(node);
    }

    public void outAJoinHead(AJoinHead node)
    {
        defaultOut(node);
    }

    /**
     * Condition first, then the token list, then getJoin. A null condition skips caseACond
     * entirely, so getTokenList comes first.
     */
    public void caseAJoinHead(AJoinHead node)
    {
        inAJoinHead(node);
        if(node.getCond() != null)
        {
            node.getCond().apply(this);
        }
        if(node.getTokenList() != null)
        {
            node.getTokenList().apply(this);
        }
        if(node.getJoin() != null)
        {
            node.getJoin().apply(this);
        }
        outAJoinHead(node);
    }

    public void inAOneTokenList(AOneTokenList node)
    {
        defaultIn(node);
    }

    public void outAOneTokenList(AOneTokenList node)
    {
        defaultOut(node);
    }

    /**
     * One token entry with no comma; null means only the two hooks run.
     */
    public void caseAOneTokenList(AOneTokenList node)
    {
        inAOneTokenList(node);
        if(node.getOneToken() != null)
        {
            node.getOneToken().apply(this);
        }
        outAOneTokenList(node);
    }

    public void inAListTokenList(AListTokenList node)
    {
        defaultIn(node);
    }

    public void outAListTokenList(AListTokenList node)
    {
        defaultOut(node);
    }

    /**
     * Unlike the ident, expression and string lists, no comma is visited between entries. The
     * single token is walked before the nested list, so for a chain of n list nodes the hooks nest
     * n levels deep on the call stack.
     */
    public void caseAListTokenList(AListTokenList node)
    {
        inAListTokenList(node);
        if(node.getOneToken() != null)
        {
            node.getOneToken().apply(this);
        }
        if(node.getTokenList() != null)
        {
            node.getTokenList().apply(this);
        }
        outAListTokenList(node);
    }

    public void inAWithArgsOneToken(AWithArgsOneToken node)
    {
        defaultIn(node);
    }

    public void outAWithArgsOneToken(AWithArgsOneToken node)
    {
        defaultOut(node);
    }

    /**
     * Seven children from getRp back to getStar: getRp, the ident list, getLp, getName, getDot,
     * getRecv, getStar. Each is checked for null on its own, so any null ones drop out while the
     * others keep this order.
     */
    public void caseAWithArgsOneToken(AWithArgsOneToken node)
    {
        inAWithArgsOneToken(node);
        if(node.getRp() != null)
        {
            node.getRp().apply(this);
        }
        if(node.getIdentList() != null)
        {
            node.getIdentList().apply(this);
        }
        if(node.getLp() != null)
        {
            node.getLp().apply(this);
        }
        if(node.getName() != null)
        {
            node.getName().apply(this);
        }
        if(node.getDot() != null)
        {
            node.getDot().apply(this);
        }
        if(node.getRecv() != null)
        {
            node.getRecv().apply(this);
        }
        if(node.getStar() != null)
        {
            node.getStar().apply(this);
        }
        outAWithArgsOneToken(node);
    }

    public void inANoArgOneToken(ANoArgOneToken node)
    {
        defaultIn(node);
    }

    public void outANoArgOneToken(ANoArgOneToken node)
    {
        defaultOut(node);
    }

    /**
     * The four children it shares with AWithArgsOneToken come in the same relative order, getName,
     * getDot, getRecv, getStar, so hooks on those tokens see the same sequence for both node
     * kinds.
     */
    public void caseANoArgOneToken(ANoArgOneToken node)
    {
        inANoArgOneToken(node);
        if(node.getName() != null)
        {
            node.getName().apply(this);
        }
        if(node.getDot() != null)
        {
            node.getDot().apply(this);
        }
        if(node.getRecv() != null)
        {
            node.getRecv().apply(this);
        }
        if(node.getStar() != null)
        {
            node.getStar().apply(this);
        }
        outANoArgOneToken(node);
    }

    public void inACond(ACond node)
    {
        defaultIn(node);
    }

    public void outACond(ACond node)
    {
        defaultOut(node);
    }

    /**
     * Expression before getWhere. When a join head's condition is null, caseAJoinHead never calls
     * this method, so neither hook of ACond fires.
     */
    public void caseACond(ACond node)
    {
        inACond(node);
        if(node.getExpre() != null)
        {
            node.getExpre().apply(this);
        }
        if(node.getWhere() != null)
        {
            node.getWhere().apply(this);
        }
        outACond(node);
    }

    public void inAAsg1Expre(AAsg1Expre node)
    {
        defaultIn(node);
    }

    public void outAAsg1Expre(AAsg1Expre node)
    {
        defaultOut(node);
    }

    /**
     * Right-hand expression, then the operator, then the spec field target, then getMy. A pass
     * that records values on the way out therefore meets the assigned value before the target; a
     * null getMy leaves the first three unaffected.
     */
    public void caseAAsg1Expre(AAsg1Expre node)
    {
        inAAsg1Expre(node);
        if(node.getExpre() != null)
        {
            node.getExpre().apply(this);
        }
        if(node.getAsgOperator() != null)
        {
            // The operator node is one of the nine AsgOperator kinds handled at the end of this
            // class, each wrapping a single token.
            node.getAsgOperator().apply(this);
        }
        if(node.getSpecField() != null)
        {
            node.getSpecField().apply(this);
        }
        if(node.getMy() != null)
        {
            node.getMy().apply(this);
        }
        outAAsg1Expre(node);
    }

    public void inAAsg2Expre(AAsg2Expre node)
    {
        defaultIn(node);
    }

    public void outAAsg2Expre(AAsg2Expre node)
    {
        defaultOut(node);
    }

    /**
     * Same order as caseAAsg1Expre, with an identifier token as the target in place of a spec
     * field; the value is again walked before the target.
     */
    public void caseAAsg2Expre(AAsg2Expre node)
    {
        inAAsg2Expre(node);
        if(node.getExpre() != null)
        {
            node.getExpre().apply(this);
        }
        if(node.getAsgOperator() != null)
        {
            node.getAsgOperator().apply(this);
        }
        if(node.getIdent() != null)
        {
            node.getIdent().apply(this);
        }
        if(node.getMy() != null)
        {
            node.getMy().apply(this);
        }
        outAAsg2Expre(node);
    }

    public void inAOtherExpre(AOtherExpre node)
    {
        defaultIn(node);
    }

    public void outAOtherExpre(AOtherExpre node)
    {
        defaultOut(node);
    }

    /**
     * A wrapper with one child that adds a level of hooks around the log-or subtree. A number
     * reached through the Other wrappers alone fires in hooks for AOtherExpre, AOtherLogOrExpre,
     * AOtherLogAndExpre, AOtherLogNotExpre, AOtherCmpExpre, AOtherBitExpre, AOtherAddExpre,
     * AOtherMulExpre, AOtherUnaryExpre, AOtherCallFieldExpre and ANumberFact, ten wrappers deep.
     */
    public void caseAOtherExpre(AOtherExpre node)
    {
        inAOtherExpre(node);
        if(node.getLogOrExpre() != null)
        {
            node.getLogOrExpre().apply(this);
        }
        outAOtherExpre(node);
    }

    public void inAOpeLogOrExpre(AOpeLogOrExpre node)
    {
        defaultIn(node);
    }

    public void outAOpeLogOrExpre(AOpeLogOrExpre node)
    {
        defaultOut(node);
    }

    /**
     * Right operand E2 first, then getOr, then E1. For a or b every hook under b finishes before
     * any under a begins; a subclass that pushes results in out hooks ends with a's value on top
     * of b's.
     */
    public void caseAOpeLogOrExpre(AOpeLogOrExpre node)
    {
        inAOpeLogOrExpre(node);
        if(node.getE2() != null)
        {
            node.getE2().apply(this);
        }
        if(node.getOr() != null)
        {
            node.getOr().apply(this);
        }
        if(node.getE1() != null)
        {
            node.getE1().apply(this);
        }
        outAOpeLogOrExpre(node);
    }

    public void inAOtherLogOrExpre(AOtherLogOrExpre node)
    {
        defaultIn(node);
    }

    public void outAOtherLogOrExpre(AOtherLogOrExpre node)
    {
        defaultOut(node);
    }

    public void caseAOtherLogOrExpre(AOtherLogOrExpre node)
    {
        // Passes through to the log-and level with one extra pair of hooks and no token of its
        // own.
        inAOtherLogOrExpre(node);
        if(node.getLogAndExpre() != null)
        {
            node.getLogAndExpre().apply(this);
        }
        outAOtherLogOrExpre(node);
    }

    public void inAOpeLogAndExpre(AOpeLogAndExpre node)
    {
        defaultIn(node);
    }

    public void outAOpeLogAndExpre(AOpeLogAndExpre node)
    {
        defaultOut(node);
    }

    /**
     * Same E2, operator, E1 order as the log-or case, with getAnd as the token; nesting an and
     * inside an or puts its hooks within those of the or.
     */
    public void caseAOpeLogAndExpre(AOpeLogAndExpre node)
    {
        inAOpeLogAndExpre(node);
        if(node.getE2() != null)
        {
            node.getE2().apply(this);
        }
        if(node.getAnd() != null)
        {
            node.getAnd().apply(this);
        }
        if(node.getE1() != null)
        {
            node.getE1().apply(this);
        }
        outAOpeLogAndExpre(node);
    }

    public void inAOtherLogAndExpre(AOtherLogAndExpre node)
    {
        defaultIn(node);
    }

    public void outAOtherLogAndExpre(AOtherLogAndExpre node)
    {
        defaultOut(node);
    }

    public void caseAOtherLogAndExpre(AOtherLogAndExpre node)
    {
        // One child only, the log-not subtree, wrapped in this node's hooks.
        inAOtherLogAndExpre(node);
        if(node.getLogNotExpre() != null)
        {
            node.getLogNotExpre().apply(this);
        }
        outAOtherLogAndExpre(node);
    }

    public void inAOpeLogNotExpre(AOpeLogNotExpre node)
    {
        defaultIn(node);
    }

    public void outAOpeLogNotExpre(AOpeLogNotExpre node)
    {
        defaultOut(node);
    }

    /**
     * The operand, itself a log-not expression so repeated nots nest, comes before getNot. With
     * two nots the inner operand finishes first, then the inner not token, then the outer one.
     */
    public void caseAOpeLogNotExpre(AOpeLogNotExpre node)
    {
        inAOpeLogNotExpre(node);
        if(node.getLogNotExpre() != null)
        {
            node.getLogNotExpre().apply(this);
        }
        if(node.getNot() != null)
        {
            node.getNot().apply(this);
        }
        outAOpeLogNotExpre(node);
    }

    public void inAOtherLogNotExpre(AOtherLogNotExpre node)
    {
        defaultIn(node);
    }

    public void outAOtherLogNotExpre(AOtherLogNotExpre node)
    {
        defaultOut(node);
    }

    public void caseAOtherLogNotExpre(AOtherLogNotExpre node)
    {
        // Pass-through to the comparison level with no token of its own.
        inAOtherLogNotExpre(node);
        if(node.getCmpExpre() != null)
        {
            node.getCmpExpre().apply(this);
        }
        outAOtherLogNotExpre(node);
    }

    public void inALeCmpExpre(ALeCmpExpre node)
    {
        defaultIn(node);
    }

    public void outALeCmpExpre(ALeCmpExpre node)
    {
        defaultOut(node);
    }

    /**
     * All six comparison cases share one shape: E2, the operator token, E1. Comparing x with y
     * visits y's subtree, then getLe, then x's subtree.
     */
    public void caseALeCmpExpre(ALeCmpExpre node)
    {
        inALeCmpExpre(node);
        if(node.getE2() != null)
        {
            node.getE2().apply(this);
        }
        if(node.getLe() != null)
        {
            node.getLe().apply(this);
        }
        if(node.getE1() != null)
        {
            node.getE1().apply(this);
        }
        outALeCmpExpre(node);
    }

    public void inALtCmpExpre(ALtCmpExpre node)
    {
        defaultIn(node);
    }

    public void outALtCmpExpre(ALtCmpExpre node)
    {
        defaultOut(node);
    }

    /**
     * Same order with getLt; the right operand's hooks always complete before the left operand's
     * start.
     */
    public void caseALtCmpExpre(ALtCmpExpre node)
    {
        inALtCmpExpre(node);
        if(node.getE2() != null)
        {
            node.getE2().apply(this);
        }
        if(node.getLt() != null)
        {
            node.getLt().apply(this);
        }
        if(node.getE1() != null)
        {
            node.getE1().apply(this);
        }
        outALtCmpExpre(node);
    }

    public void inAGeCmpExpre(AGeCmpExpre node)
    {
        defaultIn(node);
    }

    public void outAGeCmpExpre(AGeCmpExpre node)
    {
        defaultOut(node);
    }

    /**
     * Same order with getGe. Since E1 and E2 are walked separately, a null E2 leaves the operator
     * token as the first child visited.
     */
    public void caseAGeCmpExpre(AGeCmpExpre node)
    {
        inAGeCmpExpre(node);
        if(node.getE2() != null)
        {
            node.getE2().apply(this);
        }
        if(node.getGe() != null)
        {
            node.getGe().apply(this);
        }
        if(node.getE1() != null)
        {
            node.getE1().apply(this);
        }
        outAGeCmpExpre(node);
    }

    public void inAGtCmpExpre(AGtCmpExpre node)
    {
        defaultIn(node);
    }

    public void outAGtCmpExpre(AGtCmpExpre node)
    {
        defaultOut(node);
    }

    /**
     * Same order with getGt; outAGtCmpExpre runs only after E1, the last operand reached.
     */
    public void caseAGtCmpExpre(AGtCmpExpre node)
    {
        inAGtCmpExpre(node);
        if(node.getE2() != null)
        {
            node.getE2().apply(this);
        }
        if(node.getGt() != null)
        {
            node.getGt().apply(this);
        }
        if(node.getE1() != null)
        {
            node.getE1().apply(this);
        }
        outAGtCmpExpre(node);
    }

    public void inAEqCmpExpre(AEqCmpExpre node)
    {
        defaultIn(node);
    }

    public void outAEqCmpExpre(AEqCmpExpre node)
    {
        defaultOut(node);
    }

    /**
     * Same order with getEq between the two operands.
     */
    public void caseAEqCmpExpre(AEqCmpExpre node)
    {
        inAEqCmpExpre(node);
        if(node.getE2() != null)
        {
            node.getE2().apply(this);
        }
        if(node.getEq() != null)
        {
            node.getEq().apply(this);
        }
        if(node.getE1() != null)
        {
            node.getE1().apply(this);
        }
        outAEqCmpExpre(node);
    }

    public void inANeCmpExpre(ANeCmpExpre node)
    {
        defaultIn(node);
    }

    public void outANeCmpExpre(ANeCmpExpre node)
    {
        defaultOut(node);
    }

    /**
     * Same order with getNe, the last of the six comparison cases.
     */
    public void caseANeCmpExpre(ANeCmpExpre node)
    {
        inANeCmpExpre(node);
        if(node.getE2() != null)
        {
            node.getE2().apply(this);
        }
        if(node.getNe() != null)
        {
            node.getNe().apply(this);
        }
        if(node.getE1() != null)
        {
            node.getE1().apply(this);
        }
        outANeCmpExpre(node);
    }

    public void inAOtherCmpExpre(AOtherCmpExpre node)
    {
        defaultIn(node);
    }

    public void outAOtherCmpExpre(AOtherCmpExpre node)
    {
        defaultOut(node);
    }

    public void caseAOtherCmpExpre(AOtherCmpExpre node)
    {
        // Wraps the bit level; reached when a comparison has no operator of its own.
        inAOtherCmpExpre(node);
        if(node.getBitExpre() != null)
        {
            node.getBitExpre().apply(this);
        }
        outAOtherCmpExpre(node);
    }

    public void inAAndBitExpre(AAndBitExpre node)
    {
        defaultIn(node);
    }

    public void outAAndBitExpre(AAndBitExpre node)
    {
        defaultOut(node);
    }

    /**
     * Operands here are not named E1 and E2: getAddExpre is visited before getAmp and getBitExpre
     * after it, so the nested bit expression is the last child reached.
     */
    public void caseAAndBitExpre(AAndBitExpre node)
    {
        inAAndBitExpre(node);
        if(node.getAddExpre() != null)
        {
            node.getAddExpre().apply(this);
        }
        if(node.getAmp() != null)
        {
            node.getAmp().apply(this);
        }
        if(node.getBitExpre() != null)
        {
            node.getBitExpre().apply(this);
        }
        outAAndBitExpre(node);
    }

    public void inAOrBitExpre(AOrBitExpre node)
    {
        defaultIn(node);
    }

    public void outAOrBitExpre(AOrBitExpre node)
    {
        defaultOut(node);
    }

    /**
     * Same order with getVbar between the add expression and the nested bit expression.
     */
    public void caseAOrBitExpre(AOrBitExpre node)
    {
        inAOrBitExpre(node);
        if(node.getAddExpre() != null)
        {
            node.getAddExpre().apply(this);
        }
        if(node.getVbar() != null)
        {
            node.getVbar().apply(this);
        }
        if(node.getBitExpre() != null)
        {
            node.getBitExpre().apply(this);
        }
        outAOrBitExpre(node);
    }

    public void inAXorBitExpre(AXorBitExpre node)
    {
        defaultIn(node);
    }

    public void outAXorBitExpre(AXorBitExpre node)
    {
        defaultOut(node);
    }

    /**
     * Same order with getHat as the operator token.
     */
    public void caseAXorBitExpre(AXorBitExpre node)
    {
        inAXorBitExpre(node);
        if(node.getAddExpre() != null)
        {
            node.getAddExpre().apply(this);
        }
        if(node.getHat() != null)
        {
            node.getHat().apply(this);
        }
        if(node.getBitExpre() != null)
        {
            node.getBitExpre().apply(this);
        }
        outAXorBitExpre(node);
    }

    public void inALshiftBitExpre(ALshiftBitExpre node)
    {
        defaultIn(node);
    }

    public void outALshiftBitExpre(ALshiftBitExpre node)
    {
        defaultOut(node);
    }

    /**
     * Same order with getLshift; each shift node holds one operator token and one nested bit
     * expression.
     */
    public void caseALshiftBitExpre(ALshiftBitExpre node)
    {
        inALshiftBitExpre(node);
        if(node.getAddExpre() != null)
        {
            node.getAddExpre().apply(this);
        }
        if(node.getLshift() != null)
        {
            node.getLshift().apply(this);
        }
        if(node.getBitExpre() != null)
        {
            node.getBitExpre().apply(this);
        }
        outALshiftBitExpre(node);
    }

    public void inARshiftBitExpre(ARshiftBitExpre node)
    {
        defaultIn(node);
    }

    public void outARshiftBitExpre(ARshiftBitExpre node)
    {
        defaultOut(node);
    }

    /**
     * Same order with getRshift, the last of the five bit operator forms.
     */
    public void caseARshiftBitExpre(ARshiftBitExpre node)
    {
        inARshiftBitExpre(node);
        if(node.getAddExpre() != null)
        {
            node.getAddExpre().apply(this);
        }
        if(node.getRshift() != null)
        {
            node.getRshift().apply(this);
        }
        if(node.getBitExpre() != null)
        {
            node.getBitExpre().apply(this);
        }
        outARshiftBitExpre(node);
    }

    public void inAOtherBitExpre(AOtherBitExpre node)
    {
        defaultIn(node);
    }

    public void outAOtherBitExpre(AOtherBitExpre node)
    {
        defaultOut(node);
    }

    public void caseAOtherBitExpre(AOtherBitExpre node)
    {
        // Wraps an add expression when no bit operator is present.
        inAOtherBitExpre(node);
        if(node.getAddExpre() != null)
        {
            node.getAddExpre().apply(this);
        }
        outAOtherBitExpre(node);
    }

    public void inAAddAddExpre(AAddAddExpre node)
    {
        defaultIn(node);
    }

    public void outAAddAddExpre(AAddAddExpre node)
    {
        defaultOut(node);
    }

    /**
     * getMulExpre, then getPlus, then the nested add expression; each AAddAddExpre holds a single
     * plus token, so a run of k such tokens takes k nested nodes.
     */
    public void caseAAddAddExpre(AAddAddExpre node)
    {
        inAAddAddExpre(node);
        if(node.getMulExpre() != null)
        {
            node.getMulExpre().apply(this);
        }
        if(node.getPlus() != null)
        {
            node.getPlus().apply(this);
        }
        if(node.getAddExpre() != null)
        {
            node.getAddExpre().apply(this);
        }
        outAAddAddExpre(node);
    }

    public void inASubAddExpre(ASubAddExpre node)
    {
        defaultIn(node);
    }

    public void outASubAddExpre(ASubAddExpre node)
    {
        defaultOut(node);
    }

    /**
     * Same order as addition with getMinus; this minus token belongs to a binary node, unlike the
     * one in AMinusUnaryExpre.
     */
    public void caseASubAddExpre(ASubAddExpre node)
    {
        inASubAddExpre(node);
        if(node.getMulExpre() != null)
        {
            node.getMulExpre().apply(this);
        }
        if(node.getMinus() != null)
        {
            node.getMinus().apply(this);
        }
        if(node.getAddExpre() != null)
        {
            node.getAddExpre().apply(this);
        }
        outASubAddExpre(node);
    }

    public void inAOtherAddExpre(AOtherAddExpre node)
    {
        defaultIn(node);
    }

    public void outAOtherAddExpre(AOtherAddExpre node)
    {
        defaultOut(node);
    }

    public void caseAOtherAddExpre(AOtherAddExpre node)
    {
        // Pass-through from the add level to the mul level.
        inAOtherAddExpre(node);
        if(node.getMulExpre() != null)
        {
            node.getMulExpre().apply(this);
        }
        outAOtherAddExpre(node);
    }

    public void inAMulMulExpre(AMulMulExpre node)
    {
        defaultIn(node);
    }

    public void outAMulMulExpre(AMulMulExpre node)
    {
        defaultOut(node);
    }

    /**
     * getUnaryExpre, getStar, then the nested mul expression, following the same layout as the add
     * cases one level down.
     */
    public void caseAMulMulExpre(AMulMulExpre node)
    {
        inAMulMulExpre(node);
        if(node.getUnaryExpre() != null)
        {
            node.getUnaryExpre().apply(this);
        }
        if(node.getStar() != null)
        {
            node.getStar().apply(this);
        }
        if(node.getMulExpre() != null)
        {
            node.getMulExpre().apply(this);
        }
        outAMulMulExpre(node);
    }

    public void inADivMulExpre(ADivMulExpre node)
    {
        defaultIn(node);
    }

    public void outADivMulExpre(ADivMulExpre node)
    {
        defaultOut(node);
    }

    /**
     * Same order with getSlash between the unary operand and the nested mul expression.
     */
    public void caseADivMulExpre(ADivMulExpre node)
    {
        inADivMulExpre(node);
        if(node.getUnaryExpre() != null)
        {
            node.getUnaryExpre().apply(this);
        }
        if(node.getSlash() != null)
        {
            node.getSlash().apply(this);
        }
        if(node.getMulExpre() != null)
        {
            node.getMulExpre().apply(this);
        }
        outADivMulExpre(node);
    }

    public void inAModMulExpre(AModMulExpre node)
    {
        defaultIn(node);
    }

    public void outAModMulExpre(AModMulExpre node)
    {
        defaultOut(node);
    }

    /**
     * Same order with getPer as the operator token.
     */
    public void caseAModMulExpre(AModMulExpre node)
    {
        inAModMulExpre(node);
        if(node.getUnaryExpre() != null)
        {
            node.getUnaryExpre().apply(this);
        }
        if(node.getPer() != null)
        {
            node.getPer().apply(this);
        }
        if(node.getMulExpre() != null)
        {
            node.getMulExpre().apply(this);
        }
        outAModMulExpre(node);
    }

    public void inAOtherMulExpre(AOtherMulExpre node)
    {
        defaultIn(node);
    }

    public void outAOtherMulExpre(AOtherMulExpre node)
    {
        defaultOut(node);
    }

    public void caseAOtherMulExpre(AOtherMulExpre node)
    {
        // Pass-through from the mul level to the unary level.
        inAOtherMulExpre(node);
        if(node.getUnaryExpre() != null)
        {
            node.getUnaryExpre().apply(this);
        }
        outAOtherMulExpre(node);
    }

    public void inAMinusUnaryExpre(AMinusUnaryExpre node)
    {
        defaultIn(node);
    }

    public void outAMinusUnaryExpre(AMinusUnaryExpre node)
    {
        defaultOut(node);
    }

    /**
     * Operand before getMinus, so hooks on the minus token run after the whole operand has been
     * walked.
     */
    public void caseAMinusUnaryExpre(AMinusUnaryExpre node)
    {
        inAMinusUnaryExpre(node);
        if(node.getCallFieldExpre() != null)
        {
            node.getCallFieldExpre().apply(this);
        }
        if(node.getMinus() != null)
        {
            node.getMinus().apply(this);
        }
        outAMinusUnaryExpre(node);
    }

    public void inANewUnaryExpre(ANewUnaryExpre node)
    {
        defaultIn(node);
    }

    public void outANewUnaryExpre(ANewUnaryExpre node)
    {
        defaultOut(node);
    }

    /**
     * The call or field expression comes before getTnew, so every hook under that expression
     * finishes before the getTnew token is visited.
     */
    public void caseANewUnaryExpre(ANewUnaryExpre node)
    {
        inANewUnaryExpre(node);
        if(node.getCallFieldExpre() != null)
        {
            node.getCallFieldExpre().apply(this);
        }
        if(node.getTnew() != null)
        {
            node.getTnew().apply(this);
        }
        outANewUnaryExpre(node);
    }

    public void inAOtherUnaryExpre(AOtherUnaryExpre node)
    {
        defaultIn(node);
    }

    public void outAOtherUnaryExpre(AOtherUnaryExpre node)
    {
        defaultOut(node);
    }

    public void caseAOtherUnaryExpre(AOtherUnaryExpre node)
    {
        // Pass-through from the unary level to the call-field level.
        inAOtherUnaryExpre(node);
        if(node.getCallFieldExpre() != null)
        {
            node.getCallFieldExpre().apply(this);
        }
        outAOtherUnaryExpre(node);
    }

    public void inACallCallFieldExpre(ACallCallFieldExpre node)
    {
        defaultIn(node);
    }

    public void outACallCallFieldExpre(ACallCallFieldExpre node)
    {
        defaultOut(node);
    }

    /**
     * Arguments are walked before the callee: getRp, the expression list, getLp, then the nested
     * call-field expression. For a callee f applied to a and the result applied to b, the visits
     * go b, then a, then f.
     */
    public void caseACallCallFieldExpre(ACallCallFieldExpre node)
    {
        inACallCallFieldExpre(node);
        if(node.getRp() != null)
        {
            node.getRp().apply(this);
        }
        // If getExpreList is null, getLp follows getRp directly and the callee comes next.
        if(node.getExpreList() != null)
        {
            node.getExpreList().apply(this);
        }
        if(node.getLp() != null)
        {
            node.getLp().apply(this);
        }
        if(node.getCallFieldExpre() != null)
        {
            node.getCallFieldExpre().apply(this);
        }
        outACallCallFieldExpre(node);
    }

    public void inASpecCallFieldExpre(ASpecCallFieldExpre node)
    {
        defaultIn(node);
    }

    public void outASpecCallFieldExpre(ASpecCallFieldExpre node)
    {
        defaultOut(node);
    }

    public void caseASpecCallFieldExpre(ASpecCallFieldExpre node)
    {
        // Wraps a spec field with one extra pair of hooks and no token of its own.
        inASpecCallFieldExpre(node);
        if(node.getSpecField() != null)
        {
            node.getSpecField().apply(this);
        }
        outASpecCallFieldExpre(node);
    }

    public void inAOtherCallFieldExpre(AOtherCallFieldExpre node)
    {
        defaultIn(node);
    }

    public void outAOtherCallFieldExpre(AOtherCallFieldExpre node)
    {
        defaultOut(node);
    }

    public void caseAOtherCallFieldExpre(AOtherCallFieldExpre node)
    {
        // Wraps a fact, the bottom of the expression levels in this class.
        inAOtherCallFieldExpre(node);
        if(node.getFact() != null)
        {
            node.getFact().apply(this);
        }
        outAOtherCallFieldExpre(node);
    }

    public void inASpecField(ASpecField node)
    {
        defaultIn(node);
    }

    public void outASpecField(ASpecField node)
    {
        defaultOut(node);
    }

    /**
     * Field identifier, then getDot, then the receiver expression. When the receiver is itself an
     * ASpecCallFieldExpre, the chain unwinds from the outermost identifier inward, so the last
     * name in the chain is visited first.
     */
    public void caseASpecField(ASpecField node)
    {
        inASpecField(node);
        if(node.getIdent() != null)
        {
            node.getIdent().apply(this);
        }
        if(node.getDot() != null)
        {
            node.getDot().apply(this);
        }
        if(node.getCallFieldExpre() != null)
        {
            node.getCallFieldExpre().apply(this);
        }
        outASpecField(node);
    }

    public void inAIdentFact(AIdentFact node)
    {
        defaultIn(node);
    }

    public void outAIdentFact(AIdentFact node)
    {
        defaultOut(node);
    }

    public void caseAIdentFact(AIdentFact node)
    {
        // Fact holding one identifier token; the same single-child shape covers the number, real,
        // string, self, true, false and nil facts below.
        inAIdentFact(node);
        if(node.getIdent() != null)
        {
            node.getIdent().apply(this);
        }
        outAIdentFact(node);
    }

    public void inANumberFact(ANumberFact node)
    {
        defaultIn(node);
    }

    public void outANumberFact(ANumberFact node)
    {
        defaultOut(node);
    }

    public void caseANumberFact(ANumberFact node)
    {
        // A null number token means only the two hooks fire.
        inANumberFact(node);
        if(node.getNumber() != null)
        {
            node.getNumber().apply(this);
        }
        outANumberFact(node);
    }

    public void inARealFact(ARealFact node)
    {
        defaultIn(node);
    }

    public void outARealFact(ARealFact node)
    {
        defaultOut(node);
    }

    public void caseARealFact(ARealFact node)
    {
        // Same single-token layout with getReal.
        inARealFact(node);
        if(node.getReal() != null)
        {
            node.getReal().apply(this);
        }
        outARealFact(node);
    }

    public void inAStringFact(AStringFact node)
    {
        defaultIn(node);
    }

    public void outAStringFact(AStringFact node)
    {
        defaultOut(node);
    }

    public void caseAStringFact(AStringFact node)
    {
        // Same single-token layout with getString; the string lists later in this class visit the
        // same token kind through their own nodes.
        inAStringFact(node);
        if(node.getString() != null)
        {
            node.getString().apply(this);
        }
        outAStringFact(node);
    }

    public void inASelfFact(ASelfFact node)
    {
        defaultIn(node);
    }

    public void outASelfFact(ASelfFact node)
    {
        defaultOut(node);
    }

    public void caseASelfFact(ASelfFact node)
    {
        // Same single-token layout with getSelf.
        inASelfFact(node);
        if(node.getSelf() != null)
        {
            node.getSelf().apply(this);
        }
        outASelfFact(node);
    }

    public void inATrueFact(ATrueFact node)
    {
        defaultIn(node);
    }

    public void outATrueFact(ATrueFact node)
    {
        defaultOut(node);
    }

    public void caseATrueFact(ATrueFact node)
    {
        // Same single-token layout with getTrue.
        inATrueFact(node);
        if(node.getTrue() != null)
        {
            node.getTrue().apply(this);
        }
        outATrueFact(node);
    }

    public void inAFalseFact(AFalseFact node)
    {
        defaultIn(node);
    }

    public void outAFalseFact(AFalseFact node)
    {
        defaultOut(node);
    }

    public void caseAFalseFact(AFalseFact node)
    {
        // Same single-token layout with getFalse.
        inAFalseFact(node);
        if(node.getFalse() != null)
        {
            node.getFalse().apply(this);
        }
        outAFalseFact(node);
    }

    public void inANilFact(ANilFact node)
    {
        defaultIn(node);
    }

    public void outANilFact(ANilFact node)
    {
        defaultOut(node);
    }

    public void caseANilFact(ANilFact node)
    {
        // Same single-token layout with getNil.
        inANilFact(node);
        if(node.getNil() != null)
        {
            node.getNil().apply(this);
        }
        outANilFact(node);
    }

    public void inAExistFact(AExistFact node)
    {
        defaultIn(node);
    }

    public void outAExistFact(AExistFact node)
    {
        defaultOut(node);
    }

    /**
     * Identifier before getExist, so the name is visited before the token that introduces it.
     */
    public void caseAExistFact(AExistFact node)
    {
        inAExistFact(node);
        if(node.getIdent() != null)
        {
            node.getIdent().apply(this);
        }
        if(node.getExist() != null)
        {
            node.getExist().apply(this);
        }
        outAExistFact(node);
    }

    public void inADefClassFact(ADefClassFact node)
    {
        defaultIn(node);
    }

    public void outADefClassFact(ADefClassFact node)
    {
        defaultOut(node);
    }

    /**
     * Body statements are walked, in reverse through caseAStmtlist, before getObject; hooks inside
     * the body therefore all fire before the hooks of that leading token.
     */
    public void caseADefClassFact(ADefClassFact node)
    {
        inADefClassFact(node);
        if(node.getMrp() != null)
        {
            node.getMrp().apply(this);
        }
        if(node.getStmtlist() != null)
        {
            node.getStmtlist().apply(this);
        }
        if(node.getMlp() != null)
        {
            node.getMlp().apply(this);
        }
        if(node.getObject() != null)
        {
            node.getObject().apply(this);
        }
        outADefClassFact(node);
    }

    public void inADefMethodFact(ADefMethodFact node)
    {
        defaultIn(node);
    }

    public void outADefMethodFact(ADefMethodFact node)
    {
        defaultOut(node);
    }

    /**
     * Body, then the ident list, then getMethod. The identifiers arrive after the body's
     * statements, so a pass that needs them before the body has to collect them in an override of
     * this case method.
     */
    public void caseADefMethodFact(ADefMethodFact node)
    {
        inADefMethodFact(node);
        if(node.getMrp() != null)
        {
            node.getMrp().apply(this);
        }
        if(node.getStmtlist() != null)
        {
            node.getStmtlist().apply(this);
        }
        if(node.getMlp() != null)
        {
            node.getMlp().apply(this);
        }
        if(node.getRp() != null)
        {
            node.getRp().apply(this);
        }
        if(node.getIdentList() != null)
        {
            node.getIdentList().apply(this);
        }
        if(node.getLp() != null)
        {
            node.getLp().apply(this);
        }
        if(node.getMethod() != null)
        {
            node.getMethod().apply(this);
        }
        outADefMethodFact(node);
    }

    public void inADefJavaFact(ADefJavaFact node)
    {
        defaultIn(node);
    }

    public void outADefJavaFact(ADefJavaFact node)
    {
        defaultOut(node);
    }

    /**
     * getRp, the string list, getLp, getString, then getJava; the single string child comes after
     * the whole string list.
     */
    public void caseADefJavaFact(ADefJavaFact node)
    {
        inADefJavaFact(node);
        if(node.getRp() != null)
        {
            node.getRp().apply(this);
        }
        if(node.getStringList() != null)
        {
            node.getStringList().apply(this);
        }
        if(node.getLp() != null)
        {
            node.getLp().apply(this);
        }
        if(node.getString() != null)
        {
            node.getString().apply(this);
        }
        if(node.getJava() != null)
        {
            node.getJava().apply(this);
        }
        outADefJavaFact(node);
    }

    public void inAExpreFact(AExpreFact node)
    {
        defaultIn(node);
    }

    public void outAExpreFact(AExpreFact node)
    {
        defaultOut(node);
    }

    /**
     * getRp, the inner expression, then getLp; this node adds one level of hooks around a full
     * expression and so restarts the chain at AOtherExpre or an assignment.
     */
    public void caseAExpreFact(AExpreFact node)
    {
        inAExpreFact(node);
        if(node.getRp() != null)
        {
            node.getRp().apply(this);
        }
        if(node.getExpre() != null)
        {
            node.getExpre().apply(this);
        }
        if(node.getLp() != null)
        {
            node.getLp().apply(this);
        }
        outAExpreFact(node);
    }

    public void inAOneIdentList(AOneIdentList node)
    {
        defaultIn(node);
    }

    public void outAOneIdentList(AOneIdentList node)
    {
        defaultOut(node);
    }

    public void caseAOneIdentList(AOneIdentList node)
    {
        // Single-identifier list; null means only the two hooks run.
        inAOneIdentList(node);
        if(node.getIdent() != null)
        {
            node.getIdent().apply(this);
        }
        outAOneIdentList(node);
    }

    public void inAListIdentList(AListIdentList node)
    {
        defaultIn(node);
    }

    public void outAListIdentList(AListIdentList node)
    {
        defaultOut(node);
    }

    /**
     * Visits getIdent, getComma, then the nested ident list; each level handles one identifier and
     * one comma before descending, so the hooks of a deeper level run inside those of the level
     * above.
     */
    public void caseAListIdentList(AListIdentList node)
    {
        inAListIdentList(node);
        if(node.getIdent() != null)
        {
            node.getIdent().apply(this);
        }
        if(node.getComma() != null)
        {
            node.getComma().apply(this);
        }
        if(node.getIdentList() != null)
        {
            node.getIdentList().apply(this);
        }
        outAListIdentList(node);
    }

    public void inAOneExpreList(AOneExpreList node)
    {
        defaultIn(node);
    }

    public void outAOneExpreList(AOneExpreList node)
    {
        defaultOut(node);
    }

    public void caseAOneExpreList(AOneExpreList node)
    {
        // Single-expression list with no comma.
        inAOneExpreList(node);
        if(node.getExpre() != null)
        {
            node.getExpre().apply(this);
        }
        outAOneExpreList(node);
    }

    public void inAListExpreList(AListExpreList node)
    {
        defaultIn(node);
    }

    public void outAListExpreList(AListExpreList node)
    {
        defaultOut(node);
    }

    public void caseAListExpreList(AListExpreList node)
    {
        // getExpre, getComma, then the nested expression list; the expression visited here
        // finishes before anything in the nested list begins.
        inAListExpreList(node);
        if(node.getExpre() != null)
        {
            node.getExpre().apply(this);
        }
        if(node.getComma() != null)
        {
            node.getComma().apply(this);
        }
        if(node.getExpreList() != null)
        {
            node.getExpreList().apply(this);
        }
        outAListExpreList(node);
    }

    public void inAOneStringList(AOneStringList node)
    {
        defaultIn(node);
    }

    public void outAOneStringList(AOneStringList node)
    {
        defaultOut(node);
    }

    public void caseAOneStringList(AOneStringList node)
    {
        // Single-string list with no comma.
        inAOneStringList(node);
        if(node.getString() != null)
        {
            node.getString().apply(this);
        }
        outAOneStringList(node);
    }

    public void inAListStringList(AListStringList node)
    {
        defaultIn(node);
    }

    public void outAListStringList(AListStringList node)
    {
        defaultOut(node);
    }

    public void caseAListStringList(AListStringList node)
    {
        // getString, getComma, then the nested string list, following the same layout as the ident
        // and expression lists.
        inAListStringList(node);
        if(node.getString() != null)
        {
            node.getString().apply(this);
        }
        if(node.getComma() != null)
        {
            node.getComma().apply(this);
        }
        if(node.getStringList() != null)
        {
            node.getStringList().apply(this);
        }
        outAListStringList(node);
    }

    public void inAAsgAsgOperator(AAsgAsgOperator node)
    {
        defaultIn(node);
    }

    public void outAAsgAsgOperator(AAsgAsgOperator node)
    {
        defaultOut(node);
    }

    /**
     * Each assignment operator case wraps exactly one token, so a visit is in hook, token, out
     * hook. Overriding these hooks is how a subclass tells the plain operator from the compound
     * ones, since each has its own class.
     */
    public void caseAAsgAsgOperator(AAsgAsgOperator node)
    {
        inAAsgAsgOperator(node);
        if(node.getAsg() != null)
        {
            node.getAsg().apply(this);
        }
        outAAsgAsgOperator(node);
    }

    public void inAAsgPlusAsgOperator(AAsgPlusAsgOperator node)
    {
        defaultIn(node);
    }

    public void outAAsgPlusAsgOperator(AAsgPlusAsgOperator node)
    {
        defaultOut(node);
    }

    /**
     * Same single-token layout with getAsgPlus.
     */
    public void caseAAsgPlusAsgOperator(AAsgPlusAsgOperator node)
    {
        inAAsgPlusAsgOperator(node);
        if(node.getAsgPlus() != null)
        {
            node.getAsgPlus().apply(this);
        }
        outAAsgPlusAsgOperator(node);
    }

    public void inAAsgMinusAsgOperator(AAsgMinusAsgOperator node)
    {
        defaultIn(node);
    }

    public void outAAsgMinusAsgOperator(AAsgMinusAsgOperator node)
    {
        defaultOut(node);
    }

    /**
     * Same single-token layout with getAsgMinus.
     */
    public void caseAAsgMinusAsgOperator(AAsgMinusAsgOperator node)
    {
        inAAsgMinusAsgOperator(node);
        if(node.getAsgMinus() != null)
        {
            node.getAsgMinus().apply(this);
        }
        outAAsgMinusAsgOperator(node);
    }

    public void inAAsgMultAsgOperator(AAsgMultAsgOperator node)
    {
        defaultIn(node);
    }

    public void outAAsgMultAsgOperator(AAsgMultAsgOperator node)
    {
        defaultOut(node);
    }

    /**
     * Same single-token layout with getAsgMult.
     */
    public void caseAAsgMultAsgOperator(AAsgMultAsgOperator node)
    {
        inAAsgMultAsgOperator(node);
        if(node.getAsgMult() != null)
        {
            node.getAsgMult().apply(this);
        }
        outAAsgMultAsgOperator(node);
    }

    public void inAAsgDivAsgOperator(AAsgDivAsgOperator node)
    {
        defaultIn(node);
    }

    public void outAAsgDivAsgOperator(AAsgDivAsgOperator node)
    {
        defaultOut(node);
    }

    /**
     * Same single-token layout with getAsgDiv.
     */
    public void caseAAsgDivAsgOperator(AAsgDivAsgOperator node)
    {
        inAAsgDivAsgOperator(node);
        if(node.getAsgDiv() != null)
        {
            node.getAsgDiv().apply(this);
        }
        outAAsgDivAsgOperator(node);
    }

    public void inAAsgModAsgOperator(AAsgModAsgOperator node)
    {
        defaultIn(node);
    }

    public void outAAsgModAsgOperator(AAsgModAsgOperator node)
    {
        defaultOut(node);
    }

    /**
     * Same single-token layout with getAsgMod.
     */
    public void caseAAsgModAsgOperator(AAsgModAsgOperator node)
    {
        inAAsgModAsgOperator(node);
        if(node.getAsgMod() != null)
        {
            node.getAsgMod().apply(this);
        }
        outAAsgModAsgOperator(node);
    }

    public void inAAsgBorAsgOperator(AAsgBorAsgOperator node)
    {
        defaultIn(node);
    }

    public void outAAsgBorAsgOperator(AAsgBorAsgOperator node)
    {
        defaultOut(node);
    }

    /**
     * Same single-token layout with getAsgBor.
     */
    public void caseAAsgBorAsgOperator(AAsgBorAsgOperator node)
    {
        inAAsgBorAsgOperator(node);
        if(node.getAsgBor() != null)
        {
            node.getAsgBor().apply(this);
        }
        outAAsgBorAsgOperator(node);
    }

    public void inAAsgBandAsgOperator(AAsgBandAsgOperator node)
    {
        defaultIn(node);
    }

    public void outAAsgBandAsgOperator(AAsgBandAsgOperator node)
    {
        defaultOut(node);
    }

    /**
     * Same single-token layout with getAsgBand.
     */
    public void caseAAsgBandAsgOperator(AAsgBandAsgOperator node)
    {
        inAAsgBandAsgOperator(node);
        if(node.getAsgBand() != null)
        {
            node.getAsgBand().apply(this);
        }
        outAAsgBandAsgOperator(node);
    }

    public void inAAsgBxorAsgOperator(AAsgBxorAsgOperator node)
    {
        defaultIn(node);
    }

    public void outAAsgBxorAsgOperator(AAsgBxorAsgOperator node)
    {
        defaultOut(node);
    }

    /**
     * Same single-token layout with getAsgBxor, the last of the nine operator cases.
     */
    public void caseAAsgBxorAsgOperator(AAsgBxorAsgOperator node)
    {
        inAAsgBxorAsgOperator(node);
        if(node.getAsgBxor() != null)
        {
            node.getAsgBxor().apply(this);
        }
        outAAsgBxorAsgOperator(node);
    }
}
