package app.documents

import app.game.Identifiable

/** A Firestore document as FirestoreDocumentRepository.observeFirestoreDocument reads it: its id, set from the snapshot. */
class FirestoreDocument(override var id: String = "") : Identifiable
