package paybills

import android.app.Activity
import android.view.View

/** Closes the screen without a result; kind is the slot the shared click dispatch passes. */
class BackClickListener(private val activity: Activity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
