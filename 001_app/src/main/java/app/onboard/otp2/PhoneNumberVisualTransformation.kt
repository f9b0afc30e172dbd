/*
 * Formats a phone number field for display by truncating it to phoneNumberLength characters and
 * inserting one space after the fifth, with an offset mapping that keeps the cursor aligned across
 * that space.
 */
package app.onboard.otp2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class PhoneNumberVisualTransformation(private val phoneNumberLength: Int) : VisualTransformation {
        override fun filter(text: AnnotatedString): TransformedText {
            // Input beyond phoneNumberLength is hidden from display only; the text state itself is
            // left unchanged.
            val cleaned = text.text.take(phoneNumberLength)
            val formatted = buildString {
                // For example, 12345678 shows as 12345 678, and exactly five characters show as
                // 12345 with a trailing space.
                cleaned.forEachIndexed { index, char ->
                    append(char)
                    if (index == 4) { // space after the first five digits
                        append(" ")
                    }
                }
            }

            val offsetTranslator = object : OffsetMapping {
                // Offsets past the space shift by one. For example, transformedToOriginal(8) gives 7 and originalToTransformed(7) gives 8.
                override fun transformedToOriginal(offset: Int): Int {
                    return if (offset > 5) offset - 1 else offset
                }

                override fun originalToTransformed(offset: Int): Int {
                    // Original offset 5, right after the fifth character, lands after the space at
                    // 6.
                    return if (offset >= 5) offset + 1 else offset
                }
            }

            return TransformedText(AnnotatedString(formatted), offsetTranslator)
        }
    }
