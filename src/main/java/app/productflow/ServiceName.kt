package app.productflow

/** Names of the application fields an edit asks the customer to verify (UpdatePinFragment's fieldToVerify). */
object ServiceName {
    const val UPDATE_SOCIAL_SECURITY_NUMBER = "UPDATE_SOCIAL_SECURITY_NUMBER"
}
