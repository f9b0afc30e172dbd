/*
 * Spawns bursts of particles at given positions, advances each one every frame, drops those that
 * have faded out, and draws the rest; update runs the particles' motion and fading, and draw only
 * renders what update has left.
 */
package com.pribenia.games.doNotTouchTheSpikes.GameObjects.wormRemains;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

public class WormRemains {
    private float numParticlesAddedPerSwallow = 20;
    private ArrayList<WormRemainsParticle> particles = new ArrayList<WormRemainsParticle>();

    public void addParticles(Vector2 pos){
        // The int counter is compared against the float 20, so each call adds 20 particles.
        for (int i = 0; i < numParticlesAddedPerSwallow; i++) {
            particles.add(new WormRemainsParticle(pos));
        }
    }

    public void update(float dt){
        for (int i = 0; i < particles.size(); i++) {
            WormRemainsParticle p = particles.get(i);
            p.update(dt);
            if(p.isDead){
                particles.remove(i);
                // Stepping back makes the particle that removal shifted into slot i get updated
                // too, rather than skipped.
                i--;
            }
        }
    }

    public void draw(Batch batch){
        for (WormRemainsParticle p : particles) {
            p.draw(batch);
        }
    }
}
