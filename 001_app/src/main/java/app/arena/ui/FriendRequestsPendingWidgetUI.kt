/*
 * Shows a dismissible card summarising recent senders of pending friend requests, driven by a
 * PlayViewModel. The public overload observes the view model's panel and loading LiveData and
 * forwards them to a stateless overload. That overload builds a styled summary string, then lays
 * out a title row with a close button, up to three overlapping avatars, the clickable summary, and
 * a call-to-action button. Clicks on the summary are resolved by string annotations: a "name<i>"
 * tag maps to the i-th entry of the sender list, and an "others" tag reports the digits of the
 * pending count.
 */
package app.arena.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.colors.BrandColors
import app.compose.colors.Typography
import app.compose.components.SectionSpacer
import app.playtab.RecentSendersPanel
import app.ui4.AvatarOffsets
import coil.compose.AsyncImage

@Composable
fun FriendRequestsPendingWidgetUI(
    cardTitle: String,
    viewModel: PlayViewModel,
    onPlayerNameClicked: (RecentSendersPanel.RecentSender) -> Unit,
    onOthersClicked: (String) -> Unit,
    onCloseBtnClicked: () -> Unit,
    onViewAllClicked: () -> Unit
) {
    // observeAsState subscribes to the LiveData for this composable's lifetime, so a new panel or
    // loading value causes recomposition.
    val categoryState = viewModel.categoryLiveData.observeAsState()
    val loadingState = viewModel.loadingLiveData.observeAsState()
    val recentSendersPanel = categoryState.value
    // A loading value that has not been set yet is treated as false.
    val isLoadingFlag = loadingState.value ?: false

    // Nothing is emitted until the view model has published a panel.
    if (recentSendersPanel != null) {
        FriendRequestsPendingWidgetUI(
            cardTitle,
            recentSendersPanel,
            isLoadingFlag,
            onPlayerNameClicked,
            onOthersClicked,
            onCloseBtnClicked,
            onViewAllClicked
        )

    }
}

