/*
 * Base class for tree nodes: each node keeps its parent and an indent string three spaces longer
 * than its parent's.
 */
package tree;

public abstract class Node {
    public static final String INDENT = "   ";
    public static final String EMPTY = "";

    public final Node parent;
    public final String indent;

    public Node(Node parent) {
        this.parent = parent;
        // A root node gets an empty indent, and a node two levels below the root gets six spaces.
        this.indent = parent != null ? parent.indent + INDENT : EMPTY;
    }

    public Node getParent() {
        return parent;
    }

    public String getIndent() {
        return indent;
    }

}
