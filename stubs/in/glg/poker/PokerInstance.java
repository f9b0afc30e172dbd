// Stand-in for the poker game SDK (in.glg.poker, which no registry serves; a game engine isn't
// rebuilt): the SDK's entry point as the container drives it: init with the player's tokens and
// the host's listeners, the endpoints, and getSDK's lobby screen, which shows that no poker engine is
// here. Logout forgets the session.
package in.glg.poker;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.gl.platformmodule.core.interfaces.IGameEngine;
import com.gl.platformmodule.core.interfaces.IGameEventListner;

import in.glg.poker.controllers.fragments.PlayerInternalAuthExchangeFragment;
import in.glg.poker.listeners.poker.PokerSDKListener;

public class PokerInstance implements IGameEngine {
    private static final PokerInstance instance = new PokerInstance();

    private String initParams;
    private IGameEventListner gameEventListener;
    private PokerSDKListener pokerListener;
    private String[] endpoints = new String[0];
    private int deeplinkGameSettingsId = -1;

    public static PokerInstance getInstance() {
        return instance;
    }

    public void init(Context context, String initParams, IGameEventListner gameEventListener, PokerSDKListener pokerListener) {
        this.initParams = initParams;
        this.gameEventListener = gameEventListener;
        this.pokerListener = pokerListener;
    }

    public void updateListener(IGameEventListner gameEventListener) {
        this.gameEventListener = gameEventListener;
    }

    /** The host's listener of the SDK's events (the lobby's). */
    public IGameEventListner getGameEventListener() {
        return gameEventListener;
    }

    public PokerSDKListener getPokerListener() {
        return pokerListener;
    }

    public void setSegmentedURL(String endpoint1, String endpoint2, String endpoint3) {
        endpoints = new String[] {endpoint1, endpoint2, endpoint3};
    }

    public void setDeeplinkForGameSettingsId(Context context, int gameSettingsId) {
        deeplinkGameSettingsId = gameSettingsId;
    }

    /** The poker lobby screen; null before init. */
    public Fragment getSDK() {
        return initParams == null ? null : new PlayerInternalAuthExchangeFragment();
    }

    public boolean isGraphDBEnabled() {
        return true;
    }

    public void logout() {
        initParams = null;
        deeplinkGameSettingsId = -1;
    }
}
