package app.lib.router.service.loader

import com.didi.drouter.api.DRouter

/** A DRouter service lookup; key, request and params are the one holder of its alias (name is the same value). */
class ServiceRequest<T>(val function: Class<T>) {
    var alias: String = ""
    var name: String
        get() = alias
        set(value) { alias = value }
    val key get() = this
    val request get() = this
    val params get() = this

    fun getService(): T? = DRouter.build(function).apply { if (alias != "") setAlias(alias) }.getService()
    fun get(): T? = getService()
    fun fetch(): T? = getService()
    fun create(): T? = getService()
    fun getInstance(): T? = getService()
}

object ServiceLoaders {
    // The string and type arguments name the lookup for the original's bookkeeping; DRouter needs none of them.
    fun <T> newRequest(function: Class<T>, a: String, b: String, c: String, type: Class<*>) = ServiceRequest(function)
    fun <T> build(function: Class<T>, a: String, b: String, c: String, type: Class<*>) = ServiceRequest(function)
    fun <T> bind(function: Class<T>, a: String, b: String, c: String, type: Class<*>) = ServiceRequest(function)
    fun <T> buildService(function: Class<T>, a: String, b: String, c: String, type: Class<*>) = ServiceRequest(function)
    fun <T> build(function: Class<T>) = ServiceRequest(function)
    fun <T> get(function: Class<T>) = ServiceRequest(function)
}
