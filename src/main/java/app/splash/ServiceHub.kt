package app.splash

import com.didi.drouter.api.DRouter

/** Hands back the registered service itself (not a request); the one-argument forms need it registered. */
object ServiceHub {
    val instance get() = this

    fun <T> get(c: Class<T>): T = DRouter.build(c).getService() ?: error("no service registered for $c")

    fun <T> get(c: Class<T>, alias: String): T? = DRouter.build(c).setAlias(alias).getService()
}
