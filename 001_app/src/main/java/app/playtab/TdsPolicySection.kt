package app.playtab

import com.google.gson.annotations.SerializedName

/**
 * One section of the TDS policy that remote config `tds_policy_text` lists: a title over its
 * paragraphs.
 */
class TdsPolicySection(
    val title: String,
    val content: List<Paragraph>,
) {
    /** A paragraph's text under an optional subtitle (empty when the config gives none). */
    class Paragraph(
        @SerializedName("subtitle") private val subtitleText: String?,
        val text: String,
    ) {
        val subtitle: String get() = subtitleText.orEmpty()

        private fun words() = text.split(Regex("\\s+")).filter { it.isNotEmpty() }

        fun textWordCount() = words().size

        /** The first [n] words of the text, joined by single spaces. */
        fun takeNWords(n: Int) = words().take(n).joinToString(" ")
    }
}
