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
     * Stops every tip first, then records through logShown.
     */
    public void update() {
        tipManager.stopTips();
        logShown();
    }

    public void setOffset(float x, float y) {
        offsetX = x;
        offsetY = y;
    }


    /**
     * logShown ends the "tips" bench entry and logHidden starts it; both use the same "tips" name.
     */
    public void logShown() {
        tracker.onBenchStop("tips");
    }

    public void logHidden() {
        tracker.onBenchStart("tips");
    }
}
