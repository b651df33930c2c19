/*
 * Turns the default credit-card response into one flat list with a CardAccountData for each card
 * account. Each entry copies its owning card's number, product fields, status, remarks and lock
 * flag. A repository failure is returned through getFailedResult instead.
 */
package app.transfer.remote

import app.repository4.BankRepository
import app.services.ServiceContainer
import com.garvanix.android.models.CardAccountData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult

class CardAccountListLoader(private val client: ServiceContainer) {
    suspend fun loadAccounts(): Result<List<CardAccountData>> {
        return when (val result = (client.repository as BankRepository).fetchCreditCardDefault()) {
            is Result.Success -> {
                val cardAccounts = ArrayList<CardAccountData>()
                // Entries keep response order, card by card and then account by account, so a card
                // with two accounts yields two entries. A card with an empty account list adds
                // none. The tenth argument is false for every entry.
                for (cardNumberData in result.data.cardNumberList) {
                    for (cardAccount in cardNumberData.cardAccountList) {
                        cardAccounts += CardAccountData(
                            cardNumberData.cardNumber,
                            cardAccount.cardAccountNumber,
                            cardAccount.accountCurrency,
                            cardAccount.availableCreditLimit,
                            cardNumberData.productName,
                            cardNumberData.productCode,
                            cardNumberData.productDetail,
                            cardNumberData.cardStatus,
                            cardNumberData.remarks,
                            false,
                            cardNumberData.isLocked
                        )
                    }
                }
                Result.Success(cardAccounts)
            }
            is Result.Failed -> result.getFailedResult()
        }
    }
}
