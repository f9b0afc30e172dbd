package standin

import android.util.Base64
import com.google.firebase.auth.FirebaseAuth

/** Signs a registered player in on the sign-in stand-in with an unsigned custom token, as the tests of the main screens start. */
fun signInRegisteredPlayer(uid: String) {
    val encode = { s: String -> Base64.encodeToString(s.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) }
    FirebaseAuth.getInstance().signInWithCustomToken(
        encode("{\"alg\":\"none\"}") + "." + encode("{\"uid\":\"$uid\",\"claims\":{\"mega_register_done\":true}}") + "."
    )
}
