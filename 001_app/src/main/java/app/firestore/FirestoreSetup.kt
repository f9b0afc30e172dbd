package app.firestore

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import app.logging.Logger

fun initialize() {
    Logger.d("Firestore","initializing. debug=false")

    val settings = FirebaseFirestoreSettings.Builder()
        .f(false)
        .build()

    FirebaseFirestore.getInstance().run { setFirestoreSettings(settings) }
}

fun shutdown(){
    FirebaseFirestore.getInstance().m()
    // Applies the same settings again after calling m() on the shared instance.
    initialize()
}
