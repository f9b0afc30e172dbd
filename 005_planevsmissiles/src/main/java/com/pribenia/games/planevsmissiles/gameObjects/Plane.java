/*
 * Flies the player's aircraft forward along its heading, turning it gradually toward a requested
 * angle, and tests it against missiles and pickups with a rotated rectangle polygon. Each frame,
 * update moves the plane and then re-aligns the polygon, the fever circle and the ring timer to
 * the new position. Fever mode charges while a launched missile stays inside the 57-unit fever
 * circle. When fully charged, it swaps to the fever sprite and a larger polygon, starts a 5-second
 * countdown and lays a trail of circles that also count as missile hits. create must run before
 * any other call, and update should run before checkMissileInRangeForFever, which reuses the frame
 * time cached by update. The fever charge time lives in the shared GameInfo.CurrentFeverModeTime,
 * and every switch in or out of fever mode is reported to the MainScreen singleton.
 */
package com.pribenia.games.planevsmissiles.gameObjects;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.GeometryUtils;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.pribenia.games.planevsmissiles.GameInfo;
import com.pribenia.games.planevsmissiles.managers.SharedTextureAndSoundsManager;
import com.pribenia.games.planevsmissiles.screens.MainScreen;
import com.pribenia.games.planevsmissiles.ui.RingProgressBar;
import com.pribenia.games.planevsmissiles.utils.ExtensionFunctions;

public class Plane extends ApplicationAdapter
{
    /**
     * The plane polygon is this much narrower and shorter than the sprite, and it is offset by
     * half this value, so it sits centred inside the sprite.
     */
    private static final float PlaneCollisionBuffer = 35.0f;
    private static final float FeverPlaneCollisionBuffer = 50.0f;
    /**
     * Not final: activateFeverMode recomputes it from the frame time, and being static it is
     * shared by every Plane instance.
     */
    private static int MaxFeverTrail = 75;

    private float _movementSpeed;
    private float _turnSpeed;

    /**
     * Both are in degrees: the target steps toward the steering angle at _turnSpeed, and the
     * current rotation then eases toward the target.
     */
    private float _currentRotation;
    private float _targetRotation;

    /**
     * Seconds spent with a missile inside the fever circle; it drops back to 0 as soon as none is
     * inside.
     */
    private float _currentFeverActivationTime;
    private float _currentFeverDeActivationTime;

    /**
     * While charging, this is the charge progress; during fever it is the fraction of the 5
     * seconds still left. The ring is fed 1 minus this value.
     */
    private float _feverRatio;

    /**
     * Cached by update because checkMissileInRangeForFever and activateFeverMode have no time
     * parameter.
     */
    private float _deltaTime;

    /**
     * A static plane ignores update, and it is the only kind that reCenterPlane moves.
     */
    private boolean _isStaticObject;
    private boolean _isShieldActive;
    private boolean _isFeverModeActive;

    /**
     * This is the bottom-left corner of the sprite, not its centre; getPosition adds half the
     * sprite size.
     */
    private Vector2 _position;
    /**
     * Holds the displacement for one frame, because deltaTime is already multiplied in, not a
     * speed per second.
     */
    private Vector2 _velocity;
    /**
     * A reused output vector for the polygon centroid, so no vector is allocated on each collision
     * check.
     */
    private Vector2 _planePolygonCenter;

    private Texture _planeTexture;
    private Texture _shieldTexture;
    private Texture _feverPlaneTexture;
    private Texture _feverCircleTexture;
    private Texture _particleTexture;

    private Sound _feverModeBackgroundMusic;

    private Sprite _planeSprite;
    private Sprite _shieldSprite;
    private Sprite _feverPlaneSprite;
    private Sprite _feverCircleSprite;

    private Polygon _planePolygon;

    /**
     * Trail points ordered oldest first, one point added per fever frame.
     */
    private Array<History> _feverHistoryCircles;

    private RingProgressBar _feverDisplayTimer;
    /**
     * Radius 57; its squared value 3249 is the in-range test in checkMissileInRangeForFever.
     */
    private Circle _planeFeverCircle;

