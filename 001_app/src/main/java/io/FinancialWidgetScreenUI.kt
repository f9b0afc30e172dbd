/*
 * Draws a screen with two tabs, one for a rake breakdown table and one for TDS policy text,
 * switched through a page indicator. FinancialWidgetScreenUI remembers the selected tab and asks
 * the view model to load details when it first enters composition. It then picks what to draw from
 * the view model's result state: the table on success, a full-screen error with retry on failure,
 * or the same table over placeholder data while loading. The TDS tab passes each policy section to
 * TdsPolicySubsection, which shows a 200-word preview until "read more" is tapped.
 */
package io

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.colors.BrandColors
import app.compose.colors.ThemeState
import app.compose.colors.Typography
import app.compose.components.StatusIndicatorData
import app.compose.components.actionBarWithTitleAtCenter
import app.compose.components.sectionSpacer
import app.compose.components.showFullScreenError
import app.compose.components.showPageIndicator
import app.compose.components.spacer16
import app.compose.components.spacer20
import app.compose.components.spacer8
import app.compose.utils.placeholder
import app.game.RakeBreakdown
import app.game.TableHeadings
import app.game.TableStakes
import app.playtab.TdsPolicySection
import com.pribenia.app.R
import com.pribenia.app.ktextensions.formatNumber
import com.pribenia.app.ui.gamedetail.GameDetailViewModel
import com.pribenia.app.ui.gamedetail.financialwidget.IndicatorType
import kotlinx.coroutines.launch

@Composable
fun FinancialWidgetScreenUI(viewModel: GameDetailViewModel,onBackClick: () -> Unit = {}) {

    // The tab is kept as an IndicatorType name string so it can be compared with the ids built in
    // getIndicators. It starts on rake details, and remember keeps the choice across
    // recompositions.
    val selectedIndicator: MutableState<String> = remember { mutableStateOf(IndicatorType.RAKE_DETAILS.name) }
     val coroutineScope = rememberCoroutineScope()
     val tdsPolicyText = viewModel.tdsPolicyText

     // This is read on every recomposition, and the when block below branches on it.
     val tournamentDetails = viewModel.resultState.value

    // The key is a constant, so the load runs once when the screen enters composition and not
    // again on recomposition.
    LaunchedEffect("financialWidgetKey") {
        viewModel.loadTournamentDetails()
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        actionBarWithTitleAtCenter(title =  stringResource(R.string.rake_details_and_tds_policy), backgroundColor = BrandColors.swatch14.copy(alpha = 0.95f) , onBackClick = onBackClick)
        spacer16()
        showPageIndicator(selectedIndicator, getIndicators())
        sectionSpacer()
        if (selectedIndicator.value == IndicatorType.RAKE_DETAILS.name) {
            // If no branch matches, or a success carries null data, nothing is drawn below the
            // indicator.
            when{
                 tournamentDetails.isSuccess() ->{
                     tournamentDetails.data?.let {
                                            RakeDetails(it)
                                        }
                }
                 tournamentDetails.isError() ->{
                   showFullScreenError(
                       onRetry = {
                           coroutineScope.launch {
                               // The retry runs in the remembered scope, which is cancelled when
                               // the screen leaves composition, and passes true to the loader.
                               viewModel.loadTournamentDetails(true)
                           }
                       }
                   )
                }
                tournamentDetails.isLoading() ->{
                     // The fake breakdown gives the table its loading shape, and isLoading = true
                     // wraps each text in the placeholder modifier.
                     RakeDetails(placeholderBreakdown(), true)
                }
            }

        } else if (selectedIndicator.value == IndicatorType.TDS_POLICY.name) {
            TdsPolicy(tdsPolicyText)
        }
    }
}

@Composable
fun RakeDetails(
    rakeDetails: RakeBreakdown?,
    isLoading: Boolean = false
) {
    // Each tab body scrolls on its own, so the action bar and indicator above it stay in place.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            text = stringResource(R.string.rake_details),
            modifier = Modifier.placeholder(isLoading, RoundedCornerShape(8.dp)),
            style = Typography.valueMedium
        )
        spacer16()
        // With a null breakdown, only the title and spacers are drawn.
        if(rakeDetails !=null){
            Column(modifier = Modifier.clip(RoundedCornerShape(8.dp))) {
                RakeDetailsRowItem(
                    text1 = rakeDetails.rakeHeading.bettingTypeHeading,
                    text2 = rakeDetails.rakeHeading.buyinHeading,
                    text3 = rakeDetails.rakeHeading.rakeHeading,
                    style = Typography.valueMedium,
                    showPlaceholder = isLoading,
                    modifier = Modifier.padding(
                        start = 24.dp,
                        end = 24.dp,
                        top = 16.dp,
                        bottom = 8.dp
                    )
                )
                // This divider is drawn in addition to the one each row puts above itself, so
                // header and first row are split by two. For four rows there are five dividers in
                // total.
                Divider(
                    color = Color(0xFF444444),
                    thickness = 0.5.dp
                )

                // A null rakeList leaves just the header row.
                rakeDetails.rakeList?.forEach {
                    Divider(
                        color = Color(0xFF444444),
                        thickness = 0.5.dp
                    )

                    // Money columns get a rupee prefix and the rake column a percent suffix.
                    // Placeholder rows also go through formatNumber with zeros.
                    RakeDetailsRowItem(
                        text1 = "₹${it.bettingValue.formatNumber()}",
                        text2 = "₹${it.buyinValue.formatNumber()}",
                        text3 = "${it.rakePercentage.formatNumber()}%",
                        style = Typography.hintMedium,
                        showPlaceholder = isLoading,
                        modifier = Modifier.padding(
                            start = 24.dp,
                            end = 24.dp,
                            top = 12.dp,
                            bottom = 12.dp
                        )
                    )
                }
            }

        }
        spacer16()
    }
}

