/* Stand-in: the document-capture context, which the identity-capture SDK's Dagger graph makes (ContextualFactory) and
   CaptureFlowController holds; the SDK's engine isn't rebuilt. */
package app.factory

interface CaptureContext
