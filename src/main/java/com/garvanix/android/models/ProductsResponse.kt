/*
 * Wraps an InvestmentProfileData value in a single data field.
 */
package com.garvanix.android.models

data class ProductsResponse(val data: InvestmentProfileData)
