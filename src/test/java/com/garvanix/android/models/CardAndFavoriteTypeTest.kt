package com.garvanix.android.models

import org.junit.Assert.assertEquals
import org.junit.Test

class CardAndFavoriteTypeTest {

    private fun card(iconUrl: String = "", status: String = "") = CardAccountData(
        productDetail = ProductDetail(creditCardProduct = CreditCardProduct(iconUrl = iconUrl)),
        cardStatus = status
    )

    @Test
    fun cardIconTakesPngBeforeBrandName() {
        assertEquals(ProductIcon.URL, card("https://cdn/visa.png").productIcon)
        assertEquals(ProductIcon.VISA, card("https://cdn/visa.svg").productIcon)
        assertEquals(ProductIcon.UNIONPAY, card("https://cdn/union-pay.svg").productIcon)
        assertEquals(ProductIcon.UKNOWN, card("https://cdn/other.svg").productIcon)
    }

    @Test
    fun cardStatusFromFirstLetterInAnyCase() {
        assertEquals(CardStatus.ACTIVE, card(status = "Active").cardStatusType)
        assertEquals(CardStatus.CLOSED, card(status = "c").cardStatusType)
        assertEquals(CardStatus.UNKNOWN, card(status = "").cardStatusType)
    }

    @Test
    fun favoriteTypeNeedsTheExactTypeName() {
        fun type(name: String) = FavoriteData(1, name, 2, 1).favoriteType
        assertEquals(FavoriteType.PAYEE, type("TransferPayee"))
        assertEquals(FavoriteType.BILLER_V2, type("SavedBillerV2"))
        assertEquals(FavoriteType.UNKNOWN, type("savedbiller"))
    }
}
