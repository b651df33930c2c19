/* Stand-in: the capture SDK's navigation (outside code, not rebuilt); it holds one navigator and its manager holder and shows no screens. */
package com.ixsafen.android.sdk.capture.internal.navigation

import com.ixsafen.android.sdk.capture.internal.navigation.navigator.NavigationManagerHolder
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider

class IxsafenNavigation(val schedulersProvider: SchedulersProvider) {
    val navigator: Navigator = Navigator()
    val navigationManagerHolder: NavigationManagerHolder = NavigationManagerHolder()
}
