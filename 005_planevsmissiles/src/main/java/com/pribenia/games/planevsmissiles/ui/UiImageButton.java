/*
 * A sprite button centred on a point that reports clicks while shown. create scales and centres
 * the sprite, and activateButton makes it visible. draw is called each frame with the pointer
 * position; it renders the sprite and returns true on the frame the left button goes from up to
 * down inside the sprite's rectangle. Press state is tracked only while the pointer is inside, and
 * resetButton clears it.
 */
package com.pribenia.games.planevsmissiles.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Buttons;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.pribenia.games.planevsmissiles.gameObjects.ObjectType;
import com.pribenia.games.planevsmissiles.managers.SharedTextureAndSoundsManager;

public class UiImageButton
{
	private Sprite _buttonSprite;
	private Texture _buttonTexture;
	private float _positionX;
	private float _positionY;
	private boolean _mousePreviousState;
	/**
	 * False until activateButton; no method here sets it back to false.
	 */
	private boolean _displayButton;

	public void create(float scaleSize, float _positionX, float _positionY, ObjectType objectType)
	{
		this._positionX = _positionX;
		this._positionY = _positionY;

		_buttonTexture = SharedTextureAndSoundsManager.textures.get(objectType);
		_buttonSprite = new Sprite(_buttonTexture);

		// A 200x100 texture at scale 0.5 becomes 100x50, spanning 50 either side of _positionX and
		// 25 either side of _positionY.
		_buttonSprite.setSize(_buttonTexture.getWidth() * scaleSize, _buttonTexture.getHeight() * scaleSize);

		float halfHeight = _buttonSprite.getHeight() / 2.0f;
		float halfWidth = _buttonSprite.getWidth() / 2.0f;
		_buttonSprite.setPosition(this._positionX - halfWidth, this._positionY - halfHeight);
	}

	public boolean draw(SpriteBatch gameBatch, float _mousePositionX, float _mousePositionY)
	{
		if (!_displayButton)
		{
			return false;
		}
		_buttonSprite.draw(gameBatch);
		// Clicks are only checked while the button is displayed, so a hidden button never reports
		// one.
		return buttonClicked(_mousePositionX, _mousePositionY);
	}

	public void dispose()
	{
		// Frees the texture object fetched from the shared map in create, the same object the map
		// holds for that type.
		_buttonTexture.dispose();
	}

	public void activateButton()
	{
		_displayButton = true;
	}

	public void resetButton()
	{
		// With the stored press cleared, a button already held when the pointer is next inside
		// counts as a fresh click.
		_mousePreviousState = false;
	}

	public void updateButtonColor(Color newButtonColor)
	{
		_buttonSprite.setColor(newButtonColor);
	}

	public void updateButtonPosition(float _xPosition, float _yPositon)
	{
		this._positionX = _xPosition;
		this._positionY = _yPositon;
		float halfHeight = _buttonSprite.getHeight() / 2.0f;
		float halfWidth = _buttonSprite.getWidth() / 2.0f;
		_buttonSprite.setPosition(this._positionX - halfWidth, this._positionY - halfHeight);
	}

	private boolean buttonClicked(float mousePositionX, float mousePositionY)
	{
		boolean result = false;
		float buttonWidthHalf = _buttonSprite.getWidth() / 2.0f;
		float buttonHeightHalf = _buttonSprite.getHeight() / 2.0f;
		// Bounds are inclusive, so the sprite's edges count as inside.
		if (mousePositionX >= _positionX - buttonWidthHalf
				&& mousePositionX <= _positionX + buttonWidthHalf
				&& mousePositionY >= _positionY - buttonHeightHalf
				&& mousePositionY <= _positionY + buttonHeightHalf)
		{
			Gdx.app.log("UI Image Button", String.valueOf(Gdx.input.justTouched()));
			boolean mouseCurrentState = Gdx.input.isButtonPressed(Buttons.LEFT);

			// Edge detection: result is true only when the press changes from up to down, while a
			// release or a held press gives false. Because this state is updated only inside the
			// bounds, pressing outside and dragging in also counts as a click.
			if (_mousePreviousState != mouseCurrentState)
			{
				result = mouseCurrentState;
			}

			_mousePreviousState = mouseCurrentState;
		}

		return result;
	}
}
