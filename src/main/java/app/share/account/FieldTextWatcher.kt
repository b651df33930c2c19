/*
 * Clears the error state of the mEditText field after each edit: the background returns to the
 * normal drawable, mTitleText is hidden and the form is revalidated.
 */
package app.share.account

import android.text.Editable
import android.text.TextWatcher
import com.garvanix.android.R
import com.garvanix.android.ui.share_account.ShareAccountFragment
import app.util.setGone

class FieldTextWatcher(
    val shareAccountFragment: ShareAccountFragment
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable leaves every view untouched.
        if (s != null) {
            shareAccountFragment.binding.mEditText.setBackgroundResource(R.drawable.edittext)
            shareAccountFragment.binding.mTitleText.setGone()
            shareAccountFragment.validateInputs()
        }
    }
}
