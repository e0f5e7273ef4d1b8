package app.core.service.provider

/** Tells which environment the app runs in. */
interface EnvProvider {
    fun getEnvInfo(): EnvInfo
}

/** [code] is the ordinal of the environment type. */
class EnvInfo(val code: Int)
