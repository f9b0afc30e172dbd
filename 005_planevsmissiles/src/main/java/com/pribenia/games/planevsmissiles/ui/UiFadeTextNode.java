/*
 * Text that fades out while growing once startFading is called. Over about one second of update
 * calls, alpha drops from 1 to 0 as the scale rises. draw shows nothing before startFading and
 * after the fade ends.
 */
package com.pribenia.games.planevsmissiles.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class UiFadeTextNode extends UiTextNode
{
	private float _textFadeAlpha;
	private float _textScale;
	private boolean _startFade;

	public void startFading()
	{
		_startFade = true;
		_textFadeAlpha = 1.0f;
		_textScale = 1.0f;
	}

	@Override
	public void draw(SpriteBatch spriteBatch)
	{
		if (!_startFade)
		{
			return;
		}

		// Colour and scale live on the font, which can be shared, so they are set only for this
		// draw and restored to scale 1 and full alpha afterwards.
		_bitmapFont.setColor(_originalTextColor.r, _originalTextColor.g, _originalTextColor.b, _textFadeAlpha);
		_bitmapFont.getData().setScale(_textScale);

		// Only the horizontal offset is scaled, keeping the text centred in x as it grows; the
		// vertical offset uses the unscaled height.
		_bitmapFont.draw(spriteBatch, _textData, _xPosition - _textLayout.width / 2.0f * _textScale, _yPosition - _textLayout.height / 2.0f);

		_bitmapFont.getData().setScale(1.0f);
		_bitmapFont.setColor(_originalTextColor.r, _originalTextColor.g, _originalTextColor.b, 1.0f);
	}

	public void update(float deltaTime)
	{
		if (!_startFade)
		{
			return;
		}

		// Alpha falls and scale rises by 1 per second: after 0.5 s the alpha is 0.5 and the scale
		// 1.5.
		_textFadeAlpha -= deltaTime * 1.0f;
		_textScale += deltaTime * 1.0f;

		if (_textFadeAlpha < 0.0f)
		{
			_startFade = false;
		}
	}
}
