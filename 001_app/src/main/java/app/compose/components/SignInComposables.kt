/*
 * Stores sign-in screen pieces as composable lambdas: two empty slots, the Facebook and Google
 * icons, and the full screen, each delegating to render.
 */
package app.compose.components

import androidx.compose.runtime.Composable

object SignInComposables {
    val emptyContentA = @Composable { EmptyComposable.render() }
    val emptyContentB = @Composable { BlankComposable.render() }
    val facebookIconContent = @Composable { FacebookIconComposable.render() }
    val googleIconContent = @Composable { GoogleIconComposable.render() }
    val signInScreenContent = @Composable { SignInScreenComposable.render() }
}
