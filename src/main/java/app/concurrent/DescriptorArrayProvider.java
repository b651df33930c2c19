/*
 * Provider that returns the descriptor array it was constructed with.
 */
package app.concurrent;

import app.descriptor.ExtraDelegate;
import app.provider.FetchMfaWithErrorsV2Continuation;

public final class DescriptorArrayProvider implements FetchMfaWithErrorsV2Continuation {
    public final ExtraDelegate[] descriptors;

    public DescriptorArrayProvider(ExtraDelegate[] descriptors) {
        // Stored as given, not copied, so getDescriptors returns the caller's own array and
        // changes to it show on both sides.
        this.descriptors = descriptors;
    }

    @Override
    public final ExtraDelegate[] getDescriptors() {
        // Read only to make sure the constants class is initialized
        ExtraDelegate[] defaults = DescriptorConstants.DESCRIPTORS;
        return this.descriptors;
    }
}
