/*
 * Sets up TextView compound drawables, lazily creates a shared SingletonHolder, loads a themed
 * font for a dialog, and maintains a chained hash index. createTable sizes the bucket table,
 * tableGet and tableSet read and write it whatever its element type, and removeEntry walks a
 * bucket's chain through the entries array. Buckets and links hold entry indexes plus one, so 0
 * means an empty bucket or the end of a chain.
 */
package app.codec

import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.widget.TextView
import app.res.ResourceCompat
import app.core.SingletonHolder
import com.afollestad.materialdialogs.MaterialDialog as BottomSheetDialog2
import app.drawable.DrawableLoader
import app.widget.CompoundDrawableSpec
import com.google.android.gms.internal.measurement.g0_2

object TextViewHelper {

    @JvmStatic
    fun applyCompoundDrawables(
        view: TextView,
        drawables: CompoundDrawableSpec
    ) {
        // Explicit size first, then its dimension resource, then the shared size resource
        val w = drawables.width ?: drawables.widthRes?.let { rid ->
            view.context.resources.getDimensionPixelSize(rid)
        } ?: drawables.sizeRes?.let { rid ->
            view.context.resources.getDimensionPixelSize(rid)
        }

        // Height resolves separately from width, so a spec with only width set leaves h null
        // unless sizeRes is given.
        val h = drawables.height ?: drawables.heightRes?.let { rid ->
            view.context.resources.getDimensionPixelSize(rid)
        } ?: drawables.sizeRes?.let { rid ->
            view.context.resources.getDimensionPixelSize(rid)
        }

        val tintColor = drawables.tint

        // Passes height before width to resize; a null id or a failed load yields null, which
        // clears that side.
        fun getRes(res: Number?): Drawable? {
            val rid = res?.toInt() ?: return null
            val d = DrawableLoader.loadDrawable(view.context, rid) ?: return null
            val r = DrawableLoader.resize(d, view.context, h, w)
            DrawableLoader.applyTint(r, tintColor)
            return r
        }

        val startDrawable = getRes(drawables.start)
        val endDrawable = getRes(drawables.end)
        val bottomDrawable = getRes(drawables.bottom)
        val topDrawable = getRes(drawables.top)

        // Start and end drawables swap sides when the layout is reversed
        if (drawables.isRtl) {
            // Arguments run left, top, right, bottom, so isRtl puts the end drawable on the left.
            view.setCompoundDrawablesWithIntrinsicBounds(endDrawable, topDrawable, startDrawable, bottomDrawable)
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(startDrawable, topDrawable, endDrawable, bottomDrawable)
        }

        // Set compound padding as specified
        drawables.drawablePadding?.let {
            // The let block yields Unit, not null, so paddingRes is read only when drawablePadding
            // is null.
            view.compoundDrawablePadding = it.toInt()
        } ?: drawables.paddingRes?.let { rid ->
            view.compoundDrawablePadding = view.context.resources.getDimensionPixelSize(rid)
        }
    }

    @JvmStatic
    fun getSingletonHolder(): SingletonHolder? {
        if (SingletonHolder.instance != null) {
            return SingletonHolder.instance
        }
        synchronized(SingletonHolder::class.java) {
            // Checked again under the lock, so two threads that both saw null still create only
            // one instance.
            if (SingletonHolder.instance == null) {
                SingletonHolder.instance = SingletonHolder()
            }
        }
        return SingletonHolder.instance
    }

    // Loads the font referenced by a theme attribute, or null when the attribute is not set
    @JvmStatic
    fun resolveFont(dialog: BottomSheetDialog2, attr: Int?): Typeface? {
        val context = dialog.windowContext
        // attr!! throws on a null attr before any array exists that would need recycling.
        val array: TypedArray = context.theme.obtainStyledAttributes(intArrayOf(attr!!))
        return try {
            val resourceId = array.getResourceId(0, 0)
            // getResourceId gives the default 0 when the attribute is unset, and that maps to no
            // font.
            if (resourceId == 0) {
                null
            } else {
                try {
                    ResourceCompat.getFont(context, resourceId)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
            }
        } finally {
            array.recycle()
        }
    }

    // Unlinks the entry matching key (and value, when values are given) from its bucket chain,
    // returning its index or -1 when absent
    @JvmStatic
    fun removeEntry(
        key: Any?,
        value: Any?,
        mask: Int,
        table: Any,
        entries: IntArray,
        keys: Array<Any?>,
        values: Array<Any?>?
    ): Int {
        val hash = HashSpreader.smear(key)
        // Low bits pick the bucket, and the higher bits form the prefix kept in each entry: mask 7
        // and hash 0x2B give bucket 3 and prefix 0x28.
        val tableIndex = hash and mask
        var next = tableGet(tableIndex, table)
        if (next != 0) {
            val hashPrefixMask = mask.inv()
            val hashPrefix = hash and hashPrefixMask
            var lastEntryIndex = -1
            while (true) {
                val entryIndex = next - 1
                val entry = entries[entryIndex]
                // A match needs an equal prefix and the g0_2.d check on the key, plus the same
                // check on the value only when values is non-null.
                if ((entry and hashPrefixMask) == hashPrefix && g0_2.d(key, keys[entryIndex])
                    && (values == null || g0_2.d(value, values[entryIndex]))
                ) {
                    val newNext = entry and mask
                    // Head removal rewrites the bucket: bucket 3 holding 5, with entries[4] = 0x28
                    // or 2, leaves bucket 3 holding 2 and returns 4.
                    if (lastEntryIndex == -1) {
                        tableSet(tableIndex, newNext, table)
                        return entryIndex
                    }
                    // Only the predecessor's link bits change; its own prefix bits are kept.
                    entries[lastEntryIndex] = (newNext and mask) or (entries[lastEntryIndex] and hashPrefixMask)
                    return entryIndex
                }
                next = entry and mask
                if (next == 0) {
                    return -1
                }
                lastEntryIndex = entryIndex
            }
        }
        return -1
    }

    // Reads an unsigned bucket value from a byte, short or int table
    @JvmStatic
    fun tableGet(index: Int, table: Any): Int {
        if (table is ByteArray) {
            // Read as unsigned, so a stored byte -56 comes back as 200.
            return table[index].toInt() and 0xff
        }
        if (table is ShortArray) {
            return table[index].toInt() and 0xffff
        }
        return (table as IntArray)[index]
    }

    // Uses the smallest element type that can hold indexes for the given bucket count
    @JvmStatic
    fun createTable(buckets: Int): Any {
        // Requires a power of two from 2 to 2^30; 12 fails because highestOneBit(12) is 8.
        if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
            throw IllegalArgumentException(
                MessageBuilder.concat(52, buckets, "must be power of 2 between 2^1 and 2^30: ")
            )
        }
        // Stored links are masked to at most buckets minus one, so 256 buckets fit in unsigned
        // bytes.
        if (buckets <= 256) {
            return ByteArray(buckets)
        }
        if (buckets <= 65536) {
            return ShortArray(buckets)
        }
        return IntArray(buckets)
    }

    /**
     * toByte and toShort keep only the low bits, so 300 written to a byte table reads back as 44.
     */
    @JvmStatic
    fun tableSet(index: Int, entry: Int, table: Any) {
        if (table is ByteArray) {
            table[index] = entry.toByte()
            return
        }
        if (table is ShortArray) {
            table[index] = entry.toShort()
            return
        }
        (table as IntArray)[index] = entry
    }
}
