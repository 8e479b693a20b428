/*
 * Maps each token class to a distinct small integer through visitor dispatch. A token handed to an
 * instance of this class lands in the case method for its own type, and that method overwrites the
 * single index field with a constant. The constants run without gaps from 0 to 65, one per token
 * class, which makes 66 values in all, with EOF taking the highest. Because one field carries the
 * result, a caller must read index after dispatching a token and before dispatching the next one
 * on the same instance.
 */
package weltetor.sablecc.parser;

import weltetor.sablecc.analysis.AnalysisAdapter;
import weltetor.sablecc.node.EOF;
import weltetor.sablecc.node.TAmp;
import weltetor.sablecc.node.TAnd;
import weltetor.sablecc.node.TAsg;
import weltetor.sablecc.node.TAsgBand;
import weltetor.sablecc.node.TAsgBor;
import weltetor.sablecc.node.TAsgBxor;
import weltetor.sablecc.node.TAsgDiv;
import weltetor.sablecc.node.TAsgMinus;
import weltetor.sablecc.node.TAsgMod;
import weltetor.sablecc.node.TAsgMult;
import weltetor.sablecc.node.TAsgPlus;
import weltetor.sablecc.node.TComma;
import weltetor.sablecc.node.TCoron;
import weltetor.sablecc.node.TDispose;
import weltetor.sablecc.node.TDot;
import weltetor.sablecc.node.TDump;
import weltetor.sablecc.node.TElif;
import weltetor.sablecc.node.TElse;
import weltetor.sablecc.node.TEq;
import weltetor.sablecc.node.TExist;
import weltetor.sablecc.node.TFalse;
import weltetor.sablecc.node.TFor;
import weltetor.sablecc.node.TGe;
import weltetor.sablecc.node.TGt;
import weltetor.sablecc.node.THat;
import weltetor.sablecc.node.THex;
import weltetor.sablecc.node.TIdent;
import weltetor.sablecc.node.TIf;
import weltetor.sablecc.node.TIgnition;
import weltetor.sablecc.node.TInspect;
import weltetor.sablecc.node.TJava;
import weltetor.sablecc.node.TJoin;
import weltetor.sablecc.node.TLe;
import weltetor.sablecc.node.TLp;
import weltetor.sablecc.node.TLshift;
import weltetor.sablecc.node.TLt;
import weltetor.sablecc.node.TMethod;
import weltetor.sablecc.node.TMinus;
import weltetor.sablecc.node.TMlp;
import weltetor.sablecc.node.TMrp;
import weltetor.sablecc.node.TMy;
import weltetor.sablecc.node.TNe;
import weltetor.sablecc.node.TNil;
import weltetor.sablecc.node.TNot;
import weltetor.sablecc.node.TNumber;
import weltetor.sablecc.node.TObject;
import weltetor.sablecc.node.TOr;
import weltetor.sablecc.node.TPer;
import weltetor.sablecc.node.TPlus;
import weltetor.sablecc.node.TPrint;
import weltetor.sablecc.node.TReal;
import weltetor.sablecc.node.TResult;
import weltetor.sablecc.node.TRp;
import weltetor.sablecc.node.TRshift;
import weltetor.sablecc.node.TScoron;
import weltetor.sablecc.node.TSelf;
import weltetor.sablecc.node.TSlash;
import weltetor.sablecc.node.TStar;
import weltetor.sablecc.node.TString;
import weltetor.sablecc.node.TThrow;
import weltetor.sablecc.node.TTnew;
import weltetor.sablecc.node.TTrue;
import weltetor.sablecc.node.TVbar;
import weltetor.sablecc.node.TWhere;
import weltetor.sablecc.node.TWhile;

/**
 * Each override here only sets index and never reads its node argument, so the result depends
 * solely on which case method dispatch chooses.
 */
class TokenIndex extends AnalysisAdapter
{
    /**
     * Holds the number for the most recently dispatched token. A new instance starts at the int
     * default of 0, which is also the value TObject sets, so a 0 here does not by itself show that
     * any case method ran.
     */
    int index;


    /**
     * Numbering starts here at 0, and the tokens from TObject through TInspect take 0 to 26 in
     * declaration order.
     */
    public void caseTObject(TObject node)
    {
        this.index = 0;
    }

    public void caseTIf(TIf node)
    {
        this.index = 1;
    }

    public void caseTElif(TElif node)
    {
        this.index = 2;
    }

    public void caseTElse(TElse node)
    {
        this.index = 3;
    }

    public void caseTWhile(TWhile node)
    {
        this.index = 4;
    }

    public void caseTFor(TFor node)
    {
        this.index = 5;
    }

    public void caseTAnd(TAnd node)
    {
        this.index = 6;
    }

    public void caseTOr(TOr node)
    {
        this.index = 7;
    }

    public void caseTNot(TNot node)
    {
        this.index = 8;
    }

    public void caseTPrint(TPrint node)
    {
        this.index = 9;
    }

    public void caseTTnew(TTnew node)
    {
        this.index = 10;
    }

    public void caseTResult(TResult node)
    {
        this.index = 11;
    }

    public void caseTMethod(TMethod node)
    {
        this.index = 12;
    }

    public void caseTSelf(TSelf node)
    {
        this.index = 13;
    }

    public void caseTMy(TMy node)
    {
        this.index = 14;
    }

