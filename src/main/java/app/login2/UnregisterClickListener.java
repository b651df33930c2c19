package app.login2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.garvanix.android.ui.login.unregister_device.initial.LoginActivity;
import com.garvanix.android.ui.login_activity_v2.LoginActivityV2;

public final class UnregisterClickListener implements View.OnClickListener {

    public final LoginActivityV2 activity;

    public UnregisterClickListener(LoginActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent((Context) activity, LoginActivity.class));
    }
}
