/*
 * Holds a button, a title and a RecyclerView for an enrollment screen, along with an
 * EnrollmentViewModel that subclasses set through bind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.belmenia.EnrollmentViewModel;
import f1.d_2;
import f1.g_2;

public abstract class RecyclerBinding8 extends g_2 {
    public final AppCompatButton button;
    public final AppCompatTextView title;
    public EnrollmentViewModel viewModel;
    public final RecyclerView recyclerView;

    /**
     * The component comes last in this signature but first to the base class, which also receives
     * the root and 1. btnNext, tvUid and rv become button, title and recyclerView.
     */
    public RecyclerBinding8(View view, AppCompatButton btnNext, AppCompatTextView tvUid, RecyclerView rv, Object bindingComponent) {
        super(bindingComponent, view, 1);
        this.button = btnNext;
        this.recyclerView = rv;
        this.title = tvUid;
    }

    public abstract void bind(EnrollmentViewModel viewModel);
}
