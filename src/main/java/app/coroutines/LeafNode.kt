/*
 * Empty open subclass of BaseNode, declaring nothing beyond its parent.
 */
package app.coroutines

internal open class LeafNode : BaseNode()
