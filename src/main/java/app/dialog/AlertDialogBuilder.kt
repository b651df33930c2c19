package app.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Builds an alert dialog in the given theme from the settings that callers write into [params]
 * (and [background]); the settings are read when the dialog is prepared or created.
 */
class AlertDialogBuilder(context: Context, themeResId: Int) {

    /** What the dialog shows. p is a content view, o a content layout, k whether it can be cancelled. */
    class Params {
        @JvmField var mTitle: CharSequence? = null
        @JvmField var mMessage: CharSequence? = null
        @JvmField var mPositiveButtonText: CharSequence? = null
        @JvmField var mPositiveButtonListener: DialogInterface.OnClickListener? = null
        @JvmField var p: View? = null
        @JvmField var o: Int = 0
        @JvmField var k: Boolean = true
    }

    @JvmField val params = Params()
    @JvmField var background: Drawable? = null
    private val builder = MaterialAlertDialogBuilder(context, themeResId)

    /** Hands the current settings to the dialog builder. */
    fun prepare(): AlertDialogBuilder {
        params.mTitle?.let { builder.setTitle(it) }
        params.mMessage?.let { builder.setMessage(it) }
        params.mPositiveButtonText?.let { builder.setPositiveButton(it, params.mPositiveButtonListener) }
        when {
            params.p != null -> builder.setView(params.p)
            params.o != 0 -> builder.setView(params.o)
        }
        builder.setCancelable(params.k)
        background?.let { builder.setBackground(it) }
        return this
    }

    fun create(): AlertDialog = prepare().builder.create()
}
