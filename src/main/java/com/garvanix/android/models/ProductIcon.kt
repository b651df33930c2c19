/*
 * Six fixed icon constants: four card networks, URL and UKNOWN.
 */
package com.garvanix.android.models

enum class ProductIcon {
    VISA,
    MASTERCARD,
    UNIONPAY,
    JCB,
    URL,
    UKNOWN
}
