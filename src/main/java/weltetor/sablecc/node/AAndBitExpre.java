/*
 * Represents one alternative of PBitExpre as a tree node with three ordered children: a nested
 * PBitExpre on the left, a TAmp token, and a PAddExpre on the right. Every write to a child slot
 * goes through the matching setter, including writes from the constructor, clone and replaceChild,
 * and that setter keeps parent links consistent in both directions. Other nodes call back into
 * removeChild and replaceChild when a child is moved, and apply hands the node to an Analysis
 * visitor.
 */
package weltetor.sablecc.node;

import weltetor.sablecc.analysis.Analysis;

@SuppressWarnings("nls")
public final class AAndBitExpre extends PBitExpre {
    private PBitExpre _bitExpre_;
    private TAmp _amp_;
    private PAddExpre _addExpre_;

    public AAndBitExpre() {
        // Constructor
    }

    public AAndBitExpre(
        @SuppressWarnings("hiding") PBitExpre _bitExpre_,
        @SuppressWarnings("hiding") TAmp _amp_,
        @SuppressWarnings("hiding") PAddExpre _addExpre_) {
        // Constructor
        setBitExpre(_bitExpre_);

        setAmp(_amp_);

        setAddExpre(_addExpre_);

    }

    /**
     * Builds the copy through the full constructor, so each cloned child is attached with the new
     * node, not this one, as its parent.
     */
    @Override
    public Object clone() {
        return new AAndBitExpre(
            cloneNode(this._bitExpre_),
            cloneNode(this._amp_),
            cloneNode(this._addExpre_));
    }

    /**
     * The Switch must be an Analysis; any other implementation fails the cast with a
     * ClassCastException.
     */
    @Override
    public void apply(Switch sw) {
        ((Analysis) sw).caseAAndBitExpre(this);
    }

    public PBitExpre getBitExpre() {
        return this._bitExpre_;
    }

    /**
     * Detaches the current child and pulls the new node out of any previous parent so it sits in
     * only one tree, then adopts it; passing null just empties the slot.
     */
    public void setBitExpre(PBitExpre node) {
        if(this._bitExpre_ != null) {
            this._bitExpre_.parent(null);
        }

        if(node != null) {
            if(node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._bitExpre_ = node;
    }

    public TAmp getAmp() {
        return this._amp_;
    }

    public void setAmp(TAmp node) {
        if(this._amp_ != null) {
            this._amp_.parent(null);
        }

        if(node != null) {
            if(node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._amp_ = node;
    }

    public PAddExpre getAddExpre() {
        return this._addExpre_;
    }

    public void setAddExpre(PAddExpre node) {
        if(this._addExpre_ != null) {
            this._addExpre_.parent(null);
        }

        if(node != null) {
            if(node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._addExpre_ = node;
    }

    @Override
    public String toString() {
        return ""
            + toString(this._bitExpre_)
            + toString(this._amp_)
            + toString(this._addExpre_);
    }

    /**
     * Matches by identity, not equals, and clears only the first matching slot; the child's own
     * parent link is left for the caller to reset, and a node held in no slot throws.
     */
    @Override
    void removeChild(Node child) {
        if(this._bitExpre_ == child) {
            this._bitExpre_ = null;
            return;
        }

        if(this._amp_ == child) {
            this._amp_ = null;
            return;
        }

        if(this._addExpre_ == child) {
            this._addExpre_ = null;
            return;
        }

        throw new RuntimeException("Not a child.");
    }

    @Override
    void replaceChild(Node oldChild, Node newChild) {
        if(this._bitExpre_ == oldChild) {
            setBitExpre((PBitExpre) newChild);
            return;
        }

        if(this._amp_ == oldChild) {
            setAmp((TAmp) newChild);
            return;
        }

        if(this._addExpre_ == oldChild) {
            setAddExpre((PAddExpre) newChild);
            return;
        }

        throw new RuntimeException("Not a child.");
    }
}
