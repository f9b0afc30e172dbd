/*
 * Shows one FAQ category as server-supplied HTML in a WebView, under a header with the category
 * title and the user's live balance. The category index from the "position" argument picks both a
 * content key and a title from faq_cat_items. The key is sent to
 * CommonViewModel.getPromotionContent, and a loading indicator stays up until that LiveData
 * delivers. A fresh balance result is written into the shared Utils.userBalance before the header
 * is redrawn. The add-cash area opens AddCashFragment, and back handling goes through
 * checkAndExecuteBackPress.
 */
package in.glg.container.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProvider;

import com.gl.platformmodule.core.TLog;

import in.glg.container.R;
import in.glg.container.databinding.FragmentFaqBinding;
import in.glg.container.listeners.EventType;
import in.glg.container.services.EventService;
import in.glg.container.utils.Utils;
import in.glg.container.viewmodels.CommonViewModel;
import in.glg.container.views.activities.HomeActivity;

import java.text.NumberFormat;
import java.util.Locale;

public class FaqFragement extends BaseFragment {
    private static final String TAG = FaqFragement.class.getName();
    CommonViewModel commonViewModel;
    FragmentFaqBinding binding;
    /**
     * This private field hides the inherited context field; it is set in onAttach, set again to
     * the activity in onCreateView, and cast to HomeActivity in launchHelpFragment.
     */
    private Context context;


