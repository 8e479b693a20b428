/*
 * Holds a list node with a single PExpre slot and routes every change to that child through
 * setExpre so parent links stay consistent; apply dispatches to an Analysis visitor and clone
 * copies the child.
 */
package weltetor.sablecc.node;

import weltetor.sablecc.analysis.Analysis;

@SuppressWarnings("nls")
public final class AOneExpreList extends PExpreList
{
    private PExpre _expre_;

    public AOneExpreList()
    {
        // Constructor
    }

    public AOneExpreList(
        @SuppressWarnings("hiding") PExpre _expre_)
    {
        // Constructor
        setExpre(_expre_);

    }

    @Override
    public Object clone()
    {
        return new AOneExpreList(
            cloneNode(this._expre_));
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAOneExpreList(this);
    }

    public PExpre getExpre()
    {
        return this._expre_;
    }

    public void setExpre(PExpre node)
    {
        // The outgoing expression is unlinked so it no longer reports this node as parent.
        if(this._expre_ != null)
        {
            this._expre_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                // The expression is first taken out of its previous parent, which nulls that
                // parent's slot, before this node becomes its parent.
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._expre_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._expre_);
    }

    @Override
    void removeChild(Node child)
    {
        // Remove child
        if(this._expre_ == child)
        {
            this._expre_ = null;
            return;
        }

        throw new RuntimeException("Not a child.");
    }

    @Override
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._expre_ == oldChild)
        {
            // A newChild that is not a PExpre fails the cast with ClassCastException; null empties
            // the slot.
            setExpre((PExpre) newChild);
            return;
        }

        throw new RuntimeException("Not a child.");
    }
}
