package com.garvanix.android.ui.transaction_history

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.R
import com.garvanix.android.models.CreditCardTransaction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The card transaction history: each card's section lists that card's transactions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class TransactionHistorySectionsTest {

    @Test
    fun eachSectionListsItsCardsTransactions() {
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        val transactions = arrayListOf(
            CreditCardTransaction(transactionDate = "20240105", merchantName = "Grocer", transactionAmount = "1,250.00",
                transactionIndicator = "D", currency = "PHP", cardAccountNumber = "5123456789011234", relationship = "P"),
            CreditCardTransaction(transactionDate = "20240107", merchantName = "Cafe", transactionAmount = "300.00",
                transactionIndicator = "D", currency = "PHP", cardAccountNumber = "5123456789011234", relationship = "P"),
        )
        val intent = Intent(app, TransactionHistoryActivity::class.java).putExtra("transactions", transactions)
        val screen = Robolectric.buildActivity(TransactionHistoryActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val section = screen.binding.categoryContainer.getChildAt(0) as ViewGroup
        assertEquals(2, section.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }
}
