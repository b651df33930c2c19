/*
 * Pager adapter whose pages are whatever fragments a caller adds to the public list; position i
 * yields element i and the page count is the list size.
 */
package app.pager2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class PageFragmentAdapter extends FragmentStateAdapter {

    public final ArrayList fragments;

    public PageFragmentAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragments = new ArrayList();
    }

    @Override
    public final Fragment createFragment(int i) {
        // The list is untyped, so a non-Fragment element throws ClassCastException, and a position
        // past the end throws IndexOutOfBoundsException.
        return (Fragment) this.fragments.get(i);
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }
}
