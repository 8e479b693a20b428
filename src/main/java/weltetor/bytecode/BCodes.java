package weltetor.bytecode;

public interface BCodes {
	/**
	 * Written as the first four bytes of every compiled image; the executer rejects input whose
	 * first four bytes differ.
	 */
	static final int ID0 = 'M';
	static final int ID1 = 'O';
	static final int ID2 = 'G';
	static final int ID3 = 'E';

	static final int IDENT = 0;
	static final int CINT = 1;
	static final int CSTR = 2;

	static final int UMINUS = 3;

	static final int ADD = 4;
	static final int SUB = 5;
	static final int MUL = 6;
	static final int DIV = 7;
	static final int LESS = 8;
	static final int LESS_EQ = 9;
	static final int GREATER = 10;
	static final int GREATER_EQ = 11;
	static final int EQ = 12;
	static final int NEQ = 13;

	static final int SELF = 14;

	static final int BRANCH = 15;
	static final int BFALSE = 16;
	static final int NEW = 17;

	static final int ASSIGN = 18;
	static final int MY_ASSIGN = 19;

	static final int INVOKE = 20;
	static final int POP = 21;
	static final int PRINT = 22;

	static final int OPENOBJ = 23;
	static final int CLOSEOBJ = 24;

	static final int ACCESS_FIELD = 25;
	static final int METHOD = 26;
	static final int RETURN = 27;
	static final int CURRENT_SCOPE = 28;

	static final int RESULT = 29;

	static final int BITAND = 30;
	static final int BITOR = 31;
	static final int BITXOR = 32;
	static final int LSHIFT = 33;
	static final int RSHIFT = 34;
	static final int MOD = 35;

	/**
	 * Emitted once after the whole program; reading it makes the executer return.
	 */
	static final int STOP = 100;
}
