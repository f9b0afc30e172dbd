/*
 * Player car sprite that slides sideways toward the x position of its current lane, tilts during
 * the move and drags a normal trail and a fever-mode particle trail along under it. Changing lanes
 * through `setLane(int, GameObject)` can arm a near miss against an obstacle ahead. When the slide
 * ends in a different lane with the near miss still pending, `update` asks `GamePlay` to flash the
 * near-miss score, then clears the near-miss state. A circular sensor placed above the car is
 * moved after every update. Collision tests use the inherited `circle`, not the sensor.
 */
package com.pribenia.games.galaxytwins.gameObjects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.math.Circle;
import com.pribenia.games.galaxytwins.GameInfo;
import com.pribenia.games.galaxytwins.GamePlay;
import com.pribenia.games.galaxytwins.utils.ExtensionFunctions;

public class Car extends GameObject {
    /**
     * Vertical gap the other object must exceed above the car before a near miss can be armed.
     */
    private static final float MinNearMissDistance = 106f;
    public boolean nearMissCollisionOccurred = false;
    public GameObject nearMissObject = null;
    /**
     * Lane the car was in when the near miss was armed. The value -1 means none is armed.
     */
    private int _nearMissStartLane = -1;
    private float horizontalSpeed = 1f;
    private int lane;
    /**
     * Lane centres in eighths of `WIDTH`. With `WIDTH` 480 they are 60, 180, 300 and 420 pixels.
     */
    private float[] laneX;
    private int _rotationAngle = 40;
    /**
     * Holds -1 between moves. During a move it holds the x at which the move began and is used
     * with `_middlePosition` to compute the tilt.
     */
    private float _startPosition;
    private float _middlePosition;
    private boolean _isInTransit;
    private int _initialLane;
    /**
     * True means no near-miss flash is pending. It is set false only when a near miss is armed.
     */
    private boolean _nearMissDisplayed = true;
    private Circle sensor;
    private ParticleEffect carTrail;
    private ParticleEffect feverTrail;
    private float carTrailWidth;
    private float feverTrailWidth;
    private GamePlay _gamePlay;

    public Car(int carId, int initialLane, GamePlay gamePlay, ObjectType objectName, FileHandleResolver resolver) {
        super(objectName);
        lane = initialLane;
        laneX = new float[4];
        laneX[0] = 1f;
        laneX[1] = 3f;
        laneX[2] = 5f;
        laneX[3] = 7f;
        _initialLane = initialLane;
        sensor = new Circle();
        sensor.radius = getWidth() / 2f;
        // Places the car's left edge half its width left of the lane centre, at y 75. For lane 0
        // the centre is 480/8·1 = 60.
        setPosition((0 - (getWidth() / 2f)) + ((GameInfo.WIDTH / 8f) * (float) laneX[lane]), 75);
        UpdateSensorPosition();
        setOrigin(getWidth() / 2f, getHeight() / 2f);
        carTrail = new ParticleEffect();
        feverTrail = new ParticleEffect();
        // Only car ids 0 and 1 have trail assets here.
        switch (carId) {
            case 0:
                carTrail.load(resolver.resolve("Particle Effects/Car 1 Particles"), resolver.resolve("textures"));
                feverTrail.load(resolver.resolve("Particle Effects/Car 1 Particles Fever Mode"), resolver.resolve("textures"));
                break;

            case 1:
                carTrail.load(resolver.resolve("Particle Effects/Car 2 Particles"), resolver.resolve("textures"));
                feverTrail.load(resolver.resolve("Particle Effects/Car 2 Particles Fever Mode"), resolver.resolve("textures"));
                break;
        }

        carTrail.start();
        // Stores the spawn width so `update` can centre the trail under the car.
        carTrailWidth = carTrail.getEmitters().get(0).getSpawnWidth().getHighMin();
        for (ParticleEmitter emitter : feverTrail.getEmitters()) {
            // Fever emitters are made non-continuous so they do not run until `activateFeverMode`
            // turns them on.
            emitter.setContinuous(false);
        }
        feverTrailWidth = feverTrail.getEmitters().get(0).getSpawnWidth().getHighMin();
        _gamePlay = gamePlay;
    }

