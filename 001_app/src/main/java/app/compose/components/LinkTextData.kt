/*
 * One text segment, with an optional tag, an optional annotation, and a click handler that
 * receives annotated ranges.
 */
package app.compose.components

import androidx.compose.ui.text.AnnotatedString

data class LinkTextData(
    val text: String,
    val tag: String? = null,
    val annotation: String? = null,
    val onClick: ((AnnotatedString.Range<String>) -> Unit)? = null
)
