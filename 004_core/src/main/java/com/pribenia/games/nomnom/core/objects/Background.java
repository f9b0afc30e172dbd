/*
 * Draws the current background region so that it fills the extend viewport while keeping its
 * aspect ratio. It then switches the camera and viewport back to the main game viewport. It calls
 * begin and end on the batch itself, so it must not be called while that batch is already drawing.
 */
package com.pribenia.games.nomnom.core.objects;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.pribenia.games.nomnom.core.DependencyInjector;
import com.pribenia.games.nomnom.core.assetLoaders.GameAssetManager;

public class Background {
    private GameAssetManager assetManager;
    private DependencyInjector injector;

    public Background(DependencyInjector injector) {
        this.injector = injector;
        this.assetManager = injector.getGameAssetManager();
    }

    public void draw(Batch batch) {
        injector.getExtendViewport().apply();
        injector.getCam().setToOrtho(false, injector.getExtendViewport().getWorldWidth(), injector.getExtendViewport().getWorldHeight());
        batch.setProjectionMatrix(injector.getCam().combined);
        TextureAtlas.AtlasRegion tex = assetManager.getCurrBG();
        // Both values are height divided by width, so a smaller value means relatively wider.
        float texRatio = ((float) tex.getRegionHeight()) / tex.getRegionWidth();
        float screenRatio = injector.getExtendViewport().getWorldHeight() / injector.getExtendViewport().getWorldWidth();
        batch.begin();
        // A texture wider than the screen is fitted to the full height and centred, cropping its
        // sides. Otherwise it is fitted to the width and anchored at the bottom, so any extra
        // height runs past the top.
        if (texRatio < screenRatio) {
            float texHeight = injector.getExtendViewport().getWorldHeight();
            float texWidth = texHeight / texRatio;
            batch.draw(assetManager.getCurrBG(), (injector.getExtendViewport().getWorldWidth() / 2) - texWidth / 2f, 0, texWidth, texHeight);
        } else {
            float texWidth = injector.getExtendViewport().getWorldWidth();
            float texHeight = texWidth * texRatio;
            batch.draw(assetManager.getCurrBG(), 0, 0, texWidth, texHeight);
        }
        batch.end();
        // Restores the main viewport and camera so that later drawing uses game coordinates rather
        // than the background's.
        injector.getViewport().apply();
        injector.getCam().setToOrtho(false, injector.getViewport().getWorldWidth(), injector.getViewport().getWorldHeight());
    }
}
