/*
 * Text node that draws nothing until startFading. It then shows its text growing and fading out
 * over about one second, with update lowering alpha and raising scale by one unit per second.
 */
package com.pribenia.games.galaxytwins.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class UiFadeTextNode extends UiTextNode
{
    private boolean _startFade;
    private float _textFadeAlpha;
    private float _textScale;

    public void startFading()
    {
        _startFade = true;
        _textFadeAlpha = 1.0f;
        _textScale = 1.0f;
    }

    @Override
    public void render(SpriteBatch spriteBatch)
    {
        if (!_startFade)
        {
            return;
        }

        // The font is shared with other nodes, so its scale and alpha are set only for this draw
        // and put back to 1 afterwards.
        _bitmapFont.setColor(_originalTextColor.r, _originalTextColor.g, _originalTextColor.b, _textFadeAlpha);
        _bitmapFont.getData().setScale(_textScale);

        // Only the horizontal offset grows with the scale, which keeps the text centred across;
        // the vertical offset uses the unscaled height.
        _bitmapFont.draw(spriteBatch, _textData,
                _xPosition - ((_textLayout.width / 2.0f) * _textScale),
                _yPosition - _textLayout.height / 2.0f);

        _bitmapFont.getData().setScale(1.0f);
        _bitmapFont.setColor(_originalTextColor.r, _originalTextColor.g, _originalTextColor.b, 1.0f);
    }

    public void update(float deltaTime)
    {
        if (!_startFade)
        {
            return;
        }

        _textFadeAlpha -= 1.0f * deltaTime;
        _textScale += 1.0f * deltaTime;

        if (_textFadeAlpha < 0f)
            _startFade = false;
    }
}
