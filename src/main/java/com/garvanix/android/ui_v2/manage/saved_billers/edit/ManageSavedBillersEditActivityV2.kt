/*
 * Builds an edit screen for one saved biller. onCreate copies the two billers from the launching
 * intent, inflates a data-bound layout and then calls setupBillerContent. That method turns the
 * saved biller's provider-specific parameters into an ordered list of BillerForm entries and adds
 * an input row plus an error label to the input container for each one. Rows, labels and the
 * editTexts and inputViews lists are matched to a form by its key stored as a view tag; the nested
 * watchers rely on those tags to update a field's label and background. proceedToSave reads the
 * alias and main field back by tag and passes them to the view model, whose result events
 * observeViewModel routes to handlers.
 */
package com.garvanix.android.ui_v2.manage.saved_billers.edit

import app.billers.dialogs.BillerActionHandler
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.billers.edit.AutoCompleteFieldSetup
import app.billers.edit.DatePickerFieldSetup
import app.billers.edit.ManageSavedBillersEditInjectedActivity
import app.billers.edit.MaskedFieldSetup
import app.billers.edit.SavedBillersEditViewModel
import app.billers.edit.TextFieldSetup
import app.mps.actions.SavedBillersEditActionHandler
import app.mps.actions.SavedBillersResultHandler
import app.databinding.AppBarBinder
import app.databinding.FrameBindingBase
import Ui.BundleHolder
import Ui.NullableBundleProperty
import app.forms.ActionCallback
import com.google.gson.reflect.TypeToken
import com.garvanix.android.R
import com.garvanix.android.models.Biller
import com.garvanix.android.models.BillerForm
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.FIELD_TYPE
import com.garvanix.android.models.OtherFields
import com.garvanix.android.models.PROVIDER_CODE
import com.garvanix.android.models.ParametersBayad
import com.garvanix.android.models.ParametersPNB
import com.garvanix.android.models.Provider
import app.auth.ErrorDialogManager
import app.auth.RowViewFactory
import app.auth.SharedConfig
import app.auth.CrashReporter
import androidx.databinding.DataBindingUtil
import app.codec4.ImageLoader
import utils.capitalizeWords
import app.util.distinctBy
import app.util.dpToPx
import app.util.formatWithSpaces as formatDigits
import app.util.hideKeyboard
import app.util.removeSpaces
import app.util.show
import app.util.toJsonString
import app.util.toLowerCase2 as toKey
import app.util.trimmedText
import java.util.LinkedHashMap

/**
 * Keeps two billers. savedBiller supplies the provider, parameters, logo and field definitions.
 * biller supplies the current values (main field, alias, other fields, amount) and the id and name
 * used when saving.
 */
class ManageSavedBillersEditActivityV2 : ManageSavedBillersEditInjectedActivity() {
    /**
     * Bundle-backed holder for the screen's two arguments; onCreate binds it to the intent extras
     * only while it reads them.
     */
    object ScreenArgs : BundleHolder() {
        var biller: Biller? by NullableBundleProperty
        var savedBiller: Biller? by NullableBundleProperty
    }

    val viewModel: SavedBillersEditViewModel by viewModels()
    lateinit var binding: FrameBindingBase
    var biller: Biller? = null
    var savedBiller: Biller? = null
    /**
     * Rebuilt on every setupBillerContent call with a non-null savedBiller; rows are rendered in
     * the order entries are added here.
     */
    val billerForms = ArrayList<BillerForm>()
    /**
     * Searched by the tags "alias" and "main_field" in proceedToSave and by form key in the
     * watchers; cleared at the start of setupBillerContent.
     */
    val editTexts = ArrayList<EditText>()
    /**
     * One error label per rendered form, each tagged with its form key so a watcher can find the
     * label for its own field.
     */
    val labelViews = ArrayList<AppCompatTextView>()
    /**
     * Searched by form key in the watchers to reset a field's background; cleared together with
     * the other lists.
     */
    val inputViews = ArrayList<EditText>()


