package social.hud

import com.pribenia.games.engine.social.preBuilt.DefaultPWComponent
import social.ComponentSpec

// Builds each named component; names that aren't default components go to customComponentCreator.
fun buildComponentMap(
    imgW: Float,
    imgH: Float,
    layout: LayoutMetrics,
    params: SocialRenderParams,
    components: Array<String>,
    customComponentCreator: (
        String, Float, Float, SocialRenderParams,
    ) -> ComponentSpec<*>
): Map<String, ComponentSpec<*>> = components.associateWith { componentName ->
    DefaultPWComponent.run { componentName.toPWComponent() }?.toComponentSpec(imgW, imgH, params, layout)
        ?: customComponentCreator(componentName, imgW, imgH, params)
}
