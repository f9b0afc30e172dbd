/*
 * Builds SocialRenderParams from the dependency container: it takes the style from the card
 * renderer's factory and the fetchers and managers from container extensions. It also keeps the
 * container so later component creators can resolve game resources.
 */
package game.table

import app.assets.GameDependencies
import app.di.DiContainer
import app.scene.support.imageFetcher
import app.scene.support.playerDb
import app.scene.support.ugcM
import com.badlogic.gdx.graphics.g2d.PolygonBatch
import social.hud.SocialRenderParams

class SocialComponentParams(
    di: DiContainer,
    polyBatch: PolygonBatch,
    timerEndCb: (String) -> Unit) : SocialRenderParams(
    style = GameDependencies.getGameResources(di).cardRenderer.getFactory(),
    imageFetcher = di.imageFetcher,
    netM = di.playerDb,
    ugcM = di.ugcM,
    polygonBatch = polyBatch,
    timerEndCb = timerEndCb
){
        /**
         * Kept so the component creators in buildComponentParams can reach the card renderer's
         * overlay and status styles when they run.
         */
        val container = di
    }
