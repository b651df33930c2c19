/* Stand-in: the identity-capture SDK's error for a missing SDK module (the SDK isn't served by a
   registry). */
package com.ixsafen.android.sdk.capture.errors

class MissingDependenciesException(message: String?) : RuntimeException(message)