    /**
     * Initializes the Plane.
     * */
    public void create()
    {
        // Vector2.Zero is a shared constant, so it is copied before being mutated through add.
        _velocity = Vector2.Zero.cpy();

        // 400 units per second forward; the target heading turns at 720 degrees per second.
        _movementSpeed = 400.0f;
        _turnSpeed = 720.0f;

        // 90 degrees points straight up, since the velocity uses cos for x and sin for y.
        _targetRotation = 90.0f;
        _currentRotation = 90.0f;

        _planePolygonCenter = Vector2.Zero.cpy();

        _feverModeBackgroundMusic = SharedTextureAndSoundsManager.sounds.get(ObjectType.PlaneFeverSound);

        //region Textures and Sprites

        _planeTexture = SharedTextureAndSoundsManager.textures.get(ObjectType.Plane);

        _planeSprite = new Sprite(_planeTexture);
        // Sprite scale only applies when drawing, so getWidth and getHeight, which drive the
        // colliders and offsets, stay unscaled.
        _planeSprite.setScale(0.8f);

        // This must run before the fever sprite is positioned below, because that sprite is
        // created here.
        createTexturesAndSprites();

        //endregion

        //Position the player plane in the center of the currently Active window.
        _position =  new Vector2(GameInfo.ActualWindowWidth / 2.0f - _planeSprite.getWidth() / 2.0f,
                GameInfo.ActualWindowHeight / 2.0f - _planeSprite.getHeight() / 2.0f);

        _planeSprite.setPosition(_position.x, _position.y);
        _planeSprite.setRotation(_currentRotation);

        _feverPlaneSprite.setPosition(_position.x, _position.y);
        _feverPlaneSprite.setRotation(_currentRotation);

        createFeverCircle();

        // This also allocates the trail array, which draw, update and the collision checks all
        // use.
        createColliders();
    }

    /**
     * Creates the textures/sprites for the fever mode and shield power-up.
     * */
    private void createTexturesAndSprites()
    {
        _shieldTexture = SharedTextureAndSoundsManager.textures.get(ObjectType.Shield);
        _feverPlaneTexture = SharedTextureAndSoundsManager.textures.get(ObjectType.PlaneFever);
        _particleTexture = SharedTextureAndSoundsManager.textures.get(ObjectType.Particle);
        _feverCircleTexture = SharedTextureAndSoundsManager.textures.get(ObjectType.Ripple);

        _shieldSprite = new Sprite(_shieldTexture);
        _shieldSprite.setOriginCenter();

        _feverPlaneSprite = new Sprite(_feverPlaneTexture);
        _feverPlaneSprite.setOriginCenter();

        _feverCircleSprite = new Sprite(_feverCircleTexture);
        _feverCircleSprite.setOriginCenter();
    }


    /**
     * Builds a local rectangle from (0,0) to (width − 35, height − 35), with its origin at the
     * centre so that rotation turns it in place. For example, a 100×100 sprite gives a 65×65 box
     * with its origin at (32.5, 32.5).
     */
    private void createColliders()
    {
        //Create the Polygon
        _planePolygon = new Polygon(new float[]
                {
                        0, 0,
                        _planeSprite.getWidth() - PlaneCollisionBuffer, 0,
                        _planeSprite.getWidth() - PlaneCollisionBuffer, _planeSprite.getHeight() - PlaneCollisionBuffer,
                        0, _planeSprite.getHeight() - PlaneCollisionBuffer
                });

        //Set its Origin to the Center
        _planePolygon.setOrigin((_planeSprite.getWidth() - PlaneCollisionBuffer) / 2.0f, (_planeSprite.getHeight() - PlaneCollisionBuffer) / 2.0f);
        _planePolygon.setRotation(_currentRotation);

        _feverHistoryCircles = new Array<History>();
    }

    /**
     * Initializes the Plane Specifying if the Plane moves or not.
     * */
    public void create(boolean isStatic)
    {
        _isStaticObject = isStatic;
        create();
    }


