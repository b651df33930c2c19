/* Stand-in: the capture SDK's repository of the documents it supports per country (outside code, not rebuilt). */
package com.ixsafen.android.sdk.capture.internal.ui.countryselection

import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.api.client.data.SupportedDocument

class IxsafenSupportedDocumentsRepository(private val supportedDocuments: List<SupportedDocument>) {

    /** The countries that issue at least one supported document. */
    fun findAllSupportedCountries(): List<CountryCode> =
        CountryCode.entries.filter { country -> supportedDocuments.any { it.issuerCountry == country.alpha3 } }
}
