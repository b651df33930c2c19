/*
 * Fills a confirmation screen inflated with data binding and bound to the onboarding view model.
 * onCreateView must run first because it assigns the lateinit binding that onViewCreated then
 * fills. The second text shows a sentence built from the greeting stored in AccountPrefs. The
 * third and first texts are clickable spans that navigate to the inquiry graph and to the accounts
 * screen. Each contactSavedEvent is passed to ResultActionCallback with kind 4.
 */
package app.ui.confirm

import app.base.fragment.InjectedScreenFragment as BaseFragment2
import account.onboarding.OnboardingViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.R
import app.databinding.ButtonThreeTextBinding
import app.session.AccountPrefs
import app.spans.buildSpanText
import app.spans.onClick
import app.ui.sheet2.ResultActionCallback
import com.garvanix.android.models.EventObserver

class GreetingFragment : BaseFragment2() {

    /**
     * Set only in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ButtonThreeTextBinding

    /**
     * viewModels() scopes the model to this fragment, so it outlives configuration changes but not
     * the fragment.
     */
    private val viewModel: OnboardingViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.button_three_text,
            container,
            false
        )

        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        binding.lifecycleOwner = this
        binding.item = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Below, a stored greeting of "Good Evening, Alex" becomes "You're all set, Alex". A
        // missing key reads as empty, giving "You're all set, " with no name.
        super.onViewCreated(view, savedInstanceState)

        // The stored greeting starts with a time-of-day salutation; only the name part is kept.
        binding.secondText.text =
            "You're all set, ${AccountPrefs.sharedPref.getString("AccountManager.KEY_GREETINGS", "").orEmpty().replace(Regex("Good Morning,|Good Afternoon,|Good Evening,|Welcome,"), "").trim()}"

        // The whole sentence is one clickable span, so a tap anywhere on it opens the inquiry
        // navigation graph.
        binding.thirdText.text = buildSpanText {
            append("If you didn’t open this account, or any of it doesn't look right, or if you are unable to use your banking contact us")
            onClick {
                findNavController().navigate(R.id.dest_inquiry_nav_graph)
            }
        }

        binding.firstText.text = buildSpanText {
            append("Continue")
            onClick {
                findNavController().navigate(R.id.action_greeting_to_accounts)
            }
        }

        // Tying the observer to viewLifecycleOwner stops delivery once the view is destroyed, so
        // the callback never runs against a torn-down view.
        viewModel.contactSavedEvent.observe(viewLifecycleOwner, EventObserver {
            ResultActionCallback<Unit>(this, 4).invoke(it)
        })
    }
}
