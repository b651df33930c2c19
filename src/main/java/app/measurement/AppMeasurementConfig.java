package app.measurement;

import android.content.Context;
import android.os.BaseBundle;

import common.Checks;
import strings.StringTable;

/**
 * Configuration for measurement, taken from the application context
 * and an optional service config.
 */
public final class AppMeasurementConfig {
   public boolean enabled;
   public final Context appContext;
   public final Long installTime;
   public com.google.android.gms.internal.measurement.u0 rawConfig;
   public String appId;
   public String appName;
   public String gmpAppId;
   public long timestamp;
   public String sessionToken;
   public Boolean measurementEnabled;

   /**
    * Creates a config from the context, raw service config, and
    * install time.
    *
    * @param applicationContext a context; its application context is kept
    * @param rawServiceConfig   the service config, may be null
    * @param installTime        the install time, may be null
    */
   public AppMeasurementConfig(Context applicationContext,
                               com.google.android.gms.internal
                                     .measurement.u0 rawServiceConfig,
                               Long installTime) {
      // Stays true unless a non-null service config supplies a value.
      this.enabled = true;
      Checks.checkNotNull(applicationContext);
      // The application context is kept instead of the caller's context, so a shorter-lived
      // context passed in is not retained.
      Context applicationContext1 =
            applicationContext.getApplicationContext();
      Checks.checkNotNull(applicationContext1);
      this.appContext = applicationContext1;
      this.installTime = installTime;
      // Without a service config, every field except enabled, the context and the install time
      // stays null or zero.
      if (rawServiceConfig != null) {
         com.google.android.gms.internal.measurement.u0 config =
               rawServiceConfig;
         this.rawConfig = config;
         this.appId = config.f;
         this.appName = config.e;
         this.gmpAppId = config.d;
         this.enabled = config.c;
         this.timestamp = config.b;
         this.sessionToken = config.h;
         BaseBundle bundle = config.g;
         // measurementEnabled stays null when the config has no bundle; a bundle without the key
         // gives true.
         if (bundle != null) {
            String baseKey = StringTable.lookup(286);
            boolean enabled = bundle.getBoolean(baseKey, true);
            this.measurementEnabled = enabled;
         }
      }
   }
}
