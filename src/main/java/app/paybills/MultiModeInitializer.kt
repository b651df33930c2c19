/*
 * Initializer whose behaviour depends on mode. Mode 0 prepares a biller-form edit text: it sets
 * the tag, adds the field to both field lists, sets length filters and attaches a
 * FieldStateWatcher2. Any other mode fills a DrawableGroup.Builder's children with mapped views.
 * The arguments are untyped and cast inside each branch, so a mode paired with arguments of the
 * wrong types throws ClassCastException at the first cast.
 */
package app.paybills

import com.garvanix.android.ui_v2.pay_bills.initial.FieldStateWatcher2
import android.text.InputFilter
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation.DrawableGroup
import app.databinding.ListItemBinding6
import app.mapping.ItemMapper
import com.garvanix.android.models.BillerForm
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2
import java.io.Serializable

class MultiModeInitializer(val mode: Int, val data: Serializable, val owner: Any) :
    (Any) -> Unit {
    override fun invoke(it: Any) {
        when (mode) {
            0 -> {
                // These casts smart-cast it, data and owner to their target types for the rest of
                // this branch.
                it as AppCompatEditText
                data as BillerForm
                owner as PayBillsFragmentV2

                it.tag = data.key
                owner.formFields.add(it)
                owner.formFieldViews.add(it)
                if (data.fixLength > 0) {
                    it.filters = arrayOf(InputFilter.LengthFilter(data.fixLength))
                }
                // When both lengths are positive, maxLength overrides fixLength. When both are
                // zero, all filters are cleared. Negative values keep whatever filters the view
                // already had.
                if (data.maxLength > 0) {
                    it.filters = arrayOf(InputFilter.LengthFilter(data.maxLength))
                }
                if (data.maxLength == 0 && data.fixLength == 0) {
                    it.filters = emptyArray()
                }
                it.addTextChangedListener(
                    FieldStateWatcher2(
                        data,
                        owner,
                    ),
                )
            }

            else -> {
                it as DrawableGroup.Builder
                // Only each element's type is checked and its content is never read. With an empty
                // list, the owner cast is never reached.
                val items = data as ArrayList<*>

                // Each element adds the footer, subtitle and title views again, so n elements give
                // 3n children. An empty list adds none.
                for (x in items) {
                    x as ConstraintLayout
                    owner as ListItemBinding6
                    listOf(
                        owner.footerView,
                        owner.subtitleView,
                        owner.titleView
                    ).forEach { view ->
                        it.children.add(ItemMapper.map(view))
                    }
                }
            }
        }
    }
}
