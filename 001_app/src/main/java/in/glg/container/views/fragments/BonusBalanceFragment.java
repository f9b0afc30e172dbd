/*
 * Shows the player's bonus details: when the view is created it asks a fragment-scoped
 * WalletViewModel for the pending bonus detail, and it renders the returned HTML in a WebView once
 * the LiveData reports success. The in_game_summary argument picks the header text and the value
 * passed to that request. The toolbar arrow and the hardware back key both pop the fragment from
 * its parent manager.
 */
package in.glg.container.views.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import in.glg.container.R;
import in.glg.container.databinding.FragmentBonusBalanceBinding;
import in.glg.container.viewmodels.WalletViewModel;

public class BonusBalanceFragment extends BaseFragment {

    FragmentBonusBalanceBinding binding;
    WalletViewModel walletViewModel;

    public static BonusBalanceFragment newInstance() {
        return new BonusBalanceFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        walletViewModel = new ViewModelProvider(this).get(WalletViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bonus_balance, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FragmentBonusBalanceBinding.bind(view);

        binding.topBar.llAddCashHeaderAllgames.setVisibility(View.GONE);
        binding.topBar.topBackImage.setOnClickListener(view1 -> checkAndExecuteBackPress());

        initiateListners();
        handleBackButton(view);

        // getArguments() is read without a null check, so the fragment must be launched with an
        // arguments Bundle. A value of 1 sets the header to "Instant Cash" and passes 1; any other
        // value, or a missing key, sets "Bonus" and passes 0.
        if(getArguments().getInt("in_game_summary", 0) == 1){
            binding.topBar.topBackHeaderText.setText("Instant Cash");
            int fromInGameSummary = getArguments().getInt("in_game_summary", 0);
            walletViewModel.getPendingBonusDetail(getActivity(), fromInGameSummary);
        }else {
            binding.topBar.topBackHeaderText.setText("Bonus");
            walletViewModel.getPendingBonusDetail(getActivity(), 0);
        }
    }

    private void initiateListners() {
        // The observer is bound to this fragment's view lifecycle.
        walletViewModel.getBonusProfileLiveData().observe(getViewLifecycleOwner(), result -> {
            if (result.isSuccess()) {
                Log.d("Bug_testin","Response");
                binding.playerBonusInfoWebview.getSettings().setUseWideViewPort(false);

                // With a null base URL the page loads as about:blank, so the HTML is shown without
                // an origin.
                binding.playerBonusInfoWebview.loadDataWithBaseURL(null,
                        result.getResult().bounuscontent, "text/html",
                        "utf-8", null);
            }
        });
    }

    private void handleBackButton(View view) {

        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();

        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Back is consumed on both key down and key up but pops only on up, so one press
                // pops once; only this path sets WalletFragment.isComingFromBonusBalance, not the
                // toolbar arrow. While hidden, every key is consumed.
                if (isVisible()) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            WalletFragment.isComingFromBonusBalance = true;
                            if (event.getAction() == KeyEvent.ACTION_UP) checkAndExecuteBackPress();
                            return true;

                    }
                    return false;
                }
                return true;
            }
        });
    }


    /**
     * The visibility check stops a pop when this fragment is no longer showing.
     */
    public void checkAndExecuteBackPress() {
        if (isVisible()) {
            getParentFragmentManager().popBackStack();
        }
    }


}
