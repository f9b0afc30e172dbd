package app.permissions

import kotlin.text.Regex

object AttachmentNameCleaner {

    /**
     * Removes the first `STREAM_` prefix from the attachment name.
     *
     * The prefix is `STREAM_` followed by `usedDateFormat.length + 1` non-whitespace characters.
     *
     * @param attachmentName name of attachment from which we need to remove prefix.
     *
     * */
    fun stripStreamPrefix(attachmentName: String?, usedDateFormat: String): String? {
        // For a format of length 8, this matches "STREAM_" plus exactly 9 non-whitespace
        // characters, so "STREAM_abcdefghireport.pdf" becomes "report.pdf".
        val regex = Regex("STREAM_\\S{${usedDateFormat.length + 1}}")
        // A null name, or a name with no match, is returned as is.
        return if (attachmentName == null || !regex.containsMatchIn(attachmentName)) {
            attachmentName
        } else {
            regex.replaceFirst(attachmentName, "")
        }
    }
}
