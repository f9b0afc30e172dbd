/*
 * Runs the refer-and-earn screen. Three header tabs switch between how-it-works content, invited
 * friends and earnings, and each tab is filled from ReferEarnViewModel results observed as
 * LiveData. onCreateView builds the lists and registers the observers before it fires the network
 * requests; each observer skips a result already marked consumed and marks it after handling. The
 * share text comes from a string template or from promotion details, and the referral code is put
 * into it whichever of the two arrives first. Sharing sends that text, with an image written to
 * MediaStore, either straight to WhatsApp or through the system chooser, and the host must be a
 * HomeActivity whose header and bars are hidden on open and restored on stop and detach.
 */
package in.glg.container.views.fragments;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.gl.platformmodule.model.Datum;
import com.gl.platformmodule.model.DatumInvite;
import com.gl.platformmodule.model.ReferralSummaryRes;
import com.gl.platformmodule.model.promotion.AllPromotion;
import com.gl.platformmodule.model.promotion.PromotionData;
import com.google.gson.Gson;

import in.glg.container.R;
import in.glg.container.databinding.BtmDialogListBinding;
import in.glg.container.databinding.FragmentReferAFriendBinding;
import in.glg.container.listeners.EventType;
import in.glg.container.services.EventService;
import in.glg.container.utils.Utils;
import in.glg.container.viewmodels.CommonViewModel;
import in.glg.container.viewmodels.ReferEarnViewModel;
import in.glg.container.views.activities.HomeActivity;
import in.glg.container.views.adapters.ReferEarnAdapter;
import in.glg.container.views.adapters.ReferInvitedListAdapter;
import in.glg.container.views.adapters.ReferMyEarningsAdapter;

import java.io.OutputStream;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Screen for a user's referral code, invited friends and referral earnings. State lives in plain
 * fields that the LiveData observers, the click listeners and the share helpers all read and write
 * on the main thread.
 */
public class ReferAFriendFragment extends BaseFragment {
    /**
     * Screen tag passed with every EventService.onEvent call from this screen.
     */
    private static final String Event_TAG = "ReferScreen";
    private static final String TAG = ReferAFriendFragment.class.getName();

    /**
     * View binding inflated in onCreateView; every view access in this class goes through it, so
     * it must be set before init() and the listeners run.
     */
    FragmentReferAFriendBinding binding;
    /**
     * Binding of the current "view all" dialog. showEarnings replaces it on each open, and
     * setUpRvBtmDialog reads it.
     */
    BtmDialogListBinding btmDialogListBinding;
    /**
     * Adapter over ref_list, the non-pending referrals. setUpRvBtmDialog reassigns it to the
     * dialog's adapter, after which the ref-list observer's notifyDataSetChanged() reaches that
     * dialog adapter.
     */
    private ReferEarnAdapter referEarnAdapter;
    /**
     * Adapter over pending_ref_list. Like referEarnAdapter, setUpRvBtmDialog reassigns it when the
     * pending "view all" dialog opens.
     */
    private ReferEarnAdapter referEarnListAdapter;
    private ReferInvitedListAdapter referInvitedListAdapter;
    /**
     * One adapter per earnings window (today, last 7 days, last 90 days). Each is rebuilt whenever
     * populateDetails or showAllMyEarnings swaps the list or the display mode.
     */
    private ReferMyEarningsAdapter refertodayEarningsAdapter,referlast7EarningsAdapter,referlast90EarningsAdapter;
    /**
     * Scoped to this fragment through ViewModelProvider(this), so its LiveData outlives the view
     * but not the fragment.
     */
    ReferEarnViewModel referEarnViewModel;
    CommonViewModel commonViewModel;
    /**
     * Remembers which share ("whatsapp" or "multi") asked for storage permission, so the
     * permission callback can resume that same share. It stays "" until a share asks.
     */
    String called_permission_name = "";
    /**
     * Both lists are shared by reference with the adapters built in setUpRv and setUpRvPending, so
     * the ref-list observer must clear and refill them rather than assign new lists.
     */
    List<Datum> ref_list = new ArrayList<>(), pending_ref_list = new ArrayList<Datum>();
    /**
     * Replaced by reference when invite data arrives. The invited-friends adapter is then rebuilt,
     * and the tab2 click reads its size to choose the empty or the filled layout.
     */
    List<DatumInvite> ref_invite_list = new ArrayList<DatumInvite>();
    /**
     * Earnings filtered to entries the Utils date check counts as today. populateDetails replaces
     * it, and the tab3 click reads its size.
     */
    List<ReferralSummaryRes> ref_currentdate_list = new ArrayList<ReferralSummaryRes>();
    List<ReferralSummaryRes> ref_last7days_list = new ArrayList<ReferralSummaryRes>();
    List<ReferralSummaryRes> ref_last90days_list = new ArrayList<ReferralSummaryRes>();

    Dialog  earningsDialog;
    /**
     * code stays "" until the referral-code observer delivers a non-null code. refShareTxt holds
     * the share text that both share paths append after the fixed promotional text.
     */
    String code = "", refShareTxt,refContent;
    /**
     * Set when share text is set (the template or promotion details) before the code is known.
     * The code observer then appends the code after "code=" once and clears the flag.
     */
    boolean isReferralLinkReceived = false;

