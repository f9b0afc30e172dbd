/*
 * A homing missile that steers toward the plane's position each frame, draws its sprite, particle
 * trail and an off-screen HUD marker, and exposes collision, self-destruct and fever state to its
 * owner. create must run once before launch, because launch reuses the sprites, the trail and the
 * file resolver that create sets up. launch arms the missile with speed limits, turn rate and
 * lifetime chosen by the dark or normal variant. While launched, update runs steering, then the
 * lifetime countdown, then marker placement; draw then reuses the frame time that update stored.
 * resetMissile clears the launch flag so every draw and update call returns early, and fever mode
 * swaps the drawn sprite and rebuilds the collision polygon.
 */
package com.pribenia.games.planevsmissiles.gameObjects;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.pribenia.games.planevsmissiles.GameInfo;
import com.pribenia.games.planevsmissiles.managers.SharedTextureAndSoundsManager;
import com.pribenia.games.planevsmissiles.utils.ExtensionFunctions;

public class Missile extends ApplicationAdapter
{
    private boolean _isLaunched;
    private float _movementSpeed;
    private float _turnSpeed;
    private float _currentRotation;
    private boolean _flagMissileCollided;
    private boolean _isDarkMissile;
    private boolean _missileSuicided;
    private boolean _isMissileMarkedForDestruction;
    private boolean _isFeverActivated;
    /**
     * Stays at -1 until launch sets 7 or 10 seconds; while it is not positive the countdown in
     * updateMissileSucideState does nothing.
     */
    private float _currentMissileTimeLeft = -1f;
    private float _maxMovementSpeed;
    private float _minMovementSpeed;
    /**
     * Seconds left until the next visibility toggle during the last two seconds of life; reset to
     * 0.1, so the sprite toggles every 0.1 s.
     */
    private float _currentMissileFlickerRate;
    /**
     * Hides only the missile sprite in draw; the trail keeps drawing while the sprite flickers.
     */
    private boolean _isMissileVisible;

    private boolean _displayPlayerMarker;

    /**
     * Frame time saved by update so draw can advance the trail effect by the same step.
     */
    private float _deltaTime;

    /**
     * After launch this is the caller's own Vector2, so moving the missile also moves that vector,
     * and getMissilePosition hands it out directly.
     */
    private Vector2 _position;
    /**
     * Per-frame displacement (speed times dt), not a per-second velocity.
     */
    private Vector2 _velocity;
    private Texture _feverMissileTexture;
    private Texture _missileTexture;
    private Sprite _missileSprite;
    /**
     * Collision box inset 5 px on the right and top of the sprite and rotated about the sprite
     * centre.
     */
    private Polygon _missilePolygon;
    private Sprite _feverMissileSprite;

    private ParticleEffect _missileTrail;

    private FileHandleResolver _fileHandleResolver;

    private float _halfMissileHeight;
    private float _halfMissileWidth;

    private Animation<TextureRegion> _markerAnimation;
    private Texture _marker_1_Texture;
    private Texture _marker_2_Texture;
    private Sprite _markerSprite;

    public Missile()
    {
    }

    public void create(FileHandleResolver fileHandleResolver)
    {
        _fileHandleResolver = fileHandleResolver;

        _feverMissileTexture = SharedTextureAndSoundsManager.textures.get(ObjectType.MissileFever);
        _missileTexture = SharedTextureAndSoundsManager.textures.get(ObjectType.NormalMissile);

        _missileSprite = new Sprite(_missileTexture);
        _missileSprite.setOriginCenter();

        _feverMissileSprite = new Sprite(_feverMissileTexture);
        _feverMissileSprite.setOriginCenter();

        _missileTrail = new ParticleEffect();

        // cpy keeps the shared Vector2.Zero constant from being changed when these vectors are
        // modified.
        _position = Vector2.Zero.cpy();
        _velocity = Vector2.Zero.cpy();

        // Starting values only; launch overwrites speed and turn rate for the chosen variant.
        _movementSpeed = 490; // pixels per second
        _turnSpeed = 150; // Degrees per second
        _currentRotation = 90;

        _halfMissileHeight = _missileSprite.getHeight() / 2.0f;
        _halfMissileWidth = _missileSprite.getWidth() / 2.0f;

        // The box is trimmed only on the right and top; for example a 40 by 20 sprite gives a 35
        // by 15 box starting at 0,0.
        _missilePolygon = new Polygon(new float[]
        {
            0, 0,
            _missileSprite.getWidth() - 5, 0,
            _missileSprite.getWidth() - 5, _missileSprite.getHeight() - 5,
            0, _missileSprite.getHeight() - 5
        });
        // Rotating about the sprite centre keeps the box turning with the sprite, which also
        // rotates about its centre.
        _missilePolygon.setOrigin(_missileSprite.getWidth() / 2f, _missileSprite.getHeight() / 2f);

        createMarkers();
    }

