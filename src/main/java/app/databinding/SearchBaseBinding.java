/*
 * Holds a search screen's input, title, hint, result list and four carbon FrameLayout frames named
 * by side.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.FrameLayout;

import f1.d_2;
import f1.g_2;

public abstract class SearchBaseBinding extends g_2 {
    public final carbon.widget.FrameLayout topFrame;
    public final carbon.widget.FrameLayout leftFrame;
    public final carbon.widget.FrameLayout rightFrame;
    public final carbon.widget.FrameLayout bottomFrame;
    public static final int DEFAULT_STATE = 0;
    public final AppCompatTextView titleText;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.appcompat.widget.AppCompatEditText searchInput;
    public final AppCompatTextView hintText;

    /**
     * Unlike the other constructors here, root comes first and bindingComponent last, and the
     * views arrive in a different order from the fields, so callers must follow this parameter
     * order, not the field order.
     */
    public SearchBaseBinding(View root, AppCompatEditText searchInput, AppCompatTextView titleText, AppCompatTextView hintText, RecyclerView recyclerView, carbon.widget.FrameLayout topFrame, carbon.widget.FrameLayout leftFrame, carbon.widget.FrameLayout rightFrame, carbon.widget.FrameLayout bottomFrame, d_2 bindingComponent) {
        // The component moves back to the first position for g_2, as every other base class here
        // passes it.
        super(bindingComponent, root, 0);
        this.topFrame = topFrame;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.bottomFrame = bottomFrame;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.hintText = hintText;
        this.searchInput = searchInput;
    }
}
