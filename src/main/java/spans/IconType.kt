package spans

/**
 * The icon a notice block (app.spans.appendBlock with iconType) puts in front of its title. Drawn
 * as a text glyph in the block's text colour, so it needs no image.
 */
enum class IconType(val symbol: String) {
    INFO("\u24D8"),
}
