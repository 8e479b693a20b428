/*
 * A PAsgOperator alternative wrapping a single TAsgDiv token. The setter manages the parent link,
 * and removeChild and replaceChild let the token's owner give it up or swap it by reference.
 */
package weltetor.sablecc.node;

import weltetor.sablecc.analysis.Analysis;

@SuppressWarnings("nls")
public final class AAsgDivAsgOperator extends PAsgOperator {
    private TAsgDiv _asgDiv_;

    public AAsgDivAsgOperator() {
        // Constructor
    }

    /**
     * A null argument leaves the slot empty; otherwise the token is moved here from any former
     * parent.
     */
    public AAsgDivAsgOperator(
        @SuppressWarnings("hiding") TAsgDiv _asgDiv_) {
        // Constructor
        setAsgDiv(_asgDiv_);

    }

    @Override
    public Object clone() {
        return new AAsgDivAsgOperator(
            cloneNode(this._asgDiv_));
    }

    @Override
    public void apply(Switch sw) {
        ((Analysis) sw).caseAAsgDivAsgOperator(this);
    }

    public TAsgDiv getAsgDiv() {
        return this._asgDiv_;
    }

    public void setAsgDiv(TAsgDiv node) {
        if(this._asgDiv_ != null) {
            this._asgDiv_.parent(null);
        }

        if(node != null) {
            if(node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._asgDiv_ = node;
    }

    @Override
    public String toString() {
        return ""
            + toString(this._asgDiv_);
    }

    /**
     * Only the exact held reference matches; after a match the slot is null, and any other node
     * throws a RuntimeException.
     */
    @Override
    void removeChild(Node child) {
        if(this._asgDiv_ == child) {
            this._asgDiv_ = null;
            return;
        }

        throw new RuntimeException("Not a child.");
    }

    @Override
    void replaceChild(Node oldChild, Node newChild) {
        if(this._asgDiv_ == oldChild) {
            setAsgDiv((TAsgDiv) newChild);
            return;
        }

        throw new RuntimeException("Not a child.");
    }
}
