/*
 * Builds the onboarding screen's view by hand: it inflates the layout, checks that each required
 * child exists, and wraps the root, button, description, layout and scroll view in an
 * OnboardingBinding. A ScrollListener is attached to the scroll view's observer and held in a
 * field until onDestroyView removes it. ScrollListener reads binding, so binding must be assigned
 * before any scroll event can arrive.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import views.ViewFinder
import app.base.fragment.InjectedScreenFragment as ExtrasReader
import app.databinding.OnboardingBinding
import app.resources.StringTable

class OnboardingFragment : ExtrasReader() {
    lateinit var binding: OnboardingBinding
    /**
     * Kept so onDestroyView can remove the same instance it registered; it is null before the view
     * is created and after it is destroyed.
     */
    private var scrollListener: ScrollListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the container only supplies layout parameters and the returned
        // view becomes the fragment's root.
        val view = inflater.inflate(2131624302, container, false)

        // Fails with the resource name of the first required view that is missing
        @Suppress("UNCHECKED_CAST")
        fun <T : View> find(id: Int): T =
            (ViewFinder.findChildView<T>(id, view))
                ?: throw NullPointerException(StringTable.lookup(22513) + view.resources.getResourceName(id))

        val button = find<AppCompatButton>(2131427602)
        // The results of these lookups are discarded; each call only makes onCreateView throw if
        // that view is absent from the inflated layout.
        find<Guideline>(2131428258)
        find<AppCompatImageView>(2131428419)
        find<AppCompatTextView>(2131428722)
        find<AppCompatTextView>(2131428738)
        find<AppCompatTextView>(2131428739)
        find<AppCompatTextView>(2131428740)
        find<AppCompatTextView>(2131428741)
        find<AppCompatTextView>(2131428742)
        find<AppCompatTextView>(2131428743)
        find<AppCompatTextView>(2131428744)
        find<AppCompatTextView>(2131428745)
        find<AppCompatTextView>(2131428746)
        find<AppCompatTextView>(2131428747)
        find<AppCompatTextView>(2131428748)
        find<AppCompatTextView>(2131428749)
        find<AppCompatTextView>(2131428846)
        find<AppCompatTextView>(2131428847)
        find<AppCompatTextView>(2131428848)
        find<AppCompatTextView>(2131428849)
        find<AppCompatTextView>(2131428850)
        val description = find<AppCompatTextView>(2131428851)
        find<AppCompatTextView>(2131428852)
        find<AppCompatTextView>(2131428853)
        find<AppCompatTextView>(2131428854)
        find<AppCompatTextView>(2131428855)
        find<AppCompatTextView>(2131428856)
        find<AppCompatTextView>(2131428857)
        find<AppCompatTextView>(2131428858)
        find<AppCompatTextView>(2131428859)
        find<AppCompatTextView>(2131428860)
        find<AppCompatTextView>(2131429010)
        val layout = find<ConstraintLayout>(2131429794)
        val nestedScrollView = find<NestedScrollView>(2131429796)

        // The root must be a ConstraintLayout, or this cast throws ClassCastException before
        // binding is ever assigned.
        binding = OnboardingBinding(
            view as ConstraintLayout,
            button,
            description,
            layout,
            nestedScrollView
        )

        // Registers the listener and records it in scrollListener in one expression, so the later
        // removal uses this exact object.
        nestedScrollView.viewTreeObserver.addOnScrollChangedListener(ScrollListener(this).also { scrollListener = it })

        binding.button.setOnClickListener(ClickListener(this, 0))
        return binding.root
    }

    override fun onDestroyView() {
        // The view has already left the window here, so the listener is removed from the window's
        // observer, which it joined when the view was attached.
        scrollListener?.let {
            requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(it)
        }
        // Cleared even when nothing was registered, so a later onDestroyView will not try to
        // remove a stale listener.
        scrollListener = null
        super.onDestroyView()
    }
}
