/*
 * Builds the navigation action from the see-all screen to the live player list. The optional
 * LivePlayersContext is packed into the arguments Bundle under "context". Callers obtain the
 * action through actionToLivePlayerListBS, and a fresh Bundle is built on each read of arguments.
 */
package app.arena.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.playtab.LivePlayersContext
import java.io.Serializable

class ArenaSeeAllFragmentDirections {
  private data class ActionArenaSeeAllFragmentToLivePlayerListBS(
    val context: LivePlayersContext?,
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_arenaSeeAllFragment_to_livePlayerListBS

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable; a null context is still written under the key.
        if (Parcelable::class.java.isAssignableFrom(LivePlayersContext::class.java)) {
          result.putParcelable("context", this.context as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LivePlayersContext::class.java)) {
          result.putSerializable("context", this.context as Serializable?)
        } else {
          throw UnsupportedOperationException(LivePlayersContext::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionToLivePlayerListBS(context: LivePlayersContext?): NavDirections =
        ActionArenaSeeAllFragmentToLivePlayerListBS(context)
  }
}
