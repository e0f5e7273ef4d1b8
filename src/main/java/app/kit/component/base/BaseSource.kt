package app.kit.component.base

/** Base of the shell's services: each one has a name. */
interface BaseSource {
    fun getServiceName(): String = javaClass.simpleName
}
