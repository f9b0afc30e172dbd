/*
 * Maps each piece of a player's status widget to a placement rule and a factory for that piece.
 * Each constant holds a function that turns the image width, image height and LayoutMetrics into a
 * LayoutParam, plus a builder that makes a PlayerStatusComponent from SocialRenderParams and a
 * player id. toComponentSpec works out the placement at once but builds the component only later,
 * when the spec is given a player id. At that point require throws IllegalArgumentException if the
 * built component is not an Actor. The companion turns constants into name arrays and turns names
 * back into constants.
 */
package com.pribenia.games.engine.social.preBuilt

import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.social.components.AvatarActor
import com.pribenia.games.engine.social.components.DimmedOverlay
import com.pribenia.games.engine.social.components.FocusableActor
import com.pribenia.games.engine.social.components.GradientBackground
import com.pribenia.games.engine.social.components.LeftMatchOverlay
import com.pribenia.games.engine.social.components.PWOdometerComponent
import com.pribenia.games.engine.social.components.PlayerNameLabel
import com.pribenia.games.engine.social.components.PlayerSpinner
import com.pribenia.games.engine.social.components.PlayerStatusComponent
import com.pribenia.games.engine.social.components.StatusDot
import com.pribenia.games.engine.social.components.TimerRing
import com.pribenia.games.engine.social.components.UgcAvatarView
import layout.LayoutParam
import social.ComponentSpec
import social.hud.LayoutMetrics
import social.hud.SocialRenderParams

/**
 * Touch handling defaults to disabled, and UGC is the only constant that passes Touchable.enabled.
 */
enum class DefaultPWComponent (
    private val layoutParamCreator: (imgW: Float, imgH:Float, layout: LayoutMetrics) -> LayoutParam,
    val createComponent:  (SocialRenderParams, playerId: String) -> PlayerStatusComponent,
    private val touchable: Touchable = Touchable.disabled
) {
    /**
     * The image size grows by avatarPadding and iconPadding, so with imgW 100 and avatarPadding 10
     * the third argument is 110.
     */
    BG(  { imgW, imgH, layout -> LayoutParam(0f, layout.badgeRadius, layout.avatarPadding+imgW, imgH+layout.iconPadding, Align.bottom, Align.bottom) }, { params, pid -> FocusableActor(params.style.maskComponents)}),
    /**
     * IMAGE and UGC build the same LayoutParam, so both avatar kinds get the same placement.
     */
    IMAGE( { imgW, imgH, layout -> LayoutParam( 0f, layout.scoreOffset, imgW, imgH, Align.bottom, Align.bottom) }, { params, pid -> AvatarActor(pid, params.imageFetcher, params.style.maskShaderPool)}),
    UGC(  { imgW, imgH, layout -> LayoutParam( 0f, layout.scoreOffset, imgW, imgH, Align.bottom, Align.bottom) }, { params, pid -> UgcAvatarView( pid, params.ugcM ) }, Touchable.enabled),
    /**
     * SCORE's height comes from labelSize rather than imgH, so it does not depend on the image
     * height.
     */
    SCORE( { imgW, imgH, layout -> LayoutParam( 0f, layout.rowSpacing, imgW, layout.labelSize, Align.bottom, Align.bottom) }, { params, pid -> PWOdometerComponent(params.style.odometerComponents) }),
    /**
     * The callback captures pid, so when a ring calls timerEndCb it reports its own player's id.
     */
    TIMER( { imgW, imgH, layout -> LayoutParam( 0f, layout.ribbonInset, imgW + layout.iconPadding, imgH + layout.progressWidth, Align.bottom, Align.bottom) }, { params, pid -> TimerRing(params.style.profileComponents, params.polygonBatch) { params.timerEndCb.invoke(pid) } }),
    /**
     * OVERLAY, BLACK_OVERLAY and LOADER copy IMAGE's LayoutParam and so get the same placement as
     * the avatar.
     */
    OVERLAY( { imgW, imgH, layout -> LayoutParam( 0f, layout.scoreOffset, imgW, imgH, Align.bottom, Align.bottom) }, { params, pid -> LeftMatchOverlay(params.style.scoreComponents) }),
    BLACK_OVERLAY(  { imgW, imgH, layout -> LayoutParam( 0f, layout.scoreOffset, imgW, imgH, Align.bottom, Align.bottom) }, { params, pid -> DimmedOverlay(params.style.cornerComponents) }),
    LOADER(  { imgW, imgH, layout -> LayoutParam( 0f, layout.scoreOffset, imgW, imgH, Align.bottom, Align.bottom) }, { params, pid -> PlayerSpinner(params.style.ribbonComponents) }),
    /**
     * NAME_BG is the only constant that passes Align.top as the first alignment, with its position
     * at scoreOffset + imgH.
     */
    NAME_BG( { imgW, imgH, layout -> LayoutParam( 0f, layout.scoreOffset + imgH, imgW, layout.footerSize, Align.top, Align.bottom) }, { params, pid -> GradientBackground(params.style.badgeComponents) }),
    /**
     * With scoreOffset 8, imgH 100, labelSize 20 and trophyOffsetY 4, the second argument is 84.
     * The width comes from titleSize, not imgW.
     */
    NAME( { imgW, imgH, layout -> LayoutParam( 0f, layout.scoreOffset + imgH -layout.labelSize - layout.trophyOffsetY, layout.titleSize, layout.labelSize, Align.bottom, Align.bottom) }, { params, pid -> PlayerNameLabel(pid, params.netM, params.style.avatarComponents) }),
    /**
     * With imgW 100 the first argument is 50 + ribbonOffsetY. Both size arguments are ribbonInset.
     */
    DOT( { imgW, imgH, layout -> LayoutParam( imgW/2+layout.ribbonOffsetY, imgH+layout.footerSize, layout.ribbonInset, layout.ribbonInset, Align.bottomLeft, Align.bottom) }, { params, pid -> StatusDot(params.style.trophyComponents) }),
    ;

    // The actor provider builds this component for a player id; the component must be an Actor.
    fun toComponentSpec( imgW:Float, imgH:Float,
                         params: SocialRenderParams,
                         layout: LayoutMetrics

                     ) = ComponentSpec(
        touchable = touchable,
        layoutParam = layoutParamCreator(imgW, imgH, layout),
        componentCreator = { pid: String ->
            val cmp = createComponent( params, pid )
            require(cmp is Actor )
            cmp
        }
    )

    /**
     * toPWComponent checks names() before calling valueOf, because valueOf throws on an unknown
     * name. The match is exact and case-sensitive.
     */
    companion object {
        // The names come in declaration order, the same order as values().
        fun names(): Array<String> {
            val components = values()
            return Array(components.size) { components[it].name }
        }
        // The result keeps the order and any duplicates of the arguments, and no arguments give an
        // empty array.
        fun namesOf(vararg comps: DefaultPWComponent) = Array(comps.size) { comps[it].name }
        // Null when the string names no component.
        fun String.toPWComponent() = if( names().contains( this ) ) valueOf(this) else null
    }
}
