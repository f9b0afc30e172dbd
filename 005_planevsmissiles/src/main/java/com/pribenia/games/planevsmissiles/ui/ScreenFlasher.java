/*
 * Fades a full-window overlay in and then out once per flash. startFlash is ignored while a flash
 * runs. update raises the alpha at 2 per second up to the requested maximum and then lowers it
 * back to zero. draw only shows the overlay while a flash is running.
 */
package com.pribenia.games.planevsmissiles.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.pribenia.games.planevsmissiles.GameInfo;
import com.pribenia.games.planevsmissiles.gameObjects.ObjectType;
import com.pribenia.games.planevsmissiles.managers.SharedTextureAndSoundsManager;

public class ScreenFlasher
{
	private float _currentFlashAlpha;
	private Sprite _alphaSquareSprite;
	private boolean _startFlash;
	private boolean _flashOn;

	private float _maxFlashAlpha;
	private boolean _stopFlash;

	public void create()
	{
		Texture alphaSquareTexture = SharedTextureAndSoundsManager.textures.get(ObjectType.AlpahWhiteSquare);
		_alphaSquareSprite = new Sprite(alphaSquareTexture);
		_alphaSquareSprite.setSize(GameInfo.ActualWindowWidth, GameInfo.ActualWindowHeight);
		_alphaSquareSprite.setPosition(0.0f, 0.0f);
	}

	public void startFlash(float maxFlashAlpha)
	{
		if (!_startFlash)
		{
			// A new maximum only takes effect between flashes, because calls made mid-flash are
			// skipped.
			_maxFlashAlpha = maxFlashAlpha;
			_currentFlashAlpha = 0.0f;
			_flashOn = false;
			_startFlash = true;
			_stopFlash = false;
		}
	}

	public void update(float deltaTime)
	{
		if (!_startFlash)
		{
			return;
		}

		if (_flashOn)
		{
			// At 2 per second, a maximum of 0.6 takes about 0.3 s to rise and 0.3 s to fall.
			_currentFlashAlpha -= 2.0f * deltaTime;
		}
		else
		{
			_currentFlashAlpha += 2.0f * deltaTime;
		}

		// _stopFlash records that the peak was reached, so only a return to zero after the peak
		// ends the flash.
		if (_currentFlashAlpha <= 0.0f)
		{
			_flashOn = false;
		}
		else if (_currentFlashAlpha >= _maxFlashAlpha)
		{
			_flashOn = true;
			_stopFlash = true;
		}

		if (_currentFlashAlpha <= 0.0f && _stopFlash)
		{
			_startFlash = false;
		}

		// Size is reapplied every frame so the overlay follows changes to the window size.
		_alphaSquareSprite.setSize(GameInfo.ActualWindowWidth, GameInfo.ActualWindowHeight);
		_alphaSquareSprite.setAlpha(_currentFlashAlpha);
	}

	public void draw(SpriteBatch spriteBatch)
	{
		if (!_startFlash)
		{
			return;
		}
		_alphaSquareSprite.draw(spriteBatch);
	}
}
