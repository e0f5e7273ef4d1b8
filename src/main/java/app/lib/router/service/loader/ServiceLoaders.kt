package app.lib.router.service.loader

import com.didi.drouter.api.DRouter

/** A DRouter service lookup, under the given alias when there is one. */
class ServiceRequest<T>(val function: Class<T>) {
    var alias: String = ""

    fun getService(): T? = DRouter.build(function).apply { if (alias != "") setAlias(alias) }.getService()
}

object ServiceLoaders {
    // DRouter needs only the function class; the string and type arguments are ignored.
    fun <T> build(function: Class<T>, a: String, b: String, c: String, type: Class<*>) = ServiceRequest(function)
    fun <T> build(function: Class<T>) = ServiceRequest(function)
}
