/*
 * Draws a string centred on a stored point with a shared BitmapFont. The text is measured with a
 * GlyphLayout when the node is created and whenever the text changes.
 */
package com.pribenia.games.galaxytwins.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class UiTextNode
{
    protected BitmapFont _bitmapFont;
    protected GlyphLayout _textLayout;
    protected Color _originalTextColor;
    protected String _textData;
    protected float _xPosition;
    protected float _yPosition;

    public void create(BitmapFont bitmapFont, String textData, float xPosition, float yPosition)
    {
        _textData = textData;
        _xPosition = xPosition;
        _yPosition = yPosition;
        _bitmapFont = bitmapFont;

        _textLayout = new GlyphLayout();
        // Width and height are measured with the font's settings at this moment and reused by
        // render. updateTextPosition does not remeasure, because position does not affect the
        // size.
        _textLayout.setText(_bitmapFont, _textData);
        // Colour kept so that the fading subclass can reapply its red, green and blue channels
        // around its own alpha.
        _originalTextColor = bitmapFont.getColor();
    }

    public void render(SpriteBatch spriteBatch)
    {
        _bitmapFont.draw(spriteBatch, _textData, _xPosition - _textLayout.width / 2, _yPosition - _textLayout.height / 2);
    }

    public void updateText(String textData)
    {
        _textData = textData;
        _textLayout.setText(_bitmapFont, _textData);
    }

    public void updateTextPosition(float xPosition, float yPosition)
    {
        _xPosition = xPosition;
        _yPosition = yPosition;
    }
}
