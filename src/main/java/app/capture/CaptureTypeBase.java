/*
 * Declares a closed family of capture kinds as an abstract base with six final subclasses, each
 * exposing one shared INSTANCE. None of them carries state, so a value's kind is known only from
 * its class. Callers tell kinds apart with instanceof or by comparing against the matching
 * INSTANCE, and UnknownCapture is one of the six kinds.
 */
package app.capture;

import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi;

@InternalIxsafenApi
public abstract class CaptureTypeBase {

    public static final class BackDocumentCapture extends CaptureTypeBase {
        public static final BackDocumentCapture INSTANCE = new BackDocumentCapture();
    }

    public static final class FaceVideoCapture extends CaptureTypeBase {
        public static final FaceVideoCapture INSTANCE = new FaceVideoCapture();
    }

    public static final class FrontDocumentCapture extends CaptureTypeBase {
        public static final FrontDocumentCapture INSTANCE = new FrontDocumentCapture();
    }

    public static final class ProofOfAddressCapture extends CaptureTypeBase {
        public static final ProofOfAddressCapture INSTANCE = new ProofOfAddressCapture();
    }

    public static final class SelfieCapture extends CaptureTypeBase {
        public static final SelfieCapture INSTANCE = new SelfieCapture();
    }

    public static final class UnknownCapture extends CaptureTypeBase {
        public static final UnknownCapture INSTANCE = new UnknownCapture();
    }
}
