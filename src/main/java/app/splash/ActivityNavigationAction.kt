/*
 * Runs one of two navigation steps chosen by kind, and the activity and argument must match that
 * kind or the casts throw. Kind 0 takes a Boolean login flag and moves the splash screen either to
 * the dashboard, with an action written into its extras, or to onboarding. Other kinds show
 * OrderCheckbookFragment on top of OrderCheckbookFailedActivity and keep it on the back stack.
 */
package app.splash

import android.content.Intent
import android.os.Bundle
import app.cardless.receipt.OrderCheckbookFragment
import com.garvanix.android.R
import com.garvanix.android.common.base.BaseActivity
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import com.garvanix.android.ui.order_checkbook.result.OrderCheckbookFailedActivity
import com.garvanix.android.ui.splash.SplashActivity

/**
 * Navigation handlers bound to an activity.
 * kind 0 = SplashActivity: open the dashboard or the onboarding screen.
 * other kinds = OrderCheckbookFailedActivity: show OrderCheckbookFragment.
 */
class ActivityNavigationAction(private val activity: BaseActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val isLoggedin = p1 as Boolean
                val splash = activity as SplashActivity
                if (isLoggedin) {
                    val intent = Intent(splash, DashboardActivity::class.java)
                    val spec = DashboardActivity.DashboardExtras
                    // A new Intent has no extras, so a fresh Bundle is filled here and attached
                    // with replaceExtras.
                    val extras = intent.extras ?: Bundle()
                    // The spec writes into the bundle only while it is attached
                    try {
                        spec.currentBundle = extras
                        spec.action = hhk.g_2.a(28650)
                    } finally {
                        // The finally detaches the bundle even if writing the action throws.
                        spec.currentBundle = null
                    }
                    intent.replaceExtras(extras)
                    splash.startActivity(intent)
                } else {
                    splash.startActivity(Intent(splash, OnBoardingActivity::class.java))
                }
                // finishAffinity closes the splash and the activities below it with the same
                // affinity, whichever screen was opened.
                splash.finishAffinity()
            }
            else -> {
                p1 as Unit
                val checkbookData = OrderCheckbookFailedActivity.orderCheckbookData
                val fragment = OrderCheckbookFragment()
                // The data reaches the fragment through its companion field, which is set before
                // the transaction runs.
                OrderCheckbookFragment.orderCheckbookData = checkbookData
                val supportFragmentManager = (activity as OrderCheckbookFailedActivity).supportFragmentManager
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(R.id.container, fragment, null)
                transaction.addToBackStack(null)
                transaction.commit()
            }
        }
    }
}
