/*
 * Holds a PAddExpre node that wraps a single PMulExpre child, with setMulExpre as the one place
 * that updates the child's parent link; apply passes the node to an Analysis visitor.
 */
package weltetor.sablecc.node;

import weltetor.sablecc.analysis.Analysis;

@SuppressWarnings("nls")
public final class AOtherAddExpre extends PAddExpre
{
    private PMulExpre _mulExpre_;

    public AOtherAddExpre()
    {
        // Constructor
    }

    public AOtherAddExpre(
        @SuppressWarnings("hiding") PMulExpre _mulExpre_)
    {
        // Constructor
        setMulExpre(_mulExpre_);

    }

    @Override
    public Object clone()
    {
        // The cloned child is adopted by the copy through the constructor's setter.
        return new AOtherAddExpre(
            cloneNode(this._mulExpre_));
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAOtherAddExpre(this);
    }

    public PMulExpre getMulExpre()
    {
        return this._mulExpre_;
    }

    public void setMulExpre(PMulExpre node)
    {
        // Unlink the previous child first so a re-set of the same child skips removeChild.
        if(this._mulExpre_ != null)
        {
            this._mulExpre_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                // The child's former parent nulls its own slot, so it no longer holds the node.
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._mulExpre_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._mulExpre_);
    }

    /**
     * Nulls the field on an identity match, leaving the child's parent link to the caller; a
     * non-matching argument throws.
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

        throw new RuntimeException("Not a child.");
    }

    @Override
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._mulExpre_ == oldChild)
        {
            setMulExpre((PMulExpre) newChild);
            return;
        }

        throw new RuntimeException("Not a child.");
    }
}
