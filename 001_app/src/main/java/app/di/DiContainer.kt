/*
 * Stores objects in one string-keyed map, where each key joins a class's canonical name and a
 * name, "default" when none is given. register and merge overwrite an existing key, and get throws
 * IllegalStateException when the key is absent.
 */
package app.di

class DiContainer {

	/**
	 * For example, GameLogger registered without a name is stored under
	 * app.logging.GameLogger*default.
	 */
	val instances = mutableMapOf<String, Any>()

	/**
	 * For a key present in both, other's value replaces this one's.
	 */
	fun merge(other: DiContainer) {
		other.instances.forEach { (key, value) ->
			instances[key] = value
		}
	}

	@Suppress("UNCHECKED_CAST")
	operator fun <T : Any> get(cl: Class<T>, name: String = "default"): T {
		val key = keyOf(cl, name)
		return instances[key] as T?
			?: throw IllegalStateException("Cannot find dependency for class [${cl.simpleName}], name [$name]")
	}

	fun <T : Any> register(cl: Class<T>, obj: T, name: String = "default") {
		val key = keyOf(cl, name)

		instances[key] = obj
	}

	private fun containsKey(hash: String): Boolean {
		return instances.containsKey(hash)
	}

	fun <T : Any> contains(cl: Class<T>, name: String = "default"): Boolean {
		val key = keyOf(cl, name)
		return containsKey(key)
	}

	/**
	 * Returns the backing map itself, so later registrations show up in it.
	 */
	fun all(): Map<String, Any> = instances

	fun instances(): Map<String, Any> = instances

	/** The engine's DI modules use these names for [get] and [register]. */
	fun <T : Any> resolve(cl: Class<T>): T = get(cl)

	fun <T : Any> getService(cl: Class<T>): T = get(cl)

	fun <T : Any> addService(cl: Class<T>, obj: T) = register(cl, obj)

	fun <T : Any> bind(cl: Class<T>, obj: T) = register(cl, obj)

	/**
	 * canonicalName is null for local and anonymous classes, which gives keys that start with
	 * null.
	 */
	private fun keyOf(type: Class<*>, name: String): String = "${type.canonicalName}*$name"

	companion object {
		fun <T : Any> resolve(container: DiContainer, cl: Class<T>): T = container.get(cl)
	}
}

/** [DiContainer.get] for the type that the caller's declaration names. */
inline fun <reified T : Any> DiContainer.resolve(): T = get(T::class.java)
