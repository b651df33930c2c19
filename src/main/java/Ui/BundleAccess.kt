/*
 * Writes a value into the bundle attached to a BundleHolder for the calling thread, picking the
 * typed Bundle put method from the value's runtime class. attachedBundle finds that bundle in the
 * holder's main-thread field or in its thread-local. A holder must have a bundle attached on the
 * same thread before any write, and its inWith flag must be clear there, or putValue throws.
 */
package Ui

import splitties.mainthread.mainThread
import hhk.g_2

import android.os.Binder
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray

import java.io.Serializable

@Suppress("UNCHECKED_CAST")
internal fun BundleHolder.putValue(key: String, value: Any?) {
    // On the main thread the flag is the field; on other threads it is the thread-local, where a
    // thread that never set it counts as false.
    val isInWith = if (mainThread == Thread.currentThread())
        inWith
    else
        threadInWith.get() ?: false

    if (isInWith) {
        // The check runs before the bundle is touched, so a refused write leaves the bundle
        // unchanged.
        throw IllegalStateException(g_2.a(2526))
    }

    with(attachedBundle) {
        // The first matching branch wins: a String is also a CharSequence and Serializable but
        // goes to putString, a Bundle is Parcelable but goes to putBundle, and Binder is tested
        // before Parcelable.
        when (value) {
            is String -> putString(key, value)
            is IntArray -> putIntArray(key, value)
            is ShortArray -> putShortArray(key, value)
            is LongArray -> putLongArray(key, value)
            is ByteArray -> putByteArray(key, value)
            is FloatArray -> putFloatArray(key, value)
            is DoubleArray -> putDoubleArray(key, value)
            is BooleanArray -> putBooleanArray(key, value)
            is CharArray -> putCharArray(key, value)
            is CharSequence -> putCharSequence(key, value)
            is Bundle -> putBundle(key, value)
            is Array<*> -> when {
                // isArrayOf tests the array's declared element class, not its contents, so an
                // Array<Any> that holds only strings reaches the else branch and throws.
                value.isArrayOf<CharSequence>() -> putCharSequenceArray(key, value as Array<CharSequence>)
                value.isArrayOf<String>() -> putStringArray(key, value as Array<String>)
                value.isArrayOf<Parcelable>() -> putParcelableArray(key, value as Array<Parcelable>)
                else -> throw UnsupportedOperationException("${g_2.a(2523)}${value.javaClass.canonicalName}${g_2.a(2522)}")
            }

            // The element type is taken from the first element; an empty list is stored as an integer list.
            is ArrayList<*> -> when (value.firstOrNull()) {
                is CharSequence -> putCharSequenceArrayList(key, value as ArrayList<CharSequence>)
                is String -> putStringArrayList(key, value as ArrayList<String>)
                is Int -> putIntegerArrayList(key, value as ArrayList<Int>)
                is Parcelable -> putParcelableArrayList(key, value as ArrayList<Parcelable>)
                // A non-empty list whose first element is null also takes this branch.
                null -> putIntegerArrayList(key, value as ArrayList<Int>)
                // Views (a form's fields) are handed on as a binder, which an activity of this process gets as itself.
                else -> putBinder(key, ListBinder(value))
            }

            is SparseArray<*> -> when {
                else -> putSparseParcelableArray(key, value as SparseArray<Parcelable>)
            }

            is Binder -> putBinder(key, value)
            is Parcelable -> putParcelable(key, value)
            is Serializable -> putSerializable(key, value)
            // The key is stored with a null value, so a later get returns null, which
            // BundleDefaultProperty turns into its default.
            null -> putString(key, null)
            else -> throw UnsupportedOperationException("${g_2.a(2524)}${value.javaClass.canonicalName}${g_2.a(2522)}")
        }
    }
}

/** A list that no bundle type holds, as a binder: the reader gets it back as the list. */
internal class ListBinder(list: List<*>) : Binder(), List<Any?> by list

/**
 * Throws when the calling thread has no bundle attached; a bundle attached on the main thread is
 * not seen by other threads.
 */
internal val BundleHolder.attachedBundle: Bundle
    get() {
        return if (mainThread == Thread.currentThread()) {
            currentBundle
        }else {
            threadBundle.get()
        } ?: throw IllegalStateException("Bundle property accessed outside with() function! Thread: " + Thread.currentThread())
    }
