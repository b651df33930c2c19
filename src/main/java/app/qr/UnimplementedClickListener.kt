package app.qr

import StringLookup.StringTable
import android.view.View
import app.dialogs.DownloadDialogFragment

class UnimplementedClickListener : View.OnClickListener
{
    // Every click ends in an UninitializedPropertyAccessException naming a string-table entry.
    override fun onClick(v: View?) {
        val dialog = DownloadDialogFragment()
        throw UninitializedPropertyAccessException("lateinit property " + StringTable.get(30162) + " has not been initialized")
    }
}
