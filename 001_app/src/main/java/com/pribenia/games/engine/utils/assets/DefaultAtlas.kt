package com.pribenia.games.engine.utils.assets

import com.badlogic.gdx.assets.AssetManager
import com.badlogic.gdx.graphics.g2d.TextureAtlas

/**
 * The default atlas for the engine.
 */
object DefaultAtlas {

    /**
     * The texture atlas.
     */
    lateinit var atlas: TextureAtlas
        private set

    /**
     * Loads this atlas into memory.
     * @param manager The manager to use for loading.
     */
    fun load(manager: AssetManager) {
        manager.load("mega.games/engine/default/default.txt", TextureAtlas::class.java)
        // finishLoading blocks until every queued asset is loaded, so the lookup on the next line
        // finds the atlas.
        manager.finishLoading()
        atlas = manager["mega.games/engine/default/default.txt"]
    }

}
