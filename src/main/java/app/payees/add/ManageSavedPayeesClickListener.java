/*
 * Click listener that passes every click to the add-payee activity's savePayee and keeps no state
 * besides the activity reference.
 */
package app.payees.add;

import android.view.View;

import com.garvanix.android.ui_v2.manage.saved_payees.add.ManageSavedPayeesAddActivityV2;

public final class ManageSavedPayeesClickListener implements View.OnClickListener {

    public final ManageSavedPayeesAddActivityV2 activity;

    public ManageSavedPayeesClickListener(ManageSavedPayeesAddActivityV2 activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        this.activity.savePayee();
    }
}
