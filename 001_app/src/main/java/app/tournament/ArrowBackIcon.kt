package app.tournament

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.pribenia.app.R

/** The top bar's back arrow. */
@Composable
fun ArrowBackIcon(): Painter = painterResource(R.drawable.ic_arrow_back_white)
