package com.garvanix.android.ui.uitf.direct_investment.agreements

import android.app.Activity
import android.content.Intent
import com.garvanix.android.ui.login_activity_v2.LoginActivityV2

/**
 * Sends the user back to the login screen when the agreement page asks for a new session: the
 * login starts on a fresh task, so Back cannot return to the screens of the old session.
 */
object RequestAccess {
    fun redirectToLogin(activity: Activity) {
        activity.startActivity(
            Intent(activity, LoginActivityV2::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        activity.finish()
    }
}
