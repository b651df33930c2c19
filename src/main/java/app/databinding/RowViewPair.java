/*
 * Groups two linear rows and two text labels into one holder whose references are fixed at
 * construction. It finds no views and binds no data, so the caller supplies every view.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class RowViewPair {
    public final LinearLayoutCompat firstRow;

    public final LinearLayoutCompat secondRow;

    public final AppCompatTextView firstLabel;

    public final AppCompatTextView secondLabel;

    /**
     * The two rows share a type, and so do the two labels, so swapping either pair compiles and
     * mislabels them.
     */
    public RowViewPair(LinearLayoutCompat firstRow, LinearLayoutCompat secondRow,
            AppCompatTextView firstLabel, AppCompatTextView secondLabel) {
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }
}
