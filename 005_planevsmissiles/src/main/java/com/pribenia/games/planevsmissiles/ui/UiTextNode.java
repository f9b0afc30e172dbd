/*
 * Draws a string with a given BitmapFont, horizontally centred on a point, keeping a GlyphLayout
 * that measures the text's width and height. create must run before any other method. updateText
 * re-measures the text, and position changes take effect on the next draw.
 */
package com.pribenia.games.planevsmissiles.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class UiTextNode
{
	protected String _textData;
	protected GlyphLayout _textLayout;
	protected BitmapFont _bitmapFont;
	protected float _xPosition;
	protected float _yPosition;
	protected Color _originalTextColor;

	public void create(BitmapFont font, String text, float xPosition, float yPosition)
	{
		_textData = text;
		_xPosition = xPosition;
		_yPosition = yPosition;
		_bitmapFont = font;
		_textLayout = new GlyphLayout();
		_textLayout.setText(_bitmapFont, _textData);
		// Subclasses use this as the base colour when they change alpha.
		_originalTextColor = font.getColor();
	}

	public void setColor(Color newColor)
	{
		// Sets the colour on the font itself, so any other node created with the same font also
		// picks it up.
		_bitmapFont.setColor(newColor);
	}

	public void draw(SpriteBatch spriteBatch)
	{
		// Horizontally centred on _xPosition; y is moved down by half the measured height.
		_bitmapFont.draw(spriteBatch, _textData, _xPosition - _textLayout.width / 2.0f, _yPosition
				- _textLayout.height
				/ 2.0f);
	}

	public void updateText(String newText)
	{
		_textData = newText;
		// Re-measuring keeps the centring offsets in draw matched to the new text.
		_textLayout.setText(_bitmapFont, _textData);
	}

	public void updateTextPosition(float xPosition, float yPosition)
	{
		// Has the same effect as updatePosition.
		_xPosition = xPosition;
		_yPosition = yPosition;
	}

	public void updatePosition(float xPosition, float yPosition)
	{
		_xPosition = xPosition;
		_yPosition = yPosition;
	}
}
