/*
 * A PAsgOperator alternative holding one TAsgBor token. The single setter keeps slot and parent
 * link in agreement, and removeChild and replaceChild are the callbacks a former or current owner
 * uses when the token moves.
 */
package weltetor.sablecc.node;

import weltetor.sablecc.analysis.Analysis;

@SuppressWarnings("nls")
public final class AAsgBorAsgOperator extends PAsgOperator {
    private TAsgBor _asgBor_;

    public AAsgBorAsgOperator() {
        // Constructor
    }

    public AAsgBorAsgOperator(
        @SuppressWarnings("hiding") TAsgBor _asgBor_) {
        // Constructor
        setAsgBor(_asgBor_);

    }

    @Override
    public Object clone() {
        return new AAsgBorAsgOperator(
            cloneNode(this._asgBor_));
    }

    /**
     * The visitor passed in must implement Analysis, or the cast throws a ClassCastException.
     */
    @Override
    public void apply(Switch sw) {
        ((Analysis) sw).caseAAsgBorAsgOperator(this);
    }

    public TAsgBor getAsgBor() {
        return this._asgBor_;
    }

    /**
     * Example: moving a TAsgBor from operator node X to this one nulls X's slot through
     * X.removeChild, then sets the token's parent to this node.
     */
    public void setAsgBor(TAsgBor node) {
        if(this._asgBor_ != null) {
            this._asgBor_.parent(null);
        }

        if(node != null) {
            if(node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._asgBor_ = node;
    }

    @Override
    public String toString() {
        return ""
            + toString(this._asgBor_);
    }

    @Override
    void removeChild(Node child) {
        if(this._asgBor_ == child) {
            this._asgBor_ = null;
            return;
        }

        throw new RuntimeException("Not a child.");
    }

    @Override
    void replaceChild(Node oldChild, Node newChild) {
        if(this._asgBor_ == oldChild) {
            setAsgBor((TAsgBor) newChild);
            return;
        }

        throw new RuntimeException("Not a child.");
    }
}
