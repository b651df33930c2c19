/*
 * Keeps Android system services as static state set by initManagers, and checks whether the device
 * looks rooted. initManagers must run first, because each getter throws SdkNotInitializedException
 * while its service is null. The root check tries three tests in order: build tags containing
 * test-keys, an su file on fixed paths or in the "path" environment directories, then running
 * which su. getDeviceUnsecureReason names the first test that hits.
 */
package com.solrator.identityGuard.rba.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import com.solrator.identityGuard.rba.sdk.exception.SdkNotInitializedException;

import StringLookup.StringTable;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class Utils {
    private static WifiManager wifiManager;
    private static PackageManager packageManager;
    private static ConnectivityManager connectivityManager;
    private static WindowManager windowManager;
    private static TelephonyManager telephonyManager;
    private static LocationManager locationManager;

    /**
     * Calling this again replaces all six references with services taken from the new context.
     */
    public static void initManagers(final Context context) {
        wifiManager = (WifiManager) context.getSystemService(StringTable.get(11073));
        packageManager = context.getPackageManager();
        connectivityManager = (ConnectivityManager) context.getSystemService(StringTable.get(11074));
        windowManager = (WindowManager) context.getSystemService(StringTable.get(11075));
        telephonyManager = (TelephonyManager) context.getSystemService(StringTable.get(11076));
        locationManager = (LocationManager) context.getSystemService(StringTable.get(11077));
    }

    private static boolean isTestBuild() {
        String buildTags = Build.TAGS;
        // Build.TAGS can be null, hence the check; a value such as "release-keys" gives false.
        return buildTags != null && buildTags.contains("test-keys");
    }

    /**
     * Any exception while probing files, such as a SecurityException from File.exists, is
     * swallowed and the result is false.
     */
    private static boolean hasSuBinary() {
        try {
            final String[] filePaths = new String[]{
                    "/system/app/Superuser.apk",
                    "/system/app/SuperSU/SuperSU.apk",
                    "/system/xbin/su",
                    "/system/xbin/supolicy"
            };
            for (String path : filePaths) {
                if ((new File(path)).exists()) {
                    return true;
                }
            }

            final String env = System.getenv("path");
            if (env != null && env.length() > 0) {
                // A slash is added only if missing, so "/sbin" and "/sbin/" both become
                // "/sbin/su".
                for (String item : env.split(":")) {
                    String basePath = item.endsWith("/") ? item : item + "/";
                    basePath += "su";
                    if ((new File(basePath)).exists()) {
                        return true;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Returns false only when exec throws. Once the process starts, output stays non-null and the
     * lines read are not inspected, so the result is true.
     */
    private static boolean canExecuteSu() {
        Utils.SHELL_CMD check_suBinary = SHELL_CMD.check_su_binary;

        Process process;
        ArrayList<String> output = new ArrayList<String>();
        try {
            process = Runtime.getRuntime().exec(check_suBinary.command);
        } catch (Exception e) {
            output = null;
            return output != null;
        }
        BufferedReader br = new BufferedReader(new InputStreamReader(process.getInputStream()));
        String line;
        try {
            while ((line = br.readLine()) != null) {
                output.add(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                br.close();
            } catch (Exception ignored) {
            }
            process.destroy();
        }

        return output != null;
    }

    // accessor methods

    public static ConnectivityManager getConnectivityManager() throws SdkNotInitializedException {
        // The same guard appears in each getter below: a null field means initManagers has not
        // run.
        if (Utils.connectivityManager == null) {
            throw new SdkNotInitializedException();
        }
        return Utils.connectivityManager;
    }

    /**
     * Runs the checks in the same order as isDeviceUnsecure and returns the first match. On a
     * test-keys build the result is "buildTags" without any file probing, and an empty string
     * means no check hit.
     */
    public static String getDeviceUnsecureReason() {
        if (!isTestBuild()) {
            if (!hasSuBinary()) {
                if (!canExecuteSu()) {
                    return "";
                }
                return "escalatedPrivilege";
            }
            return "suExists";
        }
        return "buildTags";
    }

    public static LocationManager getLocationManager() throws SdkNotInitializedException {
        if (Utils.locationManager == null) {
            throw new SdkNotInitializedException();
        }
        return Utils.locationManager;
    }

    public static PackageManager getPackageManager() throws SdkNotInitializedException {
        if (Utils.packageManager == null) {
            throw new SdkNotInitializedException();
        }
        return Utils.packageManager;
    }

    public static TelephonyManager getTelephonyManager() throws SdkNotInitializedException {
        if (Utils.telephonyManager == null) {
            throw new SdkNotInitializedException();
        }
        return Utils.telephonyManager;
    }

    public static WifiManager getWifiManager() throws SdkNotInitializedException {
        if (Utils.wifiManager == null) {
            throw new SdkNotInitializedException();
        }
        return Utils.wifiManager;
    }

    public static WindowManager getWindowManager() throws SdkNotInitializedException {
        if (Utils.windowManager == null) {
            throw new SdkNotInitializedException();
        }
        return Utils.windowManager;
    }

    public static boolean hasPermission(Context context, String permission) {
        // Reads the field directly, so before initManagers this throws NullPointerException rather
        // than SdkNotInitializedException.
        return packageManager.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isDeviceUnsecure() {
        // Short-circuits, so the file probe and the process launch run only when the earlier
        // checks fail.
        return isTestBuild() || hasSuBinary() || canExecuteSu();
    }

    /**
     * Shell commands the root checks run.
     */
    enum SHELL_CMD {
        /** Asks the shell where an "su" binary is; any output means one exists. */
        check_su_binary(new String[] {"/system/xbin/which", "su"});

        /**
         * Passed to Runtime.exec as an argument array, so it runs directly without a shell.
         */
        final String[] command;

        SHELL_CMD(final String[] command) {
            this.command = command;
        }
    }
}
