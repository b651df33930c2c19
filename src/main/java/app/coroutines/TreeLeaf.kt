/*
 * Empty open subclass of TreeBranch; DeepLeaf extends it in turn.
 */
package app.coroutines

internal open class TreeLeaf : TreeBranch()
