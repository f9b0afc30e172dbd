/*
 * A side drawer that slides a help panel in and out from the screen edge. The constructor builds
 * the tab image, a tab-sized touch area, the panel and a dismiss area. Clicking the tab toggles
 * the drawer open or closed; while it is open, a touch on the dismiss area or a timer in act
 * closes it again. These paths share the opened flag, the timer and the single currentAction, so a
 * new slide cancels any running one. Model and help-state calls are forwarded to the
 * HelpMenuPanel.
 */
package com.pribenia.games.rummyRF.core.gameObjects.helpMenu;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.Viewport;

import app.assets.GameAssets;
import app.assets.TableScreen;
import app.di.DiContainer;
import app.gamelayout.LayerHost;
import app.table.LayoutConstants;
import app.table.UiConstants;

public class HelpMenuDrawer extends WidgetGroup {

    /**
     * Public so callers can reach the panel directly; created in createHelpPanel.
     */
    public HelpMenuPanel helpPanel;
    /**
     * Covers the screen behind the drawer and is touchable only while the drawer is open, so a tap
     * outside the panel closes it.
     */
    private Actor dismissArea;
    private Image helpTabImage;
    private Actor tabTouchArea;

    /**
     * The slide now running, kept so that open and close can remove it before starting another.
     */
    private Action currentAction = null;
    private boolean opened = false;
    @SuppressWarnings("UnusedDeclaration")
    private boolean autoHide = false;

    private DiContainer context;
    private GameAssets assets;
    /**
     * Seconds the drawer has stayed open; act closes the drawer once this reaches
     * LayoutConstants.cornerRadius.
     */
    private float autoHideTimer = 0f;
    private Viewport viewport;

    public HelpMenuDrawer(DiContainer di) {
        super();

        context = di;
        // Assets and the viewport come from the container under the key default; the viewport's
        // world size later sizes the dismiss area and places the drawer vertically.
        assets = context.get(GameAssets.class, "default");
        viewport = context.get(LayerHost.class, "default").getLayer("default").getStage().getViewport();

        // The tab image and touch area must exist before the setSize call below, because the
        // overridden setSize repositions both of them.
        helpTabImage = new Image(assets.helpTab);

        // Scales the tab so its width equals UiConstants.cellPadding while keeping its aspect; for
        // example, a 64 by 96 image with a padding of 32 gives a factor of 0.5 and a 32 by 48 tab.
        float factorSize = UiConstants.cellPadding/helpTabImage.getWidth();

        helpTabImage.setSize(helpTabImage.getWidth()*factorSize, helpTabImage.getHeight()*factorSize);
        // Interim placement; setSize later moves the tab to the group's top-left corner.
        helpTabImage.setPosition(UiConstants.bottomRightOffset.x, UiConstants.bottomRightOffset.y, Align.topLeft);

        addActor(helpTabImage);
        // An invisible actor the size of the tab that receives the tab clicks.
        tabTouchArea = new Actor();

        tabTouchArea.setSize(helpTabImage.getWidth(), helpTabImage.getHeight());

        // Provisional y; setSize recentres the area on the tab.
        tabTouchArea.setPosition(helpTabImage.getX(),
                helpTabImage.getHeight()/2f - tabTouchArea.getHeight()/2f
        );

        addActor(tabTouchArea);


        // Height fits maxLines panels with a line gap between each
        setSize(UiConstants.panelSize.x + UiConstants.cellPadding, (UiConstants.panelSize.y * UiConstants.maxLines)+(UiConstants.lineWidth * (UiConstants.maxLines-1)));

        // Puts the drawer's top edge topLeftOffset.y below the top of the world; this must come
        // before createDismissArea, which reads getY().
        setY(viewport.getWorldHeight() - UiConstants.topLeftOffset.y, Align.top);

        addTabListener();
        createHelpPanel();
        createDismissArea();
    }

    private void createHelpPanel() {
        helpPanel = new HelpMenuPanel(context);
        helpPanel.setSize(UiConstants.panelSize.x, (UiConstants.panelSize.y * UiConstants.maxLines)+(UiConstants.lineWidth * (UiConstants.maxLines-1)));

        addActor(helpPanel);
    }

