/* Stand-in: the capture flow's serializer, which the identity-capture SDK's Dagger graph makes (SerializerProvider) and
   CaptureFlowController holds; the SDK's engine isn't rebuilt. */
package app.factory

interface Serializer
