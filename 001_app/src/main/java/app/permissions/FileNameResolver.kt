package app.permissions

import android.webkit.MimeTypeMap
import app.attachments.Attachment

object FileNameResolver {

    fun getFileName(attachment: Attachment): String {
        return attachment.ensureFileExtension()
    }

    private fun Attachment.ensureFileExtension(): String {
        // With no '.', this yields an empty string, so an extension is taken from the MIME type.
        val extension = name?.substringAfterLast('.', "")
        return if (!extension.isNullOrEmpty() || mimeType.isNullOrEmpty()) {
            name
        } else {
            val newExtension =
                mimeType?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
            "$name.$newExtension"
        } ?: ""
    }
}
