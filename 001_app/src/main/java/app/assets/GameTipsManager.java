/*
 * Runs an in-game tutorial of five tips over a rummy table. The tips are created when a game
 * starts and shown on a new turn, depending on the player's room ticket count. The constructor
 * resolves every dependency from the container, and attach supplies the table and subscribes to
 * state events. onEvent then sends GameStart and ForceStart to setup, NewTurn to the per-turn
 * update, and ShowdownStart or GameDeclared to teardown. The started, tipsActive and
 * roomTicketCount fields carry state between those events, so a game start has to come first;
 * otherwise onNewTurn logs a null tip manager and returns. While tips run, the help tray's format
 * help is closed and made untouchable, and removeTips restores both.
 */
package app.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.pribenia.games.engine.hud.helpMenu.AppTutorialState;
import com.pribenia.games.rummyRF.core.eventManager.allEvents.StateEvent;
import com.pribenia.games.rummyRF.core.gameObjects.tips.controller.TipManager;
import com.pribenia.games.support.MegaServices;

import app.autoreject.AutoRejectTimer;
import app.di.DiContainer;
import app.events2.EventDispatcher;
import app.events2.EventListener;
import app.events2.GameEvent2;
import app.gamelayout.LayerGroup;
import app.gamelayout.LayerHost;
import app.hud.HudController;
import app.logging.GameLogger;
import app.perf.PerfBenchController;
import app.tipdata.TipParams;
import app.tips2.TipLimits;
import tip.TipConfig;
import app.timeout.PerfTimeoutChecker;
import banner2.BannerManager;

import java.util.ArrayList;

public class GameTipsManager implements EventListener {

    /**
     * Set once the first NewTurn after a game start has been handled. It limits the ticket-limit
     * check to that first turn and lets refreshTips run.
     */
    public boolean started = false;
    /**
     * True once the tutorial has been set up for a player with private info. A later GameStart
     * then only runs the turn update instead of rebuilding the tips; setFinished clears it.
     */
    private boolean tipsActive = false;
    /**
     * -2 means the count was not read or reading it failed, and -1 is what the services return on
     * their own error. Both are negative, so onNewTurn skips the ticket limits for them.
     */
    private int roomTicketCount = -2;
    private RummyGameState gameState;
    private Viewport viewport;
    private TableScreen table;
    private EventDispatcher eventBus;
    private TipManager tipManager;
    private GameLogger logger;
    private LayerGroup anchorActor;
    private float anchorWidth;
    private float anchorHeight;
    DiContainer serviceLocator;
    private MegaServices services;
    private boolean pending = false;

    /**
     * Dependencies are resolved here, so the container must already hold the logger, game state,
     * layer host and event dispatcher; the table is only known after attach.
     */
    public GameTipsManager(DiContainer diContainer, MegaServices megaServices) {
        serviceLocator = diContainer;
        services = megaServices;
        loadDependencies();
    }

    private Vector2 getStackTipPosition() {
        // Example: a buy-in label at (100, 200) puts the tip target at (130, 205).
        Vector2 buyInLabelPosition = serviceLocator.get(HudController.class, "default")
                .getBuyInPosition();
        return new Vector2(buyInLabelPosition.x + 30.0F, buyInLabelPosition.y + 5.0F);
    }

    /**
     * Clears tipsActive and gives input and the open format help back to the tray. This needs an
     * attached table, because the tray calls do not check for null.
     */
    private void removeTips() {
        if (tipManager != null) {
            tipManager.remove();
            tipManager = null;
        }
        tipsActive = false;
        setInputEnabled(true);
        setOverlayVisible(true);
    }

    private void onGameStart() {
        // A tutorial already set up is not rebuilt; the start is handled like a new turn.
        if (tipsActive) {
            onNewTurn();
            return;
        }
        serviceLocator.get(PerfBenchController.class, "default")
                .onInit();
        // Reset so that the next onNewTurn runs the one-time ticket check again.
        started = false;
        createTipManager();
        if (table.getHelpTray() != null) {
            table.getHelpTray().setFormatHelpTouchable(false);
        }
        // Without private info no tips are set up: the help tray is only shown, and tipsActive
        // stays false.
        if (!gameState.hasPrivateInfo()) {
            table.getHelpTray().setVisible(true);
            return;
        }
        showTutorialTips();
        tipsActive = true;
        // NoSuchMethodError is an Error rather than an Exception, so it needs its own clause.
        // Every failure leaves -2, and finally logs whichever value results.
        try {
            roomTicketCount = services.getRoomTicketsCount();
            if (roomTicketCount == -1) {
                logger.getInfoLogger().writeUntagged("Tips:: internal error while getting room ticket count.", true);
            }
        } catch (NoSuchMethodError e) {
            logger.getInfoLogger().writeUntagged("Tips:: Update supportLib to get getRoomTicketsCount()." + e, true);
            roomTicketCount = -2;
        } catch (Exception e2) {
            logger.getInfoLogger().writeUntagged("Tips:: error while getting getting room ticket count" + e2, true);
            roomTicketCount = -2;
        } catch (Throwable th) {
            logger.getInfoLogger().writeUntagged("Tips:: error while getting getting room ticket count" + th, true);
            roomTicketCount = -2;
        } finally {
            logger.getInfoLogger().writeUntagged("Tips:: Room ticket count = " + roomTicketCount, true);
        }
    }

