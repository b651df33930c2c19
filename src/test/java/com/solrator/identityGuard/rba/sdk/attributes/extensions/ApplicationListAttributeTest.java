package com.solrator.identityGuard.rba.sdk.attributes.extensions;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import com.solrator.identityGuard.rba.sdk.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The device-fingerprint list of installed applications. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApplicationListAttributeTest {

    @Test
    public void appWithStyledLabelIsListed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SpannableString label = new SpannableString("Styled Notes");
        label.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, 0);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.notes";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
        Utils.initManagers(app);

        String list = (String) new ApplicationListAttribute().getValue();

        assertTrue(list, list.contains("Styled"));
    }
}