@Composable
fun RakeDetailsRowItem(
    text1: String,
    text2: String,
    text3: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    showPlaceholder: Boolean = false
) {
    val shape = RoundedCornerShape(8.dp)
    // The background is applied before the caller's modifier, so padding passed in stays inside
    // the surface colour.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(ThemeState.colors.surface)
            .then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The three columns share the width equally and are aligned start, centre and end.
        Text(
            text = text1,
            color = ThemeState.colors.primaryText,
            textAlign = TextAlign.Start,
            style = style,
            modifier = Modifier
                .weight(1f)
                .placeholder(showPlaceholder, shape)
        )
        Text(
            text = text2,
            color = ThemeState.colors.primaryText,
            textAlign = TextAlign.Center,
            style = style,
            modifier = Modifier.weight(1f).placeholder(showPlaceholder, shape)
        )
        Text(
            text = text3,
            color = ThemeState.colors.primaryText,
            textAlign = TextAlign.End,
            style = style,
            modifier = Modifier.weight(1f).placeholder(showPlaceholder, shape)
        )
    }
}

@Composable
fun TdsPolicy(tdsPolicyText: List<TdsPolicySection>) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        // Sections are drawn in list order, and each one keeps its own expanded state.
        for (snippet in tdsPolicyText) {
            TdsPolicySubsection(snippet)
        }
    }
}

@Composable
fun TdsPolicySubsection(section: TdsPolicySection) {
    // Sections start collapsed. The link that changes this exists only in the collapsed branch, so
    // once expanded a section stays open while it remains in composition.
    var isExpanded by remember { mutableStateOf(false) }

    Text(text = section.title, style = Typography.valueMedium)
    spacer16()
    if (!isExpanded) {
        // Running word total up to and including the current item.
        var count = 0
        for (text in section.content) {
            count += text.textWordCount()
            if (text.subtitle.isNotEmpty()) {
                spacer8()
                Text(
                    text =  text.subtitle,
                    style = Typography.subtitleSmall.copy(lineHeight = 24.sp)
                )
                spacer8()
            }
           // An item is drawn whole while the running total stays under 200. For example, with
           // items of 150 and 80 words, the first gives 150 and is drawn in full.
           if(count < 200) {
               Text(
                   text = text.text,
                   style = Typography.hintMedium.copy(lineHeight = 24.sp)
               )
           }else {
               // Only the words left of the 200-word preview budget are shown
               val remainingWords = 200 - (count - text.textWordCount())
               // For the second item, the count is 230, so remainingWords = 200 - (230 - 80) = 50,
               // and its first 50 words are shown with "...". If the total lands on exactly 200,
               // the remainder equals the item's own word count, so it is shown whole but still
               // gets "..." and the link.
               if (remainingWords >= 0) {
                   Text(
                       text = text.takeNWords(remainingWords) + "...",
                       style = Typography.hintMedium.copy(lineHeight = 24.sp)
                   )
               }
                spacer16()
               // Tapping flips isExpanded, and the recomposition then takes the full-text branch.
               ClickableText(
                       text = AnnotatedString(stringResource(id = R.string.read_more)),
                       onClick = { isExpanded = !isExpanded },
                       style = Typography.hintMedium.copy(color = ThemeState.colors.link)
                   )

               // This spacer stands in for the one at the end of the function, which the early
               // return skips.
               spacer20()
                 // The return leaves the composable, so the items after the truncated one are not
                 // drawn in the preview.
                 return
             }
         }
    } else {
        // Expanded mode draws every item in full, and no control is offered to collapse it again.
        for (text in section.content) {
            if (text.subtitle.isNotEmpty()) {
                spacer8()
                Text(
                    text = text.subtitle,
                    style = Typography.subtitleSmall.copy(lineHeight = 24.sp)
                )
                spacer8()
            }

            Text(
                text = text.text,
                style = Typography.hintMedium.copy(lineHeight = 24.sp)
            )
        }
    }

    // Trailing gap before the next section, reached only when the section is expanded or fits in
    // the preview.
    spacer20()

}

@Composable
private fun getIndicators(): List<StatusIndicatorData> {
    // Ids must be the IndicatorType names that FinancialWidgetScreenUI compares against. Labels
    // come from string resources, so this can only be called during composition.
    return listOf(
        StatusIndicatorData(IndicatorType.RAKE_DETAILS.name, stringResource(id = R.string.rake_details)),
        StatusIndicatorData(IndicatorType.TDS_POLICY.name, stringResource(id = R.string.tds_policy))
    )
}

/** The breakdown drawn behind the placeholder shapes while the rake details load: a header and four rows. */
private fun placeholderBreakdown() = RakeBreakdown(
    TableHeadings("Betting", "Buy-in", "Rake"),
    List(4) { TableStakes(0.0, 0.0, 0.0) }
)
