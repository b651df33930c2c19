/*
 * Holds two text views in final fields that the constructor sets once.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextViewPair {
    public final AppCompatTextView first;
    public final AppCompatTextView second;

    public TextViewPair(AppCompatTextView first, AppCompatTextView second) {
        this.first = first;
        this.second = second;
    }
}
