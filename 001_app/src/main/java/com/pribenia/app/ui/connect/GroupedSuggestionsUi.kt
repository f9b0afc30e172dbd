/*
 * Renders one card of grouped friend suggestions from a ConnectViewModel: the group chosen by the
 * view model's current index, with its title, a close button, stacked avatars, tappable names,
 * descriptions and an add-friends button. GroupedSuggestionContent reads three LiveData streams
 * and hands the group's players to UserIcons for the avatar stack and to buildPlayerNames for the
 * name line. buildPlayerNames tags each player's text with an annotation named after that player's
 * list index, and the click handler reads those tags back to find which player was tapped. Every
 * user action leaves through the callbacks, and nothing here writes to the view model.
 */
package com.pribenia.app.ui.connect

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.ui4.AvatarOffsets
import coil.compose.rememberImagePainter
import com.pribenia.app.R
import app.extensions.firstWord
import app.ui7.imageFromUrlSquare
import app.connect.GroupedSuggestions
import app.connect.GroupedSuggestions.SuggestionGroup
import app.compose.colors.AppTheme
import app.compose.colors.BrandColors
import app.compose.colors.Typography

/**
 * Draws nothing when there is no group at the selected index, so a null suggestions list, an empty
 * list or an out-of-range index all leave the slot empty.
 */
