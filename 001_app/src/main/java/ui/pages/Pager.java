/*
 * Shows a multi-page tip one page at a time. Each PageConfig yields a pointer image at its image
 * position and a PageControls bubble at its control position. currentIndex records the visible
 * page, with -1 meaning none. Turning pages steps from that index; stepping past the last page
 * resets, which clears the index, calls TipsController.update and hides every page. setOpen
 * toggles the whole group, which starts hidden, and logs only real changes.
 */
package ui.pages;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Align;

import app.tips2.TipsController;
import tip.TipConfig;
import tips.TipAssets;

import java.util.ArrayList;
import java.util.Iterator;

public class Pager extends WidgetGroup {
    private final ArrayList<PageControls> pageViews;
    private final ArrayList<Image> pageImages;
    private TipsController listener;
    private TipConfig style;
    /**
     * From -1, turnPage(true) or showFirstPage shows index 0.
     */
    private int currentIndex = -1;

    public Pager(TipsController tipsController, TipConfig tipConfig, ArrayList<PageConfig> list, TipAssets tipAssets) {
        this.listener = tipsController;
        this.style = tipConfig;
        this.pageViews = new ArrayList<>();
        this.pageImages = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            PageConfig pageConfig = list.get(i);

            Image image = new Image(tipAssets.getFormatPointer());
            image.setSize(tipConfig.iconSize.x, tipConfig.iconSize.y);
            image.setPosition(pageConfig.imagePosition.x, pageConfig.imagePosition.y, Align.center);
            this.pageImages.add(image);

            PageControls pageControls = new PageControls(tipConfig, pageConfig, this, tipAssets);
            pageControls.setSize(tipConfig.bubbleSize.x, tipConfig.bubbleSize.y);
            pageControls.setPosition(pageConfig.controlPosition.x, pageConfig.controlPosition.y);
            // Display numbers start at 1, so index 0 is page 1 of list.size().
            pageControls.setPageInfo(i + 1, list.size());
            this.pageViews.add(pageControls);

            // The pointer is added after its bubble, so it draws on top.
            addActor(pageControls);
            addActor(image);
        }
        setVisible(false);
    }

    public void hideAll() {
        Iterator<PageControls> it = this.pageViews.iterator();
        while (it.hasNext()) {
            it.next().setVisible(false);
        }
        Iterator<Image> it2 = this.pageImages.iterator();
        while (it2.hasNext()) {
            it2.next().setVisible(false);
        }
    }

    public void reset() {
        this.currentIndex = -1;
        this.listener.update();
        hideAll();
    }

    public void setOpen(boolean open) {
        // True only when visibility would change: hidden with open true logs shown, and already
        // visible with open true logs nothing.
        if (!isVisible() == open) {
            if (open) {
                this.listener.logShown();
            } else {
                this.listener.logHidden();
            }
        }
        setVisible(open);
    }

    public void showPage(int index) {
        // Negative indexes are ignored, so going back from index 0 keeps page 0 shown.
        if (index < 0) {
            return;
        }
        // An index past the end, as reached with finish on the last page, ends the tip by
        // resetting.
        if (index >= this.pageImages.size()) {
            reset();
            return;
        }
        // Hiding everything first leaves exactly one page visible.
        hideAll();
        this.pageViews.get(index).setVisible(true);
        this.pageImages.get(index).setVisible(true);
        this.currentIndex = index;
    }

    public void movePage(int index, Vector2 stagePoint) {
        // The pointer lives in this group's space, so it gets the converted point, while setAnchor
        // takes the stage point and converts it itself.
        Vector2 localPoint = stageToLocalCoordinates(stagePoint.cpy());
        this.pageImages.get(index).setPosition(localPoint.x, localPoint.y, Align.center);
        this.pageViews.get(index).setAnchor(stagePoint);
    }

    public void showFirstPage() {
        showPage(0);
    }

    public void turnPage(boolean forward) {
        showPage(forward ? this.currentIndex + 1 : this.currentIndex - 1);
    }
}
