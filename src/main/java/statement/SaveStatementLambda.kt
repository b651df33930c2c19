/*
 * Turns a Base64 statement payload into extras for StatementOfAccountActivity and starts that
 * activity. A blank payload, or any exception along the way, shows the same error dialog instead.
 * Payloads of 300 KiB or more are also written to the public Downloads folder, named from the
 * selected statement's date and currency. Once that file is in place, only the file goes to the
 * next screen and the byte array sent is empty. The extras are written through the activity
 * companion's property delegates, which act on whatever bundle the shared bundle holder has set,
 * so setting and clearing that holder must bracket the writes.
 */
package statement

import android.content.ContentValues
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import app.auth.CrashReporter
import app.auth.ErrorDialogManager
import com.garvanix.android.ui.statement_of_account.StatementOfAccountActivity
import com.garvanix.android.ui.statement_of_account.StatementOfAccountFragment
import app.qr.sheets.DialogAction
import app.text.StringReplacer
import app.util.StringUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

class SaveStatementLambda(private val fragment: StatementOfAccountFragment) : Function1<String, Unit> {
    override fun invoke(content: String) {
        if (!StringUtils.isBlank(content)) {
            try {
                // The selected statement is matched by date string; with no match it stays null
                // and the account extra is null.
                val selectedItem = fragment.items.firstOrNull { it.statementDate == fragment.selectedDate }

                // Malformed Base64 makes decode throw IllegalArgumentException, which the outer
                // catch turns into the error dialog.
                var decoded = Base64.decode(content, Base64.NO_WRAP)
                val empty = ByteArray(0)
                // The size check uses integer division: 307,200 bytes gives 300 and takes the file
                // path, while 307,199 gives 299 and keeps the bytes in memory with file left null.
                var file: File? = null

                // Large statements are written to Downloads and passed on as a file instead of bytes
                if ((decoded.size / 1024) >= 300) {
                    val statementDate = selectedItem?.statementDate
                    val replacement = statementDate?.let {
                        // The date goes through a string replacement and then a substring removal,
                        // both with table strings, to form the date part of the file name.
                        val extension1 = StringReplacer.replace(it, StringLookup.StringTable.get(31304), StringLookup.StringTable.get(31305), false)
                        StringUtils.removeSubstring(extension1, StringLookup.StringTable.get(31306))
                    }
                    val currency = selectedItem?.statementCurrency

                    try {
                        val os = ByteArrayOutputStream()
                        os.write(decoded)

                        // The name joins three table strings interleaved with the cleaned date and
                        // the currency, in that order.
                        val filename = StringLookup.StringTable.get(31307) + replacement + StringLookup.StringTable.get(31308) + currency + StringLookup.StringTable.get(31309)
                        val location = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

                        // If the folder cannot be made, opening the output stream below fails with
                        // FileNotFoundException, and the bytes path is used instead.
                        if (!location.exists())
                            location.mkdirs()

                        file = File(location, filename)

                        // A file with the same name is not rewritten, but file stays set, so the
                        // existing file is what gets passed on.
                        if (!file.exists()) {
                            val fos = FileOutputStream(file)
                            // use closes the stream even when the write throws.
                            fos.use { it.write(decoded) }

                            val values = ContentValues().also {
                                it.put(StringLookup.StringTable.get(31310), System.currentTimeMillis())
                                it.put(StringLookup.StringTable.get(31311), StringLookup.StringTable.get(31312))
                                it.put(StringLookup.StringTable.get(31313), filename)
                                it.put(StringLookup.StringTable.get(31314), file.absolutePath)
                            }
                        }
                    } catch (e: FileNotFoundException) {
                        // Only FileNotFoundException is handled here; with file reset, the bytes are
                        // kept for the next screen. Other exceptions reach the outer catch.
                        CrashReporter.logException(e)
                        file = null
                    }

                    // Once the file is in place the bytes are dropped, so only the file
                    // reference travels in the extras.
                    if (file != null) decoded = empty
                }

                // A fresh Intent has no extras, so a new Bundle is created; replaceExtras below
                // then installs it.
                val intent = Intent(fragment.activity, StatementOfAccountActivity::class.java)
                val bundle = intent.extras ?: Bundle()

                try {
                    // The delegates read their target bundle from the holder, so it must be set
                    // first. The finally clears it even when a write throws, so later delegate
                    // access does not touch this bundle.
                    StatementOfAccountActivity.Companion.bundleHolder.setBundle(bundle)
                    StatementOfAccountActivity.Companion.accountProperty.setValue(StatementOfAccountActivity.Companion.bundleHolder, StatementOfAccountActivity.Companion.properties[0], selectedItem)
                    StatementOfAccountActivity.Companion.contentProperty.setValue(StatementOfAccountActivity.Companion.bundleHolder, StatementOfAccountActivity.Companion.properties[1], decoded)
                    // With no card account or no decrypted number, a table default string is
                    // stored.
                    StatementOfAccountActivity.Companion.cardNumberProperty.setValue(StatementOfAccountActivity.Companion.bundleHolder, StatementOfAccountActivity.Companion.properties[2], (fragment.cardAccount?.decryptCardNumber) ?: StringLookup.StringTable.get(31315))
                    // The next screen gets either the full bytes with a null file, or an empty
                    // array with the file.
                    StatementOfAccountActivity.Companion.fileProperty.setValue(StatementOfAccountActivity.Companion.bundleHolder, StatementOfAccountActivity.Companion.properties[3], file)
                } finally {
                    StatementOfAccountActivity.Companion.bundleHolder.setBundle(null)
                }

                intent.replaceExtras(bundle)
                fragment.startActivity(intent)
            } catch (e: Exception) {
                // Decode, file and extras failures all end here and show the same message as a
                // blank payload, with DialogAction kind 1 on the fragment as the default action.
                ErrorDialogManager.showErrorDialog(message = StringLookup.StringTable.get(31303), defaultAction = DialogAction(fragment, 1))
            }
        } else {
            ErrorDialogManager.showErrorDialog(message = StringLookup.StringTable.get(31303), defaultAction = DialogAction(fragment, 1))
        }
    }
}
