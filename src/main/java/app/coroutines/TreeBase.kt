/*
 * Empty open root of the chain TreeNode, TreeBranch, TreeLeaf, DeepLeaf.
 */
package app.coroutines

internal open class TreeBase