    /**
     * Creates the "ProgressBar" timer to indicate that the Fever mode is ready to be activated.
     * */
    private void createFeverCircle()
    {
        _planeFeverCircle = new Circle();
        // Starts at the window centre; updateCollisionObjects moves it onto the plane every frame.
        _planeFeverCircle.set(GameInfo.ActualWindowWidth / 2.0f, GameInfo.ActualWindowHeight / 2.0f, 57.0f);

        _feverDisplayTimer = new RingProgressBar(true, 3);
        _feverDisplayTimer.setColor(Color.WHITE);
        // 114 is twice the 57 radius, so the ring's square exactly encloses the fever circle.
        _feverDisplayTimer.setSize(114, 114);
        // The ring is placed by its corner, so the radius is subtracted from the circle centre.
        _feverDisplayTimer.setPosition(_planeFeverCircle.x - _planeFeverCircle.radius,
                _planeFeverCircle.y - _planeFeverCircle.radius);
    }

    /**
     * Draws the plane,power-ups and fever indicators,to the SpriteBatch.
     * */
    public void draw(SpriteBatch batch)
    {
        // The ring is drawn first so that the plane appears on top of it.
        _feverDisplayTimer.draw(batch);

        // The pulse is visible only while charging or counting down, and hidden when the ratio is
        // exactly 0 or 1.
        if (_feverRatio > 0.0f && _feverRatio < 1.0f)
        {
            _feverCircleSprite.draw(batch);
        }

        if(_isFeverModeActive)
        {
            // The trail is drawn before the fever plane so the plane covers the newest points.
            drawTrails(batch);
            _feverPlaneSprite.draw(batch);
        }
        else
        {
            _planeSprite.draw(batch);
        }

        if(_isShieldActive)
        {
            _shieldSprite.draw(batch);
        }
    }

    /**
     * Draws the glow trail when in Fever mode.
     * */
    private void drawTrails(SpriteBatch batch)
    {
        // Each index is mapped from the range 0..size onto sizes 5..15 and alpha 0..1. The oldest
        // point, at index 0, is therefore the smallest and transparent, and the newest is the
        // largest and most opaque.
        for (int i = 0; i < _feverHistoryCircles.size; i++)
        {
            History history = _feverHistoryCircles.get(i);
            Circle circle = history.feverModeCircle;

            float currentCircleRadius = ExtensionFunctions.map(i, 0.0f, _feverHistoryCircles.size, 5, 15);
            float currentAlpha = ExtensionFunctions.map(i, 0.0f, _feverHistoryCircles.size, 0, 1);

            // The shared GameInfo colour is copied so that setting alpha does not change it for
            // other users.
            Color currentColor = GameInfo.FeverObjectsColor.cpy();
            currentColor.a = currentAlpha;

            history.historyCircleSprite.setSize(currentCircleRadius, currentCircleRadius);

            // Subtracting half the drawn size centres the sprite on the recorded trail point.
            float positionX = circle.x - currentCircleRadius / 2.0f;
            float positionY = circle.y - currentCircleRadius / 2.0f;

            history.historyCircleSprite.setPosition(positionX, positionY);
            history.historyCircleSprite.setColor(currentColor);

            history.historyCircleSprite.draw(batch);
        }
    }

    /**
     * Draws the collision outlines
     * */
    public void drawDebugOutline(ShapeRenderer shapeRenderer)
    {
        // Draws the rotated polygon, a small dot at the sprite corner (_position), the fever
        // circle and each trail circle.
        shapeRenderer.polygon(_planePolygon.getTransformedVertices());
        shapeRenderer.circle(_position.x, _position.y, 5.0f);
        shapeRenderer.circle(_planeFeverCircle.x, _planeFeverCircle.y, _planeFeverCircle.radius);

        for (History history : _feverHistoryCircles)
        {
            shapeRenderer.circle(history.feverModeCircle.x, history.feverModeCircle.y, history.feverModeCircle.radius);
        }
    }

