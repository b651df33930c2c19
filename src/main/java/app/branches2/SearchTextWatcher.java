/*
 * Text watcher that calls updateSubmitButton() on OverseasBranchFragment after each change to the
 * watched text.
 */
package app.branches2;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {
    public final OverseasBranchFragment fragment;

    public SearchTextWatcher(OverseasBranchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {}
    /**
     * Only the after-change hook acts, so the button is updated once the edit has been applied to
     * the Editable.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        fragment.updateSubmitButton();
    }
}