    private void createMarkers()
    {
        // Markers
        _marker_1_Texture = SharedTextureAndSoundsManager.textures.get(ObjectType.MissileMarker_1);
        _marker_2_Texture = SharedTextureAndSoundsManager.textures.get(ObjectType.MissileMarker_2);

        TextureRegion[] markerTextures = new TextureRegion[]{new TextureRegion(_marker_1_Texture), new TextureRegion(_marker_2_Texture)};
        // At 0.125 s per frame and looping in drawHud, the marker switches between the two
        // textures eight times per second.
        _markerAnimation = new Animation<TextureRegion>(0.125f, markerTextures);
        _markerSprite = new Sprite(_marker_1_Texture);
    }

    public void draw(SpriteBatch spriteBatch)
    {
        if (!_isLaunched)
            return;

        Sprite sprite;
        if (_isFeverActivated)
            sprite = _feverMissileSprite;
        else
            sprite = _missileSprite;

        if (_isMissileVisible)
            sprite.draw(spriteBatch);

        _missileTrail.draw(spriteBatch, _deltaTime);
    }

    public void drawHud(SpriteBatch spriteBatch, float animationStateTime)
    {
        if (!_isLaunched)
            return;

        if (!_displayPlayerMarker)
            return;

        // Only the texture changes per frame; position and rotation come from
        // checkAndActivateMarker during update.
        _markerSprite.setTexture(_markerAnimation.getKeyFrame(animationStateTime, true).getTexture());
        _markerSprite.draw(spriteBatch);
    }

    public void drawDebugOutlines(ShapeRenderer shapeRenderer)
    {
        if (!_isLaunched)
            return;

        // The transformed vertices include the rotation and position applied in the most recent
        // update.
        shapeRenderer.polygon(_missilePolygon.getTransformedVertices());
    }

    public void update(float dt, Vector2 planePosition)
    {
        if (!_isLaunched)
            return;

        _deltaTime = dt;

        // Steering runs first so the countdown and the marker both use this frame's new position.
        missileFollowPlayer(dt, planePosition);

        updateMissileSucideState(dt, planePosition);

        checkAndActivateMarker(planePosition);
    }