    /**
     * The order of steps matters. The arguments are read first so setupBillerContent has both
     * billers, and the binding is assigned before setupBillerContent writes to its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ScreenArgs is a shared object. Setting inWith and currentBundle inside try and clearing
        // them in finally keeps the bundle attached only for these two reads, even if one of them
        // throws.
        with(ScreenArgs) {
            intent.let {
                try {
                    inWith = true
                    // A missing extras bundle is replaced with an empty one, so the property reads
                    // below always have a bundle to work on.
                    currentBundle = it.extras ?: Bundle()
                    this@ManageSavedBillersEditActivityV2.biller = biller
                    this@ManageSavedBillersEditActivityV2.savedBiller = savedBiller
                } finally {
                    // Runs even on failure, so no later user of ScreenArgs sees this intent's
                    // bundle.
                    currentBundle = null
                    inWith = false
                }
            }
        }

        // Inflated with no parent and attached by setContentView below. The lifecycle owner is set
        // so LiveData expressions in the layout refresh while the activity is active.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_manage_saved_billers_edit_v2, null, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)

        // The toolbar binding is taken from the root of the included layout, not from the
        // activity's root view.
        val activityToolbar = AppBarBinder.bind(binding.includedBinding.root)
        setupToolbar(hhk.g_2.a(12287), activityToolbar)

        // Must come after setContentView and the toolbar setup, because it adds rows to
        // binding.inputContainer and may open an error dialog.
        setupBillerContent()
        observeViewModel()
    }


    /**
     * Each view model stream is wrapped in an EventObserver, and each handler receives this
     * activity plus an integer selector. The handlers themselves decide what the activity does on
     * reset, success, validation errors and error messages.
     */
    private fun observeViewModel() {
        viewModel.resetEvent.observe(this, EventObserver(SavedBillersEditActionHandler(this, 1)))
        viewModel.successMessage.observe(this, EventObserver(SavedBillersResultHandler(this, 1)))
        viewModel.validationErrors.observe(this, EventObserver(BillerActionHandler(this, 1)))
        viewModel.errorMessage.observe(this, EventObserver(ActionCallback(this, 2)))
    }

    /**
     * Does nothing when biller is null. Otherwise it collects the four values and hands them to
     * saveBillerForm; validation and the network call are left to the view model.
     */
    fun proceedToSave() {
        hideKeyboard(this)

        val biller = biller ?: return
        val gson = SharedConfig.getConfig()
        // billerV2 is turned into a Biller by a JSON round trip and is used only as a fallback
        // source for name and alias.
        val billerV2 = biller.billerV2?.toJsonString()?.let { gson.fromJson<Biller>(it, object : TypeToken<Biller>() {}.type) }

        // Name comes first from biller.name, then from billerV2.name, then an empty string.
        // Example: biller.name is null and billerV2.name is "Water", so name is "Water". Alias
        // falls back through biller.alias, then billerV2.alias, then that name.
        var name = biller.name ?: billerV2?.name.orEmpty()
        var alias = biller.alias ?: billerV2?.alias ?: name

        // Spaces are stripped from the stored main field, so "1234 5678" becomes "12345678". This
        // undoes the digit grouping applied when number rows are rendered.
        var mainField = biller.mainField?.removeSpaces().orEmpty()

        // If an edit text tagged "alias" exists, its trimmed text replaces the alias worked out
        // above.
        editTexts.find { it.tag == "alias" }?.let { editText ->
            alias = editText.trimmedText()
        }

        // If an edit text tagged "main_field" exists, its trimmed text replaces the main field;
        // only the ends are trimmed here, and inner spaces stay.
        editTexts.find { it.tag == "main_field" }?.let { editText ->
            mainField = editText.trimmedText()
        }

        // A null biller id is sent as account 0.
        viewModel.saveBillerForm(
            accountId = biller.id?.toInt() ?: 0,
            name = name,
            alias = alias,
            mainField = mainField
        )
    }

