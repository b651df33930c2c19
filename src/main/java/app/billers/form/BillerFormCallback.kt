/*
 * Turns a chosen Biller into one of two screen actions, picked by variant. In case 0 it resets the
 * add-biller activity, swaps the search views for the form views, and builds a list of BillerForm
 * entries from the biller's provider data. It then renders one input row per entry into the form
 * container and refreshes the proceed button. Any other variant starts the edit screen from the
 * saved-billers fragment, with the fragment's selected biller and the passed biller packed into
 * the launch Intent. The activity's lists are shared state: billerForms and filteredBillers are
 * cleared here, refilled, and then read by the activity's other methods.
 */
package app.billers.form

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.billers.form.FormFieldBinder as NumberFieldListener
import app.billers.form.MaxLengthFilterBinder as DateFieldListener
import app.billers.form.LengthFilterBinder as TextFieldListener
import app.auth.CrashReporter
import app.auth.RowViewFactory
import app.auth.SharedConfig
import app.codec4.ImageLoader
import app.collections.CollectionUtils2
import app.billers.edit.BillerFieldTypeGetter
import app.steps.DocumentStepMapper
import app.strings.StringLookup
import app.text.StringReplacer
import app.text.TextMatcher as StringSearch
import app.util.StringUtils
import app.util.ViewUtils
import app.util.distinctBy
import app.util.dpToPx
import app.util.toJsonString
import com.garvanix.android.R
import com.garvanix.android.models.Biller
import com.garvanix.android.models.BillerForm
import com.garvanix.android.models.FIELD_TYPE
import com.garvanix.android.models.OtherFields
import com.garvanix.android.models.PROVIDER_CODE
import com.garvanix.android.models.ParametersBayad
import com.garvanix.android.models.ParametersPNB
import com.garvanix.android.models.Provider
import com.garvanix.android.ui_v2.manage.saved_billers.add.ManageSavedBillersAddActivityV2
import com.garvanix.android.ui_v2.manage.saved_billers.edit.ManageSavedBillersEditActivityV2
import ui.billers.search.ManageSavedBillersFragment

/**
 * A Biller callback whose meaning depends on variant: target must be a
 * ManageSavedBillersAddActivityV2 when variant is 0 and a ManageSavedBillersFragment otherwise, or
 * the cast inside invoke throws ClassCastException.
 */