    private ListView mFaqList;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_faq, container, false);
        context = getActivity();
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);

        // binding must exist before setBalance, attachListener and handleBackButton, which all
        // write through it.
        binding = FragmentFaqBinding.bind(view);
        setBalance(Utils.getUserBalance());
        attachListener();
        handleBackButton(view);
        // Both observers are tied to the view lifecycle, so they stop receiving results once this
        // view is destroyed.
        setUpModelListeners();
        commonViewModel.getBalance(requireContext(), true);
        // The list container is hidden and the web-view container is shown, because this screen
        // renders its content only as HTML.
        binding.faqListLl.setVisibility(View.GONE);
        binding.faqWebSv.setVisibility(View.VISIBLE);
        // Arguments are required here; without a bundle this line throws NullPointerException.
        int position = getArguments().getInt("position");
        String[] faq_categories = getContext().getResources().getStringArray(R.array.faq_cat_items);
        String key="faq_account_related";
        String title = faq_categories[0];
        // Positions 0 to 7 select a key and the matching faq_categories entry; any other value
        // keeps the account-related defaults set above, so 9 still loads "faq_account_related"
        // with the first title.
        switch (position) {
            case 0:
                key="faq_account_related";
                title = faq_categories[0];
                break;
            case 1:
                key="faq_general_enquiry";
                title = faq_categories[1];
                break;
            case 2:
                key="faq_others";
                title = faq_categories[2];
                break;
            case 3:
                key="faq_kyc";
                title = faq_categories[3];
                break;
            case 4:
                key="faq_deposit";
                title = faq_categories[4];
                break;
            case 5:
                key="faq_withdrawal";
                title = faq_categories[5];
                break;
            case 6:
                key="faq_gameplay_issues";
                title = faq_categories[6];
                break;
            case 7:
                key="faq_tds";
                title = faq_categories[7];
                break;
        }
        binding.topBar.topBackHeaderText.setText(title + "");
        commonViewModel.getPromotionContent(getActivity(),key,0);
        // Loading starts after the request is issued and is cleared at the top of the
        // promotion-content observer on both success and failure.
        showLoading();
        return view;
    }

    private void setBalance(String mBalance) {
        try {
            double balance = Double.parseDouble(NumberFormat.getInstance(new Locale("hi", "IN")).parse(mBalance) + "");
            String formattedBalance = Utils.formatBlalanceInDecimeal(balance);
            mBalance = getResources().getString(R.string.rupee_symbol) + " " + formattedBalance;
            binding.topBar.tvBalanceHeaderAllgames.setText("" + mBalance);
        }catch (Exception ex){
            Log.e(TAG,"exception in setBalance support number formate"+ex.toString());
        }
    }

    private void setUpModelListeners() {

        commonViewModel.getPlayerBalanceLiveData().observe(getViewLifecycleOwner(), balanceApiResult -> {
            // The consumed flag stops a result that LiveData redelivers, such as after the view is
            // recreated, from being applied twice.
            if (!balanceApiResult.isConsumed()) {
                if (balanceApiResult.isSuccess()) {
                    // Writing to the shared static means later calls to Utils.getUserBalance,
                    // including the one in FaqCategoryFragment, return this value.
                    Utils.userBalance = balanceApiResult.getResult().getPlayerBalance().toString();
                    setBalance(Utils.getUserBalance());

                }
                balanceApiResult.setConsumed(true);
            }
        });

        commonViewModel.getPromotionContent().observe(getViewLifecycleOwner(), apiResult -> {
            hideLoading();
            if (apiResult.isSuccess()) {
                // A success with no content, or a detached fragment, leaves the WebView empty; the
                // loading indicator is already gone.
                if (getActivity()==null || apiResult.getResult().promotionContent ==null)
                    return;
                binding.clubInfoWebview.getSettings().setUseWideViewPort(false);
                binding.clubInfoWebview.loadDataWithBaseURL(null, apiResult.getResult().promotionContent, "text/html", "utf-8", null);
                binding.clubInfoWebview.getSettings().setJavaScriptEnabled(true);
                binding.clubInfoWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                binding.clubInfoWebview.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Loading the URL here and returning true keeps tapped links inside this
                        // WebView instead of handing them to another app.
                        view.loadUrl(url);
                        return true;
                    }
                });
            } else {
                // 408: network timeout
                if (apiResult.getErrorCode() == 408) {
                    TLog.e("network error", "" + apiResult.getErrorCode());
                    showNoInternetDialog(context);
                } else {
                    // This guard comes before the toast because requireContext throws once the
                    // fragment is detached.
                    if(getActivity()==null || getActivity().isFinishing())
                        return;
                    showShortToast(requireContext(), apiResult.getErrorMessage());

                }
            }
        });


    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void attachListener() {
        binding.topBar.llAddCashHeaderAllgames.setOnClickListener(view -> {
            // The click is logged as an addCashClick event tagged with this class name before
            // AddCashFragment opens.
            EventService.onEvent(requireContext(), EventType.addCashClick,TAG);
            launchFragment(new AddCashFragment(), AddCashFragment.class.getName());
        });
    }

    public void launchHelpFragment(int position) {
        HelpFragment currentFragment = new HelpFragment();
        Bundle bundle = new Bundle();
        // HelpFragment uses this "position" as an index into both faq_items and faq_answer_items.
        bundle.putInt("position", position);
        currentFragment.setArguments(bundle);
        ((HomeActivity) context).launchSecondaryFragments(currentFragment, HelpFragment.class.getName());
    }

    private void handleBackButton(View view) {
        binding.topBar.topBackImage.setOnClickListener(dialogView -> {
            checkAndExecuteBackPress();
        });
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (isVisible()){
                    if (keyCode != KeyEvent.KEYCODE_BACK) {
                        return false;
                    } else {
                        // Key-down is swallowed, so a single back press acts once, on key-up.
                        if (event.getAction() != KeyEvent.ACTION_UP) {
                            return true;
                        }
                        checkAndExecuteBackPress();
                    }
                }
                // When the fragment is not visible, every key event is reported as handled.
                return true;
            }
        });

    }
    public void checkAndExecuteBackPress(){
        hideKeyboard();
        // Only a visible fragment pops the back stack; a hidden one just closes the keyboard.
        if (isVisible()){
            executeBackStack(requireContext());
        }
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }




}
