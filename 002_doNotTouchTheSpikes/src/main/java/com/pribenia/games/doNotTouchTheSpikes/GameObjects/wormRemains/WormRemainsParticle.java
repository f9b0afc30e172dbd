/*
 * A single square particle that flies in a straight line in a random direction and fades each
 * update until it is flagged dead.
 */
package com.pribenia.games.doNotTouchTheSpikes.GameObjects.wormRemains;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.pribenia.games.doNotTouchTheSpikes.GameInfo;
import com.pribenia.games.doNotTouchTheSpikes.GameObjects.ObjectType;
import com.pribenia.games.doNotTouchTheSpikes.managers.SharedTextureSoundsManager;

public class WormRemainsParticle {

    private float absVel = 100;
    private Vector2 pos;
    private Vector2 vel;
    public boolean isDead;
    private Vector2 size;
    private Color c;

    public WormRemainsParticle(Vector2 pos) {
        this.pos = new Vector2(pos);

        // random velocity
        float angle = MathUtils.random(MathUtils.PI2);
        // Scales the base speed of 100 to a random value between 50 and 100.
        absVel *= MathUtils.random(0.5f,1);
        vel = new Vector2(absVel * (float) Math.cos(angle), absVel * (float) Math.sin(angle));

        size = new Vector2(10,10);

        c = new Color(GameInfo.readySetGoColor);
        // Color.mul scales every channel, alpha included, by a factor in [1, 2) and clamps the
        // result to 1, so particles vary in brightness.
        float whiteFactor = MathUtils.random() + 1;
        c.mul(whiteFactor);

    }

    public void update(float dt){
        pos.x += vel.x * dt;
        pos.y += vel.y * dt;

        // Fading is per call, not per second: from alpha 1 it takes 90 updates to drop below 0.01.
        c.a = (float)(c.a * 0.95);
        if(c.a < 0.01){
            isDead = true;
        }
    }

    public void draw(Batch batch){
        batch.setColor(c);
        // The offsets by half the size center the square on pos.
        batch.draw(SharedTextureSoundsManager.textures.get(ObjectType.AlphaWhiteSquare), pos.x - size.x/2,pos.y - size.y /2,size.x,size.y);
        // Restores the batch tint so later draws are not colored.
        batch.setColor(Color.WHITE);
    }
}
