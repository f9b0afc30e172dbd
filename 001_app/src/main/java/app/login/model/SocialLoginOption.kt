/*
 * Describes a social login button by a type string and its label; both checks compare the type by
 * exact, case-sensitive match.
 */
package app.login.model

class SocialLoginOption (
    val type: String,
    val btnText: String
){
    fun isFacebook() = type == "FACEBOOK"
    fun isGoogle() = type == "GOOGLE"
}
