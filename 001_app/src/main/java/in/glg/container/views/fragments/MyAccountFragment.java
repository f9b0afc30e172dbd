/*
 * Shows the account screen: a balance header plus three tabs (Personal Details, KYC, Bank
 * Details), each of which swaps a child fragment into R.id.fl_account_overview. onViewCreated sets
 * things up in a fixed order: bind the view, show the cached balance, reset the tabs, wire back
 * handling, click listeners and the balance observer, request a fresh balance, and only then pick
 * the first tab. The tab listeners share selectedTab so that a tab already shown is not
 * relaunched. The host HomeActivity's bottom bar is hidden on resume and shown again on stop and
 * detach.
 */
package in.glg.container.views.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.gl.platformmodule.model.AppState;
import com.gl.platformmodule.model.playerpofile.PlayerProfileResponse;

import in.glg.container.R;
import in.glg.container.databinding.FragmentMyAccountBinding;
import in.glg.container.listeners.EventType;
import in.glg.container.services.EventService;
import in.glg.container.utils.Utils;
import in.glg.container.viewmodels.CommonViewModel;
import in.glg.container.views.activities.HomeActivity;

import java.text.NumberFormat;
import java.util.Locale;

public class MyAccountFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Read only by selectInitTab. The default "profile", or any value other than "kyc", opens
     * Personal Details. "kyc", compared case-insensitively, opens KYC or Personal Details
     * depending on the cached date of birth.
     */
    String initFrom = "profile";
    private static final String TAG = MyAccountFragment.class.getName();

    private static final String Event_TAG = "ProfileScreen";


    CommonViewModel commonViewModel;
    /**
     * 0 means no child has been launched yet, and 1 to 3 match tab1 to tab3. Because it starts at
     * 0, the first click on any tab always launches that tab's child.
     */
    int selectedTab = 0;
    FragmentMyAccountBinding myAccountBinding;

    public MyAccountFragment() {
    }

    /**
     * The value is kept only in the field and not in the arguments Bundle. If Android recreates
     * the fragment through the no-arg constructor, initFrom falls back to "profile".
     */
    public MyAccountFragment(String initFrom) {
        this.initFrom = initFrom;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the getBalance and getProfile calls use the same instance
        // that attachResponseListeners observes.
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_my_account, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every later method uses myAccountBinding, so none of them may run before this bind.
        myAccountBinding = FragmentMyAccountBinding.bind(view);
        myAccountBinding.topBar.topBackHeaderText.setText("My Account");
        // attachListener, called further down, sets this back to GONE, so the add-cash button ends
        // up hidden once onViewCreated finishes.
        myAccountBinding.topBar.llAddCashHeaderAllgames.setVisibility(View.VISIBLE);
        // Shows the cached balance at once; the refreshed value comes later through the observer
        // in attachResponseListeners.
        setBalance(Utils.getUserBalance());
        init();
        if (Utils.IS_PLAYSTORE) {
            handleUIForPlayStore();
        }
        handleBackButton(view);

        attachListener();
        attachResponseListeners();
        // The observer is registered on the line before, so the reply to this request is rendered
        // in the header.
        commonViewModel.getBalance(requireContext(), true);
        // Runs last because performClick only does something once attachListener has set the tab
        // listeners.
        selectInitTab();

    }

    /**
     * Parses the text with the hi-IN NumberFormat, so Indian grouping is accepted: "1,23,456.5"
     * becomes 123456.5. The result is reformatted through Utils and prefixed with the rupee
     * symbol. If anything throws, such as text that cannot be parsed, the exception is logged and
     * the header keeps its previous text.
     */
    private void setBalance(String balance) {
        try {

            // parse returns a Number, which is turned into a double through its string form. For
            // example "1,500" gives the Long 1500, then "1500", then 1500.0.
            String bal = Utils.formatBlalanceInDecimeal(Double.valueOf(Double.parseDouble("" + NumberFormat.getInstance(new Locale("hi", "IN")).parse(balance))));
            String rupeeSymbol = getResources().getString(R.string.rupee_symbol);
            bal = rupeeSymbol + " " + bal;

            myAccountBinding.topBar.tvBalanceHeaderAllgames.setText("" + bal);


        } catch (Exception e) {
            Log.e(TAG, "exception in setBalance support number formate" + e.toString());
        }


    }

    /**
     * Runs only on Play Store builds. It starts a profile fetch and hides the whole tab header, so
     * the user sees only the child that selectInitTab opens.
     */
    private void handleUIForPlayStore() {
        commonViewModel.getProfile(this.requireContext());
        //hide header
        myAccountBinding.headerTabsTop.headerLayout.setVisibility(View.GONE);

    }

    private void selectInitTab() {
        // On the KYC path, a cached profile with a non-empty date of birth opens KYC, and
        // otherwise Personal Details opens. If there is no cached profile, no tab is clicked and
        // the container stays empty.
        if (initFrom.equalsIgnoreCase("kyc")) {
            PlayerProfileResponse responseResult = AppState.getPlayerProfileCacheData(true);

            if (responseResult != null) {
                if (responseResult.basicProfile.dateOfBirth != null && responseResult.basicProfile.dateOfBirth.length() != 0) {
                    myAccountBinding.headerTabsTop.tab2.performClick();
                } else {
                    myAccountBinding.headerTabsTop.tab1.performClick();
                }
            }

        } else {
            myAccountBinding.headerTabsTop.tab1.performClick();
        }
    }

    /**
     * Makes all three tabs visible, labels them, and leaves them in the unselected style until
     * selectInitTab clicks one.
     */
    private void init() {
        myAccountBinding.headerTabsTop.tab1.setVisibility(View.VISIBLE);
        myAccountBinding.headerTabsTop.tab2.setVisibility(View.VISIBLE);
        myAccountBinding.headerTabsTop.tab3.setVisibility(View.VISIBLE);

        myAccountBinding.headerTabsTop.tab1Tv.setText("Personal Details");
        myAccountBinding.headerTabsTop.tab2Tv.setText("KYC");
        myAccountBinding.headerTabsTop.tab3Tv.setText("Bank Details");

        unSelectAllTabs();
    }

    /**
     * Sets every tab to white, normal-weight text on the unselected background. A tab listener
     * then swaps in the selected background for its own tab; its text colour stays white either
     * way.
     */
    private void unSelectAllTabs() {
        myAccountBinding.headerTabsTop.tab1Tv.setTextColor(getContext().getResources().getColor(R.color.white));
        myAccountBinding.headerTabsTop.tab2Tv.setTextColor(getContext().getResources().getColor(R.color.white));
        myAccountBinding.headerTabsTop.tab3Tv.setTextColor(getContext().getResources().getColor(R.color.white));

        myAccountBinding.headerTabsTop.tab1.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.game_type_side_screen_unselected_bg));
        myAccountBinding.headerTabsTop.tab2.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.game_type_side_screen_unselected_bg));
        myAccountBinding.headerTabsTop.tab3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.game_type_side_screen_unselected_bg));

        myAccountBinding.headerTabsTop.tab1Tv.setTypeface(null, Typeface.NORMAL);
        myAccountBinding.headerTabsTop.tab2Tv.setTypeface(null, Typeface.NORMAL);
        myAccountBinding.headerTabsTop.tab3Tv.setTypeface(null, Typeface.NORMAL);
    }


    @Override
    public void onClick(View v) {

    }

    private void attachResponseListeners() {
        // Bound to the view lifecycle. The consumed flag makes each result count once, so a result
        // delivered again to a new view is ignored. On success the balance goes into
        // Utils.userBalance and is re-rendered from there; failures are only marked consumed.
        commonViewModel.getPlayerBalanceLiveData().observe(getViewLifecycleOwner(), playerBalanceDTOApiResult -> {
            if (playerBalanceDTOApiResult.isConsumed()) return;
            if (playerBalanceDTOApiResult.isSuccess()) {
                Utils.userBalance = playerBalanceDTOApiResult.getResult().getPlayerBalance().toString();
                setBalance(Utils.getUserBalance());
            }


            playerBalanceDTOApiResult.setConsumed(true);
        });

    }

    private void attachListener() {
        myAccountBinding.topBar.llAddCashHeaderAllgames.setVisibility(View.GONE);
        // The listener stays attached even though the button is hidden above, so it works if the
        // button is shown again.
        myAccountBinding.topBar.llAddCashHeaderAllgames.setOnClickListener(v -> {
            EventService.onEvent(requireContext(), EventType.addCashClick, Event_TAG);
            launchFragment(new AddCashFragment(), AddCashFragment.class.getName());
        });

        // Each tab listener restyles the tabs first, then launches its child only when that tab is
        // not already selected, so repeated clicks do not replace the child again. Tabs 1 and 2
        // log an analytics event; tab 3 logs none.
        myAccountBinding.headerTabsTop.tab1.setOnClickListener(v -> {
            unSelectAllTabs();
            myAccountBinding.headerTabsTop.tab1Tv.setTextColor(getContext().getResources().getColor(R.color.white));
            myAccountBinding.headerTabsTop.tab1.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.game_type_selected_side_screen_bg));
            if (selectedTab != 1) {
                EventService.onEvent(requireContext(), EventType.ProfileOverview, Event_TAG);
                launchFragment(new AccountOverviewFragment(), AccountOverviewFragment.class.getName(), R.id.fl_account_overview);
                selectedTab = 1;
            }
        });

        myAccountBinding.headerTabsTop.tab2.setOnClickListener(v -> {
            unSelectAllTabs();
            myAccountBinding.headerTabsTop.tab2Tv.setTextColor(getContext().getResources().getColor(R.color.white));
            myAccountBinding.headerTabsTop.tab2.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.game_type_selected_side_screen_bg));
            if (selectedTab != 2) {
                EventService.onEvent(requireContext(), EventType.KYC, Event_TAG);
                launchFragment(new UpdateKYCDocumentsFragmentNew(), UpdateKYCDocumentsFragmentNew.class.getName(), R.id.fl_account_overview);
                selectedTab = 2;
            }
        });

        myAccountBinding.headerTabsTop.tab3.setOnClickListener(v -> {
            unSelectAllTabs();
            myAccountBinding.headerTabsTop.tab3Tv.setTextColor(getContext().getResources().getColor(R.color.white));
            myAccountBinding.headerTabsTop.tab3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.game_type_selected_side_screen_bg));
            if (selectedTab != 3) {
                launchFragment(new BankingDetailsFragment(), BankingDetailsFragment.class.getName(), R.id.fl_account_overview);
                selectedTab = 3;
            }
        });

    }


    /**
     * Both the header back image and the hardware back key lead to checkAndExecuteBackPress. The
     * root view is made focusable and asks for focus so that key events reach its OnKeyListener.
     */
    private void handleBackButton(View view) {
        myAccountBinding.topBar.topBackImage.setOnClickListener(view1 -> {
            checkAndExecuteBackPress();
        });
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // While the fragment is visible, keys other than back return false and pass on.
                // Back is consumed on both down and up but acts only on ACTION_UP, so one press
                // pops once. While hidden, every key is consumed.
                if (isVisible()) {
                    if (keyCode != KeyEvent.KEYCODE_BACK) {
                        return false;
                    } else if (event.getAction() == KeyEvent.ACTION_UP) {
                        MyAccountFragment.this.checkAndExecuteBackPress();
                    }
                }
                return true;
            }
        });

    }

    private void checkAndExecuteBackPress() {
        if (this.isVisible()) {
            executeBackStack(this.requireContext());
        }
    }

    /**
     * Replaces the content of the given container in the child fragment manager.
     * commitAllowingStateLoss lets the commit run after state has been saved, but such a
     * transaction can be lost if the state is restored.
     */
    public void launchFragment(Fragment fragment, String tag, int container) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(container, fragment, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A failed cast or a null activity is swallowed, so the bottom bar is simply left as it
        // was.
        try {
            ((HomeActivity) getActivity()).hideBottomBar();
        } catch (Exception e) {

        }

    }

    @Override
    public void onDetach() {
        try {
            ((HomeActivity) getActivity()).showBottomBar();
            if (getArguments() != null) {
                if (getArguments().getBoolean("comingFromPromotions")) {

                }
            }
        } catch (Exception e) {

        }

        super.onDetach();
    }

    @Override
    public void onStop() {
        // The bar is also shown in onDetach, so leaving the screen restores it even before the
        // fragment detaches.
        try {
            ((HomeActivity) getActivity()).showBottomBar();
        } catch (Exception e) {

        }

        super.onStop();
    }

}
