/*
 * Handles the day chosen in the pay-bills date picker. It writes that day into the field in a
 * table-defined format and stores whether the day is today in account preferences. It fills the
 * summary card with a schedule message, or with a bulleted disclaimer when a matching biller key
 * is among the forms. Finally it saves year, month and day into the bundle and stops the field
 * from taking focus.
 */
package com.garvanix.android.ui_v2.pay_bills.initial

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.widget.DatePicker
import androidx.appcompat.widget.AppCompatEditText
import app.auth.FormatUtils
import app.di.component.PreferenceWriter
import app.paybills.ErrorMessageAppender
import app.session.AccountPrefs
import app.spans.buildSpanText
import app.util.buildBulletText
import app.util.show
import app.util.trimmedText
import com.garvanix.android.R
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import storage.PreferenceStore
import strings.StringTable

class PayBillsDateSetListener(
    private val bundle: Bundle,
    private val text: AppCompatEditText,
    private val fragment: PayBillsFragmentV2
) : DatePickerDialog.OnDateSetListener, Serializable {

    override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val DATE_FORMAT = StringTable.get(7658)
        val SET_DATE_FORMAT = StringTable.get(7659)
        // DatePicker months are zero-based, so monthOfYear 0 with dayOfMonth 5 becomes "1 5
        // <year>" before reformatDate converts it.
        val date = "${monthOfYear + 1} $dayOfMonth $year"

        text.setText(FormatUtils.reformatDate(DATE_FORMAT, SET_DATE_FORMAT, date))
        text.setSelection(text.length())

        // Today is formatted with the same output pattern, so it can be compared as text with the
        // field's trimmed content.
        val todayGMT8 = FormatUtils.formatDateGmt8(FormatUtils.getCurrentDate(), SET_DATE_FORMAT)
        // When the field text equals today's formatted date, scheduleDate takes one table message;
        // otherwise it takes the other.
        val scheduleDate = StringTable.get(7660).takeIf{
            todayGMT8 == text.trimmedText()
        } ?: run{
            StringTable.get(7661)
        }

        val simpleDateFormat = SimpleDateFormat(
            SET_DATE_FORMAT,
            Locale.getDefault()
        )

        val parsedSetDate   = simpleDateFormat.parse(text.trimmedText())

        // True when the picked date falls on the current day
        val toDay = parsedSetDate?.let { setDate ->
            val setCalendar = Calendar.getInstance().apply { time = setDate }
            // The check compares day of month, month and year with the current calendar and
            // ignores the time of day.
            Calendar.getInstance().run {
                setCalendar.get(Calendar.DATE) == get(Calendar.DATE)
                        && setCalendar.get(Calendar.MONTH) == get(Calendar.MONTH)
                        && setCalendar.get(Calendar.YEAR) == get(Calendar.YEAR)
            }
        } ?: false

        val store = AccountPrefs.store
        // The today flag goes into the account store under a key built by PreferenceStore.buildKey
        // from a table string.
        PreferenceWriter.putBoolean(
            toDay,
            store,
            store.preferences.edit(),
            PreferenceStore.buildKey(StringTable.get(7662))
        )

        fragment.binding.header.summaryInclude.cardView.show()
        fragment.binding.header.summaryInclude.subtitleText.text = buildSpanText(
            ErrorMessageAppender(fragment, scheduleDate, text)
        )

        val billerforms	= fragment.billerForms

        // billerForms is asserted non-null. Every form whose key matches the table string
        // overwrites the card title and subtitle, replacing the schedule message set above.
        for (i in billerforms!!.indices) {
            val biller = billerforms[i].key

            if(biller == StringTable.get(7665)){
                var disclaimer: CharSequence = StringTable.get(7666)
                fragment.binding.header.summaryInclude.titleText.text = disclaimer
                fragment.binding.header.summaryInclude.subtitleText.text = disclaimer

                val disclaimerFirstList: MutableList<String> = ArrayList()

                var temp = fragment.getString(R.string.to_schedule)
                var bulletwiseDisclaimer1 = fragment.getString(R.string.pay_bills_bulletwise_disclaimer1)
                disclaimerFirstList.add(bulletwiseDisclaimer1)
                var bulletwiseDisclaimer2 = fragment.getString(R.string.pay_bills_bulletwise_disclaimer2)
                disclaimerFirstList.add(bulletwiseDisclaimer2)

                // The two disclaimer strings are bulleted with argument 5 and placed after the
                // to-schedule prefix; trim then removes outer whitespace.
                var disclaimer1 = TextUtils.concat(temp, buildBulletText(5, disclaimerFirstList))
                disclaimer1 = disclaimer1.trim()

                disclaimer =
                    SpannableStringBuilder(disclaimer1)

                fragment.binding.header.summaryInclude.titleText.text = fragment.getString(R.string.sys_here)
                fragment.binding.header.summaryInclude.subtitleText.text  = disclaimer
                fragment.binding.header.summaryInclude.cardView.show()
            }
        }
        // The month is stored zero-based as the picker gives it, so it is one less than the month
        // written into the field.
        bundle.putInt(StringTable.get(7668), year)
        bundle.putInt(StringTable.get(7669), monthOfYear)
        bundle.putInt(StringTable.get(7670), dayOfMonth)

        // After a date is set, the field no longer takes focus, so it cannot be edited by typing
        // directly.
        text.run {
            isFocusable = false
            isFocusableInTouchMode = false
        }
    }
}