@Composable
fun FriendRequestsPendingWidgetUI(
    cardTitle: String,
    card: RecentSendersPanel,
    isLoading: Boolean,
    onPlayerNameClicked: (RecentSendersPanel.RecentSender) -> Unit,
    onOthersClicked: (String) -> Unit,
    onCloseBtnClicked: () -> Unit,
    onViewAllClicked: () -> Unit
) {
    // Only render card when the panel is visible
    if (!card.isVisible()) return

    // The sender list may be null; UserIcons then draws nothing and name clicks find no entry.
    val recentSenders = card.recentSenderList
    val annotatedText = buildSummaryText(card)

    if (isLoading) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            contentAlignment = Alignment.Center
        ) {
            // The gradient background is applied before the padding, so it fills the whole
            // surface, and the transparent Surface colour lets it show through.
            Surface(
                modifier = Modifier
                    .background(
                        brush = Brush.horizontalGradient(
                            listOf(BrandColors.swatch11, BrandColors.swatch21)
                        ),
                        shape = RoundedCornerShape(CornerSize(8.dp))
                    )
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 16.dp),
                shape = RoundedCornerShape(8.dp),
                color = Color.Transparent,
                elevation = 0.dp
            ) {
                Column {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            cardTitle,
                            color = BrandColors.swatch23,
                            style = Typography.metricLarge
                        )
                        // The weighted spacer takes the remaining width, which pushes the close
                        // button to the end of the title row.
                        Spacer(Modifier.weight(1f))
                        // The 20 dp box keeps the icon button's larger touch target from
                        // increasing the title row's height.
                        Box(
                            modifier = Modifier
                                .height(20.dp)
                                .width(20.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            IconButton(onClick = { onCloseBtnClicked() }) {
                                Icon(
                                    imageVector = Icons.Default.Close,
                                    contentDescription = ""
                                )
                            }
                        }
                    }
                    SectionSpacer()
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Three avatars are drawn, which matches the three name tags (0 to 2)
                        // checked in the click handler below.
                        UserIcons(
                            recentSenders,
                            3
                        )
                        Column(
                            modifier = Modifier.padding(horizontal = 12.dp),
                            verticalArrangement = Arrangement.Center
                        ) {
                            ClickableText(
                                text = annotatedText,
                                style = Typography.titleMedium,
                                maxLines = 6,
                                onClick = { offset ->
                                    // Check which text segment was clicked using the annotations
                                    (0..2).forEach { index ->
                                        annotatedText.getStringAnnotations(tag = "name$index", start = offset, end = offset)
                                            .firstOrNull()?.let {
                                                // The tag index is used as a position in the sender
                                                // list, so the i-th profile name in the summary must
                                                // belong to the i-th sender. getOrNull ignores
                                                // indices past the end of the list.
                                                recentSenders?.getOrNull(index)?.let { it1 ->
                                                    onPlayerNameClicked(
                                                        it1
                                                    )
                                                }
                                            }
                                    }

                                    annotatedText.getStringAnnotations(tag = "others", start = offset, end = offset)
                                        .firstOrNull()?.let {
                                            // The others callback receives only the digits of the
                                            // matching summary segment. For example, "12 others"
                                            // gives "12".
                                            onOthersClicked(getPendingCount(card))
                                        }
                                }
                            )
                        }
                    }
                    Divider(
                        color = BrandColors.swatch20,
                        thickness = 1.dp,
                        modifier = Modifier.padding(vertical = 16.dp)
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Spacer(Modifier.weight(1f))
                        // RoundedCornerShape(50) is a 50 percent corner radius, which makes the 32
                        // dp button pill-shaped.
                        Button(
                            onClick = { onViewAllClicked() },
                            modifier = Modifier
                                .height(32.dp),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = BrandColors.swatch23,
                                disabledBackgroundColor = BrandColors.swatch14
                            ),
                            shape = RoundedCornerShape(50)
                        ) {
                            Text(card.ctaText, style = Typography.bodySmall)
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun UserIcons(senders: List<RecentSendersPanel.RecentSender>?, maxCount: Int) {
    // A null list draws no avatars. An empty list draws an empty box.
    if (senders == null) return
    Box {

        // Every sender's row gets this same width, so all rows share one right edge inside the
        // Box.
        val spacing = AvatarOffsets.calculateOffset(maxCount)
        var count = 0
        // The rows are stacked in the Box, and later senders are drawn over earlier ones. With
        // Arrangement.End and an end padding of 24 dp times count, the first avatar sits at the
        // right edge, the second 24 dp to its left, and so on. Because each avatar is 32 dp wide,
        // neighbours overlap by 8 dp.
        senders.forEach { sender ->
            // Each avatar is shifted 24.dp further from the end so the icons overlap
            Row(
                modifier = Modifier
                    .width(spacing)
                    .padding(start = 0.dp, top = 0.dp, end = 24.dp * count, bottom = 0.dp),
                horizontalArrangement = Arrangement.End
            ) {
                // count only increases when an avatar is drawn. Once maxCount is reached, each
                // remaining sender still adds a row but draws nothing in it.
                if (count < maxCount) {

                    sender.imageUrl?.let {
                        AsyncImage(
                            model = it,
                            contentDescription = null,
                            modifier = Modifier
                                .size(32.dp)
                                .clip(CircleShape)
                                .border(2.dp, BrandColors.swatch11, RoundedCornerShape(16.dp)),
                            alignment = Alignment.Center,
                            contentScale = ContentScale.Crop
                        )
                    } ?: run {
                        // When a sender has no image URL, a plain filled circle of the same size
                        // keeps the avatar spacing intact.
                        Surface(
                            modifier = Modifier
                                .width(32.dp)
                                .height(32.dp),
                            shape = RoundedCornerShape(16.dp),
                            color = BrandColors.swatch14
                        ) {
                        }
                    }


                    count++
                }
            }
        }
    }
}

/**
 * Turns the summary segments into one string in which every segment is 12 sp with the same colour,
 * and only clickable segments are bold and tagged. For example, the segments ["Ana" as a profile
 * link, " and ", "5 others" with a CTA but no player] give "Ana and 5 others", with "Ana" tagged
 * name0 and "5 others" tagged others.
 */
private fun buildSummaryText(recentSendersPanel: RecentSendersPanel?): AnnotatedString {
    return buildAnnotatedString {
        recentSendersPanel?.summary?.let {
            // i counts only profile-link segments, so name tags are numbered 0, 1, 2 in the order
            // they appear, whatever plain text lies between them.
            var i = 0
            it.forEach {
                // The branches are checked in order. A segment with a CTA type but no player id is
                // always tagged as others, even if its type is VIEW_MINI_PROFILE.
                if (it.ctaType == null) {
                    // Plain summary text
                    withStyle(
                        style = SpanStyle(
                            color = BrandColors.swatch23,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal
                        )
                    ) {
                        append(it.text)
                    }
                } else if (it.ctaType != null && it.playerId == null) {
                    // The pushed annotation covers all text appended until pop(), so the tag spans
                    // exactly this segment.
                    pushStringAnnotation(tag = "others", annotation = "others")
                    // Wrap "others" segment with annotation
                    withStyle(
                        style = SpanStyle(
                            color = BrandColors.swatch23,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(it.text)
                    }
                    pop()
                } else if (it.ctaType != null && it.ctaType == "VIEW_MINI_PROFILE") {
                    pushStringAnnotation(tag ="name$i", annotation ="$i")

                    // Show clickable player name
                    withStyle(
                        style = SpanStyle(
                            color = BrandColors.swatch23,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(it.text)
                    }
                    pop()
                    // The index advances after the pop, so the next profile name gets the next
                    // tag.
                    i++
                }
            }


        }
    }
}

/**
 * Finds the first segment that has a CTA type and no player id, which is the same rule that tags
 * the others segment, and returns its text with every non-digit character removed.
 */
private fun getPendingCount(recentSendersPanel: RecentSendersPanel?): String {
    recentSendersPanel?.summary?.let {
        it.forEach {
            if (it.ctaType != null && it.playerId == null) {
                // The first matching segment wins, and the early return leaves the enclosing
                // function. "+3 more" gives "3".
                return it.text.replace("[^0-9]".toRegex(), "")
            }

        }
    }

    // A null panel, a null summary, or a summary with no such segment gives "0".
    return "0"
}
