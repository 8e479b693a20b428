/*
 * Walks a parsed program tree depth-first, visiting each node's children left to right and giving
 * subclasses a hook on entry to and on exit from every node type. Each case method calls the
 * node's in hook, hands each child to that child's own apply (which dispatches back into the
 * matching case method here), and then calls the out hook. The per-type in and out hooks forward
 * to defaultIn and defaultOut, which do nothing. A subclass can therefore react to every node by
 * overriding the two defaults, or to chosen node types by overriding their specific hooks or case
 * methods. The walker keeps no state of its own, so any state belongs to the subclass.
 */
package weltetor.sablecc.analysis;

import java.util.ArrayList;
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

/**
 * Base visitor for tree walks: subclasses override only the hooks they need, and every other node
 * is still passed through so its descendants are reached. Overriding a case method replaces the
 * child walk for that node type, so the override must apply the children itself if deeper nodes
 * should still be visited.
 */
@SuppressWarnings("nls")
public class DepthFirstAdapter extends AnalysisAdapter
{
    /**
     * Entry hook for the root; it forwards to defaultIn, so overriding defaultIn alone also covers
     * the root unless this method is overridden without calling super.
     */
    public void inStart(Start node)
    {
        defaultIn(node);
    }

    /**
     * Runs after the program subtree and the end-of-file token have both been visited, so a
     * subclass can finish or report results from here.
     */
    public void outStart(Start node)
    {
        defaultOut(node);
    }

    /**
     * Shared pre-order hook: every type-specific in method in this class forwards here, so one
     * override sees each node as it is entered, before any of its children, unless a subclass
     * overrides a specific in method without calling it.
     */
    public void defaultIn(@SuppressWarnings("unused") Node node)
    {
        // Do nothing
    }

    /**
     * Shared post-order hook: it runs only after all of a node's children have been walked, which
     * makes it the place for bottom-up work such as combining values a subclass already computed
     * for the children.
     */
    public void defaultOut(@SuppressWarnings("unused") Node node)
    {
        // Do nothing
    }

    /**
     * Root entry point for a walk: call apply on the Start node with this adapter to visit the
     * whole tree.
     */
    @Override
    public void caseStart(Start node)
    {
        inStart(node);
        // Unlike the other case methods, this one has no null guard, so a Start node without a
        // program or without an end-of-file token throws NullPointerException here.
        node.getPProg().apply(this);
        // The end-of-file token is visited after the whole program, so a subclass that handles
        // tokens sees it last.
        node.getEOF().apply(this);
        outStart(node);
    }

    public void inAProg(AProg node)
    {
        defaultIn(node);
    }

    public void outAProg(AProg node)
    {
        defaultOut(node);
    }

    /**
     * A program holds a single statement list; when that list is null, only the program's own in
     * and out hooks run.
     */
    @Override
    public void caseAProg(AProg node)
    {
        inAProg(node);
        if(node.getStmtlist() != null)
        {
            node.getStmtlist().apply(this);
        }
        outAProg(node);
    }

    public void inAStmtlist(AStmtlist node)
    {
        defaultIn(node);
    }

    public void outAStmtlist(AStmtlist node)
    {
        defaultOut(node);
    }

