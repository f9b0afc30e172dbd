/*
 * A shield pickup that sits at a world point chosen by placeShieldInWorld and offers a circle
 * collider for the plane. While active, each update checks whether the pickup lies inside the
 * zoomed camera area centred on the player. If it does not, an edge-of-screen marker is rotated
 * toward it and drawn by drawHud. create must run first, and resetShield hides both the pickup and
 * the marker.
 */
package com.pribenia.games.planevsmissiles.gameObjects;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.pribenia.games.planevsmissiles.GameInfo;
import com.pribenia.games.planevsmissiles.managers.SharedTextureAndSoundsManager;
import com.pribenia.games.planevsmissiles.utils.ExtensionFunctions;

public class Shield extends ApplicationAdapter
{
    /**
     * Shrinks the collision circle to 10 units inside the sprite's half width.
     */
    private static final int BufferWidth = 10;

    private boolean _isActive;
    private boolean _displayPlayerMarker;

    /**
     * These hold the pickup centre in world units; the sprite position is derived from them.
     */
    private float _xPosition;
    private float _yPosition;

    private Sprite _markerSprite;
    private Sprite _shieldSprite;

    private Circle _shieldCircle;

    public void create()
    {
        Texture shieldTexture = SharedTextureAndSoundsManager.textures.get(ObjectType.ShieldCollectible);
        Texture markerTexture = SharedTextureAndSoundsManager.textures.get(ObjectType.DefaultMarker);

        _shieldSprite = new Sprite(shieldTexture);
        _markerSprite = new Sprite(markerTexture);

        _shieldCircle = new Circle();
    }

    public void draw(SpriteBatch batch)
    {
        if(_isActive)
        {
            _shieldSprite.draw(batch);
        }
    }

    public void drawHud(SpriteBatch batch)
    {
        if(_isActive)
        {
            // The marker appears only while the pickup lies outside the view, as decided by
            // update.
            if(_displayPlayerMarker)
            {
                _markerSprite.draw(batch);
            }
        }
    }

    public void drawDebugOutlines(ShapeRenderer shapeRenderer)
    {
        if (_isActive)
        {
            shapeRenderer.circle(_shieldCircle.x, _shieldCircle.y, _shieldCircle.radius);
        }
    }

    public void update(Vector2 playerPosition)
    {
        // An inactive pickup leaves the marker's last state untouched.
        if (!_isActive)
        {
            return;
        }

        // Hide the marker while the shield is within the visible camera area around the player
        if(_xPosition > playerPosition.x - GameInfo.getWindowWidthCameraZoom() / 2.0f &&
                _xPosition < playerPosition.x + GameInfo.getWindowWidthCameraZoom() / 2.0f &&
                _yPosition > playerPosition.y - GameInfo.getWindowHeightCameraZoom() / 2.0f &&
                _yPosition < playerPosition.y + GameInfo.getWindowHeightCameraZoom() / 2.0f)
        {
            _displayPlayerMarker = false;
        }
        else
        {
            _displayPlayerMarker = true;
        }

        // The direction from player to pickup, in degrees, so the marker points toward it.
        float angle = MathUtils.atan2(_yPosition - playerPosition.y, _xPosition - playerPosition.x) * MathUtils.radiansToDegrees;
        angle = ExtensionFunctions.to360Angle(angle);

        _markerSprite.setRotation(angle);

        // The x offset from the player, within half the zoomed view, is spread across the screen
        // width. A pickup level with the player lands mid-range, and the clamp pins off-view
        // pickups to the edge.
        float markerXPosition = ExtensionFunctions.map(_xPosition - playerPosition.x, -GameInfo.getWindowWidthCameraZoom() / 2.0f,
                GameInfo.getWindowWidthCameraZoom() / 2.0f, 0, GameInfo.ActualWindowWidth - _markerSprite.getWidth());

        markerXPosition = MathUtils.clamp(markerXPosition, 0, GameInfo.ActualWindowWidth - _markerSprite.getWidth());

        float markerYPosition = ExtensionFunctions.map(_yPosition - playerPosition.y, -GameInfo.getWindowHeightCameraZoom() / 2.0f,
                GameInfo.getWindowHeightCameraZoom() / 2.0f, 5, GameInfo.ActualWindowHeight - _markerSprite.getHeight() - 5);

        // Keeps a 5-unit margin from the top and bottom of the window.
        markerYPosition = MathUtils.clamp(markerYPosition, 5, GameInfo.ActualWindowHeight - _markerSprite.getHeight() - 5);

        _markerSprite.setPosition(markerXPosition, markerYPosition);
    }

    /**
     * True from placeShieldInWorld until resetShield, whether or not the plane has touched it.
     */
    public boolean isShieldUsed()
    {
        return _isActive;
    }

    public void placeShieldInWorld(float xPosition, float yPosition)
    {
        _isActive = true;

        _xPosition = xPosition;
        _yPosition = yPosition;

        _shieldSprite.setPosition(_xPosition - _shieldSprite.getWidth() / 2.0f, _yPosition - _shieldSprite.getHeight() / 2.0f);

        // The sprite is centred on the point, and the circle radius is half the sprite width minus
        // 10.
        _shieldCircle.set(_xPosition, _yPosition,_shieldSprite.getWidth() / 2.0f - BufferWidth);
    }

    public void resetShield()
    {
        _isActive = false;
        _displayPlayerMarker = false;
    }

    public Circle getShieldCircle()
    {
        return _shieldCircle;
    }

    public Vector2 getMarkerPosition()
    {
        // A new vector in screen coordinates, copied from the marker sprite.
        return new Vector2(_markerSprite.getX(), _markerSprite.getY());
    }
}
