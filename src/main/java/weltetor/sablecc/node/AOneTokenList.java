/*
 * Holds a list node with a single POneToken slot, keeping that child's parent link consistent
 * through setOneToken, which both the constructor and replaceChild use; apply passes the node to
 * an Analysis visitor.
 */
package weltetor.sablecc.node;

import weltetor.sablecc.analysis.Analysis;

@SuppressWarnings("nls")
public final class AOneTokenList extends PTokenList
{
    private POneToken _oneToken_;

    public AOneTokenList()
    {
        // Constructor
    }

    public AOneTokenList(
        @SuppressWarnings("hiding") POneToken _oneToken_)
    {
        // Constructor
        setOneToken(_oneToken_);

    }

    @Override
    public Object clone()
    {
        // The clone goes through the constructor's setter, making the new list its parent.
        return new AOneTokenList(
            cloneNode(this._oneToken_));
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAOneTokenList(this);
    }

    public POneToken getOneToken()
    {
        return this._oneToken_;
    }

    public void setOneToken(POneToken node)
    {
        if(this._oneToken_ != null)
        {
            // Unlinking the current child first means that re-setting the same node skips the
            // removeChild branch below.
            this._oneToken_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._oneToken_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._oneToken_);
    }

    /**
     * Clears the field only; the caller resets the removed node's parent. A node not held here
     * throws.
     */
    @Override
    void removeChild(Node child)
    {
        // Remove child
        if(this._oneToken_ == child)
        {
            this._oneToken_ = null;
            return;
        }

        throw new RuntimeException("Not a child.");
    }

    @Override
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._oneToken_ == oldChild)
        {
            setOneToken((POneToken) newChild);
            return;
        }

        throw new RuntimeException("Not a child.");
    }
}
