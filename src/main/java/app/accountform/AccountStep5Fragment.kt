/*
 * Runs one account-application step screen. onCreateView inflates the layout, checks that every
 * required child view exists and keeps two buttons and a label in a ButtonRowBinding2;
 * onViewCreated then fills that label. The label is first restored from the private "Step5Prefs"
 * preferences, and later edits are written back through SavePrefTextWatcher. A matching
 * screen-content entry can overwrite it with HTML built from disclaimer items. The buttons hand
 * off to SubmitClickListener and SelfieClickListener, while openCaptureActivity launches an
 * ID-capture activity chosen by a stored flag and by entryPoint, copying validationData and
 * screenContents as they stand at launch time, null included.
 */
package app.accountform

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.auth.SharedConfig
import app.cardless.withdrawal.DisclaimerTextHelper
import app.databinding.ButtonRowBinding2
import app.session.AccountPrefs
import app.ui3.ReplaceableFragment
import app.util.removeSubstring as removeSubSts
import com.garvanix.android.models.DisclaimerContentData
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.ScreenContentsData
import com.garvanix.android.ui.mobile_account_application.file_upload.CaptureIDActivity
import com.garvanix.android.ui.mobile_account_application.file_upload.MAACaptureBackIDActivity
import com.garvanix.android.ui.mobile_account_application.open_account_step.AccountDetailsStep5ContentMessageType as ContentMessageTypeToken
import app.text.HtmlFormatter
import org.json.JSONArray
import views.ViewFinder

class AccountStep5Fragment : ReplaceableFragment() {
   lateinit var binding: ButtonRowBinding2
   /**
    * Forwarded to every capture activity started by openCaptureActivity and by
    * SelfieClickListener; it stays null unless something assigns it.
    */
   var validationData: ListOfValidationData? = null
   /**
    * Searched in onViewCreated for the disclaimer entry and also forwarded to the ID-capture
    * activities.
    */
   var screenContents: List<ScreenContentsData>? = null
   /**
    * Assigned only in onViewCreated, so SavePrefTextWatcher must not fire before that point.
    */
   lateinit var prefs: SharedPreferences
   /**
    * Compared with literal origins in openCaptureActivity and with two other string-table entries
    * in SelfieClickListener; a value matching none of them makes that launch do nothing.
    */
   var entryPoint = StringLookup.StringTable.lookup(9363)

   init {
      JSONArray()
   }

