/*
 * Only an OK result that carries an intent changes the pin view, and every other result is
 * ignored.
 */
package app.listeners3

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.garvanix.android.ui.one_time_pin.maf.MAFDrataRoActivity

/** 액티비티 결과의 메시지에서 정규식으로 OTP를 추출해 핀 필드에 채움 */
class OtpSmsResultCallback(
    @JvmField val activity: MAFDrataRoActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val message = result.data?.getStringExtra(StringLookup.StringTable.lookup(33634))
            val drataRo = message?.let { m ->
                val match = Regex(StringLookup.StringTable.lookup(33635)).find(m)
                // With no match, a looked-up fallback string is used, while a missing message
                // extra leaves drataRo null and passes it to setText as is.
                match?.value ?: StringLookup.StringTable.lookup(33636)
            }
            activity.binding.pinView.setText(drataRo)
        }
    }
}
