/*
 * Shows the running score as a centred label near the top of a 270-wide, 480-tall layout. Each act
 * refreshes the text from the shared game data. Draw switches the camera to its original zoom
 * around the child drawing and then restores the previous zoom, so the label ignores any zoom set
 * before.
 */
package com.pribenia.games.tapeemup.core.objects;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Align;
import com.pribenia.games.tapeemup.core.loaders.GameAssetManager;
import com.pribenia.games.tapeemup.core.loaders.GameData;
import com.pribenia.games.tapeemup.core.loaders.GameInfra;

public class HUD extends WidgetGroup {
    private Label scoreLabel;

    public HUD() {
        super();

        scoreLabel = new Label("0", GameAssetManager.getInstance().scoreLabelStyle);
        scoreLabel.setAlignment(Align.center);
        // The top edge sits 10 units below y=480; for example, a font size of 30 puts the label's
        // bottom at 440.
        scoreLabel.setPosition(0, 480 - GameAssetManager.getInstance().scoreFontSize - 10);
        scoreLabel.setSize(270, GameAssetManager.getInstance().scoreFontSize);

        addActor(scoreLabel);
    }

    @Override
    public void act (float delta) {
        super.act(delta);

        scoreLabel.setText(Long.toString(GameData.getInstance().score));
    }

    @Override
    public void draw (Batch batch, float parentAlpha) {
        // draw with the original camera zoom
        GameInfra.getInstance().setCamToOriginal();
        // Children must draw between the two camera calls, or the score would use whatever zoom
        // was already set.
        super.draw(batch, parentAlpha);

        // restore previous zoom
        GameInfra.getInstance().resetCamToPrevZoom();
    }
}
