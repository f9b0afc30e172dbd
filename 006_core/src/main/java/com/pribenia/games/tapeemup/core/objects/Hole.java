/*
 * A spot in the arena that hosts at most one candidate at a time. While the shared filled-hole
 * count is below its maximum and the game has not ended, a timer grows. Once the timer passes a
 * random delay drawn from the shared spawn-time range, a candidate is created and added as a
 * child, and the count is raised. When that candidate reports itself dead, it is removed, the
 * timer and delay are reset and the count is lowered. Drawing paints the hole background, then the
 * candidate, then the hole foreground over it.
 */
package com.pribenia.games.tapeemup.core.objects;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.pribenia.games.tapeemup.core.loaders.GameAssetManager;
import com.pribenia.games.tapeemup.core.loaders.GameData;
import com.pribenia.games.tapeemup.core.loaders.GameInfra;
import com.pribenia.games.tapeemup.core.loaders.GameSoundManager;

public class Hole extends WidgetGroup {
    public Vector2 holePos;
    private float targetWidth, targetHeight_bg, targetHeight_fg;
    private Candidate.ArenaCalback shutUpCallback;
    public float nextSpawnDelay;
    private float elapsedSinceLastDespawn;
    public Candidate candidate;

    private Vector2 candPos;

    /**
     * holePos is kept by reference, while candPos is a separate copy offset from it.
     */
    Hole (Vector2 holePos, float targetWidth, Candidate.ArenaCalback shutUpCallback) {
        this.holePos = holePos;
        this.shutUpCallback = shutUpCallback;
        this.targetWidth = targetWidth;
        // Each height keeps its texture's aspect ratio at the given width; for example, a 100x50
        // region at width 60 gets height 30.
        targetHeight_bg = GameAssetManager.getInstance().hole_bg.getRegionHeight() * targetWidth / GameAssetManager.getInstance().hole_bg.getRegionWidth();
        targetHeight_fg = GameAssetManager.getInstance().hole_fg.getRegionHeight() * targetWidth / GameAssetManager.getInstance().hole_fg.getRegionWidth();
        candPos = new Vector2(holePos);
        // The candidate sits a third of the width in from the hole's left and 37% of the
        // foreground height up, and spawnCandidate makes it a third of the hole width wide.
        candPos.add(targetWidth/3, targetHeight_fg * 0.37f);

        elapsedSinceLastDespawn = 0;
        // Each hole draws its own first delay here, so holes usually start spawning at different
        // times.
        nextSpawnDelay = MathUtils.random(GameData.getInstance().spawnTime.x, GameData.getInstance().spawnTime.y);
    }

    private void spawnCandidate () {
        candidate = new Candidate(Candidate.Party.getRandomParty(), candPos, targetWidth/3, shutUpCallback);
        GameSoundManager.getInstance().playJump();

        addActor(candidate);
    }

    @Override
    public void act (float delta) {
        super.act(delta);

        // update elapsedSinceLastDespawn
        if (GameData.getInstance().currFilledHoles < GameData.getInstance().maxFilledHoles) {
            // The count includes this hole's own candidate, so while the limit is reached the
            // timer stops and no hole can newly pass its delay.
            if (!GameData.getInstance().getIsGameEnded()) {
                elapsedSinceLastDespawn += delta;
            }
        }

        // handle dead candidate
        if (candidate != null) {
            // The dead check runs before the spawn check, and resetting the timer to 0 means a
            // cleared hole waits a full fresh delay before respawning.
            if (candidate.isDead) {
                removeActor(candidate);
                candidate = null;

                elapsedSinceLastDespawn = 0;
                nextSpawnDelay = MathUtils.random(GameData.getInstance().spawnTime.x, GameData.getInstance().spawnTime.y);
                GameData.getInstance().currFilledHoles --;
            }
        }

        // spawn a new candidate
        if (elapsedSinceLastDespawn > nextSpawnDelay && candidate == null) {
            spawnCandidate();
            GameData.getInstance().currFilledHoles ++;
        }
    }

    @Override
    public void draw (Batch batch, float parentAlpha) {
        // draw hole background
        batch.draw(
                GameAssetManager.getInstance().hole_bg,
                GameInfra.getInstance().fitToExtendX(holePos.x),
                GameInfra.getInstance().fitToExtendY(holePos.y),
                targetWidth, targetHeight_bg
        );

        // draw candidate
        if (candidate != null) {
            // The candidate is drawn by hand rather than through super.draw, which is what places
            // it between the two hole layers.
            candidate.draw(batch, parentAlpha);
        }

        // draw hole foreground
        batch.draw(
                GameAssetManager.getInstance().hole_fg,
                GameInfra.getInstance().fitToExtendX(holePos.x),
                GameInfra.getInstance().fitToExtendY(holePos.y),
                targetWidth, targetHeight_fg
        );
    }
}
