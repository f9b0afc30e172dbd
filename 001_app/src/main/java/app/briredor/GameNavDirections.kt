/*
 * Builds navigation actions for two destinations: a post-game bonus screen and a view-all-contests
 * screen. Callers use the companion factory methods, which wrap their inputs in private
 * NavDirections classes. The navigation library then reads actionId and arguments to pick the
 * destination and pass its bundle. Each arguments getter builds a fresh Bundle on every read, and
 * the receiving screens must read its keys under the same names. equals and hashCode compare every
 * stored field, so two actions built from equal inputs are treated as equal.
 */
package app.briredor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.postgame.GetTableExitSuggestionsResponse
import com.pribenia.app.datalayer.model.ugc.GetGameTemplateResponse
import java.io.Serializable

/**
 * The private constructor leaves the class as a namespace only; instances of the nested actions
 * come from the companion methods.
 */
class GameNavDirections private constructor() {
	private class ToPostGameBonusAction(
		private val response: GetTableExitSuggestionsResponse,
		private val gameTemplateResponse: GetGameTemplateResponse?
	) : NavDirections {
		override val actionId: Int
			get() = R.id.to_postGameBonusFragment

		override val arguments: Bundle
			get() {
				val result = Bundle()
				// The Parcelable check runs first, so a type implementing both interfaces is
				// stored as Parcelable. A type implementing neither makes the getter throw when
				// the bundle is read, not when the action is built.
				if (Parcelable::class.java.isAssignableFrom(GetTableExitSuggestionsResponse::class.java))
					result.putParcelable("response", this.response as Parcelable)
				else if (Serializable::class.java.isAssignableFrom(GetTableExitSuggestionsResponse::class.java))
					result.putSerializable("response", this.response as Serializable)
				else throw UnsupportedOperationException(GetTableExitSuggestionsResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")

				if (Parcelable::class.java.isAssignableFrom(GetGameTemplateResponse::class.java))
					// The nullable cast lets a null template be stored under its key instead of
					// failing the cast.
					result.putParcelable("gameTemplateResponse", this.gameTemplateResponse as Parcelable?)
				else if (Serializable::class.java.isAssignableFrom(GetGameTemplateResponse::class.java))
					result.putSerializable("gameTemplateResponse", this.gameTemplateResponse as Serializable?)
				else throw UnsupportedOperationException(GetGameTemplateResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")

				return result
			}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is ToPostGameBonusAction) return false
			if (this.response != other.response) return false
			if (this.gameTemplateResponse != other.gameTemplateResponse) return false

			return true
		}

		override fun hashCode(): Int {
			// Example: with a null template the hash is 31 times the response hash plus 0.
			var result = response.hashCode()
			result = 31 * result + (gameTemplateResponse?.hashCode() ?: 0)
			return result
		}

		override fun toString(): String {
			return "ToPostGameBonusFragment(response=${this.response}, gameTemplateResponse=${this.gameTemplateResponse})"
		}
	}

	private class ToViewAllContestsAction(
		private val isPractice: Boolean,
		private val gameId: String,
		private val gameDocRef: String,
		private val title: String?,
		private val category: String?,
		private val entryPoint: String?,
		private val referrerScreen: String?
	) : NavDirections {
		override val actionId: Int
			get() = R.id.to_ViewAllContestsScreen

		override val arguments: Bundle
			get() {
				val result = Bundle()
				// Nullable strings are put as null under their keys, so every key is present in
				// the bundle whatever the caller passed.
				result.putBoolean("isPractice", this.isPractice)
				result.putString("gameId", this.gameId)
				result.putString("gameDocRef", this.gameDocRef)
				result.putString("title", this.title)
				result.putString("category", this.category)
				result.putString("entryPoint", this.entryPoint)
				result.putString("referrerScreen", this.referrerScreen)
				return result
			}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is ToViewAllContestsAction) return false
			if (this.isPractice != other.isPractice) return false
			if (this.gameId != other.gameId) return false
			if (this.gameDocRef != other.gameDocRef) return false
			if (this.title != other.title) return false
			if (this.category != other.category) return false
			if (this.entryPoint != other.entryPoint) return false
			if (this.referrerScreen != other.referrerScreen) return false

			return true
		}

		override fun hashCode(): Int {
			// The boolean enters the hash as 1 or 0. Each later field multiplies the running total
			// by 31 before adding its own hash, and a null field adds 0.
			var result = if (this.isPractice) 1 else 0
			result = 31 * result + this.gameId.hashCode()
			result = 31 * result + this.gameDocRef.hashCode()
			result = 31 * result + (title?.hashCode() ?: 0)
			result = 31 * result + (category?.hashCode() ?: 0)
			result = 31 * result + (entryPoint?.hashCode() ?: 0)
			result = 31 * result + (referrerScreen?.hashCode() ?: 0)
			return result
		}

		override fun toString(): String {
			return "ToViewAllContestsScreen(isPractice=${this.isPractice}, gameId=${this.gameId}, gameDocRef=${this.gameDocRef}, title=${title}, category=${this.category}, entryPoint=${this.entryPoint}, referrerScreen=${this.referrerScreen})"
		}
	}

	companion object {
		fun toPostGameBonusFragment(
			response: GetTableExitSuggestionsResponse,
			gameTemplateResponse: GetGameTemplateResponse?
		): NavDirections =
			ToPostGameBonusAction(response, gameTemplateResponse)

		/**
		 * isPractice has a default but comes before required parameters, so callers who skip it
		 * must pass gameId and gameDocRef by name.
		 */
		fun toViewAllContestsScreen(
			isPractice: Boolean = false,
			gameId: String,
			gameDocRef: String,
			title: String? = null,
			category: String? = null,
			entryPoint: String? = null,
			referrerScreen: String? = null
		): NavDirections =
			ToViewAllContestsAction(isPractice, gameId, gameDocRef, title, category, entryPoint, referrerScreen)
	}
}
