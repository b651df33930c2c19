package app.ui.dashboard;

import com.google.firebase.messaging.FirebaseMessaging;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import logging.Logger2;
import results.TaskResult;

import app.ui5.AdvertiseFragment;

public final class MessagingCallback implements OnFailureListener, OnSuccessListener {
    public final int kind;
    public final Object target;

    public MessagingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFailure(Exception exception) {
        // Kind 0 needs a HomeFragment target; any other kind needs an AdvertiseFragment, or
        // the cast throws.
        switch (kind) {
            case 0:
                ((HomeFragment) target).showForceUpdateDialog();
                return;
            default:
                ((AdvertiseFragment) target).requestLocationUpdates();
                return;
        }
    }

    @Override
    public void onSuccess(Object value) {
        TaskResult result = (TaskResult) value;
        com.google.firebase.messaging.a_2 sender = FirebaseMessaging.m;
        FirebaseMessaging messaging = (FirebaseMessaging) this.target;
        messaging.getClass();
        // A null result is ignored, so nothing is logged and e() is not called.
        if (result != null) {
            Logger2.log(result.data);
            messaging.e();
        }
    }
}
