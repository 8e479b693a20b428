/*
 * Holds a statement node with one child, a TScoron token, and keeps that token's parent link in
 * step with the field through its setter and the removeChild and replaceChild hooks; apply hands
 * it to an Analysis visitor.
 */
package weltetor.sablecc.node;

import weltetor.sablecc.analysis.Analysis;

@SuppressWarnings("nls")
public final class ANullStmt extends PStmt
{
    private TScoron _scoron_;

    public ANullStmt()
    {
        // Constructor
    }

    public ANullStmt(
        @SuppressWarnings("hiding") TScoron _scoron_)
    {
        // Constructor
        setScoron(_scoron_);

    }

    @Override
    public Object clone()
    {
        // The cloned token is adopted through setScoron, so the copy is its parent.
        return new ANullStmt(
            cloneNode(this._scoron_));
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseANullStmt(this);
    }

    public TScoron getScoron()
    {
        return this._scoron_;
    }

    public void setScoron(TScoron node)
    {
        // Dropping the old token's parent first lets a re-set of the same token skip removeChild.
        if(this._scoron_ != null)
        {
            this._scoron_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._scoron_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._scoron_);
    }

    /**
     * Nulls the field without touching the token's parent link; anything other than the held
     * token, or null when one is held, throws.
     */
    @Override
    void removeChild(Node child)
    {
        // Remove child
        if(this._scoron_ == child)
        {
            this._scoron_ = null;
            return;
        }

        throw new RuntimeException("Not a child.");
    }

    @Override
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._scoron_ == oldChild)
        {
            setScoron((TScoron) newChild);
            return;
        }

        throw new RuntimeException("Not a child.");
    }
}
