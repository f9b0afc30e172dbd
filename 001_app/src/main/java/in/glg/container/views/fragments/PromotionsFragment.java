/*
 * Shows the promotion list and routes each tapped promotion to another screen or to its detail
 * page. When the view is created, optional arguments (promotion_id, title_name and
 * sub_redirect_type) trigger a single detail fetch. After that, the balance and the promotion list
 * are requested. The list is filtered to "general" promotions, logged in chunks and bound to a
 * RecyclerView. A tap is dispatched on the first segment of its deeplink. A successful detail
 * fetch opens ViewPromotionsFragment, using the title and sub-redirect held in title_global and
 * subredirect_global. The activity's top header is hidden while this fragment is attached and
 * shown again on detach.
 */
package in.glg.container.views.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gl.platformmodule.model.promotion.AllPromotion;
import com.gl.platformmodule.model.promotion.OnPromotionClickListener;
import com.gl.platformmodule.model.promotion.PromotionData;
import com.google.gson.Gson;

import in.glg.container.R;
import in.glg.container.databinding.FragmentPromotionsBinding;
import in.glg.container.listeners.EventType;
import in.glg.container.services.EventService;
import in.glg.container.utils.Utils;
import in.glg.container.viewmodels.PromotionViewModel;
import in.glg.container.views.activities.HomeActivity;
import in.glg.container.views.adapters.PromotionListAdapter;

import java.text.NumberFormat;
import java.util.Locale;

import org.json.JSONObject;

public class PromotionsFragment extends BaseFragment implements OnPromotionClickListener {
    PromotionViewModel promotionViewModel;
    RecyclerView rview;
    Context mContext;
    /**
     * Lives on the fragment instance, not the view. When the fragment returns from the back stack
     * and onViewCreated runs again, the arguments do not reopen the detail page.
     */
    boolean isBundleConsume = false;
    String title_global = "", subredirect_global = "";
    FragmentPromotionsBinding binding;
    private PromotionListAdapter promotionListAdapter;
    private static final String TAG = PromotionsFragment.class.getName();
    private static final String Event_TAG = "PromotionsScreen";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view;
        // Stored so that click handling after the view is gone can still use the context; it is
        // cast to HomeActivity further down.
        mContext = getContext();
        ((HomeActivity) getActivity()).hideTopHeader();
        view = inflater.inflate(R.layout.fragment_promotions, container, false);
        rview = (RecyclerView) view.findViewById(R.id.rv_promotion_list);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        promotionViewModel = new ViewModelProvider(this).get(PromotionViewModel.class);

        binding = FragmentPromotionsBinding.bind(view);
        binding.topBar.topBackHeaderText.setText(getResources().getString(R.string.promotions));
        // The add-cash header button is hidden here, although attachListener still wires a click
        // handler to it.
        binding.topBar.llAddCashHeaderAllgames.setVisibility(View.GONE);

        if (!isBundleConsume) {
            Bundle templateBundle = this.getArguments();
            if (templateBundle != null && templateBundle.containsKey("promotion_id") && templateBundle.containsKey("title_name")
                    && templateBundle.containsKey("sub_redirect_type")) {
                title_global = templateBundle.getString("title_name");
                subredirect_global = templateBundle.getString("sub_redirect_type");
                // promotion_id is passed as a string and must hold a decimal integer, since
                // Integer.parseInt throws otherwise. The result arrives through the detail
                // observer registered later in this method.
                promotionViewModel.getPromotionDetails(mContext, Integer.parseInt(templateBundle.getString("promotion_id")));
                isBundleConsume = true;
            }
        }

