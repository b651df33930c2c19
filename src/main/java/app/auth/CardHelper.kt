/*
 * Maps card types, account types and product names to fixed integers or colors, and supplies a
 * fixed banner list. Each mapper is one `when` lookup whose `else` branch covers unknown input, so
 * none of them fails on an unmatched string. Only getCardIconResId normalizes its input first
 * (StringReplacer, then StringUtils.toUpperCase2) and compares it against StringTable entries; the
 * other lookups compare the raw argument, exact and case-sensitive. No state is shared between
 * calls.
 */
package app.auth

import android.graphics.Color
import kotlin.collections.arrayListOf
import com.garvanix.android.models.Banner
import strings.StringTable
import app.text.StringReplacer
import app.util.StringUtils

object CardHelper {

    /**
     * The input has each StringTable(446) occurrence replaced by StringTable(447), with false as
     * the last argument, and is then upper-cased. Only the result is compared, so the table
     * entries 448 to 468 must be written in that normalized form to match.
     */
    fun getCardIconResId(cardType: String): Int =
        when (
            StringUtils.toUpperCase2(
                StringReplacer.replace(
                    cardType,
                    StringTable.get(446),
                    StringTable.get(447),
                    false
                )
            )
        ) {

            // Branches are tried top to bottom and the first equal entry wins, so if two table
            // entries were equal the higher index would be used. Unmatched input gives 2131231227,
            // the same default getAccountIconResId uses.
            StringTable.get(468) -> 2131231578

            StringTable.get(467) -> 2131231126

            StringTable.get(466) -> 2131231125

            StringTable.get(465) -> 2131231127

            StringTable.get(464) -> 2131231119

            StringTable.get(463) -> 2131231124

            StringTable.get(462) -> 2131231120

            StringTable.get(461) -> 2131231112

            StringTable.get(460) -> 2131231117

            StringTable.get(459) -> 2131230916

            StringTable.get(458) -> 2131231115

            StringTable.get(457) -> 2131231141

            StringTable.get(456) -> 2131231128

            StringTable.get(455) -> 2131231116

            StringTable.get(454) -> 2131231647

            StringTable.get(453) -> 2131231129

            StringTable.get(452) -> 2131231118

            StringTable.get(451) -> 2131231122

            StringTable.get(450) -> 2131231130

            StringTable.get(449) -> 2131231148

            StringTable.get(448) -> 2131231123

            else -> 2131231227
        }

    /**
     * Spreading the array into arrayListOf builds a new mutable list on every call, so a caller
     * that edits the result does not change later calls. The nine entries keep this order, and
     * four of them carry an empty string as the third argument.
     */
    fun getBanners(): ArrayList<Banner> =
        arrayListOf(
            *arrayOf(

                Banner(
                    "User Advisory",
                    2131231643,
                    ""
                ),

                Banner(
                    "Credit Card Promos",
                    2131231013,
                    "https://www.acme.example/index.php/acme-credit-card-promos?tpl=app"
                ),

                Banner(
                    "Acme Wealth Management Portal",
                    2131231574,
                    ""
                ),

                Banner(
                    "Business Loans",
                    2131231606,
                    "https://bit.ly/sblafacmedigital"
                ),

                Banner(
                    "Foreclosed Properties",
                    2131231070,
                    "https://www.acme.example/index.php/search-properties?tpl=2#search=&page=0&perpage=10"
                ),

                Banner(
                    "Allianz App Card",
                    2131230869,
                    ""
                ),

                Banner(
                    "AlliedBankers Insurance",
                    2131230870,
                    ""
                ),

                Banner(
                    "Acme Digital CyberSafe Education",
                    2131231016,
                    "https://www.acme.example/index.php/how-to-keep-your-acme-digital-banking-account-secure"
                ),

                Banner(
                    "Acme Digital Video Tutorials",
                    2131231645,
                    "https://www.acme.example/acme-digital-banking-videos"
                )
            )
        )

    /**
     * Exact, case-sensitive name match. Three names share #215A9C; any other name, including an
     * empty one, falls to #FFFFFF, which parseColor reads as opaque white.
     */
    fun getCardColor(productName: String): Int =
        when (productName) {

            "PNB Diamond UnionPay" ->
                Color.parseColor("#FFCA44")

            "PNB Cart Mastercard",
            "PNB Installment Payroll Credit Card",
            "PNB Personal Installment Credit Card" ->
                Color.parseColor("#215A9C")

            "PNB Mabuhay Miles MC" ->
                Color.parseColor("#000000")

            else ->
                Color.parseColor("#FFFFFF")
        }

    /**
     * Every branch, `else` included, yields a value, so the nullable return is never null here.
     * Keys mix lower-case underscore forms and upper-case spaced forms, and callers must pass the
     * exact form. Two debit keys share 2131231566.
     */
    fun getAccountIconResId(accountType: String): Int? =
        when (accountType) {

            "pnb_debit_mastercard",
            "pnb_pal_mabuhay_miles_debit_mc" -> 2131231566

            "proprietary_card_pnb_debit_card" -> 2131231583

            "blue_checkbook" -> 2131230908

            "green_checkbook" -> 2131231051

            "black_checkbook" -> 2131230907

            "green_passbook" -> 2131231052

            "blue_passbook" -> 2131230909

            "PNB-PAL MABUHAY MILES PREPAID MASTERCARD" -> 2131231572

            "PNB PREPAID MASTERCARD" -> 2131231573

            else -> 2131231227
        }
}
