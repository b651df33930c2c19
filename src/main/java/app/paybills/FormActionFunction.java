/*
 * Kotlin seven-argument callback that casts its arguments to views and passes them to the
 * fragment's setupRecurrenceControls.
 */
package app.paybills;

import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function7;

public final class FormActionFunction implements Function7 {

    public final PayBillsFragmentV2 fragment;

    public FormActionFunction(PayBillsFragmentV2 payBillsFragmentV2) {
        this.fragment = payBillsFragmentV2;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        // The arguments must arrive in this order with these types: switch, text view,
        // autocomplete, text view, edit text, text view, edit text. Any mismatch throws
        // ClassCastException.
        SwitchCompat switchCompat = (SwitchCompat) p1;
        AppCompatTextView appCompatTextView = (AppCompatTextView) p2;
        AutoCompleteTextView actv = (AutoCompleteTextView) p3;
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) p4;
        AppCompatEditText appCompatEditText = (AppCompatEditText) p5;
        this.fragment.setupRecurrenceControls(switchCompat, appCompatTextView, actv, appCompatTextView2, appCompatEditText, (AppCompatTextView) p6, (AppCompatEditText) p7);
        // Unit is returned because the Function7 contract needs a result even though the call only
        // sets up views.
        return Unit.INSTANCE;
    }
}
