package app.evreza

import androidx.activity.result.ActivityResultCallback

/** The challenge's location-permission result, which [ActivityResultHandler] handles. */
class BottomSheetActivity(private val fragment: RedeemChallengeDialogFragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) = ActivityResultHandler(fragment).onActivityResult(result)
}