    public void UpdateSensorPosition() {
        sensor.setPosition(getX() + getWidth() / 2f, getY() + getHeight() * 2f);
    }

    @Override
    public void draw(Batch batch) {
        // While the game is paused or not yet running, only the normal trail is drawn, with zero
        // delta, so it freezes in place.
        if (GameInfo.isRunning) {
            if (carTrail.isComplete() == false) {
                carTrail.draw(batch, Gdx.graphics.getDeltaTime());
            }
            if (feverTrail.isComplete() == false) {
                feverTrail.draw(batch, Gdx.graphics.getDeltaTime());
            }
        } else {
            carTrail.draw(batch, 0);
        }
        super.draw(batch);
    }

    @Override
    public void update(float dt) {
        float newX, destX;
        // Recomputed each frame from `lane`, so a `setLane` call takes effect on the next update.
        destX = (0 - (getWidth() / 2f)) + ((GameInfo.WIDTH / 8f) * (float) laneX[lane]);
        if (destX < getX()) {
            // The sideways step scales with the shared scroll speed. At speed 350 and dt 1/60 it
            // is about 5.8 pixels per frame.
            newX = getX() - GameInfo.speed * dt * horizontalSpeed / GameInfo.timeFactor;

            _isInTransit = true;
            if (_startPosition != -1) {
                float angle = 0;
                // The tilt rises from 0 at the start to `_rotationAngle` at the midpoint, then
                // falls back to 0 at `destX`. Leftward moves use the positive angle and rightward
                // moves the negative one.
                if (getX() < _middlePosition) {
                    angle = ExtensionFunctions.Map(getX(), _middlePosition, destX, _rotationAngle, 0);
                } else {
                    angle = ExtensionFunctions.Map(getX(), _startPosition, _middlePosition, 0, _rotationAngle);
                }
                this.setRotation(angle);
            } else {
                _startPosition = newX;
                _middlePosition = (_startPosition + destX) / 2f;
            }

            // When the step overshoots, the car snaps to `destX` and transit ends.
            if (newX < destX) {
                newX = destX;
                _startPosition = -1;
                this.setRotation(0);
                _isInTransit = false;
                if (_nearMissStartLane != -1) {
                    Gdx.app.log("Car", "Near Miss Lane: " + _nearMissStartLane);
                    Gdx.app.log("Car", "Lane: " + lane);
                }
                // Flashes only if a near miss is pending, the lane differs from the lane where it
                // was armed, and the car had not yet reached `destX` before snapping.
                if (!_nearMissDisplayed && lane != _nearMissStartLane && nearMissCollisionOccurred && getX() > destX) {
                    _nearMissDisplayed = true;
                    _gamePlay.FlashNearMissScore(getX(), getY() + GameInfo.nearMissHeight);
                }
                // The near miss is cleared at the end of every move, whether or not the flash was
                // shown.
                resetNearMissStats();
            }
        } else {
            // This branch also runs when the car already sits at `destX`. The step overshoots and
            // is clamped back, so a resting car stays put with zero rotation.
            newX = getX() + GameInfo.speed * dt * horizontalSpeed / GameInfo.timeFactor;
            _isInTransit = true;
            if (_startPosition != -1) {
                float angle = 0;

                if (getX() > _middlePosition) {
                    angle = ExtensionFunctions.Map(getX(), _middlePosition, destX, -_rotationAngle, 0);
                } else {
                    angle = ExtensionFunctions.Map(getX(), _startPosition, _middlePosition, 0, -_rotationAngle);
                }
                this.setRotation(angle);
            } else {
                _startPosition = newX;
                _middlePosition = (_startPosition + destX) / 2f;
            }

            if (newX > destX) {
                newX = destX;
                _startPosition = -1;
                this.setRotation(0);
                _isInTransit = false;
                if (_nearMissStartLane != -1) {
                    Gdx.app.log("Car", "Near Miss Lane: " + _nearMissStartLane);
                    Gdx.app.log("Car", "Lane: " + lane);
                }
                if (!_nearMissDisplayed && lane != _nearMissStartLane && nearMissCollisionOccurred && getX() < destX) {
                    _nearMissDisplayed = true;
                    _gamePlay.FlashNearMissScore(getX(), getY() + GameInfo.nearMissHeight);
                }
                resetNearMissStats();
            }
        }
        setPosition(newX, getY());
        carTrail.setPosition(newX + (getWidth() / 2f) - (carTrailWidth / 2f), getY());
        feverTrail.setPosition(newX + (getWidth() / 2f) - (feverTrailWidth / 2f), getY());
        // Runs after `setPosition` so the parent-follow and circle update see the new x. The
        // sensor is then moved to match.
        super.update(dt);
        UpdateSensorPosition();
    }

