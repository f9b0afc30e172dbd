package app.tips2;

import app.core.Dismissible;

import bench.session.BenchController;

import com.pribenia.games.poker.core.widgetsKt.tips.TipManager;

import game.state.TipsControl;

public class TipsController {

    TipManager tipManager;
    TipsControl state;
    Dismissible screen;
    BenchController tracker;
    public float offsetX = 0;
    public float offsetY = 0;

    public TipsController(
            TipManager tipManager,
            TipsControl state,
            Dismissible screen,
            BenchController tracker
    ) {
        this.tipManager = tipManager;
        this.state = state;
        this.screen = screen;
        this.tracker = tracker;
    }

    /**
     * Stops every tip first, then records through logHidden.
     */
    public void update() {
        tipManager.stopTips();
        logHidden();
    }

    public void setOffset(float x, float y) {
        offsetX = x;
        offsetY = y;
    }


    /**
     * logHidden ends the "tips" bench entry and logShown starts it; both use the same "tips" name.
     */
    public void logHidden() {
        tracker.onBenchStop("tips");
    }

    public void logShown() {
        tracker.onBenchStart("tips");
    }
}
