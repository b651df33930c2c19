/*
 * Re-evaluates BoaReviewFragment's confirm button each time the watched compound button toggles,
 * whichever state it took.
 */
package app.forms

import android.widget.CompoundButton

class CheckedChangeListener(
    val owner: BoaReviewFragment,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean,
    ) {
        owner.updateConfirmButton()
    }
}