    private void missileFollowPlayer(float dt, Vector2 planePosition)
    {
        // This is the bearing from the plane to the missile; the missile steers toward the
        // opposite bearing, which points at the plane.
        float turning = MathUtils.atan2(_position.y - planePosition.y, _position.x - planePosition.x);

        turning *= MathUtils.radiansToDegrees;
        turning = ExtensionFunctions.to360Angle(turning);

        // Changing Movement Speed
        float distance = planePosition.dst2(_position);
        // dst2 is squared, so this tests a true distance under 157 px. Inside it the speed drops
        // by 100 px/s each second toward the minimum, otherwise it rises toward the maximum; a
        // normal missile needs 0.5 s to go from 490 to 440.
        if (distance < 157 * 157)
        {
            // Slowing down
            if (_movementSpeed > _minMovementSpeed)
                _movementSpeed -= 100 * dt;

            if (_movementSpeed < _minMovementSpeed)
                _movementSpeed = _minMovementSpeed;
        } else
        {
            // Speeding Up
            if (_movementSpeed < _maxMovementSpeed)
                _movementSpeed += 100 * dt;

            if (_movementSpeed > _maxMovementSpeed)
                _movementSpeed = _maxMovementSpeed;
        }

        // Changing Rotation to follow player
        if (Math.abs(Math.abs(turning - _currentRotation) - 180) >= 7 && turning != 0)
        {
            if (turning < _currentRotation)
            {
                if (Math.abs(turning - _currentRotation) < 180)
                    _currentRotation += _turnSpeed * dt;
                else
                    _currentRotation -= _turnSpeed * dt;
            } else if (turning > _currentRotation)
            {
                if (Math.abs(_currentRotation - turning) < 180)
                    _currentRotation -= _turnSpeed * dt;
                else
                    _currentRotation += _turnSpeed * dt;
            }
        }
        _currentRotation = ExtensionFunctions.to360Angle(_currentRotation);

        // Squared distance of 10 is about 3.2 px; closer than that, the missile stands still.
        if (_position.dst2(planePosition) >= 10)
        {
            _velocity.y = MathUtils.sin(_currentRotation * MathUtils.degreesToRadians) * _movementSpeed * dt;
            _velocity.x = MathUtils.cos(_currentRotation * MathUtils.degreesToRadians) * _movementSpeed * dt;
        }
        else
        {
            _velocity.x = 0f;
            _velocity.y = 0f;
        }

        _position.add(_velocity);

        // Both sprites, the polygon and the trail follow every frame, so switching fever mode
        // shows the other sprite at the same place.
        _missileSprite.setPosition(_position.x, _position.y);
        _missileSprite.setRotation(_currentRotation);

        _feverMissileSprite.setPosition(_position.x, _position.y);
        _feverMissileSprite.setRotation(_currentRotation);

        _missilePolygon.setRotation(_currentRotation);
        _missilePolygon.setPosition(_position.x, _position.y);

        // Offsetting by the half sizes puts the trail at the sprite centre rather than its
        // lower-left corner.
        _missileTrail.setPosition(_position.x + _halfMissileWidth, _position.y + _halfMissileHeight);

        Array<ParticleEmitter> emitters = _missileTrail.getEmitters();
        for (ParticleEmitter emitter : emitters)
        {
            // A 4-degree spread around the reverse heading sends particles out behind the missile.
            emitter.getAngle().setHighMin((_currentRotation - 2) - 180);
            emitter.getAngle().setHighMax((_currentRotation + 2) - 180);
        }
    }

    private void updateMissileSucideState(float dt, Vector2 planePosition)
    {
        // The countdown only runs while the missile lies inside a zoom-scaled, window-sized box
        // centred on the plane; outside it, the remaining time is frozen.
        if (_position.x > (planePosition.x - GameInfo.getWindowWidthCameraZoom() / 2f)
                && _position.x < (planePosition.x + GameInfo.getWindowWidthCameraZoom() / 2f)
                && _position.y > (planePosition.y - GameInfo.getWindowHeightCameraZoom() / 2f)
                && _position.y < (planePosition.y + GameInfo.getWindowHeightCameraZoom() / 2f))
        {
            if (_currentMissileTimeLeft > 0)
            {
                _currentMissileTimeLeft -= dt;
                // During the final two seconds the normal sprite is tinted red and flickers; the
                // fever sprite's colour is not changed.
                if (_currentMissileTimeLeft <= 2)
                {
                    _missileSprite.setColor(Color.RED);

                    _currentMissileFlickerRate -= dt;
                    if (_currentMissileFlickerRate <= 0)
                    {
                        _isMissileVisible = !_isMissileVisible;
                        _currentMissileFlickerRate = 0.1f;
                    }
                }

                if (_currentMissileTimeLeft <= 0)
                {
                    Gdx.app.log("Missile", "Missile Suicided");
                    // Only a flag is set; the missile keeps flying until the owner reads
                    // didMissileSuicide and calls resetMissile.
                    _missileSuicided = true;
                }
            }
        }
    }

    @Override
    public void dispose()
    {
        _missileTrail.dispose();
    }

    public boolean isMissileLaunched()
    {
        return _isLaunched;
    }

