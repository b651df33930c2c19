/*
 * Dispatches on kind as a one-argument function over eight branches, each casting target and p1 to
 * the one screen and payload it expects. The largest branch applies a UITF enrollment record to
 * UitfFragment. It stores the record, then wires that screen's buttons to different click
 * listeners according to canViewUITF and the lowercased status. Only the viewable enrolled case
 * loads the fund list. Other branches pass MPS details to the success screen through a bundle,
 * style span builders, reload or switch screens, and open a dropdown.
 */
package app.mps.actions

import app.util.Dimensions
import android.content.Intent
import android.os.Bundle
import app.account2.MoreFragment
import app.accountform.AccountApplicationForm
import app.di.component.LinearAnimatorFactory as SpanChain
import app.di.component.LinearAnimatorProvider.Companion as SpanStart
import app.creditcard.CreditCardDetailFragment
import app.address.NoticeFragment
import app.otp3.OtpDialogFragment
import app.res.ResourceCompat
import app.session.AccountPrefs
import app.spans.SpannableBuilder
import app.ui.callbacks5.BiometricOrNavClickListener
import app.ui.callbacks5.CardFlipClickListener
import app.ui.callbacks5.DetailsOrPinClickListener
import app.ui.callbacks5.HighlightClickListener
import app.ui.callbacks5.HighlightTextClickListener
import app.ui.callbacks5.ScrollTopNavClickListener
import app.ui.callbacks5.ScrollTopOrNavClickListener
import app.ui.callbacks5.ScrollTopOrNavClickListener2
import app.ui.callbacks5.ScrollTopOrNavClickListener3
import app.ui.callbacks5.UitfFragment
import app.ui.callbacks5.ViewFormsClickListener
import app.ui.callbacks5.ViewFormsOrLayoutClickListener
import app.ui.callbacks5.ViewFormsOrNavClickListener
import com.garvanix.android.R
import com.garvanix.android.models.MPSDetailsData
import com.garvanix.android.models.UITFEnrolled
import com.garvanix.android.ui.mps.MPSConfirmActivity
import com.garvanix.android.ui.mps.MPSSuccessActivity
import fragments.NotificationFragment
import strings.StringTable
import app.util.StringUtils
import app.util.ViewUtils
import app.util.dpToPx
import app.util.hideKeyboard

/**
 * Action dispatch object for feature [UiActionHandler].
 *
 * Maps an incoming value to a UI update or a navigation change, selected by [kind].
 */
