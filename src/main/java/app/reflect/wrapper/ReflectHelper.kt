package app.reflect.wrapper

/** Reads fields by reflection from the class set with [setTargetClass]. */
object ReflectHelper {
    private var targetClass: Class<*>? = null

    fun setTargetClass(cls: Class<*>) {
        targetClass = cls
    }

    /** The field [name] of [target] (null for a static field), or null when it can't be read. */
    fun getValue(target: Any? = null, name: String): Any? {
        val cls = targetClass ?: target?.javaClass ?: return null
        return try {
            cls.getDeclaredField(name).apply { isAccessible = true }.get(target)
        } catch (e: Exception) {
            null
        }
    }
}