   // Opens the back-ID capture when the ID has a back side, otherwise the ID capture
   fun openCaptureActivity() {
      // A true flag selects MAACaptureBackIDActivity, while false or a missing entry selects
      // CaptureIDActivity; inside each branch the entry point decides the idType or entryPoint
      // extra.
      if (AccountPrefs.sharedPref.getBoolean(hhk.g_2.a(9063), false)) {
         val from = entryPoint
         if (from == "FROM_OPEN_ACCOUNT") {
            val intent = Intent(activity, MAACaptureBackIDActivity::class.java)
            val extrasSpec = MAACaptureBackIDActivity.SavedStateHolder
            val extras = intent.extras ?: Bundle()
            // Holder properties are assigned while currentBundle points at extras; finally clears
            // currentBundle even if an assignment throws, so the shared holder keeps no reference
            // to this bundle.
            try {
               extrasSpec.currentBundle = extras
               extrasSpec.validationData = validationData
               MAACaptureBackIDActivity.SavedStateHolder.screenContents = screenContents
               extrasSpec.idType = "FROM_OPEN_ACCOUNT"
            } finally {
               extrasSpec.currentBundle = null
            }
            intent.replaceExtras(extras)
            startActivity(intent)
         } else if (from == "FROM_BANKING_SERVICES") {
            val intent = Intent(activity, MAACaptureBackIDActivity::class.java)
            val extrasSpec = MAACaptureBackIDActivity.SavedStateHolder
            val extras = intent.extras ?: Bundle()
            try {
               extrasSpec.currentBundle = extras
               extrasSpec.validationData = validationData
               MAACaptureBackIDActivity.SavedStateHolder.screenContents = screenContents
               extrasSpec.idType = "FROM_BANKING_SERVICES"
            } finally {
               extrasSpec.currentBundle = null
            }
            intent.replaceExtras(extras)
            startActivity(intent)
         }
      } else {
         val from = entryPoint
         if (from == "FROM_OPEN_ACCOUNT") {
            val intent = Intent(activity, CaptureIDActivity::class.java)
            val extrasSpec = CaptureIDActivity.CaptureIdExtras
            val extras = intent.extras ?: Bundle()
            try {
               extrasSpec.currentBundle = extras
               extrasSpec.validationData = validationData
               CaptureIDActivity.CaptureIdExtras.screenContents = screenContents
               extrasSpec.entryPoint = "FROM_OPEN_ACCOUNT"
            } finally {
               extrasSpec.currentBundle = null
            }
            intent.replaceExtras(extras)
            startActivity(intent)
         } else if (from == "FROM_BANKING_SERVICES") {
            val intent = Intent(activity, CaptureIDActivity::class.java)
            val extrasSpec = CaptureIDActivity.CaptureIdExtras
            val extras = intent.extras ?: Bundle()
            try {
               extrasSpec.currentBundle = extras
               extrasSpec.validationData = validationData
               CaptureIDActivity.CaptureIdExtras.screenContents = screenContents
               extrasSpec.entryPoint = "FROM_BANKING_SERVICES"
            } finally {
               extrasSpec.currentBundle = null
            }
            intent.replaceExtras(extras)
            startActivity(intent)
         }
      }
   }

   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
      val view = inflater.inflate(2131624178, container, false)
      // missingId always holds the ID about to be checked, so a failed lookup reports that view;
      // for example, if the second button is absent the chain stops with missingId at 2131427622.
      var missingId = 2131427579
      val firstButton = ViewFinder.findChildView<View>(2131427579, view) as AppCompatButton?
      if (firstButton != null) {
         missingId = 2131427622
         val secondButton = ViewFinder.findChildView<View>(2131427622, view) as AppCompatButton?
         if (secondButton != null) {
            missingId = 2131428258
            // The guideline, image, progress bar and several text views are only checked for
            // presence and are not kept in the binding.
            if ((ViewFinder.findChildView<View>(2131428258, view) as Guideline?) != null) {
               missingId = 2131428431
               if ((ViewFinder.findChildView<View>(2131428431, view) as AppCompatImageView?) != null) {
                  missingId = 2131428694
                  if ((ViewFinder.findChildView<View>(2131428694, view) as AppCompatTextView?) != null) {
                     missingId = 2131428872
                     if ((ViewFinder.findChildView<View>(2131428872, view) as AppCompatTextView?) != null) {
                        missingId = 2131428901
                        val label = ViewFinder.findChildView<View>(2131428901, view) as AppCompatTextView?
                        if (label != null) {
                           missingId = 2131429531
                           if ((ViewFinder.findChildView<View>(2131429531, view) as ProgressBar?) != null) {
                              missingId = 2131430204
                              if ((ViewFinder.findChildView<View>(2131430204, view) as AppCompatTextView?) != null) {
                                 missingId = 2131430571
                                 if ((ViewFinder.findChildView<View>(2131430571, view) as AppCompatTextView?) != null) {
                                    missingId = 2131430607
                                    if ((ViewFinder.findChildView<View>(2131430607, view) as AppCompatTextView?) != null) {
                                       // Reached only when all eleven lookups succeed; a root that
                                       // is not a ConstraintLayout throws ClassCastException here.
                                       val layout = view as ConstraintLayout
                                       binding = ButtonRowBinding2(layout, firstButton, secondButton, label)
                                       return layout
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // getResourceName turns the numeric ID into its package:type/name form for the error text.
      val resourceName = view.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: " + resourceName)
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)

      prefs = requireActivity().getSharedPreferences("Step5Prefs", Context.MODE_PRIVATE)
      // Shows the last saved text, or an empty string when none is stored; the watcher is attached
      // afterwards so this restore does not trigger a save.
      binding.label.text = prefs.getString("selfieContent", "")
      binding.label.addTextChangedListener(SavePrefTextWatcher(this))

      // Each entry with this code is processed in list order, so if several match, the last one
      // decides the label.
      screenContents?.forEach {
         if (it.code == "MAAF_032_SDD") {
            // Parsing and re-serialising yields compact JSON; a value that is not a JSON array
            // throws JSONException out of onViewCreated.
            val contentMsg = JSONArray(it.value).toString()
            // Asterisks next to a space or parenthesis first become brace markers, e.g. " *Note*
            // text" turns into " {{Note}} text", and both marker strings are then passed to
            // removeSubSts.
            val cleanedMsg = contentMsg.replace(" *", " {{", false).replace("* ", "}} ", false).replace("(*", "({{", false)
               .replace("*)", "}})", false)
               .removeSubSts("{{")
               .removeSubSts("}}")
            val typeToken = ContentMessageTypeToken().type

            // When fromJson yields null, the run block shows contentMsg, the JSON as it was before
            // the asterisk cleanup.
            SharedConfig.config.fromJson<List<DisclaimerContentData>>(cleanedMsg, typeToken)?.let { list ->
               val builder = SpannableStringBuilder()
               list.forEach { content ->
                  when (content.disclaimerType) {
                     DisclaimerContentData.DisclaimerType.NO_BULLET -> {
                        DisclaimerTextHelper.appendDisclaimer(content, StringBuilder("<p>"), "</p>", builder)
                     }
                     DisclaimerContentData.DisclaimerType.BULLET -> {
                        val bulletInner = content.bulletInner ?: ArrayList()
                        // An opening <ul> is added only while the builder contains none, so later
                        // bullet items reuse the first list.
                        if (!builder.contains("<ul>", false))
                           builder.append("<ul>")
                        if (bulletInner.isEmpty())
                           DisclaimerTextHelper.appendDisclaimer(content, StringBuilder("<li>"), "</li>", builder)
                        else {
                           // With inner entries, the item is one <li> followed by a nested list in
                           // which every value of every inner map becomes its own <li>.
                           builder.append("<li>" + content.content + "</li>")
                           builder.append("<ul><li>")
                           bulletInner.forEach { map ->
                              map.forEach { (_, value) -> builder.append("<li>" + value + "</li>") }
                           }
                           builder.append("</li></ul>")
                        }
                        // A closing </ul> is appended only when none exists yet and the text does
                        // not end with "<p>"; the nested branch has already written one, so it
                        // never gets another here.
                        if (!builder.contains("</ul>", false) && !builder.toString().endsWith("<p>", false))
                           builder.append("</ul>")
                     }
                     DisclaimerContentData.DisclaimerType.UNKNOWN -> {}
                  }
               }
               // A list item followed directly by a paragraph has its list closed first, and each
               // blank-line pair becomes two HTML line breaks.
               val message = builder.toString().replace("</li><p>", "</li></ul><p>", false)
                  .replace("\n\n", "<br/><br/>", false)
               val alteredSpanned = HtmlFormatter.format(message.trimIndent())

               binding.label.text = alteredSpanned

            } ?: run {
               binding.label.text = contentMsg
            }
         }
      }

      // Bound to viewLifecycleOwner, so each view instance registers its own callback, which is
      // removed when that view is destroyed.
      requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, FormBackCallback(this))
      binding.firstButton.setOnClickListener(SubmitClickListener(this))
      binding.secondButton.setOnClickListener(SelfieClickListener(this))
   }

}
