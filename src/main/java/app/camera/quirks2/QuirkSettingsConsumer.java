/*
 * Builds the quirk list each time new settings arrive: for each of two SurfaceView quirks it
 * computes a device-based default, lets the settings object decide whether the quirk applies, then
 * publishes the list to QuirkHolder.quirks and logs it.
 */
package app.camera.quirks2;

import app.list.Log2;

import android.os.Build;

import androidx.camera.core.impl.N0_2;
import androidx.camera.core.impl.Q0_2;
import androidx.camera.view.internal.compat.quirk.SurfaceViewNotCroppedByParentQuirk;
import androidx.camera.view.internal.compat.quirk.SurfaceViewStretchedQuirk;
import androidx.core.util.Consumer;

import StringLookup.StringTable;

import java.util.ArrayList;

public final class QuirkSettingsConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        N0_2 settings = (N0_2) obj;
        ArrayList arrayList = new ArrayList();
        int sdkInt = Build.VERSION.SDK_INT;
        boolean notCropped = false;
        // Only devices below API 33 matching one of the listed manufacturer/device pairs
        boolean stretched = (sdkInt >= 33 || ((!StringTable.a(18555).equalsIgnoreCase(Build.MANUFACTURER) || (!StringTable.a(18556).equalsIgnoreCase(Build.DEVICE) && !StringTable.a(18557).equalsIgnoreCase(Build.DEVICE))) && !((StringTable.a(18558).equalsIgnoreCase(Build.MANUFACTURER) && StringTable.a(18559).equalsIgnoreCase(Build.DEVICE)) || (StringTable.a(18560).equalsIgnoreCase(Build.MANUFACTURER) && StringTable.a(18561).equalsIgnoreCase(Build.DEVICE))))) ? false : true;
        // The settings have the last say: settings.a receives the computed default, and only its
        // returned boolean decides whether the quirk is added.
        if (settings.a(SurfaceViewStretchedQuirk.class, stretched)) {
            arrayList.add(new SurfaceViewStretchedQuirk());
        }
        // Both the manufacturer and the model must match, each compared without regard to case.
        if (StringTable.a(18562).equalsIgnoreCase(Build.MANUFACTURER) && StringTable.a(18563).equalsIgnoreCase(Build.MODEL)) {
            notCropped = true;
        }
        if (settings.a(SurfaceViewNotCroppedByParentQuirk.class, notCropped)) {
            arrayList.add(new SurfaceViewNotCroppedByParentQuirk());
        }
        // The field is assigned only after both checks have run, so readers never see a list that
        // is still being filled.
        QuirkHolder.quirks = new Q0_2(arrayList);
        Log2.log(StringTable.a(18565), StringTable.a(18564) + Q0_2.d(QuirkHolder.quirks));
    }
}
