/*
 * Holds a tree node of three ordered children: a PMulExpre on the left, a TPer token, and a
 * PUnaryExpre on the right. The setters own the parent bookkeeping, releasing the old child and
 * taking the new one away from any earlier parent through that parent's removeChild. replaceChild
 * reuses those setters, apply dispatches to an Analysis, and clone copies the node child by child.
 */
package weltetor.sablecc.node;

import weltetor.sablecc.analysis.Analysis;

@SuppressWarnings("nls")
public final class AModMulExpre extends PMulExpre
{
    private PMulExpre _mulExpre_;
    private TPer _per_;
    private PUnaryExpre _unaryExpre_;

    public AModMulExpre()
    {
        // Constructor
    }

    public AModMulExpre(
        @SuppressWarnings("hiding") PMulExpre _mulExpre_,
        @SuppressWarnings("hiding") TPer _per_,
        @SuppressWarnings("hiding") PUnaryExpre _unaryExpre_)
    {
        // Constructor
        setMulExpre(_mulExpre_);

        setPer(_per_);

        setUnaryExpre(_unaryExpre_);

    }

    @Override
    public Object clone()
    {
        // Children are cloned in slot order and adopted by the constructor's setters, so the copy
        // becomes parent of each returned clone.
        return new AModMulExpre(
            cloneNode(this._mulExpre_),
            cloneNode(this._per_),
            cloneNode(this._unaryExpre_));
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAModMulExpre(this);
    }

    public PMulExpre getMulExpre()
    {
        return this._mulExpre_;
    }

    public void setMulExpre(PMulExpre node)
    {
        // Releasing the old child first matters when node is that same child: its parent is then
        // null, the removeChild call below is skipped, and it is re-adopted unchanged.
        if(this._mulExpre_ != null)
        {
            this._mulExpre_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                // The former parent nulls its own slot here, so no stale field there still points
                // to the node.
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._mulExpre_ = node;
    }

    public TPer getPer()
    {
        return this._per_;
    }

    public void setPer(TPer node)
    {
        if(this._per_ != null)
        {
            this._per_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._per_ = node;
    }

    public PUnaryExpre getUnaryExpre()
    {
        return this._unaryExpre_;
    }

    public void setUnaryExpre(PUnaryExpre node)
    {
        if(this._unaryExpre_ != null)
        {
            this._unaryExpre_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._unaryExpre_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._mulExpre_)
            + toString(this._per_)
            + toString(this._unaryExpre_);
    }

    /**
     * Identity comparison, first match wins; only the field is cleared, and the caller is
     * responsible for the child's parent link.
     */
    @Override
    void removeChild(Node child)
    {
        // Remove child
        if(this._mulExpre_ == child)
        {
            this._mulExpre_ = null;
            return;
        }

        if(this._per_ == child)
        {
            this._per_ = null;
            return;
        }

        if(this._unaryExpre_ == child)
        {
            this._unaryExpre_ = null;
            return;
        }

        // Reached when child matches no slot; a null child instead returns quietly above if any
        // slot is empty.
        throw new RuntimeException("Not a child.");
    }

    @Override
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._mulExpre_ == oldChild)
        {
            // Delegating to the setter detaches oldChild and adopts newChild; a newChild of the
            // wrong type throws ClassCastException, and null empties the slot.
            setMulExpre((PMulExpre) newChild);
            return;
        }

        if(this._per_ == oldChild)
        {
            setPer((TPer) newChild);
            return;
        }

        if(this._unaryExpre_ == oldChild)
        {
            setUnaryExpre((PUnaryExpre) newChild);
            return;
        }

        throw new RuntimeException("Not a child.");
    }
}