    private Vector2 getScoreTipPosition() {
        // Example: a label for the own player id at (50, 80) gives a target of (60, 90).
        Vector2 myPlayerLabelPosition = table.carousel.getTable().getPlayerPosition(1, gameState.getPlayerId());
        return new Vector2(myPlayerLabelPosition.x + 10, myPlayerLabelPosition.y + 10);
    }

    private void showTutorialTips() {
        // A null manager means onGameStart has not created one, so nothing is set up.
        if (tipManager == null) {
            return;
        }
        ArrayList<TipParams> tips = new ArrayList<TipParams>();
        Gdx.graphics.getDensity();
        viewport.getScreenHeight();
        viewport.getWorldHeight();
        Gdx.graphics.getDensity();
        viewport.getScreenHeight();
        viewport.getWorldHeight();
        // Each tip pairs a fixed target on the table with a fixed offset, and the list order is
        // passed to setup unchanged.
        TipParams tipParams = new TipParams();
        tipParams.title = "This is the discard pile";
        tipParams.description = "It contains cards thrown away by all the\nplayers. Press & hold to see these cards.";
        tipParams.target = table.getDiscardPosition();
        tipParams.offset = new Vector2(138, 18);
        tips.add(tipParams);

        TipParams tipParams2 = new TipParams();
        tipParams2.title = "This is the finish slot";
        tipParams2.description = "To declare the game, drop your last card\nhere & show all your sets & sequences.";
        tipParams2.target = table.getFinishSlotCenter();
        tipParams2.offset = new Vector2(244, 18);
        tips.add(tipParams2);

        TipParams tipParams3 = new TipParams();
        tipParams3.title = "Sets & sequences";
        tipParams3.description = "Your cards are arranged in 4 sets &\nsequences that are valid or invalid";
        tipParams3.target = table.getHandView().getLayoutPosition();
        tipParams3.offset = new Vector2(56, 129);
        tips.add(tipParams3);

        TipParams tipParams4 = new TipParams();
        tipParams4.title = "Your stack";
        tipParams4.description = "This is the amount you are spending on this\ngame";
        tipParams4.target = getStackTipPosition();
        tipParams4.offset = new Vector2(289, 112);
        tips.add(tipParams4);

        TipParams tipParams5 = new TipParams();
        tipParams5.title = "What's my score?";
        tipParams5.description = "Keep checking your score.To win, reduce it\nto 0 before any other player.";
        tipParams5.target = getScoreTipPosition();
        tipParams5.offset = new Vector2(144, 110);
        tips.add(tipParams5);
        tipManager.setup(new TipConfig(), tips);
        // The HUD is told the tutorial has started only after setup has received all five tips.
        serviceLocator.get(HudController.class, "default").setAppTutorial(AppTutorialState.START);
    }

    public void onNewTurn() {
        // Only players with private info get tips. A missing manager means no game start was
        // handled first.
        if (!gameState.hasPrivateInfo()) {
            return;
        }
        if (tipManager == null) {
            logger.getInfoLogger().writeUntagged("GameTipsManager:: NULL TipsManager while handling switchTurn", true);
            return;
        }
        if (table.getHelpTray() != null) {
            table.getHelpTray().setFormatHelpTouchable(false);
        }
        updateTipContent();
        setPending(false);
        tipManager.setTipsVisible(true);
        // Tips are suppressed while it is the own player's turn.
        tipManager.setSuppressed(isMyTurn());
        serviceLocator.get(PerfTimeoutChecker.class, "default")
                .clearInputReceived();
        serviceLocator.get(AutoRejectTimer.class, "default")
                .reset();
        // One-time ticket check. With the defaults (lower 1, upper -1 meaning no upper limit), a
        // count of 0 or 1 starts the first group, 3 does nothing, and a negative count skips the
        // check. With an upper limit of 5, a count of 6 would hide the format help instead.
        if (!started) {
            int ticketCount = roomTicketCount;
            if (ticketCount >= 0) {
                // A negative upper limit means there is no upper limit
                int upperLimit = TipLimits.upperTicketLimit;
                if (upperLimit >= 0 && ticketCount > upperLimit) {
                    endTurnUi();
                } else if (ticketCount <= TipLimits.lowerTicketLimit && tipManager != null) {
                    updateTipContent();
                    // The first group is activated before start. The overlay stays closed and
                    // input disabled while the tips run.
                    tipManager.activateFirstGroup();
                    setOverlayVisible(false);
                    tipManager.start();
                    setInputEnabled(false);
                }
            }
        }
        // Set even when the check was skipped, so later turns never repeat it until the next game
        // start.
        started = true;
    }

