/*
 * Builds the eight holes of the playing field, draws them in extend-viewport space, and runs the
 * end-of-game camera zoom. The hole list is the one held by GameData. Each hole gets an
 * ArenaCallbackImplement, so candidates can report a streak shout, which tapes every opposing
 * candidate in a hole, or the spot to zoom on when the game ends. act moves the shared
 * orthographic camera from its starting centre and zoom 1 toward that spot and zoom 0.5 over
 * camZoomTime. After the zoom completes, draw lays the lose banners on top.
 */
package com.pribenia.games.tapeemup.core.objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.pribenia.games.tapeemup.core.loaders.GameAssetManager;
import com.pribenia.games.tapeemup.core.loaders.GameData;
import com.pribenia.games.tapeemup.core.loaders.GameInfra;

import java.util.ArrayList;

public class Arena extends WidgetGroup {
	
	private ArrayList<Hole> holes;
	
	/**
	 * A non-static inner class, so the callbacks write straight into this Arena's zoom fields and
	 * hole list.
	 */
	public class ArenaCallbackImplement implements Candidate.ArenaCalback {

		@Override
		public void shutUpSpoken() {
			handleShutUp();
		}

		/**
		 * A copy of focus is stored, so later changes to the caller's vector do not move the zoom
		 * target; startZooming is the only switch that lets act begin the zoom.
		 */
		@Override
		public void setFocusAtGameEnd(Vector2 focus, boolean isOwnParty) {
			isOwnPartyFail = isOwnParty;
			finalCamCenter = new Vector2(focus);
			Gdx.app.log("Zoom Target", focus.toString());
			startZooming = true;
		}
	}
	
	/**
	 * initCamCenter is captured once at construction; the zoom blends from it toward
	 * finalCamCenter while zoomProgress runs from 0 to 1.
	 */
	private Vector2 initCamCenter;
	private Vector2 finalCamCenter;
	private float zoomSpeed;
	private float zoomFactor;
	private float zoomProgress;
	private boolean startZooming;
	private boolean isOwnPartyFail;
	
	public Arena() {
		// This is the GameData list itself, not a copy, so the holes added below are visible
		// through GameData; a second Arena would append eight more holes to the same list.
		holes = GameData.getInstance().holes;
		final float baseHoleWidth = 189f;
		final float scaleTop = 0.5f;
		addHoles(baseHoleWidth, scaleTop);
		initCamCenter = new Vector2(GameInfra.getInstance().orthoCam.position.x, GameInfra.getInstance().orthoCam.position.y);
		// Progress per second: with a camZoomTime of 2, progress grows by 0.5 each second and
		// reaches 1 after 2 seconds.
		zoomSpeed = 1f / GameData.getInstance().camZoomTime;
		zoomFactor = 0.5f;
	}
	
	private void addHoles(float baseHoleWidth, float scaleTop) {
		ArrayList<Vector2> holePositions = new ArrayList<>();
		holePositions.add(new Vector2(117,250));
		holePositions.add(new Vector2(597,373));
		holePositions.add(new Vector2(-117,586));
		holePositions.add(new Vector2(397,742));
		holePositions.add(new Vector2(-33,1079));
		holePositions.add(new Vector2(517,1301));
		holePositions.add(new Vector2(-133,1665));
		holePositions.add(new Vector2(330,2038));
		
		for (Vector2 holePos : holePositions) {
			// Flips the y-down layout values to y-up, then scales them. For (117,250): y =
			// 2100-250-100 = 1750, ×0.8 = 1400, ×0.25 = 350, and x = 117×0.25 = 29.25.
			holePos.y = 2100 - holePos.y - 100; 
			holePos.y = holePos.y * 0.8f;
			holePos.x = holePos.x * 0.25f;
			holePos.y = holePos.y * 0.25f;
			// Width shrinks linearly with height, from factor 1 at y=0 to scaleTop (0.5) at y=480.
			// At y=350 the factor is (175+130)/480 ≈ 0.635, giving a width of about 120 from 189.
			float widthFactor = (holePos.y * scaleTop + (480-holePos.y)) / 480;
			holes.add(new Hole(new Vector2(holePos.x, holePos.y), baseHoleWidth * widthFactor, new ArenaCallbackImplement()));
		}
		
		// The holes are added as children so the group's act reaches them, but draw below does not
		// call super.draw, so they are drawn only through drawHoles.
		for (int i = 0; i < holes.size(); i++) {
			addActor(holes.get(i));
		}
	}

