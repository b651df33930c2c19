package app.di.component

import android.app.Activity
import app.di3.CreationExtrasHolder

/** Makes an activity's component from the application component. */
class RetainedComponentBuilder(val component: ServiceModule) {
    fun activity(activity: Activity, extrasHolder: CreationExtrasHolder): ActivityComponentImpl =
        ActivityComponentImpl(component, activity, extrasHolder)
}
