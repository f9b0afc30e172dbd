/*
 * A stack of two toggle buttons, format help above rules, placed inside the help drawer. Assets
 * and the tips manager come from the container under the key default. The buttons get their labels
 * and icons at construction but no listeners until setModel supplies a TableScreen. Each click
 * acts through that model and then closes its help tray. The other methods set each button's
 * touchability and look, and draw calls updateActor under the key help before drawing.
 */
package com.pribenia.games.rummyRF.core.gameObjects.helpMenu;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import app.assets.GameAssets;
import app.assets.GameTipsManager;
import app.assets.TableScreen;
import app.di.DiContainer;
import app.table.TipStrings;
import app.table.ToggleLabelWidget;
import app.table.UiConstants;

import rummy.ui.util.ActorExtensionsKtKt;

public class HelpMenuPanel extends WidgetGroup {

    @SuppressWarnings("unused")
    private DiContainer context;
    /**
     * Set by setModel and read by the click listeners through getModel; it is null until then.
     */
    private TableScreen helpModel;
    private GameAssets settings;
    /**
     * Public tips manager; a format click calls its refreshTips.
     */
    public GameTipsManager helpState;
    
    private final ToggleLabelWidget formatButton;
    private final ToggleLabelWidget rulesButton;



    /**
     * setItemTouchable handles both values.
     */
    public enum HelpMenuItemType {
        FORMAT_HELP, RULES_HELP
    }

    public HelpMenuPanel(DiContainer di) {
        context = di;
        settings = di.get(GameAssets.class, "default");
        helpState = di.get(GameTipsManager.class, "default");

        formatButton = new ToggleLabelWidget(
                di,
                settings.bg1, 
                settings.menuFormatTips,
                TipStrings.showTipsLabel,
                TipStrings.opponentsTurnHint,
                TipStrings.activatedText
        );

        rulesButton = new ToggleLabelWidget(
                di,
                settings.bg3,
                settings.menuRulesIcon,
                TipStrings.viewRulesLabel,
                TipStrings.pendingText,
                TipStrings.placeholderText
        );

        // Size with panelSize
        formatButton.setSize(UiConstants.panelSize.x, UiConstants.panelSize.y);
        rulesButton.setSize(UiConstants.panelSize.x, UiConstants.panelSize.y);

        // This stacks buttons at absolute origin positions
        rulesButton.setPosition(UiConstants.origin.x, 0);
        // The format button sits one row above the rules button, which is at y 0, where a row is
        // panelSize.y plus lineWidth; for example, a height of 80 with a gap of 4 puts it at 84.
        formatButton.setPosition(UiConstants.origin.x, (UiConstants.panelSize.y + UiConstants.lineWidth) * 1);
        addActor(formatButton);
        addActor(rulesButton);
    }

    /**
     * Called only from setModel, since both listeners need the model.
     */
    private void addClickListeners() {
        // when user clicks the FormatHelpWidgetButton 
        ClickListener generalFormat = new ClickListener() {
            /**
             * @param event the event
             * @param x the x-coordinate
             * @param y the y-coordinate
             */
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Refreshes the tips, then closes the model's help tray with animation.
                helpState.refreshTips();
                getModel(HelpMenuPanel.this).getHelpTray().close(true);
                super.clicked(event, x, y);
            }
        };

        ClickListener rulesListener = new ClickListener() {
            /**
             * @param event the event
             * @param x the x-coordinate
             * @param y the y-coordinate
             */
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Calls onDetach on the result of the model's getGaldeRia, then closes the tray.
                getModel(HelpMenuPanel.this).getGaldeRia().onDetach();
                getModel(HelpMenuPanel.this).getHelpTray().close(true);
                super.clicked(event, x, y);
            }
        };

        // adds the listeners on the format and rules buttons
        formatButton.addListener(generalFormat);
        rulesButton.addListener(rulesListener);
    }


     // set the item touchable for the HelpMenuItemType provided
    public void setItemTouchable(HelpMenuPanel.HelpMenuItemType itemType, boolean touchable) {
        // picks the button for the given helpMenuItemType
        ToggleLabelWidget item = null;
        // A null itemType makes this enum switch throw NullPointerException; each declared value
        // maps to a button, so item stays null only if a value is added without a case.
        switch (itemType) {
            case FORMAT_HELP:
                item = formatButton;
                break;
            case RULES_HELP:
                item = rulesButton;
                break;
        }
        // if the itemType provided is valid, then set its touchability
        if (item != null) {
            // A touchable item takes childrenOnly, so touches reach the button's children but not
            // the button itself; an untouchable item is also shown as selected.
            item.setTouchable(touchable ? Touchable.childrenOnly : Touchable.disabled);
            item.applySelectedState(!touchable);
        }
    }


    public void setModel(TableScreen helpModel) {
        this.helpModel = helpModel;
        addClickListeners();
    }

    /**
     * Static accessor used by the anonymous listeners through HelpMenuPanel.this.
     */
    static TableScreen getModel(HelpMenuPanel helpMenuPanel) {
        return helpMenuPanel.helpModel;
    }

    public void setFormatHelpOpen(boolean gameIsOpen) {
        // Open means unavailable: touch is disabled and the bottom text becomes the unavailable
        // text; false enables touch again but leaves whatever bottom text was set.
        formatButton.setTouchable(gameIsOpen ? Touchable.disabled : Touchable.enabled);
        if(gameIsOpen){
            formatButton.setBottomText(TipStrings.unavailableText);
        }
        formatButton.setDisabled(gameIsOpen);
    }

    public void setFormatHelpLocked(boolean gameIsOpen) {
        // Shows the waiting state and blocks touch while locked.
        formatButton.setWaiting(gameIsOpen);
        formatButton.setTouchable(gameIsOpen ? Touchable.disabled : Touchable.enabled);
    }

    public void hideFormatHelp() {
        // Blocks touch and shows the inactive look; setFormatHelpOpen(false),
        // setFormatHelpLocked(false) or setItemTouchable can make the button touchable again.
        formatButton.setTouchable(Touchable.disabled);
        formatButton.applyInactiveState();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Calls updateActor with the key help on every draw, before the children are drawn.
        ActorExtensionsKtKt.updateActor(this, "help", parentAlpha);
        super.draw(batch, parentAlpha);
    }

}
