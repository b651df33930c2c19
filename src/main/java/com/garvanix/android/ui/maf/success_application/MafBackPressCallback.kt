/*
 * Handles back presses for the application success fragment. When the fragment's status matches
 * one of two looked-up values, it opens ApplicationMAFSuccessfulActivity with the fragment's
 * submit data and that same status. For any other status nothing further happens here.
 */
package com.garvanix.android.ui.maf.success_application

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.share.base.ApplicationSuccessFragment
import strings.StringLookup

/**
 * Created enabled, so it takes back presses as soon as it is added to a dispatcher.
 */
class MafBackPressCallback(
    val fragment: ApplicationSuccessFragment,

) : OnBackPressedCallback(true) {


    override fun handleOnBackPressed() {


        if(fragment.status == StringLookup.get(27970)){
            val intent =  Intent(
                fragment.activity, ApplicationMAFSuccessfulActivity::class.java
            )
            // A new Intent has no extras, so a fresh bundle is filled and then set as the intent's
            // extras.
            val extras = intent.extras ?: Bundle()
            try {
                // Writes reach the extras only while the bundle is attached, which is the same
                // contract onCreate uses to read them back.
                ApplicationMAFSuccessfulActivity.ArgStore.attachBundle(extras)
                ApplicationMAFSuccessfulActivity.ArgStore.submitData = fragment.maaSubmitData
                ApplicationMAFSuccessfulActivity.ArgStore.status = StringLookup.get(27970)
            } finally {
                ApplicationMAFSuccessfulActivity.ArgStore.attachBundle(null)
            }
            intent.replaceExtras(extras)

            fragment.startActivity(intent)
        }else if(fragment.status == StringLookup.get(27972)){
            val intent = Intent(
                fragment.activity, ApplicationMAFSuccessfulActivity::class.java
            )
            val extras = intent.extras ?: Bundle()
            try {
                ApplicationMAFSuccessfulActivity.ArgStore.attachBundle(extras)
                ApplicationMAFSuccessfulActivity.ArgStore.submitData = fragment.maaSubmitData
                ApplicationMAFSuccessfulActivity.ArgStore.status = StringLookup.get(27972)
            } finally {
                ApplicationMAFSuccessfulActivity.ArgStore.attachBundle(null)
            }
            intent.replaceExtras(extras)

            fragment.startActivity(intent)
        }
    }

}
