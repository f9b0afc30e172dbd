/*
 * Lays out the referral screen in a ConstraintLayout scope: an optional toolbar from the
 * response's top card, a search field, a lazy contact list, and a message when a typed query
 * matches nothing. Typing stores the query, notifies the caller, and filters contacts in a
 * coroutine that writes the filtered state the list reads. The toolbar's measured height goes into
 * the shared offset ref on first layout, and later compositions shrink that height by the
 * animatable's value. The helpers hash is compared before and after composing so the caller learns
 * when constraint helpers changed.
 */
package app.referearn.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.compose.colors.AppTypography
import app.compose.colors.ErrorColor
import app.compose.colors.SearchFieldBackground
import app.compose.colors.SearchFieldCursor
import app.compose.colors.SearchFieldText
import app.compose.pxToDp
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.response.ReferAndEarnStepResponse
import com.pribenia.app.datalayer.model.ugc.Contact
import com.pribenia.app.ui.ugc.parseColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

@Composable
internal fun ReferralScreenContent(
    layout: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    response: ReferAndEarnStepResponse?,
    listState: LazyListState,
    padding: PaddingValues,
    onCount: (Int, Int) -> Unit,
    invitedSize: Int,
    onBack: () -> Unit,
    allowed: Boolean,
    offset: Ref.FloatRef,
    animatable: Animatable<Float, AnimationVector1D>,
    searchQuery: MutableState<String>,
    focusManager: FocusManager,
    onQueryChanged: () -> Unit,
    scope: CoroutineScope,
    filtered: MutableState<List<Contact>>,
    onSearch: (String) -> List<Contact>,
    contacts: List<Contact>,
    selectedNumber: State<String>,
    onInvite: (String, String, String, () -> Unit, Int) -> Unit
) {
    // The hash is captured before reset so the check at the end can tell whether this composition
    // altered the layout's helpers.
    val snapshot = layout.helpersHashCode
    // Resetting before createRefs lets each composition start from a fresh set of references.
    layout.reset()
    // Four references are created, and the search field links to toolbarRef even when no toolbar
    // is composed.
    val (searchRef, listRef, emptyTextRef, toolbarRef) = layout.createRefs()

    val topCardInfo = response?.topCardInfo
    // Without top card data, no toolbar is drawn and the offset ref is never filled here.
    if (topCardInfo != null) {
        val toolbarModifier = with(layout) {
            Modifier.constrainAs(toolbarRef) {
                top.linkTo(parent.top)
                bottom.linkTo(searchRef.top)
            }
        }.background(Color(parseColor(topCardInfo.bgColor)))
        // offset.element stays 0 until the toolbar has been measured once, which picks the branch
        // below.
        val element = offset.element
        // once the toolbar height is known, it shrinks as the animation value grows
        val sizedModifier = if (element != 0f) {
            // Example: a measured height of 600 px and an animation value of 200 give a 400 px
            // height, converted to dp.
            toolbarModifier.height(pxToDp(element - animatable.value))
        } else {
            // First pass: the measured pixel height is written into the shared ref. A FloatRef is
            // plain storage, so this write does not itself cause recomposition.
            toolbarModifier.onGloballyPositioned { offset.element = it.size.height.toFloat() }
        }
        ReferNEarnCollapsingToolbar(topCardInfo, onBack, allowed, sizedModifier)
    }

    // Each keystroke stores the text, calls onQueryChanged, and then launches onSearch, whose
    // result replaces filtered. The list and the empty-state check therefore show results once
    // that coroutine finishes. The Done key only clears focus.
    TextField(
        value = searchQuery.value,
        onValueChange = { text ->
            searchQuery.value = text
            onQueryChanged()
            scope.launch { filtered.value = onSearch(text) }
        },
        modifier = with(layout) {
            // The field sits between the toolbar's bottom and the list's top, with 16 dp padding
            // around it.
            Modifier.padding(16.dp).constrainAs(searchRef) {
                top.linkTo(toolbarRef.bottom)
                bottom.linkTo(listRef.top)
            }
        },
        textStyle = AppTypography.searchText,
        placeholder = { SearchPlaceholder(invitedSize) },
        leadingIcon = { SearchIcon() },
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions { focusManager.clearFocus() },
        singleLine = true,
        maxLines = 1,
        shape = RoundedCornerShape(8.dp),
        colors = TextFieldDefaults.textFieldColors(
            textColor = SearchFieldText,
            backgroundColor = SearchFieldBackground,
            cursorColor = SearchFieldCursor,
            errorCursorColor = ErrorColor,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            errorIndicatorColor = ErrorColor
        )
    )

    LazyColumn(
        modifier = with(layout) {
            // Only the list's top is constrained, to the search field's bottom.
            Modifier.fillMaxWidth().constrainAs(listRef) {
                top.linkTo(searchRef.bottom)
            }
        },
        state = listState
    ) {
        // The builder receives both the full and the filtered contacts and picks between them from
        // the query.
        ContactListBuilder(response, contacts, searchQuery, selectedNumber, onInvite, filtered).buildList(this)
    }

    // The message shows only while a query is typed and filtered is empty. Until a new search
    // result arrives, filtered still holds the previous result.
    if (searchQuery.value.length > 0 && filtered.value.isEmpty()) {
        Text(
            text = stringResource(R.string.label_there_are_no_matching_contacts_found),
            modifier = with(layout) {
                // The message fills the parent, lifted by the bottom padding, and its text is
                // centered.
                Modifier.constrainAs(emptyTextRef) { ConstraintsBlock(padding).applyConstraints(this) }
            },
            textAlign = TextAlign.Center,
            style = AppTypography.emptyStateText
        )
    }

    // Keyed on listState, so the count is reported when the effect starts and again only if a
    // different list state is passed. If no items are visible at that moment, nothing is reported.
    LaunchedEffect(listState) {
        ContactCountReporter(listState, onCount, invitedSize)
    }

    // A changed hash means this composition altered the constraint helpers, so the caller is told.
    if (layout.helpersHashCode != snapshot) {
        onHelpersChanged.invoke()
    }
}
