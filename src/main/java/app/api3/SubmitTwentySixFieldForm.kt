/*
 * Builds one request from twenty-seven strings and a constant int, sends it through fetchPayees
 * and returns the unwrapped Result case. The int field is always 0, since the method has no int
 * parameter, and it goes in with value1 through a single RequestFields call. value2 to value27
 * follow through addString. Each key comes from a consecutive string table lookup, and every field
 * is in place before the one repository call.
 */
package app.api3

import app.di.ApiServiceHolder

import app.network.ResultFactory
import app.repository.ApiRepository
import app.logging.RequestLogger as RequestFields
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

/**
 * Sends twenty-seven string fields, plus a fixed int field of 0, through ApiRepository.fetchPayees()
 * and unwraps the result.
 */
class SubmitTwentySixFieldForm(private val api: ApiServiceHolder) {

    suspend fun submitTwentySixFields(
        value1: String, value2: String, value3: String, value4: String, value5: String,
        value6: String, value7: String, value8: String, value9: String,
        value10: String, value11: String, value12: String, value13: String, value14: String, value15: String,
        value16: String, value17: String, value18: String, value19: String, value20: String, value21: String,
        value22: String, value23: String, value24: String, value25: String, value26: String, value27: String
    ): Any? {
        // createWithCheck receives null here, as in the other form submitters, and the fields are
        // then written into the returned request.
        val request = ResultFactory.createWithCheck(
            null
        )
        // RequestFields aliases RequestLogger. This call uses two keys, so lookups 27837 to 27864
        // yield twenty-eight keys for twenty-seven strings, with value27 under the last one.
        RequestFields.putIntAndString(0, request, StringLookup.StringTable.lookup(27837), StringLookup.StringTable.lookup(27838), value1)
        request.addString(StringLookup.StringTable.lookup(27839), value2)
        request.addString(StringLookup.StringTable.lookup(27840), value3)
        request.addString(StringLookup.StringTable.lookup(27841), value4)
        request.addString(StringLookup.StringTable.lookup(27842), value5)
        request.addString(StringLookup.StringTable.lookup(27843), value6)
        request.addString(StringLookup.StringTable.lookup(27844), value7)
        request.addString(StringLookup.StringTable.lookup(27845), value8)
        request.addString(StringLookup.StringTable.lookup(27846), value9)
        request.addString(StringLookup.StringTable.lookup(27847), value10)
        request.addString(StringLookup.StringTable.lookup(27848), value11)
        request.addString(StringLookup.StringTable.lookup(27849), value12)
        request.addString(StringLookup.StringTable.lookup(27850), value13)
        request.addString(StringLookup.StringTable.lookup(27851), value14)
        request.addString(StringLookup.StringTable.lookup(27852), value15)
        request.addString(StringLookup.StringTable.lookup(27853), value16)
        request.addString(StringLookup.StringTable.lookup(27854), value17)
        request.addString(StringLookup.StringTable.lookup(27855), value18)
        request.addString(StringLookup.StringTable.lookup(27856), value19)
        request.addString(StringLookup.StringTable.lookup(27857), value20)
        request.addString(StringLookup.StringTable.lookup(27858), value21)
        request.addString(StringLookup.StringTable.lookup(27859), value22)
        request.addString(StringLookup.StringTable.lookup(27860), value23)
        request.addString(StringLookup.StringTable.lookup(27861), value24)
        request.addString(StringLookup.StringTable.lookup(27862), value25)
        request.addString(StringLookup.StringTable.lookup(27863), value26)
        request.addString(StringLookup.StringTable.lookup(27864), value27)
        // The cast throws ClassCastException if the repository is not an ApiRepository. This
        // happens only after the whole request has been built.
        val raw = (api.repository as ApiRepository).fetchPayees(request)

        // No else branch is present, so a new subtype of Result would stop this when from
        // compiling until it gets its own branch.
        return when (raw) {
            is Result.Success -> getSuccessResult(raw)
            is Result.Failed -> getFailedResult(raw)
        }
    }
}
