/*
 * Extends TreeNode with a mutable expanded flag, which starts out true.
 */
package app.tree

abstract class ExpandableNode : TreeNode() {
    var expanded: Boolean = true
}
