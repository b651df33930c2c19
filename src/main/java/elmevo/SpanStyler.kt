package elmevo

import androidx.appcompat.content.res.AppCompatResources

import com.garvanix.android.R

import app.spans.SpannableBuilder
import app.util.dpToPx
import app.util.getAppContext

class SpanStyler(
    private val titleMessage: String,
    private val fragment: TransferIntroFragment
) : (SpannableBuilder) -> Unit {

    /**
     * The fragment must be attached, because requireActivity throws otherwise. The 24dp size is
     * converted to pixels with the fragment's resources.
     */
    override fun invoke(title: SpannableBuilder) {
        title.text = titleMessage
        title.color = fragment.requireActivity().getColor(R.color.ok_grey)
        title.drawable = AppCompatResources.getDrawable(getAppContext(), R.drawable.arrow_circle_left)
        title.size = 24f.dpToPx(fragment.resources)
    }
}
