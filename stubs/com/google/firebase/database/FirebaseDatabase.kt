// Stand-in for the Firebase Realtime Database (com.google.firebase:firebase-database, which no
// registry here serves): an in-memory JSON tree per database URL, in this process. Values are
// read, written and listened to by path; listeners are called back on the main thread after each
// write under or above their path. `.info/connected` is true until goOffline ends the connection,
// when the server runs the writes set with onDisconnect, and `.info/serverTimeOffset` is 0: the tree
// and the clock are this machine's.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDatabase private constructor() {
    private val root = mutableMapOf<String, Any?>()
    private val listeners = mutableListOf<Pair<String, () -> Unit>>()
    private val main = Handler(Looper.getMainLooper())
    private var connected = true
    private val disconnectWrites = mutableListOf<Pair<List<String>, Any?>>()

    val reference: DatabaseReference get() = DatabaseReference(this, emptyList())

    fun getReference(path: String) = reference.child(path)

    internal fun read(path: List<String>): Any? = synchronized(this) {
        when (path) {
            listOf(".info", "connected") -> connected
            listOf(".info", "serverTimeOffset") -> 0L
            else -> path.fold(root as Any?) { node, key -> (node as? Map<*, *>)?.get(key) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    internal fun write(path: List<String>, value: Any?) {
        synchronized(this) {
            var node = root
            for (key in path.dropLast(1)) node = node.getOrPut(key) { mutableMapOf<String, Any?>() } as MutableMap<String, Any?>
            if (value == null) node.remove(path.last()) else node[path.last()] = value
        }
        changed(path)
    }

    private fun changed(path: List<String>) {
        val joined = path.joinToString("/")
        // Paths match as plain string prefixes, so a write to users/ab also calls a listener on
        // users/a, unlike the Realtime Database, which calls only listeners on the written path,
        // its ancestors or its descendants.
        val touched = synchronized(this) { listeners.filter { (p, _) -> p.startsWith(joined) || joined.startsWith(p) } }
        touched.forEach { main.post(it.second) }
    }

    internal fun onDisconnect(path: List<String>, value: Any?) = synchronized(this) {
        disconnectWrites.removeAll { it.first == path }
        disconnectWrites += path to value
    }

    /** Ends the connection: the server runs the writes set with onDisconnect. */
    fun goOffline() {
        val writes = synchronized(this) { connected = false; disconnectWrites.toList().also { disconnectWrites.clear() } }
        changed(listOf(".info", "connected"))
        writes.forEach { (path, value) -> write(path, value) }
    }

    fun goOnline() {
        synchronized(this) { connected = true }
        changed(listOf(".info", "connected"))
    }

    internal fun listen(path: List<String>, onChange: () -> Unit) {
        synchronized(this) { listeners.add(path.joinToString("/") to onChange) }
        main.post(onChange)
    }

    internal fun unlisten(onChange: () -> Unit) {
        synchronized(this) { listeners.removeAll { it.second == onChange } }
    }

    companion object {
        private val databases = mutableMapOf<String, FirebaseDatabase>()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = getInstance("")

        @JvmStatic
        fun getInstance(url: String): FirebaseDatabase = synchronized(databases) { databases.getOrPut(url) { FirebaseDatabase() } }
    }
}

class DatabaseReference internal constructor(private val database: FirebaseDatabase, private val path: List<String>) {
    private val callbacks = mutableMapOf<ValueEventListener, () -> Unit>()

    val key: String? get() = path.lastOrNull()

    fun child(pathString: String) = DatabaseReference(database, path + pathString.split('/').filter { it.isNotEmpty() })

    fun setValue(value: Any?): Task<Void> {
        // At the root this writes a child under an empty key instead of replacing the tree, unlike
        // the Realtime Database, where setValue on the root reference replaces every value.
        if (path.isEmpty()) database.write(listOf(""), value) else database.write(path, value)
        return Tasks.forResult(null)
    }

    fun removeValue(): Task<Void> = setValue(null)

    /** Writes that the server makes here once this client's connection ends. */
    fun onDisconnect() = OnDisconnect(database, path)

    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        val onChange = { listener.onDataChange(DataSnapshot(key, database.read(path))) }
        synchronized(callbacks) { callbacks[listener] = onChange }
        database.listen(path, onChange)
        return listener
    }

    fun removeEventListener(listener: ValueEventListener) {
        synchronized(callbacks) { callbacks.remove(listener) }?.let { database.unlisten(it) }
    }
}

class OnDisconnect internal constructor(private val database: FirebaseDatabase, private val path: List<String>) {
    fun setValue(value: Any?): Task<Void> {
        database.onDisconnect(path, value)
        return Tasks.forResult(null)
    }
}

class DataSnapshot internal constructor(val key: String?, val value: Any?) {
    fun exists() = value != null
    fun child(path: String): DataSnapshot =
        path.split('/').filter { it.isNotEmpty() }.fold(this) { s, k -> DataSnapshot(k, (s.value as? Map<*, *>)?.get(k)) }

    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(valueType: Class<T>?): T? = when {
        value == null -> null
        valueType == java.lang.Long.TYPE || valueType == java.lang.Long::class.java -> (value as Number).toLong() as T
        valueType == java.lang.Double.TYPE || valueType == java.lang.Double::class.java -> (value as Number).toDouble() as T
        else -> value as T
    }
}

class DatabaseError private constructor(val code: Int, val message: String) {
    fun toException() = DatabaseException(message)
}

class DatabaseException(message: String) : RuntimeException(message)

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}
