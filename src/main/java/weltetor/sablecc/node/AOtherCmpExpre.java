/*
 * Holds a PCmpExpre node that wraps one PBitExpre child, keeping the child's parent link
 * consistent through setBitExpre; removeChild and replaceChild let another node or a caller detach
 * or swap that child.
 */
package weltetor.sablecc.node;

import weltetor.sablecc.analysis.Analysis;

@SuppressWarnings("nls")
public final class AOtherCmpExpre extends PCmpExpre
{
    private PBitExpre _bitExpre_;

    public AOtherCmpExpre()
    {
        // Constructor
    }

    public AOtherCmpExpre(
        @SuppressWarnings("hiding") PBitExpre _bitExpre_)
    {
        // Constructor
        setBitExpre(_bitExpre_);

    }

    @Override
    public Object clone()
    {
        // The copy adopts the cloned child through the constructor's setter.
        return new AOtherCmpExpre(
            cloneNode(this._bitExpre_));
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAOtherCmpExpre(this);
    }

    public PBitExpre getBitExpre()
    {
        return this._bitExpre_;
    }

    public void setBitExpre(PBitExpre node)
    {
        // Unlinking the old child first means setting the same child again skips the removeChild
        // branch.
        if(this._bitExpre_ != null)
        {
            this._bitExpre_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                // The node's former parent nulls its own slot before this node claims it.
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._bitExpre_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._bitExpre_);
    }

    /**
     * Only the field is cleared; the removed child's parent link is left for the caller to reset.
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

        throw new RuntimeException("Not a child.");
    }

    @Override
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._bitExpre_ == oldChild)
        {
            setBitExpre((PBitExpre) newChild);
            return;
        }

        throw new RuntimeException("Not a child.");
    }
}
