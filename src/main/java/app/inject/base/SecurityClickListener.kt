package app.inject.base

import android.content.Intent
import android.view.View
import app.session.AccountPrefs
import app.ui.confirm.GreetingFragment
import com.garvanix.android.ui.security.SecurityActivity

class SecurityClickListener(
    private val _target: Any,
    private val _tag: Int,
) : View.OnClickListener {

    /**Tag 0: depending on a stored flag, opens GreetingFragment or starts SecurityActivity.
     * (Any other tag, the identity-capture SDK's liveness error view click that the shrinker
     * merged in here, is left to the library: no app code makes it.)**/

    override fun onClick(v: View) {
        when (_tag) {
            0 -> {
                // Tag 0 needs an OnboardingPlanFragment target; any other type throws
                // ClassCastException.
                val fragment = _target as OnboardingPlanFragment
                // The flag is read twice, once for the log line and once for the decision; a
                // missing key reads as false both times.
                println(hhk.g_2.a(30800) + AccountPrefs.prefs.getBoolean(hhk.g_2.a(30802), false))
                val flag = AccountPrefs.prefs.getBoolean(hhk.g_2.a(30802), false)
                if (flag) {
                    fragment.addFragment(GreetingFragment())
                } else {
                    fragment.startActivity(Intent(fragment.activity, SecurityActivity::class.java))
                }
            }
        }
    }
}
