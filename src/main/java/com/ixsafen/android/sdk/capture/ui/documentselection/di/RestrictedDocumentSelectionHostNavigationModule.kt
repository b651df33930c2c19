package com.ixsafen.android.sdk.capture.ui.documentselection.di

import com.ixsafen.android.sdk.capture.common.di.FragmentScope
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.android.sdk.capture.internal.navigation.IxsafenNavigation
import com.ixsafen.android.sdk.capture.internal.navigation.navigator.NavigationManagerHolder
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider

class RestrictedDocumentSelectionHostNavigationModule {

    /**
     * Fragment-scoped, so the holder and navigator below share one IxsafenNavigation instance.
     */
    @FragmentScope
    fun provideIxsafenNavigation(schedulersProvider: SchedulersProvider): IxsafenNavigation =
        IxsafenNavigation(schedulersProvider)

    /**
     * Not scoped itself; it exposes the holder owned by the scoped IxsafenNavigation.
     */
    fun provideNavigationManagerHolder(ixsafenNavigation: IxsafenNavigation): NavigationManagerHolder =
        ixsafenNavigation.navigationManagerHolder

    fun provideNavigator(ixsafenNavigation: IxsafenNavigation): Navigator =
        ixsafenNavigation.navigator
}
