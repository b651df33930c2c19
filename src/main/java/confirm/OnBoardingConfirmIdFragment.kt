package confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import app.ui3.ReplaceableFragment
import com.garvanix.android.R

/**
 * The panel MAACaptureBackIDActivity shows when the user asks to retake the ID picture: it asks to
 * confirm, and the yes button runs [onConfirm] (the screen's closing); cancel takes the panel away.
 */
class OnBoardingConfirmIdFragment : ReplaceableFragment() {
    var onConfirm: () -> Unit = {}

    companion object {
        fun newInstance(onConfirm: () -> Unit) = OnBoardingConfirmIdFragment().apply { this.onConfirm = onConfirm }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (16 * resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(context.getColor(android.R.color.white))
        }
        root.addView(AppCompatTextView(context).apply { setText(R.string.dialog_retake_image) })
        root.addView(AppCompatButton(context).apply {
            setText(R.string.yes)
            setOnClickListener { onConfirm() }
        })
        root.addView(AppCompatButton(context).apply {
            setText(R.string.cancel)
            setOnClickListener { parentFragmentManager.popBackStack() }
        })
        return root
    }
}