@Composable
fun GroupedSuggestionContent(
    viewModel: ConnectViewModel,
    onClickAddFriends: (List<SuggestionGroup.SuggestionPlayer>) -> Unit,
    onClickClose: (String) -> Unit,
    onClickName: (SuggestionGroup.SuggestionPlayer) -> Unit,
) {

    // Null until the LiveData first emits; the button treats null like any state other than NONE
    // and stays disabled.
    val state: ConnectViewModel.FriendRequestState? by viewModel.friendRequestState.observeAsState()
    val suggestions: GroupedSuggestions? by viewModel.groupedSuggestions.observeAsState()
    val selectedIndex: Int? by viewModel.curSuggestionIndex.observeAsState()

    // A null index falls back to 0, and getOrNull turns an index past the end into null (index 3
    // with two groups hides the card instead of throwing).
    val group: SuggestionGroup? = suggestions?.groupedSuggestions?.getOrNull(selectedIndex ?: 0)

    val players: List<SuggestionGroup.SuggestionPlayer>? = group?.players

    // Built on every recomposition, even when group is null; with null players it holds no player
    // names.
    val playerNames = buildPlayerNames(players)

    val screenWidth: Int = LocalConfiguration.current.screenWidthDp

    if (group != null) {

        Surface(
            color = BrandColors.swatch20, shape = RoundedCornerShape(8.dp), elevation = 4.dp,
            modifier = Modifier
                .fillMaxWidth(1f)
                .width(screenWidth.dp)
                .padding(16.dp)
                .clip(RoundedCornerShape(CornerSize(0.dp)))
        ) {

            Column {

                Row(
                    modifier = Modifier.fillMaxWidth(1f).padding(12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The title is optional; without it the weighted spacer still pushes the close
                    // button to the right end.
                    group.cardTitle?.let {
                        Text(it, color = BrandColors.swatch17, maxLines = 6, style = Typography.instance.codeMedium)
                    }
                    Spacer(modifier = Modifier.weight(1f))
                    Surface(color = BrandColors.swatch18, shape = RoundedCornerShape(10.dp), elevation = 4.dp, modifier = Modifier.width(20.dp).height(20.dp)){
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            // Reports the group's entryId, the only identifier handed to the close
                            // callback.
                            IconButton(onClick = {
                                onClickClose(group.entryId)
                            }) {
                                Icon(Icons.Default.Close, contentDescription = null)
                            }
                        }
                    }
                }

                Row(
                    modifier = Modifier.fillMaxWidth(1f).padding(horizontal = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Receives the same players list that the name line and the button use, so
                    // avatars, names and the friend request all refer to one group.
                    UserIcons(players)

                    Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.Center) {
                        // Name
                        ClickableText(text = playerNames, style=Typography.instance.tooltipSmall, maxLines = 6,
                            onClick = {
                                for (i in 0..4) {
                                    // Passing the click offset as both start and end returns only
                                    // annotations covering the tapped character; the loop checks
                                    // tags name0 through name4 and reports players[i] for each tag
                                    // hit.
                                    val annotation = playerNames.getStringAnnotations("name$i", it,it).firstOrNull()
                                    if (annotation != null) {
                                        // we have a hit
                                        players?.getOrNull(i)?.let { it1 -> onClickName(it1) }
                                    }
                                }
                            }
                        )
                        // Shown under the names in the description color.
                        Text(group.playersDescription,
                            color=AppTheme.colors.descriptionText, maxLines = 6, style=Typography.instance.hintLarge)
                    }
                }

                Divider(modifier = Modifier.padding(horizontal = 12.dp), color = BrandColors.dividerColor, thickness = 1.dp)

                Row(
                    modifier = Modifier.fillMaxWidth(1f).padding(12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(group.cardDescription, color=BrandColors.swatch17, maxLines = 6, style=Typography.instance.hintMedium)
                    Spacer(modifier = Modifier.weight(1f))

                    // Button / Call Out
                    Button(enabled= state == ConnectViewModel.FriendRequestState.NONE, modifier = Modifier.height(32.dp), colors = ButtonDefaults.buttonColors(
                        backgroundColor = BrandColors.swatch34, disabledBackgroundColor = BrandColors.swatch18), shape = RoundedCornerShape(50), onClick = { if (players != null) onClickAddFriends(players) }){

                        // The label follows the request state: SUCCESS shows the sent text,
                        // LOADING a 20dp spinner, and NONE, null or any other state the
                        // add-friends text; the button is enabled only in NONE and its click does
                        // nothing when players is null.
                        when {
                            state == ConnectViewModel.FriendRequestState.SUCCESS -> Text(style= Typography.instance.valueSmall, text=stringResource(R.string.friends_request_sent))
                            state == ConnectViewModel.FriendRequestState.LOADING -> CircularProgressIndicator(modifier = Modifier.size(20.dp), color = BrandColors.progressColor, strokeWidth = 2.dp)
                            else -> Text(style= Typography.instance.valueSmall, text=stringResource(R.string.add_friends))
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one row per player, all stacked in a Box so later players paint over earlier ones; each
 * row right-aligns its avatar followed by a spacer of 24dp times the index, so index 0 sits at the
 * right edge and index 2 sits 48dp further left. Row width comes from
 * AvatarOffsets.calculateOffset for the player count, and a null list draws nothing.
 */
@Composable
fun UserIcons(players: List<SuggestionGroup.SuggestionPlayer>?) {

    if (players != null) {
        Box {
            val next = AvatarOffsets.calculateOffset(players.size)

            players.forEachIndexed { index, player ->
                Row(modifier = Modifier.width(next), horizontalArrangement = Arrangement.End) {
                    when {
                        // With more than four players the first slot shows a count of everyone not
                        // drawn as a photo: with 6 players, indices 1 to 3 show photos and the
                        // bubble reads "+3".
                        players.size > 4 && index == 0 -> {
                            Surface(color = BrandColors.swatch18, shape = RoundedCornerShape(16.dp), modifier = Modifier.width(32.dp).height(32.dp)){
                                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                    Text("+" + (players.size - 3), style=Typography.instance.tooltipMedium)
                                }
                            }
                        }
                        // Photos appear only for indices below 4; later players still get a row
                        // but draw nothing, and with four or fewer players every player lands
                        // here.
                        index < 4 -> {
                            // A missing photo URL falls back to a generic person icon in a 32dp
                            // rounded surface, the same size as a photo.
                            if (player.photoUrl == null) {
                                Surface(color = BrandColors.swatch18, shape = RoundedCornerShape(16.dp), modifier = Modifier.width(32.dp).height(32.dp)){
                                    Icon(Icons.Default.Person, contentDescription = null)
                                }
                            } else {
                                val imageUrl = imageFromUrlSquare(player.photoUrl, 32f).url
                                // Clipping a 32dp image with 16dp corners makes a circle, and the
                                // 2dp border in the card color swatch20 outlines each avatar
                                // against the one beneath it.
                                Image(
                                    painter = rememberImagePainter(imageUrl),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(32.dp)
                                        .clip(RoundedCornerShape(CornerSize(16.dp)))
                                        .border(2.dp, BrandColors.swatch20, RoundedCornerShape(16.dp)),
                                    contentScale = ContentScale.Crop
                                )
                            }
                        }
                        else -> {}
                    }
                    Box(Modifier.width(24.dp * index))
                }
            }
        }
    }
}

/**
 * Returns the clickable name line. Each player's name and trailing separator are wrapped in an
 * annotation tagged "name" plus the player's index, with the index as its value, and styled with
 * tooltipSmall.
 */
fun buildPlayerNames(players: List<SuggestionGroup.SuggestionPlayer>?):AnnotatedString{

    val builder = AnnotatedString.Builder()

    // This outer tag is left open, so it spans the whole text; the click handler looks up only the
    // indexed tags, so it plays no part in mapping clicks.
    builder.pushStringAnnotation("name", "Name")

    // Player count for the separator rules; 0 when players is null, which also skips the loop and
    // yields text with no names.
    val len = players?.size ?: 0

    players?.forEachIndexed { index, suggestionPlayer ->

        // tagged per index so a click on a name can be mapped back to its player
        builder.pushStringAnnotation("name$index", "$index")
        // pushStyle returns the index of the pushed style, kept so pop(span) closes exactly this
        // style.
        val span = builder.pushStyle(Typography.instance.tooltipSmall.toSpanStyle())
        try{
            builder.append(suggestionPlayer.playerName.firstWord())
            // Separators go inside the player's annotation, so a click on a comma or "and" selects
            // the name before it. Examples: 2 players give "A and B", 3 give "A, B and C", and 4
            // or more give "A, B, C, D".
            if (len > 1) {
                // Trace for len 3: index 0 is neither len-2 nor the last index, so it gets ", ";
                // index 1 equals len-2 and gets " and "; index 2 is last and gets nothing.
                when(len){
                    2, 3 ->{
                        if (index == len - 2) {
                            builder.append(" and ")
                        } else {
                            if (index != players.lastIndex)
                                builder.append(", ")
                        }
                    }
                    else ->{
                        if (index != players.lastIndex)
                            builder.append(", ")
                    }
                }
            }
        }finally{
            // Popping the style first leaves the player's tag as the most recent open item, so the
            // pop() below closes that tag right after its separator and the next player's tag
            // starts fresh.
            builder.pop(span)
        }
        builder.pop()
    }
    return builder.toAnnotatedString()
}
