/*
 * Reacts to an error result in one of two ways, chosen by branch. With 0, owner is a
 * SignUpActivity and the argument is a message string. The view model's current state picks which
 * GlobalMessageDialog to show with that message, a cancel button and its own positive action;
 * states matching no case go to ErrorDialogManager instead. With any other branch, owner is an
 * OverseasStep3Fragment and the argument maps field keys to error messages. Each message goes into
 * the matching field's label, show() is called on that label and the input gets an error border;
 * after all entries the submit button is re-evaluated.
 */
package app.callbacks3

import app.auth.ErrorDialogManager
import app.forms.OverseasStep3Fragment
import app.di.component.GlobalMessageDialog
import app.mfa.SignUpAction
import app.strings.StringLookup
import app.util.show
import com.garvanix.android.R
import com.garvanix.android.ui.signup.SignUpActivity

/**
 * Implementing (Any?) -> Unit lets an instance be passed wherever a one-argument callback is
 * expected. Owner and branch are fixed at construction, and branch alone decides which types owner
 * and the argument are cast to.
 */
class SignUpStateHandler(private val owner: Any, private val branch: Int) : (Any?) -> Unit {

    /**
     * The casts are unchecked. A null argument, or a branch paired with the wrong owner or
     * argument type, makes the cast throw before any dialog or label is touched.
     */
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val activity = owner as SignUpActivity
                val message = p1 as String
                with(activity.viewModel) {
                    // Compares state with each table string by equality, top to bottom. Three
                    // states share the first dialog, and a state equal to none of the listed
                    // strings falls through to the else branch.
                    when (this.state) {
                        StringLookup.StringTable[25505],
                        StringLookup.StringTable[25507],
                        StringLookup.StringTable[25513] -> {
                            // The header uses the error string, and the positive label is looked
                            // up by a numeric resource id rather than an R constant. Confirming
                            // runs SignUpDialogAction with code 0.
                            val dialog = GlobalMessageDialog.newInstance(
                                header = activity.getString(R.string.error),
                                content = message,
                                positiveText = activity.getString(2132017775),
                                positiveAction = SignUpDialogAction(activity, 0),
                                negativeText = activity.getString(R.string.cancel)
                            )
                            // Each call builds a new dialog instance and adds it through the
                            // activity's support fragment manager, so two errors arriving in a row
                            // show two separate dialogs.
                            dialog.show(activity.supportFragmentManager, dialog.tag)
                        }

                        // This has the same layout as the case above, but it uses the okay label
                        // and runs ActivityLaunchAction as the positive action.
                        StringLookup.StringTable[25506] -> {
                            val dialog = GlobalMessageDialog.newInstance(
                                header = activity.getString(R.string.error),
                                content = message,
                                positiveText = activity.getString(R.string.okay),
                                positiveAction = ActivityLaunchAction(activity, 0),
                                negativeText = activity.getString(R.string.cancel)
                            )
                            dialog.show(activity.supportFragmentManager, dialog.tag)
                        }

                        // This is the only case whose header comes from a numeric resource id
                        // instead of the error string; confirming runs NavigationAction.
                        StringLookup.StringTable[25508] -> {
                            val dialog =
                                GlobalMessageDialog.newInstance(
                                    header = activity.getString(2132018206),
                                    content = message,
                                    positiveText = activity.getString(R.string.okay),
                                    positiveAction = NavigationAction(activity, 0),
                                    negativeText = activity.getString(R.string.cancel)
                                )
                            dialog.show(activity.supportFragmentManager, dialog.tag)
                        }

                        // This case also passes a from value. The positive action is a bound
                        // reference to the invoke method of an ActivityAction built here, so the
                        // function value is passed rather than the object.
                        StringLookup.StringTable[25509] -> {
                            val dialog = GlobalMessageDialog.newInstance(
                                from = StringLookup.StringTable[25510],
                                header = activity.getString(R.string.error),
                                content = message,
                                positiveText = activity.getString(R.string.okay),
                                positiveAction = ActivityAction(activity, 0)::invoke,
                                negativeText = activity.getString(R.string.cancel),
                            )
                            dialog.show(activity.supportFragmentManager, dialog.tag)
                        }

                        // This is the only dialog with the generic error header. Its positive
                        // action is SignUpAction with code 1, unlike the code 0 used by the other
                        // action classes above.
                        StringLookup.StringTable[25511] -> {
                            val dialog = GlobalMessageDialog.newInstance(
                                from = StringLookup.StringTable[25512],
                                header = activity.getString(R.string.error_generic),
                                content = message,
                                positiveText = activity.getString(R.string.okay),
                                positiveAction = SignUpAction(activity, 1),
                                negativeText = activity.getString(R.string.cancel)
                            )
                            dialog.show(activity.supportFragmentManager, dialog.tag)
                        }

                        else -> {
                            // Unmatched states get ErrorDialogManager's default dialog, with
                            // SignUpCompletion for this activity as its action, instead of one of
                            // the dialogs built above.
                            ErrorDialogManager.showErrorDialogWithDefaults(
                                message = message,
                                defaultAction = SignUpCompletion(activity)
                            )
                        }
                    }
                }
            }

            else -> {
                // Every map entry is visited and the list that map returns is discarded. A key
                // equal to none of the table strings is skipped silently, and an empty map changes
                // no field but still reaches the submit-button update.
                with(owner as OverseasStep3Fragment) {
                    (p1 as HashMap<String, Iterable<String>>).map {
                        // Messages for one key are applied in order to the same label, so each
                        // overwrites the last. For example, a key with ["too short", "required"]
                        // leaves the label showing "required", while the border is set twice to
                        // the same drawable.
                        it.value.forEach { errorMessage ->
                            when (it.key) {
                                // Every case repeats the same three steps on its own pair of
                                // views: set the label's text, call show() on the label, and
                                // switch the input's background to field_border_3.
                                StringLookup.StringTable[25468] -> {
                                    with(binding) {
                                        lblOccupation.setText(errorMessage)
                                        lblOccupation.show()
                                        // This handler never clears the border or the label, so an
                                        // error stays on screen until other code resets that
                                        // field.
                                        currentOcc.setBackgroundResource(R.drawable.field_border_3)
                                    }
                                }

                                StringLookup.StringTable[25470] -> {
                                    with(binding) {
                                        zipLabel.setText(errorMessage)
                                        zipLabel.show()
                                        zipInput.setBackgroundResource(R.drawable.field_border_3)
                                    }
                                }

                                StringLookup.StringTable[25472] -> {
                                    with(binding) {
                                        middleNameLabel.setText(errorMessage)
                                        middleNameLabel.show()
                                        middleNameInput.setBackgroundResource(R.drawable.field_border_3)
                                    }
                                }

                                StringLookup.StringTable[25474] -> {
                                    with(binding) {
                                        dobLabel.setText(errorMessage)
                                        dobLabel.show()
                                        dobInput.setBackgroundResource(R.drawable.field_border_3)
                                    }
                                }

                                StringLookup.StringTable[25476] -> {
                                    with(binding) {
                                        nameLabel.setText(errorMessage)
                                        nameLabel.show()
                                        nameInput.setBackgroundResource(R.drawable.field_border_3)
                                    }
                                }

                                StringLookup.StringTable[25478] -> {
                                    with(binding) {
                                        suffixLabel.setText(errorMessage)
                                        suffixLabel.show()
                                        suffixInput.setBackgroundResource(R.drawable.field_border_3)
                                    }
                                }

                                StringLookup.StringTable[25480] -> {
                                    with(binding) {
                                        countryLabel.setText(errorMessage)
                                        countryLabel.show()
                                        countryDropdown.setBackgroundResource(R.drawable.field_border_3)
                                    }
                                }

                                StringLookup.StringTable[25482] -> {
                                    with(binding) {
                                        previousNameLabel.setText(errorMessage)
                                        previousNameLabel.show()
                                        previousNameInput.setBackgroundResource(R.drawable.field_border_3)
                                    }
                                }

                                StringLookup.StringTable[25484] -> {
                                    with(binding) {
                                        lblHouse.setText(errorMessage)
                                        lblHouse.show()
                                        currentHouse.setBackgroundResource(R.drawable.field_border_3)
                                    }
                                }

                                StringLookup.StringTable[25486] -> {
                                    with(binding) {
                                        phoneLabel.setText(errorMessage)
                                        phoneLabel.show()
                                        phoneInput.setBackgroundResource(R.drawable.field_border_3)
                                    }
                                }

                                StringLookup.StringTable[25488] -> {
                                    with(binding) {
                                        ssnLabel.setText(errorMessage)
                                        ssnLabel.show()
                                        ssnInput.setBackgroundResource(R.drawable.field_border_3)
                                    }
                                }

                                StringLookup.StringTable[25490] -> {
                                    with(binding) {
                                        lblEmployer.setText(errorMessage)
                                        lblEmployer.show()
                                        currentEmployer.setBackgroundResource(R.drawable.field_border_3)
                                    }
                                }

                                StringLookup.StringTable[25492] -> {
                                    with(binding) {
                                        incomeLabel.setText(errorMessage)
                                        incomeLabel.show()
                                        incomeInput.setBackgroundResource(R.drawable.field_border_3)
                                    }
                                }

                                StringLookup.StringTable[25494] -> {
                                    with(binding) {
                                        yearsLabel.setText(errorMessage)
                                        yearsLabel.show()
                                        housingTypeInput.setBackgroundResource(R.drawable.field_border_3)
                                    }
                                }

                                StringLookup.StringTable[25496] -> {
                                    with(binding) {
                                        stateLabel.setText(errorMessage)
                                        stateLabel.show()
                                        stateInput.setBackgroundResource(R.drawable.field_border_3)
                                    }
                                }

                                StringLookup.StringTable[25498] -> {
                                    with(binding) {
                                        cityLabel.setText(errorMessage)
                                        cityLabel.show()
                                        cityInput.setBackgroundResource(R.drawable.field_border_3)
                                    }
                                }

                                StringLookup.StringTable[25500] -> {
                                    with(binding) {
                                        housingLabel.setText(errorMessage)
                                        housingLabel.show()
                                        employmentInput.setBackgroundResource(R.drawable.field_border_3)
                                    }
                                }

                                StringLookup.StringTable[25502] -> {
                                    with(binding) {
                                        titleLabel.setText(errorMessage)
                                        titleLabel.show()
                                        titleDropdown.setBackgroundResource(R.drawable.field_border_3)
                                    }
                                }
                            }
                        }
                    }
                    // Runs once after all entries are handled, even when none matched, so the
                    // button is re-evaluated after every error result.
                    updateSubmitButton()
                }
            }
        }
    }
}
