package app.spans

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan

/**
 * One styled piece of text. A piece takes the style of its [parent] when it is made; callers set
 * its text and style, append child pieces, and build it: build puts the text in front of the
 * children and lays the style over the whole piece. The piece is itself the resulting text.
 *
 * The same setting is reached under several names by the callers (color / textColor /
 * foregroundColor, typeface / font and the font-or-image slots, text / label / textContent); the
 * last one set wins. Font-or-image slots take a Typeface (laid as the font) or a Drawable (put in
 * as an inline image).
 */
open class SpannableBuilder @JvmOverloads constructor(@JvmField val parent: SpannableBuilder? = null) :
    SpannableStringBuilder() {

    @JvmField var text: CharSequence = ""
    @JvmField var label: CharSequence? = null
    @JvmField var textColor: Int? = parent?.let { it.color ?: it.textColor }
    @JvmField var color: Int? = null
    @JvmField var typeface: Typeface? = parent?.let { (it.font as? Typeface) ?: it.typeface }
    @JvmField var font: Any? = null
    @JvmField var style: Int? = parent?.style
    @JvmField var textSize: Int? = parent?.textSize
    @JvmField var tag: String? = null

    /** Extra spans laid over the whole piece when it is built. */
    @JvmField val spans: MutableList<Any> = ArrayList()
    var alignment: Layout.Alignment? = parent?.alignment
    var tappableLink: String? = null
    var clickAction: (() -> Unit)? = null
    private var images: MutableList<Drawable> = ArrayList()
    private var built = false

    /** The name some callers give [tappableLink]. */
    var linkText: String?
        get() = tappableLink
        set(value) { tappableLink = value }
    /** The name some callers give [clickAction]. */
    var onClick: (() -> Unit)?
        get() = clickAction
        set(value) { clickAction = value }
    var textContent: CharSequence
        get() = label ?: text
        set(value) { label = null; text = value }
    var foregroundColor: Int?
        get() = color ?: textColor
        set(value) { color = value }
    var size: Int?
        get() = textSize
        set(value) { textSize = value }
    var kind: String?
        get() = tag
        set(value) { tag = value }
    var image: Any?
        get() = font
        set(value) = setFontOrImage(value)
    var icon: Any?
        get() = font
        @JvmName("assignIcon") set(value) = setFontOrImage(value)
    var drawable: Any?
        get() = font
        set(value) = setFontOrImage(value)
    var iconDrawable: Any?
        get() = font
        set(value) = setFontOrImage(value)
    var drawableEnd: Any?
        get() = font
        set(value) = setFontOrImage(value)
    var trailingImage: Any?
        get() = font
        set(value) = setFontOrImage(value)
    var background: Any?
        get() = font
        set(value) = setFontOrImage(value)

    private fun setFontOrImage(value: Any?) {
        if (value is Drawable) images.add(value) else font = value
    }

    fun setText(value: CharSequence) { label = null; text = value }
    fun setContent(value: CharSequence) = setText(value)
    fun setColor(value: Int) { color = value }
    fun setIcon(value: Any?) = setFontOrImage(value)

    /** Takes every style setting that [template] has set. */
    fun applyStyle(template: SpannableBuilder) {
        template.textColor?.let { textColor = it }
        template.color?.let { color = it }
        template.typeface?.let { typeface = it }
        template.font?.let { font = it }
        template.style?.let { style = it }
        template.textSize?.let { textSize = it }
        template.alignment?.let { alignment = it }
    }
    fun appendStyle(template: SpannableBuilder) = applyStyle(template)
    fun setAppearance(template: SpannableBuilder) = applyStyle(template)
    fun setStyle(template: SpannableBuilder) = applyStyle(template)
    fun init(template: SpannableBuilder) = applyStyle(template)
    fun text(template: SpannableBuilder) = applyStyle(template)
    fun text(value: CharSequence) = setText(value)
    fun alignment(template: SpannableBuilder) = applyStyle(template)
    fun start(template: SpannableBuilder) = applyStyle(template)
    fun configure() = applyStyle(DEFAULT_STYLE)

    /** Appends [value] as a child piece in this piece's style. */
    fun appendText(value: CharSequence): SpannableBuilder {
        val child = SpannableBuilder(this)
        child.text = value
        child.build()
        append(child)
        return this
    }
    fun addText(value: CharSequence) = appendText(value)
    /** `+"text"` inside a builder block appends the text as a child piece. */
    operator fun CharSequence.unaryPlus() = appendText(this)
    fun appendValue(value: CharSequence) = appendText(value)
    fun appendString(value: CharSequence) = appendText(value)
    fun appendStyledText(value: CharSequence) = appendText(value)
    fun appendWithColor(value: CharSequence) = appendText(value)
    fun appendLine(value: CharSequence) = appendText("$value\n")
    fun add(value: CharSequence) = appendText(value)

    /** Appends [value] as a child piece in this piece's style that runs [action] when tapped. */
    fun addClickable(value: CharSequence, action: () -> Unit) = append(value) { clickAction = action }

    /**
     * Puts the text (and any inline images) in front of the children and lays the style over the
     * whole piece. A second call changes nothing.
     */
    fun build(): SpannableBuilder {
        if (built) return this
        built = true
        val content = label ?: text
        insert(0, content)
        var end = content.length
        for (d in images) {
            if (d.bounds.isEmpty) d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
            insert(end, "\uFFFC")
            setSpan(ImageSpan(d, DynamicDrawableSpan.ALIGN_BOTTOM), end, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            end++
        }
        if (length == 0 && spans.any { it is ImageSpan }) append("\uFFFC")
        val all = ArrayList<Any>()
        (color ?: textColor)?.let { all.add(ForegroundColorSpan(it)) }
        ((font as? Typeface) ?: typeface)?.let { all.add(TypefaceSpan(it)) }
        style?.let { all.add(StyleSpan(it)) }
        textSize?.let { all.add(AbsoluteSizeSpan(it)) }
        alignment?.let { all.add(AlignmentSpan.Standard(it)) }
        // A tap reaches the click action where the piece has one; only a piece without it opens its link.
        if (clickAction != null) all.add(ClickableLinkSpan(this)) else tappableLink?.let { all.add(URLSpan(it)) }
        all.addAll(spans)
        // The children's own styles must win over this piece's, so this piece's spans go in
        // before the ones the children brought along.
        val inner = getSpans(0, length, Any::class.java)
        val places = inner.map { intArrayOf(getSpanStart(it), getSpanEnd(it), getSpanFlags(it)) }
        inner.forEach { removeSpan(it) }
        for (span in all) setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        inner.forEachIndexed { i, span -> setSpan(span, places[i][0], places[i][1], places[i][2]) }
        return this
    }
    fun finish() = build()
    fun commit() = build()
    fun flush() = build()
    fun close() = build()
    fun apply() = build()
    fun applyStyle() = build()
    fun applySpan() = build()
    fun applySpans() = build()
    fun applyStyles() = build()
    fun setBlock() = build()
    fun end() = build()
    fun include() = build()
    fun appendLink() = build()

    companion object {
        /** The app-wide default style; pieces take it with applyStyle and its other names. */
        @JvmField val DEFAULT_STYLE = SpannableBuilder()
        @JvmField val defaultStyle = DEFAULT_STYLE
        @JvmField val BASE_STYLE = DEFAULT_STYLE
        @JvmField val STYLE_DEFAULT = DEFAULT_STYLE
        @JvmField val DEFAULT_TEXT = DEFAULT_STYLE
        @JvmField val DEFAULT_APPEARANCE = DEFAULT_STYLE
        @JvmField val BOLD = SpannableBuilder().also { it.style = Typeface.BOLD }
        @JvmField val BLUE_BOLD = SpannableBuilder().also { it.style = Typeface.BOLD; it.textColor = Color.BLUE }
        @JvmField val ALIGN_CENTER = SpannableBuilder().also { it.alignment = Layout.Alignment.ALIGN_CENTER }
    }
}
