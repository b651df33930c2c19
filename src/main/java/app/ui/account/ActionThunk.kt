/*
 * Gathers four no-argument callbacks selected by flag, each casting fragment to the screen type it
 * expects. Flags 0 and 1 act only when a view-model string equals a table string. Flag 2 marks
 * loading and starts a coroutine. Every other flag opens ZenlaVanActivity with the submitted
 * application data. A flag paired with the wrong screen type throws ClassCastException.
 */
package app.ui.account

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.ui.enrollment.AnswersFragment
import com.garvanix.android.ui.login.unregister_device.confirm.LoginUnregisterDeviceConfirmActivity
import com.garvanix.android.ui.mobile_account_application.result.AccountApplicationSuccessfulActivity
import com.garvanix.android.ui.transaction_share.ZenlaVanActivity
import com.garvanix.android.ui.uitf.redemption.RedemptionFragment2 as UitfRedemptionFragment
import kotlinx.coroutines.launch
import strings.StringTable

class ActionThunk(
    val fragment: Any, 
    val flag: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (flag) {
            0 -> {
                val _fragment = fragment as LoginUnregisterDeviceConfirmActivity
                val status = _fragment.viewModel.screenState
                val expectedState = StringTable.get(22672)
                // unregisterDevices runs only while screenState equals this table string; any
                // other state makes the call do nothing.
                if (status == expectedState) {
                    _fragment.unregisterDevices()
                }
            }
            1 -> {
                val frag = fragment as UitfRedemptionFragment
                // Status is refreshed only when the current action matches the table string.
                if (frag.viewModel.currentAction == StringTable.get(22671)) {
                    frag.viewModel.getStatus()
                }
            }
            2 -> {
                val _fragment = fragment as AnswersFragment
                val us = _fragment.viewModel
                us.lastAction = StringTable.get(22670)
                // loading is set before the coroutine starts, so observers see it at once; the
                // launch is tied to viewModelScope, so loadSettings is cancelled when the view
                // model is cleared.
                us.loading.setValue(true)
                us.viewModelScope.launch { us.loadSettings() }
            }
            else -> {
                // Despite its name, result is the activity; it supplies both the Intent context
                // and submittedData.
                val result = fragment as AccountApplicationSuccessfulActivity
                val intent = Intent(result, ZenlaVanActivity::class.java)
                val extras = intent.extras ?: Bundle()
                // The args holder writes into the attached bundle until it is detached
                try {
                    ZenlaVanActivity.ExtraArgs.apply {
                        attach(extras)
                        maoApplicationDetails = result.submittedData
                        source = StringTable.get(22669)
                    }
                } finally {
                    // Detaching in finally keeps later writes out of this bundle, even if a setter
                    // throws.
                    ZenlaVanActivity.ExtraArgs.attach(null)
                }
                // The bundle is not linked to the intent, so the args reach ZenlaVanActivity only
                // through replaceExtras.
                intent.replaceExtras(extras)
                result.startActivity(intent)
            }
        }
        return Unit
    }
}
