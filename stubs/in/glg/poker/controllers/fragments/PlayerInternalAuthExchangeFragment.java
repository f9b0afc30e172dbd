// Stand-in for the poker game SDK (in.glg.poker, which no registry serves; a game engine isn't
// rebuilt): the poker lobby screen; no poker engine is here, so it says so.
package in.glg.poker.controllers.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class PlayerInternalAuthExchangeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        text.setGravity(Gravity.CENTER);
        text.setText("Poker games aren't available here.");
        return text;
    }
}
