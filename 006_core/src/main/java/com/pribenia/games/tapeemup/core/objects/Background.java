/*
 * Draws the background atlas region stretched to cover the extend viewport, using the shared
 * camera, batch and viewports from GameInfra. It either fills the world height or the world width,
 * chosen by comparing the aspect ratios, and moves the camera so that its position, given in the
 * 270×480 fit space, maps into extend space. It opens and closes the batch itself, so it must be
 * called outside any other begin/end pair. Afterwards it puts back the fit viewport and the camera
 * position.
 */
package com.pribenia.games.tapeemup.core.objects;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.pribenia.games.tapeemup.core.loaders.GameAssetManager;
import com.pribenia.games.tapeemup.core.loaders.GameInfra;

public class Background {
	
	private OrthographicCamera cam;
	private Batch batch;
	private ExtendViewport extendVP;
	private FitViewport fitVP;
	
	public Background() {
		cam = GameInfra.getInstance().orthoCam;
		batch = GameInfra.getInstance().batch;
		extendVP = GameInfra.getInstance().extendViewport;
		fitVP= GameInfra.getInstance().fitViewport;
	}

	public void draw() {
		extendVP.apply();
		
		Vector3 oldPos = new Vector3(cam.position);
		Vector2 newPos = new Vector2(0, 0);
		cam.setToOrtho(false, extendVP.getWorldWidth(), extendVP.getWorldHeight());
		TextureAtlas.AtlasRegion tex = GameAssetManager.getInstance().bg;
		float texRatio = tex.getRegionHeight() / (float)tex.getRegionWidth();
		float screenRatio = extendVP.getWorldHeight() / extendVP.getWorldWidth();
		
		batch.begin();
		
		// The world is taller relative to the texture, so the texture fills the height. For a
		// 540×960 texture (ratio 1.78) and a 270×600 world (ratio 2.22): texHeight 600, texWidth
		// 337.5, scale 1, and y is shifted by (600-480)/2 = 60 to centre the 480-high play area.
		if (texRatio < screenRatio) {
			float texHeight =  extendVP.getWorldHeight();
			float texWidth = texHeight / texRatio;
			
			final float SCALE_TO_ALL = extendVP.getWorldWidth() / 270;
			
			newPos.x = oldPos.x * SCALE_TO_ALL;
			newPos.y = oldPos.y * SCALE_TO_ALL + (extendVP.getWorldHeight() - 480 * SCALE_TO_ALL) / 2;
			cam.position.set(newPos, 1);
			cam.update();
			batch.setProjectionMatrix(cam.combined);
			
			// The extra 200 units and the -100 offset leave a 100-unit margin on every side, so
			// small camera shifts do not expose the edges of the texture.
			batch.draw(tex, extendVP.getWorldWidth()/2 + (-100) - texWidth / 2, -100, texWidth + 200, texHeight + 200);
			
		} else {

			// The world is wider relative to the texture, so the texture fills the width, and x is
			// shifted to centre the 270-wide play area horizontally.
			float texWidth =  extendVP.getWorldWidth();
			float texHeight = texWidth * texRatio;
			
			final float SCALE_TO_HEIGHT = extendVP.getWorldHeight() / 480;
			
			newPos.x = oldPos.x * SCALE_TO_HEIGHT + (extendVP.getWorldWidth() - 270 * SCALE_TO_HEIGHT) / 2;
			newPos.y = oldPos.y * SCALE_TO_HEIGHT;
			cam.position.set(newPos, 1);
			cam.update();
			batch.setProjectionMatrix(cam.combined);
			
			batch.setProjectionMatrix(cam.combined);
			batch.draw(tex, -100,
					-100, 
					texWidth + 200,
					texHeight + 200);
		}
		
		
		batch.end();
		
		// Restores the fit viewport and the camera position that the scene drawing after this
		// expects.
		fitVP.apply();
		cam.setToOrtho(false, fitVP.getWorldWidth(), fitVP.getWorldHeight());
		cam.position.set(oldPos);
	}

}
