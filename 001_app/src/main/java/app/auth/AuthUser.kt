/*
 * Wraps a Firebase user and exposes its profile fields, mostly through getters that read the
 * wrapped user on each access. getProfileImageUrl rewrites Facebook Graph photo URLs into an image
 * path built from the id segment, and toString shows both the raw and the rewritten photo URL.
 */
package app.auth

import android.net.Uri
import com.google.firebase.auth.FirebaseUser

class AuthUser(private val firebaseUser: FirebaseUser) {
    /**
     * Computed once at construction, unlike the getters below, so it keeps the phone state the
     * user had when wrapped.
     */
    val hasPhoneNumber = !firebaseUser.phoneNumber.isNullOrBlank()


    val displayName: String?
        get() = firebaseUser.displayName

    val email: String?
        get() = firebaseUser.email

    val phoneNumber: String?
        get() = firebaseUser.phoneNumber

    fun getPhtUri(): Uri? = firebaseUser.photoUrl

    val uid: String
        get() = firebaseUser.uid

    // Facebook photo URLs are mapped to the image path for the id in the URL path
    fun getProfileImageUrl(): String {
        return if (getPhtUri()?.host == "graph.facebook.com") {
            // If the URI has no path, this falls back to the full URI string, and then to an empty
            // string.
            getPhtUri()?.path?.let { path ->
                val userId = path.substring(1, path.lastIndexOf("/"))
                String.format("/image/facebook/%s.webp", userId)
            } ?: getPhtUri()?.toString() ?: ""
        } else getPhtUri()?.toString() ?: ""
    }

    val providerId: String get() = firebaseUser.providerId

    override fun toString(): String {
        return "{ uid: $uid\n" +
            " displayName: $displayName\n" +
            " email: $email\n" +
            " phone: $phoneNumber\n" +
            " emailVerified: ${firebaseUser.isEmailVerified}\n" +
            " photourl: ${getPhtUri()}\n" +  // Direct photoUrl
            "transformedPhotoUrl(): ${getProfileImageUrl()}}" // Transformed photoUrl

    }

    companion object
}
