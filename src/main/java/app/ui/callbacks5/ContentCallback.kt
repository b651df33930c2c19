/*
 * Runs one of four UI updates on a fragment, chosen by the kind given when the callback is built.
 * The type of param depends on kind and is cast unchecked, so a mismatched target or param throws
 * ClassCastException. Kind 2 copies screen contents onto an ID photo fragment. For matching
 * entries it rewrites the JSON value, parses it into disclaimer items and shows them as
 * HTML-formatted text. The other kinds open a settlement account editor, show an MFA challenge
 * dialog, or set the profile toggles on the more screen.
 */
package app.ui.callbacks5

import android.text.SpannableStringBuilder
import app.account2.MoreFragment
import app.accountform.IdPhotoFragment
import app.auth.SharedConfig as Config
import app.cardless.withdrawal.DisclaimerTextHelper
import app.creditcard.CreditCardDetailFragment
import app.handlers.MfaChallengeDialogFragment
import app.text.HtmlFormatter
import app.session.AccountPrefs
import app.settlement.ui.SettlementAccountFragment
import app.strings.StringTable
import app.text.StringReplacer
import app.text.StringUtils
import app.ui3.ReplaceableFragment
import app.util.removeSubstring
import com.garvanix.android.models.DisclaimerContentData
import com.garvanix.android.models.ProfileData
import com.garvanix.android.models.ScreenContentsData
import com.garvanix.android.ui.uitf.direct_investment.DisclaimerContentListTypeToken
import java.lang.reflect.Type
import org.json.JSONArray

