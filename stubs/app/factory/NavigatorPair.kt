/* Stand-in: a navigator-and-client interactor, which the identity-capture SDK's Dagger graph makes (NavigatorPairFactory) and
   CaptureFlowController holds; the SDK's engine isn't rebuilt. */
package app.factory

interface NavigatorPair