class BillerFormCallback(
    @JvmField val target: Any,
    @JvmField val variant: Int
) : (Biller) -> Unit {

    /**
     * The passed biller is the one to show in the add form for variant 0, and the saved biller to
     * edit for any other variant.
     */
    override fun invoke(arg: Biller) {
        when (variant) {
            0 -> {
                // labelToken is used later to rewrite both the label and the key of each "other
                // field" entry.
                val labelToken = StringLookup.get(3262)
                val properties = arg
                val hintPrefix = StringLookup.get(3264)
                val activity = target as ManageSavedBillersAddActivityV2
                activity.selectedBiller = properties
                // list is the activity's own billerForms, so every add below changes the
                // activity's state directly rather than a local copy.
                val list: MutableList<BillerForm> = activity.billerForms
                // All four collections are cleared first so that picking a second biller does not
                // leave the first biller's fields, rows or selections behind.
                list.clear()
                activity.formFields.clear()
                val list2: MutableList<AppCompatTextView> = activity.filteredBillers
                list2.clear()
                activity.selectedBillers.clear()
                // The search views are hidden and the form views shown, so only the selected
                // biller's form is visible after this call.
                ViewUtils.setGone(activity.binding.content.searchInput)
                ViewUtils.setGone(activity.binding.content.categoryList)
                ViewUtils.setGone(activity.binding.content.billerList)
                ViewUtils.setGone(activity.binding.content.emptyView)
                ViewUtils.setGone(activity.binding.content.searchHeader)
                ViewUtils.setGone(activity.binding.searchContainer)
                ViewUtils.show(activity.binding.formLayout)
                ViewUtils.setGone(activity.binding.loadingView)
                ViewUtils.show(activity.binding.content.selectedBillerHeader)
                ViewUtils.show(activity.binding.content.formContainer)
                ViewUtils.show(activity.binding.content.formTitle)
                ViewUtils.show(activity.binding.content.formDivider)
                ViewUtils.show(activity.binding.content.changeBillerButton)
                val billerNameTv: TextView = activity.binding.content.billerName
                val alias = properties.alias
                // The alias wins when set, and the plain name is the fallback.
                billerNameTv.text = alias ?: properties.name
                // One dp is converted to pixels for the current display, so the logo padding has
                // the same physical size on every screen density.
                val padding = 1.0f.dpToPx(activity.resources)
                activity.binding.content.billerLogo.setPadding(padding, padding, padding, padding)
                activity.binding.content.billerLogo.setBackgroundResource(2131230979)
                activity.binding.content.billerLogo.setColorFilter(0)
                // The logo is loaded from the biller's URL into the view after its padding,
                // background and color filter are set.
                ImageLoader.loadUrl(activity.binding.content.billerLogo, properties.logoUrl)
                activity.binding.toolbarTitle.text = StringLookup.get(3267)
                try {
                    // The provider is converted to JSON and parsed back into a typed Provider; a
                    // null provider or null parse result leaves provider null, which leads to the
                    // error path.
                    val provider: Provider? = properties.provider?.toJsonString()?.let {
                        SharedConfig.config.fromJson<Provider>(it, Provider::class.java)
                    }
                    val subscriberNameJson = properties.isSubscriberNameRequired?.toJsonString()
                    // A missing flag counts as not required. For example, a null
                    // isSubscriberNameRequired gives false, and the subscriber-name field is then
                    // skipped in the PNB branch.
                    val subscriberNameRequired: Boolean = if (subscriberNameJson != null) {
                        SharedConfig.config.fromJson<Boolean>(subscriberNameJson, Boolean::class.javaObjectType)
                    } else {
                        false
                    }
                    val searchText = StringLookup.get(3268)
                    // With no provider the error is shown instead of a form. The trailing
                    // field below is only added when a provider exists.
                    if (provider == null) {
                        activity.showError(searchText)
                    } else {
                        when (provider.providerCode) {
                            PROVIDER_CODE.BAYAD -> {
                                // For this provider the parameters are parsed as ParametersBayad;
                                // if that yields null, the error is shown and no verify fields are
                                // added.
                                val billerParameters = properties.parameters?.toJsonString()?.let {
                                    SharedConfig.config.fromJson<ParametersBayad>(it, ParametersBayad::class.java)
                                }
                                if (billerParameters != null) {
                                    // Each verify map gives one mandatory field per remaining
                                    // entry: the entry key becomes the field key and the entry
                                    // label sets both the label and the hint.
                                    val verify = billerParameters.data.verify
                                    if (verify != null) {
                                        for (billerVerifyMap in verify) {
                                            // Two keys are removed from each parsed map before the
                                            // loop, so those entries never become form fields.
                                            billerVerifyMap.remove(StringLookup.get(3269))
                                            billerVerifyMap.remove(StringLookup.get(3270))
                                            // Iterating over a toList snapshot means the loop
                                            // reads a fixed copy of the map's entries rather than
                                            // the live map.
                                            for (item in billerVerifyMap.toList()) {
                                                val verifyKey = item.first
                                                val verifyValue = item.second
                                                // Both branches build the same field
                                                if (verifyKey == StringLookup.get(3271)) {
                                                    list.add(
                                                        BillerForm(
                                                            key = verifyKey,
                                                            label = verifyValue.label,
                                                            hint = hintPrefix + verifyValue.label,
                                                            isMandatory = true
                                                        )
                                                    )
                                                } else {
                                                    list.add(
                                                        BillerForm(
                                                            key = verifyKey,
                                                            label = verifyValue.label,
                                                            hint = hintPrefix + verifyValue.label,
                                                            isMandatory = true
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    activity.showError(searchText)
                                }
                            }

                            // These three provider codes share one parameter shape, ParametersPNB,
                            // and build the main field, an optional subscriber-name field, any
                            // other fields and one fixed field, in that order.
                            PROVIDER_CODE.PNB, PROVIDER_CODE.BANCNET, PROVIDER_CODE.P2B -> {
                                val pnbParameters = properties.parameters?.toJsonString()?.let {
                                    SharedConfig.config.fromJson<ParametersPNB>(it, ParametersPNB::class.java)
                                }
                                if (pnbParameters != null) {
                                    val mainField = pnbParameters.mainField
                                    val defaultFieldType = StringLookup.get(3272)
                                    if (mainField != null) {
                                        // mainFieldLength is parsed three times, once for each
                                        // limit. Any missing value becomes 0 below; for example, a
                                        // null mainFieldLength gives minLength 0, maxLength 0 and
                                        // fixLength 0.
                                        val minLength = properties.mainFieldLength?.toJsonString()?.let {
                                            SharedConfig.config.fromJson<OtherFields>(it, OtherFields::class.java)
                                        }?.minLength
                                        val maxLength = properties.mainFieldLength?.toJsonString()?.let {
                                            SharedConfig.config.fromJson<OtherFields>(it, OtherFields::class.java)
                                        }?.maxLength
                                        val fixLength = properties.mainFieldLength?.toJsonString()?.let {
                                            SharedConfig.config.fromJson<OtherFields>(it, OtherFields::class.java)
                                        }?.fixLength
                                        // The main field uses the biller's own field type and
                                        // required flag when given. It falls back to
                                        // defaultFieldType and to not mandatory when they are
                                        // null, and to an empty value list when no values are
                                        // given.
                                        list.add(
                                            BillerForm(
                                                key = StringLookup.get(3273),
                                                label = mainField,
                                                hint = hintPrefix + mainField,
                                                fieldType = pnbParameters.fieldType ?: defaultFieldType,
                                                isMandatory = pnbParameters.isMainFieldRequired ?: false,
                                                listOfValues = pnbParameters.values?.toMutableList() ?: ArrayList(),
                                                minLength = minLength?.toInt() ?: 0,
                                                maxLength = maxLength?.toInt() ?: 0,
                                                fixLength = fixLength?.toInt() ?: 0
                                            )
                                        )
                                    }
                                    // The subscriber-name field is always mandatory and takes its
                                    // length limits from subscriberNameLength, with each missing
                                    // limit becoming 0.
                                    if (subscriberNameRequired) {
                                        val minLength = properties.subscriberNameLength?.toJsonString()?.let {
                                            SharedConfig.config.fromJson<OtherFields>(it, OtherFields::class.java)
                                        }?.minLength
                                        val maxLength = properties.subscriberNameLength?.toJsonString()?.let {
                                            SharedConfig.config.fromJson<OtherFields>(it, OtherFields::class.java)
                                        }?.maxLength
                                        val fixLength = properties.subscriberNameLength?.toJsonString()?.let {
                                            SharedConfig.config.fromJson<OtherFields>(it, OtherFields::class.java)
                                        }?.fixLength
                                        list.add(
                                            BillerForm(
                                                key = StringLookup.get(3274),
                                                label = StringLookup.get(3275),
                                                hint = StringLookup.get(3276),
                                                fieldType = StringLookup.get(3277),
                                                isMandatory = true,
                                                listOfValues = ArrayList(),
                                                minLength = minLength?.toInt() ?: 0,
                                                maxLength = maxLength?.toInt() ?: 0,
                                                fixLength = fixLength?.toInt() ?: 0
                                            )
                                        )
                                    }
                                    // Each other field is added with isOtherFields set, so later
                                    // code can tell it apart from the main and fixed fields.
                                    val items: List<OtherFields>? = pnbParameters.otherFields
                                    if (items != null) {
                                        for (item in items) {
                                            // The label check and both replacements pass false as
                                            // their last argument to the text helpers.
                                            val hasToken = StringSearch.contains(item.fieldLabel.toString(), labelToken, false)
                                            val replacementToken = StringLookup.get(3278)
                                            // Only labels that contain labelToken are rewritten
                                            // and title-cased; all other labels are shown exactly
                                            // as the biller gave them.
                                            val labelX = if (hasToken) {
                                                StringUtils.toTitleCase(
                                                    StringReplacer.replace(item.fieldLabel.toString(), labelToken, replacementToken, false)
                                                )
                                            } else {
                                                item.fieldLabel.toString()
                                            }
                                            // The key reverses the label rewrite, turning
                                            // replacementToken back into labelToken, and is then
                                            // lowercased. Labels that differ only in case or in
                                            // the token therefore map to the same key.
                                            list.add(
                                                BillerForm(
                                                    key = StringUtils.toLowerCase(
                                                        StringReplacer.replace(item.fieldLabel.toString(), replacementToken, labelToken, false)
                                                    ),
                                                    label = labelX,
                                                    hint = hintPrefix + labelX,
                                                    fieldType = item.fieldType ?: defaultFieldType,
                                                    isMandatory = item.isMandatory ?: false,
                                                    isOtherFields = true,
                                                    listOfValues = item.values?.toMutableList() ?: ArrayList(),
                                                    minLength = item.minLength?.toInt() ?: 0,
                                                    maxLength = item.maxLength?.toInt() ?: 0,
                                                    fixLength = item.fixLength?.toInt() ?: 0
                                                )
                                            )
                                        }
                                    }
                                    // A fixed mandatory field is appended last in this branch
                                    // whenever the parameters parse, whatever the main and other
                                    // fields were.
                                    list.add(
                                        BillerForm(
                                            key = StringLookup.get(3279),
                                            label = StringLookup.get(3280),
                                            hint = StringLookup.get(3281),
                                            isMandatory = true
                                        )
                                    )
                                } else {
                                    activity.showError(searchText)
                                }
                            }

                            // UNKNOWN adds no provider-specific fields; only the field appended
                            // after this when is added.
                            PROVIDER_CODE.UNKNOWN -> {
                            }
                        }
                        // This field is appended for every non-null provider, including UNKNOWN
                        // and the branches that showed the error because parameters were
                        // missing, so the list is never empty once a provider parses. Its
                        // fixLength is 30 while min and max stay 0.
                        list.add(
                            BillerForm(
                                key = StringLookup.get(3282),
                                label = StringLookup.get(3283),
                                hint = StringLookup.get(3284),
                                fieldType = StringLookup.get(3285),
                                isMandatory = true,
                                listOfValues = ArrayList(),
                                minLength = 0,
                                maxLength = 0,
                                fixLength = 30
                            )
                        )
                    }
                } catch (e: Exception) {
                    // A failure while parsing or building the list is logged rather than thrown,
                    // so rendering below still runs over whatever entries were added before the
                    // failure.
                    CrashReporter.logException(e)
                }
                activity.billerForms.distinctBy(BillerFormKeyMapper(), BillerFieldTypeGetter())
                // Rows are built in list order, so the on-screen order follows the order in which
                // the entries were added above.
                for (item in list) {
                    val key = item.key
                    // Entries with either of these two keys stay in billerForms but get no row and
                    // no tagged text view.
                    if (!(key == StringLookup.get(3286) || key == StringLookup.get(3287))) {
                        // This when is used as a value, so it must cover every FIELD_TYPE. A new
                        // enum constant would need its own branch here before the code compiles.
                        val editElement: LinearLayoutCompat = when (item.getFieldType()) {
                            FIELD_TYPE.NUMBER, FIELD_TYPE.NUMERIC -> {
                                RowViewFactory.buildPlainInputRow(
                                    activity,
                                    StringUtils.toTitleCase(item.label),
                                    null,
                                    hintPrefix + StringUtils.toTitleCase(item.label),
                                    2131099697,
                                    2131230996,
                                    true,
                                    NumberFieldListener(item, activity)
                                )
                            }

                            FIELD_TYPE.DATE -> {
                                val label = StringUtils.toTitleCase(item.label)
                                val hint = hintPrefix + StringUtils.toTitleCase(item.label)
                                val listener = DateFieldListener(item, activity)
                                // Date rows get a fixed second text from StringLookup in place of
                                // the null that the number and text rows pass.
                                RowViewFactory.buildEditRowWithIconAndHint(activity, label, StringLookup.get(3288), hint, listener)
                            }

                            FIELD_TYPE.PICKLIST -> {
                                val label = StringUtils.toTitleCase(item.label)
                                // A picklist starts with the description of its first value. An
                                // empty listOfValues gives null there, so the row starts with no
                                // selected text.
                                val firstValue = CollectionUtils2.firstOrNull(item.listOfValues)
                                RowViewFactory.buildDropdownRow(
                                    activity,
                                    label,
                                    firstValue?.description,
                                    hintPrefix + StringUtils.toTitleCase(item.label),
                                    item.listOfValues,
                                    DocumentStepMapper(1, item, activity)
                                )
                            }

                            // Text fields and fields of unknown type share the same secondary
                            // input row and listener.
                            FIELD_TYPE.TEXT, FIELD_TYPE.UNKNOWN -> {
                                RowViewFactory.buildSecondaryInputRow(
                                    activity,
                                    StringUtils.toTitleCase(item.label),
                                    null,
                                    hintPrefix + StringUtils.toTitleCase(item.label),
                                    2131099697,
                                    2131230996,
                                    true,
                                    TextFieldListener(item, activity)
                                )
                            }
                        }
                        // Each input row is followed by its own inflated text view, so the
                        // container alternates between input rows and text views.
                        activity.binding.content.formContainer.addView(editElement)
                        // The text-view layout is inflated with no parent, and its layout params
                        // are set by hand to full width and wrap-content height with zero margins.
                        val itemView = LayoutInflater.from(activity).inflate(2131624470, null, false)
                        itemView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                            setMargins(0, 0, 0, 0)
                        }
                        // The double-bang throws if the inflated layout has no textList view,
                        // which would stop rendering of the remaining fields.
                        val itemTextView = itemView.findViewById<AppCompatTextView>(R.id.textList)!!
                        // Tagging the text view with the field key, and keeping it in
                        // filteredBillers, lets the activity find the text view that belongs to a
                        // given field.
                        itemTextView.tag = item.key
                        list2.add(itemTextView)
                        activity.binding.content.formContainer.addView(itemView as LinearLayoutCompat)
                    }
                }
                // The proceed button is refreshed only after all rows exist, so its state reflects
                // the newly built form.
                activity.updateProceedButton()
            }

            else -> {
                // The non-zero variants open the edit screen for a saved biller and wait for a
                // result from it.
                val fragManageSaved = target as ManageSavedBillersFragment
                val intent = Intent(fragManageSaved.requireContext(), ManageSavedBillersEditActivityV2::class.java)
                val screenArgs = ManageSavedBillersEditActivityV2.ScreenArgs
                // A freshly built Intent has no extras, so this normally starts from a new empty
                // Bundle.
                val extras = intent.extras ?: Bundle()
                try {
                    // ScreenArgs writes its fields into whatever bundle is set on it. The bundle
                    // is set first so that the two property assignments land in extras.
                    screenArgs.setBundle(extras)
                    screenArgs.biller = fragManageSaved.selectedBiller
                    screenArgs.savedBiller = arg
                } finally {
                    // The finally block unbinds the shared ScreenArgs even if an assignment
                    // throws, so it is not left pointing at this bundle.
                    screenArgs.setBundle(null)
                }
                // The filled bundle replaces the Intent's extras, carrying both the fragment's
                // selected biller and the passed saved biller.
                intent.replaceExtras(extras)
                // The edit screen is started through the fragment's result launcher, so its result
                // goes back to the fragment.
                fragManageSaved.resultLauncher.launch(intent)
            }
        }
    }
}
