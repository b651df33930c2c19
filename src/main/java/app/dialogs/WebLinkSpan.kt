package app.dialogs

import android.text.style.ClickableSpan
import android.view.View

/** The sheet message's link to the bank's page: opens it as the sheet's website button does. */
class WebLinkSpan(private val fragment: DownloadDialogFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        SwitchClickListener(fragment, 0).onClick(widget)
    }
}