    /**
     * Ignored if a near miss is already armed. For example, other.y 200 and car y 75 give a gap of
     * 125, which arms; other.y 150 gives 75, which is rejected.
     */
    public void activateNearMissStats(GameObject other) {
        if (nearMissCollisionOccurred) {
            Gdx.app.log("Car", "Near Miss Already Active");
            return;
        }
        System.out.println("Other Y: " + other.getY());
        System.out.println("Car Y: " + this.getY());
        if (other.getY() - this.getY() <= MinNearMissDistance) {
            Gdx.app.log("Car", "Near Miss Distance Less");
            return;
        }
        System.out.println("Activating Near Miss");
        nearMissObject = other;
        nearMissCollisionOccurred = true;
        _nearMissDisplayed = false;
        // Records the lane before the move, because `setLane(int, GameObject)` calls this before
        // assigning the new lane.
        _nearMissStartLane = lane;
    }

    public void resetNearMissStats() {
        // Uses `nearMissObject` as the armed marker, so repeated calls while the car rests do
        // nothing.
        if (nearMissObject == null) {
            return;
        }
        nearMissObject = null;
        nearMissCollisionOccurred = false;
        _nearMissDisplayed = true;
        _nearMissStartLane = -1;
    }

    /**
     * Uses the circle colliders from `GameObject.createCircle`. Objects whose `hasCollision` is
     * false never collide.
     */
    public boolean checkCollision(GameObject other) {
        if (other.hasCollision) {
            if (circle == null) {
                System.out.println("Car circle null");
            }
            if (circle.overlaps(other.circle)) {
                return true;
            }
        }
        return false;
    }

    public void resetCar() {
        resetNearMissStats();
        // Only the lane is restored. The car slides back to it over the following updates.
        lane = _initialLane;
    }

    public int getLane() {
        return lane;
    }

    public void setLane(int newLaneIndex) {
        this.lane = newLaneIndex;
    }

    public void setLane(int newLaneIndex, GameObject other) {
        if (other != null) {
            activateNearMissStats(other);
        } else {
            Gdx.app.log("Car", "Other is NULL");
        }
        this.lane = newLaneIndex;
    }

    public void activateFeverMode() {
        // The car trail stops emitting new particles and the fever trail emits continuously until
        // deactivated.
        carTrail.getEmitters().get(0).setContinuous(false);
        for (ParticleEmitter emitter : feverTrail.getEmitters()) {
            emitter.setContinuous(true);
        }
        feverTrail.start();
    }

    public void deActivateFeverMode() {
        // The normal trail restarts and the fever emitters are set to stop, letting their existing
        // particles finish.
        carTrail.getEmitters().get(0).setContinuous(true);
        carTrail.start();
        for (ParticleEmitter emitter : feverTrail.getEmitters()) {
            emitter.setContinuous(false);
        }
    }

    public boolean isInTransit() {
        return _isInTransit;
    }
}