    public void launch(Vector2 launchPosition, Texture missileTexture, boolean isDarkMissile)
    {
        // Only the normal sprite takes the supplied texture; the fever sprite keeps the texture
        // from create.
        _missileTexture = missileTexture;
        _missileSprite.setTexture(_missileTexture);
        _missileSprite.setOriginCenter();
        _missileSprite.setColor(Color.WHITE);

        _position = launchPosition;
        // Centres both sprites on the launch point until the first update, which then places their
        // lower-left corners at _position.
        _missileSprite.setPosition(launchPosition.x - _missileSprite.getWidth() / 2f, launchPosition.y - _missileSprite.getHeight() / 2f);
        _feverMissileSprite.setPosition(launchPosition.x - _feverMissileSprite.getWidth() / 2f, launchPosition.y - _feverMissileSprite.getHeight() / 2f);

        _isLaunched = true;
        _isDarkMissile = isDarkMissile;
        _missileSuicided = false;
        _isMissileMarkedForDestruction = false;
        _isMissileVisible = true;
        _currentMissileFlickerRate = 0.1f;

        // The old trail is released and a new one is loaded from file on every launch, picking the
        // dark or white effect and finding its images in the images folder.
        _missileTrail.dispose();
        _missileTrail = new ParticleEffect();
        _missileTrail.load(_fileHandleResolver.resolve(isDarkMissile ? "particle effects/Missile Trail Dark.particle" : "particle effects/Missile Trail White.particle"), _fileHandleResolver.resolve("images"));
        _missileTrail.start();

        // The dark variant is faster, turns faster and lives 10 s instead of 7 s.
        if (isDarkMissile)
        {
            _movementSpeed = 510;
            _maxMovementSpeed = 510;
            _minMovementSpeed = 460;
            _turnSpeed = 170; // Degrees per second
            _currentMissileTimeLeft = 10f;
        } else
        {
            _movementSpeed = 490;
            _maxMovementSpeed = 490;
            _minMovementSpeed = 440;
            _turnSpeed = 150; // Degrees per second
            _currentMissileTimeLeft = 7f;
        }
    }

    public void resetMissile()
    {
        _isLaunched = false;
        _displayPlayerMarker = false;
        _flagMissileCollided = false;
        // The suicide and destruction flags are cleared by launch, not here.
        _missileTrail.reset();
    }

    public Vector2 getMarkerPosition()
    {
        // Returns a fresh vector holding the marker's screen-space corner, so callers may change
        // it freely.
        return new Vector2(_markerSprite.getX(), _markerSprite.getY());
    }

    public Polygon getMissilePolygon()
    {
        return _missilePolygon;
    }

    public Vector2 getMissilePosition()
    {
        return _position;
    }

    public Vector2 getMissileVelocity()
    {
        return _velocity;
    }

    public void setMissileCollided()
    {
        _flagMissileCollided = true;
    }

    public boolean isMissileFaggedCollided()
    {
        return _flagMissileCollided;
    }

    public boolean isDarkMissile()
    {
        return _isDarkMissile;
    }

    public boolean didMissileSuicide()
    {
        return _missileSuicided;
    }

    public void markMissileDestroyed()
    {
        _isMissileMarkedForDestruction = true;
    }

    public boolean isMissileMarkedForDestruction()
    {
        return _isMissileMarkedForDestruction;
    }

    public boolean checkCollisionWithOtherMissile(Polygon otherPolygon, Vector2 _otherMissilePosition, Vector2 planePosition)
    {
        // Squared-distance prefilter: positions more than about 44.7 px apart (the square root of
        // 2000) never reach the polygon test.
        if (_otherMissilePosition.dst2(_position) > 2000)
            return false;
        // Only a missile inside the plane-centred box can collide; the test uses the
        // separating-axis overlap of two convex polygons.
        if (_position.x > (planePosition.x - GameInfo.getWindowWidthCameraZoom() / 2f)
                && _position.x < (planePosition.x + GameInfo.getWindowWidthCameraZoom() / 2f)
                && _position.y > (planePosition.y - GameInfo.getWindowHeightCameraZoom() / 2f)
                && _position.y < (planePosition.y + GameInfo.getWindowHeightCameraZoom() / 2f))
            return Intersector.overlapConvexPolygons(otherPolygon, _missilePolygon);
        return false;
    }

