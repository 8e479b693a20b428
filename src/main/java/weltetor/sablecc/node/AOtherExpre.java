/*
 * Holds a PExpre node that wraps a single PLogOrExpre child, with setLogOrExpre as the one place
 * that moves the child's parent link; apply sends the node to an Analysis visitor and clone copies
 * the child.
 */
package weltetor.sablecc.node;

import weltetor.sablecc.analysis.Analysis;

@SuppressWarnings("nls")
public final class AOtherExpre extends PExpre
{
    private PLogOrExpre _logOrExpre_;

    public AOtherExpre()
    {
        // Constructor
    }

    public AOtherExpre(
        @SuppressWarnings("hiding") PLogOrExpre _logOrExpre_)
    {
        // Constructor
        setLogOrExpre(_logOrExpre_);

    }

    @Override
    public Object clone()
    {
        // The cloned child is adopted through the constructor, so the copy is its parent.
        return new AOtherExpre(
            cloneNode(this._logOrExpre_));
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAOtherExpre(this);
    }

    public PLogOrExpre getLogOrExpre()
    {
        return this._logOrExpre_;
    }

    public void setLogOrExpre(PLogOrExpre node)
    {
        if(this._logOrExpre_ != null)
        {
            // Unlink the outgoing child so it no longer reports this node as its parent.
            this._logOrExpre_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                // Taking the node from its former parent first keeps two parents from holding it.
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._logOrExpre_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._logOrExpre_);
    }

    /**
     * Nulls the field on an identity match; a null child with an empty slot also returns, and
     * anything else throws.
     */
    @Override
    void removeChild(Node child)
    {
        // Remove child
        if(this._logOrExpre_ == child)
        {
            this._logOrExpre_ = null;
            return;
        }

        throw new RuntimeException("Not a child.");
    }

    @Override
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._logOrExpre_ == oldChild)
        {
            // The setter updates parent links; a newChild of another type throws
            // ClassCastException.
            setLogOrExpre((PLogOrExpre) newChild);
            return;
        }

        throw new RuntimeException("Not a child.");
    }
}
