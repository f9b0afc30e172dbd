/*
 * Builds the creation specs for every component of a poker seat widget. It combines the default
 * social components with one extra component for each AdditionalComponents constant.
 * buildComponentMap creates the map and calls getParamsForAdditionalComponents for the extra
 * names. Every position is then moved and one is overridden, in that order.
 */
package belvenia

import app.core.GameDiModule
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.pribenia.games.engine.social.preBuilt.DefaultPWComponent
import com.pribenia.games.poker.core.widgets.belveNia.AdditionalComponents
import layout.LayoutParam
import poker.ui.seat.ChipCountLabel
import poker.ui.seat.CustomStatusWidget
import poker.ui.seat.HoleCardsGroup
import poker.ui.seat.PlayerTypeImage
import poker.ui.seat.StatusLabel
import social.ComponentSpec as PWComponentCreationParam
import social.hud.SocialRenderParams as DefaultPWParams
import social.hud.buildComponentMap
import social.hud.LayoutMetrics

/**
 * Builds the component map for the poker seat widgets: the default social components plus
 * the ones listed in [AdditionalComponents], created by [getParamsForAdditionalComponents].
 */
fun buildComponents(params: PlayerParams): Map<String, PWComponentCreationParam<*>> {
    // Collect component names from defaults + additions.
    val compNames = mutableListOf<String>().apply {
        addAll(
            DefaultPWComponent.namesOf(
                DefaultPWComponent.BG,
                DefaultPWComponent.IMAGE,
                DefaultPWComponent.UGC,
                DefaultPWComponent.TIMER,
                DefaultPWComponent.OVERLAY,
                DefaultPWComponent.BLACK_OVERLAY,
                DefaultPWComponent.LOADER,
                DefaultPWComponent.NAME_BG,
                DefaultPWComponent.NAME,
            )
        )
        addAll(AdditionalComponents.values().map { it.name })
    }

    // Passed to buildComponentMap; getParamsForAdditionalComponents does not use it and makes a
    // new instance for each lookup.
    val metrics = LayoutMetrics()
    val map = buildComponentMap(
        60f, 83f, metrics, params, compNames.toTypedArray(), ::getParamsForAdditionalComponents
    )
    // Names missing from the map, or specs with no layout or position, are skipped by the safe
    // calls.
    for (name in compNames) {
        map[name]?.layoutParam?.pos?.let { it.y += 16f }
    }
    // Runs after the shift loop, so the status label ends at y = 0 instead of its shifted value.
    map[AdditionalComponents.CUSTOM_STATUS.name]?.layoutParam?.pos?.y = 0f
    return map
}

/**
 * The callback for extra component names. The key must be an AdditionalComponents constant name,
 * or valueOf throws IllegalArgumentException.
 */
private fun getParamsForAdditionalComponents(
    key: String,
    imageW: Float,
    imageH: Float,
    a: DefaultPWParams,
): PWComponentCreationParam<*> {
    // Throws IllegalArgumentException for any other params type, and smart-casts a so that a.di
    // can be read.
    require(a is PlayerParams)
    val comp = AdditionalComponents.valueOf(key)
    // Borrows the layout of a default component for the given image size, using a new
    // LayoutMetrics each time.
    val compDefault = { name: DefaultPWComponent -> name.toComponentSpec(imageW, imageH, a, LayoutMetrics()).layoutParam }
    // Used as an expression, so every AdditionalComponents constant must have a branch here for
    // the code to compile.
    return when (comp) {

        AdditionalComponents.STACK_LABEL -> PWComponentCreationParam(
            Touchable.disabled,
            compDefault(DefaultPWComponent.SCORE),
            componentCreator = {
                ChipCountLabel(GameDiModule.getGameAssets2(a.di))
            }
        )

        AdditionalComponents.PLAYER_TYPE -> PWComponentCreationParam(
            Touchable.disabled,
            layoutParam = LayoutParam(
                x = 46F,
                y = 94f,
                width = GameDiModule.getLayoutManager2(a.di).getAvatarIconSize(),
                height = GameDiModule.getLayoutManager2(a.di).getAvatarIconSize(),
            ),
            componentCreator = { PlayerTypeImage(GameDiModule.getGameAssets2(a.di), GameDiModule.getLayoutManager2(a.di)) }
        )

        // Shares the SCORE layout with STACK_LABEL, but buildComponents then moves its y to 0.
        AdditionalComponents.CUSTOM_STATUS -> PWComponentCreationParam(
            Touchable.disabled,
            compDefault(DefaultPWComponent.SCORE),
            componentCreator = { StatusLabel(GameDiModule.getGameAssets2(a.di).ugcWidget) }
        )

        AdditionalComponents.PLAYING_CARD -> PWComponentCreationParam(
            Touchable.disabled,
            layoutParam = LayoutParam(0f, 36f, 0f, 0f, 1, 4),
            componentCreator = { HoleCardsGroup(a.di, 60f) }
        )

        // Creation is deferred to the lambda, so each seat widget gets its own overlay that uses
        // the captured di.
        AdditionalComponents.TURN_OVERLAY -> PWComponentCreationParam(
            Touchable.disabled,
            compDefault(DefaultPWComponent.IMAGE),
            componentCreator = {
                CustomStatusWidget(a.di)
            }
        )
    }
}
