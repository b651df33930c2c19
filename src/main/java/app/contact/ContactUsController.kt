package app.contact

/** Lets a contact row reach the contact-us tab it is listed in. */
class ContactUsController(val fragment: ContactUsFragment)
