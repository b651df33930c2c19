package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.FrameLayout;
import f1.d_2;
import f1.g_2;
import com.garvanix.android.R;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Holds references to four frames, a list, two texts and a search field; it defines no flags or
 * setters.
 */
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
    public final RecyclerView billerList;
    public final AppCompatTextView txtSearchBiller;
    public final AppCompatButton btnAdd;
    public final AppCompatButton btnSort;
    public final AppCompatButton btnCancel;
    public final AppCompatButton btnCheck;

    /**
     * Unlike the sibling bindings, the root view comes first and bindings comes last, so callers
     * must follow this order.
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
        this.billerList = searchInput.findViewById(R.id.billerList);
        this.txtSearchBiller = searchInput.findViewById(R.id.txtSearchBiller);
        this.btnAdd = searchInput.findViewById(R.id.btnAdd);
        this.btnSort = searchInput.findViewById(R.id.btnSort);
        this.btnCancel = searchInput.findViewById(R.id.btnCancel);
        this.btnCheck = searchInput.findViewById(R.id.btnCheck);
    }
}
