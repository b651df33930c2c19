package app.evreza

/** This many dp in pixels of the device's display, as DimenUtil gives them. */
fun Int.toDp(): Int = DimenUtil.dpToPx(this)

/** The same as [toDp], in the property form. */
val Int.dp: Int get() = toDp()
