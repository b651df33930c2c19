package app.logging

import request.ApiRequest

/**
 * Puts a numbered pair into a request: the number under the first key and the text under the
 * second. The callers name this one step in several ways.
 */
object RequestLogger {
    @JvmStatic
    fun putIntAndString(number: Int, request: ApiRequest, numberKey: String, textKey: String, text: String?) {
        request.putInt(number, numberKey)
        request.putString(textKey, text)
    }

    @JvmStatic
    fun log(number: Int, request: ApiRequest, numberKey: String, textKey: String, text: String?) =
        putIntAndString(number, request, numberKey, textKey, text)

    @JvmStatic
    fun addFields(number: Int, request: ApiRequest, numberKey: String, textKey: String, text: String?) =
        putIntAndString(number, request, numberKey, textKey, text)

    @JvmStatic
    fun setRequestInfo(number: Int, request: ApiRequest, numberKey: String, textKey: String, text: String?) =
        putIntAndString(number, request, numberKey, textKey, text)

    @JvmStatic
    fun record(number: Int, request: ApiRequest, numberKey: String, textKey: String, text: String?) =
        putIntAndString(number, request, numberKey, textKey, text)

    @JvmStatic
    fun putField(number: Int, request: ApiRequest, numberKey: String, textKey: String, text: String?) =
        putIntAndString(number, request, numberKey, textKey, text)

    @JvmStatic
    fun addLogInfo(number: Int, request: ApiRequest, numberKey: String, textKey: String, text: String?) =
        putIntAndString(number, request, numberKey, textKey, text)

    @JvmStatic
    fun putIdAndValue(number: Int, request: ApiRequest, numberKey: String, textKey: String, text: String?) =
        putIntAndString(number, request, numberKey, textKey, text)

    @JvmStatic
    fun logRequest(number: Int, request: ApiRequest, numberKey: String, textKey: String, text: String?) =
        putIntAndString(number, request, numberKey, textKey, text)
}
