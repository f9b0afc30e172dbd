/*
 * Gives a reflective method lookup that walks up the class hierarchy, so hidden methods can be
 * called.
 */
package app.runtime

import java.lang.reflect.Method

object ReflectionHelper {

    // Searches the class and its superclasses for a declared method and makes it accessible
    fun Class<*>?.findMethod(name: String, vararg parameterTypes: Class<*>): Method {
        var current: Class<*>? = this
        while (current != null) {
            try {
                // getDeclaredMethod sees only methods declared in this exact class, private ones
                // included, so inherited methods need the superclass walk. A null receiver skips
                // the loop and throws at once.
                val method = current.getDeclaredMethod(name, *parameterTypes)
                if (!method.isAccessible) {
                    method.isAccessible = true
                }
                return method
            } catch (e: NoSuchMethodException) {
                current = current.superclass
            }
        }

        throw NoSuchMethodException("Method $name with parameters ${parameterTypes.toList()} not found in $this")
    }
}