    /**
     * Updates the plane state(Rotation,Input,move direction,world position)
     * */
    public void update(float deltaTime, float degreesAngle)
    {
        if(_isStaticObject)
        {
            return;
        }

        // Cached before anything else so that later calls in this frame use the current frame
        // time.
        _deltaTime = deltaTime;

        // Movement and rotation come first so that the colliders synced next use this frame's
        // position.
        updatePlaneRotationAngle(deltaTime,degreesAngle);

        updateCollisionObjects();

        // Charging and countdown are exclusive; trail points are recorded only while fever is
        // active.
        if(!_isFeverModeActive)
        {
            updateAndCheckFeverMode();
        }
        else
        {
            countdownFeverMode(deltaTime);
            setTrailHistory();
        }

        // Uses half the size of whichever sprite is showing, so the pulse and shield stay centred
        // on the visible plane.
        float xOffset = (_isFeverModeActive) ? _feverPlaneSprite.getWidth() / 2.0f : _planeSprite.getWidth() / 2.0f;
        float yOffset = (_isFeverModeActive) ? _feverPlaneSprite.getHeight() / 2.0f : _planeSprite.getHeight() / 2.0f;

        _feverCircleSprite.setPosition(_position.x - _feverCircleSprite.getWidth() / 2.0f + xOffset,
                _position.y - _feverCircleSprite.getHeight() / 2.0f + yOffset);

        if(_isShieldActive)
        {
            _shieldSprite.setPosition(_position.x - _shieldSprite.getWidth() / 2.0f + xOffset,
                    _position.y - _shieldSprite.getHeight() / 2.0f + yOffset);

            // The shield turns with the plane, offset 90 degrees from its heading.
            _shieldSprite.setRotation(_currentRotation + 90.0f);
        }
    }

    /**
     * Moves the plane after applying a gradual rotation.
     * */
    private void updatePlaneRotationAngle(float deltaTime, float degreesAngle)
    {
        //Velocity Update
        _velocity.y = MathUtils.sin(_currentRotation * MathUtils.degreesToRadians) * _movementSpeed * deltaTime;
        // Velocity uses the rotation from before this frame's turn, so the heading change only
        // affects movement on the next frame.
        _velocity.x = MathUtils.cos(_currentRotation * MathUtils.degreesToRadians) * _movementSpeed * deltaTime;

        //Rotation update
        if (Math.abs(degreesAngle - _targetRotation) >= 7.0f)
        {
            if (degreesAngle < _targetRotation)
            {
                if (Math.abs(degreesAngle - _targetRotation) < 180.0f)
                {
                    _targetRotation -= _turnSpeed * deltaTime;
                }
                else
                {
                    _targetRotation += _turnSpeed * deltaTime;
                }
            }
            else
            {
                if (Math.abs(_targetRotation - degreesAngle) < 180.0f)
                {
                    _targetRotation += _turnSpeed * deltaTime;
                }
                else
                {
                    _targetRotation -= _turnSpeed * deltaTime;
                }
            }
        }

        // Run through to360Angle after stepping, so a target pushed past 0 or 360 still compares
        // correctly next frame.
        _targetRotation = ExtensionFunctions.to360Angle(_targetRotation);

        // The target is eased toward at a fraction of 21 × deltaTime per frame. For example, at
        // 1/60 s the plane closes 35% of the remaining angle, and lerpAngleDeg wraps across 0/360.
        float turnRate = 3.5f * 6;
        _currentRotation = MathUtils.lerpAngleDeg(_currentRotation, _targetRotation, turnRate * deltaTime);

        //Position Update
        _position.add(_velocity);

        //Update Plane Sprite
        _planeSprite.setPosition(_position.x, _position.y);
        _planeSprite.setRotation(_currentRotation);

        //Update Fever Sprite
        _feverPlaneSprite.setPosition(_position.x, _position.y);
        _feverPlaneSprite.setRotation(_currentRotation);
    }

    /**
     * Adds history circle to the "trail" under the plane.
     * */
    private void setTrailHistory()
    {
        // When full, the oldest point at index 0 is dropped before the newest is appended, keeping
        // the count at the cap.
        if (_feverHistoryCircles.size >= MaxFeverTrail)
        {
            _feverHistoryCircles.removeIndex(0);
        }

        History history = new History();
        history.historyCircleSprite = new Sprite(_particleTexture);
        // Each point is the centre of the fever sprite at this frame, with a collision radius of
        // 5.
        history.feverModeCircle = new Circle(_position.x + _feverPlaneSprite.getWidth() / 2.0f,
                _position.y + _feverPlaneSprite.getHeight() / 2.0f, 5);

        _feverHistoryCircles.add(history);
    }

