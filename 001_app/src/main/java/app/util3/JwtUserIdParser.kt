/*
 * Reads the user_id claim from a JWT's Base64url payload and returns an empty string on any
 * failure.
 */
package app.util3

import android.util.Base64
import java.nio.charset.StandardCharsets
import org.json.JSONObject
import logging.Logger

object JwtUserIdParser {
    /**
     * Decodes JWT Payload and extracts userId
     */
    fun extractUserId(token: String): String {
        return try {
            val chunks = token.split(".")
            // A token with no dot makes chunks[1] throw, and the catch then returns an empty
            // string.
            val base64Body = Base64.decode(chunks[1].toByteArray(StandardCharsets.UTF_8), Base64.URL_SAFE or Base64.NO_WRAP)
            JSONObject(String(base64Body)).optString("user_id")
        } catch (e: Exception) {
            Logger.withTag("TokenUtils").error("Unable to obtain userId from JWT Token Payload", e)
            ""
        }
    }
}
