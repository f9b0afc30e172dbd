package com.pribenia.app.profile.placeholder

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.colors.ThemeState
import app.compose.colors.Typography
import app.compose.components.bottomSheetHeader
import app.compose.components.spacer20

/** A sheet's body when there is too little data to show: the [title] as its header (with a close button) and the [subtitle]. */
@Composable
fun showNotEnoughData(title: String, subtitle: String, closeClick: () -> Unit) {
    Column {
        bottomSheetHeader(title, onCloseClick = closeClick)
        Text(subtitle, Modifier.padding(horizontal = 16.dp), color = ThemeState.colors.textPrimary, style = Typography.bodyMedium)
        spacer20()
    }
}
