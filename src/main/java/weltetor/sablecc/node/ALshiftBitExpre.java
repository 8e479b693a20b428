/*
 * Holds a tree node made of a left PBitExpre, a TLshift token and a right PAddExpre, in that
 * order. Each setter keeps parent links consistent: it detaches the outgoing child and pulls the
 * incoming node out of its former parent, whose removeChild clears the slot there. replaceChild
 * reuses those setters, apply hands the node to an Analysis visitor, and clone rebuilds it from
 * cloned children.
 */
package weltetor.sablecc.node;

import weltetor.sablecc.analysis.Analysis;

@SuppressWarnings("nls")
public final class ALshiftBitExpre extends PBitExpre
{
    private PBitExpre _bitExpre_;
    private TLshift _lshift_;
    private PAddExpre _addExpre_;

    public ALshiftBitExpre()
    {
        // Constructor
    }

    public ALshiftBitExpre(
        @SuppressWarnings("hiding") PBitExpre _bitExpre_,
        @SuppressWarnings("hiding") TLshift _lshift_,
        @SuppressWarnings("hiding") PAddExpre _addExpre_)
    {
        // Constructor
        setBitExpre(_bitExpre_);

        setLshift(_lshift_);

        setAddExpre(_addExpre_);

    }

    @Override
    public Object clone()
    {
        // The constructor runs each cloned child through its setter, so the copy becomes the
        // parent of whatever cloneNode returns.
        return new ALshiftBitExpre(
            cloneNode(this._bitExpre_),
            cloneNode(this._lshift_),
            cloneNode(this._addExpre_));
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseALshiftBitExpre(this);
    }

    public PBitExpre getBitExpre()
    {
        return this._bitExpre_;
    }

    public void setBitExpre(PBitExpre node)
    {
        // If node is the current child, this step sets its parent to null, so the removeChild
        // branch below is skipped and the node is simply re-adopted.
        if(this._bitExpre_ != null)
        {
            this._bitExpre_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                // Detaching first keeps the node under at most one parent at a time.
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._bitExpre_ = node;
    }

    public TLshift getLshift()
    {
        return this._lshift_;
    }

    public void setLshift(TLshift node)
    {
        if(this._lshift_ != null)
        {
            this._lshift_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._lshift_ = node;
    }

    public PAddExpre getAddExpre()
    {
        return this._addExpre_;
    }

    public void setAddExpre(PAddExpre node)
    {
        if(this._addExpre_ != null)
        {
            this._addExpre_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._addExpre_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._bitExpre_)
            + toString(this._lshift_)
            + toString(this._addExpre_);
    }

    /**
     * Matches by identity, slot by slot in declared order, and only nulls the field; the setters
     * reset the removed node's parent link right after calling this.
     */
    @Override
    void removeChild(Node child)
    {
        // Remove child
        if(this._bitExpre_ == child)
        {
            this._bitExpre_ = null;
            return;
        }

        if(this._lshift_ == child)
        {
            this._lshift_ = null;
            return;
        }

        if(this._addExpre_ == child)
        {
            this._addExpre_ = null;
            return;
        }

        throw new RuntimeException("Not a child.");
    }

    @Override
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._bitExpre_ == oldChild)
        {
            // Routing through the setter detaches oldChild and adopts newChild; a newChild of the
            // wrong type throws ClassCastException.
            setBitExpre((PBitExpre) newChild);
            return;
        }

        if(this._lshift_ == oldChild)
        {
            setLshift((TLshift) newChild);
            return;
        }

        if(this._addExpre_ == oldChild)
        {
            setAddExpre((PAddExpre) newChild);
            return;
        }

        throw new RuntimeException("Not a child.");
    }
}
