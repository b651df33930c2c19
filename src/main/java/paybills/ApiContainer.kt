package paybills

import com.garvanix.android.ui_v2.pay_bills.search.PayBillsSearchActivity

/**
 * The biller list's selection target: BillerSelectListener hands the picked biller back through
 * this screen.
 */
class ApiContainer(@JvmField val activity: PayBillsSearchActivity)
