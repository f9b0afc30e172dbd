/*
 * Reports whether a user is registered and phone-linked, along with profile details; only the uid
 * may be null.
 */
package app.model

class AuthStatus(
    val isUserRegistered: Boolean,
    val isPhoneLinked: Boolean,
    val userInfo: UserInfo
) {
    class UserInfo(
        val uid: String?,
        val displayName: String,
        val phone: String,
        val photoUrl: String
    )
}
