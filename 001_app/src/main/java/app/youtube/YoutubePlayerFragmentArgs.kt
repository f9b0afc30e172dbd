/*
 * Rebuilds the YouTube player fragment's arguments from a navigation Bundle. Only videoId is
 * required. When their keys are absent, orientation defaults to "PORTRAIT", videoIndex to 0, and
 * referrerScreen, gameName and video to null. A present but null videoId or orientation throws
 * IllegalArgumentException, while the nullable arguments accept a stored null.
 */
package app.youtube

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pribenia.app.datalayer.model.Video
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
* Fragment arguments for youtube player fragment
* @property videoId youtube ID
* @property orientation YoutubePlayer orientation
* @property referrerScreen screen name that we are opening it from
*/
data class YoutubePlayerFragmentArgs(
	val videoId: String,
	val orientation: String,
	val referrerScreen: String?,
	val gameName: String?,
	val videoIndex: Int,
	val video: Video?
) : NavArgs {

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): YoutubePlayerFragmentArgs {
			bundle.classLoader = YoutubePlayerFragmentArgs::class.java.classLoader
			val __videoId: String
			if (bundle.containsKey("videoId")) {
				__videoId = bundle.getString("videoId")
					?: throw IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.")
			} else {
				throw IllegalArgumentException("Required argument \"videoId\" is missing and does not have an android:defaultValue")
			}

			val __orientation: String
			if (bundle.containsKey("orientation")) {
				__orientation = bundle.getString("orientation")
					?: throw IllegalArgumentException("Argument \"orientation\" is marked as non-null but was passed a null value.")
			} else {
				__orientation = "PORTRAIT"
			}

			// Unlike videoId and orientation, a present key holding null is accepted here and
			// yields a null referrer.
			val referrerScreen: String?
			if (bundle.containsKey("referrerScreen")) {
				referrerScreen = bundle.getString("referrerScreen")
			} else {
				referrerScreen = null
			}

			val gameName: String?
			if (bundle.containsKey("gameName")) {
				gameName = bundle.getString("gameName")
			} else {
				gameName = null
			}

			val videoIndex = if (bundle.containsKey("videoIndex")) {
				bundle.getInt("videoIndex")
			} else {
				0
			}

			val video: Video?
			if (bundle.containsKey("video")) {
				// Before reading, this checks that Video is Parcelable or Serializable, the types
				// a Bundle can carry. If Video is neither, the read is refused with
				// UnsupportedOperationException.
				if (!Parcelable::class.java.isAssignableFrom(Video::class.java) && !Serializable::class.java.isAssignableFrom(Video::class.java)) {
					throw UnsupportedOperationException(
						Video::class.java.name + " must implement Parcelable or " + "Serializable or must be an Enum."
					)
				}

				// bundle.get returns the value untyped. The nullable cast lets a stored null
				// through as a null video, but a stored value of another type fails with
				// ClassCastException.
				video = bundle.get("video") as Video?
			} else {
				video = null
			}

			return YoutubePlayerFragmentArgs(__videoId, __orientation, referrerScreen, gameName, videoIndex, video)
		}
	}
}
