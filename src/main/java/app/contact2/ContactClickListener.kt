/*
 * Reacts to a tap on a contact row by comparing the row's type with table strings and launching a
 * matching external action. One type starts a chooser for a send intent addressed to the first
 * contact value. Two types open fixed URIs. One type stores the number to use and asks for a
 * permission through Dexter. One type checks whether a package is installed and opens one of two
 * URIs. A type matching none of the branches does nothing.
 */
package app.contact2

import StringLookup.StringTable
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import app.auth.CrashReporter
import app.auth.PermissionGrantListener
import app.auth.SwitchAction
import app.cop.PermissionErrorListener
import com.karumi.dexter.Dexter
import com.garvanix.android.models.ContactUsData

internal class ContactClickListener(
    private val adapter: ContactUsAdapter,
    private val holder: ContactUsAdapter.ContactViewHolder,
    private val contactData: ContactUsData
) : View.OnClickListener {
    override fun onClick(v: View) {
        val adapterPosition = holder.adapterPosition
        val data = contactData
        val controller = adapter.controller
        val type = data.type
        val fragment = controller.fragment

        when (type) {
            // data.contact must be non-null and non-empty here, since the !! and index 0 are not
            // guarded.
            StringTable.get(18461) -> {
                val activity = fragment.contactUsActivity
                val recipients = arrayOf(data.contact!![0].value)
                val sendIntent = Intent(StringTable.get(18463)).apply {
                    this.data = Uri.parse(StringTable.get(18464))
                    this.type = StringTable.get(18465)
                    putExtra(StringTable.get(18466), recipients)
                    // The same table string is stored under two different extra keys.
                    putExtra(StringTable.get(18467), StringTable.get(18468))
                    putExtra(StringTable.get(18469), StringTable.get(18468))
                }
                // Any exception raised while starting the chooser, such as no activity to handle
                // it, is logged through CrashReporter instead of propagating.
                try {
                    activity.startActivity(Intent.createChooser(sendIntent, StringTable.get(18470)))
                } catch (e: Exception) {
                    CrashReporter.logException(e)
                }
            }
            // These two branches start the intent directly on the fragment without a try block.
            StringTable.get(18471) -> {
                fragment.startActivity(
                    Intent(StringTable.get(18452), Uri.parse(StringTable.get(18472)))
                )
            }
            StringTable.get(18473) -> {
                fragment.startActivity(
                    Intent(StringTable.get(18452), Uri.parse(StringTable.get(18474)))
                )
            }

            StringTable.get(18459) -> {
                val activity = fragment.contactUsActivity

                val listener = SwitchAction(activity, 1)
                val contacts = data.contact
                // With more than one entry, the last entry marked isMain wins, and none marked
                // leaves selectedNumber unchanged. With one entry, that entry is used. An empty
                // list throws on index 0. For example, [A not main, B main] selects B.
                if (contacts != null) {
                    if (contacts.size > 1) {
                        for (contactData in contacts) {
                            if (contactData.isMain) {
                                activity.selectedNumber = contactData.value
                            }
                        }
                    } else {
                        activity.selectedNumber = contacts[0].value
                    }
                }

                val permissions = arrayListOf(StringTable.get(18460))
                // The grant listener receives the SwitchAction built above, errors go to
                // PermissionErrorListener, and onSameThread delivers the callbacks on the calling
                // thread.
                Dexter.withContext(activity).withPermissions(permissions)
                    .withListener(PermissionGrantListener(listener, activity))
                    .withErrorListener(PermissionErrorListener(activity)).onSameThread().check()
            }
            StringTable.get(18454) -> {
                val activity = fragment.contactUsActivity
                val context = fragment.requireContext()
                val packageManager = context.packageManager
                // getPackageInfo succeeds only for an installed package; NameNotFoundException is
                // treated as not installed.
                val isInstalled = try {
                    packageManager.getPackageInfo(StringTable.get(18456), PackageManager.GET_ACTIVITIES)
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
                // Not installed opens URI 18457 from the fragment's context with
                // FLAG_ACTIVITY_NEW_TASK. Installed opens URI 18458 from the activity.
                if (isInstalled.not()) {
                    val viewIntent = Intent(
                        StringTable.get(18452),
                        Uri.parse(StringTable.get(18457))
                    ).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    context.startActivity(viewIntent)
                } else {
                    activity.startActivity(Intent(
                        StringTable.get(18452),
                        Uri.parse(StringTable.get(18458))
                    ))
                }
            }
        }
    }
}
