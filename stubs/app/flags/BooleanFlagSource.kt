/* Stand-in: a feature-flag source, which the identity-capture SDK's Dagger graph makes (BooleanFlagSourceProvider) and
   CaptureFlowController holds; the SDK's engine isn't rebuilt. */
package app.flags

interface BooleanFlagSource
