/*
 * Builds a screen with two tabs, one for game rules and one for table rules, from a Statutes
 * object. GameAndTableRulesUI keeps the selected tab as the name string of an IndicatorType and
 * passes that state to showPageIndicator together with the tab entries from getIndicators. It then
 * compares the state's value with each enum name to choose which prepared list DisplayRules
 * renders. Both rule lists are derived once per statutes instance and hold plain strings, so
 * DisplayRules only adds a heading and numbers the entries.
 */
package rules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.colors.BrandColors
import app.compose.colors.ThemeState
import app.compose.colors.Typography
import app.compose.components.StatusIndicatorData
import app.compose.components.actionBarWithTitleAtCenter
import app.compose.components.showPageIndicator
import app.compose.components.spacer12
import app.compose.components.spacer16
import app.compose.components.spacer24
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.Statutes
import com.pribenia.app.ui.gamedetail.gamerules.IndicatorType

/**
 * Renders a heading chosen by indicatorType, followed by each rule as a numbered row inside a
 * vertically scrollable column.
 */
@Composable
fun DisplayRules(rules: List<String?>?, indicatorType: IndicatorType) {
    Column(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only GAME_RULES and TABLE_RULES get a heading; any other value leaves the list without
        // one.
        when (indicatorType) {
            IndicatorType.GAME_RULES -> Text(text = stringResource(R.string.game_rules), style = Typography.valueMedium)
            IndicatorType.TABLE_RULES -> Text(text = stringResource(R.string.table_rules), style = Typography.valueMedium)
            else -> {}
        }
        spacer12()
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null list shows nothing below the heading, and a null entry prints as "null"
            // because it goes through toString.
            rules?.forEachIndexed { index, rule ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The weights 0.05 and 1 give the number column about 5% of the row (0.05 /
                    // 1.05), and end alignment makes "9. " and "10. " line up against the rule
                    // text.
                    Text(
                        text = "${index + 1}. ",
                        modifier = Modifier.weight(.05f),
                        color = ThemeState.colors.text,
                        textAlign = TextAlign.End,
                        style = Typography.hintMedium
                    )
                    Text(
                        text = rule.toString(),
                        modifier = Modifier.weight(1f),
                        color = ThemeState.colors.text,
                        textAlign = TextAlign.Start,
                        style = Typography.hintMedium
                    )
                }
                // The spacer comes after every rule, the last one included.
                spacer16()
            }
        }
    }
}

/**
 * Shows the back-enabled action bar, the tab indicator and the rules for the selected tab.
 */
@Composable
fun GameAndTableRulesUI(statutes: Statutes?, onBackPressed: () -> Unit) {
    // The state holds the enum name, not the enum itself, so that it matches the ids built in
    // getIndicators and the string comparisons below.
    val selectedIndicatorType = remember { mutableStateOf(IndicatorType.GAME_RULES.name) }
    // Falls back to the short text when a statute has no full text.
    val gameRules = remember(statutes) {
        // The list is rebuilt only when statutes changes, and it is null when statutes is null.
        statutes?.getSortedGameStatutes(2)?.map { if (it.text.isNullOrEmpty()) it.shortText else it.text }
    }
    val tableRules = remember(statutes) {
        statutes?.getSortedCashFormatStatutes(2)?.map { if (it.text.isNullOrEmpty()) it.shortText else it.text }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        actionBarWithTitleAtCenter(
            title = stringResource(R.string.game_and_table_rules),
            backgroundColor = BrandColors.swatch14.copy(alpha = 0.95f),
            onBackClick = onBackPressed
        )
        spacer16()
        showPageIndicator(selectedIndicatorType, getIndicators())
        spacer24()
        // If the value matches neither name, nothing is drawn below the indicator.
        if (selectedIndicatorType.value == IndicatorType.GAME_RULES.name) {
            DisplayRules(gameRules, IndicatorType.GAME_RULES)
        } else if (selectedIndicatorType.value == IndicatorType.TABLE_RULES.name) {
            DisplayRules(tableRules, IndicatorType.TABLE_RULES)
        }
    }
}

/**
 * Each id must equal an IndicatorType name, because the selection state is compared against those
 * names.
 */
@Composable
private fun getIndicators(): List<StatusIndicatorData> = listOf(
    StatusIndicatorData(IndicatorType.GAME_RULES.name, stringResource(R.string.label_game)),
    StatusIndicatorData(IndicatorType.TABLE_RULES.name, stringResource(R.string.label_table))
)
