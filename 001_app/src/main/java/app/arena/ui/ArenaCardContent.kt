/*
 * Renders one bonus-adoption card inside a ConstraintLayout scope: title, summary, a remotely
 * loaded icon, a badge row, a nudge text and a clickable call-to-action, each bound to one of six
 * references taken from the scope. Each child's placement comes from a constraint lambda that
 * links it to sibling references. All of those lambdas except TitleConstraints are kept in
 * composer slots and rebuilt only when a reference they capture reports a change. The icon's
 * measured size is held in remembered state and fed back into the image request. A scope value
 * read before the children is compared afterwards, and onLayoutChanged runs when it differs.
 */
package app.arena.ui

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.k0_2
import androidx.compose.ui.platform.x0_2
import androidx.compose.ui.platform.z_2
import androidx.compose.ui.text.TextStyle
import app.compose.dpToPx
import app.compose.pxToDp
import app.playtab.BonusAdoptionCard
import app.compose.components.HtmlText
import app.compose.colors.Typography
import app.theme.contentColor
import app.theme.ctaBackgroundColor
import app.theme.ctaTextColor
import app.ui7.DefaultImageConfig
import app.ui7.ImageRequestConfigurer
import app.ui7.SizeStateUpdater
import app.ui7.defaultImageLoader
import app.ui7.imageFromUrl
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import t0.Alignment
import t0.Modifier
import androidx.compose.ui.draw.clip
import w.o0_2
import androidx.compose.foundation.layout.padding
import w.q0_2
import z4.ImageRequest

/**
 * scope receives every child, changed is read only through the bit arithmetic in renderCard, and
 * card supplies all texts, the icon URL and the game id and name sent on a CTA tap.
 */
class ArenaCardContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onLayoutChanged: () -> Unit,
    private val card: BonusAdoptionCard,
    private val onClick: (String, String) -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        renderCard(composer, flags)
    }

    @Suppress("UNCHECKED_CAST")
    fun renderCard(
        composer: Composer,
        flags: Int,
    ) {
        // Worked flags: flags 2 gives 2 and 11 = 2, then xor 2 = 0, so the body can be skipped
        // when composer.k() is true; flags 3 gives 3, then xor 2 = 1, so the card renders.
        if (((flags and 11) xor 2) == 0 && composer.k()) {
            composer.J()
        } else {
            // Read before any child is emitted so it can be compared with a fresh read at the end.
            val beforeLayout = scope.e()
            scope.f()
            val ref = scope
            // The infix operators apply left to right: changed 128 gives 128 shr 3 = 16, then 16
            // and 112 = 16, then 16 or 8 = 24; masked is 24 and 14 = 8, and dirty is 24 and 91 =
            // 24, which is not 18, so the children are emitted.
            val bits = changed shr 3 and 112 or 8

            val masked = bits and 14
            val dirty = run {
                if (masked == 0) bits or (if (composer.Q(ref)) 4 else 2) else bits
            } and 91
            if (dirty == 18 && composer.k()) {
                composer.J()
            } else {
                // All six references are fetched before any child, so a constraint lambda can
                // capture a sibling that is bound later, such as iconRefId used by the summary.
                val refs = ref.j()
                val titleRefId = refs.a()
                val summaryRefId = refs.c()
                val iconRefId = refs.d()
                val ctaBadgeRefId = refs.e()
                val nudgeRefId = refs.f()
                val ctaTextRefId = refs.g()

                val title = card.title
                val titleColor = contentColor
                val typography = Typography
                val titleStyle: TextStyle = typography.titleStyle
                // The title uses the shared TitleConstraints object, so it needs no cached lambda
                // and depends on no sibling.
                HtmlText(
                    title, ref.h(Modifier, titleRefId, TitleConstraints), titleColor, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, null, titleStyle, composer, 384, 196608, 32760,
                )

                val summary = card.summary
                val summaryColor = contentColor
                val summaryStyle: TextStyle = typography.bodyStyle
                composer.z(511388516)
                // If the title or icon reference reports a change, or the slot holds Composer.a(),
                // a new SummaryConstraints is built and stored; otherwise the stored one is
                // reused. The icon, badge, nudge and CTA repeat this pattern, each keyed on the
                // single reference its lambda captures.
                val summaryKeysChanged = composer.Q(titleRefId) or composer.Q(iconRefId)
                var summaryConstraints = composer.A()
                if (summaryKeysChanged || summaryConstraints == Composer.a()) {
                    summaryConstraints = SummaryConstraints(titleRefId, iconRefId)
                    composer.s(summaryConstraints)
                }
                composer.P()
                HtmlText(
                    summary, ref.h(Modifier, summaryRefId, summaryConstraints as (ConstrainScope) -> Unit),
                    summaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, summaryStyle,
                    composer, 384, 196608, 32760,
                )

                val iconUrl = card.iconUrl
                composer.z(1157296644)
                // The icon's bottom hangs from the badge, so this lambda is keyed on
                // ctaBadgeRefId.
                val iconKeyChanged = composer.Q(ctaBadgeRefId)
                var iconConstraints = composer.A()
                if (iconKeyChanged || iconConstraints == Composer.a()) {
                    iconConstraints = IconConstraints(ctaBadgeRefId)
                    composer.s(iconConstraints)
                }
                composer.P()
                val iconModifier = o0_2.o(
                    o0_2.y(ref.h(Modifier, iconRefId, iconConstraints as (ConstrainScope) -> Unit), Dp(96f)),
                    Dp(88f),
                )
                composer.z(51195252)
                val imageConfig = DefaultImageConfig
                val alignment = Alignment.e()
                val contentScale = ContentScale.a()
                composer.z(-492369756)
                var sizeState = composer.A()
                if (sizeState == Composer.a()) {
                    // Created only when the slot holds Composer.a(), starting at IntSize(-1, -1),
                    // so the first request is built from -1 by -1 until a measured size is
                    // written.
                    sizeState = mutableStateOf(IntSize(-1, -1))
                    composer.s(sizeState)
                }
                composer.P()
                val imageSize = sizeState as MutableState<IntSize>
                // Tracks the measured size so the icon URL can be requested at that size
                val imageModifier = k0_2.a(iconModifier, SizeStateUpdater(imageSize))
                // Width and height go from px to dp and back to px before reaching imageFromUrl,
                // and only the url of its result is used.
                val widthDp = pxToDp(imageSize.value.width, composer, 0)
                val heightDp = pxToDp(imageSize.value.height, composer, 0)
                composer.z(194131508)
                val imageUrl = imageFromUrl(
                    iconUrl,
                    dpToPx(widthDp, composer, 0),
                    dpToPx(heightDp, composer, 0),
                    composer,
                    0,
                ).url
                val requestConfig: (ImageRequest.Builder) -> Unit = ImageRequestConfigurer(composer, null, imageConfig)
                composer.z(-757731476)
                val transform = r4.f_2.a_2.b
                // The builder gets the chosen url first, then requestConfig applies
                // DefaultImageConfig to the same builder before builder.a() is called.
                val builder = ImageRequest.Builder(composer.a(z_2.g())).d(imageUrl)
                requestConfig(builder)
                val request = builder.a()
                composer.z(-1034451779)
                val imageLoader: n4.e_2 =
                    if (composer.a(x0_2.a())) r4.e_2.c(r4.h_2.a(), composer, 0) else defaultImageLoader()
                composer.P()
                val painter = r4.g_2.c(request, imageLoader, transform, composer, 584, 0)
                composer.P()
                t.p_2.a(painter, null, imageModifier, alignment, contentScale, 1.0f, null, composer, 0, 0)
                composer.P()
                composer.P()

                // The badge is bound to ctaBadgeRefId and placed below the summary; the icon and
                // CTA lambdas both capture this reference.
                val badgeModifier = o0_2.r(Modifier, Dp(1f))
                composer.z(1157296644)
                val badgeKeyChanged = composer.Q(summaryRefId)
                var badgeConstraints = composer.A()
                if (badgeKeyChanged || badgeConstraints == Composer.a()) {
                    badgeConstraints = BadgeConstraints(summaryRefId)
                    composer.s(badgeConstraints)
                }
                composer.P()
                q0_2.a(
                    ref.h(badgeModifier, ctaBadgeRefId, badgeConstraints as (ConstrainScope) -> Unit)
                        .background(contentColor, c0.g_2.f()),
                    composer,
                    0,
                )

                val nudgeText = card.nudgeText
                val nudgeColor = contentColor
                val nudgeStyle: TextStyle = typography.bodyStyle
                composer.z(1157296644)
                // Keyed on the CTA reference because NudgeConstraints aligns the nudge's top and
                // bottom to the CTA.
                val nudgeKeyChanged = composer.Q(ctaTextRefId)
                var nudgeConstraints = composer.A()
                if (nudgeKeyChanged || nudgeConstraints == Composer.a()) {
                    nudgeConstraints = NudgeConstraints(ctaTextRefId)
                    composer.s(nudgeConstraints)
                }
                composer.P()
                HtmlText(
                    nudgeText, ref.h(Modifier, nudgeRefId, nudgeConstraints as (ConstrainScope) -> Unit),
                    nudgeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, nudgeStyle,
                    composer, 384, 196608, 32760,
                )

                val ctaText = card.ctaText
                val ctaColor = ctaTextColor
                val ctaStyle: TextStyle = typography.bodyStyle
                // Clip comes before background, so the background is painted only inside the
                // clipped shape; the padding adds 16 dp horizontally and 8 dp vertically inside
                // it.
                val ctaModifier = Modifier
                    .clip(c0.g_2.f())
                    .background(ctaBackgroundColor)
                    .padding(Dp(16f), Dp(8f))
                composer.z(1157296644)
                val ctaKeyChanged = composer.Q(ctaBadgeRefId)
                var ctaConstraints = composer.A()
                if (ctaKeyChanged || ctaConstraints == Composer.a()) {
                    ctaConstraints = CtaConstraints(ctaBadgeRefId)
                    composer.s(ctaConstraints)
                }
                composer.P()
                // clickable follows the constraint modifier and the padding, so the whole padded
                // CTA is the tap target; a tap sends card.gameId and card.gameName to onClick.
                HtmlText(
                    ctaText,
                    ref.h(ctaModifier, ctaTextRefId, ctaConstraints as (ConstrainScope) -> Unit)
                        .clickable(onClick = GameClickHandler(onClick, card)),
                    ctaColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ctaStyle,
                    composer, 384, 196608, 32760,
                )
            }
            // Sits after both branches of the dirty check, so the comparison also runs when the
            // children were skipped.
            if (scope.e() != beforeLayout) {
                onLayoutChanged()
            }
        }
    }
}
