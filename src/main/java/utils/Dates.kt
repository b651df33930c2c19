package utils

import app.auth.FormatUtils
import java.util.Date

/** [FormatUtils.formatDateGmt8] called on the date it formats. */
fun Date.formatDateGmt8(format: String): String = FormatUtils.formatDateGmt8(this, format)
