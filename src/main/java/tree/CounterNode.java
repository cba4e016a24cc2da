/*
 * A tree node that copies a symbol and a starting count from a CountedSymbolToken; increment then
 * raises the count by one.
 */
package tree;

import token.CountedSymbolToken;

public class CounterNode extends Node {

    public final char symbol;
    public int count;

    public CounterNode(Node parent, CountedSymbolToken symbol) {
        super(parent);
        this.symbol = symbol.getSymbol();
        this.count = symbol.getCount();
    }

    public void increment() {
        // There is no bound check, so an increment past Integer.MAX_VALUE wraps to a negative
        // value.
        this.count++;
    }

    public char getSymbol() {
        return this.symbol;
    }

    public int getCount() {
        return count;
    }
}