    /**
     * Does nothing when savedBiller is null. Parsing happens inside a try, and rendering runs
     * after it, so rows for forms added before a failure are still shown.
     */
    @SuppressLint("SetTextI18n")
    fun setupBillerContent() {
        // The lists are cleared so a repeated call does not stack duplicate form entries or stale
        // label references.
        savedBiller?.let { b ->
            billerForms.clear()
            editTexts.clear()
            labelViews.clear()
            inputViews.clear()
            val alias = b.alias

            // The title shows the alias, or the name when the alias is null.
            binding.titleText.text = alias ?: b.name
            // One dp converted to pixels becomes equal padding on all four sides of the logo.
            val dpValue = 1f.dpToPx(resources)
            binding.imgFavoriteLogo.apply {
                setPadding(dpValue, dpValue, dpValue, dpValue)
                setBackgroundResource(R.drawable.bg_image_view)
                setColorFilter(Color.TRANSPARENT)
            }
            // Any exception while parsing or building forms is logged through CrashReporter and
            // ends form building early; entries added up to that point are kept.
            val gson = SharedConfig.getConfig()
            try {
                // The provider is re-read as a Provider through a JSON round trip. A null provider
                // skips the whole when block and falls to the generic error dialog at the end of
                // the let.
                val providerCode = b.provider?.toJsonString()?.let {
                    gson.fromJson<Provider>(it, object : TypeToken<Provider>() {}.type)
                }

                // billerV2 is parsed here only to choose which logo to load.
                val billerV2 = b.billerV2?.toJsonString()?.let {
                    gson.fromJson<Biller>(it, object : TypeToken<Biller>() {}.type)
                }

                // When billerV2 or its logoUrl is null, the saved biller's own logoUrl is loaded
                // instead.
                billerV2?.logoUrl?.let { ImageLoader.loadUrl(binding.imgFavoriteLogo, it) }
                    ?: ImageLoader.loadUrl(binding.imgFavoriteLogo, b.logoUrl)

                providerCode?.let {
                    // Picks which forms to build. PNB, BANCNET and P2B share one layout, BAYAD
                    // builds from its verify list, and UNKNOWN adds nothing provider-specific. The
                    // nickname entry is still added in every case.
                    when (it.providerCode) {
                        PROVIDER_CODE.PNB, PROVIDER_CODE.BANCNET, PROVIDER_CODE.P2B -> {
                            // The saved biller's parameters are re-read as ParametersPNB. If this
                            // yields null, no forms are added and the generic error dialog is
                            // shown.
                            val pnb = b.parameters?.toJsonString()?.let { p ->
                                gson.fromJson<ParametersPNB>(
                                    p,
                                    object : TypeToken<ParametersPNB>() {}.type
                                )

                            }
                            if (pnb != null) {
                                // A main_field entry is added only when mainField is non-null.
                                // That string becomes the label, and it also forms the hint, e.g.
                                // "Enter Account Number".
                                pnb.mainField?.let { m ->

                                    val jsonLenght = b.mainFieldLength?.toJsonString()

                                    // The main field's minimum, maximum and fixed lengths all come
                                    // from mainFieldLength. It is parsed as OtherFields once per
                                    // value, and each value becomes 0 when mainFieldLength or that
                                    // value is absent.
                                    val mFieldLength =
                                        jsonLenght?.let { f -> gson.fromJson<OtherFields>(f, object : TypeToken<OtherFields>(){}.type)}

                                    val jL = mFieldLength?.minLength

                                    val bt = b.mainFieldLength?.toJsonString()?.let {
                                        gson.fromJson<OtherFields>(it, object : TypeToken<OtherFields>(){}.type)}

                                    val bLength = bt?.maxLength

                                    val bLength2 = b.mainFieldLength?.toJsonString()?.let {
                                        gson.fromJson<OtherFields>(it, object : TypeToken<OtherFields>(){}.type)}

                                    val fixLength = bLength2?.fixLength

                                    // The value comes from the activity's biller, not from
                                    // savedBiller, and is empty when either is missing.
                                    BillerForm(
                                        key = "main_field",
                                        value = biller?.mainField ?: "",
                                        label = m,
                                        hint = "Enter $m",
                                        fieldType = pnb.fieldType ?: "",
                                        isMandatory = pnb.isMainFieldRequired ?: false,
                                        listOfValues = pnb.values?.toMutableList() ?: arrayListOf(),
                                        minLength = jL?.toInt() ?: 0,
                                        maxLength = bLength?.toInt() ?: 0,
                                        fixLength = fixLength?.toInt() ?: 0
                                    ).also { billerForms.add(it) }
                                }
                                // Each other field becomes one entry. Its label is the field label
                                // with underscores turned into spaces and then run through
                                // capitalizeWords, so "account_name" first becomes "account name".
                                // Labels without an underscore are used unchanged.
                                pnb.otherFields?.forEach { otherField ->
                                    val label = if (otherField.fieldLabel.toString().contains("_")) {
                                        otherField.fieldLabel.toString().replace("_", " ").capitalizeWords()
                                    } else {
                                        otherField.fieldLabel.toString()
                                    }

                                    // biller.otherFields is re-read as a generic map. It is parsed
                                    // again for every other field, so the lookups below always
                                    // start from the same map.
                                    val otherForms = biller?.otherFields?.toJsonString()?.let { json ->
                                        gson.fromJson<LinkedHashMap<String, Any>>(json, object : TypeToken<LinkedHashMap<String, Any>>() {}.type)
                                    }

                                    // When that map holds an "other_fields" entry, its contents
                                    // are read as a flat string map and used for value lookups.
                                    val otherKey = otherForms?.entries
                                        ?.find { it.key == "other_fields" }?.value
                                        ?.toJsonString()
                                        ?.let { json ->
                                            gson.fromJson<LinkedHashMap<String, String>>(
                                                json,
                                                object : TypeToken<LinkedHashMap<String, String>>() {}.type
                                            )
                                        }
                                    // The lookup key is the field label with spaces replaced by
                                    // underscores and passed through toKey. For example, "Account
                                    // Name" becomes "Account_Name" before toKey.
                                    if (otherKey != null) {
                                        val title = otherField.fieldLabel.toString().replace(" ", "_").toKey()

                                        // A key missing from the nested map gives an empty value.
                                        val value = otherKey.entries.find { it.key == title }?.value ?: ""

                                        BillerForm(
                                            key = title,
                                            value = value,
                                            label = label,
                                            hint = "Enter $label",
                                            fieldType = otherField.fieldType ?: "",
                                            isMandatory = otherField.isMandatory ?: false,
                                            listOfValues = otherField.values?.toMutableList() ?: arrayListOf(),
                                            minLength = otherField.minLength?.toInt() ?: 0,
                                            maxLength = otherField.maxLength?.toInt() ?: 0,
                                            fixLength = otherField.fixLength?.toInt() ?: 0,
                                            isOtherFields = true
                                        ).also { form -> billerForms.add(form) }
                                    } else {
                                        // Without an "other_fields" entry, the outer map's entry
                                        // named by the key is parsed as a string map, and the same
                                        // key is looked up again inside it.
                                        val title = otherField.fieldLabel.toString().replace(" ", "_").toKey()

                                        val otherFields = otherForms?.entries
                                            ?.find { it.key == title }?.value
                                            ?.toJsonString()
                                            ?.let { json ->
                                                gson.fromJson<LinkedHashMap<String, String>>(
                                                    json,
                                                    object : TypeToken<LinkedHashMap<String, String>>() {}.type
                                                )
                                            }

                                        // An empty string results when the outer map, its entry or
                                        // the inner key is missing.
                                        val otherValue = otherFields?.entries?.find { it.key == title }?.value ?: ""

                                        BillerForm(
                                            key = title,
                                            value = otherValue,
                                            label = label,
                                            hint = "Enter $label",
                                            fieldType = otherField.fieldType ?: "",
                                            isMandatory = otherField.isMandatory ?: false,
                                            listOfValues = otherField.values?.toMutableList() ?: arrayListOf(),
                                            minLength = otherField.minLength?.toInt() ?: 0,
                                            maxLength = otherField.maxLength?.toInt() ?: 0,
                                            fixLength = otherField.fixLength?.toInt() ?: 0,
                                            isOtherFields = true
                                        ).also { form -> billerForms.add(form) }
                                    }
                                }

                                // The amount value is read from biller.parameters as text. Gson
                                // reads numbers into an Any map as doubles, so a stored 500
                                // becomes "500.0". A missing entry becomes an empty string.
                                val baseForm = biller?.parameters?.toJsonString()?.let { json ->
                                    gson.fromJson<LinkedHashMap<String, Any>>(json, object : TypeToken<LinkedHashMap<String, Any>>() {}.type)
                                }
                                val baseAmountKey = baseForm?.entries
                                    ?.find { it.key == "amount" }?.value
                                    ?.toString() ?: ""

                                // This entry is always mandatory, but the rendering loop below
                                // skips the "amount" key, so it gets no row.
                                BillerForm(
                                    key = "amount",
                                    value = baseAmountKey,
                                    label = "Amount",
                                    hint = "Enter Amount",
                                    isMandatory = true
                                ).also { billerForms.add(it) }
                            } else {
                                // Reached when parameters are null or parse to null. The dialog's
                                // default action finishes the activity.
                                showGenericError("We are unable to process your request, Please try again later.")
                            }
                        }

                        PROVIDER_CODE.BAYAD -> {
                            // The saved biller's parameters are re-read as ParametersBayad; if
                            // this yields null, the generic error dialog is shown.
                            val bayadParam = b.parameters?.toJsonString()?.let { p ->
                                gson.fromJson<ParametersBayad>(
                                    p,
                                    object : TypeToken<ParametersBayad>() {}.type
                                )
                            }
                            if (bayadParam != null) {
                                // verify is a list of maps keyed by field name. paymentMethod and
                                // otherCharges are removed before iterating, so they never become
                                // forms.
                                bayadParam.data.verify?.forEach {
                                    it.remove("paymentMethod")
                                    it.remove("otherCharges")
                                    it.forEach { verify ->
                                        if (verify.key == "referenceNumber") {
                                            BillerForm(
                                                key = verify.key,
                                                value = biller?.mainField ?: "",
                                                label = verify.value.label,
                                                hint = "Enter ${verify.value.label}",
                                                isMandatory = true
                                            ).also { f -> billerForms.add(f) }
                                        } else {
                                            // Any other verify key adds one entry for each entry
                                            // in biller.parameters, all under the same verify key.
                                            // Parameters holding "amount" and a two-entry
                                            // "other_fields" therefore add three entries for a
                                            // single verify key. A paymentMethod entry adds
                                            // nothing.
                                            biller?.parameters?.toJsonString()?.let { paramString ->
                                                gson.fromJson<LinkedHashMap<String, Any>>(
                                                    paramString,
                                                    object : TypeToken<LinkedHashMap<String, Any>>() {}.type
                                                )
                                            }?.forEach { e ->
                                                if (e.key == "other_fields") {
                                                    // Each value inside other_fields becomes its own
                                                    // entry, labelled with the verify key's label.
                                                    e.value.toJsonString()?.let { json ->
                                                        gson.fromJson<LinkedHashMap<String, String>>(
                                                            json,
                                                            object : TypeToken<LinkedHashMap<String, String>>() {}.type
                                                        )
                                                    }?.forEach { field ->
                                                        BillerForm(
                                                            key = verify.key,
                                                            value = field.value,
                                                            label = verify.value.label,
                                                            hint = "Enter ${verify.value.label}"
                                                        ).also { f -> billerForms.add(f) }
                                                    }
                                                } else if (e.key == "paymentMethod") {
                                                    // not shown as a form field
                                                } else {
                                                    // Any remaining parameter entry is turned into text
                                                    // with toString and used as the value.
                                                    BillerForm(
                                                        key = verify.key,
                                                        value = e.value.toString(),
                                                        label = verify.value.label,
                                                        hint = "Enter ${verify.value.label}"
                                                    ).also { f -> billerForms.add(f) }
                                                }

                                            } ?: BillerForm(
                                                key = verify.key,
                                                label = verify.value.label,
                                                hint = "Enter ${verify.value.label}"
                                            ).also { f -> billerForms.add(f) }
                                        }
                                    }
                                }
                            } else {
                                showGenericError("We are unable to process your request, Please try again later.")
                            }
                        }

                        // No provider-specific entries for UNKNOWN.
                        PROVIDER_CODE.UNKNOWN ->{
                        }

                    }

                    // The nickname entry is added after the provider-specific ones for every
                    // non-null provider, so it appears last. It is mandatory and has a fixed
                    // length of 30.
                    BillerForm(
                        key = "alias",
                        value = biller?.alias ?: "",
                        label = "Nickname",
                        hint = "Enter Nickname",
                        fieldType = "text",
                        isMandatory = true,
                        listOfValues = arrayListOf(),
                        minLength = 0,
                        maxLength = 0,
                        fixLength = 30
                    ).also { billerForms.add(it) }
                } ?: showGenericError("We are unable to process your request, Please try again later.")
            } catch (e: Exception) {
                CrashReporter.logException(e)
            }

            // Called with the form key and the field type as selectors, and its result is not
            // assigned, so billerForms is left exactly as built above.
            billerForms.distinctBy({ form -> form.key }, { form -> form.fieldType })
            // Only the amount and payment_due_date keys are skipped. Every other form gets an
            // input row chosen by its field type, followed by an error label.
            billerForms.forEach { form ->
                if (form.key != "amount" && form.key != "payment_due_date") {
                    when (form.getFieldType()) {
                        FIELD_TYPE.NUMBER, FIELD_TYPE.NUMERIC -> {
                            // Digit-only values are regrouped with formatDigits for display;
                            // values containing other characters are shown as stored.
                            val formValue = if (TextUtils.isDigitsOnly(form.value)) form.value.formatDigits() else form.value
                            // main_field and referenceNumber are shown disabled, using the
                            // disabled text color and background; all other number rows stay
                            // editable.
                            val isEnabled =  form.key != "main_field" && form.key != "referenceNumber"
                            RowViewFactory.buildPlainInputRow(
                                this@ManageSavedBillersEditActivityV2,
                                label = form.label.capitalizeWords(),
                                value = formValue,
                                hint = "Enter ${form.label.capitalizeWords()}",
                                editTextColor = if (isEnabled) R.color.text_primary else R.color.text_disabled,
                                editTextBg = if (isEnabled) R.drawable.bg_input_text else R.drawable.bg_input_edit_text,
                                enabled = isEnabled,
                                onInput = MaskedFieldSetup(form, this)
                            ).also { binding.inputContainer.addView(it) }
                        }

                        // Text rows use the same enable rule as number rows: main_field and
                        // referenceNumber are disabled, everything else is editable.
                        FIELD_TYPE.TEXT, FIELD_TYPE.UNKNOWN -> {
                            val isEnable = form.key != "main_field" && form.key != "referenceNumber"
                            RowViewFactory.buildSecondaryInputRow(
                                this@ManageSavedBillersEditActivityV2,
                                label = form.label.capitalizeWords(),
                                value = form.value,
                                hint = "Enter ${form.label.capitalizeWords()}",
                                editTextColor = if (isEnable) R.color.text_primary else R.color.text_disabled,
                                editTextBg = if (isEnable) R.drawable.bg_input_text else R.drawable.bg_input_edit_text,
                                enabled = isEnable,
                                onInput = TextFieldSetup(form, this)
                            ).also { binding.inputContainer.addView(it) }
                        }

                        // A picklist shows the description of the item whose code equals the
                        // stored value. Without a match it shows the first item's description, and
                        // an empty list shows an empty string.
                        FIELD_TYPE.PICKLIST -> {
                            val label = form.label.capitalizeWords()

                            val getItem = form.listOfValues.find { item ->
                                item.code == form.value
                            }?.description ?: form.listOfValues.firstOrNull()?.description ?: ""

                            RowViewFactory.buildDropdownRow(
                                this@ManageSavedBillersEditActivityV2,
                                label = label,
                                value = getItem,
                                hint = "Enter ${form.label.capitalizeWords()}",
                                values = form.listOfValues,
                                onInput = AutoCompleteFieldSetup(form, this)
                            ).also { binding.inputContainer.addView(it) }
                        }

                        // Date rows always start with an empty value, whatever the form holds.
                        FIELD_TYPE.DATE -> {
                            RowViewFactory.buildEditRowWithIconAndHint(
                                this,
                                label = form.label.capitalizeWords(),
                                value = "",
                                hint = "Enter ${form.label.capitalizeWords()}",
                                onInput = DatePickerFieldSetup(form, this)
                            ).also { binding.inputContainer.addView(it) }
                        }
                    }

                    // error label shown below the field
                    val view = LayoutInflater.from(this).inflate(R.layout.layout_input_erro, null, false)
                    // Each error label spans the full width with no margins, so it sits directly
                    // under its row.
                    val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    params.setMargins(0, 0, 0, 0)
                    view.layoutParams = params

                    // The label is tagged with the form key so the watchers can find it. The !!
                    // throws if the inflated layout has no labelError view.
                    view.findViewById<AppCompatTextView>(R.id.labelError)!!.apply {
                        tag = form.key
                    }.also { labelViews.add(it) }

                    // The inflated root is cast to LinearLayoutCompat before being added, so a
                    // different root type throws ClassCastException.
                    view.also { binding.inputContainer.addView(it as LinearLayoutCompat) }

                }
            }
        }
    }


