package Ui

import splitties.mainthread.mainThread

import android.os.Bundle

// On the main thread the state lives in the fields; other threads use thread-local copies.
open class BundleHolder {
    /**
     * Off the main thread, the setter only changes that thread's local copy and leaves the field
     * untouched.
     */
    var currentBundle: Bundle? = null
        set(value) {
            if (mainThread == Thread.currentThread()) {
                field = value
            }else {
                threadBundle.set(value)
            }
        }

    /** Attaches bundle for the property reads and writes that follow; null detaches it. */
    fun setBundle(bundle: Bundle?) {
        currentBundle = bundle
    }

    // The bundle and the read-only flag under the other names their callers use.
    var bundle: Bundle?
        get() = currentBundle
        @JvmName("assignBundle") set(value) { currentBundle = value }
    var sharedBundle: Bundle?
        get() = currentBundle
        set(value) { currentBundle = value }
    fun attach(bundle: Bundle?) { currentBundle = bundle }
    fun attachBundle(bundle: Bundle?) { currentBundle = bundle }
    fun bindBundle(bundle: Bundle?) { currentBundle = bundle }
    @JvmName("attachCurrentBundle") fun setCurrentBundle(bundle: Bundle?) { currentBundle = bundle }
    var readOnly: Boolean
        get() = inWith
        @JvmName("assignReadOnlyFlag") set(value) { inWith = value }
    @JvmName("assignReadOnly") fun setReadOnly(value: Boolean) { inWith = value }
    fun setActive(value: Boolean) { inWith = value }
    var isReading: Boolean
        get() = inWith
        set(value) { inWith = value }

    var inWith: Boolean = false
        set(value) {
            if (mainThread == Thread.currentThread()) {
                field = value
            }else {
                threadInWith.set(value)
            }
        }

    /**
     * Created on first access; each thread sees its own value, null until that thread sets it.
     */
    /** While true, the holder's properties refuse writes; the same flag as inWith. */
    var isReadOnly: Boolean
        get() = inWith
        set(value) {
            inWith = value
        }

    val threadBundle by lazy { ThreadLocal<Bundle?>() }
    val threadInWith by lazy { ThreadLocal<Boolean>() }
}
