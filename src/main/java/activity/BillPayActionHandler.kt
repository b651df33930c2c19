/*
 * Routes one callback to one of four UI actions, chosen by an integer kind, and casts the stored
 * target and the incoming parameter to the types that branch expects. Kind 0 styles a span builder
 * for a payment success screen. Kind 1 resets a pay-bills screen for a newly picked biller,
 * filters the source accounts that fit it and rebuilds the ordered list of biller input forms from
 * its provider parameters. Kind 2 shows a toast and starts reloading billers in a view model, and
 * any other kind opens the dashboard and closes the task. If kind, target and parameter don't
 * match, the first cast throws.
 */
package activity

import activation.CoroutineLauncher
import app.auth.CrashReporter
import app.auth.SharedConfig
import app.codec4.ImageLoader
import app.context.AppContextProvider
import app.paybills.ClearAccountsTask
import app.paybills.ScrollToAccountTask
import app.payments.LoadBillersJob
import app.res.ResourceCompat
import app.session.AccountPrefs
import app.spans.SpannableBuilder
import app.ui4.ToastFactory
import app.util.StringUtils
import app.util.ViewUtils
import app.util.dpToPx
import app.util.toJsonString
import androidx.lifecycle.viewModelScope
import android.content.Intent
import com.google.gson.reflect.TypeToken
import com.garvanix.android.R
import com.garvanix.android.models.Biller
import com.garvanix.android.models.BillerForm
import com.garvanix.android.models.OtherFields
import com.garvanix.android.models.ParametersBayad
import com.garvanix.android.models.ParametersPNB
import com.garvanix.android.models.Provider
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.manage.BillerListFragment
import com.garvanix.android.ui.mobile_account_application.TermsActivityV2
import com.garvanix.android.ui.pay_via_qr.success.pay_bills.PayBillsViaQRSuccessActivity
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

/**
 * Target and kind are fixed when the handler is built, so each instance serves exactly one screen
 * and one action; it is handed over wherever a one-argument function is expected.
 */
