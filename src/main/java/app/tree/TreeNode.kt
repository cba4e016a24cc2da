/*
 * Abstract node type; each subclass supplies its children as a list or null.
 */
package app.tree

abstract class TreeNode {
    abstract val children: List<TreeNode>?
}
