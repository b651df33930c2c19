package app.resources2

/** How a mask treats the slots that the input has not reached yet. */
enum class MaskMode {
    /** Output stops with the input: no placeholders or fixed characters after the last typed one. */
    NORMAL
}