class BillPayActionHandler(
  val target: Any,
  val kind: Int
) : (Any?) -> Unit {

  /**
   * The param cast is unchecked in kinds 0, 1 and 2, so a null or wrong-typed argument throws
   * there; only the last branch ignores param.
   */
  override fun invoke(param: Any?) {
    when (kind) {
      0 -> {
        val spans = param as SpannableBuilder
        val activity = target as PayBillsViaQRSuccessActivity
        // Colour, font, text and size are set on the builder in turn, and the size is 16 dp
        // converted to pixels with the activity's display metrics.
        spans.color = activity.getColor(R.color.red_one)
        // font resource
        spans.typeface = ResourceCompat.getFont(activity, 2131296278)
        spans.text = hhk.g_2.a(38580)
        spans.textSize = dpToPx(16f, activity.resources)
        return
      }

      1 -> {
        val labelMarker = hhk.g_2.a(38548)
        val biller = param as Biller
        val fragment = target as PayBillsFragmentV2

        // State left from the previous biller is cleared before anything is rebuilt, so forms,
        // account lists and field errors from the old biller never carry over.
        fragment.selectedBiller = biller
        fragment.billerForms.clear()
        fragment.cardAccounts.clear()
        fragment.otherAccounts.clear()
        fragment.pendingAccounts.clear()
        fragment.fieldErrors.clear()

        val binding = fragment.binding
        // These visibility changes switch the header to an entry layout for the chosen biller,
        // showing amount, account, reference, summary and footer sections and hiding the rest.
        ViewUtils.setGone(binding.header.subtitle)
        ViewUtils.setGone(binding.header.amountLabel)
        ViewUtils.setGone(binding.header.amountField)
        ViewUtils.setGone(binding.header.hintText)
        ViewUtils.setGone(binding.header.infoText)
        ViewUtils.setGone(binding.bottomFrame)
        ViewUtils.setGone(binding.overlayFrame)
        ViewUtils.setGone(binding.avatar)
        ViewUtils.show(binding.header.amountInput)
        ViewUtils.show(binding.header.accountSpinner)
        ViewUtils.show(binding.header.referenceInput)
        ViewUtils.show(binding.header.summaryLayout)
        ViewUtils.show(binding.header.footerLayout)

        // The alias wins; the plain name is shown only when alias is null.
        binding.header.billerName.text = biller.alias ?: biller.name
        // A 1 dp inset on each side keeps the loaded logo inside the gray border, and
        // setColorFilter(0) removes any tint left on the view.
        binding.header.logo.setPadding(
          dpToPx(1f, fragment.resources),
          dpToPx(1f, fragment.resources),
          dpToPx(1f, fragment.resources),
          dpToPx(1f, fragment.resources)
        )
        binding.header.logo.setBackgroundResource(R.drawable.gray_border)
        binding.header.logo.setColorFilter(0)
        ImageLoader.loadUrl(binding.header.logo, biller.logoUrl)
        ViewUtils.setGone(binding.header.summaryInclude.cardView)

        try {
          // A card account passes only if the biller allows cards and the card currency equals the
          // biller's currency name; any other account passes when its currency id, as text, equals
          // currencyId, so id 1 matches "1".
          val filtered = fragment.accounts.filter { account ->
            val cardData = account.cardAccountData
            if (cardData != null) {
              biller.formatIsCCAllowed && (cardData.accountCurrency == biller.currencyName)
            } else {
              account.formatCurrency.id.toString() == biller.currencyId
            }
          }

          if (filtered.isNotEmpty()) {
            // Posting defers the account update until the list's message queue runs it, and the
            // task gets its own copy of the filtered list.
            binding.recyclerList.post(ScrollToAccountTask(fragment, ArrayList(filtered)))
          } else {
            binding.recyclerList.post(ClearAccountsTask(fragment))
          }
        } catch (ex: Exception) {
          CrashReporter.logException(ex)
        }

        try {
          // Each raw field is turned into JSON text and parsed back into a typed object with the
          // shared Gson config; a null source gives null, and a missing subscriber flag counts as
          // false.
          val provider = biller.provider?.toJsonString()?.let {
            SharedConfig.config.fromJson<Provider>(it, object : TypeToken<Provider>() {}.type)
          }

          val subscriberNameRequired: Boolean = biller.isSubscriberNameRequired?.toJsonString()?.let {
            SharedConfig.config.fromJson<Boolean>(it, object : TypeToken<Boolean>() {}.type)
          } ?: false

          val errorMessage = hhk.g_2.a(38555)

          if (provider == null) {
            // With no provider, no forms are added, yet populateBillerForms at the end still runs
            // with the cleared list.
            fragment.showError(errorMessage)
          } else {
            val fieldPrefix = hhk.g_2.a(38556)

            // Branches follow the ordinals of PROVIDER_CODE
            when (provider.providerCode.ordinal) {
              0, 2, 3 -> run pnbForms@{
                // A parse failure shows the error and leaves only this run block through
                // return@pnbForms, so the common trailing forms further down are still appended.
                val parametersPNB = biller.parameters?.toJsonString()?.let {
                  SharedConfig.config.fromJson<ParametersPNB>(it, object : TypeToken<ParametersPNB>() {}.type)
                } ?: run {
                  fragment.showError(errorMessage)
                  return@pnbForms
                }

                val mainField = parametersPNB.mainField
                if (mainField != null) {
                  // The same length object is parsed three times, once per bound; any bound that
                  // is null becomes 0 in the form, and toInt truncates fractional values.
                  val lengthMain = biller.mainFieldLength?.toJsonString()?.let {
                    SharedConfig.config.fromJson<OtherFields>(it, object : TypeToken<OtherFields>() {}.type)
                  }?.minLength

                  val lengthMax = biller.mainFieldLength?.toJsonString()?.let {
                    SharedConfig.config.fromJson<OtherFields>(it, object : TypeToken<OtherFields>() {}.type)
                  }?.maxLength

                  val lengthFix = biller.mainFieldLength?.toJsonString()?.let {
                    SharedConfig.config.fromJson<OtherFields>(it, object : TypeToken<OtherFields>() {}.type)
                  }?.fixLength

                  val reference = hhk.g_2.a(38561)
                  val billerSymbol = fieldPrefix + mainField
                  val mainType = parametersPNB.fieldType ?: hhk.g_2.a(38560)
                  val mainRequired = parametersPNB.isMainFieldRequired ?: false
                  val mainValues = parametersPNB.values?.toMutableList() ?: arrayListOf()

                  // The main field goes in first, with its type, required flag and allowed values
                  // taken from the parameters.
                  fragment.billerForms.add(
                    BillerForm(
                      reference, "", mainField, billerSymbol,
                      mainType, mainRequired, false, mainValues,
                      lengthMain?.toInt() ?: 0,
                      lengthMax?.toInt() ?: 0,
                      lengthFix?.toInt() ?: 0
                    )
                  )
                }

                // The subscriber name form is always marked required; its label falls back to a
                // default when subscriberNameField is null, and the symbol uses the prefix plus
                // that same label.
                if (subscriberNameRequired) {
                  val minSub = biller.subscriberNameLength?.toJsonString()?.let {
                    SharedConfig.config.fromJson<OtherFields>(it, object : TypeToken<OtherFields>() {}.type)
                  }?.minLength

                  val maxSub = biller.subscriberNameLength?.toJsonString()?.let {
                    SharedConfig.config.fromJson<OtherFields>(it, object : TypeToken<OtherFields>() {}.type)
                  }?.maxLength

                  val fixSub = biller.subscriberNameLength?.toJsonString()?.let {
                    SharedConfig.config.fromJson<OtherFields>(it, object : TypeToken<OtherFields>() {}.type)
                  }?.fixLength

                  val labelHeader = hhk.g_2.a(38562)
                  val labelText = parametersPNB.subscriberNameField ?: hhk.g_2.a(38563)
                  val symbolName = fieldPrefix + (parametersPNB.subscriberNameField ?: hhk.g_2.a(38563))
                  val subscriberFieldType = hhk.g_2.a(38564)

                  fragment.billerForms.add(
                    BillerForm(
                      labelHeader, "", labelText, symbolName,
                      subscriberFieldType, true, false, arrayListOf(),
                      minSub?.toInt() ?: 0,
                      maxSub?.toInt() ?: 0,
                      fixSub?.toInt() ?: 0
                    )
                  )
                }

                // Extra fields are the only forms built with the seventh argument set to true, and
                // a label containing the marker has it replaced in both the shown label and the
                // prefixed symbol.
                parametersPNB.otherFields?.forEach { field ->
                  val shouldAdd = field.fieldLabel.toString().contains(labelMarker)
                  val replaceFirst = hhk.g_2.a(38565)
                  val safeLabel = if (shouldAdd) {
                    field.fieldLabel.toString().replace(labelMarker, replaceFirst)
                  } else {
                    field.fieldLabel.toString()
                  }
                  // This label is derived from the unmodified fieldLabel, then lowercased.
                  val swappedLabel = StringUtils.toLowerCase(field.fieldLabel.toString().replace(replaceFirst, labelMarker))
                  val sanitized = fieldPrefix + safeLabel
                  val typed = field.fieldType ?: hhk.g_2.a(38560)
                  val mandatory = field.isMandatory ?: false
                  val optionValues = field.values?.toMutableList() ?: arrayListOf()
                  val minLen = field.minLength?.toInt() ?: 0
                  val maxLen = field.maxLength?.toInt() ?: 0
                  val fixLen = field.fixLength?.toInt() ?: 0

                  fragment.billerForms.add(
                    BillerForm(
                      swappedLabel, "", safeLabel, sanitized,
                      typed, mandatory, true, optionValues,
                      minLen, maxLen, fixLen
                    )
                  )
                }

                // This closing form is added only for this provider group and only after
                // parameters parsed.
                val trailingRef = hhk.g_2.a(38566)
                val contextValue = hhk.g_2.a(38567)
                val labelValue = hhk.g_2.a(38568)

                fragment.billerForms.add(
                  BillerForm(
                    trailingRef, "", contextValue, labelValue,
                    "", true, false, mutableListOf(), 0, 0, 0
                  )
                )
              }

              1 -> run bayadForms@{
                val parametersBayad = biller.parameters?.toJsonString()?.let {
                  SharedConfig.config.fromJson<ParametersBayad>(it, object : TypeToken<ParametersBayad>() {}.type)
                } ?: run {
                  fragment.showError(errorMessage)
                  return@bayadForms
                }

                // Two keys are removed from each verify map before it is read, and toList iterates
                // over a snapshot of the remaining entries.
                parametersBayad.data.verify?.forEach { verifyMap ->
                  val invalid1 = hhk.g_2.a(38557)
                  val invalid2 = hhk.g_2.a(38558)
                  verifyMap.remove(invalid1)
                  verifyMap.remove(invalid2)

                  verifyMap.toList().forEach { (id, details) ->
                    if (id == hhk.g_2.a(38559)) {
                      val reduceLabel = details.label
                      val hiddenLabel = fieldPrefix + details.label
                      fragment.billerForms.add(
                        BillerForm(
                          id, "", reduceLabel, hiddenLabel,
                          "", true, false, mutableListOf(), 0, 0, 0
                        )
                      )
                    } else {
                      val keepLabel = details.label
                      val keepHiddenLabel = fieldPrefix + details.label
                      fragment.billerForms.add(
                        BillerForm(
                          id, "", keepLabel, keepHiddenLabel,
                          "", true, false, mutableListOf(), 0, 0, 0
                        )
                      )
                    }
                  }
                }
              }

              // This provider adds no provider-specific forms but still receives the common ones
              // below.
              4 -> Unit

              else -> throw NoWhenBranchMatchedException()
            }

            // Every provider that reaches this point gets this common form after its own forms.
            val commonRef = hhk.g_2.a(38569)
            val commonInput = hhk.g_2.a(38570)
            val commonText = hhk.g_2.a(38571)
            fragment.billerForms.add(
              BillerForm(
                commonRef, "", commonInput, commonText,
                "", true, false, mutableListOf(), 0, 0, 0
              )
            )

            // The optional form is added only when the stored preference is true; a missing
            // preference reads as false.
            if (AccountPrefs.prefs.getBoolean(hhk.g_2.a(38572), false)) {
              val optionalRef = hhk.g_2.a(38573)
              fragment.billerForms.add(
                BillerForm(optionalRef, "", "", "", "", false, false, mutableListOf(), 0, 0, 0)
              )
            }

            val finalRef = hhk.g_2.a(38574)
            val finalInput = hhk.g_2.a(38575)
            val finalText = hhk.g_2.a(38576)
            val finalType = hhk.g_2.a(38577)

            // The last form is optional and is the only one built with a fixed length, 30.
            fragment.billerForms.add(
              BillerForm(
                finalRef, "", finalInput, finalText,
                finalType, false, false, arrayListOf(), 0, 0, 30
              )
            )
          }
        } catch (ex: Exception) {
          CrashReporter.logException(ex)
        }

        // These three calls run whatever happened above, so the screen is redrawn even after an
        // error.
        fragment.populateBillerForms(biller)
        fragment.updateDisclaimerVisibility()
        fragment.updateSubmitButtonState()
        return
      }

      2 -> {
        // The parameter is the message shown in the toast.
        val rand = param as String
        val activity = target as BillerListFragment
        // When the fragment is detached and context is null, the application context from
        // AppContextProvider is used instead.
        ToastFactory.makeToast(activity.context ?: AppContextProvider.get(), rand).show()

        val vm = activity.viewModel
        // Both values are set before launch so the job sees the pending action and the loading
        // state from its start.
        vm.pendingAction = hhk.g_2.a(38547)
        vm.isLoadingBillers.value = true

        // The job runs in viewModelScope, so clearing the view model cancels it.
        CoroutineLauncher.launch(vm.viewModelScope, block = LoadBillersJob(vm))
        return
      }

      else -> {
        val screen = target as TermsActivityV2
        // finishAffinity closes this screen and the activities below it in the same task, so back
        // navigation cannot return to the terms screen.
        screen.startActivity(Intent(screen, DashboardActivity::class.java))
        screen.finishAffinity()
      }
    }
  }
}