        handleBackButton(view);
        attachListener();
        setUpModelListeners();
        promotionViewModel.getBalance(requireContext());
        promotionViewModel.getPromotions(requireContext());
    }

    private void attachListener() {
        binding.topBar.llAddCashHeaderAllgames.setOnClickListener(v -> {
            EventService.onEvent(requireContext(), EventType.addCashClick, Event_TAG);
            launchFragment(new AddCashFragment(), AddCashFragment.class.getName());
        });
    }

    private void setUpModelListeners() {
        promotionViewModel.getPromotionsResLiveData().observe(getViewLifecycleOwner(), promotionsResFullApiResult -> {
            if (!promotionsResFullApiResult.isConsumed()) {
                if (promotionsResFullApiResult.isSuccess()) {
                    // Keeps only items whose menuName equals "general", ignoring case. Every other
                    // menu's promotions are dropped before display.
                    AllPromotion mAllPromotion=new AllPromotion();
                    for(PromotionData item:promotionsResFullApiResult.getResult().promotions){
                        if(item.menuName.equalsIgnoreCase("general")){
                            mAllPromotion.promotions.add(item);
                        }
                    }
                    Gson gson = new Gson();
                    try {
                        // Serialising and reparsing only feed the debug log. Any exception there
                        // is swallowed, so the adapter is still set.
                        String returnedData = new JSONObject(gson.toJson(mAllPromotion)).toString();
                        int maxLogSize = 1000;
                        // Logs the JSON in slices of at most 1000 characters. For a 2500-character
                        // string, i runs 0 to 2, giving slices 0–1000, 1000–2000 and 2000–2500,
                        // with the last end clamped to the length.
                        for (int i = 0; i <= returnedData.length() / maxLogSize; i++) {
                            int start = i * maxLogSize;
                            int end = (i + 1) * maxLogSize;
                            end = end > returnedData.length() ? returnedData.length() : end;
                            Log.e("PromoDebug", "all promotions=" + returnedData.substring(start, end));
                        }
                    } catch (Exception ignored) {
                    }

                    // A new adapter is built for every unconsumed successful result instead of
                    // updating the existing one.
                    promotionListAdapter = new PromotionListAdapter(requireContext(), mAllPromotion, this);
                    rview.setLayoutManager(new LinearLayoutManager(requireContext()));
                    rview.setAdapter(promotionListAdapter);
                } else if (promotionsResFullApiResult.isError()) {
                }
                promotionsResFullApiResult.setConsumed(true);
            }
        });

        promotionViewModel.getPlayerBalanceLiveData().observe(getViewLifecycleOwner(), playerBalanceResFullApiResult -> {
            if (!playerBalanceResFullApiResult.isConsumed()) {
                if (playerBalanceResFullApiResult.isSuccess()) {
                    setBalance(playerBalanceResFullApiResult.getResult().getPlayerBalance().toString());
                }
                playerBalanceResFullApiResult.setConsumed(true);
            }
        });

        promotionViewModel.getPromotionDetailsResLiveData().observe(getViewLifecycleOwner(), results -> {
            if (!results.isConsumed()) {
                if (results.isSuccess()) {
                    // The title and sub-redirect come from the fields, which are set either from
                    // the arguments or by the last onPromotionClick.
                    launchViewFragment(new ViewPromotionsFragment(), true, ViewPromotionsFragment.class.getName(), results.getResult().content, title_global, subredirect_global);
                }
                results.setConsumed(true);
            }
        });
    }

    private void setBalance(String balance) {
        try {
            NumberFormat format = NumberFormat.getInstance(new Locale("hi", "IN"));
            // The parsed Number is turned back into text and parsed as a double. For example,
            // "1500" becomes 1500.0 before Utils formats it. Any failure is only logged and leaves
            // the header text unchanged.
            Number number = format.parse(balance);
            double d = Double.parseDouble("" + number);
            String res = Utils.formatBlalanceInDecimeal(d);
            String amount = getResources().getString(R.string.rupee_symbol) + " " + res;
            binding.topBar.tvBalanceHeaderAllgames.setText("" + amount);
        } catch (Exception e) {
            Log.e(TAG, "exception in setBalance support number formate" + e.toString());
        }
    }

    private void handleBackButton(View view) {
        binding.topBar.topBackImage.setOnClickListener(view1 -> checkAndExecuteBackPress());

        // The root view must be focusable and hold focus for its key listener to receive the
        // hardware back key.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // While visible, the back key is consumed on both down and up, but acts only on
                // up, so one press pops once. Other keys return false. While not visible, every
                // key is consumed.
                if (isVisible()) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (event.getAction() == KeyEvent.ACTION_UP)
                            checkAndExecuteBackPress();
                    } else
                        return false;
                }
                return true;
            }
        });
    }

    private void checkAndExecuteBackPress() {
        hideKeyboard();
        // The isVisible guard stops a pop after the fragment has already left the screen, for
        // example when the back key and the top back image are both pressed.
        if (isVisible()) {
            executeBackStack(requireContext());
        }
    }

    @Override
    public void onPromotionClick(PromotionData promotionData) {
        String deeplanTag = "";
        // The deeplink has the form tag or tag/subredirect. For example, "promotion/abc" gives the
        // tag "promotion" and sets subredirect_global to "abc". Segments after the second are
        // ignored. With one segment, subredirect_global is cleared. An empty deeplink
        // gives an empty tag, which falls through to the detail fetch.
        String[] array = promotionData.deeplink.split("/");
        if (array.length > 1) {
            deeplanTag = array[0];
            subredirect_global = array[1];
        } else if (array.length == 1) {
            deeplanTag = array[0];
            subredirect_global = "";
        }
        title_global = promotionData.titleName;
        // Before routing, the support tab is recorded as the last checked tab and all tabs are
        // deselected.
        if (mContext != null) {
            ((HomeActivity) mContext).saveLastCheckedRadioButton(R.id.support);
            ((HomeActivity) mContext).unselectAllTabs();
        }

        // Tags are matched ignoring case. Any tag not listed falls to the final else, which
        // fetches the promotion details like the "promotion" tag does.
        if (deeplanTag.equalsIgnoreCase("deposit")) {
            EventService.onEvent(requireContext(), EventType.AddCash,Event_TAG);
            Bundle bundle=new Bundle();
            // The comingFromPromotions flag is passed to the opened screen in the bundle.
            bundle.putBoolean("comingFromPromotions",true);
            launchHomeContainerFragment(new AddCashFragment(), AddCashFragment.class.getName(),bundle);
        } else if (deeplanTag.equalsIgnoreCase("promotion")) {
            promotionViewModel.getPromotionDetails(mContext, promotionData.promotionId);
        } else if (deeplanTag.equalsIgnoreCase("myaccount")) {
            Bundle bundle=new Bundle();
            bundle.putBoolean("comingFromPromotions",true);
            launchHomeContainerFragment(new MyAccountFragment(), MyAccountFragment.class.getName(),bundle);
        } else if (deeplanTag.equalsIgnoreCase("raf")) {
            ((HomeActivity) mContext).findViewById(R.id.refer_earn).performClick();
        } else if (deeplanTag.equalsIgnoreCase("external")) {
            // The "external" tag opens externalUrl in whatever app handles ACTION_VIEW for that
            // URI.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(promotionData.externalUrl));
            ((HomeActivity) mContext).startActivity(browserIntent);
        } else if (deeplanTag.equalsIgnoreCase("leader_board")) {
            ((HomeActivity) mContext).findViewById(R.id.leaderboard).performClick();
        } else if (deeplanTag.equalsIgnoreCase("rummy")) {
            ((HomeActivity) mContext).findViewById(R.id.home).performClick();
        } else if (deeplanTag.equalsIgnoreCase("support")) {
            Bundle bundle = new Bundle();
            launchHomeContainerFragment(new SupportFragment(), SupportFragment.class.getName(), bundle);
        } else if (deeplanTag.equalsIgnoreCase("kyc")) {
            Bundle bundle = new Bundle();
            // tab_type "kyc" is passed so MyAccountFragment is opened through the activity's KYC
            // launcher with that tab type.
            bundle.putString("tab_type", "kyc");
            ((HomeActivity) mContext).launchKYCFragments(new MyAccountFragment(), MyAccountFragment.class.getName(), bundle);
        }
        else {
            promotionViewModel.getPromotionDetails(mContext, promotionData.promotionId);
        }
    }

    public void launchViewFragment(Fragment fragment, boolean addToBackStack, String tag, String contenthtml, String title, String sub_redirect) {
        Bundle bundle = new Bundle();
        // The detail screen gets the HTML content, the title and the sub-redirect under these
        // bundle keys.
        bundle.putString("content", contenthtml);
        bundle.putString("title", title);
        bundle.putString("sub_redirect_type", sub_redirect);
        fragment.setArguments(bundle);
        FragmentManager fragmentmanager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentmanager.beginTransaction();
        // Replacing in home_content_frame destroys this fragment's view. Going back recreates it,
        // which is why isBundleConsume must stay on the instance.
        fragmentTransaction.replace(R.id.home_content_frame, fragment, tag);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag);
        }
        // commitAllowingStateLoss does not throw if the activity has already saved its state, as
        // commit would. The transaction can then be lost when the state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onDetach() {
        // This pairs with hideTopHeader in onCreateView, so the header is restored once this
        // fragment leaves the activity.
        super.onDetach();
        ((HomeActivity) getActivity()).showTopHeader();
    }
}
