/*
 * A photo post, usable only when the description, hash and URL list are all non-empty.
 */
package app.notification

class PhotoPost(
    val desc: String?,
    val photoUrls: List<String>?,
    val entryHash: String?
) {
    fun isValid(): Boolean {
        return !desc.isNullOrEmpty() && !entryHash.isNullOrEmpty() && !photoUrls.isNullOrEmpty();
    }
}
