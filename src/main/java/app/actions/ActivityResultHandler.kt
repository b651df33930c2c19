/*
 * Delivers an activity result to a target chosen by kind, and the target must have the matching
 * type or the cast throws. Kind 0 fills an OtpDialogFragment's OTP input from a returned text
 * extra. Other kinds parse a Biller from a JSON extra with Gson, find the group in
 * ManageSavedBillersAddActivityV2 that holds it, show that group's category and billers, and start
 * LoadBillerCoroutine on the activity's view model.
 */
package app.actions

import kotlinx.coroutines.launch
import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import app.billers.form.LoadBillerCoroutine
import app.auth.SharedConfig.gson
import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.Biller
import com.garvanix.android.ui_v2.manage.saved_billers.add.ManageSavedBillersAddActivityV2
import java.lang.reflect.Type

/**
 * Activity result handlers.
 * kind 0 = OtpDialogFragment: put the part of the returned text that matches the pattern into the input.
 * other kinds = ManageSavedBillersAddActivityV2: select the returned biller's group and load the biller.
 */
class ActivityResultHandler(private val target: Any, private val kind: Int) : ActivityResultCallback<ActivityResult?> {
    override fun onActivityResult(result: ActivityResult?) {
        val defaultText = hhk.g_2.a(7543)
        when (kind) {
            0 -> {
                // Kind 0 dereferences the result without a null check, while the other branch
                // tests for null first.
                if (result!!.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        val stringExtra = data.getStringExtra(hhk.g_2.a(7546))
                        val fragment = target as OtpDialogFragment
                        // There are three outcomes: a missing extra sets the input to null, an
                        // extra with no regex match leaves defaultText, and a match puts only the
                        // first matched substring into the input.
                        var text: String? = defaultText
                        if (stringExtra != null) {
                            val match = Regex(hhk.g_2.a(7547)).find(stringExtra)
                            if (match != null) {
                                text = match.value
                            }
                        } else {
                            text = null
                        }
                        fragment.binding.otpInput.setText(text)
                    }
                }
            }
            else -> {
                if (result != null) {
                    val data = result.data
                    if (data != null && result.resultCode == Activity.RESULT_OK) {
                        val billerJson = data.getStringExtra(hhk.g_2.a(7544))
                        val biller = if (billerJson != null) {
                            // The TypeToken gives Gson the Biller type to build from the JSON.
                            val type: Type = object : TypeToken<Biller>() {}.type
                            gson.fromJson<Biller?>(billerJson, type)
                        } else {
                            null
                        }
                        if (biller != null) {
                            val activity = target as ManageSavedBillersAddActivityV2
                            val group = activity.billerGroups.firstOrNull { g ->
                                (g.biller as Iterable<Biller>).firstOrNull { it.id == biller.id }?.id == biller.id
                            }
                            // If no group holds the biller, the category falls back to defaultText
                            // and the biller list is emptied.
                            activity.categoryName = group?.category?.name ?: defaultText
                            activity.setBillers(group?.biller ?: ArrayList<Biller>())
                            val vm = activity.getViewModel()
                            val id = biller.id
                            // A null id becomes 0 rather than skipping the load.
                            val billerId = if (id != null) id.toInt() else 0
                            // Status text and loading are set before the launch so the UI shows
                            // progress first, and viewModelScope cancels the load when the view
                            // model is cleared.
                            vm.statusText = hhk.g_2.a(7545)
                            vm.loading.setValue(true)
                            vm.viewModelScope.launch { LoadBillerCoroutine(vm, billerId).run() }
                        }
                    }
                }
            }
        }
    }
}
