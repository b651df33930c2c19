/*
 * Routes a callback by kind. Kind 0, on FundTransferSuccessActivity, runs
 * NavigationActionDispatcher(this, 0) once two permissions are granted, asking through Dexter only
 * on older Android versions. Any other kind appends a two-segment styled span in
 * InfoBottomSheetFragment. Arguments must be Unit and SpannableBuilder respectively, or the cast
 * throws.
 */
package app.ui.callbacks2

import android.os.Build
import app.auth.PermissionGrantListener
import com.karumi.dexter.Dexter
import com.garvanix.android.ui.fund_transfer.FundTransferSuccessActivity
import app.cop.PermissionErrorListener
import app.res.ResourceCompat
import app.ui.sheet2.InfoBottomSheetFragment
import app.di.component.LinearAnimatorFactory
import app.spans.SpannableBuilder

class FetchDataV2Continuation(val target: Any, val kind: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        val owner = target
        return when (kind) {
    0 -> {
        val unit = value as Unit
        (owner as FundTransferSuccessActivity).run {
        // Built once so the same action serves both as the Dexter grant callback and as the direct
        // call on newer versions.
        val onGranted = NavigationActionDispatcher(this, 0)

        // Permissions are only requested up to API 32; newer versions continue directly.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            val list = arrayListOf(*arrayOf(StringLookup.StringTable.decode(17763), StringLookup.StringTable.decode(17764)))

            // PermissionGrantListener receives onGranted, request errors go to
            // PermissionErrorListener, and onSameThread keeps Dexter callbacks on the calling
            // thread.
            Dexter.withContext(this)
                .withPermissions(list)
                .withListener(
                    PermissionGrantListener(onGranted, this)
                ).withErrorListener(
                    PermissionErrorListener(this)
                ).onSameThread().check()
        } else onGranted()
    }
        Unit
    }
    else -> {
        val builder = value as SpannableBuilder
        (owner as InfoBottomSheetFragment).run {
    val first = SpannableBuilder(builder).apply {
        color = requireContext().getColor(2131099700)
        drawable = ResourceCompat.getFont(requireContext(), 2131296277)
        text =
            StringLookup.StringTable.decode(17760)
    }
    // The second segment is appended after the first. It uses the same color resource but a
    // different font.
    val second = LinearAnimatorFactory.appendAndCopy(first, builder, first, builder)
    second.color = requireContext().getColor(2131099700)
    second.drawable = ResourceCompat.getFont(requireContext(), 2131296271)
    second.text =
        StringLookup.StringTable.decode(17761)
    // applySpans runs on the second segment before it is appended to builder.
    second.applySpans()
    builder.append(second)
}
        Unit
    }
        }
    }
}
