/*
 * Wraps BasicTextField in the Material outlined decoration so that a plain String, not a
 * TextFieldValue, drives the field, and the cursor is put back after the last character on every
 * recomposition. The caller owns the text. Each edit reaches onValueChange as plain text, and the
 * shown value changes only when the caller passes a new value back in.
 */
package app.ui7

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * An outlined text field over a plain String whose cursor always stands after the last character,
 * so typed text is appended whatever the user tapped. It has no inner padding or minimum width of
 * its own: the text lies inside whatever size [modifier] gives, down to one digit's box.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OutlinedTextFieldWithCursorAtEnd(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = LocalTextStyle.current,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    shape: Shape = MaterialTheme.shapes.small,
    colors: TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(),
) {
    // Remembered so it survives recomposition, and handed to both the text field and the
    // decoration box. The box reads focus from the same source the field reports to, which is how
    // the outline picks up its focused colors.
    val interactionSource = remember { MutableInteractionSource() }
    // The TextFieldValue is rebuilt from value on each call with a collapsed selection at
    // value.length, so "12" puts the cursor at 2, and any tap or drag the user makes is dropped at
    // the next recomposition. In the style, merge lets an explicit color in textStyle override the
    // one taken from colors.
    BasicTextField(
        value = TextFieldValue(value, selection = TextRange(value.length)),
        onValueChange = { onValueChange(it.text) },
        modifier = modifier,
        textStyle = TextStyle(color = colors.textColor(enabled = true).value).merge(textStyle),
        cursorBrush = SolidColor(colors.cursorColor(isError).value),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        interactionSource = interactionSource,
        singleLine = true,
    ) { innerTextField ->
        TextFieldDefaults.OutlinedTextFieldDecorationBox(
            value = value,
            innerTextField = innerTextField,
            enabled = true,
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            isError = isError,
            shape = shape,
            colors = colors,
            contentPadding = PaddingValues(0.dp),
        )
    }
}
