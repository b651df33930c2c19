package app.evreza

/** This many dp in pixels of the device's display, as DimenUtil gives them. */
fun Int.toDp(): Int = DimenUtil.dpToPx(this)
