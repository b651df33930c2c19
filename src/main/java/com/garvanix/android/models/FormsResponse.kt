/*
 * Wraps the agreement forms payload under one data property.
 */
package com.garvanix.android.models

data class FormsResponse(
        val data: AgreementFormsData
)
