/*
 * Builds form rows: each builder inflates a fixed layout with no parent, gives it full width,
 * wrap-content height and zero margins, and fills its label, value and hint. Null text falls back
 * to "---", or to StringTable(325) in buildLabelValueRow, except the label in buildThreeValueRow,
 * which is set as given. Most builders then apply enabled or caller-given styling and pass the
 * child views to a callback that runs last. Because the callback runs last, it can override any
 * default set here. The row is returned cast to LinearLayoutCompat, and the cast throws if a
 * layout's root is another type.
 */
package app.auth

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import com.meltator.autoformatedittext.AutoFormatEditText
import com.garvanix.android.models.Value
import strings.StringTable
import app.text.HtmlFormatter as DateFormatter

object RowViewFactory {

    /**
     * The label and value views both get weight 1 and width 0, so they split the row width
     * equally. Top gravity keeps them aligned when one of them wraps onto more lines.
     */
    @SuppressLint("InflateParams")
    fun buildLabelValueRow(
        context: Context,
        label: String?,
        value: String?
    ): LinearLayoutCompat {
        val inflater = LayoutInflater.from(context)

        // With a null parent, the XML root's layout params are dropped, which is why params are
        // built and set on the row just below.
        val view = inflater.inflate(2131624457, null, false)

        val root = view as LinearLayoutCompat

        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        params.setMargins(0, 0, 0, 0)

        root.layoutParams = params

        val tvLabel = root.findViewById<AppCompatTextView>(2131428757)
        val tvValue = root.findViewById<AppCompatTextView>(2131430299)

        val fallback = StringTable.get(325)

        tvLabel.text = label ?: fallback
        tvValue.text = value ?: fallback

        (tvValue.layoutParams as LinearLayout.LayoutParams).apply {
            weight = 1f
            width = 0
            gravity = Gravity.TOP
        }

        (tvLabel.layoutParams as LinearLayout.LayoutParams).apply {
            weight = 1f
            width = 0
            gravity = Gravity.TOP
        }

        return root
    }

    /**
     * `enabled` drives four input flags together, so a disabled field can be neither focused nor
     * tapped. The same flag picks paired colors for the field text and the info text, and picks
     * the background.
     */
    @SuppressLint("InflateParams")
    fun buildEditRowWithInfo(
        context: Context,
        label: String?,
        value: String?,
        hint: String?,
        info: String?,
        enabled: Boolean,
        onConfigure: (AutoFormatEditText) -> Unit
    ): LinearLayoutCompat {

        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(
            2131624465,
            null,
            false
        )

        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, 0, 0, 0)
        view.layoutParams = params

        val tvLabel = view.findViewById<AppCompatTextView>(2131428754)
        val tvInfo = view.findViewById<AppCompatTextView>(2131428755)
        val edt = view.findViewById<AutoFormatEditText>(2131430294)

        tvLabel.text = label ?: "---"
        // A null value shows as empty text, because TextView treats null text as empty.
        edt.setText(value)
        edt.hint = hint ?: "---"

        edt.isEnabled = enabled
        edt.isClickable = enabled
        edt.isFocusableInTouchMode = enabled
        edt.isFocusable = enabled

        edt.setTextColor(
            if (enabled) context.getColor(2131099697)
            else context.getColor(2131100069)
        )

        edt.setBackgroundResource(
            if (enabled) 2131230996
            else 2131230997
        )

        // The info string goes through DateFormatter.format before display, and a null info is
        // passed on unchanged.
        tvInfo.text = DateFormatter.format(info)
        tvInfo.setTextColor(
            if (enabled) context.getColor(2131099697)
            else context.getColor(2131100069)
        )

        // onConfigure runs after every default above, so what it sets stays in effect.
        onConfigure(edt)