    /**
     * Resizes the text and updates the error label for one form. Text size is 24sp while the field
     * holds text and 16sp when it is empty. After every edit it sets and shows the label tagged
     * with the form key and resets that key's input and edit text backgrounds.
     */
    class FontSizeWatcher(private val view: AppCompatEditText, private val activity: ManageSavedBillersEditActivityV2, private val form: BillerForm) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            s?.apply {
                if (this.isNotEmpty()) {
                    // Change text size to 24sp
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                } else {
                    // Change text size back to default (16sp)
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                }

                // The label is found twice by the same tag, once to set its text and once to show
                // it; a missing label makes both steps no-ops.
                activity.labelViews.find { it.tag.toString() == form.key }?.text = hhk.g_2.a(36362)
                activity.labelViews.find { it.tag.toString() == form.key }?.apply {
                    show()
                }
                activity.inputViews.find { it.tag.toString() == form.key }?.setBackgroundResource(R.drawable.bg_input_text)
                activity.editTexts.find { it.tag.toString() == form.key }?.setBackgroundResource(R.drawable.bg_input_text)
            }
        }
    }

    /**
     * After every change, sets and shows the error label for the form's key and restores the
     * normal input background on the matching input view and edit text. It differs from the next
     * two watchers only in the text given to the label.
     */
    class ErrorResetWatcher(private val form: BillerForm, private val activity: ManageSavedBillersEditActivityV2): TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            activity.labelViews.find { it.tag.toString() == form.key }?.text = hhk.g_2.a(36360)
            activity.labelViews.find { it.tag.toString() == form.key }?.apply {
                show()
            }
            activity.inputViews.find { it.tag.toString() == form.key }?.setBackgroundResource(R.drawable.bg_input_text)
            activity.editTexts.find { it.tag.toString() == form.key }?.setBackgroundResource(R.drawable.bg_input_text)
        }
    }

    /**
     * Same steps as ErrorResetWatcher, with a different label text.
     */
    class ErrorResetWatcherTwo(private val form: BillerForm, private val activity: ManageSavedBillersEditActivityV2): TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            activity.labelViews.find { it.tag.toString() == form.key }?.text = hhk.g_2.a(36423)
            activity.labelViews.find { it.tag.toString() == form.key }?.apply {
                show()
            }
            activity.inputViews.find { it.tag.toString() == form.key }?.setBackgroundResource(R.drawable.bg_input_text)
            activity.editTexts.find { it.tag.toString() == form.key }?.setBackgroundResource(R.drawable.bg_input_text)
        }
    }

    /**
     * Same steps as ErrorResetWatcher, with a different label text.
     */
    class ErrorResetWatcherThree(private val form: BillerForm, private val activity: ManageSavedBillersEditActivityV2): TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            activity.labelViews.find { it.tag.toString() == form.key }?.text = hhk.g_2.a(36413)
            activity.labelViews.find { it.tag.toString() == form.key }?.apply {
                show()
            }
            activity.inputViews.find { it.tag.toString() == form.key }?.setBackgroundResource(R.drawable.bg_input_text)
            activity.editTexts.find { it.tag.toString() == form.key }?.setBackgroundResource(R.drawable.bg_input_text)
        }
    }

    /**
     * Shows the message in an error dialog whose default action finishes the activity, so
     * dismissing it leaves the edit screen.
     */
    fun showGenericError(message: String) {
        ErrorDialogManager.showErrorDialog(
            message = message,
            defaultAction = { finish() }
        )
    }

}
