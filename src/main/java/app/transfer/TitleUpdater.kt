/*
 * Writes title into the banner title section, reading fragment.binding only when run.
 */
package app.transfer

/* Logic: updates card title text */
class TitleUpdater(
    private val title: String,
    private val fragment: FundTransferFragment,
) : Runnable {
    override fun run() {
        val binding = fragment.binding
        binding.bannerCarousel.titleSection.titleText.text = title
    }
}
