/*
 * Holds the bottom sheet's navigation arguments and rebuilds them from a Bundle. The arguments
 * gameName, videosCount, videos and orientation are required, and a missing key makes fromBundle
 * throw IllegalArgumentException. For gameName, videos and orientation, a key that is present but
 * holds null also throws. The arguments entryPoint and tournament are optional and become null
 * when absent.
 */
package com.pribenia.app.ui.howtoplay

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.model.Video
import java.io.Serializable

data class HowToPlayBottomSheetArgs(
    val gameName: String,
    val videosCount: Int,
    val videos: Array<Video>,
    val orientation: String,
    val entryPoint: String?,
    val tournament: Tournament?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HowToPlayBottomSheetArgs {
            // The Bundle needs this app's class loader to rebuild the parcelled Video and
            // Tournament objects; without it, those classes may not be found during unmarshalling.
            bundle.classLoader = HowToPlayBottomSheetArgs::class.java.classLoader
            val gameName: String =
                if (bundle.containsKey("gameName")) {
                    // requireNotNull turns a key that is present but null into an
                    // IllegalArgumentException with this message.
                    requireNotNull(bundle.getString("gameName")) { "Argument \"gameName\" is marked as non-null but was passed a null value." }
                } else {
                    throw java.lang.IllegalArgumentException("Required argument \"gameName\" is missing and does not have an android:defaultValue")
                }
            val videosCount: Int =
                if (bundle.containsKey("videosCount")) {
                    // Read as stored and never checked against videos.size; a bundle with 3 videos
                    // and videosCount 5 shows 5 in the header.
                    bundle.getInt("videosCount")
                } else {
                    throw java.lang.IllegalArgumentException("Required argument \"videosCount\" is missing and does not have an android:defaultValue")
                }
            val videos: Array<Video> =
                if (bundle.containsKey("videos")) {
                    // Each parcelable element is cast to Video, so an element of another type
                    // throws ClassCastException, while a null array fails requireNotNull.
                    requireNotNull(
                        bundle.getParcelableArray("videos")?.map { it as Video }
                            ?.toTypedArray()
                    ) { "Argument \"videos\" is marked as non-null but was passed a null value." }
                } else {
                    throw java.lang.IllegalArgumentException("Required argument \"videos\" is missing and does not have an android:defaultValue")
                }
            val orientation: String =
                if (bundle.containsKey("orientation")) {
                    requireNotNull(bundle.getString("orientation")) { "Argument \"orientation\" is marked as non-null but was passed a null value." }
                } else {
                    throw java.lang.IllegalArgumentException("Required argument \"orientation\" is missing and does not have an android:defaultValue")
                }
            val entryPoint: String? =
                if (bundle.containsKey("entryPoint")) {
                    // The key can be present with a null value, which gives the same result as an
                    // absent key.
                    bundle.getString("entryPoint")
                } else {
                    null
                }
            val tournament: Tournament? =
                if (!bundle.containsKey("tournament")) {
                    null
                } else if (Parcelable::class.java.isAssignableFrom(Tournament::class.java) || Serializable::class.java.isAssignableFrom(
                        Tournament::class.java
                    )
                ) {
                    bundle.get("tournament") as Tournament?
                } else {
                    throw UnsupportedOperationException(Tournament::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            return HowToPlayBottomSheetArgs(gameName, videosCount, videos, orientation, entryPoint, tournament)
        }
    }
}
