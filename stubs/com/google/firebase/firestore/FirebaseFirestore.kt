// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, which no registry here
// serves): an in-memory document store in this process. Documents live under their slash paths;
// reads, writes and queries (equality filters, ordering, cursors, limits) run on it, and snapshot
// listeners are called back on the main thread after each write that touches them.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import com.google.gson.Gson

class FirebaseFirestore private constructor() {
    private val documents = sortedMapOf<String, Map<String, Any?>>()
    private val listeners = mutableListOf<() -> Unit>()
    private val main = Handler(Looper.getMainLooper())
    private var settings = FirebaseFirestoreSettings.Builder().build()
    private var terminated = false

    fun collection(path: String): CollectionReference = CollectionReference(this, trim(path))
    fun document(path: String): DocumentReference = DocumentReference(this, trim(path))

    fun getFirestoreSettings(): FirebaseFirestoreSettings = settings
    fun setFirestoreSettings(settings: FirebaseFirestoreSettings) {
        // Only a terminated instance refuses new settings here, unlike Firestore, which throws
        // once any other method has been called on the instance.
        check(!terminated) { "FirebaseFirestore has already been started and its settings can no longer be changed." }
        this.settings = settings
    }

    /** Ends this instance: its listeners stop and the next getInstance() starts a new, empty one. */
    fun terminate(): Task<Void> {
        synchronized(this) { terminated = true; listeners.clear() }
        if (instance === this) instance = null
        return Tasks.forResult(null)
    }

    fun clearPersistence(): Task<Void> {
        // This empties the whole store at any time and calls no listener, unlike Firestore, which
        // clears only the local cache and fails with FAILED_PRECONDITION while the instance is
        // running.
        synchronized(this) { documents.clear() }
        return Tasks.forResult(null)
    }

    internal fun read(path: String): Map<String, Any?>? = synchronized(this) { documents[path] }

    internal fun children(collection: String): List<Pair<String, Map<String, Any?>>> = synchronized(this) {
        documents.entries.filter { it.key.substringBeforeLast('/') == collection }.map { it.key to it.value }
    }

    internal fun write(path: String, data: Map<String, Any?>?): Task<Void> {
        synchronized(this) {
            if (data == null) documents.remove(path) else documents[path] = data
        }
        notifyListeners()
        return Tasks.forResult(null)
    }

    internal fun listen(onChange: () -> Unit): ListenerRegistration {
        synchronized(this) { listeners.add(onChange) }
        main.post(onChange)
        return ListenerRegistration { synchronized(this) { listeners.remove(onChange) } }
    }

    private fun notifyListeners() {
        val current = synchronized(this) { listeners.toList() }
        current.forEach { main.post(it) }
    }

    companion object {
        private var instance: FirebaseFirestore? = null
        internal val gson = Gson()

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseFirestore = instance ?: FirebaseFirestore().also { instance = it }

        private fun trim(path: String) = path.trim('/')

        /** A write's data as Firestore keeps it: maps as given, other objects by their fields. */
        @Suppress("UNCHECKED_CAST")
        internal fun toMap(data: Any): Map<String, Any?> =
            if (data is Map<*, *>) data as Map<String, Any?>
            else gson.fromJson(gson.toJsonTree(data), Map::class.java) as Map<String, Any?>
    }
}

class FirebaseFirestoreSettings private constructor(val isPersistenceEnabled: Boolean) {
    class Builder {
        private var persistence = true
        fun setPersistenceEnabled(enabled: Boolean): Builder = apply { persistence = enabled }
        fun build() = FirebaseFirestoreSettings(persistence)
    }
}

class FirebaseFirestoreException(message: String, val code: Code) : FirebaseException(message) {
    enum class Code { OK, CANCELLED, UNKNOWN, INVALID_ARGUMENT, DEADLINE_EXCEEDED, NOT_FOUND, ALREADY_EXISTS,
        PERMISSION_DENIED, RESOURCE_EXHAUSTED, FAILED_PRECONDITION, ABORTED, OUT_OF_RANGE, UNIMPLEMENTED,
        INTERNAL, UNAVAILABLE, DATA_LOSS, UNAUTHENTICATED }
}

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

enum class MetadataChanges { EXCLUDE, INCLUDE }

/** Every snapshot comes from the one in-memory store: none is from a cache or waits on a write. */
class SnapshotMetadata internal constructor() {
    val isFromCache: Boolean get() = false
    fun hasPendingWrites(): Boolean = false
}

