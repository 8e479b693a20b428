/*
 * A PAsgOperator alternative carrying one TAsgPlus token. The constructor, clone and replaceChild
 * all write through setAsgPlus, which keeps the token's parent pointing at whichever node holds
 * it.
 */
package weltetor.sablecc.node;

import weltetor.sablecc.analysis.Analysis;

@SuppressWarnings("nls")
public final class AAsgPlusAsgOperator extends PAsgOperator {
    private TAsgPlus _asgPlus_;

    public AAsgPlusAsgOperator() {
        // Constructor
    }

    public AAsgPlusAsgOperator(
        @SuppressWarnings("hiding") TAsgPlus _asgPlus_) {
        // Constructor
        setAsgPlus(_asgPlus_);

    }

    @Override
    public Object clone() {
        return new AAsgPlusAsgOperator(
            cloneNode(this._asgPlus_));
    }

    @Override
    public void apply(Switch sw) {
        ((Analysis) sw).caseAAsgPlusAsgOperator(this);
    }

    public TAsgPlus getAsgPlus() {
        return this._asgPlus_;
    }

    /**
     * Example: passing a token already owned by another node first calls that owner's removeChild,
     * which clears its slot, and then records this node as the parent.
     */
    public void setAsgPlus(TAsgPlus node) {
        if(this._asgPlus_ != null) {
            this._asgPlus_.parent(null);
        }

        if(node != null) {
            if(node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._asgPlus_ = node;
    }

    @Override
    public String toString() {
        return ""
            + toString(this._asgPlus_);
    }

    @Override
    void removeChild(Node child) {
        if(this._asgPlus_ == child) {
            this._asgPlus_ = null;
            return;
        }

        throw new RuntimeException("Not a child.");
    }

    /**
     * Goes through the setter so the old token's parent is cleared; a non-matching oldChild
     * throws, and a newChild of the wrong type fails the cast.
     */
    @Override
    void replaceChild(Node oldChild, Node newChild) {
        if(this._asgPlus_ == oldChild) {
            setAsgPlus((TAsgPlus) newChild);
            return;
        }

        throw new RuntimeException("Not a child.");
    }
}
