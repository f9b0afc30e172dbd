package common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Holds a button at the size its modifier and padding give it: Material's 48dp minimum touch
 * target is not added around it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ButtonContainer(content: @Composable () -> Unit) =
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false, content = content)

/**
 * The trailing slot of the social sign-in buttons: a gap as wide as their leading icon, so that the
 * label stays centered.
 */
val SocialButtonTrailingIcon: @Composable () -> Unit = { Spacer(Modifier.size(24.dp)) }
