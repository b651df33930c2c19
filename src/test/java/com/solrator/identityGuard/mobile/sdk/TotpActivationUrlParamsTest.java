package com.solrator.identityGuard.mobile.sdk;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import com.solrator.identityGuard.mobile.sdk.exception.InvalidLaunchLinkException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A TOTP launch link's code lifetime ("period"). */
@RunWith(RobolectricTestRunner.class)
public class TotpActivationUrlParamsTest {

    private static TotpActivationUrlParams parse(String period) throws Exception {
        return new TotpActivationUrlParams(Uri.parse("otpauth://totp/alice?secret=JBSWY3DPEHPK3PXP&period=" + period));
    }

    @Test
    public void zeroPeriodKeepsTheDefaultOf30() throws Exception {
        assertEquals(Integer.valueOf(60), parse("60").getPeriod());
        assertEquals(Integer.valueOf(30), parse("0").getPeriod());
    }

    @Test(expected = InvalidLaunchLinkException.class)
    public void periodTooLargeForAnIntIsAnInvalidLink() throws Exception {
        parse("99999999999");
    }
}
