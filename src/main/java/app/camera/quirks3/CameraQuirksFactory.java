/*
 * Builds the list of camera workarounds that apply to one camera on the running device.
 * createQuirks first waits for the global QuirkSettings. Then, quirk by quirk, it works out
 * whether the device and camera match, using hardware level, lens facing, Build fields or model
 * sets held by each quirk class. That result goes to shouldEnableQuirk as the default, and
 * shouldEnableQuirk makes the final decision. Each approved quirk is appended in a fixed order,
 * and the list is wrapped in a Quirks object, logged at debug level and returned.
 */
package app.camera.quirks3;

import StringLookup.StringTable;
import app.list.Log2;
import compat.CameraCharacteristicsCompat;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.compat.quirk.AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk;
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.internal.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.internal.compat.quirk.AspectRatioLegacyApi21Quirk;
import androidx.camera.camera2.internal.compat.quirk.CamcorderProfileResolutionQuirk;
import androidx.camera.camera2.internal.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk;
import androidx.camera.camera2.internal.compat.quirk.CaptureNoResponseQuirk;
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionStuckQuirk;
import androidx.camera.camera2.internal.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.internal.compat.quirk.FlashTooSlowQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFlashNotFireQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureWashedOutImageQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk;
import androidx.camera.camera2.internal.compat.quirk.IncorrectCaptureStateQuirk;
import androidx.camera.camera2.internal.compat.quirk.JpegCaptureDownsizingQuirk;
import androidx.camera.camera2.internal.compat.quirk.JpegHalCorruptImageQuirk;
import androidx.camera.camera2.internal.compat.quirk.LegacyCameraOutputConfigNullPointerQuirk;
import androidx.camera.camera2.internal.compat.quirk.LegacyCameraSurfaceCleanupQuirk;
import androidx.camera.camera2.internal.compat.quirk.PreviewDelayWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.internal.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.internal.compat.quirk.PreviewStretchWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.internal.compat.quirk.TemporalNoiseQuirk;
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.camera.camera2.internal.compat.quirk.YuvImageOnePixelShiftQuirk;
import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.QuirkSettings;
import androidx.camera.core.impl.QuirkSettingsHolder;
import androidx.camera.core.impl.Quirks;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

/**
 * Creates the quirk instances for the device if there is any.
 */
