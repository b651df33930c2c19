/*
 * Implements a one-argument callback whose branch is fixed at construction, so one class serves
 * both callers. The argument is cast unchecked, so an argument of the wrong type throws
 * ClassCastException.
 */
package app.auth

import app.util.getAppContext
import com.afollestad.materialdialogs.MaterialDialog as BottomSheetDialog2
import app.res.ResourceCompat
import app.spans.SpannableBuilder
import strings.StringTable
import app.di.component.AccelerateAnimatorFactory.resolveColor
import app.di.component.AccelerateAnimatorFactory.wrapChecked

/**
 * Function object shared by two callers:
 * 0 = dismiss the given dialog, else = append a styled element to the given SpannableBuilder.
 */
class DialogAction(private val kind: Int) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        if (kind == 0) {
            (arg as BottomSheetDialog2).dismiss()
        } else {
            val builder = arg as SpannableBuilder
            val wrapper = wrapChecked(builder, StringTable.get(229), builder)
            wrapper.color = resolveColor(2131100078)
            wrapper.typeface = ResourceCompat.loadFont(getAppContext(), 2131296271)
            wrapper.text = StringTable.get(230)
            // Style is applied once color, typeface and text are set, and before the wrapper is
            // appended to the builder.
            wrapper.applyStyle()
            builder.append(wrapper)
        }
    }
}
