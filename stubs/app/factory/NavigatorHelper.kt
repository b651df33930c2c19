/* Stand-in: a navigator-and-client helper, which the identity-capture SDK's Dagger graph makes (NavigatorHelperFactory) and
   CaptureFlowController holds; the SDK's engine isn't rebuilt. */
package app.factory

interface NavigatorHelper
