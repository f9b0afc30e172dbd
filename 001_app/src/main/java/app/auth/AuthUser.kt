package app.auth

import android.net.Uri
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.h_2

class AuthUser(private val firebaseUser: FirebaseUser) : h_2 {
    /**
     * Computed once at construction, unlike phoneNumber, which is read from the user on every
     * access.
     */
    val hasPhoneNumber = !firebaseUser.phoneNumber.isNullOrBlank()


    val displayName: String?
        get() = firebaseUser.i2()

    val email: String?
        get() = firebaseUser.j2()

    val phoneNumber: String?
        get() = firebaseUser.phoneNumber

    fun getPhtUri(): Uri? = firebaseUser.m2()

    val uid: String
        get() = firebaseUser.p2()

    // Facebook photo URLs are mapped to the image path for the id in the URL path
    fun getProfileImageUrl(): String {
        // Graph photo URLs become a relative image path, other URIs are returned as text, and a
        // missing URI gives an empty result.
        return if (getPhtUri()?.host == "graph.facebook.com") {
            getPhtUri()?.path?.let { path ->
                val userId = path.substring(1, path.lastIndexOf("/"))
                String.format("/image/facebook/%s.webp", userId)
            } ?: getPhtUri()?.toString() ?: ""
        } else getPhtUri()?.toString() ?: ""
    }

    override fun x1(): String? = firebaseUser.x1()

    override fun toString(): String {
        return "{ uid: $uid\n" +
            " displayName: $displayName\n" +
            " email: $email\n" +
            " phone: $phoneNumber\n" +
            " emailVerified: ${firebaseUser.Y0()}\n" +
            " photourl: ${getPhtUri()}\n" +  // Direct photoUrl
            "transformedPhotoUrl(): ${getProfileImageUrl()}}" // Transformed photoUrl

    }

    companion object
}
