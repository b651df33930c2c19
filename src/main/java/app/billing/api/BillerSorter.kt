/*
 * Sends a chosen biller order to the repository as one list of id and position pairs, and returns
 * the repository's Result<String> outcome.
 */
package app.billing.api

import app.di.component.PayloadHolder
import com.garvanix.android.models.Biller
import com.garvanix.android.models.Result
import com.garvanix.android.models.SortBillerForm
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class BillerSorter(private val holder: PayloadHolder) {

    suspend fun sortBillers(billers: ArrayList<Biller>): Result<String> = run {
        val sortForms = ArrayList<SortBillerForm>()
        // Each form pairs the biller id with its position in the list
        billers.forEachIndexed { index, biller ->
            val id = biller.id
            // A null id is sent as 0, and a non-numeric id makes parseInt throw. For example, ids
            // "7" and null give the forms (7,0) and (0,1).
            sortForms.add(
                SortBillerForm(
                    if (id != null) Integer.parseInt(id) else 0,
                    index
                )
            )
        }
        val result = holder.repository.sortBillers(sortForms)
        when (result) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
