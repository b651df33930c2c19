/*
 * Click handler that returns the tapped biller to the caller of the search screen. It hides the
 * keyboard, puts the biller as a JSON string into a result Intent, sets RESULT_OK, finishes the
 * activity and then refreshes the adapter.
 */
package app.billers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.garvanix.android.models.Biller;
import com.garvanix.android.ui_v2.pay_bills.search.PayBillsSearchActivity;

import app.strings.StringTable;
import app.util.ActivityKeyboardKt;
import app.util.JsonUtils;

public final class BillerSelectListener implements View.OnClickListener {
    public final BillerAdapter adapter;
    public final Biller biller;

    public BillerSelectListener(BillerAdapter adapter, Biller biller) {
        this.adapter = adapter;
        this.biller = biller;
    }

    @Override
    public final void onClick(View view) {
        PayBillsSearchActivity activity = adapter.listener.activity;
        ActivityKeyboardKt.hideKeyboard(activity);
        Intent intent = new Intent();
        // The biller travels as a JSON string, so the receiving screen has to parse it back.
        intent.putExtra(StringTable.get(16549), JsonUtils.toJsonString(biller));
        // setResult has to come before finish() for the result to reach the caller.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
        adapter.notifyDataSetChanged();
    }
}
