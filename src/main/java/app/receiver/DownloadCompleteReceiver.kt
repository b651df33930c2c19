/*
 * Handles a broadcast that carries a download id. It looks up that id in the system
 * DownloadManager and shows a toast built from the row's status. A successful download gives a
 * fixed prefix plus the file's name. Any other status, or no matching row, gives the string held
 * in path.
 */
package app.receiver

import StringLookup.StringTable
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.context.AppContextProvider
import app.ui4.ToastFactory
import java.io.File

class DownloadCompleteReceiver : BroadcastReceiver() {

    @SuppressLint("Range")
    override fun onReceive(context: Context?, intent: Intent?) {
        val id = intent?.getLongExtra(StringTable.get(9983), 0) ?: 0L

        val manager = context?.getSystemService(StringTable.get(9984)) as DownloadManager

        val query = DownloadManager.Query().setFilterById(id)
        // A null cursor ends the method without closing anything and without a toast.
        val cursor = manager.query(query) ?: return

        val message: String
        var path = StringTable.get(9986)
        if (cursor.moveToFirst()) {
            val status = cursor.getInt(cursor.getColumnIndex(StringTable.get(9987)))
            message = when (status) {
                DownloadManager.STATUS_SUCCESSFUL -> {
                    // Only the URI's decoded path is kept, and File.name then takes its last
                    // segment, so a path ending in /files/report.pdf gives report.pdf.
                    val uriString = Uri.parse(cursor.getString(cursor.getColumnIndex(StringTable.get(9988)))).path ?: StringTable.get(9989)
                    val file = File(uriString)
                    StringTable.get(9990) + file.name
                }

                else -> path
            }
        } else {
            message = path
        }

        cursor.close()

        ToastFactory.makeToast(AppContextProvider.getContext(), message).show()
    }

}
