package game.table

import app.assets.GameDependencies
import app.di.DiContainer
import app.scene.support.configDelegate
import app.scene.support.hudControllerDelegate
import app.scene.support.networkHandlerDelegate
import com.badlogic.gdx.graphics.g2d.PolygonBatch
import social.hud.SocialRenderParams

class SocialComponentParams(
    di: DiContainer,
    polyBatch: PolygonBatch,
    timerEndCb: (String) -> Unit) : SocialRenderParams(
    GameDependencies.getGameResources(di).getComponentFactories().getFactory(),
    config = configDelegate(di),
    network = networkHandlerDelegate(di),
    uiController = hudControllerDelegate(di),
    polyBatch = polyBatch,
    timerEndCb = timerEndCb
){
        /**
         * Kept so the additional component factories can resolve game resources through
         * params.container.
         */
        val container = di
    }
