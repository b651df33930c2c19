/* Stand-in: the remote-config screen filter, which the identity-capture SDK's Dagger graph makes (ConfigNavigatorFactory) and
   CaptureFlowController holds; the SDK's engine isn't rebuilt. */
package app.factory

interface ConfigNavigator
