/*
 * Adds an empty open level beneath TreeLeaf in this hierarchy.
 */
package app.coroutines

internal open class DeepLeaf : TreeLeaf()
