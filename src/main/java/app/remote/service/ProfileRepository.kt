package app.remote.service

import StringLookup.StringTable
import com.google.gson.internal.k_2
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import obvetra.ObveTraRepository
import account.requests.ParamUtils
import app.util.StringUtils

class ProfileRepository(private val service: k_2) {
    /**
     * A null or blank profileId fails without a request; otherwise it is sent as a single pair to
     * initializeObveTra.
     */
    suspend fun fetchProfile(profileId: String?) = when {
        StringUtils.isNullOrBlank(profileId) -> Result.Failed(StringTable.lookup(35755))
        else -> {
            val params = ParamUtils.ofPair(StringTable.lookup(35756), profileId)
            (service.a as ObveTraRepository).initializeObveTra(params).run {
                // Either outcome is remapped through the shared result helpers.
                when (this) {
                    is Result.Success -> getSuccessResult()
                    is Result.Failed -> getFailedResult()
                }
            }
        }
    }
}
