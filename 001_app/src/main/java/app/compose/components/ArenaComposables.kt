/*
 * Stores each arena screen piece (icons, title, player header and friend suggestions) as a
 * composable lambda that just calls the matching object's render.
 */
package app.compose.components

import androidx.compose.runtime.Composable

object ArenaComposables {
    val backArrowIconContent = @Composable { BackArrowIconComposable.render() }
    val closeIconContent = @Composable { CloseIconComposable.render() }
    val arenaTitleContent = @Composable { ArenaTitleComposable.render() }
    val allPlayersContent = @Composable { AllPlayersComposable.render() }
    val friendSuggestionsContent = @Composable { FriendSuggestionsComposable.render() }
}
