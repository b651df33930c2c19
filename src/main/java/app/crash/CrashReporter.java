/*
 * Acts as an uncaught exception handler that remembers the last activity created, started or
 * resumed, through its lifecycle callbacks. On a crash it posts a CrashRestarter, built from this
 * reporter and the throwable, to that activity's UI thread, then logs the thread name and
 * throwable at error level. The callbacks must be registered with the Application and at least one
 * activity created before a crash, since the handler dereferences currentActivity.
 */
package app.crash;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import app.di.component.ApplicationHolder;

import hhk.StringTable;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {

    public Activity currentActivity;
    public ApplicationHolder reporter;

    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public final void onActivityCreated(Activity activity, Bundle bundle) {
            currentActivity = activity;
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {

        }

        @Override
        public final void onActivityResumed(Activity activity) {
            currentActivity = activity;
        }

        @Override
        public final void onActivityStopped(Activity activity) {

        }

        @Override
        public final void onActivityPaused(Activity activity) {

        }

        @Override
        public final void onActivityStarted(Activity activity) {
            currentActivity = activity;
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }
    };

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        currentActivity.runOnUiThread(new CrashRestarter(this, throwable));
        Log.e(StringTable.get(15410), thread.getName(), throwable);
    }
}