class DocumentReference internal constructor(val firestore: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast('/')
    val parent: CollectionReference get() = CollectionReference(firestore, path.substringBeforeLast('/'))

    fun collection(collectionPath: String) = CollectionReference(firestore, path + "/" + collectionPath.trim('/'))

    fun get(): Task<DocumentSnapshot> = Tasks.forResult(snapshot())

    /**
     * Objects other than maps pass through Gson, so their whole-number fields are stored as
     * Double, unlike Firestore, which keeps them as integers.
     */
    fun set(data: Any): Task<Void> = firestore.write(path, FirebaseFirestore.toMap(data))

    /** Sets each field; a dotted name reaches into nested maps. The document must exist. */
    fun update(fields: Map<String, Any?>): Task<Void> {
        val current = firestore.read(path)
            ?: return Tasks.forException(FirebaseFirestoreException("No document to update: $path", FirebaseFirestoreException.Code.NOT_FOUND))
        val updated = current.toMutableMap()
        fields.forEach { (name, value) -> put(updated, name.split('.'), value) }
        return firestore.write(path, updated)
    }

    fun update(field: String, value: Any?, vararg moreFieldsAndValues: Any?): Task<Void> {
        val fields = linkedMapOf(field to value)
        for (i in moreFieldsAndValues.indices step 2) fields[moreFieldsAndValues[i] as String] = moreFieldsAndValues.getOrNull(i + 1)
        return update(fields)
    }

    fun delete(): Task<Void> = firestore.write(path, null)

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>) = addSnapshotListener(MetadataChanges.EXCLUDE, listener)

    /**
     * The metadataChanges argument is ignored; Firestore given INCLUDE also calls back when only a
     * snapshot's metadata changes.
     */
    fun addSnapshotListener(metadataChanges: MetadataChanges, listener: EventListener<DocumentSnapshot>): ListenerRegistration {
        var last: Map<String, Any?>? = null
        var first = true
        return firestore.listen {
            val data = firestore.read(path)
            if (first || data != last) listener.onEvent(DocumentSnapshot(this, data), null)
            first = false
            last = data
        }
    }

    internal fun snapshot() = DocumentSnapshot(this, firestore.read(path))

    override fun equals(other: Any?) = other is DocumentReference && other.path == path
    override fun hashCode() = path.hashCode()

    @Suppress("UNCHECKED_CAST")
    private fun put(map: MutableMap<String, Any?>, names: List<String>, value: Any?) {
        if (names.size == 1) { map[names[0]] = value; return }
        val inner = ((map[names[0]] as? Map<String, Any?>)?.toMutableMap()) ?: mutableMapOf()
        put(inner, names.drop(1), value)
        map[names[0]] = inner
    }
}

open class DocumentSnapshot internal constructor(val reference: DocumentReference, private val fields: Map<String, Any?>?) {
    val id: String get() = reference.id
    val metadata = SnapshotMetadata()
    /** Typed as the SDK's Java map reaches Kotlin callers (a stored null field still maps to null). */
    @Suppress("UNCHECKED_CAST")
    open val data: Map<String, Any>? get() = fields as Map<String, Any>?

    fun exists() = fields != null
    /**
     * A field stored as null counts as absent here, unlike Firestore, whose contains is true for
     * any field present in the document.
     */
    fun contains(field: String) = get(field) != null

    /** A field's value; a dotted name reaches into nested maps. */
    fun get(field: String): Any? = field.split('.').fold(fields as Any?) { value, name -> (value as? Map<*, *>)?.get(name) }

    fun getString(field: String) = get(field) as String?
    fun getBoolean(field: String) = get(field) as Boolean?
    fun getLong(field: String) = (get(field) as Number?)?.toLong()
    fun getDouble(field: String) = (get(field) as Number?)?.toDouble()
    fun getTimestamp(field: String) = get(field) as com.google.firebase.Timestamp?

    fun <T> toObject(valueType: Class<T>): T? =
        fields?.let { FirebaseFirestore.gson.fromJson(FirebaseFirestore.gson.toJsonTree(it), valueType) }

    override fun equals(other: Any?) = other is DocumentSnapshot && other.reference == reference && other.fields == fields
    override fun hashCode() = reference.hashCode() * 31 + (fields?.hashCode() ?: 0)
}

class QueryDocumentSnapshot internal constructor(reference: DocumentReference, fields: Map<String, Any?>) :
    DocumentSnapshot(reference, fields) {
    override val data: Map<String, Any> get() = super.data!!
}

class DocumentChange internal constructor(val type: Type, val document: QueryDocumentSnapshot, val oldIndex: Int, val newIndex: Int) {
    enum class Type { ADDED, MODIFIED, REMOVED }
}

class QuerySnapshot internal constructor(val query: Query, val documents: List<QueryDocumentSnapshot>, val documentChanges: List<DocumentChange>) :
    Iterable<QueryDocumentSnapshot> {
    val metadata = SnapshotMetadata()
    val isEmpty: Boolean get() = documents.isEmpty()
    fun size() = documents.size
    override fun iterator() = documents.iterator()
}

