/*
 * Holds a tree node of three ordered children: a left PBitExpre, a TVbar token and a right
 * PAddExpre. All three setters follow one protocol, unlinking the outgoing child and pulling the
 * incoming node out of its earlier parent through that parent's removeChild, and replaceChild
 * routes through the same setters. apply dispatches to an Analysis visitor.
 */
package weltetor.sablecc.node;

import weltetor.sablecc.analysis.Analysis;

@SuppressWarnings("nls")
public final class AOrBitExpre extends PBitExpre
{
    private PBitExpre _bitExpre_;
    private TVbar _vbar_;
    private PAddExpre _addExpre_;

    public AOrBitExpre()
    {
        // Constructor
    }

    public AOrBitExpre(
        @SuppressWarnings("hiding") PBitExpre _bitExpre_,
        @SuppressWarnings("hiding") TVbar _vbar_,
        @SuppressWarnings("hiding") PAddExpre _addExpre_)
    {
        // Constructor
        setBitExpre(_bitExpre_);

        setVbar(_vbar_);

        setAddExpre(_addExpre_);

    }

    @Override
    public Object clone()
    {
        // The constructor adopts each clone via its setter, so the copy is parent of its cloned
        // children.
        return new AOrBitExpre(
            cloneNode(this._bitExpre_),
            cloneNode(this._vbar_),
            cloneNode(this._addExpre_));
    }

    /**
     * A Switch that is not an Analysis throws ClassCastException at this cast.
     */
    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAOrBitExpre(this);
    }

    public PBitExpre getBitExpre()
    {
        return this._bitExpre_;
    }

    public void setBitExpre(PBitExpre node)
    {
        // When node is the current child, this clears its parent, so the check below finds none
        // and the node is re-linked in place.
        if(this._bitExpre_ != null)
        {
            this._bitExpre_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                // The former parent drops its own reference before this node claims the node.
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._bitExpre_ = node;
    }

    public TVbar getVbar()
    {
        return this._vbar_;
    }

    public void setVbar(TVbar node)
    {
        if(this._vbar_ != null)
        {
            this._vbar_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._vbar_ = node;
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
        // Text follows slot order: PBitExpre, then the TVbar token, then PAddExpre.
        return ""
            + toString(this._bitExpre_)
            + toString(this._vbar_)
            + toString(this._addExpre_);
    }

    /**
     * Matches by identity in slot order and nulls only the field; a null child matches the first
     * empty slot and returns instead of throwing.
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

        if(this._vbar_ == child)
        {
            this._vbar_ = null;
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
            // Delegates to the setter so parent links are updated; a mistyped newChild throws
            // ClassCastException.
            setBitExpre((PBitExpre) newChild);
            return;
        }

        if(this._vbar_ == oldChild)
        {
            setVbar((TVbar) newChild);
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
