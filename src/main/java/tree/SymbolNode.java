/*
 * A tree node holding the single character copied from a SymbolToken when it is created.
 */
package tree;

import token.SymbolToken;

public class SymbolNode extends Node {

    public final char symbol;

    public SymbolNode(Node parent, SymbolToken symbol) {
        super(parent);
        this.symbol = symbol.getSymbol();
    }

    public char getSymbol() {
        return this.symbol;
    }

}
