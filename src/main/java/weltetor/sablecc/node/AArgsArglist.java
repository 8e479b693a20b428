/*
 * A tree node for one alternative of PArglist, holding in order a TLp token, a PExpreList and a
 * TRp token. The constructor fills the three slots through their setters, so each child's parent
 * points here. Clone rebuilds through that constructor, and replaceChild routes through the same
 * setters, which keeps parent links and slots in step. apply dispatches to the Analysis visitor's
 * matching case.
 */
package weltetor.sablecc.node;

import weltetor.sablecc.analysis.Analysis;

@SuppressWarnings("nls")
public final class AArgsArglist extends PArglist {
    private TLp _lp_;
    private PExpreList _expreList_;
    private TRp _rp_;

    public AArgsArglist() {
        // Constructor
    }

    /**
     * Children are set in field order, and each setter may first take its argument away from a
     * former parent.
     */
    public AArgsArglist(
        @SuppressWarnings("hiding") TLp _lp_,
        @SuppressWarnings("hiding") PExpreList _expreList_,
        @SuppressWarnings("hiding") TRp _rp_) {
        // Constructor
        setLp(_lp_);

        setExpreList(_expreList_);

        setRp(_rp_);

    }

    @Override
    public Object clone() {
        return new AArgsArglist(
            cloneNode(this._lp_),
            cloneNode(this._expreList_),
            cloneNode(this._rp_));
    }

    @Override
    public void apply(Switch sw) {
        ((Analysis) sw).caseAArgsArglist(this);
    }

    public TLp getLp() {
        return this._lp_;
    }

    public void setLp(TLp node) {
        if(this._lp_ != null) {
            this._lp_.parent(null);
        }

        if(node != null) {
            if(node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._lp_ = node;
    }

    public PExpreList getExpreList() {
        return this._expreList_;
    }

    /**
     * For example, moving a PExpreList here from another AArgsArglist first calls that owner's
     * removeChild, which nulls its slot, before this node becomes the parent.
     */
    public void setExpreList(PExpreList node) {
        if(this._expreList_ != null) {
            this._expreList_.parent(null);
        }

        if(node != null) {
            if(node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._expreList_ = node;
    }

    public TRp getRp() {
        return this._rp_;
    }

    public void setRp(TRp node) {
        if(this._rp_ != null) {
            this._rp_.parent(null);
        }

        if(node != null) {
            if(node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._rp_ = node;
    }

    /**
     * Concatenates the children's text in field order; the leading empty string makes the whole +
     * chain a String concatenation.
     */
    @Override
    public String toString() {
        return ""
            + toString(this._lp_)
            + toString(this._expreList_)
            + toString(this._rp_);
    }

    @Override
    void removeChild(Node child) {
        if(this._lp_ == child) {
            this._lp_ = null;
            return;
        }

        if(this._expreList_ == child) {
            this._expreList_ = null;
            return;
        }

        if(this._rp_ == child) {
            this._rp_ = null;
            return;
        }

        throw new RuntimeException("Not a child.");
    }

    /**
     * Uses the setter rather than plain assignment, so oldChild is released and newChild is
     * detached from its old owner; a newChild of the wrong type fails the cast.
     */
    @Override
    void replaceChild(Node oldChild, Node newChild) {
        if(this._lp_ == oldChild) {
            setLp((TLp) newChild);
            return;
        }

        if(this._expreList_ == oldChild) {
            setExpreList((PExpreList) newChild);
            return;
        }

        if(this._rp_ == oldChild) {
            setRp((TRp) newChild);
            return;
        }

        throw new RuntimeException("Not a child.");
    }
}