    /**
     * Updates the Fever mode indicator.
     * */
    private void updateAndCheckFeverMode()
    {
        // Example: with CurrentFeverModeTime 1.0 and 0.5 s in range, the ratio is 0.5 and the ring
        // receives 0.5.
        _feverRatio = _currentFeverActivationTime / GameInfo.CurrentFeverModeTime;
        _feverDisplayTimer.update(1.0f - _feverRatio);

        if (_feverRatio >= 1.0f)
        {
            activateFeverMode();
        }
    }

    /**
     * Updates the colliders,to sync with the movement of their parent which is the plane.
     * */
    private void updateCollisionObjects()
    {
        // The offset of half the buffer matches whichever polygon is current: 25 for fever and
        // 17.5 otherwise.
        _planePolygon.setRotation(_currentRotation);

        float collisionOffset = (_isFeverModeActive) ? FeverPlaneCollisionBuffer / 2.0f : PlaneCollisionBuffer / 2.0f;
        _planePolygon.setPosition(_position.x + collisionOffset,_position.y + collisionOffset);

        float xOffset = (_isFeverModeActive) ? _feverPlaneSprite.getWidth() / 2.0f : _planeSprite.getWidth() / 2.0f;
        float yOffset = (_isFeverModeActive) ? _feverPlaneSprite.getHeight() / 2.0f : _planeSprite.getHeight() / 2.0f;

        _planeFeverCircle.setPosition(_position.x + xOffset, _position.y + yOffset);

        // The ring is placed by its corner, so the radius is subtracted from the plane centre.
        _feverDisplayTimer.setPosition(_position.x - _planeFeverCircle.radius + xOffset,
                _position.y - _planeFeverCircle.radius + yOffset);

        // Advances the ring's own animation using the frame time cached in update.
        _feverDisplayTimer.act(_deltaTime);
    }

    /**
     * Updates the Fever mode duration when active.
     * */
    private void countdownFeverMode(float deltaTime)
    {
        // Skips the countdown once the time is not positive; deActivateFeverMode resets it to 5
        // for the next round.
        if(!(_currentFeverDeActivationTime > 0.0f))
        {
            return;
        }

        _currentFeverDeActivationTime -= deltaTime;
        // The duration is fixed at 5 seconds. Example: with 2 s left the ratio is 0.4 and the ring
        // receives 0.6.
        _feverRatio = _currentFeverDeActivationTime / 5.0f;
        _feverDisplayTimer.update(1.0f - _feverRatio);

        if (_currentFeverDeActivationTime <= 0.0f)
        {
            // true is passed on to MainScreen.deActivateFeverMode; resetPlane passes false
            // instead.
            deActivateFeverMode(true);
        }
    }

    /**
     * Checks if a Missile has hit the plane.
     * */
    public boolean checkCollisionMissile(Polygon missilePolygon, Vector2 missilePosition)
    {
        //If the fever mode is active
        //then check if any of the trail circles collided with the missile.

        if(_isFeverModeActive)
        {
            // During fever, any trail circle touching the missile reports a hit before the plane
            // polygon is tested.
            for(History feverHistory : _feverHistoryCircles)
            {
                Circle collisionCircle = feverHistory.feverModeCircle;

                if(ExtensionFunctions.overlapPolygonCircle(missilePolygon, collisionCircle))
                {
                    return true;
                }
            }
        }

        // Check if the Missile was far away from the plane
        // if was false then we don't need to check for collisions

        float[] planePolygonVertices = _planePolygon.getTransformedVertices();
        // The centroid is written into the reused _planePolygonCenter rather than a new vector.
        GeometryUtils.polygonCentroid(planePolygonVertices,0,planePolygonVertices.length, _planePolygonCenter);

        float distanceSquared = missilePosition.dst2(_planePolygonCenter);

        // 3000 is a squared distance, about 54.8 units; beyond it, the exact polygon test is
        // skipped as a cheap early out.
        if (distanceSquared > 3000.0f)
        {
            return false;
        }

        // An exact separating-axis test between the two rotated polygons.
        return Intersector.overlapConvexPolygons(missilePolygon, _planePolygon);
    }

