package app.spans

// Default block that leaves the builder unchanged
object NoOpBlock : (SpannableBuilder) -> Unit {
    /**
     * appendImage uses this default, so the image is appended with no changes from a block.
     */
    override fun invoke(builder: SpannableBuilder) {}
}
