/*
 * Shows a reward's message in a popup anchored to the tapped card, then records that reward as the
 * selected one. On click, the message has its marker and delimiter strings removed. The text
 * pulled from each delimited part is then colored and styled. A line-height span covers the whole
 * text. The result feeds a Balloon builder, and the adapter is then told about the selection and
 * asked to rebind every row.
 */
package app.pager2

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.LineHeightSpan
import android.view.Gravity
import android.view.View
import app.di.component.StyleSpanAnimatorFactory
import app.evreza.DimenUtil
import com.skydoves.balloon.ArrowPositionRules as AlignMode
import com.skydoves.balloon.BalloonAnimation as AnimationStyle
import com.skydoves.balloon.Balloon as ImageRequest
import com.skydoves.balloon.ArrowOrientationRules as TextAlignment
import com.skydoves.balloon.showAsDropDown
import app.res.ResourceCompat
import app.strings.StringTable
import app.text.LineExtractor
import app.util.StringUtils
import com.garvanix.android.models.response.RewardsListResponse

class RewardClickListener(
    private val reward: RewardsListResponse.Data.Reward,
    private val holder: RewardsAdapter.RewardViewHolder,
    private val adapter: RewardsAdapter,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A null message ends the click here, so no popup is shown, the callback is not invoked
        // and the selection stays unchanged.
        val message = reward.message ?: return
        val messageStr = message.toString()
        holder.adapterPosition

        val marker = StringTable.get(30323)
        // The marker is stripped first and the delimiter second; every span index below is
        // measured against this stripped text, not the original.
        val textWithoutMarker = StringUtils.removeSubstring(messageStr, marker)
        val delimiter = StringTable.get(30324)
        val filteredText = StringUtils.removeSubstring(textWithoutMarker, delimiter)

        val spannable = SpannableStringBuilder(filteredText)

        val context = adapter.context
        // Colors and styles only the first occurrence of the given text, and only when it is
        // longer than four characters; for example "double points" inside "Earn double points"
        // spans indices 5 to 18.
        val boldColorSpan: (String) -> Unit = { highlightText ->
            if (highlightText.isNotEmpty() && highlightText.length > 4) {
                val startIndex = filteredText.indexOf(highlightText)
                spannable.setSpan(
                    ForegroundColorSpan(
                        context.getColor(2131100073)
                    ),
                    startIndex,
                    startIndex + highlightText.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                StyleSpanAnimatorFactory.setStyleSpan(
                    1,
                    spannable,
                    startIndex,
                    startIndex + highlightText.length,
                    18
                )
            }
        }

        // Highlight the extracted text of every delimited part
        for (part in messageStr.split(delimiter)) {
            // Parts come from the unstripped message, so the extractor still sees the marker,
            // while the extracted text is searched for in the stripped text.
            boldColorSpan(LineExtractor.extract(part, marker, StringTable.get(30325)))
        }

        spannable.setSpan(
            LineHeightSpan.Standard(
                DimenUtil.dpToPx(21)
            ),
            0,
            filteredText.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        // Without a marker the spans are discarded and the original message, including any
        // delimiters, is shown as plain text.
        val finalMessage: CharSequence = if (messageStr.contains(marker)) {
            spannable
        } else {
            messageStr
        }

        // ..:: Show Popup ::..//
        ImageRequest.Builder(context).apply {
            setWidth(Int.MIN_VALUE)
            setHeight(Int.MIN_VALUE)
            text = finalMessage
            textColor = context.getColor(2131101745)
            textGravity = Gravity.START
            textTypefaceObject = ResourceCompat.getFont(
                context, 2131296277
            ) ?: Typeface.DEFAULT
            textSize = 14f
            setArrowPositionRules(AlignMode.ALIGN_ANCHOR)
            setArrowOrientationRules(TextAlignment.ALIGN_ANCHOR)
            setArrowSize(12)
            arrowPosition = 0.5f
            setTextTypeface(Typeface.BOLD)
            setPaddingLeft(16)
            setPaddingRight(16)
            setElevation(0)
            backgroundColor = context.getColor(2131099700)
            setBalloonAnimation(AnimationStyle.NONE)
            // Binds the popup to the adapter's lifecycle owner rather than to this click.
            lifecycleOwner = adapter.lifecycleOwner
        }.build().also {
            // The popup drops down below the card of the row that was tapped.
            holder.binding.materialCard.showAsDropDown(it)
        }

        // The selection is stored before notifying, so each rebind reads the new position when it
        // picks card colors.
        adapter.onRewardsSelectCallback(reward)
        adapter.selectedPosition = holder.adapterPosition
        adapter.notifyDataSetChanged()
    }
}
