/*
 * Draws text that, once started, fades out while growing larger, then stops drawing. startFading
 * sets the rates, update lowers alpha and raises scale each frame, and render draws only while the
 * fade runs. After drawing, render sets the font back to scale 1 and full alpha, so later users of
 * the same BitmapFont are unaffected.
 */
package com.pribenia.games.doNotTouchTheSpikes.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Align;

public class UiFadeTextNode extends UiTextNode
{
	private boolean _startFade;
	private float _textScaleIncrementRate;
	private float _textScale;
	private float _textAlphaFadeRate;
	private float _textFadeAlpha;

	/**
	 * Both rates are per second; with a fade rate of 2 and a scale rate of 1, after 0.25 s the
	 * alpha is 0.5 and the scale is 1.25.
	 */
	public void startFading(final float textFadeAlphaRate, final float textScaleIncrementRate)
	{
		this._startFade = true;
		this._textFadeAlpha = 1f;
		this._textScale = 1f;
		this._textAlphaFadeRate = textFadeAlphaRate;
		this._textScaleIncrementRate = textScaleIncrementRate;
	}

	@Override
	public void render(final SpriteBatch spriteBatch)
	{
		if(!this._startFade)
		{
			return;
		}

		this._bitmapFont.setColor(_originalTextColor.r, _originalTextColor.g, _originalTextColor.b, this._textFadeAlpha);
		this._bitmapFont.getData().setScale(this._textScale);

		if(this._multiLine)
		{
			this._bitmapFont.draw(spriteBatch, this._textData, this._xPosition, _yPosition - (this._textLayout.height / 2f), 0f, Align.center, false);
		}
		else
		{
			// The layout was measured at scale 1, so its width is multiplied by the current scale
			// to keep the growing text centred on x.
			_bitmapFont.draw(spriteBatch, this._textData, this._xPosition - ((this._textLayout.width * this._textScale / 2f)), this._yPosition - this._textLayout.height / 2f);
		}

		this._bitmapFont.getData().setScale(1f);
		this._bitmapFont.setColor(_originalTextColor.r, _originalTextColor.g, _originalTextColor.b, 1f);
	}

	public void update(final float deltaTime)
	{
		if(!this._startFade)
		{
			return;
		}

		this._textFadeAlpha -= this._textAlphaFadeRate * deltaTime;
		this._textScale += this._textScaleIncrementRate * deltaTime;

		// The fade ends once alpha drops below zero, which is just after 0.5 s at a rate of 2.
		if(this._textFadeAlpha < 0)
		{
			this._startFade = false;
		}
	}

	public void resetFade()
	{
		this._startFade = false;
	}

	public boolean isFadeComplete()
	{
		// Also true before any fade has been started.
		return !this._startFade;
	}
}
