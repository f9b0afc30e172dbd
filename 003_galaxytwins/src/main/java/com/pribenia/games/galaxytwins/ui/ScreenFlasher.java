/*
 * Flashes a white square over the whole game area: alpha rises at 2 per second to a requested
 * maximum, falls back to 0, and then the flash ends. create must run after the shared textures are
 * loaded; update and draw are then called each frame, and both do nothing while no flash is
 * running.
 */
package com.pribenia.games.galaxytwins.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.pribenia.games.galaxytwins.GameInfo;
import com.pribenia.games.galaxytwins.gameObjects.ObjectType;
import com.pribenia.games.galaxytwins.managers.SharedTextureAndSoundsManager;

public class ScreenFlasher
{
    /**
     * The sprite is placed at -50,-50 and sized 100 units larger than the game area, so it
     * overhangs each edge by 50.
     */
    private static final int BufferSize = 100;
    private Sprite _alphaSquareSprite;
    private Texture _alphaSquareTexture;

    private float _maxFlashAlpha;
    private float _currentFlashAlpha;
    private boolean _flashOn;
    private boolean _startFlash;
    private boolean _stopFlash;

    public void create()
    {
        _alphaSquareTexture = SharedTextureAndSoundsManager.textures.get(ObjectType.AlphaWhiteSquare);

        _alphaSquareSprite = new Sprite(_alphaSquareTexture);
        _alphaSquareSprite.setPosition(-BufferSize / 2.0f, -BufferSize / 2.0f);
    }

    public void startFlash(float maxFlashAlpha)
    {
        // A request made while a flash is running is ignored, so it cannot restart the flash or
        // change its peak.
        if (!_startFlash)
        {
            _maxFlashAlpha = maxFlashAlpha;
            _currentFlashAlpha = 0f;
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

        // Example: maxFlashAlpha 0.6 at 60 frames per second adds about 0.033 per frame. Alpha
        // peaks after 18 updates and returns to 0 about 18 updates later, roughly 0.6 seconds in
        // all. The peak can overshoot the maximum by up to one increment.
        float flashIncrement = 2.0f * deltaTime;

        if (_flashOn)
        {
            _currentFlashAlpha -= flashIncrement;
        }
        else
        {
            _currentFlashAlpha += flashIncrement;
        }

        if (_currentFlashAlpha <= 0f)
        {
            _flashOn = false;
        }
        else if (_currentFlashAlpha >= _maxFlashAlpha)
        {
            _flashOn = true;
            _stopFlash = true;
        }

        // _stopFlash is set only at the peak, which keeps the starting alpha of 0 from ending the
        // flash before it has risen.
        if(_currentFlashAlpha <= 0f && _stopFlash)
        {
            _startFlash = false;
        }

        _alphaSquareSprite.setSize(GameInfo.WIDTH + BufferSize, GameInfo.HEIGHT + BufferSize);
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
