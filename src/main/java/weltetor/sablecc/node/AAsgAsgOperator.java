/*
 * A PAsgOperator alternative wrapping a single TAsg token as its only child. The setter keeps the
 * token's parent link pointing here, and the constructor, clone and replaceChild all go through
 * it.
 */
package weltetor.sablecc.node;

import weltetor.sablecc.analysis.Analysis;

@SuppressWarnings("nls")
public final class AAsgAsgOperator extends PAsgOperator {
    private TAsg _asg_;

    public AAsgAsgOperator() {
        // Constructor
    }

    public AAsgAsgOperator(
        @SuppressWarnings("hiding") TAsg _asg_) {
        // Constructor
        setAsg(_asg_);

    }

    @Override
    public Object clone() {
        return new AAsgAsgOperator(
            cloneNode(this._asg_));
    }

    @Override
    public void apply(Switch sw) {
        ((Analysis) sw).caseAAsgAsgOperator(this);
    }

    public TAsg getAsg() {
        return this._asg_;
    }

    /**
     * Releases the old token, detaches the new one from any former parent, then adopts it; null
     * simply empties the slot.
     */
    public void setAsg(TAsg node) {
        if(this._asg_ != null) {
            this._asg_.parent(null);
        }

        if(node != null) {
            if(node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._asg_ = node;
    }

    @Override
    public String toString() {
        return ""
            + toString(this._asg_);
    }

    @Override
    void removeChild(Node child) {
        if(this._asg_ == child) {
            this._asg_ = null;
            return;
        }

        throw new RuntimeException("Not a child.");
    }

    /**
     * With only one slot, any oldChild other than the held token throws; a newChild that is not a
     * TAsg fails the cast.
     */
    @Override
    void replaceChild(Node oldChild, Node newChild) {
        if(this._asg_ == oldChild) {
            setAsg((TAsg) newChild);
            return;
        }

        throw new RuntimeException("Not a child.");
    }
}
