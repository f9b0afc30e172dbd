/*
 * Holds a string, a font and an anchor point, and draws the text centred on that point. The text
 * is measured with a GlyphLayout when created and measured again whenever it changes, so centring
 * uses the current width and height. In multi-line mode, each line is centred horizontally by the
 * font itself.
 */
package com.pribenia.games.doNotTouchTheSpikes.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Align;

public class UiTextNode
{
	protected BitmapFont _bitmapFont;
	protected String _textData;
	protected float _xPosition, _yPosition;
	protected GlyphLayout _textLayout;
	protected Color _originalTextColor;

	protected boolean _multiLine;

	public void create(final BitmapFont font, String textData, float xPosition, float yPosition, boolean multiLine)
	{
		// The four-argument create runs first and does not touch _multiLine, so the flag is set
		// afterwards.
		this.create(font, textData, xPosition,yPosition);
		this._multiLine = multiLine;
	}

	public void create(final BitmapFont font, String textData, float xPosition, float yPosition)
	{
		this._textData = textData;
		this._xPosition = xPosition;
		this._yPosition = yPosition;
		this._bitmapFont = font;
		this._textLayout = new GlyphLayout();
		this._textLayout.setText(this._bitmapFont, this._textData);
		this._originalTextColor = font.getColor();
	}

	public void render(final SpriteBatch spriteBatch)
	{
		if(this._multiLine)
		{
			// A target width of 0 with Align.center centres each line on xPosition.
			this._bitmapFont.draw(spriteBatch, this._textData, this._xPosition, _yPosition, 0f, Align.center, false);
		}
		else
		{
			// Offsets by half the measured size; text 120 wide anchored at x 360 is drawn from x
			// 300.
			_bitmapFont.draw(spriteBatch, this._textData, this._xPosition - (this._textLayout.width/2), this._yPosition - this._textLayout.height/2);
		}
	}

	public void updatePosition(final float xPosition, final float yPosition)
	{
		// No re-measuring is needed, because only the anchor moves.
		this._xPosition = xPosition;
		this._yPosition = yPosition;
	}

	public void updateText(final String text)
	{
		this._textData = text;
		// Re-measured so that centring uses the new text's width.
		this._textLayout.setText(this._bitmapFont, this._textData);
	}

	public float getTextHeight()
	{
		return this._textLayout.height;
	}
}
