/*
 * Runnable whose kind selects one of three actions on the target: kind 0 runs ProfileInstallTask
 * on a new single-thread executor, kind 1 scrolls a ProfileUpdateFragment to its top, and any
 * other kind tidies the masked input of a FundTransferFragment. The target is cast to the type
 * each kind needs, so a mismatched pair throws ClassCastException.
 */
package app.tasks

import android.content.Context
import android.util.TypedValue
import app.csa.ProfileUpdateFragment
import app.transfer.FundTransferFragment
import app.util.trimmedText
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class DelayedTask(
    val target: Any,
    val kind: Int,
) : Runnable {

    override fun run() {

        when (kind) {

            // Core size 0, maximum 1 and an unbounded queue give one worker thread, which ends as
            // soon as it is idle because keep-alive is 0 ms.
            0 -> ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS,
                    LinkedBlockingQueue())
                .execute(ProfileInstallTask(target as Context, 0))
            1 -> {

                val fragment = target as ProfileUpdateFragment

                // Zero-velocity fling is called ahead of smoothScrollTo(0, 0), which moves the
                // view to its top-left.
                fragment.binding.scrollView.fling(0)
                fragment.binding.scrollView.smoothScrollTo(0, 0)
            }
            else -> {

                val fragment = target as FundTransferFragment

                // The input is adjusted only when no transaction detail is set.
                if (fragment.transactionDetail == null) {

                    fragment.binding.bannerCarousel.maskedInput.setText(
                        fragment.binding.bannerCarousel.maskedInput.trimmedText()
                    )
                    // Selection is set after the text is re-set, so the cursor lands at its end;
                    // trimmed text of length 5 puts it at 5.
                    fragment.binding.bannerCarousel.maskedInput.setSelection(
                        fragment.binding.bannerCarousel.maskedInput.length()
                    )

                    // Text size is set to 16sp only while the field is unfocused.
                    if (!fragment.binding.bannerCarousel.maskedInput.isFocused) {

                        fragment.binding.bannerCarousel.maskedInput.setTextSize(
                            TypedValue.COMPLEX_UNIT_SP,
                            16f
                        )
                    }
                }
            }
        }
    }
}
