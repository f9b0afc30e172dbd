/*
 * Image button drawn centred on a point and sized as a fraction of its texture. It reports a click
 * on the frame the left mouse button goes down while the pointer is inside its box. Edge detection
 * depends on render being called every frame with the pointer in the same coordinates used for
 * placement. A hidden button neither draws nor tracks the mouse.
 */
package com.pribenia.games.galaxytwins.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.pribenia.games.galaxytwins.gameObjects.ObjectType;
import com.pribenia.games.galaxytwins.managers.SharedTextureAndSoundsManager;

public class UiImageButton
{
    private Texture _buttonTexture;
    private Sprite _buttonSprite;
    private boolean _displayButton;
    /**
     * Left-button state from the last render with the pointer inside. deactivateButton and
     * resetButton clear it, so the next press inside counts as a new click.
     */
    private boolean _mousePreviousState;
    private float _positionX;
    private float _positionY;

    public void create(float normalizedSize, float positionX, float positionY, ObjectType objectType)
    {
        _positionX = positionX;
        _positionY = positionY;

        _buttonTexture = SharedTextureAndSoundsManager.textures.get(objectType);
        _buttonSprite = new Sprite(_buttonTexture);
        // Example: normalizedSize 0.5 on a 200 by 100 texture gives a 100 by 50 sprite; centred on
        // (300, 400), its corner is at (250, 375).
        _buttonSprite.setSize(_buttonTexture.getWidth() * normalizedSize, _buttonTexture.getHeight() * normalizedSize);
        float height = _buttonSprite.getHeight() / 2;
        float width = _buttonSprite.getWidth() / 2;
        _buttonSprite.setPosition(_positionX - width, _positionY - height);
    }

    public boolean render(SpriteBatch gameBatch, float xPosition, float yPosition)
    {
        if(!_displayButton)
        {
            return false;
        }

        _buttonSprite.draw(gameBatch);
        return buttonClicked(xPosition, yPosition);
    }

    public void activateButton()
    {
        _displayButton = true;
    }

    public void deactivateButton()
    {
        _displayButton = false;
        _mousePreviousState = false;
    }

    /**
     * Keeps the current sprite size and moves only the centre, which buttonClicked also uses for
     * its hit box.
     */
    public void UpdateButtonPosition(float positionX, float positionY)
    {
        _positionX = positionX;
        _positionY = positionY;

        float height = _buttonSprite.getHeight() / 2;
        float width = _buttonSprite.getWidth() / 2;
        _buttonSprite.setPosition(_positionX - width, _positionY - height);
    }

    public void updateButtonColor(Color color)
    {
        _buttonSprite.setColor(color);
    }

    public void resetButton()
    {
        _mousePreviousState = false;
    }

    private boolean buttonClicked(float positionX, float positionY)
    {
        boolean isClicked = false;
        float halfWidth = _buttonSprite.getWidth() / 2;
        float halfHeight = _buttonSprite.getHeight() / 2;

        // The box uses the stored centre and the current sprite size, edges included; in the
        // example above it spans x 250 to 350 and y 375 to 425.
        if(positionX >= _positionX - halfWidth && positionX <= _positionX + halfWidth
            && positionY >= _positionY - halfHeight && positionY <= _positionY + halfHeight)
        {
            boolean currentMouseState = Gdx.input.isButtonPressed(Input.Buttons.LEFT);
            // Only a change from up to down inside the box returns true, and holding the button
            // returns false on later frames. Because the stored state is refreshed only while the
            // pointer is inside, a press begun outside and moved in also reads as a click.
            if(_mousePreviousState != currentMouseState)
            {
                isClicked = currentMouseState;
            }

            _mousePreviousState = currentMouseState;
        }

        return isClicked;
    }
}
