/*
 * Empty open class placed between TreeNode and TreeLeaf.
 */
package app.coroutines

internal open class TreeBranch : TreeNode()
