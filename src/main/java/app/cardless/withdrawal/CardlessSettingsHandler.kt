/*
 * Applies loaded cardless withdrawal settings to the success screen. It stores the expiry time and
 * the disclaimer JSON on the activity and starts the activity's countdown from the current time
 * and the transaction time. It then renders the disclaimer as HTML into the fee text.
 */
package app.cardless.withdrawal

import app.auth.FormatUtils
import app.auth.SharedConfig
import app.text.HtmlFormatter
import app.util.buildDisclaimerHtml
import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.CardlessWithdrawalSettings
import com.garvanix.android.models.DisclaimerContentData
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalSuccessActivity
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone

class CardlessSettingsHandler(
    val activity: CardlessWithdrawalSuccessActivity
) : Function1<CardlessWithdrawalSettings, Unit> {
    override fun invoke(settings: CardlessWithdrawalSettings) {
        val pattern = hhk.g_2.a(35610)
        settings.cwExpirationTime

        activity.summary.expiryTime = settings.cwExpirationTime.toString()
        // dateBackup holds the raw disclaimer JSON, which is read back below for parsing.
        activity.dateBackup = settings.cwDisclaimerSuccess.toString()

        try {
            // Both dates are parsed with the same pattern and time zone, so the countdown compares
            // like with like. A ParseException skips only the countdown, and the disclaimer is
            // still shown.
            val sdf: DateFormat = SimpleDateFormat(pattern)
            sdf.timeZone = TimeZone.getTimeZone(hhk.g_2.a(35613))
            val currentDate = sdf.parse(FormatUtils.formatDateGmt8(FormatUtils.getCurrentDate(), pattern))
            val transactionDate = sdf.parse(activity.summary.transactionDateTime.toString())

            if (currentDate != null && transactionDate != null) {
                activity.startCountdown(currentDate, transactionDate)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        val disclaimer = activity.dateBackup
        // The TypeToken keeps the generic List<DisclaimerContentData?> type, which a plain class literal loses
        // to erasure.
        val type = object : TypeToken<List<DisclaimerContentData?>?>() {}.getType()
        // buildDisclaimerHtml gets the raw JSON and its parsed list together.
        val disclaimerHtml = buildDisclaimerHtml(disclaimer, SharedConfig.config.fromJson<List<DisclaimerContentData>?>(disclaimer, type))
        val spannedHtml = HtmlFormatter.format(disclaimerHtml)

        activity.binding.feeText.setText(spannedHtml)
    }
}
