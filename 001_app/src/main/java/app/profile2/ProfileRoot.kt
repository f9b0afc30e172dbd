/*
 * Draws the profile screen as a Scaffold with a centered back-button top bar and a LazyColumn. The
 * list holds the profile header, the paged activity list and a trailing spacer. Profile state and
 * paged events come from the view model, while clicks are passed up through the callback
 * parameters.
 */
package app.profile2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.compose.collectAsLazyPagingItems
import app.compose.components.actionBarWithTitleAtCenter
import app.compose.components.spacer24
import game.history.ActivityItem
import app.players.PlayerPublicInfo
import profile.ProfileViewModel
import app.sessions.buildActivityList
import app.compose.colors.ThemeState

@Composable
fun ProfileRoot(
    viewModel: ProfileViewModel,
    onActivityActionClick: (Int, ActivityItem) -> Unit,
    onActivityClick: (Int, ActivityItem) -> Unit,
    onInfoStatsClick: (PlayerPublicInfo.StatItem) -> Unit,
    onBackClick: () -> Unit
) {
    // One coroutine scope, tied to this composition, is shared by the header and the activity
    // list.
    val scope = rememberCoroutineScope()
    val profileState by viewModel.profileState
    // Paging items are collected once here and handed to buildActivityList.
    val pagedEvents = viewModel.mappedEvents.collectAsLazyPagingItems()

    Scaffold(topBar = {
        actionBarWithTitleAtCenter("", onBackClick = onBackClick)
    }, backgroundColor = ThemeState.colors.background, content = {
        LazyColumn(
            modifier = Modifier.padding(it),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The retry lambda reloads the profile with retry = true.
            addProfileHeader(
                scope, viewModel.ownProfile, profileState,
            { viewModel.loadProfile(retry = true) }, onInfoStatsClick
            )
            buildActivityList(
                viewModel,
                scope,
                pagedEvents, // Pass the events paging list
                onActivityActionClick,
                onActivityClick
            )
            item {
                spacer24()
            }
        }
    })
}
