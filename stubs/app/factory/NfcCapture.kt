/* Stand-in: the NFC capture step, which the identity-capture SDK's Dagger graph makes (NfcCaptureFactory) and
   CaptureFlowController holds; the SDK's engine isn't rebuilt. */
package app.factory

interface NfcCapture
