/*
 * A PAsgOperator alternative with one TAsgMult token child. The setter maintains the parent link,
 * apply forwards to the Analysis visitor, and removeChild and replaceChild handle moves by
 * reference.
 */
package weltetor.sablecc.node;

import weltetor.sablecc.analysis.Analysis;

@SuppressWarnings("nls")
public final class AAsgMultAsgOperator extends PAsgOperator {
    private TAsgMult _asgMult_;

    public AAsgMultAsgOperator() {
        // Constructor
    }

    public AAsgMultAsgOperator(
        @SuppressWarnings("hiding") TAsgMult _asgMult_) {
        // Constructor
        setAsgMult(_asgMult_);

    }

    @Override
    public Object clone() {
        return new AAsgMultAsgOperator(
            cloneNode(this._asgMult_));
    }

    /**
     * Throws a ClassCastException unless the Switch is also an Analysis.
     */
    @Override
    public void apply(Switch sw) {
        ((Analysis) sw).caseAAsgMultAsgOperator(this);
    }

    public TAsgMult getAsgMult() {
        return this._asgMult_;
    }

    /**
     * Detaches any current token, takes the new one from its previous owner, then adopts it; null
     * leaves the slot empty.
     */
    public void setAsgMult(TAsgMult node) {
        if(this._asgMult_ != null) {
            this._asgMult_.parent(null);
        }

        if(node != null) {
            if(node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._asgMult_ = node;
    }

    @Override
    public String toString() {
        return ""
            + toString(this._asgMult_);
    }

    @Override
    void removeChild(Node child) {
        if(this._asgMult_ == child) {
            this._asgMult_ = null;
            return;
        }

        throw new RuntimeException("Not a child.");
    }

    @Override
    void replaceChild(Node oldChild, Node newChild) {
        if(this._asgMult_ == oldChild) {
            setAsgMult((TAsgMult) newChild);
            return;
        }

        throw new RuntimeException("Not a child.");
    }
}
