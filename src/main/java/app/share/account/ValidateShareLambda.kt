/*
 * Validates the account number, amount and optional fee in a fixed order and reports only the
 * first failure through handleFailure. On success it builds a message from tagged, length-prefixed
 * fields, adds a checksum and posts the text to shareText.
 */
package app.share.account

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import app.injection.Checksum
import app.util.containsLetter
import app.util.isNullOrBlank

class ValidateShareLambda(
    private val viewModel: ShareAccountViewModel,
    private val accountNumber: String,
    private val amount: String,
    private val fee: String
) {
    operator fun invoke() {

        viewModel.tracker

       val result = when {
           // A blank account is reported as a field-keyed validation error. Amount problems below
           // are reported as plain messages, and a bad fee is reported as a field error again.
           accountNumber.isNullOrBlank() -> {
               Result.Failed(
                  validation = hashMapOf(hhk.g_2.a(17774) to listOf(hhk.g_2.a(17773)))
              )
            }
            amount.isNullOrBlank() -> {
              Result.Failed(message = hhk.g_2.a(17775))
            }
          amount.containsLetter() -> {
             Result.Failed(message = hhk.g_2.a(17776))
          }
          // The fee passes when empty or when it parses as a number. For example, "1..2" has no
          // letters but fails to parse.
          fee.containsLetter() || (fee.isNotEmpty() && fee.toDoubleOrNull() == null) -> {
              Result.Failed(validation = hashMapOf(hhk.g_2.a(17778) to listOf(hhk.g_2.a(17777))))
          }

         else ->{
             // The transaction type depends only on whether a fee was given.
             val transactionType = if (fee.isNotEmpty()) hhk.g_2.a(17779) else hhk.g_2.a(17780)
             val amountStructure = hhk.g_2.a(17782)
             // Each field is a looked-up tag, then its length formatted with amountStructure, then
             // the value itself. For amount "250", the length passed to the format is 3.
             val amountHeader = StringBuilder(hhk.g_2.a(17781)).append(String.format(amountStructure, amount.length)).append(amount).toString()
             // The body value is the amount header's full length plus a fixed 43, so it changes
             // with the amount's length.
             val amountBody = hhk.g_2.a(17783) + (amountHeader.length + 43).toString()
             val accountHeader = StringBuilder(hhk.g_2.a(17784)).append(String.format(amountStructure, accountNumber.length)).append(accountNumber).toString()
                  // The fee is formatted with hhk.g_2.a(17786), and the prefix counts the
                  // formatted string's length rather than the raw input. With no fee, a fixed
                  // looked-up value is used instead.
                  val feeHeader = if (fee.isNotEmpty()) StringBuilder(hhk.g_2.a(17785)).append(String.format(amountStructure, String.format(hhk.g_2.a(17786), fee.toDouble()).length)).append(String.format(hhk.g_2.a(17786), fee.toDouble())).toString() else hhk.g_2.a(17787)

                 // Segment order is start, transaction type, body, separator, amount, fee and
                 // account; the closing value is appended next.
                 val mcr = StringBuilder(hhk.g_2.a(17788)).append(transactionType).append(amountBody).append(hhk.g_2.a(17789)).append(amountHeader)
                 mcr.append(hhk.g_2.a(17790)).append(feeHeader)
                     .append(hhk.g_2.a(17791)).append(accountHeader)
                 val messageBody = mcr.append(hhk.g_2.a(17792)).toString()

                 // The shared text is the message followed by its checksum
                 val hmac = StringBuilder(messageBody).append(Checksum.compute(messageBody)).toString()
              Result.Success(hmac)

         }
        }
          when(result){
              is Result.Success<*> -> {
                  // Success is built only from the string above, so this cast holds.
                  val data = result.data as String
                  viewModel.shareText.value = Event(data)
              }

              is Result.Failed -> {
                  viewModel.handleFailure(result)
              }
          }

        }

    }
