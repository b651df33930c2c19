package app.everify.callbacks

import com.garvanix.android.models.ScreenContentsData

/**
 * One label of a screen's contents; OnboardingProgressFragment's title takes the first label's
 * value.
 */
class UILabelModel(private val text: String) {
    fun getValue(): String = text

    companion object {
        fun from(data: ScreenContentsData) = UILabelModel(data.value)
    }
}
