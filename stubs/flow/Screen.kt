/* Stand-in: the biometric-token retrieval step, which the identity-capture SDK's Dagger graph makes (ScreenFactory) and
   CaptureFlowController holds; the SDK's engine isn't rebuilt. */
package flow

interface Screen
