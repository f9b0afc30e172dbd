/*
 * A tips widget that holds a list of tip views with a current index and two flags; it reports
 * whether it is showing from the active flag and passes visibility on to every tip.
 */
package com.pribenia.games.poker.core.widgets.tips.controller;

import java.util.ArrayList;

import app.tips2.TipsWidget;

import tip.TipView;

public class TipGroupSimple extends TipsWidget {

    private ArrayList<TipView> tips;
    private int currentIndex;
    private boolean active;
    private boolean interactive;

    public enum ANIM_TYPE {SWIPE, DRAG, TAP}


    @Override
    public void hide() {
        // Wraps the index back to the first tip once it has moved past the last; with an empty
        // list the index resets to 0.
        if (currentIndex >= this.tips.size()) {
            currentIndex = 0;
        }
    }


    @Override
    public void setInteractive(boolean visible) {
        // The parameter sets each tip's visibility; the interactive field is set only by
        // setHighlighted.
        for (TipView tip : this.tips) {
            tip.setTipVisible(visible);
        }
    }

    @Override
    public boolean isShowing() {
        return active;
    }

    public void reset() {
        active = false;
        currentIndex = 0;
        throw null;

    }


    /**
     * @param delta timing prop
     */
    @Override
    public void act(float delta) {
        super.act(delta);
        throw null;
    }

    @Override
    public void setHighlighted(boolean b) {
        interactive = b;
    }

}
