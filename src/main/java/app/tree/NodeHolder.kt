/*
 * Lets any implementer expose one nullable TreeNode for reading.
 */
package app.tree

interface NodeHolder {
    val node: TreeNode?
}
