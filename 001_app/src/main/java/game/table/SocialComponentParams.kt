package game.table

import app.assets.GameDependencies
import app.di.DiContainer
import app.scene.support.config
import app.scene.support.hudController
import app.scene.support.networkHandler
import com.badlogic.gdx.graphics.g2d.PolygonBatch
import social.hud.SocialRenderParams

class SocialComponentParams(
    di: DiContainer,
    polyBatch: PolygonBatch,
    timerEndCb: (String) -> Unit) : SocialRenderParams(
    GameDependencies.getGameResources(di).getComponentFactories().getFactory(),
    config = di.config,
    network = di.networkHandler,
    uiController = di.hudController,
    polyBatch = polyBatch,
    timerEndCb = timerEndCb
){
        /**
         * Kept so the additional component factories can resolve game resources through
         * params.container.
         */
        val container = di
    }
