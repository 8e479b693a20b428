/*
 * Holds a tree node with two ordered children, a TTnew token followed by a PCallFieldExpre. Its
 * setters maintain parent links by detaching the replaced child and removing the incoming node
 * from its earlier parent, and removeChild and replaceChild serve that protocol when another node
 * takes a child away. apply sends the node to an Analysis visitor.
 */
package weltetor.sablecc.node;

import weltetor.sablecc.analysis.Analysis;

@SuppressWarnings("nls")
public final class ANewUnaryExpre extends PUnaryExpre
{
    private TTnew _tnew_;
    private PCallFieldExpre _callFieldExpre_;

    public ANewUnaryExpre()
    {
        // Constructor
    }

    public ANewUnaryExpre(
        @SuppressWarnings("hiding") TTnew _tnew_,
        @SuppressWarnings("hiding") PCallFieldExpre _callFieldExpre_)
    {
        // Constructor
        setTnew(_tnew_);

        setCallFieldExpre(_callFieldExpre_);

    }

    @Override
    public Object clone()
    {
        // Both clones pass through the constructor's setters, so the new node adopts them.
        return new ANewUnaryExpre(
            cloneNode(this._tnew_),
            cloneNode(this._callFieldExpre_));
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseANewUnaryExpre(this);
    }

    public TTnew getTnew()
    {
        return this._tnew_;
    }

    public void setTnew(TTnew node)
    {
        // Clearing the old child's parent before checking node.parent() means re-setting the
        // current child skips removeChild and just re-links it.
        if(this._tnew_ != null)
        {
            this._tnew_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                // Taking node from its former parent keeps two nodes from holding it at once.
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._tnew_ = node;
    }

    public PCallFieldExpre getCallFieldExpre()
    {
        return this._callFieldExpre_;
    }

    public void setCallFieldExpre(PCallFieldExpre node)
    {
        if(this._callFieldExpre_ != null)
        {
            this._callFieldExpre_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._callFieldExpre_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._tnew_)
            + toString(this._callFieldExpre_);
    }

    /**
     * Only the field is nulled; a null child matches the first empty slot and returns without
     * throwing.
     */
    @Override
    void removeChild(Node child)
    {
        // Remove child
        if(this._tnew_ == child)
        {
            this._tnew_ = null;
            return;
        }

        if(this._callFieldExpre_ == child)
        {
            this._callFieldExpre_ = null;
            return;
        }

        throw new RuntimeException("Not a child.");
    }

    @Override
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._tnew_ == oldChild)
        {
            // The cast throws ClassCastException if newChild is not a TTnew; the setter handles
            // the parent links.
            setTnew((TTnew) newChild);
            return;
        }

        if(this._callFieldExpre_ == oldChild)
        {
            setCallFieldExpre((PCallFieldExpre) newChild);
            return;
        }

        throw new RuntimeException("Not a child.");
    }
}
