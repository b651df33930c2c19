package app.security

import crypto.CipherHolder

/** This text as [CipherHolder] reads it back; text it did not encrypt comes back unchanged. */
fun String.decrypt(): String = CipherHolder.decrypt(this)

/** This text encrypted by [CipherHolder], the form [decrypt] reads back. */
fun String.encrypt(): String = CipherHolder.encrypt(this)
