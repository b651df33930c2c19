package com.google.gson.internal

/**
 * Holds the obve-tra repository for the use cases that read it as a; the shrunk name and package
 * are the ones its callers and ServiceModule use.
 */
class k_2(@JvmField val a: Any)
