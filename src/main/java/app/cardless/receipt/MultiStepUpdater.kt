/*
 * Runs one of five unrelated UI updates, chosen by mode; target and content are cast to the types
 * that mode needs. Modes 0 and 2 style text builders for the transaction summary and personal info
 * screens. Modes 1 and the else branch take a field-to-messages map for the overseas step and ID
 * verification forms, and finish by refreshing the form's next button. Mode 3 toggles buttons
 * against a progress bar on an activity. A target or content of the wrong type for the mode throws
 * ClassCastException.
 */
package app.cardless.receipt

import app.util.Dimensions
import app.R
import app.res.ResourceCompat
import app.spans.SpannableBuilder
import app.strings.StringTable
import app.util.ViewUtils
import app.util.dpToPx
import com.garvanix.android.ui.online_activation_code.onboarding.BraleFenCodeActivity
import app.forms.OverseasStep1Fragment
import app.callbacks5.PersonalInfoFragment
import app.accountform.IdVerificationFragment

/**
 * Any mode outside 0 to 3, including negative ones, falls into the ID verification branch.
 */
class MultiStepUpdater(val target: Any, val mode: Int) : (Any?) -> Unit {

    override fun invoke(content: Any?) {
        when (mode) {
            0 -> {
                // DialogConfigurer passes this mode to appendBlock. Text, size, color and typeface
                // are all set on the given builder itself.
                val builder = content as SpannableBuilder
                val fragment = target as TransactionSummaryFragment

                builder.text = StringTable.lookup(10612)
                builder.size = Dimensions.dpToPx(16f, fragment.resources)
                builder.color = fragment.requireContext().getColor(R.color.fog1)
                builder.typeface = ResourceCompat.load(fragment.requireContext(), R.font.sf_text_bold)
            }
            1 -> {
                // Shows each field's error message and resets its input background
                val map = content as HashMap<String, List<String>>
                val step = target as OverseasStep1Fragment
                // Keys are compared against six string-table entries, and keys that match none are
                // ignored. For a key with several messages, each one overwrites the label, so the
                // last message in the list is the one shown.
                map.forEach { entry ->
                    entry.value.forEach { value ->
                        when (entry.key) {
                            StringTable.lookup(10600) -> {
                                step.binding.labelThree.text = value
                                ViewUtils.show(step.binding.labelThree)
                                step.binding.inputTwo.setBackgroundResource(R.drawable.input_field_no_error)
                            }
                            StringTable.lookup(10602) -> {
                                step.binding.labelFive.text = value
                                ViewUtils.show(step.binding.labelFive)
                                step.binding.inputFour.setBackgroundResource(R.drawable.input_field_no_error)
                            }
                            StringTable.lookup(10604) -> {
                                step.binding.labelFour.text = value
                                ViewUtils.show(step.binding.labelFour)
                                step.binding.inputThree.setBackgroundResource(R.drawable.input_field_no_error)
                            }
                            StringTable.lookup(10606) -> {
                                step.binding.labelTwo.text = value
                                ViewUtils.show(step.binding.labelTwo)
                                step.binding.inputOne.setBackgroundResource(R.drawable.input_field_no_error)
                            }
                            StringTable.lookup(10608) -> {
                                step.binding.labelSix.text = value
                                ViewUtils.show(step.binding.labelSix)
                                step.binding.suggestThree.setBackgroundResource(R.drawable.input_field_no_error)
                            }
                            StringTable.lookup(10610) -> {
                                step.binding.labelOne.text = value
                                ViewUtils.show(step.binding.labelOne)
                                step.binding.maskedInput.setBackgroundResource(R.drawable.input_field_no_error)
                            }
                        }
                    }
                }
                // Runs after the loop even for an empty map, so the button state is refreshed on
                // every call.
                step.updateNextButtonState()
            }
            2 -> {
                val builder = content as SpannableBuilder
                val fragment = target as PersonalInfoFragment
                // The child builder is made from the parent builder and styled separately.
                // applyStyle runs before append, so the red medium styling is set up before the
                // child is attached.
                val child = SpannableBuilder(builder)
                child.text = StringTable.lookup(10599)
                child.color = fragment.requireContext().getColor(R.color.accent_red)
                child.typeface = ResourceCompat.load(fragment.requireContext(), R.font.sf_text_medium)
                child.applyStyle()
                builder.append(child)
            }
            3 -> {
                // A null value leaves all three views untouched.
                val visible = content as Boolean?
                if (visible != null) {
                    val activity = target as BraleFenCodeActivity
                    // Both buttons get the opposite of visible and the progress bar gets visible
                    // itself, so true shows only the progress bar and false shows only the
                    // buttons.
                    ViewUtils.setVisibleOrInvisible(activity.binding.secondaryButton, !visible)
                    ViewUtils.setVisibleOrInvisible(activity.binding.primaryButton, !visible)
                    ViewUtils.setVisibleOrInvisible(activity.binding.progressBar, visible)
                }
            }
            else -> {
                val map = content as HashMap<String, List<String>>
                val updater = target as IdVerificationFragment
                map.forEach { entry ->
                    entry.value.forEach { value ->
                        when {
                            // The first key check is a when with a single branch, and the second
                            // is a plain if. Both run for every value, so a key equal to both
                            // lookups would update both fields.
                            entry.key == StringTable.lookup(10592) -> {
                                updater.binding.hintText.text = value
                                ViewUtils.show(updater.binding.hintText)
                                updater.binding.maskedInput.setBackgroundResource(R.drawable.input_field_no_error)
                            }
                        }
                        if (entry.key == StringTable.lookup(10594)) {
                            updater.binding.errorText.text = value
                            ViewUtils.show(updater.binding.errorText)
                            updater.binding.plainInput.setBackgroundResource(R.drawable.input_field_no_error)
                        }
                    }
                }
                // Like the overseas branch, this refreshes the next button after all entries are
                // applied, including when the map is empty.
                updater.updateNextButtonState()
            }
        }
    }
}
