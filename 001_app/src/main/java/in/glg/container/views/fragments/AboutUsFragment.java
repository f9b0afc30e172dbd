/*
 * Shows the About Us screen: a top bar with a back arrow and, outside Play Store builds, the
 * player's rupee balance, then server-supplied HTML content and a play-now button. onViewCreated
 * wires everything in order. It binds the views, hides the activity's top header and registers the
 * LiveData observers, then fires the balance and content requests whose results those observers
 * render. Back handling goes through checkAndExecuteBackPress from both the header arrow and the
 * hardware back key. onDetach restores the top header that onViewCreated hid.
 */
package in.glg.container.views.fragments;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;

import in.glg.container.R;
import in.glg.container.databinding.FragmentAboutUsBinding;
import in.glg.container.listeners.EventType;
import in.glg.container.services.EventService;
import in.glg.container.utils.Utils;
import in.glg.container.viewmodels.CommonViewModel;
import in.glg.container.views.activities.HomeActivity;

import java.io.IOException;
import java.io.InputStream;
import java.text.NumberFormat;
import java.util.Locale;

public class AboutUsFragment extends BaseFragment {
    private static final String TAG = AboutUsFragment.class.getName();
    private TextView show_text;
    private Button play_now_btn;
    FragmentAboutUsBinding binding;
    CommonViewModel commonViewModel;
    TextView topBackHeaderText;
    LinearLayout ll_About_Us_Layout;
    TextView tab1_tv;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_about_us, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment through ViewModelProvider(this), so the balance and content
        // LiveData live as long as this fragment, not the activity.
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        binding = FragmentAboutUsBinding.bind(view);
        ((HomeActivity) getActivity()).hideTopHeader();
        setupTabListener();

        binding.topBar.topBackHeaderText.setText(getResources().getString(R.string.about_us));

        // The cached balance is shown at once so the header is not blank; the observer overwrites
        // it when the getBalance request below returns.
        if (!Utils.IS_PLAYSTORE) {
            binding.topBar.llAddCashHeaderAllgames.setVisibility(View.VISIBLE);
            setBalance(Utils.getUserBalance());
        } else {
            binding.topBar.llAddCashHeaderAllgames.setVisibility(View.GONE);
        }

        handleBackButton(view);
        attachListener();
        setUpModelListeners();

        binding.playNowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Clicking the activity's home view reuses its navigation; if the view is
                    // absent or the activity is not a HomeActivity, the exception is swallowed and
                    // the tap does nothing.
                    View homeView = ((HomeActivity)getActivity()).findViewById(R.id.home);
                    homeView.performClick();
                }catch (Exception e){

                }

            }
        });
        // The result is delivered through the player-balance observer registered in
        // setUpModelListeners, which updates both Utils.userBalance and the header.
        commonViewModel.getBalance(requireContext(),true);
        displayHowToPlayForAboutUs();

    }

    private void attachListener() {
        binding.topBar.llAddCashHeaderAllgames.setOnClickListener(view -> {
            // The header is GONE in Play Store builds, but the flag is checked again so the
            // add-cash event and AddCashFragment are never reached there.
            if (!Utils.IS_PLAYSTORE) {
                EventService.onEvent(requireContext(), EventType.addCashClick,TAG);
                launchFragment(new AddCashFragment(), AddCashFragment.class.getName());
            }
        });
    }

    private void setUpModelListeners() {
        commonViewModel.getPlayerBalanceLiveData().observe(getViewLifecycleOwner(), result -> {
            // The consumed flag makes each balance result apply once; a result that was already
            // handled and is redelivered to a new observer is skipped.
            if (!result.isConsumed()) {
                if (result.isSuccess()) {
                    Utils.userBalance = result.getResult().getPlayerBalance().toString();
                    setBalance(Utils.getUserBalance());
                }
                result.setConsumed(true);
            }
        });
        commonViewModel.getPromotionContent().observe(getViewLifecycleOwner(),result -> {
            if (result.isSuccess()) {
                // The content is treated as HTML, so markup from the server becomes styled text. A
                // failed result leaves the previous text in place.
                binding.showText.setText(Html.fromHtml(result.getResult().promotionContent));
            }
        });
    }

    private void displayHowToPlayForAboutUs() {
        if (Utils.isNetworkAvailable(getActivity())) {
            // Play Store builds request the "about_us_free" content key and all others request
            // "about_us". Without a network connection no request is sent and only a toast
            // appears.
            String about = Utils.IS_PLAYSTORE ? "about_us_free" : "about_us";
            commonViewModel.getPromotionContent(getActivity(), about, 0);
        } else {
            Toast.makeText(getActivity(), "Please check your network connection and try again", Toast.LENGTH_LONG).show();
        }
    }

    private void setupTabListener() {

    }

    private void setSelectedTabBackground(TabLayout.Tab tab) {

    }

    private void handleBackButton(View view) {
        // The view is made focusable and given focus because a View only receives key events while
        // it holds focus.
        binding.topBar.topBackImage.setOnClickListener(view1 -> checkAndExecuteBackPress());
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {

            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (isVisible()) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // Acting only on ACTION_UP makes one back press run
                        // checkAndExecuteBackPress once instead of twice for the down and up
                        // events. Other keys return false while visible so they propagate.
                        if (event.getAction() == KeyEvent.ACTION_UP) checkAndExecuteBackPress();
                    } else {
                        return false;
                    }
                }
                return true;
            }
        });
    }

    public void checkAndExecuteBackPress() {
        // The visibility guard keeps a back press from popping the back stack when this fragment
        // is not the one on screen.
        if(isVisible()){
            executeBackStack(requireContext());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ((HomeActivity)getActivity()).showTopHeader();
    }

    private String fetchContentForTabs(String strFileName) {
        String json = "";
        try {
            InputStream is = getActivity().getAssets().open(strFileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer);
        } catch (IOException ex) {
            ex.printStackTrace();
            return "";
        }

        return json;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Focus and the key listener are set again on every resume, replacing the listener from
        // handleBackButton with the same logic, so back keeps working after another screen took
        // focus.
        getView().setFocusable(true);
        try{
            ((HomeActivity)getActivity()).hideBottomBar();
        }catch (Exception e){}
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {

            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (isVisible()) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (event.getAction() == KeyEvent.ACTION_UP) checkAndExecuteBackPress();
                    } else {
                        return false;
                    }
                }
                return true;
            }
        });

    }

    /**
     * Parses the balance with the hi-IN number format, for example "1,234.50" becomes 1234.5,
     * formats it through Utils and prefixes the rupee symbol resource. A parse failure is logged
     * and leaves the header text unchanged.
     */
    private void setBalance(String balance) {
        try {
            Double totalCurrentBalance;
            NumberFormat f = NumberFormat.getInstance(new Locale("hi", "IN"));
            Number m = f.parse(balance);
            totalCurrentBalance = Double.parseDouble(m + "");
            balance = Utils.formatBlalanceInDecimeal(totalCurrentBalance);
            balance = getResources().getString(R.string.rupee_symbol) + " " + balance;
            binding.topBar.tvBalanceHeaderAllgames.setText("" + balance);
        } catch (Exception e) {
            Log.e(TAG, "exception in setBalance support number formate"+e.toString());
        }
    }
}
