/*
 * A PAsgOperator alternative whose only child is a TAsgBand token. The constructor, clone and
 * replaceChild all store the token through setAsgBand, so its parent link always names the node
 * that holds it.
 */
package weltetor.sablecc.node;

import weltetor.sablecc.analysis.Analysis;

@SuppressWarnings("nls")
public final class AAsgBandAsgOperator extends PAsgOperator {
    private TAsgBand _asgBand_;

    public AAsgBandAsgOperator() {
        // Constructor
    }

    public AAsgBandAsgOperator(
        @SuppressWarnings("hiding") TAsgBand _asgBand_) {
        // Constructor
        setAsgBand(_asgBand_);

    }

    /**
     * Going through the constructor means the copied token is parented to the new node rather than
     * this one.
     */
    @Override
    public Object clone() {
        return new AAsgBandAsgOperator(
            cloneNode(this._asgBand_));
    }

    @Override
    public void apply(Switch sw) {
        ((Analysis) sw).caseAAsgBandAsgOperator(this);
    }

    public TAsgBand getAsgBand() {
        return this._asgBand_;
    }

    public void setAsgBand(TAsgBand node) {
        if(this._asgBand_ != null) {
            this._asgBand_.parent(null);
        }

        if(node != null) {
            if(node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._asgBand_ = node;
    }

    @Override
    public String toString() {
        return ""
            + toString(this._asgBand_);
    }

    /**
     * Compares by reference and nulls the slot on a match but leaves the token's parent field
     * alone, which is why the setters call it just before re-parenting the token.
     */
    @Override
    void removeChild(Node child) {
        if(this._asgBand_ == child) {
            this._asgBand_ = null;
            return;
        }

        throw new RuntimeException("Not a child.");
    }

    @Override
    void replaceChild(Node oldChild, Node newChild) {
        if(this._asgBand_ == oldChild) {
            setAsgBand((TAsgBand) newChild);
            return;
        }

        throw new RuntimeException("Not a child.");
    }
}
