package app.qrscan

import android.content.Intent
import androidx.fragment.app.Fragment
import app.application.ObveTraOtpFragment
import app.util.finishActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity

/**
 * Kind 0 serves QrScanFragment. Any other value expects ObveTraOtpFragment and throws with
 * any other fragment.
 */
class OnBoardingNavigator(private val fragment: Fragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                fragment as QrScanFragment
                if (fragment.viewModel.statusText == hhk.g_2.a(6569)) {
                    // The view model is read again, but nothing further is done with it
                    fragment.viewModel
                }
            }
            
            else -> {
                fragment as ObveTraOtpFragment
                val intent = Intent(fragment.activity, OnBoardingActivity::class.java)
                // The onboarding activity is started before the host activity is finished.
                fragment.startActivity(intent)
                fragment.finishActivity()
            }
        }
    }
}
