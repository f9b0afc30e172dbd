/*
 * A thrown bomb that spins at a random speed and direction until it explodes. explode freezes its
 * motion and rotation, swaps in the explosion sprite and the blast background, and ends the game.
 * Each later update grows and fades the explosion, restores the normal background after 0.5 s, and
 * marks the bomb dead after explosionTime.
 */
package com.pribenia.games.nomnom.core.objects;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.pribenia.games.nomnom.core.DependencyInjector;
import com.pribenia.games.nomnom.core.data.GameData;

public class Bomb extends ThrowableThing {
    private final float minRotationVel = 200f;
    private final float maxRotationVel = 500f;
    private Interpolation expandInterp, vanishInterp;
    private boolean isExploding;
    private float elapsed;
    private float explosionTime;
    private DependencyInjector injector;

    Bomb(DependencyInjector injector, Vector2 target, float minTime) {
        super();
        this.injector = injector;
        GameData gameData = GameData.getInstance();
        expandInterp = new Interpolation.PowOut(20);
        vanishInterp = new Interpolation.PowIn(5);
        isExploding = false;
        elapsed = 0f;
        explosionTime = 0.8f;
        setAtlasRegion(injector.getGameAssetManager().bomb, gameData.virtualWidth / 5f);
        // The speed is uniform between 200 and 500, and its sign is flipped in about half of the
        // bombs.
        rotationVel = GameData.getInstance().getRand() * (maxRotationVel - minRotationVel) + minRotationVel;
        if (GameData.getInstance().getRand() > 0.5) rotationVel *= (-1.0f);
        setType(ThingType.Bomb);
        initThrowable(target, minTime);
    }

    public void setPosition(float x, float y) {
        super.setPosition(x, y);
    }

    public void setSize(float width, float height) {
        super.setSize(width, height);
    }

    public void update(float dt) {
        super.update(dt);
        if (isExploding) {
            elapsed = elapsed + dt;
            // The background returns to normal partway through, before the 0.8 s explosion
            // finishes.
            if (elapsed > 0.5f)
                injector.getGameAssetManager().setNormalBG();
            if (elapsed > explosionTime) {
                this.isDead = true;
                return;
            }
            // Progress runs from 0 to 1. PowOut(20) makes the scale jump toward 1 almost at once,
            // while PowIn(5) keeps the alpha near 1 until late; at half time the scale is about 1
            // and the alpha about 0.97.
            this.scl = new Vector2(expandInterp.apply(elapsed / explosionTime), expandInterp.apply(elapsed / explosionTime));
            this.alpha = 1f - vanishInterp.apply(elapsed / explosionTime);
        }
    }

    void explode() {
        this.isExploding = true;
        injector.getGameSoundManager().playBombExplodeSound();
        // Zeroing velocity and acceleration keeps the explosion where it started instead of
        // falling.
        this.vel = new Vector2(0, 0);
        this.acc = new Vector2(0, 0);
        setAtlasRegion(injector.getGameAssetManager().explosion, GameData.getInstance().virtualWidth / 2f);
        this.rotation = 0;
        this.rotationVel = 0f;

        injector.getGameAssetManager().setBlastBG();
        // A zero step applies the starting look at once: scale 0 and alpha 1.
        update(0);

        // Ends the game through the latch, which also removes input.
        GameData.getInstance().setGameEnded();
    }

    boolean isExploding() {
        return isExploding;
    }

    float getExplosionTime() {
        return explosionTime;
    }
}
