package utils

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.garvanix.android.R

// Rows of a confirmation or receipt: a label on the left and its value on the right. A missing
// value shows as "---", as the screens show every empty detail.

/** One detail row: [label] on the start side, [value] on the end side. */
fun buildLabelValueRow(context: Context, label: String?, value: String?): LinearLayoutCompat =
    LinearLayoutCompat(context).apply {
        orientation = LinearLayoutCompat.HORIZONTAL
        addView(cell(context, label, Gravity.START), weighted())
        addView(cell(context, value, Gravity.END), weighted())
    }

/**
 * The schedule of a recurring payment in one row of three columns: frequency, start date and end
 * date, each under its label.
 */
fun buildThreeValueRow(context: Context, frequency: String?, startDate: String?, endDate: String?): LinearLayoutCompat =
    LinearLayoutCompat(context).apply {
        orientation = LinearLayoutCompat.HORIZONTAL
        listOf(
            R.string.schedule_frequency to frequency,
            R.string.schedule_start_date to startDate,
            R.string.schedule_end_date to endDate
        ).forEach { (label, value) ->
            val column = LinearLayoutCompat(context).apply {
                orientation = LinearLayoutCompat.VERTICAL
                addView(cell(context, context.getString(label), Gravity.START))
                addView(cell(context, value, Gravity.START))
            }
            addView(column, weighted())
        }
    }

private fun cell(context: Context, text: String?, gravity: Int) = AppCompatTextView(context).apply {
    this.text = if (text.isNullOrBlank()) "---" else text
    this.gravity = gravity
}

private fun weighted() = LinearLayoutCompat.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)

/** [buildLabelValueRow] called on the context that builds the row. */
@JvmName("buildLabelValueRowOn")
fun Context.buildLabelValueRow(label: String?, value: String?): LinearLayoutCompat = buildLabelValueRow(this, label, value)

/** [buildThreeValueRow] called on the context that builds the row. */
@JvmName("buildThreeValueRowOn")
fun Context.buildThreeValueRow(frequency: String?, startDate: String?, endDate: String?): LinearLayoutCompat =
    buildThreeValueRow(this, frequency, startDate, endDate)
