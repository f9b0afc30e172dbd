// Stand-in for the poker game SDK (in.glg.poker, which no registry serves; a game engine isn't
// rebuilt): the poker lobby screen. No poker engine is here, so it says so; as the SDK's lobby does,
// it asks the host for the promotions to show (requestPromotionData) and its add-cash button asks
// the host to open add cash (addCashClicked).
package in.glg.poker.controllers.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gl.platformmodule.core.interfaces.IGameEventListner;
import com.gl.platformmodule.core.models.SdkEvent;

import org.json.JSONArray;

import java.util.HashMap;

import in.glg.poker.PokerInstance;

public class PlayerInternalAuthExchangeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout lobby = new LinearLayout(inflater.getContext());
        lobby.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(inflater.getContext());
        text.setText("Poker games aren't available here.");
        lobby.addView(text);
        LinearLayout promotions = new LinearLayout(inflater.getContext());
        promotions.setOrientation(LinearLayout.VERTICAL);
        lobby.addView(promotions);
        IGameEventListner host = PokerInstance.getInstance().getGameEventListener();
        Button addCash = new Button(inflater.getContext());
        addCash.setText("Add cash");
        addCash.setOnClickListener(v -> host.onEvent(SdkEvent.addCashClicked, new HashMap<>(), result -> { }));
        lobby.addView(addCash);
        Handler main = new Handler(Looper.getMainLooper());
        host.onEvent(SdkEvent.requestPromotionData, new HashMap<>(), result -> main.post(() -> {
            JSONArray list = result.optJSONArray("promotions");
            promotions.removeAllViews();
            for (int i = 0; list != null && i < list.length(); i++) {
                TextView title = new TextView(promotions.getContext());
                title.setText(list.optJSONObject(i).optString("titleName"));
                promotions.addView(title);
            }
        }));
        return lobby;
    }
}