public final class CameraQuirksFactory {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Runs every device check against the given characteristics and returns a new Quirks holding
     * only the approved quirks; the settings object alone can turn a quirk on or off against its
     * computed default. Nothing is cached here, so each call re-reads the Build fields and the
     * characteristics.
     */
    @NonNull
    public static Quirks createQuirks(
            @NonNull CameraCharacteristicsCompat cameraCharacteristicsCompat) {
        // Get the global quirk settings
        QuirkSettings quirkFlagSource;
        // The settings arrive through a future; get() blocks the calling thread until they are
        // available.
        try {
            quirkFlagSource = (QuirkSettings) QuirkSettingsHolder.c.a.d().get();
        } catch (ExecutionException | InterruptedException e) {
            // A failed or interrupted wait is rethrown as an unchecked AssertionError wrapping the
            // cause, so the method declares no checked exception and never returns a partial list.
            throw new AssertionError(StringTable.get(26863), e);
        }
        // The append order below fixes the order of quirks inside the returned Quirks and in the
        // logged message.
        List<Quirk> quirks = new ArrayList<>();

        Integer level = cameraCharacteristicsCompat.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        // The hardware level may be absent, so the null test comes first and the Integer is
        // unboxed only when present: null gives false, LEGACY gives true, any other level gives
        // false.
        boolean isLegacyLevel = level != null
                && level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
        if (quirkFlagSource.shouldEnableQuirk(AeFpsRangeLegacyQuirk.class, isLegacyLevel)) {
            quirks.add(new AeFpsRangeLegacyQuirk(cameraCharacteristicsCompat));
        }
        cameraCharacteristicsCompat.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        // With a default of false, this quirk is added only when the settings explicitly enable
        // it.
        if (quirkFlagSource.shouldEnableQuirk(AspectRatioLegacyApi21Quirk.class, false)) {
            quirks.add(new AspectRatioLegacyApi21Quirk());
        }
        // Build.DEVICE is lowercased with Locale.US so the result does not depend on the default
        // locale; contains() is then an exact match, so set entries must be lowercase to match.
        boolean isLegacyLevel2 =
                JpegHalCorruptImageQuirk.a.contains(Build.DEVICE.toLowerCase(Locale.US));
        if (quirkFlagSource.shouldEnableQuirk(JpegHalCorruptImageQuirk.class, isLegacyLevel2)) {
            quirks.add(new JpegHalCorruptImageQuirk());
        }
        // The && short-circuits, so LENS_FACING is read only when the model is listed, and the
        // quirk applies to front cameras only.
        boolean isLegacyLevel3 = JpegCaptureDownsizingQuirk.a.contains(
                Build.MODEL.toLowerCase(Locale.US))
                && cameraCharacteristicsCompat.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT;
        if (quirkFlagSource.shouldEnableQuirk(JpegCaptureDownsizingQuirk.class, isLegacyLevel3)) {
            quirks.add(new JpegCaptureDownsizingQuirk());
        }
        // The hardware level is fetched again here and before several later checks; each fetch
        // reads the same key, so all these legacy flags agree for one camera.
        Integer level2 = cameraCharacteristicsCompat.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        boolean isLegacyLevel4 =
                level2 != null
                        && level2 == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
        if (quirkFlagSource.shouldEnableQuirk(CamcorderProfileResolutionQuirk.class, isLegacyLevel4)) {
            quirks.add(new CamcorderProfileResolutionQuirk(cameraCharacteristicsCompat));
        }
        // Calling equalsIgnoreCase on the table string means a null Build.HARDWARE compares as
        // false instead of throwing; either of the two values qualifies, but only for a back
        // camera.
        boolean isLegacyLevel5 = (StringTable.get(26830).equalsIgnoreCase(Build.HARDWARE)
                || StringTable.get(26831).equalsIgnoreCase(Build.HARDWARE))
                && cameraCharacteristicsCompat.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK;
        if (quirkFlagSource.shouldEnableQuirk(CaptureNoResponseQuirk.class, isLegacyLevel5)) {
            quirks.add(new CaptureNoResponseQuirk());
        }
        Integer level3 = cameraCharacteristicsCompat.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        boolean isLegacyLevel6 =
                level3 != null
                        && level3 == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
        if (quirkFlagSource.shouldEnableQuirk(LegacyCameraOutputConfigNullPointerQuirk.class, isLegacyLevel6)) {
            quirks.add(new LegacyCameraOutputConfigNullPointerQuirk());
        }
        // Added only when the settings force it, since its default is false.
        if (quirkFlagSource.shouldEnableQuirk(LegacyCameraSurfaceCleanupQuirk.class, false)) {
            quirks.add(new LegacyCameraSurfaceCleanupQuirk());
        }
        // This set and the next are checked against the upper-cased model, unlike the lowercase
        // DEVICE and MODEL checks above, so their entries must be upper case.
        boolean isLegacyLevel7 = ImageCaptureWashedOutImageQuirk.a.contains(
                Build.MODEL.toUpperCase(Locale.US))
                && cameraCharacteristicsCompat.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK;
        if (quirkFlagSource.shouldEnableQuirk(ImageCaptureWashedOutImageQuirk.class, isLegacyLevel7)) {
            quirks.add(new ImageCaptureWashedOutImageQuirk());
        }
        boolean isLegacyLevel8 =
                CameraNoResponseWhenEnablingFlashQuirk.a.contains(
                        Build.MODEL.toUpperCase(Locale.US))
                        && cameraCharacteristicsCompat.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK;
        if (quirkFlagSource.shouldEnableQuirk(CameraNoResponseWhenEnablingFlashQuirk.class, isLegacyLevel8)) {
            quirks.add(new CameraNoResponseWhenEnablingFlashQuirk());
        }
        // Both brand strings are reused by later checks
        String yuvShiftBrand = StringTable.get(26832);
        String yuvShiftSharedBrand = StringTable.get(26833);
        // True when any one brand-and-model pair matches, each side compared case-insensitively;
        // the shared brand value pairs with four different models.
        boolean isLegacyLevel9 = (yuvShiftBrand.equalsIgnoreCase(Build.BRAND)
                && StringTable.get(26834).equalsIgnoreCase(Build.MODEL))
                || (yuvShiftSharedBrand.equalsIgnoreCase(Build.BRAND)
                && StringTable.get(26835).equalsIgnoreCase(Build.MODEL))
                || (yuvShiftSharedBrand.equalsIgnoreCase(Build.BRAND)
                && StringTable.get(26836).equalsIgnoreCase(Build.MODEL))
                || (yuvShiftSharedBrand.equalsIgnoreCase(Build.BRAND)
                && StringTable.get(26837).equalsIgnoreCase(Build.MODEL))
                || (yuvShiftSharedBrand.equalsIgnoreCase(Build.BRAND)
                && StringTable.get(26838).equalsIgnoreCase(Build.MODEL))
                || (StringTable.get(26839).equalsIgnoreCase(Build.BRAND)
                && StringTable.get(26840).equalsIgnoreCase(Build.MODEL));
        if (quirkFlagSource.shouldEnableQuirk(YuvImageOnePixelShiftQuirk.class, isLegacyLevel9)) {
            quirks.add(new YuvImageOnePixelShiftQuirk());
        }
        // Starts false, so the quirk's default stays off unless some list entry matches.
        boolean is3aUpdateRequiredByTorchFlashTooSlow = false;
        for (String model : FlashTooSlowQuirk.a) {
            // This is a prefix match: an entry "X1" also matches an upper-cased model "X1-PRO". A
            // prefix hit on a front camera keeps looping, and the loop stops at the first hit on a
            // back camera.
            if (Build.MODEL.toUpperCase(Locale.US).startsWith(model)
                    && cameraCharacteristicsCompat.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK) {
                is3aUpdateRequiredByTorchFlashTooSlow = true;
                break;
            }
        }
        if (quirkFlagSource.shouldEnableQuirk(FlashTooSlowQuirk.class,
                is3aUpdateRequiredByTorchFlashTooSlow)) {
            quirks.add(new FlashTooSlowQuirk());
        }
        // Needs the brand, an OS level below TIRAMISU (API 33) and a front camera; on API 33 or
        // later this is false for every brand.
        boolean isAfRegionFlipped =
                Build.BRAND.equalsIgnoreCase(StringTable.get(26841))
                        && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                        && cameraCharacteristicsCompat.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT;
        if (quirkFlagSource.shouldEnableQuirk(AfRegionFlipHorizontallyQuirk.class,
                isAfRegionFlipped)) {
            quirks.add(new AfRegionFlipHorizontallyQuirk());
        }
        Integer level4 = cameraCharacteristicsCompat.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        boolean is3aUpdateRequiredByLegacy =
                level4 != null
                        && level4 == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
        if (quirkFlagSource.shouldEnableQuirk(ConfigureSurfaceToSecondarySessionFailQuirk.class,
                is3aUpdateRequiredByLegacy)) {
            quirks.add(new ConfigureSurfaceToSecondarySessionFailQuirk());
        }
        Integer level5 = cameraCharacteristicsCompat.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        boolean is3aUpdateRequiredByLegacy1 =
                level5 != null
                        && level5 == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
        if (quirkFlagSource.shouldEnableQuirk(PreviewOrientationIncorrectQuirk.class,
                is3aUpdateRequiredByLegacy1)) {
            quirks.add(new PreviewOrientationIncorrectQuirk());
        }
        Integer level6 = cameraCharacteristicsCompat.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        boolean is3aUpdateRequiredByLegacy2 =
                level6 != null
                        && level6 == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
        if (quirkFlagSource.shouldEnableQuirk(CaptureSessionStuckQuirk.class,
                is3aUpdateRequiredByLegacy2)) {
            quirks.add(new CaptureSessionStuckQuirk());
        }
        // Two model lists are used: entries in b count only for a front camera, while entries in a
        // count for any lens. The quirk's default is true if either matches.
        boolean isFlashNotFireFrontModel = ImageCaptureFlashNotFireQuirk.b.contains(
                Build.MODEL.toLowerCase(Locale.US))
                && cameraCharacteristicsCompat.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT;
        boolean isFlashNotFireModel = ImageCaptureFlashNotFireQuirk.a.contains(
                Build.MODEL.toLowerCase(Locale.US));
        if (quirkFlagSource.shouldEnableQuirk(ImageCaptureFlashNotFireQuirk.class,
                (isFlashNotFireFrontModel
                        || isFlashNotFireModel))) {
            quirks.add(new ImageCaptureFlashNotFireQuirk());
        }
        // Same lowercase model test as above, limited to back cameras.
        boolean isFlashUnderexposureModel =
                ImageCaptureWithFlashUnderexposureQuirk.a.contains(
                        Build.MODEL.toLowerCase(Locale.US))
                        && cameraCharacteristicsCompat.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK;
        if (quirkFlagSource.shouldEnableQuirk(ImageCaptureWithFlashUnderexposureQuirk.class,
                isFlashUnderexposureModel)) {
            quirks.add(new ImageCaptureWithFlashUnderexposureQuirk());
        }
        boolean isAutoFlashFailModel =
                ImageCaptureFailWithAutoFlashQuirk.a.contains(
                        Build.MODEL.toLowerCase(Locale.US))
                        && cameraCharacteristicsCompat.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT;
        if (quirkFlagSource.shouldEnableQuirk(ImageCaptureFailWithAutoFlashQuirk.class,
                isAutoFlashFailModel)) {
            quirks.add(new ImageCaptureFailWithAutoFlashQuirk());
        }
        Integer level7 = cameraCharacteristicsCompat.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        boolean is3aUpdateRequiredByLegacy3 =
                level7 != null
                        && level7 == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
        if (quirkFlagSource.shouldEnableQuirk(IncorrectCaptureStateQuirk.class,
                is3aUpdateRequiredByLegacy3)) {
            quirks.add(new IncorrectCaptureStateQuirk());
        }
        boolean isTorchFlashRequiredModel = false;
        // Unlike the FlashTooSlowQuirk loop, this needs an exact match of the upper-cased model,
        // reads list b, and applies to front cameras.
        for (String model : TorchFlashRequiredFor3aUpdateQuirk.b) {
            if (Build.MODEL.toUpperCase(Locale.US).equals(model)
                    && cameraCharacteristicsCompat.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT) {
                isTorchFlashRequiredModel = true;
                break;
            }
        }
        if (quirkFlagSource.shouldEnableQuirk(TorchFlashRequiredFor3aUpdateQuirk.class,
                isTorchFlashRequiredModel)) {
            // One of three quirks in this method built with the characteristics; the others take
            // no arguments.
            quirks.add(new TorchFlashRequiredFor3aUpdateQuirk(cameraCharacteristicsCompat));
        }
        // Also reused by the video snapshot check below
        String stretchManufacturer = StringTable.get(26842);
        // Pairs with four of the six model checks below; all six compare against
        // Build.MANUFACTURER.
        String stretchSharedManufacturer = StringTable.get(26844);
        boolean isPreviewVideoStabilizationOffWhenConcurrentVideo =
                (stretchManufacturer.equalsIgnoreCase(Build.MANUFACTURER)
                        && StringTable.get(26843).equalsIgnoreCase(Build.MODEL))
                        || (stretchSharedManufacturer.equalsIgnoreCase(Build.MANUFACTURER)
                        && StringTable.get(26845).equalsIgnoreCase(Build.MODEL))
                        || (stretchSharedManufacturer.equalsIgnoreCase(Build.MANUFACTURER)
                        && StringTable.get(26846).equalsIgnoreCase(Build.MODEL))
                        || (stretchSharedManufacturer.equalsIgnoreCase(Build.MANUFACTURER)
                        && StringTable.get(26847).equalsIgnoreCase(Build.MODEL))
                        || (StringTable.get(26848).equalsIgnoreCase(Build.MANUFACTURER)
                        && StringTable.get(26849).equalsIgnoreCase(Build.MODEL))
                        || (stretchSharedManufacturer.equalsIgnoreCase(Build.MANUFACTURER)
                        && StringTable.get(26850).equalsIgnoreCase(Build.MODEL));
        if (quirkFlagSource.shouldEnableQuirk(PreviewStretchWhenVideoCaptureIsBoundQuirk.class,
                isPreviewVideoStabilizationOffWhenConcurrentVideo)) {
            quirks.add(new PreviewStretchWhenVideoCaptureIsBoundQuirk());
        }
        boolean isPreviewDelayWhenBindingWithVideoCapture =
                StringTable.get(26851).equalsIgnoreCase(Build.MANUFACTURER);
        if (quirkFlagSource.shouldEnableQuirk(PreviewDelayWhenVideoCaptureIsBoundQuirk.class,
                isPreviewDelayWhenBindingWithVideoCapture)) {
            quirks.add(new PreviewDelayWhenVideoCaptureIsBoundQuirk());
        }
        // The five static checks on the quirk class are ORed with two inline model checks.
        // Evaluation stops at the first true term, so h() runs only when every earlier term is
        // false.
        boolean is3ADelayBeforeVideoRecordStart =
                ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.e()
                || ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.f()
                || ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.i()
                || ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.g()
                || (StringTable.get(26852).equalsIgnoreCase(Build.MODEL)
                && Build.VERSION.SDK_INT == Build.VERSION_CODES.Q)
                || (yuvShiftBrand.equalsIgnoreCase(Build.BRAND)
                && StringTable.get(26853).equalsIgnoreCase(Build.MODEL))
                || ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.h();
        if (quirkFlagSource.shouldEnableQuirk(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.class,
                is3ADelayBeforeVideoRecordStart)) {
            quirks.add(new ImageCaptureFailedWhenVideoCaptureIsBoundQuirk());
        }
        boolean isVideoCaptureNeedSlowMotion =
                StringTable.get(26854).equalsIgnoreCase(Build.MODEL)
                        && cameraCharacteristicsCompat.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT;
        if (quirkFlagSource.shouldEnableQuirk(TemporalNoiseQuirk.class,
                isVideoCaptureNeedSlowMotion)) {
            quirks.add(new TemporalNoiseQuirk());
        }
        boolean isPictureFailedToTakeInVideoRecording =
                ImageCaptureFailedForVideoSnapshotQuirk.a.contains(
                        Build.MODEL.toLowerCase(Locale.US))
                        || ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                        && (StringTable.get(26855).equalsIgnoreCase(Build.SOC_MANUFACTURER)))
                        || (Build.HARDWARE.toLowerCase(Locale.US).startsWith(StringTable.get(26856)))
                        || (StringTable.get(26857).equalsIgnoreCase(Build.BRAND)
                        && Build.HARDWARE.toLowerCase(Locale.US).startsWith(StringTable.get(26858)))
                        || (stretchManufacturer.equalsIgnoreCase(Build.BRAND)
                        && StringTable.get(26859).equalsIgnoreCase(Build.MODEL));
        if (quirkFlagSource.shouldEnableQuirk(ImageCaptureFailedForVideoSnapshotQuirk.class,
                isPictureFailedToTakeInVideoRecording)) {
            quirks.add(new ImageCaptureFailedForVideoSnapshotQuirk());
        }
        // Same brand value as the YUV shift check, combined with a prefix test on the lowercased
        // model.
        boolean isImageAnalysisNeedManuallyFallbackCamera2Template =
                yuvShiftSharedBrand.equalsIgnoreCase(Build.BRAND)
                        && Build.MODEL.toLowerCase(Locale.US).startsWith(StringTable.get(26860));
        if (quirkFlagSource.shouldEnableQuirk(
                AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk.class,
                isImageAnalysisNeedManuallyFallbackCamera2Template)) {
            quirks.add(new AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk());
        }

        // An empty list is possible when no check matches and the settings add nothing; Quirks is
        // still created and returned.
        Quirks quirkSettings = new Quirks(quirks);
        // Quirks.toString renders the collected quirks for the debug log line.
        String message = StringTable.get(26861) + Quirks.toString(quirkSettings);
        Log2.debug(StringTable.get(26862), message);
        return quirkSettings;
    }
}
