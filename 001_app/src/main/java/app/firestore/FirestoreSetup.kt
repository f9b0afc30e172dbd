package app.firestore

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import app.logging.Logger

object FirestoreSetup {
fun initialize() {
    Logger.d("Firestore","initializing. debug=false")

    val settings = FirebaseFirestoreSettings.Builder()
        .setPersistenceEnabled(false)
        .build()

    FirebaseFirestore.getInstance().run { setFirestoreSettings(settings) }
}

fun shutdown(){
    FirebaseFirestore.getInstance().terminate()
    // Applies the same settings again, to the instance that follows the terminated one.
    initialize()
}
}
