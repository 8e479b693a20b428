/*
 * A PAsgOperator alternative whose one child is a TAsgMinus token. The constructor, clone and
 * replaceChild delegate to setAsgMinus, so the token is never stored without its parent being set
 * to this node.
 */
package weltetor.sablecc.node;

import weltetor.sablecc.analysis.Analysis;

@SuppressWarnings("nls")
public final class AAsgMinusAsgOperator extends PAsgOperator {
    private TAsgMinus _asgMinus_;

    public AAsgMinusAsgOperator() {
        // Constructor
    }

    public AAsgMinusAsgOperator(
        @SuppressWarnings("hiding") TAsgMinus _asgMinus_) {
        // Constructor
        setAsgMinus(_asgMinus_);

    }

    @Override
    public Object clone() {
        return new AAsgMinusAsgOperator(
            cloneNode(this._asgMinus_));
    }

    @Override
    public void apply(Switch sw) {
        ((Analysis) sw).caseAAsgMinusAsgOperator(this);
    }

    public TAsgMinus getAsgMinus() {
        return this._asgMinus_;
    }

    /**
     * The order matters: the old token is released first, then the new one leaves its former
     * owner, and only then is it adopted and stored.
     */
    public void setAsgMinus(TAsgMinus node) {
        if(this._asgMinus_ != null) {
            this._asgMinus_.parent(null);
        }

        if(node != null) {
            if(node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._asgMinus_ = node;
    }

    @Override
    public String toString() {
        return ""
            + toString(this._asgMinus_);
    }

    @Override
    void removeChild(Node child) {
        if(this._asgMinus_ == child) {
            this._asgMinus_ = null;
            return;
        }

        throw new RuntimeException("Not a child.");
    }

    /**
     * Delegates to the setter so both parent links are updated; an oldChild other than the held
     * token throws.
     */
    @Override
    void replaceChild(Node oldChild, Node newChild) {
        if(this._asgMinus_ == oldChild) {
            setAsgMinus((TAsgMinus) newChild);
            return;
        }

        throw new RuntimeException("Not a child.");
    }
}
