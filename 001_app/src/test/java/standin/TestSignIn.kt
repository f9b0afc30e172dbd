package standin

import android.content.Context
import android.util.Base64
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth

/** Starts Firebase on [app] where the test's application hasn't, with the options the stand-ins take. */
fun startFirebase(app: Context) {
    if (FirebaseApp.getApps(app).isEmpty()) {
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("mega").build())
    }
}

/**
 * Signs a player in on the sign-in stand-in with an unsigned custom token, as the server's token would: [registered] is
 * its sign-up claim (null: a token without claims), [phone] the phone number it was issued for.
 */
fun signInPlayer(uid: String, registered: Boolean? = true, phone: String? = null) {
    val encode = { s: String -> Base64.encodeToString(s.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) }
    val claims = (phone?.let { ",\"phone_number\":\"$it\"" } ?: "") + (registered?.let { ",\"claims\":{\"mega_register_done\":$it}" } ?: "")
    FirebaseAuth.getInstance().signInWithCustomToken(encode("{\"alg\":\"none\"}") + "." + encode("{\"uid\":\"$uid\"$claims}") + ".")
}

/** Signs a registered player in, as the tests of the main screens start. */
fun signInRegisteredPlayer(uid: String) = signInPlayer(uid)
