/*
 * Holds the two arguments for the post-game bonus destination and rebuilds them from a Bundle.
 * fromBundle sets the class loader, then checks each key and type in a fixed order and throws on
 * the first problem it finds. If every check passes, it returns both values.
 */
package app.briredor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pribenia.app.datalayer.model.postgame.GetTableExitSuggestionsResponse
import com.pribenia.app.datalayer.model.ugc.GetGameTemplateResponse
import java.io.Serializable

data class PostGameBonusFragmentArgs(val response: GetTableExitSuggestionsResponse, val gameTemplateResponse: GetGameTemplateResponse?) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PostGameBonusFragmentArgs {
            // The class loader is set before any read, because unmarshalling the app's own
            // Parcelable or Serializable classes needs it to resolve them.
            bundle.classLoader = PostGameBonusFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("response")) {
                throw IllegalArgumentException("Required argument \"response\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(GetTableExitSuggestionsResponse::class.java) && !Serializable::class.java.isAssignableFrom(GetTableExitSuggestionsResponse::class.java)) {
                throw UnsupportedOperationException(GetTableExitSuggestionsResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // A stored value of another type fails this cast with ClassCastException rather
                // than the IllegalArgumentException used for the other checks.
                val response: GetTableExitSuggestionsResponse? = bundle.get("response") as GetTableExitSuggestionsResponse?
                if (response == null) {
                    throw IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.")
                } else if (!bundle.containsKey("gameTemplateResponse")) {
                    throw IllegalArgumentException("Required argument \"gameTemplateResponse\" is missing and does not have an android:defaultValue")
                } else if (!Parcelable::class.java.isAssignableFrom(GetGameTemplateResponse::class.java) && !Serializable::class.java.isAssignableFrom(GetGameTemplateResponse::class.java)) {
                    throw UnsupportedOperationException(GetGameTemplateResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    val gameTemplateResponse: GetGameTemplateResponse? = bundle.get("gameTemplateResponse") as GetGameTemplateResponse?
                    return PostGameBonusFragmentArgs(response, gameTemplateResponse)
                }
            }
        }
    }
}
