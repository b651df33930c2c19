/* Stand-in: the capture SDK's holder of the screen that shows its navigation (outside code, not rebuilt); it holds none. */
package com.ixsafen.android.sdk.capture.internal.navigation.navigator

class NavigationManagerHolder
