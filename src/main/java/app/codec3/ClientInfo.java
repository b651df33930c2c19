/*
 * Holds six face-detection options copied from a FaceOptions. It is compared field by field and
 * hashed over the same six fields, so equal instances hash alike.
 */
package app.codec3;

import java.util.Arrays;

public final class ClientInfo {
    public final Classification schedule;
    public final ContourMode category;
    public final Boolean enabled;
    public final Float rate;
    public final LandmarkMode tier;
    public final Performance performance;

    /**
     * Fields are renamed on copy: landmarkMode becomes tier, classificationMode becomes schedule
     * and contourMode becomes category.
     */
    public ClientInfo(final FaceOptions options) {
        tier = options.landmarkMode;
        schedule = options.classificationMode;
        performance = options.performanceMode;
        category = options.contourMode;
        enabled = options.trackingEnabled;
        rate = options.minFaceSize;
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ClientInfo)) {
            return false;
        }
        ClientInfo that = (ClientInfo) other;
        // Each field goes through h4.p_2.a in a fixed order, and the && stops at the first
        // mismatch.
        return h4.p_2.a(this.tier, that.tier) && h4.p_2.a(this.schedule, that.schedule) && h4.p_2.a(this.performance, that.performance) && h4.p_2.a(this.category, that.category) && h4.p_2.a(this.enabled, that.enabled) && h4.p_2.a(this.rate, that.rate);
    }

    @Override
    public int hashCode() {
        // The array order tier, schedule, performance, category, enabled, rate matches equals, and
        // Arrays.hashCode accepts null elements.
        Object[] objArr = new Object[6];
        final Boolean enabled = this.enabled;
        final Float rate = this.rate;
        objArr[0] = this.tier;
        objArr[1] = this.schedule;
        objArr[2] = this.performance;
        objArr[3] = this.category;
        objArr[4] = enabled;
        objArr[5] = rate;
        return Arrays.hashCode(objArr);
    }
}
