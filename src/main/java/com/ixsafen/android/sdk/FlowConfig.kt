/* Stand-in: the identity-capture SDK's flow configuration marker (the SDK isn't served by a
   registry). A workflow run's configuration is one. */
package com.ixsafen.android.sdk

import android.os.Parcelable

interface FlowConfig : Parcelable
