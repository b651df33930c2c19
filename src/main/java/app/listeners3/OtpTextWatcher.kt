/*
 * Only after-change events are handled, and the before and on-change hooks are empty.
 */
package app.listeners3

import android.text.Editable
import android.text.TextWatcher
import app.util.ViewUtils
import com.garvanix.android.ui.one_time_pin.maf.MAFDrataRoActivity

/** 핀 입력 변경 시 배경색을 바꾸고 텍스트 뷰를 숨긴 뒤 핀 상태를 갱신 */
class OtpTextWatcher(@JvmField val activity: MAFDrataRoActivity) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        if (editable != null) {
            // Clearing the field leaves the background and resend text as they are, but the
            // confirm button state is still refreshed.
            if (editable.length > 0) {
                val color = activity.getColor(2131100068)
                activity.binding.pinView.setItemBackgroundColor(color)
                ViewUtils.setGone(activity.binding.resendText)
            }
            // Runs on every non-null edit, empty or not.
            activity.updateConfirmButtonState()
        }
    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
