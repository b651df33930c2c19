/*
 * Builds the device's camera quirk list each time it is handed a settings object, then publishes
 * it to CameraQuirksHolder.quirks and logs it. For each quirk, a default flag is derived from
 * Build fields and string-table values, and settings.a is called with the quirk class and that
 * flag. The quirk is created and added only when that call returns true. The quirks are checked in
 * a fixed order, so the list keeps that order.
 */
package app.camera.quirks;

import app.list.Log2;
import app.strings.StringTable;

import android.os.Build;
import android.util.Pair;

import androidx.camera.core.impl.N0_2;
import androidx.camera.core.impl.Q0_2;
import androidx.camera.core.internal.compat.quirk.CaptureFailedRetryQuirk;
import androidx.camera.core.internal.compat.quirk.ImageCaptureRotationOptionQuirk;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;
import androidx.camera.core.internal.compat.quirk.LowMemoryQuirk;
import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;
import androidx.core.util.Consumer;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Rebuilds the device quirk list whenever the quirk settings change.
 */
public final class CameraQuirksConsumer implements Consumer {
    @Override
    public final void accept(Object o) {
        // The cast throws ClassCastException if the value passed in is not an N0_2.
        N0_2 settings = (N0_2) o;
        ArrayList quirks = new ArrayList<>();
        String brand = Build.BRAND;
        boolean needsRotationOption;
        // The default is true only for two brand and model pairs, each compared without regard to
        // case; && binds tighter than ||, so each pair must match as a whole.
        if (StringTable.lookup(34967).equalsIgnoreCase(brand) && StringTable.lookup(34968).equalsIgnoreCase(Build.MODEL)
                || StringTable.lookup(34969).equalsIgnoreCase(brand)
                && StringTable.lookup(34970).equalsIgnoreCase(Build.MODEL)) {
            needsRotationOption = true;
        } else {
            // Further device checks; their result is not used.
            String fingerprint = Build.FINGERPRINT;
            String fingerprintPrefix = StringTable.lookup(34971);
            if (!fingerprint.startsWith(fingerprintPrefix) && !fingerprint.startsWith(StringTable.lookup(34972))) {
                String model = Build.MODEL;
                String modelMarker = StringTable.lookup(34973);
                if (!model.contains(modelMarker) && !model.contains(StringTable.lookup(34974))
                        && !model.contains(StringTable.lookup(34975)) && !model.contains(StringTable.lookup(34976))
                        && !Build.MANUFACTURER.contains(StringTable.lookup(34977))
                        && (!brand.startsWith(fingerprintPrefix) || !Build.DEVICE.startsWith(fingerprintPrefix))
                        && !Build.PRODUCT.equals(modelMarker)) {
                    Build.HARDWARE.contains(StringTable.lookup(34978));
                }
            }
            needsRotationOption = false;
        }
        if (settings.a(ImageCaptureRotationOptionQuirk.class, needsRotationOption)) {
            quirks.add(new ImageCaptureRotationOptionQuirk());
        }
        // SurfaceOrderQuirk defaults to true on every device, so only settings.a can leave it out.
        if (settings.a(SurfaceOrderQuirk.class, true)) {
            quirks.add(new SurfaceOrderQuirk());
        }
        // Locale.US keeps upper-casing independent of the device locale, so the same brand, model
        // and device names always yield the same lookup keys.
        Locale locale = Locale.US;
        String upperBrand = brand.toUpperCase(locale);
        String model = Build.MODEL;
        String upperModel = model.toUpperCase(locale);
        // Matches only on the exact upper-cased brand and model pair; a matching model under
        // another brand does not count.
        if (settings.a(CaptureFailedRetryQuirk.class, CaptureFailedRetryQuirk.a.contains(Pair.create(upperBrand, upperModel)))) {
            quirks.add(new CaptureFailedRetryQuirk());
        }
        if (settings.a(LowMemoryQuirk.class, LowMemoryQuirk.a.contains(model.toUpperCase(locale)))) {
            quirks.add(new LowMemoryQuirk());
        }
        String jpegBrand = StringTable.lookup(34979);
        // Either a matching brand or LargeJpegImageQuirk.e() turns this default on.
        boolean isLargeJpegImage = jpegBrand.equalsIgnoreCase(brand) || LargeJpegImageQuirk.e();
        if (settings.a(LargeJpegImageQuirk.class, isLargeJpegImage)) {
            quirks.add(new LargeJpegImageQuirk());
        }
        // Unlike the large JPEG check, this needs both the brand match and the upper-cased device
        // name in the set.
        boolean isIncorrectJpegMetadata = jpegBrand.equalsIgnoreCase(brand)
                && IncorrectJpegMetadataQuirk.a.contains(Build.DEVICE.toUpperCase(locale));
        if (settings.a(IncorrectJpegMetadataQuirk.class, isIncorrectJpegMetadata)) {
            quirks.add(new IncorrectJpegMetadataQuirk());
        }
        // A new Q0_2 replaces the volatile field in one write, so readers see either the previous
        // list or the new one.
        CameraQuirksHolder.quirks = new Q0_2(quirks);
        String prefix = StringTable.lookup(34980);
        String message = new StringBuilder(prefix).append(Q0_2.d(CameraQuirksHolder.quirks)).toString();
        Log2.debug(StringTable.lookup(34981), message);
    }
}
