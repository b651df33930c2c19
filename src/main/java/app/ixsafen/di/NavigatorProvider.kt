/*
 * Supplies the navigator from the injected IxsafenNavigation and passes it through
 * NullabilityChecks.checkComponentReturn before returning it as Any.
 */
package app.ixsafen.di

import app.provider.Provider2
import app.splash.NullabilityChecks
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.android.sdk.capture.internal.navigation.IxsafenNavigation
import javax.inject.Provider

/**
 * Provides the navigator of the Ixsafen navigation.
 */
internal class NavigatorProvider(
    private val navigationProvider: Provider<IxsafenNavigation>
) : Provider2<Any> {
    override fun get(): Any {
        // Each get asks navigationProvider again, so no navigator is cached here.
        val navigator: Navigator = navigationProvider.get().navigator
        NullabilityChecks.checkComponentReturn(navigator)
        return navigator
    }
}
