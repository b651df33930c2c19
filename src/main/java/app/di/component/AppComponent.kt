package app.di.component

import com.garvanix.android.PNBApplication
import com.google.common.collect.ImmutableSet

/** The application's component: it injects the application and makes the activities' components. */
abstract class AppComponent {
    abstract fun injectApplication(application: PNBApplication)

    /** The bound switches that disable the fragments' getContext() fix; none bound means off. */
    abstract fun emptyFlags(): ImmutableSet<Any>

    abstract fun retainedComponentBuilder(): RetainedComponentBuilder
}