	/* (non-Javadoc)
	 * @see com.badlogic.gdx.scenes.scene2d.Group#act(float)
	 */
	@Override
	public void act(float delta) {
		super.act(delta);
		if (startZooming == true) {
			// Once progress reaches 1, act stops writing to the camera.
			if (zoomProgress < 1) { 
				zoomProgress += zoomSpeed * delta;
				if (zoomProgress > 1) 
					zoomProgress = 1;
				
				// Linear blend of the centres: at progress 0.5, (135,240) and (35,100) give
				// (85,170). camScale runs from 1 down to zoomFactor; at 0.5 it is 0.75 and at 1 it
				// is 0.5, so the view spans half the area.
				Vector2 camCenter = new Vector2(initCamCenter.x * (1 - zoomProgress) + finalCamCenter.x * zoomProgress, initCamCenter.y * (1 - zoomProgress) + finalCamCenter.y * zoomProgress);
				float camScale = zoomProgress * (zoomFactor - 1) + 1;
				GameInfra.getInstance().orthoCam.position.set(camCenter, 1);
				GameInfra.getInstance().orthoCam.zoom = camScale;
				GameInfra.getInstance().orthoCam.update();
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup#draw(com.badlogic.gdx.graphics.g2d.Batch, float)
	 */
	@Override
	public void draw(Batch batch, float parentAlpha) {
		drawHoles(batch, parentAlpha);
		// The banners appear only after the zoom has finished, and they are drawn between the two
		// GameInfra camera calls.
		if (zoomProgress >= 1) {
			GameInfra.getInstance().setCamToOriginal();
			batch.draw(GameAssetManager.getInstance().youLoseBanner,
					(270 - GameAssetManager.getInstance().youLoseBanner.getRegionWidth()/2f)/2f, 480 - GameAssetManager.getInstance().youLoseBanner.getRegionHeight()/2f - 40,
					GameAssetManager.getInstance().youLoseBanner.getRegionWidth()/2f, GameAssetManager.getInstance().youLoseBanner.getRegionHeight()/2f);
			
			// Chooses the banner by whether the candidate that ended the game belonged to the
			// player's own party.
			if (isOwnPartyFail) {
				batch.draw(GameAssetManager.getInstance().tapedOwnBanner,
						(270 - GameAssetManager.getInstance().youLoseBanner.getRegionWidth()/2f)/2f, 20,
						GameAssetManager.getInstance().tapedOwnBanner.getRegionWidth()/2f, GameAssetManager.getInstance().tapedOwnBanner.getRegionHeight()/2f);
			} else {
				batch.draw(GameAssetManager.getInstance().missedOpponentBanner,
						(270 - GameAssetManager.getInstance().tapedOwnBanner.getRegionWidth()/2f)/2f, 20,
						GameAssetManager.getInstance().tapedOwnBanner.getRegionWidth()/2f, GameAssetManager.getInstance().tapedOwnBanner.getRegionHeight()/2f);
			}
			GameInfra.getInstance().resetCamToPrevZoom();
		}
	}
	
	/**
	 * Flushes sprites already drawn under the fit projection, switches to the extend viewport with
	 * the camera position converted into extend space, and draws the holes. It flushes again so
	 * the holes render under that projection, then restores the fit viewport and the original
	 * camera position. Candidate.draw passes its coordinates through the same fitToExtend
	 * conversions.
	 */
	private void drawHoles(Batch batch, float parentAlpha) {
		batch.flush();
		OrthographicCamera cam = GameInfra.getInstance().orthoCam;
		
		ExtendViewport extendVP = GameInfra.getInstance().extendViewport;
		extendVP.apply();
		
		Vector3 oldPos = new Vector3(cam.position);
		Vector2 newPos = new Vector2(GameInfra.getInstance().fitToExtendX(oldPos.x), GameInfra.getInstance().fitToExtendY(oldPos.y));
		cam.setToOrtho(false, extendVP.getWorldWidth(), extendVP.getWorldHeight());
		cam.position.set(newPos.x, newPos.y, 1);
		cam.update();
		batch.setProjectionMatrix(cam.combined);
		for (Hole h : holes) {
			h.draw(batch, parentAlpha);
		}
		batch.flush();
		FitViewport fitVP = GameInfra.getInstance().fitViewport;
		fitVP.apply();
		cam.setToOrtho(false, fitVP.getWorldWidth(), fitVP.getWorldHeight());
		cam.position.set(oldPos);
		cam.update();
		batch.setProjectionMatrix(cam.combined);
	}
	
	/**
	 * Tapes the candidate in each occupied hole whose party differs from the current party; empty
	 * holes and own-party candidates are left alone.
	 */
	private void handleShutUp() {
		for (Hole h : holes) {
			if (h.candidate != null) {
				if (h.candidate.party != GameData.getInstance().currParty)
					h.candidate.setTaped();
			}
		}
	}
}
