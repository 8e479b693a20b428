/*
 * A tree node for one alternative of PExpre with four ordered children: a TMy token, a PSpecField,
 * a PAsgOperator and a nested PExpre. Each slot has a getter and a setter that maintains the
 * two-way parent link, and the constructor, clone and replaceChild all write through those
 * setters. removeChild and replaceChild search the four slots in field order by reference, and
 * apply hands the node to an Analysis visitor.
 */
package weltetor.sablecc.node;

import weltetor.sablecc.analysis.Analysis;

@SuppressWarnings("nls")
public final class AAsg1Expre extends PExpre {
    private TMy _my_;
    private PSpecField _specField_;
    private PAsgOperator _asgOperator_;
    private PExpre _expre_;

    public AAsg1Expre() {
        // Constructor
    }

    /**
     * Any argument may be null, which leaves that slot empty; non-null arguments are taken away
     * from whatever parent they had.
     */
    public AAsg1Expre(
        @SuppressWarnings("hiding") TMy _my_,
        @SuppressWarnings("hiding") PSpecField _specField_,
        @SuppressWarnings("hiding") PAsgOperator _asgOperator_,
        @SuppressWarnings("hiding") PExpre _expre_) {
        // Constructor
        setMy(_my_);

        setSpecField(_specField_);

        setAsgOperator(_asgOperator_);

        setExpre(_expre_);

    }

    /**
     * The four children are cloned in field order and passed to the full constructor, which makes
     * the new node their parent.
     */
    @Override
    public Object clone() {
        return new AAsg1Expre(
            cloneNode(this._my_),
            cloneNode(this._specField_),
            cloneNode(this._asgOperator_),
            cloneNode(this._expre_));
    }

    @Override
    public void apply(Switch sw) {
        ((Analysis) sw).caseAAsg1Expre(this);
    }

    public TMy getMy() {
        return this._my_;
    }

    public void setMy(TMy node) {
        if(this._my_ != null) {
            this._my_.parent(null);
        }

        if(node != null) {
            if(node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._my_ = node;
    }

    public PSpecField getSpecField() {
        return this._specField_;
    }

    public void setSpecField(PSpecField node) {
        if(this._specField_ != null) {
            this._specField_.parent(null);
        }

        if(node != null) {
            if(node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._specField_ = node;
    }

    public PAsgOperator getAsgOperator() {
        return this._asgOperator_;
    }

    /**
     * Asks the operator node's former parent to drop it through removeChild before adopting it, so
     * it is not left in two slots.
     */
    public void setAsgOperator(PAsgOperator node) {
        if(this._asgOperator_ != null) {
            this._asgOperator_.parent(null);
        }

        if(node != null) {
            if(node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._asgOperator_ = node;
    }

    public PExpre getExpre() {
        return this._expre_;
    }

    public void setExpre(PExpre node) {
        if(this._expre_ != null) {
            this._expre_.parent(null);
        }

        if(node != null) {
            if(node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._expre_ = node;
    }

    /**
     * Yields the four children's text back to back in field order, with no separator between them.
     */
    @Override
    public String toString() {
        return ""
            + toString(this._my_)
            + toString(this._specField_)
            + toString(this._asgOperator_)
            + toString(this._expre_);
    }

    /**
     * Checks the slots in field order and stops at the first one holding this exact reference; a
     * node found in none of the four causes a RuntimeException.
     */
    @Override
    void removeChild(Node child) {
        if(this._my_ == child) {
            this._my_ = null;
            return;
        }

        if(this._specField_ == child) {
            this._specField_ = null;
            return;
        }

        if(this._asgOperator_ == child) {
            this._asgOperator_ = null;
            return;
        }

        if(this._expre_ == child) {
            this._expre_ = null;
            return;
        }

        throw new RuntimeException("Not a child.");
    }

    /**
     * Example: replacing the PSpecField child calls setSpecField with the new node, so the old
     * node's parent becomes null and the new node's parent becomes this one; passing a PExpre for
     * that slot would fail the cast.
     */
    @Override
    void replaceChild(Node oldChild, Node newChild) {
        if(this._my_ == oldChild) {
            setMy((TMy) newChild);
            return;
        }

        if(this._specField_ == oldChild) {
            setSpecField((PSpecField) newChild);
            return;
        }

        if(this._asgOperator_ == oldChild) {
            setAsgOperator((PAsgOperator) newChild);
            return;
        }

        if(this._expre_ == oldChild) {
            setExpre((PExpre) newChild);
            return;
        }

        throw new RuntimeException("Not a child.");
    }
}
