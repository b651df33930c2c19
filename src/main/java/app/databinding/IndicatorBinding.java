/*
 * Abstract binding that only stores an indicator view and a title text view given at construction;
 * it declares no variables or setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.zhpan.indicator.IndicatorView;

import f1.d_2;
import f1.g_2;

public abstract class IndicatorBinding extends g_2 {
    public IndicatorBinding(Object bindingComponent, View view, IndicatorView indicatorView, AppCompatTextView appCompatTextView) {
        super(bindingComponent, view, 0);
        this.indicator = indicatorView;
        this.titleText = appCompatTextView;
    }

    public final IndicatorView indicator;
    public final AppCompatTextView titleText;
}
