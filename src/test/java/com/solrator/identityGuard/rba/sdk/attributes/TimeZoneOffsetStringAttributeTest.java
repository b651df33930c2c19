package com.solrator.identityGuard.rba.sdk.attributes;

import static org.junit.Assert.assertEquals;

import java.util.TimeZone;
import org.junit.After;
import org.junit.Test;

/** The device-fingerprint time-zone label: hours from UTC, with a plus only for positive offsets. */
public class TimeZoneOffsetStringAttributeTest {
    private final TimeZone saved = TimeZone.getDefault();

    @After
    public void restore() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void labelsOffsetInWholeHours() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Manila"));
        assertEquals("UTC+8", new TimeZoneOffsetStringAttribute().getValue());

        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT+5"));
        assertEquals("UTC-5", new TimeZoneOffsetStringAttribute().getValue());

        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        assertEquals("UTC0", new TimeZoneOffsetStringAttribute().getValue());
    }
}
