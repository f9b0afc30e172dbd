/*
 * One side-wall spike at yPosition, drawn on whichever wall the bird is flying towards. Size
 * slides the spike inward from that wall. The collision shape is five thin horizontal strips that
 * together follow the spike's outline, and they are rebuilt for the current side on each query.
 * create must run before drawing or collision checks, because it loads the texture and the box
 * array.
 */
package com.pribenia.games.doNotTouchTheSpikes.GameObjects;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.pribenia.games.doNotTouchTheSpikes.GameInfo;
import com.pribenia.games.doNotTouchTheSpikes.managers.SharedTextureSoundsManager;
import com.pribenia.games.doNotTouchTheSpikes.utils.ExtensionFunctions;

public class Spike extends ApplicationAdapter
{
	public float yPosition;
	/**
	 * At 0 the left spike is drawn at x = -61 and the right spike starts at ActualViewportWidth,
	 * so larger values move it further into view.
	 */
	public float size = 0;

	private Texture _spikesLeft;

	private Rectangle[] _spikeCollisionBoxes;
	
	public Spike(float yPosition)
	{
		this.yPosition = yPosition;
	}
	
	public void create()
	{
		_spikesLeft = SharedTextureSoundsManager.textures.get(ObjectType.SpikeSide);
		
		_spikeCollisionBoxes = new Rectangle[5];
		for(int i = 0; i < _spikeCollisionBoxes.length; i++)
		{
			_spikeCollisionBoxes[i] = new Rectangle();
		}
	}
	
	/**
	 * The left wall uses the texture as it is; the right wall uses a mirrored copy.
	 */
	public void drawSpikePositionBasedOnPlayer(SpriteBatch batch, boolean isPlayerFlyingLeft)
	{
		if(isPlayerFlyingLeft)
			batch.draw(_spikesLeft, -61 + size, yPosition);
		else
			renderFlippedSpike(batch, GameInfo.ActualViewportWidth - size, yPosition);
	}
	
	/**
	 * Each call replaces the array entries with new rectangles, so rectangles returned earlier are
	 * not updated. The strips lie 16 units apart, from yPosition + 10 to + 74, and are each 3
	 * high. Their widths rise to 49 at the middle strip and fall again, which follows the spike's
	 * triangular shape.
	 */
	public Rectangle[] getSideSpikeCollisionBoxes(boolean isBirdFlyingLeft)
	{				
		if(isBirdFlyingLeft)
		{
			_spikeCollisionBoxes[0] = ExtensionFunctions.createRectangle( + 0, 				yPosition + 10, 10, 3);
			_spikeCollisionBoxes[1] = ExtensionFunctions.createRectangle( + -4, 				yPosition + 26, 27, 3);
			_spikeCollisionBoxes[2] = ExtensionFunctions.createRectangle( + -10,				yPosition + 42, 49, 3);
			_spikeCollisionBoxes[3] = ExtensionFunctions.createRectangle( + -4, 				yPosition + 58, 25, 3);
			_spikeCollisionBoxes[4] = ExtensionFunctions.createRectangle( + 0, 				yPosition + 74, 7, 3);
		}
		else
		{
			// The right-side strips mirror the left ones against ActualViewportWidth, so they
			// reach past the right edge the way the left strips reach below x = 0.
			_spikeCollisionBoxes[0] = ExtensionFunctions.createRectangle( GameInfo.ActualViewportWidth - 7, 		yPosition + 10, 10, 3);
			_spikeCollisionBoxes[1] = ExtensionFunctions.createRectangle( GameInfo.ActualViewportWidth - 16, 		yPosition + 26, 27, 3);
			_spikeCollisionBoxes[2] = ExtensionFunctions.createRectangle( GameInfo.ActualViewportWidth - 30,		yPosition + 42, 49, 3);
			_spikeCollisionBoxes[3] = ExtensionFunctions.createRectangle( GameInfo.ActualViewportWidth - 16, 		yPosition + 58, 25, 3);
			_spikeCollisionBoxes[4] = ExtensionFunctions.createRectangle( GameInfo.ActualViewportWidth - 7, 		yPosition + 74, 7, 3);
		}
		
		return _spikeCollisionBoxes;
	}
	
	/**
	 * Outlines the boxes from the last getSideSpikeCollisionBoxes call. If that was never called,
	 * these are the empty rectangles made in create.
	 */
	public void showSpikeDebugOutlines(ShapeRenderer shapeRenderer)
	{	
		// Draw collision box
		for(Rectangle box : _spikeCollisionBoxes)
		{
			shapeRenderer.rect(box.x, box.y, box.width, box.height);
		}
	}
	
	/**
	 * A negative width with x shifted by the texture width mirrors the image, which still covers x
	 * to x + width.
	 */
	private void renderFlippedSpike(SpriteBatch batch, float x, float y)
	{
		batch.draw(_spikesLeft, x + _spikesLeft.getWidth(), y, -_spikesLeft.getWidth(), _spikesLeft.getHeight());
	}
}
