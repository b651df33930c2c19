package com.garvanix.android.models

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ModelJsonTest {

    @Test
    fun bankReadFromSnakeCaseJson() {
        val bank = Gson().fromJson(
            """{"bank":"B","account_number":"0012","has_instapay":true,"is_ewallet":true,"short_name":"S","icon":"i.png"}""",
            BankData::class.java
        )
        assertEquals("0012", bank.accountNumber)
        assertTrue(bank.hasInstapay)
        assertTrue(bank.isEWallet)
        assertEquals("S", bank.shortName)
        assertEquals("i.png", bank.logoUrl)
        assertNull(Gson().fromJson("{}", BankData::class.java).logoUrl)
    }

    @Test
    fun failedResultCarriesValidationOrMessageNotBoth() {
        val withValidation = Result.Failed(message = "m", validation = hashMapOf("otp" to listOf("bad")), errorCode = "E1")
        assertEquals("", withValidation.getFailedResult().message)
        assertEquals(listOf("bad"), withValidation.getFailedResult().validation["otp"])
        assertEquals("E1", withValidation.getFailedResult().errorCode)
        val plain = Result.Failed(message = "m", isForceLogout = true)
        assertEquals("m", plain.getFailedResult().message)
        assertTrue(plain.getFailedResult().isForceLogout)
    }
}
