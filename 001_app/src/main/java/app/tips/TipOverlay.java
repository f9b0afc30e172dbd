/*
 * Gives tip code access to a tip manager and to the size of the default layer's stage viewport.
 * The constructor looks up LayerHost and GameTipsManager under the key "default", so both must
 * already be registered in the container when it runs.
 */
package app.tips;

import com.badlogic.gdx.utils.viewport.Viewport;
import com.pribenia.games.rummyRF.core.gameObjects.tips.controller.TipManager;

import app.assets.GameTipsManager;
import app.di.DiContainer;
import app.gamelayout.LayerHost;

public class TipOverlay {
    TipManager tipManager;
    private DiContainer services;
    private Viewport viewport;
    private GameTipsManager hintLayer;
    public float worldWidth;
    public float worldHeight;

    public TipOverlay(TipManager tipManager, DiContainer services) {
        this.tipManager = tipManager;
        this.services = services;
        LayerHost layerHost = services.get(LayerHost.class, "default");
        viewport = layerHost.getLayer("default").getStage().getViewport();
        hintLayer = services.get(GameTipsManager.class, "default");

        // Width and height are copied once here, so later viewport resizes do not update these
        // fields.
        worldWidth = viewport.getWorldWidth();
        worldHeight = viewport.getWorldHeight();
    }

    public void dismissTips() {
        tipManager.dismiss();
    }

}
