/*
 * Shows a non-cancelable dialog fragment for a splash notification, either as an image or as a
 * title with body text, chosen by notifData.contentType. onCreateView inflates the layout, looks
 * up each required child in a fixed order and wraps them in ActivityBinding. If any child is
 * missing, it throws NullPointerException naming that resource. onViewCreated then fills and
 * reveals the matching section and wires the close control to ButtonClickListener mode 0, which
 * calls dismissListener and then dismisses.
 */
package app.injection.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import views.ViewFinder
import app.databinding.ActivityBinding
import app.strings.StringLookup
import carbon.widget.FrameLayout
import com.garvanix.android.models.SplashNotifData
import app.codec4.ImageLoader

class SplashNotifDialog : InjectableDialogFragment() {

    /**
     * Assigned only when onCreateView succeeds, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityBinding
    /**
     * Read once in onViewCreated, so it must be set before the view is created; later changes are
     * not shown. Null, or an unmatched contentType, leaves both sections hidden.
     */
    var notifData: SplashNotifData? = null
    var dismissListener: DismissListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this false, back press and outside touches do not close the dialog.
        isCancelable = false
        // setStyle must run before the dialog is built, which is why it sits in onCreate rather
        // than in the view callbacks.
        setStyle(
            STYLE_NO_TITLE,
            2132083048
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached to the container (attachToRoot false), because the fragment
        // attaches the returned view itself.
        val view = inflater.inflate(
            2131624348,
            container,
            false
        )
        // Tracks the id of the view being looked up, for the error message if it is missing
        var missingId = 2131427810
        // missingId is updated before each lookup, so when a lookup returns null the id left is
        // the one that failed. For example, if the first three lookups succeed and the icon lookup
        // fails, missingId stays 2131428348. The FrameLayout is only checked for presence and is
        // not kept in the binding.
        if ((ViewFinder.findChildView(2131427810, view) as FrameLayout?) != null) {
            missingId = 2131427891
            val textLayout = ViewFinder.findChildView(2131427891, view) as ConstraintLayout?
            if (textLayout != null) {
                missingId = 2131427892
                val imageLayout = ViewFinder.findChildView(2131427892, view) as ConstraintLayout?
                if (imageLayout != null) {
                    missingId = 2131428348
                    val iconView = ViewFinder.findChildView(2131428348, view) as AppCompatImageView?
                    if (iconView != null) {
                        missingId = 2131428388
                        val imageView = ViewFinder.findChildView(2131428388, view) as AppCompatImageView?
                        if (imageView != null) {
                            missingId = 2131430156
                            val bodyText = ViewFinder.findChildView(2131430156, view) as AppCompatTextView?
                            if (bodyText != null) {
                                missingId = 2131430174
                                val closeButton = ViewFinder.findChildView(2131430174, view) as AppCompatTextView?
                                if (closeButton != null) {
                                    missingId = 2131430597
                                    val titleText = ViewFinder.findChildView(2131430597, view) as AppCompatTextView?
                                    if (titleText != null) {
                                        missingId = 2131430696
                                        val headerView = ViewFinder.findChildView<View>(2131430696, view)
                                        if (headerView != null) {
                                            // The root is cast to ConstraintLayout, so the
                                            // inflated layout's root must be of that type.
                                            val root = view as ConstraintLayout
                                            binding = ActivityBinding(
                                                root,
                                                textLayout,
                                                imageLayout,
                                                iconView,
                                                imageView,
                                                bodyText,
                                                closeButton,
                                                titleText,
                                                headerView
                                            )
                                            return root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the "package:type/entry" form, which identifies the missing
        // child in the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringLookup.get(10111) + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        val data = notifData
        // The safe call makes a null notifData skip both branches, and the comparison is
        // case-sensitive.
        if (data?.contentType == "Image") {
            // The !! cannot fail here, because equality with a non-null literal implies data is
            // non-null.
            ImageLoader.loadBase64OrUrl(binding.imageView, data!!.body, false)
            binding.imageLayout.visibility = View.VISIBLE
        } else if (data?.contentType == "Text") {
            binding.iconView.setImageResource(2131231376)
            binding.titleText.text = data!!.title
            binding.characterLimitDescription.setBackgroundColor(
                binding.imageLayout.context.getColor(2131100068)
            )
            binding.bodyText.text = data.body
            binding.textLayout.visibility = View.VISIBLE
        }
        // The click listener is attached whatever the content type, so the dialog can still be
        // closed when neither section is shown.
        binding.characterLimit.setOnClickListener(ButtonClickListener(this, 0))
    }

    fun interface DismissListener {
        fun onDismiss()
    }
}
