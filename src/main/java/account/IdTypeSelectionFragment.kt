/*
 * Shows a disclaimer built from a cached parameter, wires up the screen's buttons, observers and
 * back handling, and routes the user onward after an external verification workflow. In
 * onViewCreated the fragment creates the workflow and registers an activity-result launcher, then
 * converts the cached entry's JSON text into HTML for the title. entryPoint and validationData are
 * shared state read by both the nested result listener and openNextScreen. Both must be set before
 * either runs, because only the two known entry points navigate and both dereference
 * validationData with !!.
 */
package account

import app.base.fragment.InjectedScreenFragment as BaseFragment2
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.R
import app.location.FragmentEventHandler
import app.callbacks5.ContentsViewModel
import app.accountform.PersonalInfoFragment
import app.cache.SessionCache
import app.cardless.withdrawal.DisclaimerTextHelper
import app.auth.SharedConfig
import app.databinding.ProgressActionBinding
import app.text.HtmlFormatter
import app.util.removeSubstring
import app.util.setInvisible
import app.util.show
import account.onboarding.OnboardingViewModel
import com.google.gson.reflect.TypeToken
import com.ixsafen.android.sdk.capture.ExitCode
import com.ixsafen.workflow.IxsafenWorkflow
import com.garvanix.android.models.DisclaimerContentData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.ScreenContentsData
import com.garvanix.android.models.StringResponse
import org.json.JSONArray
import java.lang.reflect.Type

class IdTypeSelectionFragment : BaseFragment2() {
    val stepViewModel: OnboardingViewModel by viewModels()
    private val bankingViewModel: ContentsViewModel by viewModels()
    /**
     * Decides which flow-source value the next screens receive. Only the two literal values
     * compared in openNextScreen and onUserCompleted lead to navigation; any other value leaves
     * the user on this screen.
     */
    var entryPoint: String = StringLookup.StringTable.decode(16023)
    /**
     * Passed unchanged to the next screen. It is read with !!, so it must be non-null whenever a
     * recognised entryPoint triggers navigation, or a NullPointerException is thrown.
     */
    var validationData: ListOfValidationData? = null
    var stringResponse: StringResponse? = null

    private lateinit var binding: ProgressActionBinding

    var ixsafenWorkflow: IxsafenWorkflow? = null
    /**
     * Stays null until onViewCreated registers the launcher.
     */
    var workflowLauncher: ActivityResultLauncher<Intent>? = null
    private var screenContent: ScreenContentsData? = null
    private val errors = JSONArray()
    private val errorsList = ArrayList<String>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProgressActionBinding.inflate(inflater, container, false)
        // Lets the layout's bindings observe stepViewModel with this fragment as lifecycle owner.
        binding.lifecycleOwner = this
        binding.viewModel = stepViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val prefs = requireActivity().getSharedPreferences("Step4Prefs", Context.MODE_PRIVATE)