        return view as LinearLayoutCompat
    }

    /**
     * Unlike the other builders, the field here is made non-focusable whether or not it is
     * enabled, so the keyboard never edits it directly and any interaction is left to onInput.
     * editTextColor goes through context.getColor, so it must be a color resource id, not an ARGB
     * value; editTextBg is a drawable resource id.
     */
    @SuppressLint("InflateParams", "ClickableViewAccessibility")
    fun buildEditRowWithIcon(
        context: Context,
        label: String?,
        value: String?,
        hint: String?,
        editTextColor: Int,
        editTextBg: Int,
        enabled: Boolean,
        onLabel: (AppCompatTextView) -> Unit,
        onInput: (AppCompatEditText) -> Unit
    ): LinearLayoutCompat {

        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(
            2131624466,
            null,
            false
        )

        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, 0, 0, 0)
        view.layoutParams = params

        val tvLabel = view.findViewById<AppCompatTextView>(2131428756)
        val edt = view.findViewById<AppCompatEditText>(2131430295)

        tvLabel.text = label ?: "---"
        edt.setText(value)
        edt.hint = hint ?: "---"

        // Only the disabled path adds the tinted trailing icon and sets isEnabled; the enabled
        // path keeps the inflated defaults.
        if (!enabled) {
            // The `!!` throws if this drawable cannot be loaded.
            val icon = context.getDrawable(2131231133)!!
            icon.setTint(context.getColor(2131100069))
            icon.setTintMode(PorterDuff.Mode.SRC_IN)
            edt.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
            edt.isEnabled = false
        }

        edt.setBackgroundResource(editTextBg)
        edt.setTextColor(context.getColor(editTextColor))

        edt.isFocusableInTouchMode = false
        edt.isFocusable = false

        onLabel(tvLabel)
        onInput(edt)

        return view as LinearLayoutCompat
    }

    /**
     * This shortcut always uses enabled = true and the same color and background ids that
     * buildEditRowWithInfo uses for its enabled style. It passes NoOpTextViewAction() as onLabel.
     */
    fun buildEditRowWithIconAndHint(
        context: Context,
        label: String?,
        value: String?,
        hint: String? = null,
        onInput: (AppCompatEditText) -> Unit
    ): LinearLayoutCompat {
        return RowViewFactory.buildEditRowWithIcon(
            context = context,
            label = label,
            value = value,
            hint = hint,
            editTextColor = 2131099697,
            editTextBg = 2131230996,
            enabled = true,
            onLabel = NoOpTextViewAction(),
            onInput = onInput
        )
    }

    /**
     * The caller's color and background are applied whatever `enabled` is, and then all four input
     * flags follow `enabled`.
     */
    @SuppressLint("InflateParams")
    fun buildPlainInputRow(
        context: Context,
        label: String?,
        value: String?,
        hint: String?,
        editTextColor: Int,
        editTextBg: Int,
        enabled: Boolean,
        onInput: (AppCompatEditText) -> Unit
    ): LinearLayoutCompat {

        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(
            2131624467,
            null,
            false
        )

        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, 0, 0, 0)
        view.layoutParams = params

        val tvLabel = view.findViewById<AppCompatTextView>(2131428758)
        val edt = view.findViewById<AppCompatEditText>(2131430297)

        tvLabel.text = label ?: "---"
        edt.setText(value)
        edt.hint = hint ?: "---"

        edt.setBackgroundResource(editTextBg)
        edt.setTextColor(context.getColor(editTextColor))

        edt.isEnabled = enabled
        edt.isClickable = enabled
        edt.isFocusableInTouchMode = enabled
        edt.isFocusable = enabled

        onInput(edt)

        return view as LinearLayoutCompat
    }

    /**
     * The row's colors and background are fixed, and the field's enabled state is not changed. The
     * adapter is filled from `values`: a null list gives an empty adapter.
     */
    fun buildDropdownRow(
        context: Context,
        label: String?,
        value: String?,
        hint: String?,
        values: List<Value>?,
        onInput: (AppCompatAutoCompleteTextView) -> Unit
    ): LinearLayoutCompat {

        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(
            2131624468,
            null,
            false
        )

        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, 0, 0, 0)
        view.layoutParams = params

        val tvLabel = view.findViewById<AppCompatTextView>(2131428759)
        val actv =
            view.findViewById<AppCompatAutoCompleteTextView>(2131430298)

        tvLabel.text = label ?: "---"
        actv.setText(value)
        actv.hint = hint ?: "---"

        actv.setBackgroundResource(2131230996)
        actv.setTextColor(context.getColor(2131099697))

        // Example: descriptions "A" and null become the items ["A", ""], which keeps positions
        // aligned with `values`.
        val items = values?.mapTo(ArrayList<String>()) { it.description ?: "" } ?: ArrayList<String>()

        val adapter = ArrayAdapter(
            context,
            android.R.layout.simple_list_item_1,
            items
        )

        // The adapter is cleared before the new one is set, so no earlier adapter stays attached.
        actv.setAdapter(null)
        actv.setAdapter(adapter)

        // The touch listener and item-click listener are set before onInput, which may replace
        // them.
        actv.setOnTouchListener(
            DropdownTouchListener(actv, adapter)
        )

        actv.onItemClickListener =
            AutoCompleteItemClickListener(actv)

        onInput(actv)

        return view as LinearLayoutCompat
    }

    /**
     * This builder matches buildPlainInputRow step for step but uses its own layout and view ids.
     * 2131430299 here looks up a view in this layout, not in the one used by buildLabelValueRow.
     */
    @SuppressLint("InflateParams")
    fun buildSecondaryInputRow(
        context: Context,
        label: String?,
        value: String?,
        hint: String?,
        editTextColor: Int,
        editTextBg: Int,
        enabled: Boolean,
        onInput: (AppCompatEditText) -> Unit
    ): LinearLayoutCompat {

        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(
            2131624469,
            null,
            false
        )

        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, 0, 0, 0)
        view.layoutParams = params

        val tvLabel = view.findViewById<AppCompatTextView>(2131428760)
        val edt = view.findViewById<AppCompatEditText>(2131430299)

        tvLabel.text = label ?: "---"
        edt.setText(value)
        edt.hint = hint ?: "---"

        edt.setBackgroundResource(editTextBg)
        edt.setTextColor(context.getColor(editTextColor))

        edt.isEnabled = enabled
        edt.isClickable = enabled
        edt.isFocusableInTouchMode = enabled
        edt.isFocusable = enabled

        onInput(edt)

        return view as LinearLayoutCompat
    }

    @SuppressLint("InflateParams")
    fun buildThreeValueRow(
        context: Context,
        label: String?,
        value: String?,
        note: String?
    ): LinearLayoutCompat {

        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(
            2131624475,
            null,
            false
        )

        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, 0, 0, 0)
        view.layoutParams = params

        val tvLabel = view.findViewById<AppCompatTextView>(2131430272)
        val tvValue = view.findViewById<AppCompatTextView>(2131430565)
        val tvNote = view.findViewById<AppCompatTextView>(2131430252)

        // A null label shows as empty text here, while the value and note fall back to "---".
        tvLabel.text = label
        tvValue.text = value ?: "---"
        tvNote.text = note ?: "---"

        return view as LinearLayoutCompat
    }

    /**
     * Only the switch's enabled state is set here; all other setup is left to onBind, which gets
     * the seven views in the order they are looked up.
     */
    @SuppressLint("InflateParams")
    fun buildSwitchRow(
        context: Context,
        onBind: (
            sw: SwitchCompat,
            tvTitle: AppCompatTextView,
            dropdown: AutoCompleteTextView,
            tvError: AppCompatTextView,
            input1: AppCompatEditText,
            tvErrorSub: AppCompatTextView,
            input2: AppCompatEditText
        ) -> Unit,
        enabled: Boolean
    ): LinearLayoutCompat {

        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(
            2131624476,
            null,
            false
        )

        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, 0, 0, 0)
        view.layoutParams = params

        val sw = view.findViewById<SwitchCompat>(2131429925)
        val tvTitle = view.findViewById<AppCompatTextView>(2131428706)
        val dropdown = view.findViewById<AutoCompleteTextView>(2131430272)
        val tvError = view.findViewById<AppCompatTextView>(2131428996)
        val input1 = view.findViewById<AppCompatEditText>(2131430565)
        val tvErrorSub = view.findViewById<AppCompatTextView>(2131428690)
        val input2 = view.findViewById<AppCompatEditText>(2131430252)

        sw.isEnabled = enabled

        // Each `!!` throws a NullPointerException before onBind runs if that id is missing from
        // the layout.
        onBind(
            sw,
            tvTitle!!,
            dropdown!!,
            tvError!!,
            input1!!,
            tvErrorSub!!,
            input2!!
        )

        return view as LinearLayoutCompat
    }
}
