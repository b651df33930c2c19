package com.ixsafen.android.sdk.capture.ui.documentselection

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ixsafen.android.sdk.capture.DocumentType

/**
 * A row of the document selection list: the type with its icon and, when non-zero, its title
 * and subtitle resources.
 */
internal open class DocumentDisplayItem(
    val documentType: DocumentType,
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
)
