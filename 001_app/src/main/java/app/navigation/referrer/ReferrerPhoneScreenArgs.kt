/*
 * Rebuilds the referrer phone screen's arguments from a Bundle, keeping only the optional response
 * stored under "register_response".
 */
package app.navigation.referrer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pribenia.app.datalayer.model.response.RegisterResponse
import java.io.Serializable

data class ReferrerPhoneScreenArgs(
        val registerResponse: RegisterResponse? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReferrerPhoneScreenArgs {
            // Setting the class loader lets the Bundle unmarshal the app's model class when it is
            // read.
            bundle.classLoader = ReferrerPhoneScreenArgs::class.java.classLoader
            val response: RegisterResponse?
            if (bundle.containsKey("register_response")) {
                // If the key is present but the model is neither Parcelable nor Serializable, this
                // throws UnsupportedOperationException; an absent key simply gives null.
                if (!Parcelable::class.java.isAssignableFrom(RegisterResponse::class.java) && !Serializable::class.java.isAssignableFrom(RegisterResponse::class.java)) {
                    throw UnsupportedOperationException(RegisterResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                response = bundle["register_response"] as RegisterResponse?
            } else {
                response = null
            }

            return ReferrerPhoneScreenArgs(response)
        }
    }
}
