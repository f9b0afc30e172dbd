/*
 * Turns a touch drag into a heading angle in degrees. create places the sprites at the window
 * centre and sets the heading to 90. update is called each frame with the pointer position. It
 * anchors the pad where a touch begins. While the touch is held, it takes the angle from that
 * anchor to the current point and rotates the pointer and direction sprites to match. draw shows
 * the pointer unless the player is dead and the pad only while held. getAngle exposes the heading,
 * and resetGamePad restores the starting state.
 */
package com.pribenia.games.planevsmissiles.ui;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.pribenia.games.planevsmissiles.GameInfo;
import com.pribenia.games.planevsmissiles.gameObjects.ObjectType;
import com.pribenia.games.planevsmissiles.managers.SharedTextureAndSoundsManager;
import com.pribenia.games.planevsmissiles.utils.ExtensionFunctions;

public class GamePad extends ApplicationAdapter
{
	private Sprite _gamePadPointerSprite;
	/**
	 * Heading in degrees after to360Angle; 90 at creation and after resetGamePad.
	 */
	private float _angle;

	// The pad drawn centered on the touch point
	private Sprite _gamePadSprite;

	// Direction indicator, rotated around its left edge
	private Sprite _gamePadDirectionSprite;

	/**
	 * Null before the first touch and after resetGamePad; held touches are ignored while it is
	 * null.
	 */
	private Vector2 _initialTouchPoint;
	/**
	 * True only while a touch continues past its first frame; it decides whether the pad and
	 * direction sprites are drawn.
	 */
	private boolean _isTouched;

	@Override
	public void create()
	{
		Texture _gamePadPointerTexture = SharedTextureAndSoundsManager.textures.get(ObjectType.GamePadArrow);
		Texture _gamePadTexture = SharedTextureAndSoundsManager.textures.get(ObjectType.GamePad);
		Texture _gamePadDirectionTexture = SharedTextureAndSoundsManager.textures.get(ObjectType.GamePadDirection);

		_gamePadPointerSprite = new Sprite(_gamePadPointerTexture);
		// Origin at the left edge's middle, so rotation swings the pointer around the window
		// centre it is placed at.
		_gamePadPointerSprite.setOrigin(0.0f, _gamePadPointerSprite.getHeight() / 2.0f);
		_gamePadPointerSprite.setPosition(GameInfo.ActualWindowWidth / 2.0f,
				GameInfo.ActualWindowHeight / 2.0f - _gamePadPointerSprite.getHeight() / 2.0f);

		_gamePadSprite = new Sprite(_gamePadTexture);
		_gamePadDirectionSprite = new Sprite(_gamePadDirectionTexture);

		float _screenCenterX = GameInfo.ActualWindowWidth / 2.0f;
		float _screenCenterY = GameInfo.ActualWindowHeight / 2.0f;

		_gamePadSprite.setOriginCenter();
		_gamePadSprite.setPosition(_screenCenterX - _gamePadSprite.getWidth() / 2.0f,
				_screenCenterY - _gamePadSprite.getHeight() / 2.0f);

		_gamePadDirectionSprite.setOrigin(0.0f, _gamePadDirectionSprite.getHeight() / 2.0f);
		_gamePadDirectionSprite.setPosition(_screenCenterX,
				_screenCenterY - _gamePadDirectionSprite.getHeight() / 2.0f);
		// With libGDX counter-clockwise rotation and a left-edge origin, 0 points right and 90
		// points up.
		_angle = 90.0f;
		_gamePadPointerSprite.setRotation(_angle);
		_gamePadDirectionSprite.setRotation(_angle);
	}

	public void draw(SpriteBatch batch, boolean isPlayerDead)
	{
		if (!isPlayerDead)
		{
			_gamePadPointerSprite.draw(batch);
		}

		if (_isTouched)
		{
			_gamePadSprite.draw(batch);
			_gamePadDirectionSprite.draw(batch);
		}
	}

	public void update(float mousePositionX, float mousePositionY)
	{
		// On the first frame of a touch only the anchor moves and no angle is computed, so a tap
		// without a drag leaves the heading unchanged.
		if (Gdx.input.justTouched())
		{
			updateGamePadDisplayKnobPosition(mousePositionX, mousePositionY);
		}
		else if (Gdx.input.isTouched())
		{
			// Covers a touch that was already down when resetGamePad cleared the anchor, so
			// handleDirectionChange never reads a null anchor.
			if (_initialTouchPoint == null)
			{
				return;
			}
			_isTouched = true;
			handleDirectionChange(mousePositionX, mousePositionY);
		}
		else
		{
			_isTouched = false;
		}
	}

	/**
	 * Re-centres the pointer and direction sprites on the current window size; the pad sprite
	 * stays where the last touch put it.
	 */
	public void updateGamePadDisplayPosition()
	{
		float _screenCenterX = GameInfo.ActualWindowWidth / 2.0f;
		float _screenCenterY = GameInfo.ActualWindowHeight / 2.0f;

		_gamePadPointerSprite.setPosition(_screenCenterX,
				_screenCenterY - _gamePadPointerSprite.getHeight() / 2.0f);
		_gamePadDirectionSprite.setPosition(_screenCenterX,
				_screenCenterY - _gamePadDirectionSprite.getHeight() / 2.0f);
	}

	public float getAngle()
	{
		return _angle;
	}

	/**
	 * Dropping the anchor means a touch in progress steers nothing until it is lifted and pressed
	 * again.
	 */
	public void resetGamePad()
	{
		_angle = 90.0f;
		_isTouched = false;
		_initialTouchPoint = null;
		_gamePadPointerSprite.setRotation(_angle);
		_gamePadDirectionSprite.setRotation(_angle);
	}

	private void updateGamePadDisplayKnobPosition(float mousePositionX, float mousePositionY)
	{
		_initialTouchPoint = new Vector2(mousePositionX, mousePositionY);

		_gamePadSprite.setPosition(mousePositionX - _gamePadSprite.getWidth() / 2.0f,
				mousePositionY - _gamePadSprite.getHeight() / 2.0f);

		_gamePadDirectionSprite
				.setPosition(_initialTouchPoint.x, _initialTouchPoint.y - _gamePadDirectionSprite.getHeight() / 2.0f);
	}

	private void handleDirectionChange(float mousePositionX, float mousePositionY)
	{
		// The angle runs from the anchor to the pointer: a drag straight right gives 0, and a drag
		// straight up, with y growing upward, gives 90 degrees.
		float angle = MathUtils.atan2(mousePositionY - _initialTouchPoint.y,
				mousePositionX - _initialTouchPoint.x);

		// Convert to degrees
		angle = angle * MathUtils.radDeg;

		angle = ExtensionFunctions.to360Angle(angle);

		_angle = angle;
		_gamePadPointerSprite.setRotation(_angle);
		_gamePadDirectionSprite.setRotation(_angle);
	}
}
