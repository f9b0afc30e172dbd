/*
 * Keeps the version code private, so Kotlin code outside the class cannot read it back.
 */
package app.landing

class VersionCodeRequest(
    private val versionCode: Int
)