    /**
     * Walks the statements of a block in their list order, with each statement going through its
     * own case method between this list's in and out hooks.
     */
    @Override
    public void caseAStmtlist(AStmtlist node)
    {
        inAStmtlist(node);
        {
            // Iterate over a copy of the list
            List<PStmt> copy = new ArrayList<PStmt>(node.getStmt());
            // The loop runs over a snapshot, so a visitor that adds, removes or replaces
            // statements in the node's list while the walk is running does not disturb the
            // iteration; statements added during the walk are not visited by this loop.
            for(PStmt e : copy)
            {
                // Each element dispatches through its own apply, so the concrete statement type
                // chooses which case method below runs.
                e.apply(this);
            }
        }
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
     * Visits the branches in source order: the if part, then each elif part, then the else part. A
     * subclass that needs to match conditions with their blocks can do that in the hooks of
     * AIfpart and AElifpart.
     */
    @Override
    public void caseAIfStmt(AIfStmt node)
    {
        inAIfStmt(node);
        if(node.getIfpart() != null)
        {
            node.getIfpart().apply(this);
        }
        {
            // Iterate over a copy of the list
            List<PElifpart> copy = new ArrayList<PElifpart>(node.getElifpart());
            // Like the statement list, elif parts are iterated over a copy, so changes to the
            // node's elif list during the walk don't affect this loop; an if with no elifs just
            // skips it.
            for(PElifpart e : copy)
            {
                e.apply(this);
            }
        }
        // An if without an else has a null else part, so only the if and elif branches are
        // visited.
        if(node.getElsepart() != null)
        {
            node.getElsepart().apply(this);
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
     * The walk follows the tree's shape, not the program's execution: the condition and body are
     * each visited exactly once, whatever the condition would evaluate to.
     */
    @Override
    public void caseAWhileStmt(AWhileStmt node)
    {
        inAWhileStmt(node);
        if(node.getWhile() != null)
        {
            node.getWhile().apply(this);
        }
        if(node.getLp() != null)
        {
            node.getLp().apply(this);
        }
        // The condition expression is visited before the body's statement list, so its out hooks
        // finish before any statement in the body is entered.
        if(node.getExpre() != null)
        {
            node.getExpre().apply(this);
        }
        if(node.getRp() != null)
        {
            node.getRp().apply(this);
        }
        if(node.getMlp() != null)
        {
            node.getMlp().apply(this);
        }
        if(node.getStmtlist() != null)
        {
            node.getStmtlist().apply(this);
        }
        if(node.getMrp() != null)
        {
            node.getMrp().apply(this);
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
     * As with while, each part is visited once in the order it appears: keyword, opening token,
     * init, S1, cond, S2, update, closing token, then the body between the Mlp and Mrp tokens.
     */
    @Override
    public void caseAForStmt(AForStmt node)
    {
        inAForStmt(node);
        if(node.getFor() != null)
        {
            node.getFor().apply(this);
        }
        if(node.getLp() != null)
        {
            node.getLp().apply(this);
        }
        // Init, condition and update are each null-guarded, so a header with some of them absent
        // visits only the parts that are present.
        if(node.getInit() != null)
        {
            node.getInit().apply(this);
        }
        if(node.getS1() != null)
        {
            node.getS1().apply(this);
        }
        if(node.getCond() != null)
        {
            node.getCond().apply(this);
        }
        if(node.getS2() != null)
        {
            node.getS2().apply(this);
        }
        // The update is visited before the body because it comes first in the tree, even though a
        // running loop would run it after the body; a subclass that tracks execution order has to
        // reorder these itself.
        if(node.getUpdate() != null)
        {
            node.getUpdate().apply(this);
        }
        if(node.getRp() != null)
        {
            node.getRp().apply(this);
        }
        if(node.getMlp() != null)
        {
            node.getMlp().apply(this);
        }
        if(node.getStmtlist() != null)
        {
            node.getStmtlist().apply(this);
        }
        if(node.getMrp() != null)
        {
            node.getMrp().apply(this);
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
     * Visits the print keyword, the expression and then the Scoron token, so the expression's
     * hooks are bracketed by the statement's in and out hooks.
     */
    @Override
    public void caseAPrintStmt(APrintStmt node)
    {
        inAPrintStmt(node);
        if(node.getPrint() != null)
        {
            node.getPrint().apply(this);
        }
        if(node.getExpre() != null)
        {
            node.getExpre().apply(this);
        }
        if(node.getScoron() != null)
        {
            node.getScoron().apply(this);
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
     * Same shape as print: keyword token, expression, then Scoron; the expression's whole subtree
     * is finished before outAResultStmt runs.
     */
    @Override
    public void caseAResultStmt(AResultStmt node)
    {
        inAResultStmt(node);
        if(node.getResult() != null)
        {
            node.getResult().apply(this);
        }
        if(node.getExpre() != null)
        {
            node.getExpre().apply(this);
        }
        if(node.getScoron() != null)
        {
            node.getScoron().apply(this);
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
     * Keyword token, expression, then Scoron, in that order, just as for print and result.
     */
    @Override
    public void caseAInspectStmt(AInspectStmt node)
    {
        inAInspectStmt(node);
        if(node.getInspect() != null)
        {
            node.getInspect().apply(this);
        }
        if(node.getExpre() != null)
        {
            node.getExpre().apply(this);
        }
        if(node.getScoron() != null)
        {
            node.getScoron().apply(this);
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
     * A bare expression used as a statement: the expression subtree is walked first, then the
     * Scoron token.
     */
    @Override
    public void caseAExpreStmt(AExpreStmt node)
    {
        inAExpreStmt(node);
        if(node.getExpre() != null)
        {
            node.getExpre().apply(this);
        }
        if(node.getScoron() != null)
        {
            node.getScoron().apply(this);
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
     * Visits the keyword, the identifier, the argument list, then Scoron; when the argument list
     * is an ANoneArglist, only that node's in and out hooks run for it.
     */
    @Override
    public void caseAThrowStmt(AThrowStmt node)
    {
        inAThrowStmt(node);
        if(node.getThrow() != null)
        {
            node.getThrow().apply(this);
        }
        if(node.getIdent() != null)
        {
            node.getIdent().apply(this);
        }
        if(node.getArglist() != null)
        {
            node.getArglist().apply(this);
        }
        if(node.getScoron() != null)
        {
            node.getScoron().apply(this);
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
     * Keyword, identifier, then Scoron; there is no expression child here, only the identifier
     * token.
     */
    @Override
    public void caseADisposeStmt(ADisposeStmt node)
    {
        inADisposeStmt(node);
        if(node.getDispose() != null)
        {
            node.getDispose().apply(this);
        }
        if(node.getIdent() != null)
        {
            node.getIdent().apply(this);
        }
        if(node.getScoron() != null)
        {
            node.getScoron().apply(this);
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
     * The join head, which holds the token list and optional condition, is fully visited before
     * the body statements between the Mlp and Mrp tokens.
     */
    @Override
    public void caseAJoinStmt(AJoinStmt node)
    {
        inAJoinStmt(node);
        if(node.getJoinHead() != null)
        {
            node.getJoinHead().apply(this);
        }
        if(node.getMlp() != null)
        {
            node.getMlp().apply(this);
        }
        if(node.getStmtlist() != null)
        {
            node.getStmtlist().apply(this);
        }
        if(node.getMrp() != null)
        {
            node.getMrp().apply(this);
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
     * This statement has one child token, so its in hook, the token and its out hook are the whole
     * walk.
     */
    @Override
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
     * Like the ignition statement, this has a single token child and nothing else.
     */
    @Override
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
     * An empty statement, whose only child is its Scoron token.
     */
    @Override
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
     * Keyword, Lp, condition, Rp, then the block between Mlp and Mrp; the condition's subtree is
     * finished before the first statement of the block is entered.
     */
    @Override
    public void caseAIfpart(AIfpart node)
    {
        inAIfpart(node);
        if(node.getIf() != null)
        {
            node.getIf().apply(this);
        }
        if(node.getLp() != null)
        {
            node.getLp().apply(this);
        }
        if(node.getExpre() != null)
        {
            node.getExpre().apply(this);
        }
        if(node.getRp() != null)
        {
            node.getRp().apply(this);
        }
        if(node.getMlp() != null)
        {
            node.getMlp().apply(this);
        }
        if(node.getStmtlist() != null)
        {
            node.getStmtlist().apply(this);
        }
        if(node.getMrp() != null)
        {
            node.getMrp().apply(this);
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
     * Same order as the if part, so one subclass routine can handle both kinds of branch if it is
     * called from both sets of hooks.
     */
    @Override
    public void caseAElifpart(AElifpart node)
    {
        inAElifpart(node);
        if(node.getElif() != null)
        {
            node.getElif().apply(this);
        }
        if(node.getLp() != null)
        {
            node.getLp().apply(this);
        }
        if(node.getExpre() != null)
        {
            node.getExpre().apply(this);
        }
        if(node.getRp() != null)
        {
            node.getRp().apply(this);
        }
        if(node.getMlp() != null)
        {
            node.getMlp().apply(this);
        }
        if(node.getStmtlist() != null)
        {
            node.getStmtlist().apply(this);
        }
        if(node.getMrp() != null)
        {
            node.getMrp().apply(this);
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
     * The else branch has no condition: just the keyword and the block between Mlp and Mrp.
     */
    @Override
    public void caseAElsepart(AElsepart node)
    {
        inAElsepart(node);
        if(node.getElse() != null)
        {
            node.getElse().apply(this);
        }
        if(node.getMlp() != null)
        {
            node.getMlp().apply(this);
        }
        if(node.getStmtlist() != null)
        {
            node.getStmtlist().apply(this);
        }
        if(node.getMrp() != null)
        {
            node.getMrp().apply(this);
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
     * This alternative has no children at all, so the walk consists only of its in and out hooks;
     * a subclass can tell "no argument list" apart from a list with arguments by which of the two
     * arglist hooks fires.
     */
    @Override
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
     * Visits the Lp token, the expression list and the Rp token; the expression list itself is
     * left-recursive, so its arguments come out in left-to-right order.
     */
    @Override
    public void caseAArgsArglist(AArgsArglist node)
    {
        inAArgsArglist(node);
        if(node.getLp() != null)
        {
            node.getLp().apply(this);
        }
        if(node.getExpreList() != null)
        {
            node.getExpreList().apply(this);
        }
        if(node.getRp() != null)
        {
            node.getRp().apply(this);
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
     * The join keyword, then the token list, then the optional condition; a head without a
     * condition leaves the cond child null and skips it.
     */
    @Override
    public void caseAJoinHead(AJoinHead node)
    {
        inAJoinHead(node);
        if(node.getJoin() != null)
        {
            node.getJoin().apply(this);
        }
        if(node.getTokenList() != null)
        {
            node.getTokenList().apply(this);
        }
        // The condition is visited after every token in the list has been walked.
        if(node.getCond() != null)
        {
            node.getCond().apply(this);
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
     * Base case of the token list, holding a single token entry.
     */
    @Override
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
     * The list is left-recursive: the rest of the list is visited before the last entry, so for
     * entries a b c, stored as List(List(One(a), b), c), the walk visits a, then b, then c, and
     * the innermost list's out hook fires first.
     */
    @Override
    public void caseAListTokenList(AListTokenList node)
    {
        inAListTokenList(node);
        if(node.getTokenList() != null)
        {
            node.getTokenList().apply(this);
        }
        if(node.getOneToken() != null)
        {
            node.getOneToken().apply(this);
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
     * Visits Star, Recv, Dot and Name, then the parenthesised identifier list; any of these that
     * are absent in a given node are null and skipped.
     */
    @Override
    public void caseAWithArgsOneToken(AWithArgsOneToken node)
    {
        inAWithArgsOneToken(node);
        if(node.getStar() != null)
        {
            node.getStar().apply(this);
        }
        if(node.getRecv() != null)
        {
            node.getRecv().apply(this);
        }
        if(node.getDot() != null)
        {
            node.getDot().apply(this);
        }
        if(node.getName() != null)
        {
            node.getName().apply(this);
        }
        if(node.getLp() != null)
        {
            node.getLp().apply(this);
        }
        if(node.getIdentList() != null)
        {
            node.getIdentList().apply(this);
        }
        if(node.getRp() != null)
        {
            node.getRp().apply(this);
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
     * Same as the form with arguments, but it stops after Name because there is no identifier
     * list.
     */
    @Override
    public void caseANoArgOneToken(ANoArgOneToken node)
    {
        inANoArgOneToken(node);
        if(node.getStar() != null)
        {
            node.getStar().apply(this);
        }
        if(node.getRecv() != null)
        {
            node.getRecv().apply(this);
        }
        if(node.getDot() != null)
        {
            node.getDot().apply(this);
        }
        if(node.getName() != null)
        {
            node.getName().apply(this);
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
     * The where token comes first, then the expression it guards.
     */
    @Override
    public void caseACond(ACond node)
    {
        inACond(node);
        if(node.getWhere() != null)
        {
            node.getWhere().apply(this);
        }
        if(node.getExpre() != null)
        {
            node.getExpre().apply(this);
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
     * Visits My, the field target, the assignment operator and then the assigned expression, so
     * the target's hooks finish before the right-hand side is entered.
     */
    @Override
    public void caseAAsg1Expre(AAsg1Expre node)
    {
        inAAsg1Expre(node);
        if(node.getMy() != null)
        {
            node.getMy().apply(this);
        }
        if(node.getSpecField() != null)
        {
            node.getSpecField().apply(this);
        }
        if(node.getAsgOperator() != null)
        {
            node.getAsgOperator().apply(this);
        }
        if(node.getExpre() != null)
        {
            // The right-hand side is walked last, so in outAAsg1Expre both the target and the
            // value subtrees have already been visited.
            node.getExpre().apply(this);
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
     * Same order as the field form, but the target is a plain identifier token instead of a field
     * access.
     */
    @Override
    public void caseAAsg2Expre(AAsg2Expre node)
    {
        inAAsg2Expre(node);
        if(node.getMy() != null)
        {
            node.getMy().apply(this);
        }
        if(node.getIdent() != null)
        {
            node.getIdent().apply(this);
        }
        if(node.getAsgOperator() != null)
        {
            node.getAsgOperator().apply(this);
        }
        if(node.getExpre() != null)
        {
            node.getExpre().apply(this);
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
     * The Other alternatives at each precedence level wrap one child of the next level down. If
     * the number 5 is parsed through them, the walk enters AOtherExpre, AOtherLogOrExpre,
     * AOtherLogAndExpre, AOtherLogNotExpre, AOtherCmpExpre, AOtherBitExpre, AOtherAddExpre,
     * AOtherMulExpre, AOtherUnaryExpre and AOtherCallFieldExpre before reaching ANumberFact: ten
     * wrappers, with their out hooks firing in reverse order.
     */
    @Override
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
     * Binary nodes visit the left operand, the operator token, then the right operand, so an
     * out-hook evaluator that pushes results on a stack finds the right operand on top and the
     * left one beneath it.
     */
    @Override
    public void caseAOpeLogOrExpre(AOpeLogOrExpre node)
    {
        inAOpeLogOrExpre(node);
        if(node.getE1() != null)
        {
            node.getE1().apply(this);
        }
        if(node.getOr() != null)
        {
            node.getOr().apply(this);
        }
        if(node.getE2() != null)
        {
            node.getE2().apply(this);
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

    @Override
    public void caseAOtherLogOrExpre(AOtherLogOrExpre node)
    {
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
     * Same left, operator, right order as the or node.
     */
    @Override
    public void caseAOpeLogAndExpre(AOpeLogAndExpre node)
    {
        inAOpeLogAndExpre(node);
        if(node.getE1() != null)
        {
            node.getE1().apply(this);
        }
        if(node.getAnd() != null)
        {
            node.getAnd().apply(this);
        }
        if(node.getE2() != null)
        {
            node.getE2().apply(this);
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

    @Override
    public void caseAOtherLogAndExpre(AOtherLogAndExpre node)
    {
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
     * The operator token is visited before its operand, and because the operand is again a
     * LogNotExpre, "not not x" nests as two of these nodes, with the inner one finishing first.
     */
    @Override
    public void caseAOpeLogNotExpre(AOpeLogNotExpre node)
    {
        inAOpeLogNotExpre(node);
        if(node.getNot() != null)
        {
            node.getNot().apply(this);
        }
        if(node.getLogNotExpre() != null)
        {
            node.getLogNotExpre().apply(this);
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

    @Override
    public void caseAOtherLogNotExpre(AOtherLogNotExpre node)
    {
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
     * Comparison nodes share the E1, operator, E2 order; only the operator token differs between
     * ALe, ALt, AGe, AGt, AEq and ANe.
     */
    @Override
    public void caseALeCmpExpre(ALeCmpExpre node)
    {
        inALeCmpExpre(node);
        if(node.getE1() != null)
        {
            node.getE1().apply(this);
        }
        if(node.getLe() != null)
        {
            node.getLe().apply(this);
        }
        if(node.getE2() != null)
        {
            node.getE2().apply(this);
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

    @Override
    public void caseALtCmpExpre(ALtCmpExpre node)
    {
        inALtCmpExpre(node);
        if(node.getE1() != null)
        {
            node.getE1().apply(this);
        }
        if(node.getLt() != null)
        {
            node.getLt().apply(this);
        }
        if(node.getE2() != null)
        {
            node.getE2().apply(this);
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

    @Override
    public void caseAGeCmpExpre(AGeCmpExpre node)
    {
        inAGeCmpExpre(node);
        if(node.getE1() != null)
        {
            node.getE1().apply(this);
        }
        if(node.getGe() != null)
        {
            node.getGe().apply(this);
        }
        if(node.getE2() != null)
        {
            node.getE2().apply(this);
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

    @Override
    public void caseAGtCmpExpre(AGtCmpExpre node)
    {
        inAGtCmpExpre(node);
        if(node.getE1() != null)
        {
            node.getE1().apply(this);
        }
        if(node.getGt() != null)
        {
            node.getGt().apply(this);
        }
        if(node.getE2() != null)
        {
            node.getE2().apply(this);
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

    @Override
    public void caseAEqCmpExpre(AEqCmpExpre node)
    {
        inAEqCmpExpre(node);
        if(node.getE1() != null)
        {
            node.getE1().apply(this);
        }
        if(node.getEq() != null)
        {
            node.getEq().apply(this);
        }
        if(node.getE2() != null)
        {
            node.getE2().apply(this);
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

    @Override
    public void caseANeCmpExpre(ANeCmpExpre node)
    {
        inANeCmpExpre(node);
        if(node.getE1() != null)
        {
            node.getE1().apply(this);
        }
        if(node.getNe() != null)
        {
            node.getNe().apply(this);
        }
        if(node.getE2() != null)
        {
            node.getE2().apply(this);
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

    @Override
    public void caseAOtherCmpExpre(AOtherCmpExpre node)
    {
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
     * The left operand is itself a BitExpre and the right one an AddExpre, so same-level operators
     * nest to the left: a & b | c is Or(And(a, b), c), and outAAndBitExpre fires before
     * outAOrBitExpre.
     */
    @Override
    public void caseAAndBitExpre(AAndBitExpre node)
    {
        inAAndBitExpre(node);
        if(node.getBitExpre() != null)
        {
            node.getBitExpre().apply(this);
        }
        if(node.getAmp() != null)
        {
            node.getAmp().apply(this);
        }
        if(node.getAddExpre() != null)
        {
            node.getAddExpre().apply(this);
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

    @Override
    public void caseAOrBitExpre(AOrBitExpre node)
    {
        inAOrBitExpre(node);
        if(node.getBitExpre() != null)
        {
            node.getBitExpre().apply(this);
        }
        if(node.getVbar() != null)
        {
            node.getVbar().apply(this);
        }
        if(node.getAddExpre() != null)
        {
            node.getAddExpre().apply(this);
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

    @Override
    public void caseAXorBitExpre(AXorBitExpre node)
    {
        inAXorBitExpre(node);
        if(node.getBitExpre() != null)
        {
            node.getBitExpre().apply(this);
        }
        if(node.getHat() != null)
        {
            node.getHat().apply(this);
        }
        if(node.getAddExpre() != null)
        {
            node.getAddExpre().apply(this);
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
     * The shifts are at the same level as &, | and ^, so the left-nesting shown for the and form
     * applies to shifts mixed with those operators too.
     */
    @Override
    public void caseALshiftBitExpre(ALshiftBitExpre node)
    {
        inALshiftBitExpre(node);
        if(node.getBitExpre() != null)
        {
            node.getBitExpre().apply(this);
        }
        if(node.getLshift() != null)
        {
            node.getLshift().apply(this);
        }
        if(node.getAddExpre() != null)
        {
            node.getAddExpre().apply(this);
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

    @Override
    public void caseARshiftBitExpre(ARshiftBitExpre node)
    {
        inARshiftBitExpre(node);
        if(node.getBitExpre() != null)
        {
            node.getBitExpre().apply(this);
        }
        if(node.getRshift() != null)
        {
            node.getRshift().apply(this);
        }
        if(node.getAddExpre() != null)
        {
            node.getAddExpre().apply(this);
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

    @Override
    public void caseAOtherBitExpre(AOtherBitExpre node)
    {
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
     * The right operand is a MulExpre, which binds tighter: for 1 + 2 * 3 the walk visits 1, the
     * plus token, then a multiplication node for 2 * 3 whose out hook fires before
     * outAAddAddExpre.
     */
    @Override
    public void caseAAddAddExpre(AAddAddExpre node)
    {
        inAAddAddExpre(node);
        if(node.getAddExpre() != null)
        {
            node.getAddExpre().apply(this);
        }
        if(node.getPlus() != null)
        {
            node.getPlus().apply(this);
        }
        if(node.getMulExpre() != null)
        {
            node.getMulExpre().apply(this);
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
     * Left recursion keeps subtraction left-associative: a - b - c is Sub(Sub(a, b), c), so the
     * inner node's out hook runs first and a post-order evaluator computes (a - b) - c, for
     * example (10 - 3) - 2 = 5.
     */
    @Override
    public void caseASubAddExpre(ASubAddExpre node)
    {
        inASubAddExpre(node);
        if(node.getAddExpre() != null)
        {
            node.getAddExpre().apply(this);
        }
        if(node.getMinus() != null)
        {
            node.getMinus().apply(this);
        }
        if(node.getMulExpre() != null)
        {
            node.getMulExpre().apply(this);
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

    @Override
    public void caseAOtherAddExpre(AOtherAddExpre node)
    {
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
     * The left operand is a MulExpre and the right a UnaryExpre, so 8 / 4 * 2 nests as Mul(Div(8,
     * 4), 2) and evaluates bottom-up to 4.
     */
    @Override
    public void caseAMulMulExpre(AMulMulExpre node)
    {
        inAMulMulExpre(node);
        if(node.getMulExpre() != null)
        {
            node.getMulExpre().apply(this);
        }
        if(node.getStar() != null)
        {
            node.getStar().apply(this);
        }
        if(node.getUnaryExpre() != null)
        {
            node.getUnaryExpre().apply(this);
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

    @Override
    public void caseADivMulExpre(ADivMulExpre node)
    {
        inADivMulExpre(node);
        if(node.getMulExpre() != null)
        {
            node.getMulExpre().apply(this);
        }
        if(node.getSlash() != null)
        {
            node.getSlash().apply(this);
        }
        if(node.getUnaryExpre() != null)
        {
            node.getUnaryExpre().apply(this);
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

    @Override
    public void caseAModMulExpre(AModMulExpre node)
    {
        inAModMulExpre(node);
        if(node.getMulExpre() != null)
        {
            node.getMulExpre().apply(this);
        }
        if(node.getPer() != null)
        {
            node.getPer().apply(this);
        }
        if(node.getUnaryExpre() != null)
        {
            node.getUnaryExpre().apply(this);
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

    @Override
    public void caseAOtherMulExpre(AOtherMulExpre node)
    {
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
     * The minus token is visited before the operand, and the operand is a CallFieldExpre rather
     * than another unary node, so the sign applies to one call or field chain.
     */
    @Override
    public void caseAMinusUnaryExpre(AMinusUnaryExpre node)
    {
        inAMinusUnaryExpre(node);
        if(node.getMinus() != null)
        {
            node.getMinus().apply(this);
        }
        if(node.getCallFieldExpre() != null)
        {
            node.getCallFieldExpre().apply(this);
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
     * The Tnew token comes before the operand, so in the new hooks the operand subtree has not
     * been walked yet; in the out hook it has.
     */
    @Override
    public void caseANewUnaryExpre(ANewUnaryExpre node)
    {
        inANewUnaryExpre(node);
        if(node.getTnew() != null)
        {
            node.getTnew().apply(this);
        }
        if(node.getCallFieldExpre() != null)
        {
            node.getCallFieldExpre().apply(this);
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

    @Override
    public void caseAOtherUnaryExpre(AOtherUnaryExpre node)
    {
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
     * The callee is walked before the Lp token and the arguments; because the callee is itself a
     * CallFieldExpre, f(x)(y) nests as Call(Call(f, x), y) and the inner call finishes first.
     */
    @Override
    public void caseACallCallFieldExpre(ACallCallFieldExpre node)
    {
        inACallCallFieldExpre(node);
        if(node.getCallFieldExpre() != null)
        {
            node.getCallFieldExpre().apply(this);
        }
        if(node.getLp() != null)
        {
            node.getLp().apply(this);
        }
        if(node.getExpreList() != null)
        {
            node.getExpreList().apply(this);
        }
        if(node.getRp() != null)
        {
            node.getRp().apply(this);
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

    /**
     * Wraps a field access as an operand, handing the walk straight to ASpecField.
     */
    @Override
    public void caseASpecCallFieldExpre(ASpecCallFieldExpre node)
    {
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

    @Override
    public void caseAOtherCallFieldExpre(AOtherCallFieldExpre node)
    {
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
     * The receiver is visited before the Dot token and the field name, so a.b.c nests as
     * Field(Field(a, b), c) and the receiver chain is completed before each name.
     */
    @Override
    public void caseASpecField(ASpecField node)
    {
        inASpecField(node);
        if(node.getCallFieldExpre() != null)
        {
            node.getCallFieldExpre().apply(this);
        }
        if(node.getDot() != null)
        {
            node.getDot().apply(this);
        }
        if(node.getIdent() != null)
        {
            node.getIdent().apply(this);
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

    /**
     * Leaf alternatives of a fact hold a single token; the walk enters the fact, applies that
     * token and leaves.
     */
    @Override
    public void caseAIdentFact(AIdentFact node)
    {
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

    @Override
    public void caseANumberFact(ANumberFact node)
    {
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

    @Override
    public void caseARealFact(ARealFact node)
    {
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

    @Override
    public void caseAStringFact(AStringFact node)
    {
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

    @Override
    public void caseASelfFact(ASelfFact node)
    {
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

    @Override
    public void caseATrueFact(ATrueFact node)
    {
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

    @Override
    public void caseAFalseFact(AFalseFact node)
    {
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

    @Override
    public void caseANilFact(ANilFact node)
    {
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
     * Visits the Exist token and then the identifier it refers to.
     */
    @Override
    public void caseAExistFact(AExistFact node)
    {
        inAExistFact(node);
        if(node.getExist() != null)
        {
            node.getExist().apply(this);
        }
        if(node.getIdent() != null)
        {
            node.getIdent().apply(this);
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
     * The body statements are walked at the point where the definition appears in the tree, so a
     * subclass that must not process them as ordinary statements has to override this case method.
     */
    @Override
    public void caseADefClassFact(ADefClassFact node)
    {
        inADefClassFact(node);
        if(node.getObject() != null)
        {
            node.getObject().apply(this);
        }
        if(node.getMlp() != null)
        {
            node.getMlp().apply(this);
        }
        if(node.getStmtlist() != null)
        {
            node.getStmtlist().apply(this);
        }
        if(node.getMrp() != null)
        {
            node.getMrp().apply(this);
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
     * The parameter identifier list inside Lp and Rp is visited before the body between Mlp and
     * Mrp, so parameter hooks have run by the time the first body statement is entered.
     */
    @Override
    public void caseADefMethodFact(ADefMethodFact node)
    {
        inADefMethodFact(node);
        if(node.getMethod() != null)
        {
            node.getMethod().apply(this);
        }
        if(node.getLp() != null)
        {
            node.getLp().apply(this);
        }
        if(node.getIdentList() != null)
        {
            node.getIdentList().apply(this);
        }
        if(node.getRp() != null)
        {
            node.getRp().apply(this);
        }
        if(node.getMlp() != null)
        {
            node.getMlp().apply(this);
        }
        if(node.getStmtlist() != null)
        {
            node.getStmtlist().apply(this);
        }
        if(node.getMrp() != null)
        {
            node.getMrp().apply(this);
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
     * Visits the Java token, the string, then the parenthesised string list; the list is
     * left-recursive and yields its strings in source order.
     */
    @Override
    public void caseADefJavaFact(ADefJavaFact node)
    {
        inADefJavaFact(node);
        if(node.getJava() != null)
        {
            node.getJava().apply(this);
        }
        if(node.getString() != null)
        {
            node.getString().apply(this);
        }
        if(node.getLp() != null)
        {
            node.getLp().apply(this);
        }
        if(node.getStringList() != null)
        {
            node.getStringList().apply(this);
        }
        if(node.getRp() != null)
        {
            node.getRp().apply(this);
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
     * A parenthesised expression: the parentheses stay in the tree as Lp and Rp tokens, and the
     * inner expression restarts at the top precedence level.
     */
    @Override
    public void caseAExpreFact(AExpreFact node)
    {
        inAExpreFact(node);
        if(node.getLp() != null)
        {
            node.getLp().apply(this);
        }
        if(node.getExpre() != null)
        {
            node.getExpre().apply(this);
        }
        if(node.getRp() != null)
        {
            node.getRp().apply(this);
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

    /**
     * Base case of the identifier list, holding exactly one identifier.
     */
    @Override
    public void caseAOneIdentList(AOneIdentList node)
    {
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
     * Left-recursive like the token list: for x, y, z the earlier identifiers and the Comma token
     * come before the last identifier, so identifiers reach the token hooks left to right.
     */
    @Override
    public void caseAListIdentList(AListIdentList node)
    {
        inAListIdentList(node);
        if(node.getIdentList() != null)
        {
            node.getIdentList().apply(this);
        }
        if(node.getComma() != null)
        {
            node.getComma().apply(this);
        }
        if(node.getIdent() != null)
        {
            node.getIdent().apply(this);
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

    @Override
    public void caseAOneExpreList(AOneExpreList node)
    {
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

    /**
     * Arguments are visited in source order because the list before the last Comma is walked
     * first; for f(a, b, c) the expressions a, b and c are entered in that order.
     */
    @Override
    public void caseAListExpreList(AListExpreList node)
    {
        inAListExpreList(node);
        if(node.getExpreList() != null)
        {
            node.getExpreList().apply(this);
        }
        if(node.getComma() != null)
        {
            node.getComma().apply(this);
        }
        if(node.getExpre() != null)
        {
            node.getExpre().apply(this);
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

    @Override
    public void caseAOneStringList(AOneStringList node)
    {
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

    /**
     * Same left-recursive pattern for strings: the earlier strings, then the Comma token, then the
     * last string.
     */
    @Override
    public void caseAListStringList(AListStringList node)
    {
        inAListStringList(node);
        if(node.getStringList() != null)
        {
            node.getStringList().apply(this);
        }
        if(node.getComma() != null)
        {
            node.getComma().apply(this);
        }
        if(node.getString() != null)
        {
            node.getString().apply(this);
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
     * Each assignment-operator alternative holds one token, so a subclass tells plain assignment
     * from the compound forms by which of these hooks fires.
     */
    @Override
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
     * The compound forms below differ only in their token getter; each visits its single token
     * between its own in and out hooks.
     */
    @Override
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

    @Override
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

    @Override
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

    @Override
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

    @Override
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

    @Override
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

    @Override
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

    @Override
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
