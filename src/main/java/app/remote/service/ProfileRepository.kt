/*
 * Guards a single profile id, then calls initializeObveTra on the holder's repository and returns
 * its outcome mapped by Result subtype.
 */
package app.remote.service

import StringLookup.StringTable
import app.di.component.ObveTraHolder
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import obvetra.ObveTraRepository
import account.requests.ParamUtils
import app.util.StringUtils

class ProfileRepository(private val service: ObveTraHolder) {
    /**
     * A null or blank profileId fails without a request; otherwise it is sent as a single pair to
     * initializeObveTra.
     */
    suspend fun fetchProfile(profileId: String?) = when {
        StringUtils.isNullOrBlank(profileId) -> Result.Failed(StringTable.lookup(35755))
        else -> {
            val params = ParamUtils.ofPair(StringTable.lookup(35756), profileId)
            (service.repository as ObveTraRepository).initializeObveTra(params).run {
                // Success goes through getSuccessResult and Failed through getFailedResult. This
                // when must cover every Result subtype because its value is the method's return
                // value.
                when (this) {
                    is Result.Success -> getSuccessResult()
                    is Result.Failed -> getFailedResult()
                }
            }
        }
    }
}
