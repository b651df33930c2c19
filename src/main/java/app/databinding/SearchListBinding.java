/*
 * Abstract base for a search list screen binding: it stores a search field, two texts, a list and
 * four frame views, and exposes each of them under a second name as well. It also keeps the
 * screen's view model through a plain getter and setter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.FrameLayout;
import f1.d_2;
import f1.g_2;
import androidx.lifecycle.ViewModel;

public abstract class SearchListBinding extends g_2 {

    public static final int emptyValue = 0;

    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;
    public final FrameLayout thirdFrame;
    public final FrameLayout fourthFrame;

    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatEditText searchInput;
    // ManageSavedBillersFragment's names for the same views: its default and edit modes show and
    // hide them exactly as ResetSearchClickListener and ListUpdateHandler do the frames, the search
    // field, the list and the empty text.
    public final RecyclerView billerList;
    public final AppCompatEditText txtSearchBiller;
    public final FrameLayout btnAdd;
    public final FrameLayout btnSort;
    public final FrameLayout btnCancel;
    public final FrameLayout btnCheck;
    public final AppCompatTextView txtEmptySavedBillers;

    /** The screen's view model; the layout binds nothing from it. */
    protected ViewModel mViewModel;

    /**
     * The views come first and bindings last, and bindings and view reach the superclass in the
     * opposite order.
     */
    public SearchListBinding(View view, AppCompatEditText searchInput, AppCompatTextView titleText, AppCompatTextView subtitleText, RecyclerView recyclerView, FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout thirdFrame, FrameLayout fourthFrame, Object bindings) {
        super(bindings, view, 0);

        this.recyclerView = recyclerView;

        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.fourthFrame = fourthFrame;

        this.titleText = titleText;
        this.subtitleText = subtitleText;

        this.searchInput = searchInput;
        // Each alias holds the same object as its paired field, so a change made through one name
        // shows through the other; btnSort is fourthFrame, while btnCancel and btnCheck are
        // secondFrame and thirdFrame.
        this.billerList = recyclerView;
        this.txtSearchBiller = searchInput;
        this.btnAdd = firstFrame;
        this.btnSort = fourthFrame;
        this.btnCancel = secondFrame;
        this.btnCheck = thirdFrame;
        this.txtEmptySavedBillers = subtitleText;
    }

    public void setViewModel(ViewModel viewModel) {
        // Only stores the reference: nothing is marked dirty and no view changes, and getViewModel
        // returns null until this is called.
        this.mViewModel = viewModel;
    }

    public ViewModel getViewModel() {
        return mViewModel;
    }
}
