/*
 * Assembles the component map for social player widgets. It starts with ten default components,
 * adds the name of every AdditionalComponents value, and passes the list, 60f by 60f sizes and the
 * fixed metrics to buildComponentMap. getParamsForAdditionalComponents is passed in to build the
 * specs for the two custom entries. Those specs borrow layouts from the default IMAGE and SCORE
 * components and create their actors lazily through the stored container.
 */
package game.table

import app.assets.GameDependencies
import app.ui.status.StatusImage
import app.ui.status.StatusLabel
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.pribenia.games.engine.social.preBuilt.DefaultPWComponent
import com.pribenia.games.rummyRF.core.gameObjects.belveNia.AdditionalComponents
import social.ComponentSpec
import social.hud.buildComponentMap
import social.hud.SocialRenderParams

fun buildComponentParams(params: SocialComponentParams): Map<String, ComponentSpec<*>> {

    val defaultComponents = DefaultPWComponent.namesOf(
        DefaultPWComponent.BG,
        DefaultPWComponent.IMAGE,
        DefaultPWComponent.UGC,
        DefaultPWComponent.TIMER,
        DefaultPWComponent.OVERLAY,
        DefaultPWComponent.BLACK_OVERLAY,
        DefaultPWComponent.LOADER,
        DefaultPWComponent.SCORE,
        DefaultPWComponent.NAME_BG,
        DefaultPWComponent.NAME
    )

    // Copied into a mutable list so the additional component names can be appended after the
    // defaults.
    val list = mutableListOf(*defaultComponents)

    // Enum names are added here, so the key later given to AdditionalComponents.valueOf matches a
    // value of that enum.
    list.addAll(
        AdditionalComponents.values().map { it.name }
    )



    return buildComponentMap(
        60f,
        60f,
        ComponentParamsHolder().getParams(),
        params,
        list.toTypedArray(),
        ::getParamsForAdditionalComponents
    )
}

private fun getParamsForAdditionalComponents(
    key: String,
    imageW: Float,
    imageH: Float,
    params: SocialRenderParams
): ComponentSpec<*> {
    // Throws IllegalArgumentException for any other params type; the smart cast gives access to
    // container below.
    require(params is SocialComponentParams)
    // Throws IllegalArgumentException if the key is not an AdditionalComponents name.
    val components = AdditionalComponents.valueOf(key)

    // The when has no else branch, so these two cases cover every AdditionalComponents value.
    return when (components) {
        AdditionalComponents.CUSTOM_OVERLAY -> {
            // Copies the IMAGE layout, so the overlay sits on the same area as the avatar image
            // and cannot be touched.
            ComponentSpec(
                touchable = Touchable.disabled,
                layoutParam = DefaultPWComponent.IMAGE
                    .toComponentSpec(imageW, imageH, params, ComponentParamsHolder().getParams())
                    .layoutParam,
                componentCreator = { _: String ->
                    val assets = GameDependencies.getGameResources(params.container)
                    StatusImage(assets.cardRenderer.getOverlayFactory())
                }
            )
        }

        AdditionalComponents.CUSTOM_STATUS -> {
            // Copies the SCORE layout but with a height of 14f instead of imageH.
            ComponentSpec(
                touchable = Touchable.disabled,
                layoutParam = DefaultPWComponent.SCORE
                    .toComponentSpec(imageW, 14f, params, ComponentParamsHolder().getParams())
                    .layoutParam,
                componentCreator = { _: String ->
                    val assets = GameDependencies.getGameResources(params.container)
                    StatusLabel(assets.cardRenderer.getStatusFactory())
                }
            )
        }
    }
}
