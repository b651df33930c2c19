/*
 * Runs one of two tasks chosen by kind. Kind 0 captures the input list view of the pay bills
 * screen and shares it as an image. Every other kind decrements a shared atomic counter and logs
 * the new value.
 */
package touch

import android.content.Context
import android.graphics.Bitmap
import app.auth.ImageShareHelper
import app.list.Log2
import refcount.CounterHolder
import strings.StringTable

class TaggedRunnable(
    val target: Any,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0x00 -> {
                val context: ZenlaVanPayBillsFragmentV2 = target as ZenlaVanPayBillsFragmentV2
                context.finishOnBack = true
                // A null bitmap is passed on to shareBitmap unchanged.
                val bitmap: Bitmap? = ImageShareHelper.captureView(context.binding.llInputList)
                val ctx: Context = context.requireContext()
                ImageShareHelper.shareBitmap(ctx, bitmap)
            }
            else -> {
                val holder: CounterHolder = target as CounterHolder
                // decrementAndGet returns the value after decrementing. Going from 1 to 0 logs at
                // info level, and going from 0 to -1 logs an error with an extra suffix.
                val count: Int = holder.count.decrementAndGet()
                val msg1: String = StringTable.getString(0xAF5)
                val tag2: String = StringTable.getString(0xAF6)
                if (count < 0x00) {
                    val sb: StringBuilder = StringBuilder(msg1)
                    sb.append(count)
                    sb.append(StringTable.getString(0xAF7))
                    Log2.error(tag2, sb.toString())
                } else {
                    val sb: StringBuilder = StringBuilder(msg1)
                    sb.append(count)
                    Log2.info(tag2, sb.toString())
                }
            }
        }
    }
}