    /**
     * Amount parsed from the first "RupSym" token of the invite-section title in renderNewData; it
     * stays 0 when no token parses as digits.
     */
    int referAmount = 0;
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. The callback re-runs the pending share: with true when the
     * permission was granted, and with false when it was denied so the share goes ahead without
     * asking again.
     */
    private ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                    isGranted -> {
                        // Granted: the named share runs again and now finds the permission in
                        // place.
                        if (isGranted) {
                            if (called_permission_name.equalsIgnoreCase("whatsapp"))
                                performWhatsAppShare(true);
                            else if (called_permission_name.equalsIgnoreCase("multi"))
                                performMultiShare(true);
                        } else {
                            // Denied: the share is retried with false, which keeps
                            // performWhatsAppShare from launching the permission request again.
                            if (called_permission_name.equalsIgnoreCase("whatsapp"))
                                performWhatsAppShare(false);
                            else if (called_permission_name.equalsIgnoreCase("multi"))
                                performMultiShare(false);
                        }
                    });

    /**
     * The order matters here. init() builds the adapters that the observers later refresh, the
     * observers are registered before any request goes out, and the tab1 click puts the screen
     * into its "How it works" state.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_refer_a_friend, container, false);
        binding = FragmentReferAFriendBinding.bind(view);
        // Both view models use this fragment as owner, so rotating or rebuilding the view keeps
        // their last results; that is why every observer checks isConsumed().
        referEarnViewModel = new ViewModelProvider(this).get(ReferEarnViewModel.class);
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        ((HomeActivity) getActivity()).hideTopHeader();
        // Sets tab texts and attaches all RecyclerViews to their backing lists before any data
        // arrives.
        init();
        setOnclickListeners();
        setResponseListeners();
        // Runs the tab1 listener so the first visible state is "How it works", with the other tab
        // containers hidden.
        binding.headerTabs.tab1.performClick();



        // Seven requests go out only when online; their results reach the observers registered
        // above. Offline, only a toast is shown and nothing is fetched.
        if (Utils.isNetworkAvailable(getActivity())) {
            referEarnViewModel.getPromotions(requireContext());
            referEarnViewModel.getReferralContent(requireContext());
            referEarnViewModel.getBalance(requireContext(),true);
            referEarnViewModel.getReferralCode(requireContext());
            referEarnViewModel.getReferralBonusDetails(requireContext());
            referEarnViewModel.getReferralStatus(requireContext());
            referEarnViewModel.getReferralSummary(requireContext());
        } else {
            if (getActivity() != null && !getActivity().isFinishing())
                Toast.makeText(getActivity(), "Please check your network connection and try again", Toast.LENGTH_LONG).show();
        }

        // The template's "{{code}}" placeholder is replaced with the current code, which is still
        // "" on first open. The placeholder therefore disappears and the code observer appends the
        // code after "code=" later.
        refShareTxt = getString(R.string.ref_txt);
        // Observers registered above get values only once the view lifecycle reaches STARTED,
        // after onCreateView returns, so refShareTxt is already set here when the code and detail
        // observers first run.
        setRefText();
        Log.e(TAG, "onCreateView: oncreateview");
        // Wires the toolbar back arrow and the hardware back key to executeBackStack.
        handleBackButton(view);
        // Answers the tvKnowMore click: the "refer_earn_knowmore" content is shown in
        // HomeActivity's web-view dialog. Results that are not successes are ignored.
        commonViewModel.getPromotionContent().observe(getViewLifecycleOwner(),promotionsContentModelApiResult -> {
            // The getActivity() check keeps the cast to HomeActivity from running after the
            // fragment has left its activity.
            if (promotionsContentModelApiResult.isSuccess() && getActivity()!=null){

                Log.e(TAG,"refer earn know content "+promotionsContentModelApiResult.getResult().promotionContent);
                ((HomeActivity)getActivity()).showKnowMoreDialogWithWebView(promotionsContentModelApiResult.getResult().promotionContent);

            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.e(TAG, "onCreateView: onViewCreated");

    }

    /**
     * Replaces every "{{code}}" with the current code, and appends a known code after "code=" at
     * once, unless the placeholder put it there. With the code not yet known it sets the flag, so
     * the code observer appends it later.
     */
    private void setRefText() {
        // Example: the template "Use code={{code}}" with code "AB12" becomes "Use code=AB12". With
        // code "" it becomes "Use code=", and the flag is set.
        refShareTxt = refShareTxt.replace("{{code}}", code);
        // An empty code means the code has not arrived yet, so the flag tells the code observer to
        // append it later.
        isReferralLinkReceived = code.isEmpty();
        // A template with a bare "code=" and no placeholder still gets the code appended here. The
        // contains check stops a second append when the placeholder already produced "code=AB12".
        if (!isReferralLinkReceived && !refShareTxt.contains("code=" + code)) setRefTextAfterReceiveing();
    }

    /**
     * Puts the current code after every "code=" in refShareTxt. Called only once code is
     * non-empty, either from setRefText or from the code observer when the flag is set.
     */
    private void setRefTextAfterReceiveing() {
        refShareTxt = refShareTxt.replace("code=", "code="+code);
    }

    /**
     * Registers every observer on getViewLifecycleOwner(), so they stop with the view. Each
     * handled result is marked consumed so that a replay of the last value does not re-render or
     * re-toast.
     */
    private void setResponseListeners() {
        referEarnViewModel.getPromotionsResLiveData().observe(getViewLifecycleOwner(), result -> {
            // A result already handled, replayed when the observer re-subscribes, is skipped.
            if (result.isConsumed()) return;
            if (result.isSuccess()) {
                //filter list. only show required data
                AllPromotion filterdata=new AllPromotion();
                for (PromotionData pd : result.getResult().promotions){
                    if (pd.menuName.equalsIgnoreCase("referral_invite_section") || pd.menuName.equalsIgnoreCase("refer_earn")) {
                        filterdata.promotions.add(pd);
                    }
                }
                renderNewData(filterdata);
            } else if (result.isError()) {
                if (getActivity()!=null && !getActivity().isFinishing()){
                    showShortToast(requireContext(),result.getErrorMessage());
                }
            }
            result.setConsumed(true);
        });

        // Fills the "How it works" tab. On a replayed, already-consumed result this shows the
        // coming-soon panel instead of re-rendering the content.
        referEarnViewModel.getReferralContent().observe(getViewLifecycleOwner(), result -> {
            if (result.isConsumed()) {
                binding.nestedHowit.setVisibility(View.GONE);
                binding.comingSoonHowit.setVisibility(View.VISIBLE);
                return;
            }
            if (result.isSuccess()) {
                // Success with null result or null content counts as "no content" and shows
                // coming-soon, the same as a failure does.
                if (result.getResult() !=null && result.getResult().promotionContent != null) {
                    binding.nestedHowit.setVisibility(View.VISIBLE);
                    binding.comingSoonHowit.setVisibility(View.GONE);
                    renderNewData(result.getResult().promotionContent);
                } else {
                    binding.nestedHowit.setVisibility(View.GONE);
                    binding.comingSoonHowit.setVisibility(View.VISIBLE);
                }
            } else  {
                if (result.isError()) {
                    if (getActivity()!=null && !getActivity().isFinishing()){
                        showShortToast(requireContext(),result.getErrorMessage());
                    }
                }
                binding.nestedHowit.setVisibility(View.GONE);
                binding.comingSoonHowit.setVisibility(View.VISIBLE);

            }
            result.setConsumed(true);
        });

        // Receives the details that renderNewData requests for "refer_earn" promotions, and turns
        // their content into the share text.
        referEarnViewModel.getPromotionDetailsResLiveData().observe(getViewLifecycleOwner(), result -> {
            if (result.isConsumed()) return;
            if (result.isSuccess()) {
                Log.e(TAG, "refer and earn detail= " + result.getResult().content);

                // "RupSym" becomes the rupee symbol from resources, and only the first "<p>" is
                // removed. The "<p>" and "</p>" tags left over are stripped later, when the share
                // text is sent.
                String content = result.getResult().content.replace("RupSym", getResources().getString(R.string.rupee_symbol)).replaceFirst("<p>", "");
                // The pattern "[|||]" is a character class matching a single '|'. So "Join
                // code=|||<p>Rules</p>" splits into "Join code=", "", "" and "<p>Rules</p>".
                String[] separatedref = content.split("[|||]");

                if (separatedref.length >= 1) {
                    // The first segment replaces refShareTxt entirely, so setRefText runs again to
                    // put the code into the new text.
                    refShareTxt = separatedref[0];
                    setRefText();
                }
                if (separatedref.length >= 2){
                    String html = "<p>" + separatedref[1];
                    boolean isEmptyParagraph = html.equalsIgnoreCase("<p></p>");
                }

            }
            result.setConsumed(true);
        });

        // Loading results are skipped, and only a success updates the toolbar balance through
        // setBalance; failures are silently marked consumed.
        referEarnViewModel.getPlayerBalanceLiveData().observe(getViewLifecycleOwner(),balanceApiResResult -> {
            if (balanceApiResResult.isConsumed() || balanceApiResResult.isLoading()) return;

            if (balanceApiResResult.isSuccess()) {
                setBalance(balanceApiResResult.getResult().getPlayerBalance().toString());
            }
            balanceApiResResult.setConsumed(true);
        });

        // Shows the referral code in four places and stores it in code, which the share text and
        // the copy buttons depend on. A null code leaves everything unchanged.
        referEarnViewModel.getReferralCodeLiveData().observe(getViewLifecycleOwner(),apiResResult -> {
            if (apiResResult.isConsumed() || apiResResult.isLoading()) return;

            if (apiResResult.isSuccess()){
                if (apiResResult.getResult().getReferral_code()!= null){
                    binding.refLayout.referCodeTv.setText(apiResResult.getResult().getReferral_code());
                    binding.refCode.referCodeTv.setText(apiResResult.getResult().getReferral_code());
                    binding.refLayoutHowitwork.referCodeTv.setText(apiResResult.getResult().getReferral_code());
                    code = apiResResult.getResult().getReferral_code();
                    // The flag is set only when share text was built before the code was known.
                    // Clearing it first ensures the code is appended once, even if this observer
                    // fires again.
                    if (isReferralLinkReceived) {
                        isReferralLinkReceived = false;
                        setRefTextAfterReceiveing();
                    }
                    binding.refCodeTv.setText(apiResResult.getResult().getReferral_code());
                }
            }
            else {
                if (getActivity()!=null && !getActivity().isFinishing()){
                    showShortToast(requireContext(),apiResResult.getErrorMessage());
                }
            }
            apiResResult.setConsumed(true);
        });

        // Each non-empty result replaces the contents of ref_list and pending_ref_list in place
        // here. The adapters built in init() share these lists and are refreshed with
        // notifyDataSetChanged().
        referEarnViewModel.getRefListLiveData().observe(getViewLifecycleOwner(),apiResult -> {
            if (apiResult.isConsumed() || apiResult.isLoading()) return;

            if (apiResult.isSuccess()){
                // A null or empty data list takes the else branch, which hides all content and
                // shows the no-data layout. ref_list and pending_ref_list keep their previous
                // contents in that case.
                if (apiResult.getResult().getData()!= null && apiResult.getResult().getData().size()!= 0) {
                    ref_list.clear();
                    pending_ref_list.clear();
                    // Example: five entries, two with inviteStatus "pending" in any letter case,
                    // give ref_list three entries and pending_ref_list two. getInviteStatus() must
                    // be non-null.
                    for(int i=0; i<apiResult.getResult().getData().size();i++){
                        if(!apiResult.getResult().getData().get(i).getInviteStatus().equalsIgnoreCase("pending")){
                            ref_list.add(apiResult.getResult().getData().get(i));
                        }else{
                            pending_ref_list.add(apiResult.getResult().getData().get(i));
                        }
                    }

                    // The referral cash header takes the rupee symbol, a space and the amount
                    // formatted by Utils.
                    binding.tvReferalCash.setText(getResources().getString(R.string.rupee_symbol)+ " " + Utils.formatBlalanceInDecimeal(apiResult.getResult().getUserRefBalance()));
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    binding.noDataLayout.setVisibility(View.GONE);
                    if(ref_list.size()==0){
                        binding.listReferalList.setVisibility(View.GONE);
                        binding.llNoReferalList.setVisibility(View.VISIBLE);
                    }else{
                        // "View all" shows only for more than three entries, so with exactly three
                        // it stays hidden; the small-list adapter receives the whole list.
                        if(ref_list.size()>3){
                            binding.refEarningViewAll.setVisibility(View.VISIBLE);
                        }else{
                            binding.refEarningViewAll.setVisibility(View.GONE);
                        }
                        binding.listReferalList.setVisibility(View.VISIBLE);
                        binding.llNoReferalList.setVisibility(View.GONE);
                    }
                    if(pending_ref_list.size()==0){
                        binding.listReferalEarning.setVisibility(View.GONE);
                        binding.llNoReferalEarnings.setVisibility(View.VISIBLE);
                    }else{
                        if(pending_ref_list.size()>3){
                            binding.refListViewAll.setVisibility(View.VISIBLE);
                        }else{
                            binding.refListViewAll.setVisibility(View.GONE);
                        }
                        binding.listReferalEarning.setVisibility(View.VISIBLE);
                        binding.llNoReferalEarnings.setVisibility(View.GONE);
                    }
                    // Needed because the adapters hold the same list objects that were just
                    // cleared and refilled; without it the lists would keep showing old rows.
                    referEarnAdapter.notifyDataSetChanged();
                    referEarnListAdapter.notifyDataSetChanged();
                }else{
                    binding.listReferalList.setVisibility(View.GONE);
                    binding.listReferalEarning.setVisibility(View.GONE);
                    binding.llNoReferalEarnings.setVisibility(View.VISIBLE);
                    binding.llNoReferalList.setVisibility(View.VISIBLE);
                    binding.contentLayout.setVisibility(View.GONE);
                    binding.noDataLayout.setVisibility(View.VISIBLE);
                }
            }
            else {
                if (getActivity()!=null && !getActivity().isFinishing()){
                    showShortToast(requireContext(),apiResult.getErrorMessage());
                }
            }
            apiResult.setConsumed(true);
        });
        // Unlike the ref list, invite data replaces ref_invite_list and a new adapter is built, so
        // the adapter from setUpRvInvited is dropped.
        referEarnViewModel.getRefInviteListLiveData().observe(getViewLifecycleOwner(),apiResult -> {
            if (apiResult.isConsumed() || apiResult.isLoading()) return;

            if (apiResult.isSuccess()){
                if (apiResult.getResult().getData()!= null && apiResult.getResult().getData().size()!= 0) {
                    binding.invitedFriendsList.setVisibility(View.VISIBLE);
                    binding.noDataLayoutInvited.setVisibility(View.GONE);
                    binding.countLayout.setVisibility(View.VISIBLE);

                    ref_invite_list = apiResult.getResult().getData();
                    // The deposited and registered counts come from the response itself, not from
                    // counting ref_invite_list.
                    binding.tvuserDeposited.setText(""+apiResult.getResult().getUserDepositedCount());
                    binding.tvuserRegistered.setText(""+apiResult.getResult().getUserRegisterdCount());
                    Log.e("ref_invite_list: ", ""+ ref_invite_list.size());
                    if(ref_invite_list.size()==0){
                        binding.invitedFriendsList.setVisibility(View.GONE);
                        binding.noDataLayoutInvited.setVisibility(View.VISIBLE);
                        binding.countLayout.setVisibility(View.GONE);
                    }else{
                        ref_invite_list.size();
                        binding.invitedFriendsList.setVisibility(View.VISIBLE);
                        binding.noDataLayoutInvited.setVisibility(View.GONE);
                        binding.countLayout.setVisibility(View.VISIBLE);
                    }
                    referInvitedListAdapter = new ReferInvitedListAdapter(requireContext(), ref_invite_list);
                    binding.invitedFriendsList.setAdapter(referInvitedListAdapter);
                    Log.e("setResponseListeners: ", ""+ referInvitedListAdapter.getItemCount());
                }else{
                    binding.invitedFriendsList.setVisibility(View.GONE);
                    binding.noDataLayoutInvited.setVisibility(View.VISIBLE);
                    binding.countLayout.setVisibility(View.GONE);
                }
            }else if (apiResult.getErrorCode() == 500){
                Log.e("API error", ""+apiResult.getErrorCode());
                binding.nestedInvited.setVisibility(View.GONE);
            }
            else {
                if (getActivity()!=null && !getActivity().isFinishing()){
                    showShortToast(requireContext(),apiResult.getErrorMessage());
                }
            }
            apiResult.setConsumed(true);
        });
        // Filters the summary into the three earnings windows. An empty success changes nothing,
        // and a 500 error swaps the earnings tab for coming-soon.
        referEarnViewModel.getRefSummaryLiveData().observe(getViewLifecycleOwner(),apiResult -> {
            if (apiResult.isConsumed() || apiResult.isLoading()) return;

            if (apiResult.isSuccess()){

                if (apiResult.getResult().getData()!= null && apiResult.getResult().getData().size()!= 0) {
                    populateDetails(apiResult.getResult().getData());
                }

            }else if (apiResult.getErrorCode() == 500){
                Log.e("API error", ""+apiResult.getErrorCode());
                binding.nestedMyearn.setVisibility(View.GONE);
                binding.comingSoonMyearn.setVisibility(View.VISIBLE);
            }
            else {
                if (getActivity()!=null && !getActivity().isFinishing()){
                    showShortToast(requireContext(),apiResult.getErrorMessage());
                }
            }
            apiResult.setConsumed(true);
        });

    }

    /**
     * For the invite section it parses the reward amount, fills the web view, the description and
     * the banner. For every other promotion it requests details, which arrive at the
     * promotion-details observer.
     */
    private void renderNewData(AllPromotion allPromotion) {
        Log.e(TAG, "refer and earn new data="+new Gson().toJson(allPromotion));
        // Nothing to render for a null or empty list; the views keep their layout defaults.
        if (allPromotion.promotions==null || allPromotion.promotions.size()==0){
            return;
        }
        for (PromotionData pd : allPromotion.promotions) {
            if (pd.menuName.equalsIgnoreCase("referral_invite_section")) {
                // Example: titleName "Get RupSym250 per friend" yields the token "RupSym250", the
                // amount "250" and referAmount 250.
                String []tokens=pd.titleName.split(" ");
                for (String token : tokens) {
                    // The loop stops at the first token containing "RupSym" even if it does not
                    // parse. "RupSym250!" gives "250!", which fails isDigitsOnly and leaves
                    // referAmount as it was.
                    if(token.contains("RupSym")){
                        String amount=token.replace("RupSym","");
                        if(amount!=null && amount.length()>0 && TextUtils.isDigitsOnly(amount)){
                            referAmount= Integer.parseInt(amount);
                        }
                        break;
                    }
                }
                binding.toolBar.topBackHeaderText.setText("Refer & Earn");
                String htmlString = pd.content.replace("RupSym", getResources().getString(R.string.rupee_symbol));
                String descString = pd.description.replace("RupSym", getResources().getString(R.string.rupee_symbol));
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    // Loaded with a null base URL and UTF-8, so the web view renders the HTML as
                    // given; relative links in it have no base to resolve against.
                    binding.processTv.loadDataWithBaseURL(null, htmlString, "text/html", "utf-8", null);
                    // FROM_HTML_MODE_LEGACY needs API 24 (N); older devices use the one-argument
                    // fromHtml.
                    binding.tvDescription.setText(Html.fromHtml(descString,Html.FROM_HTML_MODE_LEGACY));
                } else {
                    binding.processTv.loadDataWithBaseURL(null, htmlString, "text/html", "utf-8", null);
                    binding.tvDescription.setText(Html.fromHtml(descString));
                }
                // Glide loads the banner URL into promoIvnew, bound to the fragment context.
                Glide.with(requireContext()).load(pd.bannerImageUrl).into(binding.promoIvnew);
                Log.e(TAG,"refer and earn"+allPromotion.promotions.get(0).description);
            } else {
                // One details request per non-invite promotion; each response overwrites
                // refShareTxt in the details observer, so the last one to arrive wins.
                referEarnViewModel.getPromotionDetails(requireContext(), pd.promotionId);
            }
        }
    }

    /**
     * Pulls values out of the raw HTML by string offsets. Any failure, such as a missing marker
     * making an index out of range, falls to the catch, which shows coming-soon.
     */
    private void renderNewData(String pdContent) {
        Log.e(TAG, "refer and earn new data="+ pdContent);
                try {
                    binding.toolBar.topBackHeaderText.setText("Refer & Earn");
                    if (pdContent.contains("image_url")){
                        int st=pdContent.indexOf("image_url");
                        // Example: "<div id=\"image_url\" name=\"pic.png\">" gives "pic.png". The
                        // +6 skips the four letters of name plus '=' and the opening quote, and
                        // the -1 drops the closing quote before '>'.
                        String str=pdContent.substring(pdContent.indexOf("name",st)+6,pdContent.indexOf(">",st)-1);
                        Glide.with(requireContext()).load(str).into(binding.promoIvnew);
                    }

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    // The whole content string is shown in the web view; only the image URL and
                    // the description are also pulled out separately.
                    binding.processTv.loadDataWithBaseURL(null, pdContent, "text/html", "utf-8", null);

                    //this is description
                    if (pdContent.contains("description")){
                        int st=pdContent.indexOf("description");
                        // Same offset scheme, ending one character before "></div>". Example:
                        // "id=\"description\" name=\"Invite friends\"></div>" gives "Invite
                        // friends".
                        String str=pdContent.substring(pdContent.indexOf("name",st)+6,pdContent.indexOf("></div>",st)-1);
                        binding.tvDescription.setText(Html.fromHtml(str,Html.FROM_HTML_MODE_LEGACY));
                    }
                } else {
                    binding.processTv.loadDataWithBaseURL(null, pdContent, "text/html", "utf-8", null);
                    //this is description
                    if (pdContent.contains("description")){
                        int st=pdContent.indexOf("description");
                        String str=pdContent.substring(pdContent.indexOf("name",st)+6,pdContent.indexOf("></div>",st)-1);
                        binding.tvDescription.setText(Html.fromHtml(str));
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
                binding.nestedHowit.setVisibility(View.GONE);
                binding.comingSoonHowit.setVisibility(View.VISIBLE);
            }

    }

    /**
     * Splits the summary into three date windows and shows the content layout if any window has
     * entries. Each non-empty window gets a fresh "smalllist" adapter and a total; each empty one
     * hides its container.
     */
    private void populateDetails(List<ReferralSummaryRes> data){
        ref_currentdate_list = getcurrentDateData(data);
        ref_last7days_list = getLast7DaysData(data);
        ref_last90days_list = getLast90DaysData(data);

        Log.e("populateDetails: ", ""+ ref_currentdate_list.size());
        Log.e("populateDetails:7  ", ""+ ref_last7days_list.size());
        Log.e("populateDetails:90  ", ""+ ref_last90days_list.size());

        // The nested checks show the content layout when at least one of the three windows is
        // non-empty, and the no-data layout only when all three are empty.
        if(ref_currentdate_list!= null && ref_currentdate_list.size()>0){
            binding.noDataLayoutMyEarnings.setVisibility(View.GONE);
            binding.myEarningsContentLayout.setVisibility(View.VISIBLE);
        }else  {
            if(ref_last7days_list!= null && ref_last7days_list.size()>0){
                binding.noDataLayoutMyEarnings.setVisibility(View.GONE);
                binding.myEarningsContentLayout.setVisibility(View.VISIBLE);
            }else  {
                if(ref_last90days_list!= null && ref_last90days_list.size()>0){
                    binding.noDataLayoutMyEarnings.setVisibility(View.GONE);
                    binding.myEarningsContentLayout.setVisibility(View.VISIBLE);
                }else{
                    binding.noDataLayoutMyEarnings.setVisibility(View.VISIBLE);
                    binding.myEarningsContentLayout.setVisibility(View.GONE);
                }
            }
        }

        if(ref_currentdate_list!= null && ref_currentdate_list.size()>0){
            binding.tabTodayReferalListContainer.setVisibility(View.VISIBLE);
            refertodayEarningsAdapter = new ReferMyEarningsAdapter(requireContext(), ref_currentdate_list, "today", "smalllist");
            binding.todayReferalList.setAdapter(refertodayEarningsAdapter);
            // Double.toString drives the shown total: rewards "10" and "20" sum to 30.0, shown as
            // the rupee symbol followed by "30.0".
            binding.tvAmount.setText(getActivity().getResources().getString(R.string.rupee_symbol)+getTotalAmount(ref_currentdate_list));
        }else{
            binding.tabTodayReferalListContainer.setVisibility(View.GONE);
        }
        if(ref_last7days_list!= null && ref_last7days_list.size()>0){
            binding.tabLast7ReferalListContainer.setVisibility(View.VISIBLE);
            referlast7EarningsAdapter = new ReferMyEarningsAdapter(requireContext(), ref_last7days_list, "last_7_days", "smalllist");
            binding.last7ReferalList.setAdapter(referlast7EarningsAdapter);
            binding.tvAmountLast7.setText(getActivity().getResources().getString(R.string.rupee_symbol)+getTotalAmount(ref_last7days_list));
        }else{
            binding.tabLast7ReferalListContainer.setVisibility(View.GONE);
        }
        if(ref_last90days_list!= null && ref_last90days_list.size()>0){
            binding.tabLast90ReferalListContainer.setVisibility(View.VISIBLE);
            referlast90EarningsAdapter = new ReferMyEarningsAdapter(requireContext(), ref_last90days_list, "last_90_days", "smalllist");
            binding.last90ReferalList.setAdapter(referlast90EarningsAdapter);
            binding.tvAmountLast90.setText(getActivity().getResources().getString(R.string.rupee_symbol)+getTotalAmount(ref_last90days_list));
        }else{
            binding.tabLast90ReferalListContainer.setVisibility(View.GONE);
        }

    }

    /**
     * Sums getReward() over the list, starting at 0.0, so an empty list gives 0.0. Each reward
     * must be numeric text, since Double.parseDouble throws on anything else.
     */
    private double getTotalAmount(List<ReferralSummaryRes> data){
        double amount=0.0;
        for(int i=0; i< data.size(); i++){
            amount=amount+ (Double.parseDouble(data.get(i).getReward()));
        }
       return amount;
    }

    private List<ReferralSummaryRes> getLast90DaysData(List<ReferralSummaryRes> data) {
        List<ReferralSummaryRes> datalist = new ArrayList<ReferralSummaryRes>();
        for(int i=0; i< data.size(); i++) {
            // The 'T' between date and time is replaced by a space so the value fits "yyyy-MM-dd
            // HH:mm:ss". Utils then converts it from UTC to local time before the 90-day check.
            String convertedDateTime = Utils.convertToDateUTCToLocalString(data.get(i).getReceived_on().replace("T", " "), "yyyy-MM-dd HH:mm:ss");
            if(Utils.compareDateWithLast90Days(convertedDateTime)){
                datalist.add(data.get(i));
            }
        }
        return datalist;
    }


    private List<ReferralSummaryRes> getLast7DaysData(List<ReferralSummaryRes> data) {
        List<ReferralSummaryRes> datalist = new ArrayList<ReferralSummaryRes>();
        for(int i=0; i< data.size(); i++) {
            String convertedDateTime = Utils.convertToDateUTCToLocalString(data.get(i).getReceived_on().replace("T", " "), "yyyy-MM-dd HH:mm:ss");
            // Same conversion as the 90-day filter, but tested against Utils' last-7-days window.
            if(Utils.compareDateWithLast7Days(convertedDateTime)){
                datalist.add(data.get(i));
            }
        }
        return datalist;
    }

    /**
     * Keeps entries whose UTC received_on, once converted to local time, passes
     * Utils.compareDateWithCurrentDate2.
     */
    public List<ReferralSummaryRes> getcurrentDateData(List<ReferralSummaryRes> data){
        List<ReferralSummaryRes> datalist = new ArrayList<ReferralSummaryRes>();
        for(int i=0; i< data.size(); i++){
            String orgDate = Utils.convertToDateUTCToLocalString(data.get(i).getReceived_on().replace("T", " "), "yyyy-MM-dd HH:mm:ss");
            String newDate = Utils.convertDateStringToAnyFormat(orgDate,"yyyy-MM-dd HH:mm:ss","dd MMM yyyy");
            if(Utils.compareDateWithCurrentDate2(orgDate)){
                datalist.add(data.get(i));
            }
        }
        return datalist;
    }

    /**
     * Builds the title, the bonus line and the banner from the first promotion only, then requests
     * its details.
     */
    private void renderData(AllPromotion allPromotion) {

        if (allPromotion.promotions==null || allPromotion.promotions.size()==0){
            return;
        }

                // The title is split on runs of whitespace. The default bonus text uses
                // "RupSym50", and each token starting with "RupSym" overrides it, so the last such
                // token wins. Example: "Earn RupSym100 per friend" gives "You get up to RupSym100
                // bonus".
                String []tokens=allPromotion.promotions.get(0).titleName.split("\\s+");
                String referAbountStr="You get up to %s bonus";
                referAbountStr=String.format(referAbountStr,"RupSym50");
                for (String token : tokens) {
                    if(token.startsWith("RupSym")){
                        referAbountStr=String.format("You get up to %s bonus",token);
                    }
                }
                // The rupee symbol replaces "RupSym" only after the bonus token is chosen, so the
                // prefix test above still sees the placeholder.
                referAbountStr = referAbountStr.replace("RupSym", getResources().getString(R.string.rupee_symbol));
        String htmltitle = allPromotion.promotions.get(0).titleName.replace("RupSym", getResources().getString(R.string.rupee_symbol));
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            binding.titleTv.setText(Html.fromHtml(htmltitle, Html.FROM_HTML_MODE_LEGACY));
            binding.processTv3.setText(Html.fromHtml(referAbountStr, Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.titleTv.setText(Html.fromHtml(htmltitle));
            binding.processTv3.setText(Html.fromHtml(referAbountStr));
        }
                Glide.with(requireContext()).load(allPromotion.promotions.get(0).bannerImageUrl).into(binding.promoIv);
                Log.e(TAG,"refer and earn"+allPromotion.promotions.get(0).description);
                referEarnViewModel.getPromotionDetails(requireContext(), allPromotion.promotions.get(0).promotionId);
    }

    /**
     * Called from onCreateView before the observers exist. Every RecyclerView gets its layout
     * manager and an adapter over the still-empty field lists here, so later updates only swap or
     * refresh adapters.
     */
    private void init() {
        binding.toolBar.topBackHeaderText.setText("Refer & Earn");
        binding.headerTabs.tab1.setVisibility(View.VISIBLE);
        binding.headerTabs.tab2.setVisibility(View.VISIBLE);
        binding.headerTabs.tab3.setVisibility(View.VISIBLE);
        binding.toolBar.llAddCashHeaderAllgames.setVisibility(View.GONE);
        binding.headerTabs.tab1Tv.setText("How it works");
        binding.headerTabs.tab2Tv.setText("Invited friends");
        binding.headerTabs.tab3Tv.setText("My earnings");
        setUpRvEarningsCurrent();
        setUpRvEarningslast7();
        setUpRvEarningslast90();
        setUpRvInvited();
        unSelectAllTabs();
        setUpRv();
        setUpRvPending();


    }

    /**
     * Built over the current ref_invite_list; the invite observer later replaces both the list and
     * this adapter.
     */
    private void setUpRvInvited() {
        binding.invitedFriendsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        referInvitedListAdapter = new ReferInvitedListAdapter(requireContext(), ref_invite_list);
        binding.invitedFriendsList.setAdapter(referInvitedListAdapter);
        // Nested scrolling is turned off, so the list does not take part in nested scrolling with
        // its parent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            binding.invitedFriendsList.setNestedScrollingEnabled(false);
    }

    private void setUpRvEarningsCurrent() {
        binding.todayReferalList.setLayoutManager(new LinearLayoutManager(requireContext()));
        // "smalllist" is the adapter's compact mode; showAllMyEarnings swaps it for "viewall" on
        // request.
        refertodayEarningsAdapter = new ReferMyEarningsAdapter(requireContext(),ref_currentdate_list, "today", "smalllist");
        binding.todayReferalList.setAdapter(refertodayEarningsAdapter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            binding.todayReferalList.setNestedScrollingEnabled(false);
    }
    private void setUpRvEarningslast7() {
        binding.last7ReferalList.setLayoutManager(new LinearLayoutManager(requireContext()));
        referlast7EarningsAdapter = new ReferMyEarningsAdapter(requireContext(),ref_last7days_list, "last_7_days", "smalllist");
        binding.last7ReferalList.setAdapter(referlast7EarningsAdapter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            binding.last7ReferalList.setNestedScrollingEnabled(false);
    }

    private void setUpRvEarningslast90() {
        binding.last90ReferalList.setLayoutManager(new LinearLayoutManager(requireContext()));
        referlast90EarningsAdapter = new ReferMyEarningsAdapter(requireContext(),ref_last90days_list,"last_90_days","smalllist");
        binding.last90ReferalList.setAdapter(referlast90EarningsAdapter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            binding.last90ReferalList.setNestedScrollingEnabled(false);
    }

    /**
     * Backs the pending-invites section with pending_ref_list by reference, using a vertical
     * divider drawn with account_drwable.
     */
    private void setUpRvPending() {
        DividerItemDecoration divider = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.account_drwable));
        binding.listReferalEarning.setLayoutManager(new LinearLayoutManager(requireContext()));
        referEarnListAdapter = new ReferEarnAdapter(requireContext(), pending_ref_list, "pendinglist", "smallList");
        binding.listReferalEarning.setAdapter(referEarnListAdapter);
        binding.listReferalEarning.addItemDecoration(divider);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            binding.listReferalEarning.setNestedScrollingEnabled(false);
    }
    private void setUpRv() {
        DividerItemDecoration divider = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.account_drwable));
        binding.listReferalList.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Backs the non-pending section with ref_list by reference, so the ref-list observer
        // refreshes it by mutating that list in place.
        referEarnAdapter = new ReferEarnAdapter(requireContext(), ref_list, "runninglist", "smallList");
        binding.listReferalList.setAdapter(referEarnAdapter);
        binding.listReferalList.addItemDecoration(divider);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            binding.listReferalList.setNestedScrollingEnabled(false);
    }

    /**
     * Called only from showEarnings after btmDialogListBinding is inflated. It replaces one of the
     * two class adapter fields with the dialog's "viewall" adapter over the same list.
     */
    private void setUpRvBtmDialog(String viewfrom,List<Datum> data) {
        DividerItemDecoration divider = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.account_drwable));
        btmDialogListBinding.rvList.setLayoutManager(new LinearLayoutManager(requireContext()));

        // "Referral Earnings" maps to the non-pending list; any other text maps to the pending
        // one.
        if(viewfrom.equalsIgnoreCase("Referral Earnings")){
            referEarnAdapter = new ReferEarnAdapter(requireContext(), data, "runninglist", "viewall");
            btmDialogListBinding.rvList.setAdapter(referEarnAdapter);
        }else{
            referEarnListAdapter = new ReferEarnAdapter(requireContext(), data, "pendinglist", "viewall");
            btmDialogListBinding.rvList.setAdapter(referEarnListAdapter);
        }



        btmDialogListBinding.rvList.addItemDecoration(divider);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            btmDialogListBinding.rvList.setNestedScrollingEnabled(false);
    }


    /**
     * Resets all three tabs to the unselected colour, background and regular font; each tab click
     * calls this before styling its own tab as selected.
     */
    private void unSelectAllTabs() {
        binding.headerTabs.tab1Tv.setTextColor(getContext().getResources().getColor(R.color.refer_unselected_tab_color));
        binding.headerTabs.tab2Tv.setTextColor(getContext().getResources().getColor(R.color.refer_unselected_tab_color));
        binding.headerTabs.tab3Tv.setTextColor(getContext().getResources().getColor(R.color.refer_unselected_tab_color));
        binding.headerTabs.tab1.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.refer_tab_unselected));
        binding.headerTabs.tab2.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.refer_tab_unselected));
        binding.headerTabs.tab3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.refer_tab_unselected));
        binding.headerTabs.tab1Tv.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.rubik_reg), Typeface.NORMAL);
        binding.headerTabs.tab2Tv.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.rubik_reg),Typeface.NORMAL);
        binding.headerTabs.tab3Tv.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.rubik_reg),Typeface.NORMAL);

    }

    /**
     * Wires every button on the screen. The share buttons check isAdded() and getActivity() first,
     * because the share paths read the activity's resources and content resolver.
     */
    private void setOnclickListeners(){
        binding.toolBar.llAddCashHeaderAllgames.setOnClickListener(v->{
            EventService.onEvent(requireContext(), EventType.AddCash, Event_TAG);
            launchFragment(new AddCashFragment(), AddCashFragment.class.getName());
        });
        // Selecting a tab re-styles the header and shows its container; hideView, inherited from
        // BaseFragment, hides the other four containers.
        binding.headerTabs.tab1.setOnClickListener(v -> {
            unSelectAllTabs();
            binding.headerTabs.tab1Tv.setTextColor(getContext().getResources().getColor(R.color.refer_selected_tab_color));

            binding.headerTabs.tab1.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.refer_tab_selected));
            binding.headerTabs.tab1Tv.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.rubik_medium),Typeface.NORMAL);

            binding.howItWorksTabContainer.setVisibility(View.VISIBLE);
            hideView(binding.myRefTabContainer);
            hideView(binding.inviteFrientTabContainer);
            hideView(binding.myEarningsTabContainer);
            hideView(binding.invitedFriendsTabContainer);
        });
        binding.headerTabs.tab2.setOnClickListener(v -> {
            unSelectAllTabs();
            binding.headerTabs.tab2Tv.setTextColor(getContext().getResources().getColor(R.color.refer_selected_tab_color));

            binding.headerTabs.tab2.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.refer_tab_selected));
            binding.headerTabs.tab2Tv.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.rubik_medium),Typeface.NORMAL);
            binding.invitedFriendsTabContainer.setVisibility(View.VISIBLE);
            hideView(binding.myRefTabContainer);
            hideView(binding.inviteFrientTabContainer);
            hideView(binding.myEarningsTabContainer);
            hideView(binding.howItWorksTabContainer);
            // Re-applies the empty or filled layout from the current ref_invite_list size each
            // time the tab opens.
            if(ref_invite_list.size()==0){
                binding.countLayout.setVisibility(View.GONE);
                binding.noDataLayoutInvited.setVisibility(View.VISIBLE);
                binding.invitedFriendsList.setVisibility(View.GONE);
            }else{
                binding.countLayout.setVisibility(View.VISIBLE);
                binding.noDataLayoutInvited.setVisibility(View.GONE);
                binding.invitedFriendsList.setVisibility(View.VISIBLE);
            }

            EventService.onEvent(requireContext(), EventType.MyReferrals, Event_TAG);
        });
        binding.headerTabs.tab3.setOnClickListener(v -> {
            unSelectAllTabs();
            binding.headerTabs.tab3Tv.setTextColor(getContext().getResources().getColor(R.color.refer_selected_tab_color));

            binding.headerTabs.tab3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.refer_tab_selected));
            binding.headerTabs.tab3Tv.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.rubik_medium),Typeface.NORMAL);

            binding.myEarningsTabContainer.setVisibility(View.VISIBLE);
            hideView(binding.myRefTabContainer);
            hideView(binding.inviteFrientTabContainer);
            hideView(binding.invitedFriendsTabContainer);
            hideView(binding.howItWorksTabContainer);
            // All three windows empty shows no-data. Otherwise the chain hides at most one empty
            // window container, and populateDetails has already set each container's visibility.
            if(ref_currentdate_list.size()==0 && ref_last7days_list.size()==0 && ref_last90days_list.size()==0){
                binding.noDataLayoutMyEarnings.setVisibility(View.VISIBLE);
                binding.myEarningsContentLayout.setVisibility(View.GONE);
            }else if(ref_currentdate_list.size()==0){
                binding.tabTodayReferalListContainer.setVisibility(View.GONE);
            }else if(ref_last7days_list.size()==0){
                binding.tabLast7ReferalListContainer.setVisibility(View.GONE);
            }else if(ref_last90days_list.size()==0){
                binding.tabLast90ReferalListContainer.setVisibility(View.GONE);
            }
        });

        binding.refLayout.clipboardCopy.setOnClickListener(v -> {
            EventService.onEvent(requireContext(), EventType.ReferCode, Event_TAG);
            // Copies whatever text refLayout.referCodeTv shows, under the clip label "tr_copy".
            // That text is the referral code once its observer has run, and the layout text before
            // that.
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("tr_copy", binding.refLayout.referCodeTv.getText().toString());
            clipboard.setPrimaryClip(clip);
            if (getActivity()!=null && !getActivity().isFinishing()){
                Toast.makeText(getContext(), "COPIED TO CLIPBOARD", Toast.LENGTH_LONG).show();

            }
        });
        binding.refLayoutHowitwork.clipboardCopy.setOnClickListener(v -> {
            EventService.onEvent(requireContext(), EventType.ReferCode, Event_TAG);
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the same refLayout text view as the button above.
            ClipData clip = ClipData.newPlainText("tr_copy", binding.refLayout.referCodeTv.getText().toString());
            clipboard.setPrimaryClip(clip);
            if (getActivity()!=null && !getActivity().isFinishing()){
                Toast.makeText(getContext(), "COPIED TO CLIPBOARD", Toast.LENGTH_LONG).show();
            }
        });
        binding.refLayout.refShare.setOnClickListener(v -> {
            performMultiShare(true);
        });
        binding.refLayoutHowitwork.refShare.setOnClickListener(v -> {
            performMultiShare(true);
        });

        binding.refShareIv.setOnClickListener(v -> {
            if (!isAdded() || getActivity() == null)
                return;
            performMultiShare(true);
        });
        // Both of these copy buttons reuse the refLayout copy handler through performClick, so the
        // event, the clipboard text and the toast all stay the same.
        binding.refCopyIv.setOnClickListener(v-> binding.refLayout.clipboardCopy.performClick());
        binding.refCode.clipboardCopy.setOnClickListener(v -> binding.refLayout.clipboardCopy.performClick());
        binding.refCode.refShare.setOnClickListener(v -> {
            if (!isAdded() || getActivity() == null)
                return;
            performMultiShare(true);
        });
        binding.noDataShare.whatsappLayout.setOnClickListener(v -> {
            if (!isAdded() || getActivity() == null)
                return;
            performWhatsAppShare(true);
        });

        binding.noDataShareInvite.inviteLayout.setOnClickListener(v -> {
            if (!isAdded() || getActivity() == null)
                return;
            performMultiShare(true);
        });

        binding.noDataShareMyearn.inviteLayout.setOnClickListener(v -> {
            if (!isAdded() || getActivity() == null)
                return;
            performMultiShare(true);
        });


        binding.shareWhatsapp1New.whatsappLayout.setOnClickListener(v -> {
            if (!isAdded() || getActivity() == null)
                return;
            performWhatsAppShare(true);
        });
        binding.shareWhatsapp1.whatsappLayout.setOnClickListener(v -> {
            if (!isAdded() || getActivity() == null)
                return;
            performWhatsAppShare(true);
        });

        binding.shareWhatsapp.whatsappLayout.setOnClickListener(v -> {
            if (!isAdded() || getActivity() == null)
                return;
            performWhatsAppShare(true);
        });

        // refEarningViewAll opens the non-pending list and refListViewAll opens the pending one,
        // matching the two branches of showEarnings.
        binding.refEarningViewAll.setOnClickListener( v -> {
            showEarnings("Referral Earnings");
        });

        binding.refListViewAll.setOnClickListener( v -> {
            showEarnings("Referral List");
        });


        binding.todayViewall.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View view){
                showAllMyEarnings("today");
            }
        });

        binding.last7Viewall.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View view){
                showAllMyEarnings("last_7_days");
            }
        });

        binding.last90Viewall.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View view){
                showAllMyEarnings("last_90_days");
            }
        });

        binding.tvKnowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only sends the request; the observer registered in onCreateView shows the
                // returned content.
                commonViewModel.getPromotionContent(requireContext(),"refer_earn_knowmore",0);
            }
        });
    }

    /**
     * Swaps the chosen window's adapter to "viewall" mode over the same list. Any text other than
     * "today" or "last_7_days" selects the 90-day window.
     */
    private void showAllMyEarnings(String viewfrom){
        if(viewfrom.equalsIgnoreCase("today")){
            refertodayEarningsAdapter = new ReferMyEarningsAdapter(requireContext(), ref_currentdate_list, "today", "viewall");
            binding.todayReferalList.setAdapter(refertodayEarningsAdapter);
        }else if(viewfrom.equalsIgnoreCase("last_7_days")){
            referlast7EarningsAdapter = new ReferMyEarningsAdapter(requireContext(), ref_last7days_list, "last_7_days", "viewall");
            binding.last7ReferalList.setAdapter(referlast7EarningsAdapter);
        }else{
            referlast90EarningsAdapter = new ReferMyEarningsAdapter(requireContext(), ref_last90days_list, "last_90_days", "viewall");
            binding.last90ReferalList.setAdapter(referlast90EarningsAdapter);
        }

    }
    /**
     * With WhatsApp installed it writes a share image to MediaStore and opens WhatsApp directly.
     * Without WhatsApp it falls back to the chooser. Any exception, such as the drawable not being
     * a BitmapDrawable, is printed and nothing is shared.
     */
    private void performWhatsAppShare(boolean need_ask_permission) {
        Uri uri = null;

        try {
            if (appInstalledOrNot("com.whatsapp")) {
                // From API 28 (P) the image is inserted through ContentResolver.insert and written
                // as a JPEG at quality 100, but only when both storage permissions are held.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) && EasyPermissions.hasPermissions(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        // The drawable id is looked up by name at run time; a missing name gives
                        // 0, and the later drawable calls then fail and reach the outer catch.
                        int imageResource = getResources().getIdentifier("watsapp_get_mega_rummy", "drawable", getActivity().getPackageName());

                        Drawable drawable = AppCompatResources.getDrawable(getActivity(), imageResource);
                        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Images.Media.TITLE, "share_image");
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                        // Creates an empty MediaStore row; the bitmap is then streamed into it. A
                        // write failure is printed, and the share still goes out with that uri.
                        uri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        OutputStream outstream;
                        try {
                            outstream = getActivity().getContentResolver().openOutputStream(uri);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
                            outstream.close();
                        } catch (Exception e) {
                            System.err.println(e.toString());
                        }
                        callWhatsAppShareIntent(uri);
                        EventService.onEvent(getContext(), EventType.referAFriendClick, Event_TAG);
                    } else {
                        // First attempt: remembers the caller and asks for write permission; the
                        // launcher callback re-enters this method.
                        if (need_ask_permission){
                            called_permission_name = "whatsapp";
                            requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }else{
                            int imageResource = getResources().getIdentifier("watsapp_get_mega_rummy", "drawable", getActivity().getPackageName());
                            Drawable drawable = AppCompatResources.getDrawable(getActivity(), imageResource);
                            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                            ContentValues values = new ContentValues();
                            values.put(MediaStore.Images.Media.TITLE, "share_image");
                            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                            uri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                            OutputStream outstream;
                            try {
                                outstream = getActivity().getContentResolver().openOutputStream(uri);
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
                                outstream.close();
                            } catch (Exception e) {
                                System.err.println(e.toString());
                            }
                            callWhatsAppShareIntent(uri);
                        }
                    }
                } else {
                    // Below API 28 the legacy insertImage path is used. It returns null on failure
                    // or when the fragment is detached, in which case the share goes out as text
                    // only.
                    int imageResource = getResources().getIdentifier("watsapp_get_mega_rummy", "drawable", getActivity().getPackageName());
                    Drawable drawable = getResources().getDrawable(imageResource);
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    String path = isAdded() ? MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), bitmap, "Image Description", null) : null;
                    uri = path != null ? Uri.parse(path) : null;
                    callWhatsAppShareIntent(uri);
                    EventService.onEvent(getContext(), EventType.referAFriendClick, Event_TAG);
                }
            } else {
                if (!isAdded() || getActivity() == null)
                    return;
                performMultiShare(false);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The text is a fixed promotional message followed by refShareTxt with "<p>" and "</p>"
     * removed. setPackage sends the intent only to the WhatsApp package, so appInstalledOrNot must
     * have been checked first.
     */
    private void callWhatsAppShareIntent(Uri uri) {
        String shartText = "Hey! Come join me on Mega Poker and *Earn Rewards upto 6 cr.* \ud83e\udd11 \n" +
                "- Get *100% GST Cash Back* \ud83d\udcb0\n" +
                "- Sign-up & KYC Rewards \ud83d\udcb8\n" +
                "- *Loss Insurance* \ud83c\udfe6\n" +
                "- Instant Cash Withdrawals \ud83e\udd11\n" +
                "- Play with *1,00,000+ Active Players* \ud83c\udccf\n" +
                "Download the app *NOW:* ";

        Intent intentShare = new Intent();
        intentShare.setAction(Intent.ACTION_SEND);

        intentShare.putExtra(Intent.EXTRA_TEXT, refShareTxt!=null?shartText + refShareTxt.replaceAll("<p>", "").replaceAll("</p>", ""):shartText);
        if (uri != null)
            intentShare.putExtra(Intent.EXTRA_STREAM, uri);
        // The image type is set first and then overridden to text/plain when there is no image, so
        // a text-only share still resolves.
        intentShare.setType("image/*");

        if (uri == null)
            intentShare.setType("text/plain");
        intentShare.setPackage("com.whatsapp");
        startActivity(intentShare);
    }

    /**
     * Checks installation by asking PackageManager for the package; NameNotFoundException means it
     * is absent and gives false.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getActivity().getPackageManager();
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
        }

        return false;
    }

    /**
     * Always ends by showing the system chooser and logging referAFriendClick. An image is
     * attached only when WhatsApp is installed and, from API 28, the storage permissions are
     * already held.
     */
    private void performMultiShare(boolean need_to_ask_permission) {
        Uri uri = null;
        if (appInstalledOrNot("com.whatsapp")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) && EasyPermissions.hasPermissions(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    int imageResource = getResources().getIdentifier("watsapp_get_mega_rummy", "drawable", getActivity().getPackageName());
                    Drawable drawable = AppCompatResources.getDrawable(getActivity(), imageResource);
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.TITLE, "share_image");
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    uri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    OutputStream outstream;
                    try {
                        outstream = getActivity().getContentResolver().openOutputStream(uri);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
                        outstream.close();
                    } catch (Exception e) {
                        System.err.println(e.toString());
                    }
                }
                else {
                    // Asks through EasyPermissions with request code 300 and does not wait; the
                    // chooser below opens right away without an image.
                    EasyPermissions.requestPermissions(getActivity(), getString(R.string.write_file), 300, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                }
            }
            else {
                int imageResource = getResources().getIdentifier("watsapp_get_mega_rummy", "drawable", getActivity().getPackageName());
                Drawable drawable = getResources().getDrawable(imageResource);
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                String path = isAdded() ? MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), bitmap, "Image Description", null) : null;
                uri = path != null ? Uri.parse(path) : null;
            }

        }

        String shartText ="Hey! Come join me on Mega Poker and *Earn Rewards upto 6 cr.* \ud83e\udd11 \n" +
                "- Get *100% GST Cash Back* \ud83d\udcb0\n" +
                "- Sign-up & KYC Rewards \ud83d\udcb8\n" +
                "- *Loss Insurance* \ud83c\udfe6\n" +
                "- Instant Cash Withdrawals \ud83e\udd11\n" +
                "- Play with *1,00,000+ Active Players* \ud83c\udccf\n" +
                "Download the app *NOW:* ";
        // A null refShareTxt falls back to the fixed text alone; otherwise paragraph tags are
        // removed before joining.
        String watsShareTxt = refShareTxt!=null?shartText+refShareTxt.replaceAll("<p>", "").replaceAll("</p>", ""):shartText;

        Intent intentShare = new Intent();
        intentShare.setAction(Intent.ACTION_SEND);

        intentShare.putExtra(Intent.EXTRA_TEXT, watsShareTxt);
        if (uri != null)
            intentShare.putExtra(Intent.EXTRA_STREAM, uri);
        // The type stays text/plain even when an image stream is attached, so the chooser lists
        // targets for text.
        intentShare.setType("text/plain");

        // createChooser with a null title makes the system show its own chooser every time instead
        // of a remembered default.
        Intent chooser = Intent.createChooser(intentShare, null);
        getActivity().startActivity(chooser);

        EventService.onEvent(getContext(), EventType.referAFriendClick, Event_TAG);
    }

    /**
     * Builds a new full-list dialog on every call, with a fresh binding, a transparent window and
     * no title bar. The close icon only dismisses it.
     */
    private void showEarnings(String viewfrom){
        earningsDialog = new Dialog(getContext(), R.style.TajGamesDialog);
        earningsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        earningsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        btmDialogListBinding = BtmDialogListBinding.inflate(LayoutInflater.from(requireContext()));
        earningsDialog.setContentView(btmDialogListBinding.getRoot());

        if(viewfrom.equalsIgnoreCase("Referral Earnings")){
            btmDialogListBinding.titleTv.setText("Referral Earnings");
            // Passes the live field list, so the dialog shows the same objects as the small list,
            // in "viewall" mode.
            setUpRvBtmDialog(viewfrom,ref_list);
        }else{
            btmDialogListBinding.titleTv.setText("Referral List");
            setUpRvBtmDialog(viewfrom,pending_ref_list);
        }

        btmDialogListBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(earningsDialog != null) {
                    earningsDialog.dismiss();
                }
            }
        });

        earningsDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Restores the host's bottom bar and top header hidden in onCreateView. Exceptions, such as a
     * null activity or a host that is not a HomeActivity, are swallowed so that detaching still
     * completes.
     */
    @Override
    public void onDetach() {
        try {
            ((HomeActivity) getActivity()).showBottomBar();
            ((HomeActivity) getActivity()).showTopHeader();
        } catch (Exception ignored) {
        }

        super.onDetach();
    }

    /**
     * Shows the bottom bar again whenever the screen stops, and ignores any failure of the cast or
     * the call.
     */
    @Override
    public void onStop() {
        try {
            ((HomeActivity) getActivity()).showBottomBar();
        } catch (Exception ignored) {
        }
        super.onStop();
    }
    /**
     * The root view is made focusable and takes focus so it receives key events, which lets the
     * hardware back key be caught here.
     */
    private void handleBackButton(View rootView) {
        binding.toolBar.topBackImage.setOnClickListener(v -> checkAndExecuteBackPress());
        /*on back press*/
        rootView.setFocusable(true);
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // While visible, keys other than back return false and go on to other handlers;
                // while not visible, every key returns true and is consumed.
                if (isVisible()) {
                    if (i != KeyEvent.KEYCODE_BACK) {
                        return false;
                    }
                    // Only ACTION_UP triggers the back action, so a single press does not run it
                    // twice, once for DOWN and once for UP.
                    if (keyEvent.getAction() == KeyEvent.ACTION_UP)
                        checkAndExecuteBackPress();
                }
                return true;
            }
        });
    }

    /**
     * Pops the back stack through the inherited executeBackStack, but only while the fragment is
     * visible.
     */
    private void checkAndExecuteBackPress() {
        if (isVisible()) {
            executeBackStack(requireContext());
        }
    }

    /**
     * Retry re-issues only promotions, balance, code and bonus details. If the device is still
     * offline it closes this dialog and opens a fresh one.
     */
    private void showNoInternetDialog() {
        // Reuses the app-update confirm layout; the second button is hidden and disabled, and the
        // dialog cannot be cancelled, so Retry is the only way out.
        Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dailog_app_update_confirm);

        ImageView headIv = dialog.findViewById(R.id.headIv);
        TextView titleHead = dialog.findViewById(R.id.titleHead);
        TextView title = dialog.findViewById(R.id.title);
        Button update_btn = dialog.findViewById(R.id.update_btn);

        Glide.with(getContext()).load(R.drawable.ic_no_network).into(headIv);
        titleHead.setText("Network Error");
        title.setText("Please check your network connection and try again");
        update_btn.setText("Retry");

        TextView no_btn = dialog.findViewById(R.id.no_btn);
        no_btn.setVisibility(View.INVISIBLE);
        no_btn.setClickable(false);
        no_btn.setEnabled(false);
        dialog.setCancelable(false);

        dialog.show();
        update_btn.setOnClickListener(v -> {
            if (Utils.isNetworkAvailable(getContext())) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                referEarnViewModel.getPromotions(requireContext());
                referEarnViewModel.getBalance(requireContext(),true);
                referEarnViewModel.getReferralCode(requireContext());
                referEarnViewModel.getReferralBonusDetails(requireContext());
            } else {
                dialog.dismiss();
                showNoInternetDialog();
            }
        });
    }

    /**
     * Parses the balance with the hi-IN number format and re-formats it through Utils with the
     * rupee symbol. Example: "1,234.50" parses to 1234.5. A parse failure is logged and the header
     * keeps its old text.
     */
    private void setBalance(String newBalance){
        try {
            NumberFormat format = NumberFormat.getInstance(new Locale("hi", "IN"));
            Number number = format.parse(newBalance+"");
            double d = number.doubleValue();

            // Round-trips the double through its string form; the value stays the same.
            d = Double.parseDouble(d+"");
            String strBlance = Utils.formatBlalanceInDecimeal(d);

            String balanceWithRupSym = getResources().getString(R.string.rupee_symbol) + " " + strBlance;
            binding.toolBar.tvBalanceHeaderAllgames.setText(balanceWithRupSym + "");
        }catch (Exception e){
            Log.e(TAG,"exception in setBalance support number formate"+e.toString());
        }

    }
}
