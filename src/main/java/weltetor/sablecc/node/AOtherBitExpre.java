/*
 * Holds a PBitExpre node that wraps one PAddExpre child, keeping that child's parent link in step
 * with the field through setAddExpre, which the constructor and replaceChild both call.
 */
package weltetor.sablecc.node;

import weltetor.sablecc.analysis.Analysis;

@SuppressWarnings("nls")
public final class AOtherBitExpre extends PBitExpre
{
    private PAddExpre _addExpre_;

    public AOtherBitExpre()
    {
        // Constructor
    }

    public AOtherBitExpre(
        @SuppressWarnings("hiding") PAddExpre _addExpre_)
    {
        // Constructor
        setAddExpre(_addExpre_);

    }

    @Override
    public Object clone()
    {
        // Passing the clone through the constructor makes the new node its parent.
        return new AOtherBitExpre(
            cloneNode(this._addExpre_));
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAOtherBitExpre(this);
    }

    public PAddExpre getAddExpre()
    {
        return this._addExpre_;
    }

    public void setAddExpre(PAddExpre node)
    {
        // The old child is unlinked before anything else, which also lets re-setting the same
        // child bypass removeChild.
        if(this._addExpre_ != null)
        {
            this._addExpre_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                // Pulling the node out of its previous parent keeps it from being held by two
                // parents.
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
            + toString(this._addExpre_);
    }

    @Override
    void removeChild(Node child)
    {
        // Remove child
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
        if(this._addExpre_ == oldChild)
        {
            // A newChild that is not a PAddExpre throws ClassCastException; null clears the slot.
            setAddExpre((PAddExpre) newChild);
            return;
        }

        throw new RuntimeException("Not a child.");
    }
}