        ixsafenWorkflow = IxsafenWorkflow.create(requireContext())
        // Activity results from the workflow are delivered to IxsafenResultCallback, which is
        // given this fragment.
        workflowLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            IxsafenResultCallback(this@IdTypeSelectionFragment)
        )

        // Every cached entry with code MMF_046 is rendered into titleText, so when several match,
        // the last one wins. A null cache leaves the title untouched.
        SessionCache.cachedList?.let { values ->
            for (paramValue in values) {
                if (paramValue.code == "MMF_046") {

                    // The value must be JSON array text; otherwise org.json throws a
                    // JSONException, which is not caught here. Example of the stripping below:
                    // "see *terms* (*x*)" becomes "see {{terms}} ({{x}})" and then "see terms
                    // (x)". A star that is not next to a space or parenthesis is kept.
                    val messageArray = JSONArray(paramValue.value)
                    // "*" markers become "{{" / "}}" placeholders, which are then removed
                    val messageValue = removeSubstring(
                        removeSubstring(
                            messageArray.toString()
                                .replace(" *", " {{")
                                .replace("* ", "}} ")
                                .replace("(*", "({{")
                                .replace("*)", "}})"), "{{"
                        ), "}}"
                    )

                    // The Gson TypeToken preserves the generic list type, so the cleaned text
                    // parses into DisclaimerContentData entries. A null parse result falls back to
                    // the raw array text.
                    val type: Type = object : TypeToken<MutableList<DisclaimerContentData>>() {}.type
                    SharedConfig.config.fromJson<MutableList<DisclaimerContentData>>(
                        messageValue, type
                    )?.let { list ->
                        // Build HTML from the disclaimer entries
                        val finalMessage = SpannableStringBuilder()
                        // Entries are appended in order: NO_BULLET entries as paragraphs, BULLET
                        // entries as list items, and UNKNOWN entries are skipped.
                        list.forEach { item ->
                            when (item.disclaimerType) {
                                DisclaimerContentData.DisclaimerType.NO_BULLET -> {
                                    DisclaimerTextHelper.appendDisclaimer(item, StringBuilder("<p>"), "</p>", finalMessage)
                                }
                                DisclaimerContentData.DisclaimerType.BULLET -> {
                                    val nestedItems = item.bulletInner ?: arrayListOf()
                                    // An opening <ul> is added only if the builder contains none
                                    // yet, so only the first bullet of the message opens a list.
                                    if (!finalMessage.contains("<ul>", false)) finalMessage.append("<ul>")
                                    // With nested entries, the item's content becomes its own
                                    // <li>, followed by an inner list holding every value of every
                                    // map in bulletInner. The map keys are ignored.
                                    if (nestedItems.isNotEmpty()) {
                                        finalMessage.append("<li>${item.content}</li>")
                                        finalMessage.append("<ul><li>")
                                        nestedItems.forEach { entry ->
                                            entry.forEach { (key, value) ->
                                                finalMessage.append("<li>$value</li>")
                                            }
                                        }
                                        finalMessage.append("</li></ul>")
                                    } else {
                                        DisclaimerTextHelper.appendDisclaimer(item, StringBuilder("<li>"), "</li>", finalMessage)
                                    }
                                    // A closing </ul> is appended only while none exists and the
                                    // text does not start with <p>. For a message opening with a
                                    // plain bullet, this happens once after that bullet. A nested
                                    // bullet has already written </ul> through the line-114
                                    // append, so it adds nothing.
                                    if (!finalMessage.contains("</ul>", false) && !finalMessage.toString().startsWith("<p>", false)) {
                                        finalMessage.append("</ul>")
                                    }
                                }
                                DisclaimerContentData.DisclaimerType.UNKNOWN -> {}
                            }
                        }
                        // A paragraph that directly follows a list item gets a </ul> inserted
                        // before it. Double newlines become two <br/> tags, because HTML rendering
                        // collapses plain newlines.
                        val updatedContentSpannable =
                            finalMessage.toString().replace("</li><p>", "</li></ul><p>")
                                .replace("\n\n", "<br/><br/>")

                        // trimIndent drops blank first and last lines and any common leading
                        // indentation before the HTML is rendered.
                        val updatedContentHTML = updatedContentSpannable.trimIndent()
                        binding.titleText.setText(HtmlFormatter.fromHtml(updatedContentHTML))
                    } ?: run {
                        // The fallback shows the array text as it was before the marker stripping.
                        binding.titleText.setText(messageArray.toString())
                    }
                }
            }
        }

        binding.btnNext.isEnabled = true
        val grayColor = requireContext().getColor(R.color.baby_pink)
        binding.btnNext.setTextColor(grayColor)
        binding.btnNext.setBackgroundResource(R.drawable.button_border_gray)

        // Bound to the view lifecycle, so the handler is removed when the view is destroyed and
        // added again when onViewCreated runs.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressHandler(this@IdTypeSelectionFragment)
        )

        // Saving contact or address details pushes the matching next screen; a saved review has no
        // effect here.
        stepViewModel.contactSavedEvent.observe(
            viewLifecycleOwner,
            EventObserver { addFragment(ContactFragment()) })
        stepViewModel.addressSavedEvent.observe(viewLifecycleOwner, EventObserver {
            addFragment(AddressFragment())
        })
        bankingViewModel.contentsEvent.observe(viewLifecycleOwner, EventObserver {
            screenContent = it.contentMessages[StringLookup.StringTable.decode(33209)]
        })
        stepViewModel.reviewSavedEvent.observe(viewLifecycleOwner, EventObserver {})
        // Once FragmentEventHandler has handled the error, the buttons are shown again and the
        // progress button is hidden.
        bankingViewModel.messageEvent.observe(viewLifecycleOwner,
            EventObserver { errorMessage ->
                FragmentEventHandler(this@IdTypeSelectionFragment, 1)(errorMessage)
                showLoadingState()
            }
        )

    }

    /**
     * Receives the verification workflow's outcome. Exceptions are logged and shown as a toast
     * with their message. A completed run routes to PersonalInfoFragment according to the
     * fragment's entryPoint. An early exit only logs the exit code and shows a cancellation toast.
     * Every callback calls requireContext, so it must arrive while the fragment is attached, or an
     * IllegalStateException is thrown.
     */
    class WorkflowResultListener(fragment: IdTypeSelectionFragment) : IxsafenWorkflow.ResultListener {
        private val fragment: IdTypeSelectionFragment
        init {
            this.fragment = fragment
        }
        override fun onException(ex: IxsafenWorkflow.WorkflowException) {
            val str =
                (StringLookup.StringTable.decode(33214) +
                        ex.message)
            Log.e(
                (StringLookup.StringTable.decode(33215)), str,
                ex
            )
            Toast.makeText(
                this.fragment.requireContext(),
                (StringLookup.StringTable.decode(33216) +
                        ex.message),
                Toast.LENGTH_LONG
            ).show()
        }

        override fun onUserCompleted() {
            Toast.makeText(fragment.requireContext(), "Verification Success", Toast.LENGTH_SHORT)
                .show()


            // Only the two known entry points navigate, and validationData must then be non-null.
            // Any other value stops after the toast.
            val flowSource = fragment.entryPoint
            if (flowSource == "FROM_OPEN_ACCOUNT") {
                val currentValidationData = fragment.validationData!!
                fragment.addFragment(PersonalInfoFragment().apply { validationData = currentValidationData; sourceFlow = "FROM_OPEN_ACCOUNT" })
            } else if (flowSource == "FROM_BANKING_SERVICES") {
                val currentValidationData = fragment.validationData!!
                fragment.addFragment(PersonalInfoFragment().apply { validationData = currentValidationData; sourceFlow = "FROM_BANKING_SERVICES" })
            }
        }

        override fun onUserExited(exitCode: ExitCode) {
            Log.w(
                ("Talvik"), "User exited early - " + exitCode
            )
            Toast.makeText(
                this.fragment.requireContext(),
                "Verification cancelled",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Returns to the idle layout: cancel and next buttons visible, progress button hidden through
     * setInvisible.
     */
    fun showLoadingState() {
        binding.btnCancel.show()
        binding.btnNext.show()
        binding.progressButton.setInvisible()
    }

    /**
     * Same routing as onUserCompleted but to NameDetailsFragment, passing the entry point on as
     * flowSource. Unknown entry points do nothing, and a null validationData throws.
     */
    fun openNextScreen() {
        if (entryPoint == "FROM_OPEN_ACCOUNT") {
            val currentValidationData = validationData!!
            addFragment(NameDetailsFragment().apply {
                validationData = currentValidationData
                flowSource = "FROM_OPEN_ACCOUNT"
            })
        } else if (entryPoint == "FROM_BANKING_SERVICES") {
            val currentValidationData = validationData!!
            addFragment(NameDetailsFragment().apply {
                validationData = currentValidationData
                flowSource = "FROM_BANKING_SERVICES"
            })
        }
    }
}
