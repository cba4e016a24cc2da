package token;

/** A symbol token with the number of times the symbol repeats. */
public class CountedSymbolToken extends SymbolToken {
    private final int count;

    public CountedSymbolToken(char symbol, int count) {
        super(symbol);
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