    public void createTipManager() {
        // Removing the previous manager first keeps only one of them on the table foreground.
        if (tipManager != null) {
            tipManager.remove();
        }
        tipManager = new TipManager(anchorWidth, anchorHeight, serviceLocator);
        tipManager.setSize(anchorWidth, anchorHeight);
        // With touch disabled, input passes through to the table beneath.
        tipManager.setTouchable(Touchable.disabled);
        tipManager.toFront();
        // Needs attach to have set the table.
        table.addToForeground(tipManager);
    }

    public void attach(TableScreen table) {
        // Events are registered only after the table is set, because every handler uses it.
        this.table = table;
        registerEvents();
    }

    public void registerEvents() {
        eventBus.register(StateEvent.GameStart, this);
        eventBus.register(StateEvent.ForceStart, this);
        eventBus.register(StateEvent.GameFinished, this);
        eventBus.register(StateEvent.GameDeclared, this);
        eventBus.register(StateEvent.ShowdownStart, this);
        eventBus.register(StateEvent.NewTurn, this);
    }

    public void loadDependencies() {
        // Resets all flags. The anchor layer's size is captured once here and used for every tip
        // manager created later.
        started = false;
        tipsActive = false;
        roomTicketCount = -2;
        pending = false;
        logger = serviceLocator.get(GameLogger.class, "default");
        gameState = serviceLocator.get(RummyGameState.class, "default");
        anchorActor = serviceLocator.get(LayerHost.class, "default").getLayer("default");
        viewport = serviceLocator.get(LayerHost.class, "default").getLayer("default").getStage().getViewport();
        eventBus = serviceLocator.get(EventDispatcher.class, "default");
        anchorWidth = anchorActor.getWidth();
        anchorHeight = anchorActor.getHeight();
    }

    public void refreshTips() {
        // Runs only after the first turn has been handled and while a manager exists. It restarts
        // the tips, disables input, and on the own turn also shows the registered "formatTip"
        // banner.
        if (!started) {
            return;
        }
        if (tipManager == null) {
            return;
        }
        updateTipContent();
        tipManager.start();
        setInputEnabled(false);
        if (isMyTurn() && started) {
            serviceLocator.get(BannerManager.class, "default")
                    .showRegistered("formatTip");
        }
    }

    @Override
    public void onEvent(GameEvent2 event) {
        // GameFinished is registered but matches no branch, so it is ignored here.
        if (StateEvent.GameStart.equals(event) ||
                StateEvent.ForceStart.equals(event)) {
            onGameStart();
        } else {
            if (!StateEvent.ShowdownStart.equals(event) &&
                    !StateEvent.GameDeclared.equals(event)
            ) {
                if (StateEvent.NewTurn.equals(event)) {
                    onNewTurn();
                }
            } else {
                removeTips();
            }
        }
    }

    private void updateTipContent() {
        // Callers check tipManager for null first; the hand layout position is passed along with
        // the value 2.
        tipManager.onTouch(2, table.getHandView().getLayoutPosition());
    }

    public void setInputEnabled(boolean enabled) {
        // Both tray helpers require an attached table whose help tray is present.
        table.getHelpTray().setFormatHelpTouchable(enabled);
    }

    public void setOverlayVisible(boolean visible) {
        table.getHelpTray().setFormatHelpOpen(visible);
    }

    public TipManager getTipManager() {
        return tipManager;
    }

    public boolean isMyTurn() {
        // Compares with equals, so the own player id must not be null.
        return gameState.getPlayerId().equals(
                gameState.getCurrentTurnPid());
    }

    public void endTurnUi() {
        table.getHelpTray().hideFormatHelp();
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    /** The tips have run to their end (or there were none): they stop and the table takes input. */
    public void setFinished(boolean finished) {
        // Clearing tipsActive makes the next GameStart rebuild the tutorial. Input is re-enabled
        // only when a table is attached.
        tipsActive = !finished;
        if (finished && table != null) {
            setInputEnabled(true);
        }
    }
}