    public void caseTThrow(TThrow node)
    {
        this.index = 15;
    }

    public void caseTJoin(TJoin node)
    {
        this.index = 16;
    }

    public void caseTDispose(TDispose node)
    {
        this.index = 17;
    }

    public void caseTExist(TExist node)
    {
        this.index = 18;
    }

    public void caseTWhere(TWhere node)
    {
        this.index = 19;
    }

    public void caseTIgnition(TIgnition node)
    {
        this.index = 20;
    }

    public void caseTTrue(TTrue node)
    {
        this.index = 21;
    }

    public void caseTFalse(TFalse node)
    {
        this.index = 22;
    }

    public void caseTNil(TNil node)
    {
        this.index = 23;
    }

    public void caseTDump(TDump node)
    {
        this.index = 24;
    }

    public void caseTJava(TJava node)
    {
        this.index = 25;
    }

    public void caseTInspect(TInspect node)
    {
        this.index = 26;
    }

    /**
     * TLp, TRp, TMlp and TMrp take the next four values, 27 to 30, right after TInspect at 26.
     */
    public void caseTLp(TLp node)
    {
        this.index = 27;
    }

    public void caseTRp(TRp node)
    {
        this.index = 28;
    }

    public void caseTMlp(TMlp node)
    {
        this.index = 29;
    }

    public void caseTMrp(TMrp node)
    {
        this.index = 30;
    }

    /**
     * The eight TAsg-prefixed compound tokens occupy 31 to 38, while the plain TAsg is numbered
     * separately at 44, after TPer.
     */
    public void caseTAsgPlus(TAsgPlus node)
    {
        this.index = 31;
    }

    public void caseTAsgMinus(TAsgMinus node)
    {
        this.index = 32;
    }

    public void caseTAsgMult(TAsgMult node)
    {
        this.index = 33;
    }

    public void caseTAsgDiv(TAsgDiv node)
    {
        this.index = 34;
    }

    public void caseTAsgMod(TAsgMod node)
    {
        this.index = 35;
    }

    public void caseTAsgBor(TAsgBor node)
    {
        this.index = 36;
    }

    public void caseTAsgBand(TAsgBand node)
    {
        this.index = 37;
    }

    public void caseTAsgBxor(TAsgBxor node)
    {
        this.index = 38;
    }

    /**
     * TPlus through TPer take 39 to 43, so TPlus at 39 sits eight above TAsgPlus at 31, and the
     * same gap of eight holds down to TPer at 43 and TAsgMod at 35.
     */
    public void caseTPlus(TPlus node)
    {
        this.index = 39;
    }

    public void caseTMinus(TMinus node)
    {
        this.index = 40;
    }

    public void caseTStar(TStar node)
    {
        this.index = 41;
    }

    public void caseTSlash(TSlash node)
    {
        this.index = 42;
    }

    public void caseTPer(TPer node)
    {
        this.index = 43;
    }

    /**
     * TAsg takes 44, between TPer at 43 and TLt at 45, and no other case reuses 44.
     */
    public void caseTAsg(TAsg node)
    {
        this.index = 44;
    }

    /**
     * TLt through TNe take the six values 45 to 50.
     */
    public void caseTLt(TLt node)
    {
        this.index = 45;
    }

    public void caseTLe(TLe node)
    {
        this.index = 46;
    }

    public void caseTGt(TGt node)
    {
        this.index = 47;
    }

    public void caseTGe(TGe node)
    {
        this.index = 48;
    }

    public void caseTEq(TEq node)
    {
        this.index = 49;
    }

    public void caseTNe(TNe node)
    {
        this.index = 50;
    }

    /**
     * TAmp, TVbar, THat, TLshift and TRshift take 51 to 55.
     */
    public void caseTAmp(TAmp node)
    {
        this.index = 51;
    }

    public void caseTVbar(TVbar node)
    {
        this.index = 52;
    }

    public void caseTHat(THat node)
    {
        this.index = 53;
    }

    public void caseTLshift(TLshift node)
    {
        this.index = 54;
    }

    public void caseTRshift(TRshift node)
    {
        this.index = 55;
    }

    /**
     * TComma, TDot, TCoron and TScoron take 56 to 59.
     */
    public void caseTComma(TComma node)
    {
        this.index = 56;
    }

    public void caseTDot(TDot node)
    {
        this.index = 57;
    }

    public void caseTCoron(TCoron node)
    {
        this.index = 58;
    }

    public void caseTScoron(TScoron node)
    {
        this.index = 59;
    }

    /**
     * TString, TNumber, TReal and THex take 60 to 63, in that order.
     */
    public void caseTString(TString node)
    {
        this.index = 60;
    }

    public void caseTNumber(TNumber node)
    {
        this.index = 61;
    }

    public void caseTReal(TReal node)
    {
        this.index = 62;
    }

    public void caseTHex(THex node)
    {
        this.index = 63;
    }

    /**
     * TIdent takes 64, the last value before EOF, so it is numbered after all four literal tokens.
     */
    public void caseTIdent(TIdent node)
    {
        this.index = 64;
    }

    /**
     * EOF takes 65, the largest value here. Since 0 is the smallest, anything indexed by these
     * numbers needs room for 66 entries.
     */
    public void caseEOF(EOF node)
    {
        this.index = 65;
    }

}
