package app.fragment

import android.os.Bundle
import com.ixsafen.android.sdk.capture.ui.BaseFragment

/**
 * a0 takes the bundle first and the key second.
 */
fun BaseFragment.setParentFragmentResult(resultKey: String, result: Bundle) {
    parentFragmentManager.a0(result, resultKey)
}

// Spreads the bits of a hash code using the MurmurHash3 mixing constants.
fun scrambleHash(hash: Int): Int {
    val scrambled = (hash * 0xcc9e2d51.toInt()).rotateLeft(15)
    // Widening to Long and truncating back gives the same low 32 bits as an Int multiply.
    return (scrambled.toLong() * 0x1b873593.toInt()).toInt()
}
