/*
 * Declares an empty open class that other classes can extend.
 */
package unsigned.ranges

open class UnsignedRanges
