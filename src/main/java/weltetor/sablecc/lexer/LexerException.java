package weltetor.sablecc.lexer;

/**
 * Thrown by a Lexer.
 */
@SuppressWarnings("serial")
public class LexerException extends Exception {
    /**
     * Only a message is kept; no cause or input position is attached.
     */
    public LexerException(String message) {
        super(message);
    }
}
