/*
 * Wraps one document reference string in its own type.
 */
package groups

class FirestoreGroupRef(
    val firestoreGroupRef: String,
)
