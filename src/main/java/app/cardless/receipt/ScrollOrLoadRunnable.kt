package app.cardless.receipt

import android.os.Trace

class ScrollOrLoadRunnable(private val target: Any, private val taskType: Int) : java.lang.Runnable {
    override fun run() {
        when (taskType) {
            0 -> {
                val fragment = target as RedemptionDetailsFragment
                // fling(0) stops any fling in progress so the smooth scroll to the top is not
                // overridden.
                fragment.binding.scrollView.fling(0)
                fragment.binding.scrollView.smoothScrollTo(0, 0)
            }
            else -> {
                val loader = target as androidx.emoji2.text.e_2.b_2
                val failurePrefix = StringLookup.StringTable.lookup(8365)
                // Returns early, without calling b(), when no callback is set.
                synchronized(loader.d) {
                    if (loader.h == null) return
                }
                try {
                    val result = loader.c()
                    val resultCode = result.e
                    if (resultCode == 2) {
                        synchronized(loader.d) {}
                    }
                    // Any nonzero result code fails, including 2. The code is put in the message.
                    if (resultCode != 0) {
                        throw RuntimeException(
                            StringBuilder(failurePrefix).append(resultCode).append(StringLookup.StringTable.lookup(8369)).toString()
                        )
                    }
                    // Each Trace.beginSection is paired with endSection in a finally block, so
                    // sections stay balanced when an exception is thrown.
                    val loaded = try {
                        Trace.beginSection(StringLookup.StringTable.lookup(8366))
                        val typeface = O0.h_2.a(loader.a, arrayOf(result), 0)
                        val buffer = O0.k_2.a(loader.a, result.a)
                        if (buffer == null || typeface == null) {
                            throw RuntimeException(StringLookup.StringTable.lookup(8368))
                        }
                        try {
                            Trace.beginSection(StringLookup.StringTable.lookup(8367))
                            m1.k_2(typeface, m1.j_2.a(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // h is read again under lock d, because the work above ran outside the lock.
                    synchronized(loader.d) {
                        val callback = loader.h
                        if (callback != null) {
                            callback.b(loaded)
                        }
                    }
                    loader.b()
                } catch (t: Throwable) {
                    // Every Throwable, including the RuntimeExceptions thrown above, goes to
                    // callback.a. b() is then called just as on success.
                    synchronized(loader.d) {
                        val callback = loader.h
                        if (callback != null) {
                            callback.a(t)
                        }
                    }
                    loader.b()
                }
            }
        }
    }
}
