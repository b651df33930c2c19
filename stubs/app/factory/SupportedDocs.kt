/* Stand-in: the supported-documents interactor, which the identity-capture SDK's Dagger graph makes (SupportedDocsFactory) and
   CaptureFlowController holds; the SDK's engine isn't rebuilt. */
package app.factory

interface SupportedDocs
