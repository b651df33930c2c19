package app.spans

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.LineBackgroundSpan
import spans.IconType

/**
 * Appends a notice box: the icon and the bold title on the first line, the message below, all in
 * [textColor] on a [backgroundColor] box outlined in [borderColor]. Colours are "#RRGGBB" texts.
 */
fun SpannableBuilder.appendBlock(
    iconType: IconType,
    titleText: String,
    messageText: String,
    backgroundColor: String,
    textColor: String,
    borderColor: String,
) = appendBlock {
    this.textColor = Color.parseColor(textColor)
    spans.add(NoticeBoxSpan(Color.parseColor(backgroundColor), Color.parseColor(borderColor)))
    appendBlock {
        style = Typeface.BOLD
        text = "${iconType.symbol} $titleText\n"
    }
    appendText(messageText)
}

/** Fills the lines it covers with [fill] and draws one [border] outline around all of them. */
class NoticeBoxSpan(private val fill: Int, private val border: Int) : LineBackgroundSpan {
    override fun drawBackground(
        canvas: Canvas, paint: Paint, left: Int, right: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, lineNumber: Int,
    ) {
        val oldColor = paint.color
        val oldStyle = paint.style
        val oldWidth = paint.strokeWidth
        val l = left.toFloat()
        val r = right.toFloat()
        val t = top.toFloat()
        val b = bottom.toFloat()
        paint.style = Paint.Style.FILL
        paint.color = fill
        canvas.drawRect(l, t, r, b, paint)
        paint.color = border
        paint.strokeWidth = 2f
        canvas.drawLine(l, t, l, b, paint)
        canvas.drawLine(r - 1, t, r - 1, b, paint)
        // The top edge on the box's first line, the bottom edge on its last.
        val spanned = text as? Spanned
        if (spanned == null || start <= spanned.getSpanStart(this)) canvas.drawLine(l, t, r, t, paint)
        if (spanned == null || end >= spanned.getSpanEnd(this)) canvas.drawLine(l, b - 1, r, b - 1, paint)
        paint.color = oldColor
        paint.style = oldStyle
        paint.strokeWidth = oldWidth
    }
}
