/*
 * Builds one request from twenty-eight string values and an integer flag, submits it through
 * submitRequest2, and returns the success or failure branch from the model helpers. Each value is
 * stored under a key read from the string table in a fixed order, so an argument's position
 * decides which key it lands under. Two values, v0 and v7, go through RequestLogger.addFields
 * rather than a plain put. The first of those calls has its flag fixed at 0, and the second takes
 * the caller's flag.
 */
package app.remote6

import app.logging.RequestLogger
import app.network.ResultFactory
import app.di.ApiServiceHolder
import app.strings.StringTable
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class ProfileUpdater(private val service: ApiServiceHolder) {
    suspend fun sendUpdate(
        v0: String, v1: String, v2: String, v3: String, v4: String,
        v5: String, v6: String, flag: Int, v7: String, v8: String,
        v9: String, v10: String, v11: String, v12: String, v13: String,
        v14: String, v15: String, v16: String, v17: String, v18: String,
        v19: String, v20: String, v21: String, v22: String, v23: String,
        v24: String, v25: String, v26: String, v27: String
    ): Any {
        // The request object is created here from a null argument, and every following step fills
        // it before anything is submitted.
        val req = ResultFactory.createWithCheck(null)
        RequestLogger.addFields(0, req, StringTable.get(31365), StringTable.get(31366), v0)
        req.put(StringTable.get(31367), v1)
        req.put(StringTable.get(31368), v2)
        req.put(StringTable.get(31369), v3)
        req.put(StringTable.get(31370), v4)
        req.put(StringTable.get(31371), v5)
        req.put(StringTable.get(31372), v6)
        // The caller's flag reaches only this call, paired here with v7 and its two table keys.
        RequestLogger.addFields(flag, req, StringTable.get(31373), StringTable.get(31374), v7)
        req.put(StringTable.get(31375), v8)
        req.put(StringTable.get(31376), v9)
        req.put(StringTable.get(31377), v10)
        req.put(StringTable.get(31378), v11)
        req.put(StringTable.get(31379), v12)
        req.put(StringTable.get(31380), v13)
        req.put(StringTable.get(31381), v14)
        req.put(StringTable.get(31382), v15)
        req.put(StringTable.get(31383), v16)
        req.put(StringTable.get(31384), v17)
        req.put(StringTable.get(31385), v18)
        req.put(StringTable.get(31386), v19)
        req.put(StringTable.get(31387), v20)
        req.put(StringTable.get(31388), v21)
        req.put(StringTable.get(31389), v22)
        req.put(StringTable.get(31390), v23)
        req.put(StringTable.get(31391), v24)
        req.put(StringTable.get(31392), v25)
        req.put(StringTable.get(31393), v26)
        req.put(StringTable.get(31394), v27)

        // Submission happens once, after every value has been written into req.
        return when (val result = service.repository.submitRequest2(req)) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
