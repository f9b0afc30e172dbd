/*
 * Builds a menu or countdown overlay from a tinted background, image buttons, text, fading text
 * and plain images, and reports clicks back by button index. Callers set it up with create or
 * createTimerDelayedScreen, add elements with the Add methods, then call ActivateScreen; render
 * and update do nothing until that flag is set. After that, each element is addressed by its
 * insertion index in its own list. A timer-delayed screen counts down in update, signals once
 * every three seconds, and exposes a whole-second value through getNormalizedTime.
 */
package com.pribenia.games.galaxytwins.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.pribenia.games.galaxytwins.gameObjects.GameObject;
import com.pribenia.games.galaxytwins.gameObjects.ObjectType;

public class OverlayScreen
{
    private Array<UiImageButton> uiButtons;
    private Array<Sprite> uiImages;
    private Array<UiTextNode> uiTextNodes;
    private Array<UiFadeTextNode> uiFadeTextNodes;
    private boolean displayScreen;
    /**
     * Set only by createTimerDelayedScreen. It is what makes update run the countdown and advance
     * fading text.
     */
    private boolean isTimerDelayedScreen;
    private float currentTimer;
    /**
     * Floor of currentTimer after each countdown update; it stays 0 until the first update.
     */
    private int normalizedTimer;
    private GameObject backgroundParticle;

    public OverlayScreen()
    {
        uiButtons = new Array<UiImageButton>();
        uiTextNodes = new Array<UiTextNode>();
        uiImages = new Array<Sprite>();
        uiFadeTextNodes = new Array<UiFadeTextNode>();
    }

    public void createTimerDelayedScreen(Color color)
    {
        create(color);

        // Starting at 4 and finishing at 1 gives three seconds. The floored value reads 3, then 2,
        // then 1, and on the finishing frame it is 0, or 1 if the timer lands exactly on 1.
        currentTimer = 4f;
        isTimerDelayedScreen = true;
    }

    public void create(Color color)
    {
        // Screen background particle
        backgroundParticle = new GameObject(ObjectType.OverlayImage);
        backgroundParticle.setOriginCenter();
        // Scale 100 around the centred origin enlarges the overlay image a hundredfold, and the
        // position below puts its centre at the screen centre.
        backgroundParticle.setScale(100f);
        float width = Gdx.graphics.getWidth();
        float height = Gdx.graphics.getHeight();
        backgroundParticle.setPosition(width / 2, height / 2);
        backgroundParticle.setColor(color);
    }

    /**
     * Returns the index of the first button clicked this frame, or -1. create must have run first,
     * because the background is drawn unconditionally once the screen is shown.
     */
    public int render(SpriteBatch gameBatch, Vector3 mousePosition)
    {
        if(!displayScreen)
        {
            return -1;
        }

        int buttonIndex = -1;
        backgroundParticle.draw(gameBatch);

        boolean isClicked = false;
        float xPosition = mousePosition.x;
        float yPosition = mousePosition.y;
        // Every button is still rendered after a click is found, because each render also updates
        // that button's press state. The sticky isClicked flag together with the -1 check keeps
        // the lowest clicked index; for example, if buttons 1 and 2 both report a click, 1 is
        // returned.
        for(int index = 0; index < uiButtons.size; ++index)
        {
            isClicked |= uiButtons.get(index).render(gameBatch, xPosition, yPosition);
            if (isClicked && buttonIndex == -1)
            {
                buttonIndex = index;
            }
        }

        for (UiTextNode uiTextNode : uiTextNodes)
        {
            uiTextNode.render(gameBatch);
        }

        // Images are drawn last, so they appear above buttons and text.
        for(Sprite sprite : uiImages)
        {
            sprite.draw(gameBatch);
        }

        return buttonIndex;
    }

    /**
     * Returns true on the frame the countdown reaches 1 and restarts the timer at 4, so the signal
     * repeats every three seconds while the screen stays displayed. On screens not made by
     * createTimerDelayedScreen, fading text never advances here.
     */
    public boolean update(float deltaTime)
    {
        if(!displayScreen)
        {
            return false;
        }

        if (isTimerDelayedScreen)
        {
            for(UiFadeTextNode uiFadeTextNode : uiFadeTextNodes)
            {
                uiFadeTextNode.update(deltaTime);
            }

            currentTimer -= deltaTime;
            normalizedTimer = MathUtils.floor(currentTimer);
            if (currentTimer <= 1f)
            {
                currentTimer = 4f;
                return true;
            }

            return false;
        }

        return false;
    }

    public void AddButton(float normalizedSize, float positionX, float positionY, ObjectType objectType)
    {
        UiImageButton uiImageButton = new UiImageButton();
        uiImageButton.create(normalizedSize, positionX, positionY, objectType);
        uiImageButton.activateButton();
        uiButtons.add(uiImageButton);
    }

    public void AddText(BitmapFont bitmapFont, String textData, float positionX, float positionY)
    {
        UiTextNode uiTextNode = new UiTextNode();
        uiTextNode.create(bitmapFont, textData, positionX, positionY);

        uiTextNodes.add(uiTextNode);
    }

    /**
     * The node joins both lists. UpdateText and UpdateTextPosition count it among all text nodes
     * in insertion order, while ActivateTextFading counts only fader nodes. Example: calling
     * AddText and then AddFaderText gives the fader text index 1 but fader index 0.
     */
    public void AddFaderText(BitmapFont bitmapFont, String textData, float positionX, float positionY)
    {
        UiFadeTextNode uiFadeTextNode = new UiFadeTextNode();
        uiFadeTextNode.create(bitmapFont, textData, positionX, positionY);

        uiTextNodes.add(uiFadeTextNode);
        uiFadeTextNodes.add(uiFadeTextNode);
    }

    /**
     * Sets linear filtering on the passed texture itself, which affects every other sprite drawn
     * from that texture. The image is placed by its lower-left corner, unlike buttons and text,
     * which are centred on the given point.
     */
    public void AddImage(Texture sprite, float positionX, float positionY)
    {
        sprite.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        Sprite currentSprite = new Sprite(sprite);
        currentSprite.setPosition(positionX, positionY);

        uiImages.add(currentSprite);
    }

    /**
     * This and the other index-based methods use Array.get, which throws for an index outside the
     * list.
     */
    public void UpdateButtonColor(Color color, int index)
    {
        uiButtons.get(index).updateButtonColor(color);
    }

    public void UpdateButtonPosition(int index, float positionX, float positionY)
    {
        uiButtons.get(index).UpdateButtonPosition(positionX, positionY);
    }

    public void UpdateText(String textData, int index)
    {
        uiTextNodes.get(index).updateText(textData);
    }

    public void UpdateTextPosition(int index, float positionX, float positionY)
    {
        uiTextNodes.get(index).updateTextPosition(positionX, positionY);
    }

    public void ActivateTextFading(int index)
    {
        uiFadeTextNodes.get(index).startFading();
    }

    public void UpdateImagePosition(int index, float positionX, float positionY)
    {
        uiImages.get(index).setPosition(positionX, positionY);
    }

    public int getNormalizedTime()
    {
        return normalizedTimer;
    }

    public void ActivateButton(int index)
    {
        uiButtons.get(index).activateButton();
    }

    public void DeActivateButton(int index)
    {
        uiButtons.get(index).deactivateButton();
    }

    public void ActivateScreen()
    {
        displayScreen = true;
    }

    public void DeactivateScreen()
    {
        displayScreen = false;
    }

    public void ResetButton(int index)
    {
        uiButtons.get(index).resetButton();
    }
}