class ContentCallback(
    val target: ReplaceableFragment,
    val kind: Int,
) : Function1<Any?, Any?> {
  override fun invoke(param: Any?): Any? {
    // This shared fallback string is the MFA user ID when there is no card number, and the default
    // for the share preference.
    val ns = StringTable.get(31422)
    val t = target
    return when (kind) {
      // Kind 0 ignores param and opens the settlement account screen in edit mode.
      0 -> {
        val fragment: SettlementAccountFragment = SettlementAccountFragment()
        fragment.editMode = true
        (t as UitfFragment).replaceFragment(fragment)
        Unit
      }
      1 -> {
        val challengeId: String = param as String
        val fragment: CreditCardDetailFragment = t as CreditCardDetailFragment
        val cardNumber: String? = fragment.cardAccountData?.cardNumber
        // Null card data or a null card number falls back to ns.
        val userId: String = cardNumber ?: ns
        val dialog: MfaChallengeDialogFragment = MfaChallengeDialogFragment()
        dialog.challengeId = challengeId
        dialog.userId = userId
        dialog.show(fragment.getParentFragmentManager(), dialog.getTag())
        Unit
      }
      2 -> {
        val contents: List<ScreenContentsData> = param as List<ScreenContentsData>
        val fragment: IdPhotoFragment = t as IdPhotoFragment
        fragment.screenContents = contents
        // Each item is copied field by field, so pendingItems gets new objects while
        // screenContents keeps the ones passed in.
        for (content in contents) {
          fragment.pendingItems.add(ScreenContentsData(content.id,
              content.code, content.value, content.dataType,
              content.createdAt, content.updatedAt))
        }
        // Every entry whose code matches is rendered. If several match, messageView ends up
        // showing the last one's text.
        for (content in contents) {
          if (content.code == StringTable.get(31428)) {
            // This throws JSONException when the value is not a JSON array. The re-serialized text
            // then gets four replacements and two removals before it is parsed.
            val jsonText: String = JSONArray(content.value).toString()
            val replace: String =
                removeSubstring(removeSubstring(
                  StringReplacer.replace(StringReplacer.replace(StringReplacer.replace(StringReplacer.replace(jsonText,
                    StringTable.get(31430), StringTable.get(31431), false),
                    StringTable.get(31432), StringTable.get(31433), false),
                    StringTable.get(31434), StringTable.get(31435), false),
                    StringTable.get(31436), StringTable.get(31437), false),
                  StringTable.get(31438)), StringTable.get(31439))
            val listType: Type = DisclaimerContentListTypeToken().type
            // When the parser returns null, the raw JSON text is shown instead of formatted
            // output.
            val list: List<DisclaimerContentData>? =
                Config.config.fromJson(replace, listType)
            val spannableStringBuilder: SpannableStringBuilder = SpannableStringBuilder()
            if (list != null) {
              val iterator: Iterator<DisclaimerContentData> = list.iterator()
              while (true) {
                if (!iterator.hasNext()) {
                  break
                }
                val disclaimer: DisclaimerContentData = iterator.next()
                val type: DisclaimerContentData.DisclaimerType = disclaimer.disclaimerType
                val prefix: String = StringTable.get(31440)
                // Branches on ordinal: 0 is appended through the helper, 1 gets the bullet layout
                // and 2 adds nothing.
                when (type.ordinal) {
                  0 -> {
                    val fullText: StringBuilder = StringBuilder(prefix)
                    DisclaimerTextHelper.appendDisclaimer(disclaimer, fullText,
                      StringTable.get(31447), spannableStringBuilder)
                  }
                  1 -> {
                    var bulletInner: List<Map<String, String>>? = disclaimer.bulletInner
                    if (bulletInner == null) {
                      bulletInner = ArrayList()
                    }
                    val header: String = StringTable.get(31441)
                    // The header is added only if the text does not already contain it, so it
                    // appears once even with several bullet disclaimers.
                    if (!StringUtils.contains(spannableStringBuilder, header, false)) {
                      spannableStringBuilder.append(header)
                    }
                    val itemSuffix: String = StringTable.get(31442)
                    val itemPrefix: String = StringTable.get(31443)
                    // Example: content plus two maps of one entry each yields the wrapped content,
                    // the opening string, two wrapped values, then the closing string. Every entry
                    // of every map is emitted.
                    if (!bulletInner.isEmpty()) {
                      spannableStringBuilder.append(StringBuilder(itemPrefix)
                          .append(disclaimer.content).append(itemSuffix).toString())
                      spannableStringBuilder.append(StringTable.get(31444))
                      val mapIterator: Iterator<Map<String, String>> = bulletInner.iterator()
                      while (mapIterator.hasNext()) {
                        val map: Map<String, String> = mapIterator.next()
                        for (entry in map.entries) {
                          spannableStringBuilder.append(StringBuilder(itemPrefix).append(entry.value).append(itemSuffix).toString())
                        }
                      }
                      spannableStringBuilder.append(StringTable.get(31445))
                    } else {
                      // An empty or null bulletInner goes through the helper with the item prefix
                      // and suffix instead.
                      val itemText: StringBuilder = StringBuilder(itemPrefix)
                      DisclaimerTextHelper.appendDisclaimer(disclaimer, itemText, itemSuffix,
                        spannableStringBuilder)
                    }
                    val footer: String = StringTable.get(31446)
                    // The footer is skipped if it is already present or if the built text begins
                    // with the type 0 prefix.
                    if (!StringUtils.contains(spannableStringBuilder, footer, false) &&
                        !StringReplacer.startsWith(spannableStringBuilder.toString(), prefix, false)) {
                      spannableStringBuilder.append(footer)
                    }
                  }
                  2 -> {
                  }
                  else -> throw NoWhenBranchMatchedException()
                }
              }
              // Two final replacements run on the whole text before HTML formatting.
              val formatted: String =
                  StringReplacer.replace(StringReplacer.replace(spannableStringBuilder.toString(), StringTable.get(31448),
                        StringTable.get(31449), false),
                    StringTable.get(31450), StringTable.get(31451), false)
              val sequence: CharSequence =
                  HtmlFormatter.format(formatted)
              fragment.binding.messageView.text = sequence
            } else {
              fragment.binding.messageView.text = jsonText
            }
          }
        }
        Unit
      }
      else -> {
        // Default kind: param must be ProfileData and the target a MoreFragment.
        val profile: ProfileData = param as ProfileData
        val fragment: MoreFragment = t as MoreFragment
        fragment.binding.toggleTwo.setChecked(profile.MFAStatus)
        val binding = fragment.binding
        var shareEnabled = false
        // The share toggle is on only if the profile allows sharing and the stored string is
        // non-empty; ns stands in when that string is null or missing.
        if (profile.isShareAccountEnabled) {
          val value: String? = AccountPrefs.prefs.getString(StringTable.get(31425), ns)
          if ((value ?: ns).length > 0) {
            shareEnabled = true
          }
        }
        binding.toggleThree.setChecked(shareEnabled)
        fragment.viewModel.refresh()
        Unit
      }
    }
  }
}
