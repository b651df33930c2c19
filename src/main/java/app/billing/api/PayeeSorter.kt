/*
 * Sends a chosen payee order to the repository as a list of id and position pairs, and returns the
 * repository's Result<String> outcome.
 */
package app.billing.api

import app.di.component.PayloadHolder
import com.garvanix.android.models.PayeeData
import com.garvanix.android.models.Result
import com.garvanix.android.models.SortPayeeForm
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class PayeeSorter(private val holder: PayloadHolder) {

    suspend fun sortPayees(payees: ArrayList<PayeeData>): Result<String> = run {
        val sortForms = ArrayList<SortPayeeForm>()
        // Each form pairs the payee id with its position in the list
        payees.forEachIndexed { index, payee ->
            val id = payee.id
            // Each id is parsed as it stands, so a non-numeric id throws NumberFormatException
            // before any request is made. For example, ids "3" and "9" give (3,0) and (9,1).
            sortForms.add(SortPayeeForm(Integer.parseInt(id), index))
        }
        val result = holder.repository.sortPayees(sortForms)
        when (result) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
