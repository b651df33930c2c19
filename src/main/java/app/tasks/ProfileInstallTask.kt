/*
 * Runnable that, for kind 0, writes the app's profile through ProfileInstaller with the target as
 * Context, and for any other kind tidies the plain input of a FundTransferFragment as DelayedTask
 * does the masked one. A target not matching the kind makes its cast throw.
 */
package app.tasks

import android.content.Context
import android.util.TypedValue
import androidx.profileinstaller.ProfileInstaller
import app.transfer.FundTransferFragment
import app.util.trimmedText

class ProfileInstallTask(
        val target: Any,
        val kind: Int,
) : Runnable {

    override fun run() {

        when (kind) {

            0 -> ProfileInstaller.writeProfile(target as Context)
            else -> {

                val fragment = target as FundTransferFragment

                // The input is adjusted only when no transaction detail is set.
                if (fragment.transactionDetail == null) {

                    fragment.binding.bannerCarousel.plainInput.setText(
                            fragment.binding.bannerCarousel.plainInput.trimmedText()
                    )
                    // Cursor goes to the end of the re-set text; trimmed text of length 8 puts it
                    // at 8.
                    fragment.binding.bannerCarousel.plainInput.setSelection(
                            fragment.binding.bannerCarousel.plainInput.length()
                    )

                    // Text size is set to 16sp only while the field is unfocused.
                    if (!fragment.binding.bannerCarousel.plainInput.isFocused) {

                        fragment.binding.bannerCarousel.plainInput.setTextSize(
                                TypedValue.COMPLEX_UNIT_SP,
                                16f
                        )
                    }
                }
            }
        }
    }
}
