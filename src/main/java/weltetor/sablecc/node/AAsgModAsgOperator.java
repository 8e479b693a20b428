/*
 * A PAsgOperator alternative holding just a TAsgMod token. The setter keeps the slot and the
 * token's parent in step, and every path that fills the slot, including clone and replaceChild,
 * uses it.
 */
package weltetor.sablecc.node;

import weltetor.sablecc.analysis.Analysis;

@SuppressWarnings("nls")
public final class AAsgModAsgOperator extends PAsgOperator {
    private TAsgMod _asgMod_;

    public AAsgModAsgOperator() {
        // Constructor
    }

    public AAsgModAsgOperator(
        @SuppressWarnings("hiding") TAsgMod _asgMod_) {
        // Constructor
        setAsgMod(_asgMod_);

    }

    /**
     * The clone receives a copied token through the constructor, so its parent is the new node.
     */
    @Override
    public Object clone() {
        return new AAsgModAsgOperator(
            cloneNode(this._asgMod_));
    }

    @Override
    public void apply(Switch sw) {
        ((Analysis) sw).caseAAsgModAsgOperator(this);
    }

    public TAsgMod getAsgMod() {
        return this._asgMod_;
    }

    public void setAsgMod(TAsgMod node) {
        if(this._asgMod_ != null) {
            this._asgMod_.parent(null);
        }

        if(node != null) {
            if(node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._asgMod_ = node;
    }

    @Override
    public String toString() {
        return ""
            + toString(this._asgMod_);
    }

    /**
     * Identity comparison; a match nulls the slot without touching the token's parent field, while
     * anything else throws.
     */
    @Override
    void removeChild(Node child) {
        if(this._asgMod_ == child) {
            this._asgMod_ = null;
            return;
        }

        throw new RuntimeException("Not a child.");
    }

    @Override
    void replaceChild(Node oldChild, Node newChild) {
        if(this._asgMod_ == oldChild) {
            setAsgMod((TAsgMod) newChild);
            return;
        }

        throw new RuntimeException("Not a child.");
    }
}
