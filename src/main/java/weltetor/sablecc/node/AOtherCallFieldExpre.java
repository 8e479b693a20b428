/*
 * Holds a PCallFieldExpre node that wraps a single PFact child; setFact handles the parent links
 * for the constructor and replaceChild, and apply dispatches the node to an Analysis visitor.
 */
package weltetor.sablecc.node;

import weltetor.sablecc.analysis.Analysis;

@SuppressWarnings("nls")
public final class AOtherCallFieldExpre extends PCallFieldExpre
{
    private PFact _fact_;

    public AOtherCallFieldExpre()
    {
        // Constructor
    }

    public AOtherCallFieldExpre(
        @SuppressWarnings("hiding") PFact _fact_)
    {
        // Constructor
        setFact(_fact_);

    }

    @Override
    public Object clone()
    {
        return new AOtherCallFieldExpre(
            cloneNode(this._fact_));
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAOtherCallFieldExpre(this);
    }

    public PFact getFact()
    {
        return this._fact_;
    }

    public void setFact(PFact node)
    {
        // The previous PFact stops reporting this node as parent.
        if(this._fact_ != null)
        {
            this._fact_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                // Its earlier parent clears its own slot before this node adopts it.
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._fact_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._fact_);
    }

    /**
     * Identity match only; a null child matches an empty slot and returns quietly, and any other
     * miss throws.
     */
    @Override
    void removeChild(Node child)
    {
        // Remove child
        if(this._fact_ == child)
        {
            this._fact_ = null;
            return;
        }

        throw new RuntimeException("Not a child.");
    }

    @Override
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._fact_ == oldChild)
        {
            // The cast fails with ClassCastException unless newChild is a PFact or null.
            setFact((PFact) newChild);
            return;
        }

        throw new RuntimeException("Not a child.");
    }
}
