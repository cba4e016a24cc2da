package token;

/** A token of one symbol character. */
public class SymbolToken {
    private final char symbol;

    public SymbolToken(char symbol) {
        this.symbol = symbol;
    }

    public char getSymbol() {
        return symbol;
    }
}
