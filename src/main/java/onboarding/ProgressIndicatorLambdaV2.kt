package onboarding

import androidx.lifecycle.Observer
import app.base.LoadingDialogs
import app.util.getCurrentActivity

/**
 * A screen's loading flag: true shows the app's one loading dialog over the screen in front,
 * false (or no value) dismisses it.
 */
class ProgressIndicatorLambdaV2 : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        LoadingDialogs.showDialog(if (value == true) getCurrentActivity() else null)
    }
}
