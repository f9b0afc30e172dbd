/*
 * Shows or hides the no-network icon in each player's seat box from the connection statuses that
 * the server sends. A status of DISCONNECTED, in any letter case, shows the icon, and every other
 * status hides it. Players without an entry in the fragment's player mapping are logged and
 * skipped. A single-player update also records the status in seatArrangement and, on a disconnect
 * at this table, asks for a fresh table state when a connection is available.
 */
package in.glg.poker.models;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import in.glg.poker.PokerApplication;
import in.glg.poker.R;
import in.glg.poker.controllers.fragments.GameFragment;
import in.glg.poker.remote.response.common.PlayerData;
import in.glg.poker.remote.response.connectionstatus.UpdateConnectionStatus;
import in.glg.poker.utils.TLog;
import in.glg.poker.utils.Utils;

import java.util.List;
import java.util.Map;

public class ConnectionStatus {

    private static final String TAG = ConnectionStatus.class.getName();
    GameFragment gameFragment;

    public ConnectionStatus(GameFragment gameFragment) {
        this.gameFragment = gameFragment;
    }

    /**
     * Null or empty lists are ignored, as are entries without an id or a connection status.
     */
    public void onConnectionStatusReceived(List<PlayerData> playerDataList) {
        if (playerDataList != null && playerDataList.size() != 0) {
            for (PlayerData playerData : playerDataList) {
                if (playerData.id != null && playerData.connectionStatus != null) {
                    // The mapping is keyed by player id, and its View key is the seat box that
                    // holds the icon.
                    Map.Entry<View, FrameLayout> entry = gameFragment.getPlayerMapping().get(playerData.getPlayerId());
                    if (entry == null) {
                        TLog.i(TAG, String.format("Player %d does not belongs to current table %d", playerData.getPlayerId(), gameFragment.getTableId()));
                        continue;
                    }
                    if (playerData.connectionStatus.equalsIgnoreCase("DISCONNECTED")) {
                        enableNetworkConnectionStatus(entry.getKey());
                    } else {
                        resetNetworkConnectionStatus(entry.getKey());
                    }
                }
            }
        }
    }

    public void onConnectionStatusReceived(UpdateConnectionStatus connectionStatus) {
        Map.Entry<View, FrameLayout> entry = gameFragment.getPlayerMapping().get(connectionStatus.getPlayerId());

        if (entry == null) {
            TLog.i(TAG, String.format("Player %d does not belongs to current table %d", connectionStatus.getPlayerId(), gameFragment.getTableId()));
            return;
        }

        // The status is stored before the icon changes, so seat data matches the display.
        gameFragment.seatArrangement.setNetWorkStatus(connectionStatus.getPlayerId(), connectionStatus.getConnectionStatus());

        if (connectionStatus.getConnectionStatus().equalsIgnoreCase("DISCONNECTED")) {
            enableNetworkConnectionStatus(entry.getKey());

            if (gameFragment == null) {
                TLog.d(TAG, "gameFragment is null in onConnectionStatusReceived");
            }

            // The table state is requested only when the update names this fragment's table and
            // the context, network and socket are all available; otherwise the state of each is
            // just logged.
            if ((gameFragment != null) && (gameFragment.getTableId() == connectionStatus.getTableId())) {
                if (gameFragment.getContext() != null && gameFragment.socket != null && Utils.isNetworkAvailable(gameFragment.getContext()) && gameFragment.socket.isConnected()) {
                    gameFragment.getTableState();
                } else {
                    if (gameFragment.getContext() == null) {
                        TLog.d(TAG, "this.gameFragment.getContext() is null in onConnectionStatusReceived");
                        TLog.d(TAG, "Utils.isNetworkAvailable(this.gameFragment.getContext()): " + Utils.isNetworkAvailable(gameFragment.getContext()));
                    }
                    if (gameFragment.socket != null) {
                        TLog.d(TAG, "this.gameFragment.socket.isConnected(): " + gameFragment.socket.isConnected());
                    }
                    if (gameFragment.socket == null) {
                        TLog.d(TAG, "this.gameFragment.socket is null in onConnectionStatusReceived");
                    }
                }
            } else {
                TLog.d(TAG, "else 1 in onConnectionStatusReceived");
            }
        } else {
            resetNetworkConnectionStatus(entry.getKey());
        }
    }

    /**
     * Marks the local user as CONNECTED and hides their icon; does nothing when no user data is
     * loaded or the user has no seat here.
     */
    public void resetConnectionStatusForCurrentPlayer() {
        PlayerData playerData = PokerApplication.getInstance().getUserData();

        if (playerData == null) {
            return;
        }

        Map.Entry<View, FrameLayout> entry = gameFragment.getPlayerMapping().get(playerData.getPlayerId());

        if (entry == null) {
            return;
        }

        gameFragment.seatArrangement.setNetWorkStatus(playerData.getPlayerId(), "CONNECTED");

        resetNetworkConnectionStatus(entry.getKey());
    }

    /**
     * Covers seats 1 through 10 by position, whether or not a player sits there.
     */
    public void resetNetworkConnectionStatuses() {
        for (int i = 1; i < 11; i++) {
            View playerView = gameFragment.seatAdjustments.getPlayerView(i);
            View playerBoxLayout = gameFragment.seatAdjustments.getPlayerBoxLayout(i, playerView);
            resetNetworkConnectionStatus(playerBoxLayout);
        }
    }

    /**
     * INVISIBLE keeps the icon's space in the layout, so hiding it does not move the other views
     * in the seat box.
     */
    public void resetNetworkConnectionStatus(View playerBoxLayout) {
        ImageView networkDisconnectdImageview = (ImageView) playerBoxLayout.findViewById(R.id.no_network_iv);
        networkDisconnectdImageview.setVisibility(View.INVISIBLE);
    }

    private void enableNetworkConnectionStatus(View playerBoxLayout) {
        ImageView networkDisconnectdImageview = (ImageView) playerBoxLayout.findViewById(R.id.no_network_iv);
        networkDisconnectdImageview.setVisibility(View.VISIBLE);
    }
}