    private void createDismissArea() {
        dismissArea = new Actor();
        // The area is wider than the world by bottomRightOffset.x and as tall as it; the negative
        // y cancels the drawer's own y, so the area starts at the parent's bottom edge.
        dismissArea.setSize(viewport.getWorldWidth() + UiConstants.bottomRightOffset.x, viewport.getWorldHeight());
        dismissArea.setY(-getY());
        addActor(dismissArea);
        // Sent to the back so the tab and panel are hit before it.
        dismissArea.toBack();
        dismissArea.addListener(new InputListener(){
            /**
             * @param event   the event
             * @param x       the x-coordinate
             * @param y       the y-coordinate
             * @param pointer the mouse pointer index
             * @param button  the mouse button
             * @return true if the event is to be handled, false otherwise
             */
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning false leaves the touch unhandled, so this listener gets no touchUp or
                // drag for it.
                close(true);
                return false;
            }
        });
        // Starts untouchable because the drawer starts closed; open enables it.
        dismissArea.setTouchable(Touchable.disabled);
    }

    public void close(boolean animate) {
        // The closed x parks the drawer to the left of the origin by bottomRightOffset.x plus
        // borderWidth.
        float targetX = UiConstants.origin.x - UiConstants.bottomRightOffset.x - UiConstants.borderWidth;
        opened = false;
        // Disabled at once so that further taps outside do not call close again during the slide.
        dismissArea.setTouchable(Touchable.disabled);

        // Without animation the drawer jumps into place and no action is queued.
        if (!animate) {
            setX(targetX);
            return;
        }

        // Removing the running slide keeps two moveTo actions from fighting over x.
        if (currentAction != null) {
            removeAction(currentAction);
        }

        // Slides to the closed x, keeping y, over LayoutConstants.minAlpha seconds, then zeroes
        // the timer.
        currentAction = Actions.sequence(
                Actions.moveTo(
                        targetX, getY(),
                        LayoutConstants.minAlpha
                ),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        
                        autoHideTimer = 0f;
                    }
                })
        );
        addAction(currentAction);
    }

    public void open(boolean animate) {
        // The open position is the origin x, keeping the current y.
        float targetX = UiConstants.origin.x;
        opened = true;
        if (!animate) {
            setX(targetX);
            return;
        }

        if (currentAction != null) {
            removeAction(currentAction);
        }
        // The third argument of moveTo is its duration, here LayoutConstants.dimAlpha seconds.
        currentAction = Actions.moveTo(targetX, getY(), LayoutConstants.dimAlpha);
        addAction(currentAction);
        
        autoHideTimer = 0f;
        // Enabling the dismiss area makes any touch outside the tab and panel close the drawer.
        dismissArea.setTouchable(Touchable.enabled);
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // Counts only while open; for example, with a limit of 5 and frames of 1/60 second each,
        // close fires after 300 frames.
        if (opened) {
            autoHideTimer += delta;
            if(autoHideTimer >= LayoutConstants.cornerRadius){
                close(true);
                // close sets opened to false, so counting stops; this reset also clears the
                // overshoot past the limit.
                autoHideTimer = 0f;
            }
        }
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        // Keeps the tab's top-left corner bottomRightOffset.y below the top edge at any height,
        // then gives the touch area the tab's x and centres it vertically on the tab.
        helpTabImage.setPosition(UiConstants.bottomRightOffset.x, height - UiConstants.bottomRightOffset.y, Align.topLeft);
        tabTouchArea.setX(helpTabImage.getX());
        tabTouchArea.setY(helpTabImage.getY()+helpTabImage.getHeight()/2f, Align.center);
    }

    public void addTabListener() {
        tabTouchArea.addListener(new ClickListener() {
            /**
             * @param event the event
             * @param x the x-coordinate
             * @param y the y-coordinate
             */
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Toggles on the opened flag, which open and close both set at once, so a quick
                // second click reverses a slide that is still running.
                if (opened) {
                    close(true);
                } else {
                    open(true);
                }
                super.clicked(event, x, y);
            }
        });
    }

    /**
     * Forwards to the panel's FORMAT_HELP item.
     */
    public void setFormatHelpTouchable(boolean touchable) {
        helpPanel.setItemTouchable(HelpMenuPanel.HelpMenuItemType.FORMAT_HELP, touchable);
    }

    public void setHelpLocked(boolean isConnected) {

    }

    /**
     * The panel attaches its button listeners here, so its buttons do nothing until this is
     * called, and each call attaches one more listener per button.
     */
    public void setModel(TableScreen model) {
        helpPanel.setModel(model);
    }

    public void hideFormatHelp() {
        helpPanel.hideFormatHelp();
    }

    /**
     * Forwarded to the panel; true disables the format button and marks it unavailable.
     */
    public void setFormatHelpOpen(boolean touchable) {
        helpPanel.setFormatHelpOpen(touchable);
    }

}
