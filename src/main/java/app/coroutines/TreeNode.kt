/*
 * Empty open class extending TreeBase; TreeBranch derives from it.
 */
package app.coroutines

internal open class TreeNode : TreeBase()