class UiActionHandler(
    @JvmField val target: Any,
    @JvmField val kind: Int,
    ) : (Any?) -> Unit {

    /** Executes the selected action branch using [p1]. */
    override fun invoke(p1: Any?) {
      when (kind) {
        0 -> {
          val input = p1 as MPSDetailsData
          val activity = target as MPSConfirmActivity
          val intent = Intent(activity, MPSSuccessActivity::class.java)
          // The holder writes into whichever bundle is attached. The finally block detaches it
          // even if the setter throws, so the holder is not left pointing at this bundle.
          val options = MPSSuccessActivity.SummaryDetailsHolder
          // A new Intent carries no extras, so a new Bundle is attached for the holder to write
          // into.
          var extras: Bundle? = intent.extras ?: Bundle()
          try {
              options.attach(extras)
              options.summaryDetails = input
          } finally {
              options.attach(null)
          }
          // replaceExtras copies the holder's bundle onto the intent before the success screen
          // starts. Unlike the MAF branch in ResultHandler, this activity is not finished.
          extras?.let { intent.replaceExtras(it) }
          activity.startActivity(intent)
        }
        1 -> {
          val fragment = target as NotificationFragment
          // The payload is ignored here, and the notification screen only reloads.
          fragment.reload()
        }
        2 -> {
          val enrolledPeek = p1 as UITFEnrolled
          val fragment = target as UitfFragment
          fragment.dialogData = enrolledPeek
          // A null canViewUITF counts as false, which sends the record to the status-based branch.
          val flag = enrolledPeek.canViewUITF ?: false
          // Visibility of timeText follows a stored preference, and it is hidden when the key is
          // absent.
          ViewUtils.setVisibleOrGone(
              fragment.binding.timeText,
              AccountPrefs.prefs.getBoolean(StringTable.get(25077), false)
          )
          when {
              !flag -> {
                  // The status is turned into a string, where null becomes the text null, and
                  // lowercased before being matched against the table strings. A status matching
                  // none of them changes nothing beyond dialogData and timeText visibility.
                  val when1 = StringUtils.lowercase(enrolledPeek.uitfStatus.toString())
                  when (when1) {
                      // The first two statuses share one setup: the not-yet-enrolled state plus
                      // listeners on timeText and both buttons.
                      StringTable.get(25086), StringTable.get(25082) -> {
                          fragment.showNotYetEnrolled()
                          fragment.binding.timeText.setOnClickListener(ScrollTopOrNavClickListener3(fragment, 0))
                          fragment.btnInvestmentTab.setOnClickListener(ViewFormsOrLayoutClickListener(fragment, 0))
                          fragment.btnViewNavpu.setOnClickListener(ScrollTopOrNavClickListener(fragment, 0))
                      }
                      StringTable.get(25085) -> {
                          fragment.showNotYetEnrolled()
                          fragment.binding.timeText.setOnClickListener(HighlightTextClickListener(fragment))
                      }
                      // This is the same status that selects the enrolled branch below when
                      // canViewUITF is true. Here, without view rights, it shows the not-enrolled
                      // state instead.
                      StringTable.get(25079) -> {
                          ViewUtils.show(fragment.binding.statusIcon)
                          fragment.btnInvestmentTab.setOnClickListener(ViewFormsClickListener(fragment))
                          fragment.btnViewNavpu.setOnClickListener(ScrollTopNavClickListener(fragment))
                          fragment.showNotEnrolled()
                      }
                      StringTable.get(25084) -> {
                          fragment.showNotYetEnrolled()
                          fragment.binding.timeText.setOnClickListener(CardFlipClickListener(fragment, 0))
                          fragment.btnViewNavpu.setOnClickListener(DetailsOrPinClickListener(fragment, 0))
                      }
                      StringTable.get(25083) -> {
                          fragment.showNotYetEnrolled()
                          fragment.binding.timeText.setOnClickListener(HighlightClickListener(fragment))
                          fragment.btnViewNavpu.setOnClickListener(ScrollTopOrNavClickListener2(fragment, 0))
                      }
                  }
              }
              // This branch is reached only when canViewUITF is true. With any other status, the
              // listeners and the fund list are left untouched.
              StringUtils.lowercase(enrolledPeek.uitfStatus.toString()) == StringTable.get(25079) -> {
                  ViewUtils.show(fragment.binding.statusIcon)
                  ViewUtils.setVisibleOrGone(
                      fragment.btnMakeInvestment,
                      AccountPrefs.prefs.getBoolean(StringTable.get(25088), false)
                  )
                  fragment.btnInvestmentTab.setOnClickListener(ViewFormsOrNavClickListener(fragment, 0))
                  fragment.btnViewNavpu.setOnClickListener(ScrollTopOrNavClickListener(fragment, 0))
                  fragment.btnMakeInvestment.setOnClickListener(BiometricOrNavClickListener(fragment, 0))
                  // The fund list is requested only here, after the three listeners are in place.
                  fragment.viewModel.loadUitfList()
              }
          }
          // The disclaimer is stored as text on every path, including the text null when it is
          // absent.
          fragment.screenTag = enrolledPeek.disclaimer.toString()
        }
        3 -> {
          val builder = p1 as SpannableBuilder
          val fragment = target as NoticeFragment
          fragment.requireContext().getColor(R.color.accent_red).also {
              builder.textColor = it
          }
          builder.typeface = ResourceCompat.getFont(fragment.requireContext(), R.font.roboto_bold)
          // dpToPx scales 16 dp by the screen density, for example 48 px at a density of 3.0.
          builder.textSize = Dimensions.dpToPx(16f, fragment.resources)
          builder.text = StringTable.get(25073)
        }
        4 -> {
          val fragment = target as OtpDialogFragment
          // This does the same as FlowActionHandler kind 2, and p1 is ignored.
          fragment.showBranchDialog()
        }
        5 -> {
          val builder = p1 as SpannableBuilder
          // first is appended here; SpanChain.appendAndCopy builds and appends second and starts third under builder.
          val first = SpanStart.create(builder, StringTable.get(25063), builder)
          first.text = StringTable.get(25069)
          first.build()
          builder.append(first)
          val fragment = target as CreditCardDetailFragment
          val second = SpannableBuilder(builder)
          second.textColor = fragment.requireContext().getColor(R.color.primaryLightBlueDe0e)
          second.text = StringTable.get(25070)
          val third = SpanChain.appendAndCopy(second, builder, second, builder)
          third.text = StringTable.get(25071)
          third.build()
          builder.append(third)
        }
        6 -> {
          val fragment = target as AccountApplicationForm
          fragment.hideKeyboard()
          // The entry is removed before refiltering with no constraint, so the dropdown opened
          // next lists only the remaining professions.
          fragment.professionAdapter.remove(StringTable.get(25068))
          fragment.professionAdapter.filter.filter(null)
          fragment.binding.dropdownFive.showDropDown()
        }
        else -> {
          val fragment = target as MoreFragment
          // This switches the dashboard's tab bar to the More item from within this fragment,
          // ignoring p1.
          fragment.dashboardActivity.selectTab(R.id.itemMore)
        }
      }
    }
}