    /**
     * Checks if a missile is in range to Activate the fever mode circle triggering the activation.
     * */
    public void checkMissileInRangeForFever(Array<Missile> missilePool)
    {
        // There is no charging during fever, so the charge time stays at 0 until fever ends.
        if (_isFeverModeActive)
        {
            return;
        }

        // The circle centre was set by the last update, so this test uses that frame's plane
        // position.
        float xPosition = _planeFeverCircle.x;
        float yPosition = _planeFeverCircle.y;

        boolean isAnyMissileInside = false;

        for(Missile missile : missilePool)
        {
            if(missile.isMissileLaunched())
            {
                // 3249 is 57 squared, the fever circle radius, so this tests whether the missile
                // point lies inside the circle.
                if(missile.getMissilePosition().dst2(xPosition,yPosition) < 3249.0f)
                {
                    isAnyMissileInside = true;
                    break;
                }
            }
        }

        if(!isAnyMissileInside)
        {
            // Leaving range resets the charge completely rather than pausing it.
            _currentFeverActivationTime = 0.0f;
        }
        else
        {
            // Adds the frame time cached by update, not the time since this method was last
            // called.
            _currentFeverActivationTime += _deltaTime;
        }
    }


    /**
     * Checks for collision with the shield collectible.
     * */
    public boolean checkCollisionShield(Circle shieldCircle)
    {
        boolean didCollide = ExtensionFunctions.overlapPolygonCircle(_planePolygon, shieldCircle);

        if(didCollide)
        {
            // Placed at once so the shield shows on the pickup frame; update re-centres it on the
            // plane from the next frame.
            _shieldSprite.setPosition(_position.x - _shieldSprite.getWidth() / 2.75f,
                    _position.y - _shieldSprite.getHeight() / 3.5f);

            _isShieldActive = true;
        }

        return didCollide;
    }

    /**
     * Checks for collision with the star collectible.
     * */
    public boolean checkCollisionStar(Circle bonusCircle)
    {
        // Only reports the overlap and changes no plane state.
        return ExtensionFunctions.overlapPolygonCircle(_planePolygon, bonusCircle);
    }


    /**
     * Repositions the Plane in the center of the world. (Menu Plane)
     * */
    public void reCenterPlane()
    {
        // Moving planes return unchanged.
        if(!_isStaticObject)
        {
            return;
        }

        _position = new Vector2(GameInfo.ActualWindowWidth / 2.0f - _planeSprite.getWidth() / 2.0f,
                GameInfo.ActualWindowHeight / 2.0f - _planeSprite.getHeight() / 2.0f);

        _planeSprite.setPosition(_position.x, _position.y);
        _feverPlaneSprite.setPosition(_position.x, _position.y);
    }

    @Override
    public void dispose()
    {
        // Only the ring is disposed; the textures and sound taken from the shared manager are not
        // disposed here.
        _feverDisplayTimer.dispose();
    }

    /**
     * Restores the starting speed, heading and centre position, and drops the shield and fever
     * mode.
     */
    public void resetPlane()
    {
        _velocity = Vector2.Zero.cpy();

        _movementSpeed = 400.0f;
        _turnSpeed = 720.0f;

        _targetRotation = 90.0f;
        _currentRotation = 90.0f;

        _position =  new Vector2(GameInfo.ActualWindowWidth / 2.0f - _planeSprite.getWidth() / 2.0f,
                GameInfo.ActualWindowHeight / 2.0f - _planeSprite.getHeight() / 2.0f);

        _planeSprite.setPosition(_position.x, _position.y);
        _planeSprite.setRotation(_targetRotation);

        _feverPlaneSprite.setPosition(_position.x, _position.y);
        _feverPlaneSprite.setRotation(_targetRotation);

        _isShieldActive = false;
        _isFeverModeActive = false;

        // Shared state: the next charge again takes 1 second, whereas each activation adds 0.1 up
        // to 1.5.
        GameInfo.CurrentFeverModeTime = 1.0f;

        // Also rebuilds the base polygon, clears the trail, stops the music and notifies
        // MainScreen. The new polygon keeps rotation 0 and position (0,0) until the next update.
        deActivateFeverMode(false);
    }




