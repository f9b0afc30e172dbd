/*
 * Draws a full-screen white overlay as a one-shot flash: its alpha rises from 0 to a chosen peak
 * and falls back to 0. create must run after the shared textures are loaded. startFlash arms the
 * flash, update moves the alpha each frame, and draw renders the overlay only while the flash is
 * running.
 */
package com.pribenia.games.doNotTouchTheSpikes.ui;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.pribenia.games.doNotTouchTheSpikes.GameInfo;
import com.pribenia.games.doNotTouchTheSpikes.GameObjects.ObjectType;
import com.pribenia.games.doNotTouchTheSpikes.managers.SharedTextureSoundsManager;

public class ScreenFlasher
{
	private boolean _flashOn;
	private boolean _startFlash;
	private boolean _stopFlash;
	private float _currentFlashAlpha;
	private float _maxFlashAlpha;
	private Sprite _alphaSquareSprite;

	public void create()
	{
		// flash the screen by creating a alpha square and fading it from white to no white
		this._alphaSquareSprite = new Sprite(SharedTextureSoundsManager.textures.get(ObjectType.AlphaWhiteSquare));
		this._alphaSquareSprite.setSize(GameInfo.LargeViewportWidth, GameInfo.LargeViewportHeight);
		this._alphaSquareSprite.setPosition(0, 0);
	}

	public void startFlash(final float maxFlashAlpha)
	{
		// A call made while a flash is running is ignored, so it cannot restart the flash partway
		// through.
		if(!_startFlash)
		{
			// set a max flash alpha which sets how vivid the white square hue
			this._maxFlashAlpha = maxFlashAlpha;
			this._currentFlashAlpha = 0f;
			this._flashOn = false;
			this._startFlash = true;
			this._stopFlash = false;
		}
	}

	public void update(final float deltaTime)
	{
		if(!_startFlash)
		{
			return;
		}

		if(_flashOn)
		{
			// Alpha moves at 2 per second, so a peak of 0.5 takes 0.25 s to rise and another 0.25
			// s to fall.
			this._currentFlashAlpha -= 2f * deltaTime;
		}
		else
		{
			this._currentFlashAlpha += 2f * deltaTime;
		}

		if(this._currentFlashAlpha <= 0f)
		{
			this._flashOn = false;
		}
		else if(this._currentFlashAlpha >= this._maxFlashAlpha)
		{
			// Reaching the peak reverses direction and allows the next return to zero to end the
			// flash.
			this._flashOn = true;
			this._stopFlash = true;
		}

		// _stopFlash keeps the alpha of 0 at the start from ending the flash; only a return to
		// zero after the peak ends it.
		if(this._currentFlashAlpha <= 0f && this._stopFlash)
		{
			this._startFlash = false;
		}
	}

	public void draw(final SpriteBatch spriteBatch)
	{
		if(!this._startFlash)
		{
			return;
		}

		// Size and position are set again on every draw, so the overlay follows the current large
		// viewport values.
		this._alphaSquareSprite.setSize(GameInfo.LargeViewportWidth, GameInfo.LargeViewportHeight);
		this._alphaSquareSprite.setColor(1f, 1f, 1f, this._currentFlashAlpha);
		this._alphaSquareSprite.setPosition(0, 0);
		this._alphaSquareSprite.draw(spriteBatch);
	}
}
