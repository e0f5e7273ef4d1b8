package app.reflect.wrapper

/** Calls methods by reflection on [target]; each result is wrapped again. */
class ReflectAccess(val target: Any?) {

    /** With no [types] given, the public method is matched by name and number of [args]. */
    fun invoke(method: String, types: Array<Class<*>>, args: Array<Any?>): ReflectAccess {
        val receiver = target ?: throw NullPointerException("no target to call $method on")
        val found = receiver.javaClass.methods.first {
            it.name == method && it.parameterCount == args.size &&
                (types.isEmpty() || it.parameterTypes.contentEquals(types))
        }
        return ReflectAccess(found.invoke(receiver, *args))
    }
}
