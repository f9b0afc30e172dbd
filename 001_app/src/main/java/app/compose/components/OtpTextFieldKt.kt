/*
 * Renders a row of single-digit code boxes bound to a shared list of chars, where any non-digit
 * char marks an empty slot. OTPTextField watches that list and reports the joined code whenever
 * every slot holds a digit, and it only lets edits into the list while enabled. otpFieldRow keeps
 * one FocusRequester per slot. It puts focus on the first empty slot at start and on the last slot
 * once all are filled, and it shakes and vibrates while isError is true. Each box's edits pass
 * through inputHandler, which clears one slot, fills one slot or spreads a pasted code across all
 * of them.
 */
package app.compose.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.animation.timing.AnimationDelays
import app.compose.colors.ThemeState
import app.compose.colors.Typography
import app.ui7.OutlinedTextFieldWithCursorAtEnd
import com.pribenia.app.ktextensions.vibratePattern
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * A box already shows its current digit or a space, so an edit arrives as old text plus the new
 * input. For example, with a box showing "3", typing 7 gives "37", and findLast picks '7' for that
 * slot before focus moves right.
 */
private val inputHandler = { index: Int, value: String, focusRequesters: List<FocusRequester>, onValueChange: (Int, Char) -> Unit ->
    val maxLength = focusRequesters.size
    if (value.isBlank()) {
        focusRequesters.getOrNull(index - 1)?.requestFocus()
        onValueChange(index, ' ')
    } else {
        // This is the paste path. With 6 boxes, "x123456" keeps "123456", which is all digits, so
        // it fills slots 0 to 5 whatever box received it. Text shorter than the box count can
        // never pass this check.
        if (value.takeLast(maxLength).count { it.isDigit() } == maxLength) {
            value.takeLast(maxLength).forEachIndexed { pasteIndex, digit ->
                onValueChange(pasteIndex, digit)
            }
            focusRequesters.last().requestFocus()
        } else {
            // If the text holds no digit, nothing is written and focus stays where it is.
            value.findLast { it.isDigit() }?.let {
                focusRequesters.getOrNull(index + 1)?.requestFocus()
                onValueChange(index, it)
            }
        }
    }
}

@Composable
private fun AnimateError(offset: Animatable<Float, AnimationVector1D>) {
    val context = LocalContext.current

    // This effect runs each time AnimateError enters composition, that is, on each change of
    // isError to true. The offset it drives belongs to the caller, which uses it as the row's
    // vertical offset in dp.
    LaunchedEffect(Unit) {
        launch {
            context.vibratePattern(AnimationDelays.delays)
        }

        var repeatCount = 3
        val startValue = 6F
        val animationSpec = tween<Float>(
            durationMillis = 20, delayMillis = 0, easing = FastOutSlowInEasing
        )
        // Shakes while the count has not dropped below zero, i.e. four times in all
        while (isActive && repeatCount >= 0) {
            repeatCount--
            offset.animateTo(targetValue = startValue / 2, animationSpec = animationSpec)
            offset.animateTo(targetValue = -startValue / 2, animationSpec = animationSpec)
        }
        // Ends at rest so the row is not left displaced after the shake.
        offset.animateTo(targetValue = 0F, animationSpec = animationSpec)
    }
}

@Composable
fun otpFieldRow(
    tokens: List<Char>,
    isError: Boolean,
    onDone: () -> Unit,
    onDigitChange: (Int, Char) -> Unit,
) {
    val limit = tokens.size
    val offset = remember { Animatable(0F) }
    // Keyed on the slot count, so the requesters stay index-aligned with tokens if the size
    // changes.
    val focusRequesters = remember(key1 = limit) {
        List(limit) { FocusRequester() }
    }

    if (isError) {
        AnimateError(offset)
    }

    // The keyboard's action only completes the code when no slot is empty.
    val imeActionClick: () -> Unit = { if (tokens.all { it.isDigit() }) onDone() }

    LaunchedEffect(Unit) {
        val firstIndex = tokens.indexOfFirst { !it.isDigit() }
        // indexOfFirst gives -1 when every slot is filled, which falls back to the first field.
        // first() throws if tokens has no slots.
        focusRequesters.getOrNull(firstIndex)?.requestFocus() ?: focusRequesters.first().requestFocus()
    }

    LaunchedEffect(tokens) {
        if (tokens.all { it.isDigit() }) {
            focusRequesters.last().requestFocus()
        }
    }

    Row(
        modifier = Modifier
            .offset(y = offset.value.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An empty slot shows a single space rather than "", so deleting it produces a blank
        // value, and typing into it gives text such as " 5", from which the digit is taken.
        tokens.forEachIndexed { index, char ->
            val value = if (char.isDigit()) char.toString() else " "

            OutlinedTextFieldWithCursorAtEnd(
                value = value,
                onValueChange = {
                    inputHandler(index, it, focusRequesters, onDigitChange)
                },
                modifier = Modifier.size(width = 40.dp, height = 50.dp).width(40.dp)
                    .background(color = ThemeState.colors.surface, RoundedCornerShape(8.dp))
                    .focusRequester(focusRequesters[index]),
                keyboardOptions = KeyboardOptions.Default.copy(
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onAny = { imeActionClick() }),
                textStyle = Typography.metricLarge.copy(textAlign = TextAlign.Center),
                isError = isError,
                shape = RoundedCornerShape(8.dp),
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    textColor = ThemeState.colors.onSurface,
                    cursorColor = Color.Transparent,
                    errorCursorColor = Color.Transparent,
                    focusedBorderColor = ThemeState.colors.primary,
                    unfocusedBorderColor = Color.Transparent,
                    errorBorderColor = ThemeState.colors.error
                )
            )
        }
    }
}

@Composable
fun OTPTextField(
    code: SnapshotStateList<Char>,
    enabled: Boolean = true,
    isError: Boolean = false,
    onImeActionClick: (String) -> Unit,
    onOtpEntered: (String) -> Unit,
) {
    LaunchedEffect(Unit) {
        // The list is re-read as a string whenever its snapshot state changes. collectLatest drops
        // a slow callback if a newer value arrives first.
        snapshotFlow { code.joinToString(separator = "") }
            .collectLatest { joinedCode ->
                if (joinedCode.all { char -> char.isDigit() }) {
                    onOtpEntered(joinedCode)
                }
            }
    }

    otpFieldRow(
        tokens = code,
        isError = isError,
        onDone = { onImeActionClick(code.joinToString(separator = "")) },
        onDigitChange = { index, digit -> if (enabled) code[index] = digit }
    )
}
