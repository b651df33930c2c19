/*
 * Bootstraps the app process and tracks whether the app is in the foreground. onCreate returns
 * early when NativeLoader says to skip initialisation, or when the process name contains
 * ":ixsafen_process". Otherwise it sets up, in order: Firebase, activity callbacks, the process
 * lifecycle observer, crash handling, network security, the shared preference stores, debug tools,
 * night mode and the identity SDK. The annotated lifecycle methods update the static flags in the
 * companion, and the resume and pause handlers also persist an encrypted background flag. The
 * preference stores must be assigned before anything reads SessionPrefs.sharedPref.
 */
package com.garvanix.android

import StringLookup.NativeLoader
import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.os.Handler
import android.os.Process
import android.os.StrictMode
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import callbacks.ActivityCallbacks
import com.solrator.identityGuard.mobile.sdk.PlatformDelegate
import com.solrator.identityGuard.mobile.sdk.tokenproviders.ThirdPartyTokenManagerFactory
import com.facebook.stetho.Stetho
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.di.component.ApplicationHolder
import app.di.component.InjectingApplication
import app.di.component.PreferenceWriter
import app.ui3.CountdownRunnable
import app.crash.CrashHandlerHolder
import app.crash.SafeLooper
import com.google.firebase.FirebaseApp as ExtrasReader
import com.datatheorem.android.trustkit.TrustKit as NetworkSecurityInitializer
import app.session.AccountPrefs
import app.session.PrefsHolder
import app.session.SessionPrefs
import storage.PreferenceStore
import worker.AppWorkerFactory

class PNBApplication : InjectingApplication(), LifecycleObserver, Configuration.Provider {
    @JvmField
    val activityCallbacks: ActivityCallbacks = ActivityCallbacks()
    lateinit var workerFactory: AppWorkerFactory

    override fun onCreate() {
        // In this early return the process observer is never registered, so none of the lifecycle
        // methods below run, and application and the preference holders stay unset.
        if (NativeLoader.shouldSkipInit()) {
            super.onCreate()
            return
        }
        // The thread policy is set before super.onCreate, so work done while the superclass
        // initialises is not flagged by StrictMode on this thread.
        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.Builder()
                .permitAll()
                .build()
        )
        super.onCreate()

        // The process name comes from matching this pid against runningAppProcesses. If the list
        // is null or no entry matches, processName stays null and full initialisation goes ahead.
        val pid = Process.myPid()
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        var processName: String? = null
        val list = manager.runningAppProcesses
        if (list != null) {
            for (process in list) {
                if (process.pid == pid) {
                    processName = process.processName
                    break
                }
            }
        }
        // The Ixsafen SDK runs in its own process, which needs no app initialisation
        if (processName != null && processName.contains(":ixsafen_process")) {
            return
        }

        ExtrasReader.initializeApp(this)
        // application is lateinit, so reading it before this line, or in a process that returned
        // early above, throws UninitializedPropertyAccessException.
        application = this

        registerActivityLifecycleCallbacks(activityCallbacks)

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        initCrashHandler()

        // The lock is the class object, so this call is serialised with any other code that
        // synchronises on it. The config is found by resource name, and getIdentifier returns 0 if
        // it is missing.
        synchronized(NetworkSecurityInitializer::class.java) {
            NetworkSecurityInitializer.initializeWithNetworkSecurityConfiguration(this, this.resources.getIdentifier("network_security_config", "xml", this.packageName))
        }

        // The three holders get separate PreferenceStore instances over the same "SharedPref"
        // name. They must be set before clearNotificationCache, which writes through SessionPrefs.
        SessionPrefs.sharedPref = PreferenceStore(this, "SharedPref")
        AccountPrefs.sharedPref = PreferenceStore(this, "SharedPref")
        PrefsHolder.sharedPref = PreferenceStore(this, "SharedPref")
        clearNotificationCache()

        initStetho()

        setupNightMode()

        PlatformDelegate.setApplicationId("YOUR_APPLICATION_ID")
        PlatformDelegate.setApplicationVersion("1.0.0")

        PlatformDelegate.setApplicationScheme("Sample Banking Android App")
        PlatformDelegate.initialize(this)
        ThirdPartyTokenManagerFactory.setContext(this)
    }

    private fun setupNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clearNotificationCache() {
        // Resets the notification fields. It runs on every full start from onCreate, and also on
        // ON_DESTROY events.
        SessionPrefs.setNotificationId("")
        SessionPrefs.setNotificationType("")
        SessionPrefs.setFromNotification(false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        isInBackground = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        isInBackground = false
    }

    private fun initStetho() {
        // FLAG_DEBUGGABLE is a bit in applicationInfo.flags, so Stetho is only initialised in
        // debuggable builds.
        if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            Stetho.initializeWithDefaults(this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onAppResume() {
        // Resume and pause write the same encrypted key with opposite values. They also update the
        // static flags that the ON_START and ON_STOP handlers set.
        val prefs = SessionPrefs.sharedPref
        PreferenceWriter.saveEncryptedBoolean(
            false,
            prefs,
            prefs.preferences.edit(),
            PreferenceStore.encryptKey("SessionManager.KEY_IS_APP_IN_BACKGROUND")
        )
        isInBackground = false
        isInForeground = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onAppPause() {
        val prefs = SessionPrefs.sharedPref
        PreferenceWriter.saveEncryptedBoolean(
            true,
            prefs,
            prefs.preferences.edit(),
            PreferenceStore.encryptKey("SessionManager.KEY_IS_APP_IN_BACKGROUND")
        )
        isInBackground = true
        isInForeground = false
    }

    private fun initCrashHandler() {
        // ApplicationHolder wraps this application as the crash reporter. Nothing is installed
        // when SafeLooper.currentLooperGuard already yields a value, so a repeated call does not
        // stack handlers.
        val reporter = ApplicationHolder(this)
        // Install the crash handler only when this thread has no looper guard yet
        if (SafeLooper.currentLooperGuard.get() == null) {
            CrashHandlerHolder.instance.reporter = reporter
            registerActivityLifecycleCallbacks(CrashHandlerHolder.instance.lifecycleCallbacks)
            val looperHandler = SafeLooper.mainHandler
            // removeMessages drops pending main-handler messages whose what is 0 and whose obj is
            // quitToken, before a new SafeLooper runnable is posted.
            looperHandler.removeMessages(0, SafeLooper.quitToken)
            looperHandler.post(SafeLooper())
            val handler = CrashHandlerHolder.instance
            SafeLooper.crashHandler = handler
            // This replaces the process-wide default uncaught exception handler with the same
            // instance that SafeLooper was given.
            Thread.setDefaultUncaughtExceptionHandler(CrashHandlerHolder.instance)
        }
    }

    /**
     * workerFactory is lateinit, so building this configuration before the factory is injected
     * throws.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setMinimumLoggingLevel(Log.DEBUG)
            .setWorkerFactory(workerFactory)
            .build()

    companion object {
        @JvmField
        var mainHandler: Handler? = null
        @JvmField
        var deferredInitializer: CountdownRunnable? = null

        lateinit var application: PNBApplication

        @JvmField
        var isInBackground = false
        @JvmField
        var isInForeground = false
        @JvmField
        var createdApplication: PNBApplication? = null

        // The native load runs during class initialisation, before the first instance is
        // constructed and before onCreate checks NativeLoader.shouldSkipInit.
        init {
            NativeLoader.load()
        }
    }

    init {
        // This is set at construction, so unlike application it is non-null even when onCreate
        // returns early.
        createdApplication = this
    }
}
