/* Stand-in: the biometric-token storage step, which the identity-capture SDK's Dagger graph makes (ScreenFactoryLite) and
   CaptureFlowController holds; the SDK's engine isn't rebuilt. */
package flow

interface ScreenLite