    /**
     * Returns a copy pointing at the centre of the visible sprite, so callers can change it
     * freely.
     */
    public Vector2 getPosition()
    {
        Vector2 playerPosition =  _position.cpy();

        if(_isFeverModeActive)
        {
            playerPosition.x += _feverPlaneSprite.getWidth() / 2.0f;
            playerPosition.y += _feverPlaneSprite.getHeight() / 2.0f;
        }
        else
        {
            playerPosition.x += _planeSprite.getWidth() / 2.0f;
            playerPosition.y += _planeSprite.getHeight() / 2.0f;
        }

        return playerPosition;
    }

    /**
     * Returns the live vector, holding this frame's displacement rather than a speed.
     */
    public Vector2 getVelocity()
    {
        return _velocity;
    }

    /**
     * In degrees, the eased heading actually used for drawing and movement.
     */
    public float getAngle()
    {
        return _currentRotation;
    }




    public boolean isShieldActive()
    {
        return _isShieldActive;
    }

    public void deactivateShield()
    {
        _isShieldActive = false;
    }

    public boolean isFeverModeActive()
    {
        return _isFeverModeActive;
    }


    /**
     * Activates the fever mode.
     * */
    private void activateFeverMode()
    {
        // Clears the charge, starts the 5-second countdown and drops any active shield.
        _currentFeverActivationTime = 0.0f;
        _isFeverModeActive = true;
        _currentFeverDeActivationTime = 5.0f;
        _isShieldActive = false;
        _feverModeBackgroundMusic.play();
        // Each activation lengthens the next charge by 0.1 s: 1.0, 1.1 and so on, capped at 1.5.
        GameInfo.CurrentFeverModeTime = Math.min(GameInfo.CurrentFeverModeTime + 0.1f, 1.5f);

        MainScreen.getInstance().activateFeverMode();

        //Re-Instantiate the Polygon(PlaneFever State)
        {
            //Create the Polygon
            _planePolygon = new Polygon(new float[]
                    {
                            0, 0,
                            _feverPlaneSprite.getWidth() - FeverPlaneCollisionBuffer, 0,
                            _feverPlaneSprite.getWidth() - FeverPlaneCollisionBuffer, _feverPlaneSprite.getHeight() - FeverPlaneCollisionBuffer,
                            0, _feverPlaneSprite.getHeight() - FeverPlaneCollisionBuffer
                    });

            //Set its Origin to the Center
            _planePolygon.setOrigin((_feverPlaneSprite.getWidth() - FeverPlaneCollisionBuffer) / 2.0f, (_feverPlaneSprite.getHeight() - FeverPlaneCollisionBuffer) / 2.0f);
        }

        // The polygon rebuilt above uses the fever sprite minus 50, with rotation and position set
        // on the next update. The trail starts empty.
        _feverHistoryCircles.clear();

        // Example: at 1/60 s the cap becomes 74 points; at 1/30 s it becomes 149.
        MaxFeverTrail = (int)(_deltaTime * 4499.1f);
    }

    /**
     * De-Activates the fever mode.
     * */
    private void deActivateFeverMode(boolean logAnanlytics)
    {
        _isFeverModeActive = false;
        _currentFeverActivationTime = 0.0f;
        // Restored to 5 so that the next activation always starts a full countdown.
        _currentFeverDeActivationTime = 5.0f;
        _feverModeBackgroundMusic.stop();

        MainScreen.getInstance().deActivateFeverMode(logAnanlytics);

        //Re-Instantiate the Polygon(BasePlane State)
        {
            //Create the Polygon
            _planePolygon = new Polygon(new float[]
                    {
                            0, 0,
                            _planeSprite.getWidth() - PlaneCollisionBuffer, 0,
                            _planeSprite.getWidth() - PlaneCollisionBuffer, _planeSprite.getHeight() - PlaneCollisionBuffer,
                            0, _planeSprite.getHeight() - PlaneCollisionBuffer
                    });

            //Set its Origin to the Center
            _planePolygon.setOrigin((_planeSprite.getWidth() - PlaneCollisionBuffer) / 2.0f, (_planeSprite.getHeight() - PlaneCollisionBuffer) / 2.0f);
        }

        // Clearing the trail stops old fever circles from registering missile hits.
        _feverHistoryCircles.clear();
    }


    /**
     * Pairs one trail point's collision circle with the sprite used to draw it.
     */
    private class History
    {
        Circle feverModeCircle;
        Sprite historyCircleSprite;
    }
}
