/*
 * Shows the result of a checkbook order, read from the companion field orderCheckbookData, which
 * must be assigned before the view is created. onCreateView binds that data to the layout.
 * onViewCreated then fills the text fields with the masked account, the currency-formatted fee and
 * total, and the order date joined to the current clock time. One second later it posts SheetTask
 * with action 1. A Back callback finishes the activity once exitOnBack is true, and onDestroyView
 * drops any pending handler work.
 */
package app.cardless.receipt

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.auth.FormatUtils
import app.databinding.BaseOrderResultBinding
import com.garvanix.android.R
import com.garvanix.android.models.OrderCheckbookResultData
import dialogs.SheetTask
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class OrderCheckbookFragment : Fragment() {
    lateinit var binding: BaseOrderResultBinding
    var exitOnBack = false

    companion object {
        /**
         * Keeps only the last three characters, so "ABCDEF" gives "DEF"; strings of three
         * characters or fewer come back unchanged.
         */
        fun lastThreeChars(str: String): String =
            if (str.length > 3) str.substring(str.length - 3) else str
        lateinit var orderCheckbookData: OrderCheckbookResultData
    }

    private val handler = Handler(Looper.getMainLooper())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is tied to this fragment's lifecycle and is always enabled, so it consumes
        // Back even while exitOnBack is false, and Back then does nothing.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (this@OrderCheckbookFragment.exitOnBack) requireActivity().finish()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.base_order_result, container, false)
        val view = binding.root
        binding.lifecycleOwner = this
        binding.orderResult = orderCheckbookData

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.valueViewFive.text = "Ref. No.:${orderCheckbookData.orderStatus?.refNo}"

        binding.valueViewThree.text =
            "${lastThreeChars(orderCheckbookData.accountDetail!!.prodCode)} ${FormatUtils.maskAllButLast4(
                orderCheckbookData.accountDetail!!.accNumber)}"

        // Only the time comes from the device clock, in the default locale, for example "09:05
        // PM"; the date part comes from the order status.
        val dateFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
        val currentTime = dateFormat.format(Calendar.getInstance().time)
        binding.valueViewFour.text =
            "${orderCheckbookData.orderStatus?.txStatus?.formatedDate?.let {
                it.take(8)
            }} $currentTime"
        binding.valueViewTwo.text = orderCheckbookData.accountDetail?.prodDesc

        val s = orderCheckbookData.checkDetail?.authPerson?.isEmpty()
        // An empty authPerson is shown as "None"; any other value is shown as it is.
        binding.titleView.text = if (s == true) "None" else orderCheckbookData.checkDetail?.authPerson
        // The fee goes through its string form into a Double and is printed with grouping and two
        // decimals, so 1234.5 becomes 1,234.50, after the symbol looked up from the product code's
        // last three characters; a null fee leaves the text empty.
        binding.messageView.text = orderCheckbookData.checkDetail?.fee?.let { fee ->
            "${FormatUtils.getCurrencySymbol(lastThreeChars(orderCheckbookData.accountDetail!!.prodCode))}${String.format(
                "%,.2f",
                fee.toString().toDouble())}"
        } ?: ""
        binding.valueViewOne.text = orderCheckbookData.checkDetail?.total?.let { total ->
            "${FormatUtils.getCurrencySymbol(
            lastThreeChars(orderCheckbookData.accountDetail!!.prodCode))}${String.format(
            "%,.2f",
            total.toString().toDouble())}"
        } ?: ""

        // Posting through handler lets onDestroyView cancel the task if the view is torn down
        // within that second.
        handler.postDelayed(SheetTask(this, 1), 1000)
        binding.scrollView.setOnTouchListener(BottomSheetFinishTouchListener(this))
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
