package com.garvanix.android.models

/*Category of accounts*/
data class AccountCategoryData(
    val category: String,
    val data: List<Account>,

)