    public void enableFeverMode()
    {
        if (_isFeverActivated)
            return;

        _isFeverActivated = true;

        // Recalculate Missile Polygon
        _halfMissileHeight = _feverMissileSprite.getHeight() / 2f;
        _halfMissileWidth = _feverMissileSprite.getWidth() / 2f;

        // The new polygon has no position or rotation until the next update sets them from the
        // current heading.
        _missilePolygon = new Polygon(new float[]
        {
            0, 0,
            _feverMissileSprite.getWidth() - 5, 0,
            _feverMissileSprite.getWidth() - 5, _feverMissileSprite.getHeight() - 5,
            0, _feverMissileSprite.getHeight() - 5
        });
        _missilePolygon.setOrigin(_feverMissileSprite.getWidth() / 2f, _feverMissileSprite.getHeight() / 2f);
    }

    public void disableFeverMode()
    {
        if (!_isFeverActivated)
            return;

        _isFeverActivated = false;

        // Recalculate Missile Polygon
        _halfMissileHeight = _missileSprite.getHeight() / 2f;
        _halfMissileWidth = _missileSprite.getWidth() / 2f;

        _missilePolygon = new Polygon(new float[]
        {
            0, 0,
            _missileSprite.getWidth() - 5, 0,
            _missileSprite.getWidth() - 5, _missileSprite.getHeight() - 5,
            0, _missileSprite.getHeight() - 5
        });
        _missilePolygon.setOrigin(_missileSprite.getWidth() / 2f, _missileSprite.getHeight() / 2f);
    }

    private void checkAndActivateMarker(Vector2 planePosition)
    {
        float missileX = _position.x;
        float missileY = _position.y;

        // The marker appears only when the missile is outside the plane-centred box, meaning off
        // screen.
        if (missileX > (planePosition.x - GameInfo.getWindowWidthCameraZoom() / 2f)
                && missileX < (planePosition.x + GameInfo.getWindowWidthCameraZoom() / 2f)
                && missileY > (planePosition.y - GameInfo.getWindowHeightCameraZoom() / 2f)
                && missileY < (planePosition.y + GameInfo.getWindowHeightCameraZoom() / 2f))
            _displayPlayerMarker = false;
        else
            _displayPlayerMarker = true;

        // The marker is rotated to the bearing from the plane to the missile, so it points toward
        // the off-screen missile.
        float deltaAngle = MathUtils.atan2(missileY - planePosition.y, missileX - planePosition.x);
        deltaAngle = deltaAngle * MathUtils.radDeg;
        deltaAngle = ExtensionFunctions.to360Angle(deltaAngle);
        _markerSprite.setRotation(deltaAngle);

        // map receives the horizontal offset range of plus or minus half the zoomed window width
        // and a target range of 0 to the screen width minus the marker width. The clamp keeps the
        // result inside the screen; with an 800 px screen and a 32 px marker, the largest x is
        // 768.
        float modifiedMissileX = ExtensionFunctions.map(missileX - planePosition.x, -GameInfo.getWindowWidthCameraZoom() / 2f, GameInfo.getWindowWidthCameraZoom() / 2f, 0f, GameInfo.ActualWindowWidth - _markerSprite.getWidth());
        modifiedMissileX = MathUtils.clamp(modifiedMissileX, 0f, GameInfo.ActualWindowWidth - _markerSprite.getWidth());

        // The vertical range and its clamp leave a 5 px margin at both the top and the bottom of
        // the screen.
        float modifiedMissileY = ExtensionFunctions.map(missileY - planePosition.y, -GameInfo.getWindowHeightCameraZoom() / 2f, GameInfo.getWindowHeightCameraZoom() / 2f, 5f, GameInfo.ActualWindowHeight - _markerSprite.getHeight() - 5f);
        modifiedMissileY = MathUtils.clamp(modifiedMissileY, 5f, GameInfo.ActualWindowHeight - _markerSprite.getHeight() - 5f);

        _markerSprite.setPosition(modifiedMissileX, modifiedMissileY);
    }
}