open class Query internal constructor(
    val firestore: FirebaseFirestore,
    internal val collectionPath: String,
    private val filters: List<Pair<String, Any?>> = emptyList(),
    private val order: List<Pair<String, Direction>> = emptyList(),
    private val after: List<Any?>? = null,
    private val limit: Long? = null
) {
    enum class Direction { ASCENDING, DESCENDING }

    fun whereEqualTo(field: String, value: Any?) = Query(firestore, collectionPath, filters + (field to value), order, after, limit)
    fun orderBy(field: String) = orderBy(field, Direction.ASCENDING)
    fun orderBy(field: String, direction: Direction) = Query(firestore, collectionPath, filters, order + (field to direction), after, limit)
    fun startAfter(vararg fieldValues: Any?) = Query(firestore, collectionPath, filters, order, fieldValues.toList(), limit)
    fun limit(limit: Long) = Query(firestore, collectionPath, filters, order, after, limit)

    fun get(): Task<QuerySnapshot> = Tasks.forResult(snapshot(emptyList()))

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>) = addSnapshotListener(MetadataChanges.EXCLUDE, listener)

    fun addSnapshotListener(metadataChanges: MetadataChanges, listener: EventListener<QuerySnapshot>): ListenerRegistration {
        var last: List<QueryDocumentSnapshot>? = null
        return firestore.listen {
            val current = snapshot(last ?: emptyList())
            if (last == null || current.documents != last) listener.onEvent(current, null)
            last = current.documents
        }
    }

    private fun snapshot(before: List<QueryDocumentSnapshot>): QuerySnapshot {
        var docs = firestore.children(collectionPath)
            .map { (path, fields) -> QueryDocumentSnapshot(DocumentReference(firestore, path), fields) }
            .filter { doc -> filters.all { (field, value) -> equal(doc.get(field), value) } }
        // Documents lacking an ordered field stay in the results and sort first, unlike Firestore,
        // where orderBy leaves out documents without that field.
        if (order.isNotEmpty()) docs = docs.sortedWith(Comparator { a, b -> compareByOrder(a, b) })
        after?.let { cursor -> docs = docs.filter { compareToCursor(it, cursor) > 0 } }
        limit?.let { docs = docs.take(it.toInt()) }
        return QuerySnapshot(this, docs, changes(before, docs))
    }

    private fun changes(before: List<QueryDocumentSnapshot>, now: List<QueryDocumentSnapshot>): List<DocumentChange> {
        val result = mutableListOf<DocumentChange>()
        before.forEachIndexed { i, old -> if (now.none { it.reference == old.reference }) result.add(DocumentChange(DocumentChange.Type.REMOVED, old, i, -1)) }
        now.forEachIndexed { i, doc ->
            val oldIndex = before.indexOfFirst { it.reference == doc.reference }
            when {
                oldIndex < 0 -> result.add(DocumentChange(DocumentChange.Type.ADDED, doc, -1, i))
                before[oldIndex] != doc -> result.add(DocumentChange(DocumentChange.Type.MODIFIED, doc, oldIndex, i))
            }
        }
        return result
    }

    private fun compareByOrder(a: DocumentSnapshot, b: DocumentSnapshot): Int {
        for ((field, direction) in order) {
            val c = compareValues(a.get(field), b.get(field))
            if (c != 0) return if (direction == Direction.ASCENDING) c else -c
        }
        return a.id.compareTo(b.id)
    }

    private fun compareToCursor(doc: DocumentSnapshot, cursor: List<Any?>): Int {
        for ((i, value) in cursor.withIndex()) {
            // Cursor values beyond the orderBy fields are ignored here, unlike Firestore, which
            // throws when startAfter is given more values than there are orderBy clauses.
            val (field, direction) = order.getOrNull(i) ?: break
            val c = compareValues(doc.get(field), value)
            if (c != 0) return if (direction == Direction.ASCENDING) c else -c
        }
        return 0
    }

    private fun equal(a: Any?, b: Any?) =
        if (a is Number && b is Number) a.toDouble() == b.toDouble() else a == b

    @Suppress("UNCHECKED_CAST")
    private fun compareValues(a: Any?, b: Any?): Int = when {
        a == null || b == null -> (if (a == null) 0 else 1) - (if (b == null) 0 else 1)
        a is Number && b is Number -> a.toDouble().compareTo(b.toDouble())
        // Values of different non-numeric types fall through to comparing their text, unlike
        // Firestore, which orders values by their type first.
        a is Comparable<*> && a.javaClass == b.javaClass -> (a as Comparable<Any>).compareTo(b)
        else -> a.toString().compareTo(b.toString())
    }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) : Query(firestore, path) {
    val path: String get() = collectionPath
    val id: String get() = collectionPath.substringAfterLast('/')

    fun document(): DocumentReference = document(java.util.UUID.randomUUID().toString().replace("-", "").take(20))
    fun document(documentPath: String) = DocumentReference(firestore, collectionPath + "/" + documentPath.trim('/'))

    fun add(data: Any): Task<DocumentReference> {
        val ref = document()
        ref.set(data)
        return Tasks.forResult(ref)
    }
}
