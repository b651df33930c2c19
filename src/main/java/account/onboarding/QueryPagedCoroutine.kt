/*
 * Requests one page for msisdn through submitIntFields with a fixed first argument of 1. It posts
 * the MAFBOAEditResponse to mafBoaEdit or passes the failure to handleFailure, and then clears
 * isLoading.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.MAFBOAEditResponse
import com.garvanix.android.models.Result
import kotlinx.coroutines.launch

fun OnboardingViewModel.queryPagedCoroutine(msisdn: String, start: Int, pageSize: Int) {

    launch {

        // start and pageSize are not range-checked here, so zero or negative values reach
        // submitIntFields unchanged.
        val x = submitIntFieldsForm.submitIntFields(1, msisdn, start, pageSize) as Result<*>

        when (x) {
            is Result.Success -> {

                mafBoaEdit.setValue(Event((x.data as MAFBOAEditResponse)))
            }
            is Result.Failed -> {
                this@queryPagedCoroutine.handleFailure(x)
            }
        }

        isLoading.setValue(false)

    }
}
