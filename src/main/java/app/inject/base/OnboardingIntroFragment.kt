/*
 * Inflates the intro layout and checks its required children by id in a fixed order, failing with
 * a NullPointerException that names the first one missing. Only the image button and the title
 * text view are kept in the binding; the rest are checked for presence and type only.
 * onViewCreated then attaches a click listener to each kept view, so it depends on onCreateView
 * having returned normally.
 */
package app.inject.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.databinding.ImageButtonHolder
import views.ViewFinder

class OnboardingIntroFragment : InjectableBaseFragment() {

    /**
     * Assigned only when every lookup succeeds; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ImageButtonHolder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        val view = inflater.inflate(2131624301, container, false)
        // Id of the first required view that is missing, reported in the exception below
        var missingId = 2131427574
        // Each return@run leaves this block with missingId on the id just looked up; for example,
        // if the first two are found but 2131428603 is absent, the message names that id. Only a
        // full pass returns from onCreateView.
        run {
            // A child of the wrong type throws ClassCastException here instead of the
            // NullPointerException below.
            val button = ViewFinder.findChildView(2131427574, view) as AppCompatImageButton? ?: return@run
            missingId = 2131428258
            ViewFinder.findChildView(2131428258, view) as Guideline? ?: return@run
            missingId = 2131428603
            val titleView = ViewFinder.findChildView(2131428603, view) as AppCompatTextView? ?: return@run
            missingId = 2131428722
            ViewFinder.findChildView(2131428722, view) as AppCompatTextView? ?: return@run
            missingId = 2131428738
            ViewFinder.findChildView(2131428738, view) as AppCompatImageView? ?: return@run
            missingId = 2131428742
            ViewFinder.findChildView(2131428742, view) as AppCompatImageView? ?: return@run
            missingId = 2131428743
            ViewFinder.findChildView(2131428743, view) as AppCompatImageView? ?: return@run
            missingId = 2131428744
            ViewFinder.findChildView(2131428744, view) as AppCompatImageView? ?: return@run
            missingId = 2131428745
            ViewFinder.findChildView(2131428745, view) as AppCompatImageView? ?: return@run
            missingId = 2131428846
            ViewFinder.findChildView(2131428846, view) as AppCompatTextView? ?: return@run
            missingId = 2131428853
            ViewFinder.findChildView(2131428853, view) as AppCompatTextView? ?: return@run
            missingId = 2131428854
            ViewFinder.findChildView(2131428854, view) as AppCompatTextView? ?: return@run
            missingId = 2131428855
            ViewFinder.findChildView(2131428855, view) as AppCompatTextView? ?: return@run
            missingId = 2131428856
            ViewFinder.findChildView(2131428856, view) as AppCompatTextView? ?: return@run
            missingId = 2131429010
            ViewFinder.findChildView(2131429010, view) as AppCompatTextView? ?: return@run
            missingId = 2131429066
            ViewFinder.findChildView(2131429066, view) as AppCompatTextView? ?: return@run
            // The inflated root itself must be a ConstraintLayout.
            val constraintLayout = view as ConstraintLayout
            this.binding =
                ImageButtonHolder(
                    constraintLayout,
                    button,
                    titleView
                )
            return constraintLayout
        }
        // getResourceName gives the package:type/entry form of the id, which is appended after a
        // fixed message prefix.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(hhk.g_2.a(30835) + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both listeners keep a reference to this fragment.
        binding.titleView.setOnClickListener(
            NavigateClickListener(
                this@OnboardingIntroFragment
            )
        )
        binding.button.setOnClickListener(
            FragmentClickListener(
                this@OnboardingIntroFragment,
                0
            )
        )
    }
}
