/*
 * A scene widget for one of two cats, each owning half of the virtual width, with a CatBody drawn
 * and animated inside it. tryEatingThing consumes a thing that overlaps the mouth only while the
 * body is EATING. A bomb explodes and the cat turns BURNT after a delay applied in act. A gold
 * fish spawns a school of things from the mouth. missedThing reports falling non-bomb things that
 * have dropped below the mouth on this cat's side.
 */
package com.pribenia.games.nomnom.core.objects;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.pribenia.games.nomnom.core.DependencyInjector;
import com.pribenia.games.nomnom.core.data.GameData;

import java.util.ArrayList;

public class Cat extends Widget {
    /**
     * The same list object as ThingGenerator's things, not a copy.
     */
    ArrayList<Thing> things;
    private DependencyInjector injector;
    private boolean isLeftCat;
    private float mouthSize;
    private CatBody catBody;
    private GameData data;
    private boolean delayedStateChangeInProgress;
    private float stateChangeDelay;
    private float stateDelayTimeElapsed;
    private CatBody.CatState delayedState;

    public Cat(DependencyInjector injector, boolean isLeftCat) {
        super();
        this.injector = injector;
        this.isLeftCat = isLeftCat;
        things = ThingGenerator.getInstance().things;
        mouthSize = 10f;
        catBody = new CatBody(injector, isLeftCat);
        catBody.setState(CatBody.CatState.SITTING);
        data = GameData.getInstance();
        // The left cat sits at the origin, the right one at x = 135, half of the 270 width.
        if (isLeftCat)
            setPosition(0, 0);
        else setPosition(data.virtualWidth / 2, 0f);
        setSize(catBody.getSize().x, catBody.getSize().y);
    }

    public CatBody.CatState getState() {
        return catBody.getState();
    }

    public void setState(CatBody.CatState state) {
        System.out.println(state);
        catBody.setState(state);
    }

    public void act(float delta) {
        super.act(delta);
        catBody.update(delta);

        if (delayedStateChangeInProgress) {
            stateDelayTimeElapsed += delta;
            // The change fires on the first act after the elapsed time passes the delay, and only
            // once.
            if (stateDelayTimeElapsed > stateChangeDelay) {
                setState(delayedState);
                delayedStateChangeInProgress = false;
            }
        }
    }

    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        catBody.draw(batch);
    }

    public Vector2 getMouthPos() {
        float posX, posY;
        if (isLeftCat) {
            // Left mouth: 270/3 - 0.5 = 89.5, and 480 * 0.34375 = 165. Right mouth: 202.5 - 20 =
            // 182.5, and 480 * 0.3125 = 150.
            posX = GameData.getInstance().virtualWidth / 3f - 0.5f;
            posY = GameData.getInstance().virtualHeight * 0.34375f;
        } else {
            posX = GameData.getInstance().virtualWidth * 3 / 4f - 20f;
            posY = GameData.getInstance().virtualHeight * 0.3125f;
        }

        return new Vector2(posX, posY);
    }

    private boolean thingHittingMouth(Thing thing) {
        // A 20x20 box whose left edge is mouthSize/2 = 5 left of the mouth x and whose bottom is
        // 10 below the mouth y, so it spans x-5 to x+15.
        Rectangle mouth = new Rectangle(getMouthPos().x - mouthSize / 2f, getMouthPos().y - 10f, 20f, 20f); /* mouth space for easier detection */

        return thing.getBoundingRectangle().overlaps(mouth);
    }

    public boolean missedThing(Thing thing) {
        // Bombs never count as missed, and nothing counts once the game has ended.
        if ((thing.getType() == Thing.ThingType.Bomb) || (GameData.getInstance().getIsGameEnded())) return false;
        // The thing must be falling and lower than the mouth by half its height. The side test
        // uses a strict inequality, so x exactly 135 belongs to neither cat.
        if (thing.getY() < (getMouthPos().y - thing.getHeight() / 2f) && thing.vel.y < 0) {
            if (isLeftCat && thing.getX() < GameData.getInstance().virtualWidth / 2)
                return true;
            if (!isLeftCat && thing.getX() > GameData.getInstance().virtualWidth / 2)
                return true;
        }
        return false;
    }

    public void tryEatingThing(Thing th) {
        if (thingHittingMouth(th) && catBody.getState() == CatBody.CatState.EATING) {
            if (th.getType() == Thing.ThingType.Bomb) {
                Bomb b = (Bomb) th;
                // A bomb that is already exploding is skipped, so its score is added and explode
                // runs only once.
                if (!b.isExploding()) {
                    catBody.startSwallowAnim();
                    GameData.getInstance().score += th.scoreVal;
                    b.explode();
                    b.setPosition(getMouthPos().x, getMouthPos().y);
                    injector.getGameSoundManager().playCatExploding();
                    // With the 0.8 s explosion, the cat turns BURNT after 0.4 s.
                    setDelayedStateChange(CatBody.CatState.BURNT, b.getExplosionTime() / 2f);
                }
            } else {
                catBody.startSwallowAnim();
                GameData.getInstance().score += th.scoreVal;
                th.isDead = true;
                if (th.getType() == Thing.ThingType.GoldFish) {
                    // bombProb and goldFishProb are shared values; zeroing them around the
                    // spawning loop means any reads during those generate calls see zero. They are
                    // restored afterwards.
                    float tempBomb = GameData.getInstance().bombProb;
                    GameData.getInstance().bombProb = 0f;
                    float tempGold = GameData.getInstance().goldFishProb;
                    GameData.getInstance().goldFishProb = 0f;

                    float tempMinTime = GameData.getInstance().minTimeBetweenEating;

                    // Spawns goldFishSchoolSize things (7 by default) from this mouth; after the
                    // first, minTimeBetweenEating is held at 0.
                    for (int i = 0; i < GameData.getInstance().goldFishSchoolSize; i++) {
                        if (i == 0) GameData.getInstance().minTimeBetweenEating = GameData.getInstance().minTimeBetweenEating;
                        else GameData.getInstance().minTimeBetweenEating = 0f;
                        ThingGenerator.getInstance().generate(injector, getMouthPos());
                    }

                    // The saved values are restored so that later spawns use the normal tuning.
                    GameData.getInstance().minTimeBetweenEating = tempMinTime;
                    GameData.getInstance().bombProb = tempBomb;
                    GameData.getInstance().goldFishProb = tempGold;
                }
            }
        }
    }

    /**
     * Replaces any pending change and restarts its timer.
     */
    private void setDelayedStateChange(CatBody.CatState state, float delay) {
        stateChangeDelay = delay;
        delayedState = state;
        delayedStateChangeInProgress = true;
        stateDelayTimeElapsed = 0;
    }
}
