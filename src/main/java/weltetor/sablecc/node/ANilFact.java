/*
 * Holds a tree node whose single child is a TNil token, with a setter and child hooks that keep
 * that token's parent link pointing here while it is attached.
 */
package weltetor.sablecc.node;

import weltetor.sablecc.analysis.Analysis;

@SuppressWarnings("nls")
public final class ANilFact extends PFact
{
    private TNil _nil_;

    public ANilFact()
    {
        // Constructor
    }

    public ANilFact(
        @SuppressWarnings("hiding") TNil _nil_)
    {
        // Constructor
        setNil(_nil_);

    }

    @Override
    public Object clone()
    {
        return new ANilFact(
            cloneNode(this._nil_));
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseANilFact(this);
    }

    public TNil getNil()
    {
        return this._nil_;
    }

    public void setNil(TNil node)
    {
        // Detach the previous token so it no longer reports this node as parent.
        if(this._nil_ != null)
        {
            this._nil_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                // The token's former parent clears its own reference before this node claims it.
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._nil_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._nil_);
    }

    /**
     * Identity match only; passing null when the slot is already empty returns quietly.
     */
    @Override
    void removeChild(Node child)
    {
        // Remove child
        if(this._nil_ == child)
        {
            this._nil_ = null;
            return;
        }

        throw new RuntimeException("Not a child.");
    }

    @Override
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._nil_ == oldChild)
        {
            // The cast fails with ClassCastException unless newChild is a TNil or null.
            setNil((TNil) newChild);
            return;
        }

        throw new RuntimeException("Not a child.");
    }
}
