/*
 * A PAsgOperator alternative with a TAsgBxor token as its sole child. All writes to the slot,
 * including those from the constructor, clone and replaceChild, pass through setAsgBxor, which
 * keeps the two-way parent link intact.
 */
package weltetor.sablecc.node;

import weltetor.sablecc.analysis.Analysis;

@SuppressWarnings("nls")
public final class AAsgBxorAsgOperator extends PAsgOperator {
    private TAsgBxor _asgBxor_;

    public AAsgBxorAsgOperator() {
        // Constructor
    }

    public AAsgBxorAsgOperator(
        @SuppressWarnings("hiding") TAsgBxor _asgBxor_) {
        // Constructor
        setAsgBxor(_asgBxor_);

    }

    @Override
    public Object clone() {
        return new AAsgBxorAsgOperator(
            cloneNode(this._asgBxor_));
    }

    @Override
    public void apply(Switch sw) {
        ((Analysis) sw).caseAAsgBxorAsgOperator(this);
    }

    public TAsgBxor getAsgBxor() {
        return this._asgBxor_;
    }

    public void setAsgBxor(TAsgBxor node) {
        if(this._asgBxor_ != null) {
            this._asgBxor_.parent(null);
        }

        if(node != null) {
            if(node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._asgBxor_ = node;
    }

    /**
     * Returns only the token's text, after an empty string that makes the expression a String
     * concatenation.
     */
    @Override
    public String toString() {
        return ""
            + toString(this._asgBxor_);
    }

    @Override
    void removeChild(Node child) {
        if(this._asgBxor_ == child) {
            this._asgBxor_ = null;
            return;
        }

        throw new RuntimeException("Not a child.");
    }

    /**
     * Routing through the setter clears the old token's parent; an unknown oldChild throws, and a
     * newChild of another type fails the cast.
     */
    @Override
    void replaceChild(Node oldChild, Node newChild) {
        if(this._asgBxor_ == oldChild) {
            setAsgBxor((TAsgBxor) newChild);
            return;
        }

        throw new RuntimeException("Not a child.");
    }
}
