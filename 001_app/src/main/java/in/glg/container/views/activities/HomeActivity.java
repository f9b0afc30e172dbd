/*
 * Runs the main signed-in screen. A bottom radio-button tab bar, a side drawer and a header bar
 * all swap fragments in the single home_content_frame container. onCheckedChanged handles tab
 * choices and saves the last tab in preferences, so that onResume can rebuild it through
 * refreshLobby or route a pending deep link through openSelectedFragment. Wherever a tab must run
 * again, or no tab should look selected, the support radio button is checked first. Server results
 * arrive through the view-model LiveData observers set up in initiateListeners, and each result is
 * marked consumed so it is handled once. The game lobby fragment comes from PokerInstance, whose
 * events reach the shared GameEventListener, and the activity also downloads update packages after
 * checking their signers against the installed app.
 */
package in.glg.container.views.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.text.Html;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.android.volley.RequestQueue;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatCallbackStatus;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.freshchat.consumer.sdk.UnreadCountCallback;
import com.gl.platformmodule.GLEventAggregator;
import com.gl.platformmodule.core.interfaces.IGameEngine;
import com.gl.platformmodule.core.interfaces.IGameEventCallback;
import com.gl.platformmodule.core.interfaces.IGameEventListner;
import com.gl.platformmodule.core.models.GameConfig;
import com.gl.platformmodule.core.models.SdkEvent;
import com.gl.platformmodule.event.EventDataModel;
import com.gl.platformmodule.model.ApiResult;
import com.gl.platformmodule.model.AppState;
import com.gl.platformmodule.model.BaseParams;
import com.gl.platformmodule.model.Location;
import com.gl.platformmodule.model.PlayerAuthResponse;
import com.gl.platformmodule.model.eventaggregator.EventAggregatorSDKException;
import com.gl.platformmodule.model.notification.NotificationData;
import com.gl.platformmodule.model.playerpofile.BasicProfile;
import com.gl.platformmodule.model.playerpofile.ClubDetails;
import com.gl.platformmodule.model.playerpofile.PlayerProfileResponse;
import com.gl.platformmodule.model.promotion.AllPromotion;
import com.gl.platformmodule.model.promotion.PromotionData;
import com.gl.platformmodule.model.updateprofile.UpdateProfileRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import in.glg.container.R;
import in.glg.container.DB.DatabaseClass;
import in.glg.container.DB.EntityClass.NotificationModel;
import in.glg.container.components.OnCallbackListener;
import in.glg.container.enums.ContainerGameEvent;
import in.glg.container.listeners.EventType;
import in.glg.container.listeners.GraphDBEvents;
import in.glg.container.services.ContainerFileUploadService;
import in.glg.container.services.EventService;
import in.glg.container.services.EventServiceInitializer;
import in.glg.container.utils.CheckForSDCard;
import in.glg.container.utils.CommonEventTracker;
import in.glg.container.utils.Constants;
import in.glg.container.utils.NetworkChangeReceiver;
import in.glg.container.utils.PrefManager;
import in.glg.container.utils.TLog;
import in.glg.container.utils.Utils;
import in.glg.container.viewmodels.CommonViewModel;
import in.glg.container.viewmodels.NotificationViewModel;
import in.glg.container.views.dialogs.CommonErrorDialog;
import in.glg.container.views.fragments.AboutUsFragment;
import in.glg.container.views.fragments.AddCashFragment;
import in.glg.container.views.fragments.BaseFragment;
import in.glg.container.views.fragments.LeaderBoardAndRewardHolderFragment;
import in.glg.container.views.fragments.LeaderBoardFragment;
import in.glg.container.views.fragments.MyAccountFragment;
import in.glg.container.views.fragments.NotificationFragment;
import in.glg.container.views.fragments.PaymentOptionsFragment;
import in.glg.container.views.fragments.PromotionsFragment;
import in.glg.container.views.fragments.RNGDialog;
import in.glg.container.views.fragments.ReferAFriendFragment;
import in.glg.container.views.fragments.SupportFragment;
import in.glg.container.views.fragments.WalletFragment;
import in.glg.container.views.fragments.WithdrawFragmentNew;
import in.glg.poker.PokerInstance;
import in.glg.poker.controllers.fragments.PlayerInternalAuthExchangeFragment;
import in.glg.poker.listeners.poker.PokerSDKListener;
import in.dortarix.hyperinteg.HyperServiceHolder;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.net.URLConnection;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the bottom tab group listener, a connectivity listener that only logs, and the
 * error-dialog action callback that sends the user through handleOtherLogin.
 */
public class HomeActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, NetworkChangeReceiver.OnConnectionChangeListener, CommonErrorDialog.OnActionClickedListener {
    /**
     * Screen name passed to EventService with the help, about-us, RNG and content-dialog events
     * raised from the drawer.
     */
    private final String EventTag = "MenuSceen";
    /**
     * These four receivers are created with the activity, registered with LocalBroadcastManager in
     * onCreate and unregistered in onDestroy, so they only see in-process broadcasts sent while
     * this instance is alive.
     */
    UpdateAccessTokenReceiver mAccessTokenReceiver = new UpdateAccessTokenReceiver();
    DisableHeartBeatReceiver disableHeartBeatReceiver = new DisableHeartBeatReceiver();
    OpenChatOnErrorReceiver openChatOnErrorReceiver = new OpenChatOnErrorReceiver();
    OpenMyAccountFragmentReciever openMyAccountFragmentReciever = new OpenMyAccountFragmentReciever();
    LinearLayout ll_add_cash_header_allgames;
    View topHeaderBar;
    DrawerLayout drawerLayout;
    private static final String TAG = "HomeActivity";
    Button btn_joined_table;
    ImageView editUserNameGif;
    private View nav_header_view;
    private ImageView iv_nav_close;
    private ImageView iv_username_edit;
    LinearLayout ll_nav_view_profile;
    FusedLocationProviderClient mFusedLocationClient;
    /**
     * Callback from the game SDK that is waiting for promotion data. The requestPromotionData
     * event sets it, and the promotions LiveData observer calls it once and then clears it.
     */
    IGameEventCallback promotionEventCallback;
    /**
     * Receiver for the notification-refresh broadcast. onStart creates a new one each time and
     * onStop unregisters it, so at most one is registered between those calls.
     */
    BroadcastReceiver broadcastReceiver;
    /**
     * populateUserDetails fills these chat-user fields from the player profile, and
     * setZopimVisitorInfo copies them into the chat SDK user.
     */
    String email_global = "";
    String nickname_global = "";
    String mobilenumber_global = "";
    String lastname_global = "";
    String bb_deeplink = null;
    int PERMISSION_ID = 44;
    public static String AMOUNT = "";
    public static String BONUS_MESSAGE = "";
    public static String BONUS_APPLIED = "";
    public static JSONObject depositResponse;
    public static String INTERNET_BANKING = "";
    public static JSONObject WidthraBanksResponse;
    FirebaseCrashlytics crashlytics;
    private static final int WRITE_REQUEST_CODE = 300;

    CommonViewModel commonViewModel;
    NotificationViewModel notificationViewModel;
    /**
     * Handler bound to the background looper built in setmHandler, so anything posted to it runs
     * off the main thread. onDestroy quits that looper.
     */
    private Handler mHandler;

    private TextView version_tv;
    private ImageView iv_header_help_support;
    private TextView tv_header_title;
    /**
     * Chooses the success toast in the profile-update observer. showChangeUsernameDialog sets it
     * each time it builds a dialog.
     */
    private boolean isDisplayNameUpdate = false;
    /**
     * The username or display-name dialog that is currently open, or null. Because it is non-null
     * while a dialog exists, a second dialog cannot be stacked, and the profile-update observer
     * uses it to reach the dialog's views.
     */
    public Dialog dialogUserName;
    /**
     * While true, onKeyDown ignores the back key. It covers the whole time the update dialog is
     * open.
     */
    private boolean isUpdateDialogShowing = false;
    /**
     * exitLogic sets this so that onMessageEvent ignores EventBus events that arrive while the
     * activity is shutting down.
     */
    private boolean isBackPressed = false;
    /**
     * True from onCreate or onResume until onPause. onMessageEvent acts on OTHER_LOGIN only while
     * it is true.
     */
    private boolean mIsActivityVisble = false;
    /**
     * The update fields below are filled by the app-version observer only when the server reports
     * that this build is not the latest. showAppUpdateDialog and DownloadFile then read them.
     */
    private boolean isForceupdate = false;
    /**
     * Server-reported package size. A value of 0 means no size was given, and DownloadFile then
     * falls back to its fixed estimate when it works out progress.
     */
    private long fileSizeInKb = 0;
    private String update_external_link = "";
    private boolean should_open_external_link = false;
    private String app_version_details = "", downloadUrl = "";
    public static int flagBackKey = 0;
    private static final String DOWNLOAD_URL = Utils.SERVER_ADDRESS + "/download-apk/?auto-download=1";
    private static String APP_NAME = "Rummy.apk";
    private static String UNDER_SCORE = "_";
    private static String FOLDER_NAME = "Rummy/";
    private static final int REQUEST_WRITE_PERMISSION = 297;
    private static final int INSTALL_PACKAGE_CODE = 311;
    private boolean mUserDeniedLocationPermission = false;
    /**
     * Last value of the turn_update extra carried by a TURN_UPDATE_EVENT broadcast. It is false
     * when the extra is absent.
     */
    private boolean mIsYourTurn = false;
    private String mSelectedVariant = "strikes";
    long temp_dep_amt = 0;

    private RadioGroup mRadioGroup;
    public RadioButton rb_home;
    public RadioButton rb_wallet;

    public RadioButton rb_home_image;
    public RadioButton rb_wallet_image;

    private RadioButton rb_support;
    private RadioButton rb_support_image;
    private TextView btn_reload_fun_chips;
    private LinearLayout ll_profile_menu;
    public RadioButton rb_lobby;
    public RadioButton rb_refer_earn;
    public RadioButton rb_leaderboard;
    public RadioButton rb_lobby_image;
    public RadioButton rb_refer_earn_image;
    public RadioButton rb_leaderboard_image;

    LinearLayout ll_dowonload_app;
    private TextView tv_app_update;

    /**
     * rb_list and rb_list_images are parallel: index i in one list is the text button and in the
     * other the icon button of the same tab. toggleSelectorLabels depends on both lists keeping
     * the same order and length.
     */
    private ArrayList<RadioButton> rb_list;
    private ArrayList<RadioButton> rb_list_images;


    private TextView tv_side_bar_balance;
    private TextView tv_side_bar_withdraw_balance;
    private TextView tv_fun_chips_side_bar_balance;

    private ImageView iv_chat_header;

    LinearLayout ll_menu_about_us;
    LinearLayout ll_menu_rng_cert;
    LinearLayout ll_menu_support;
    LinearLayout ll_menu_refer_friend;
    LinearLayout ll_menu_banking;
    LinearLayout ll_menu_logout;
    LinearLayout ll_menu_my_account;
    LinearLayout ll_menu_gold_member;
    LinearLayout ll_menu_responsible_gaming;
    LinearLayout ll_menu_fair_play;
    LinearLayout ll_menu_leaderboard;
    LinearLayout ll_menu_promotion;
    LinearLayout ll_menu_withdrawal;
    LinearLayout ll_menu_deposits;
    LinearLayout ll_menu_fun_chips;
    LinearLayout ll_menu_poker_redirection;

    private ImageView iv_notification_header;
    private ImageView iv_add_cash_header;
    private TextView tv_add_cash_title;
    private TextView tv_header_balance;
    public ImageView wallet_notification_icon;

    private TextView tv_refer_earn_balance;

    RelativeLayout rl_nav_menu_container;
    private TextView nav_tv_user_name;
    private TextView tv_club_name;

    Typeface typeface_normal, typeface_medium;

    private View nav_player_rating_bar;

    NavigationView navigationView;
    RelativeLayout rl_block_layout_side_bar;
    LinearLayout ll_block_layout_content;
    ScrollView sv_side_menu_bar;
    LinearLayout ll_progress_layout;
    private RelativeLayout bottom_layout;
    private HyperServiceHolder hyperServicesHolder;
    private JSONObject initiatePayload;

    /**
     * Layout inflated for this activity through the BaseActivity hook.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_main;
    }

    @Override
    protected int getToolbarResource() {
        return R.id.toolbar;
    }

    /**
     * RadioGroup calls this only when the checked id changes, which is why callers check
     * rb_support first when the same tab has to run again. Home rebuilds the lobby. Leaderboard,
     * refer-and-earn and wallet add their screens on top of the back stack, and support only
     * restyles the labels. Any other id, such as R.id.lobby, only resets the location-permission
     * flag.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        Log.e("devlog_a","checked change calling");
        if (checkedId == R.id.home) {
            mUserDeniedLocationPermission = false;
            CommonEventTracker.TrackButtonEvent(HomeActivity.this, CommonEventTracker.Key_GamesBottomMenu, CommonEventTracker.Key_BottomMenu);
            // The payment-return flags are one-shot and are cleared before launching. The next
            // selection of home then shows the lobby, and saving support keeps refreshLobby from
            // jumping back to home on resume.
            if (Utils.isComingFromPaymentFailed) {
                saveLastCheckedRadioButton(R.id.support);
                // Checking rb_support here re-enters this method with the support id, which
                // restyles the labels, before the add-cash screen replaces the content.
                unselectAllTabs();
                Utils.isComingFromPaymentFailed = false;
                launchFragment(new AddCashFragment(), AddCashFragment.class.getName());
                closeSideMenuBar();
            } else if (Utils.isComingFromPaymentSuccess) {
                saveLastCheckedRadioButton(R.id.support);
                unselectAllTabs();
                Utils.isComingFromPaymentSuccess = false;
                WalletFragment walletFragment = new WalletFragment();
                Bundle bundle = new Bundle();
                launchFragment(walletFragment, WalletFragment.class.getName());
                closeSideMenuBar();
            } else {
                // Home is the root screen, so every stacked secondary screen is popped
                // synchronously before the lobby fragment replaces the content.
                clearStackTrace();
                showHeaderIcon();
                if (Utils.APPLICATION_TYPE.equalsIgnoreCase("Rummy")) {
                    tv_header_title.setText("Rummy");
                } else if (Utils.APPLICATION_TYPE.equalsIgnoreCase("Poker")) {
                    tv_header_title.setText("Poker");
                }

                saveLastCheckedRadioButton(checkedId);
                showTopHeaderFromWalletFragment();
                // An existing lobby fragment is reused when one is found by its tag, so the SDK is
                // not initialised again. getPokerFragment runs only when no such fragment exists.
                Fragment playerExchangeFragment = getSupportFragmentManager().findFragmentByTag(PlayerInternalAuthExchangeFragment.class.getName());
                // A value of -1 means there is no pending game-settings deep link. The id goes to
                // the SDK once and is then reset. If PokerInstance is null, the id stays set and
                // is tried again the next time home is selected.
                if (Utils.deepLinkGameSettingsId != -1) {
                    if (PokerInstance.getInstance() != null) {
                        PokerInstance.getInstance().setDeeplinkForGameSettingsId(context, Utils.deepLinkGameSettingsId);
                        Utils.deepLinkGameSettingsId = -1;
                    } else {
                        TLog.i(TAG, "PokerInstance.getInstance() is null from deeplink");

                    }

                } else {
                    TLog.i(TAG, "Utils.deepLinkGameSettingsId is -1");
                }
                launchFragmentAnimTabs(playerExchangeFragment == null ? getPokerFragment() : playerExchangeFragment, PlayerInternalAuthExchangeFragment.class.getName());
                toggleSelectorLabels(rb_home);
                showTopHeaderFromWalletFragment();
                // The delayed promotions request runs on mHandler's background thread 600 ms after
                // the lobby transaction is committed.
                mHandler.postDelayed(() -> {
                    commonViewModel.getPromotions(HomeActivity.this);
                }, 600);

            }
        } else if (checkedId == R.id.support) {
            toggleSelectorLabels(rb_support);
        } else if (checkedId == R.id.leaderboard) {
            // popBackStack only queues the pops, so the leaderboard fragment is added after those
            // queued removals run.
            checkIfThereIsNeedtoClearFragmentBackStack();
            showTopHeaderFromWalletFragment();
            hideHeaderIcon();
            tv_header_title.setText("Leaderboard");
            EventService.onEvent(HomeActivity.this, EventType.LeadboardClick ,TAG);

            saveLastCheckedRadioButton(checkedId);
            launchSecondaryFragments(new LeaderBoardAndRewardHolderFragment(), LeaderBoardAndRewardHolderFragment.class.getName());
            toggleSelectorLabels(rb_leaderboard);
        } else if (checkedId == R.id.refer_earn) {
            // The header bar is hidden for this screen, and the fragment receives
            // launchedFromHomeScreen=true.
            checkIfThereIsNeedtoClearFragmentBackStack();
            hideHeaderIcon();
            hideTopHeader();
            CommonEventTracker.TrackButtonEvent(this, CommonEventTracker.Key_ReferandEarn, CommonEventTracker.Key_MenuSceen);
            saveLastCheckedRadioButton(R.id.refer_earn);
            // rb_support.setChecked re-enters this method for the support id, and the group is
            // left resting on support. Tapping refer-and-earn again therefore changes the id and
            // runs this branch again, while the label toggle below still highlights
            // refer-and-earn.
            unselectAllTabs();
            ReferAFriendFragment referAFriendFragment = new ReferAFriendFragment();
            Bundle args = new Bundle();
            args.putBoolean("launchedFromHomeScreen",true);
            referAFriendFragment.setArguments(args);
            launchSecondaryFragments(referAFriendFragment, ReferAFriendFragment.class.getName());
            toggleSelectorLabels(rb_refer_earn);
        } else if (checkedId == R.id.wallet) {
            // This runs before the wallet opens, so a visible wallet badge is saved as dismissed
            // and hidden on the first visit.
            checkWalletNotificationIconVisiblity();
            checkIfThereIsNeedtoClearFragmentBackStack();
            hideHeaderIcon();
            CommonEventTracker.TrackButtonEvent(this, CommonEventTracker.Key_Banking, CommonEventTracker.Key_MenuSceen);
            saveLastCheckedRadioButton(R.id.wallet);
            // As with refer-and-earn, the group ends on support, so a later wallet tap counts as a
            // change.
            unselectAllTabs();
            WalletFragment walletFragment = new WalletFragment();
            Bundle bundle = new Bundle();
            launchSecondaryFragments(walletFragment, WalletFragment.class.getName());
            toggleSelectorLabels(rb_wallet);
        } else {
            mUserDeniedLocationPermission = false;
        }
    }

    @Override
    public void launchFragment(Fragment fragment, String tag) {
        TLog.i(TAG,"launchFragment()->"+tag);
        clearStackTrace();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.home_content_frame, fragment, tag);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Replaces the content with short fade animations and leaves the back stack alone. The lobby
     * and SDK-crash reload use it.
     */
    public void launchFragmentAnimTabs(Fragment fragment, String tag) {
        TLog.i(TAG,"launchFragmentAnimTabs()->"+tag);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in_10_duration, R.anim.fade_out_10_duration);
        fragmentTransaction.replace(R.id.home_content_frame, fragment, tag);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Adds the fragment over the current one and records a back-stack entry named by the tag. Back
     * then removes only this screen, and the lobby underneath stays alive.
     */
    public void launchSecondaryFragments(Fragment fragment, String tag) {
        TLog.i(TAG,"launchSecondaryFragments()->"+tag);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.home_content_frame, fragment, tag);
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commitAllowingStateLoss();

    }

    /**
     * Same as launchSecondaryFragments, but it first attaches the arguments. The bundle must be
     * non-null, because it is logged with toString.
     */
    public void launchSecondaryFragmentsWithArgument(Fragment fragment, String tag, Bundle bundle) {
        TLog.i(TAG,"launchSecondaryFragmentsWithArgument()->"+tag + " | " + bundle.toString());
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragment.setArguments(bundle);
        fragmentTransaction.add(R.id.home_content_frame, fragment, tag);
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Stacks the notifications screen and saves support as the last tab, but it does not uncheck
     * the tab group.
     */
    public void launchNotificationFragment() {
        TLog.i(TAG,"launchNotificationFragment()");
        saveLastCheckedRadioButton(R.id.support);
        NotificationFragment walletFragment = new NotificationFragment();
        String tag = NotificationFragment.class.getName();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.home_content_frame, walletFragment, tag);
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Reads the entry count once and pops that many entries with popBackStackImmediate, so the
     * stack is empty when this returns. For example, a count of 3 gives three synchronous pops.
     */
    private void clearStackTrace() {
        int cnt = getSupportFragmentManager().getBackStackEntryCount();
        TLog.e("Bug_testing","clear stack" +cnt);
        for (int i = 0; i < cnt; i++) {
            getSupportFragmentManager().popBackStackImmediate();
        }
    }

    /**
     * Replaces the content with the given fragment and arguments, without clearing the stack or
     * adding a back-stack entry.
     */
    public void launchSuccessFragment(Fragment fragment, String tag, Bundle bundle) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.home_content_frame, fragment, tag);
        fragmentTransaction.commitAllowingStateLoss();
    }


    /**
     * Rebuilds the saved tab on resume. Each case checks rb_support first so that the second
     * setChecked is a real change and runs that tab's branch again. The support case leaves
     * whatever stacked screen is showing, and R.id.lobby has no branch of its own in
     * onCheckedChanged.
     */
    private void refreshLobby() {
        TLog.d(TAG, "Container refreshLobby");
        if (getLastCheckedRadioButton() == R.id.home) {
            rb_support.setChecked(true);
            rb_home.setChecked(true);
        } else if (getLastCheckedRadioButton() == R.id.support) {
            rb_support.setChecked(true);
        } else if (getLastCheckedRadioButton() == R.id.lobby) {
            rb_support.setChecked(true);
            rb_lobby.setChecked(true);
        } else if (getLastCheckedRadioButton() == R.id.leaderboard) {
            rb_support.setChecked(true);
            rb_leaderboard.setChecked(true);
        } else if (getLastCheckedRadioButton() == R.id.wallet) {
            rb_support.setChecked(true);
            rb_wallet.setChecked(true);
        } else {
            rb_support.setChecked(true);
            rb_home.setChecked(true);
        }
    }


    /**
     * EventBus throws if the same subscriber registers twice, so both helpers test isRegistered
     * before acting. Both are called from several lifecycle points.
     */
    private void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Defaults to R.id.home when nothing is saved. onCreate saves home each time, so a fresh
     * activity always starts from the lobby tab.
     */
    public int getLastCheckedRadioButton() {
        return PrefManager.getInt(this, "lastCheckedItem", R.id.home);
    }

    public void saveLastCheckedRadioButton(int i) {
        PrefManager.saveInt(this, "lastCheckedItem", i);
    }

    public void toggleRummy() {
        toggleSelectorLabels(rb_home);
    }

    /**
     * Example: when btn is rb_wallet at index 2, the wallet label gets the selected color and the
     * medium font and rb_wallet_image is checked, while the other five labels and icons are
     * unselected. The group's checked id is not changed.
     */
    public void toggleSelectorLabels(RadioButton btn) {
        for (int i = 0; i < rb_list.size(); i++) {
            if (rb_list.get(i) == btn) {
                rb_list.get(i).setTextColor(getResources().getColor(R.color.bottom_bar_text_selected_color));
                rb_list.get(i).setTypeface(typeface_medium);
                rb_list_images.get(i).setChecked(true);
            } else {
                rb_list.get(i).setTextColor(getResources().getColor(R.color.bottom_bar_text_unselected_color));
                rb_list.get(i).setTypeface(typeface_normal);
                rb_list_images.get(i).setChecked(false);
            }
        }
        unselectedAllTopLines();
    }

    private void setReferralBalance(String amount){
    }

    private void unselectedAllTopLines(){
    }

    /**
     * Checks the support radio button so that no visible tab appears checked. The next tap on any
     * real tab then changes the id and fires onCheckedChanged.
     */
    public void unselectAllTabs(){
        rb_support.setChecked(true);
    }

    public void showTopHeader(){
    }

    public void showTopHeaderFromWalletFragment(){
        showView(topHeaderBar);
    }

    public void hideTopHeader(){
        hideView(topHeaderBar);
    }


    @Override
    public void onConnectionChange(boolean isConnected) {
        TLog.e(TAG, "isConnected :: " + isConnected);
    }

    /**
     * Reads data.total_raf_amount from the JSON response. If parsing fails, the amount stays "0"
     * before it is passed on.
     */
    private void getReferralAmount(String response) {
        String amount = "0";
        JSONObject object = null;
        try {
            object = new JSONObject(response);
            JSONObject jsonObject = object.getJSONObject("data");

            amount = jsonObject.getString("total_raf_amount");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setReferralBalance(amount);
    }

    /**
     * If home is already checked, setChecked causes no change event, so the lobby is not rebuilt.
     */
    public void launchRummy(){
        updateNotificationUI();
        rb_home.setChecked(true);
    }

    private RadioButton previousRB=null;

    /**
     * Records the tab to return to before a drawer screen unchecks the tabs. Tabs are tested in
     * order home, leaderboard, refer-and-earn, wallet, and anything else, such as support, maps to
     * home.
     */
    public void updatePreviousSelected(){
        if (rb_home.isChecked()) {
            previousRB = rb_home;
        } else if (rb_leaderboard.isChecked()) {
            previousRB = rb_leaderboard;
        } else if (rb_refer_earn.isChecked()) {
            previousRB = rb_refer_earn;
        }else if (rb_wallet.isChecked()) {
            previousRB = rb_wallet;
        } else{
            previousRB = rb_home;
        }
    }

    /**
     * updatePreviousSelected must have run first, because previousRB starts out null.
     */
    public void launchPreviousTab(){
        updateNotificationUI();
        previousRB.setChecked(true);
    }

    //Launching fragments For KYC
    public void launchKYCFragments(Fragment fragment, String tag, Bundle bundle) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragment.setArguments(bundle);
        fragmentTransaction.add(R.id.home_content_frame, fragment, tag);
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commitAllowingStateLoss();

    }

    /**
     * The most recent instance, assigned in onCreate and returned by getInstance. It is null until
     * the first onCreate.
     */
    static HomeActivity mHomeActivity;
    /**
     * Local receiver for TURN_UPDATE_EVENT that only stores the turn flag.
     */
    private BroadcastReceiver mTurnUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mIsYourTurn = intent.getBooleanExtra("turn_update", false);
        }
    };
    /**
     * Expects promotionsDeeplink as a JSON string. Any parse or routing exception is dropped here,
     * so a bad payload opens nothing.
     */
    private BroadcastReceiver promotionDeeplinking = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.hasExtra("promotionsDeeplink")) {
                try {
                    JSONObject jsonObject = new JSONObject(intent.getStringExtra("promotionsDeeplink"));
                    handlePromotionClick(jsonObject);
                } catch (Exception e) {

                }
            }
        }
    };
    /**
     * Forwards the game_type extra to showHowToPlay. Intents without that extra are ignored.
     */
    private BroadcastReceiver howToPlayReciever = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.hasExtra("game_type")) {
                String gameType = intent.getStringExtra("game_type");
                showHowToPlay(gameType);
            }
        }
    };
    private boolean intiatedLocationPermissionRequest = false;
    public static HomeActivity getInstance() {
        return mHomeActivity;
    }

    /**
     * Asks the view model to refresh the token. The result arrives in the refresh-token observer,
     * which on success loads product details and then reloads the lobby.
     */
    public class UpdateAccessTokenReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            commonViewModel.updateRefreshToken(context);
        }
    }

    public class DisableHeartBeatReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

    /**
     * Starts a named HandlerThread and binds mHandler to its looper. Work posted through mHandler
     * runs on that thread in the order it was posted.
     */
    private void setmHandler(){
        HandlerThread handlerThread = new HandlerThread("delay_handler_homeActivity");
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        mHandler = new Handler(looper);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();

        // Only a launch straight from login, marked by is_from_login_screen equal to "true" in any
        // case, reports the login wait time.
        if (bundle != null && bundle.containsKey("is_from_login_screen")) {
            String is_from_login_screen = bundle.getString("is_from_login_screen");
            if (is_from_login_screen != null && !is_from_login_screen.equalsIgnoreCase("") && is_from_login_screen.equalsIgnoreCase("true")) {
                try {
                    // Example: if homeActivityStartTime is 1000 and the clock now reads 3500,
                    // wait_time is "2500". A missing extra defaults to 1, which makes the value
                    // almost the whole clock reading.
                    long homeActivityStartTime = getIntent().getLongExtra("homeActivityStartTime", 1);
                    long stopTimer = System.currentTimeMillis();
                    long totalTime = stopTimer - homeActivityStartTime;
                    Map<String, String> eventMap = new HashMap<>();
                    eventMap.put("wait_time", String.valueOf(totalTime));
                    EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.login_success.toString(), eventMap);
                } catch (Exception e) {
                    TLog.e(TAG, "GraphDB Exception" + e.getMessage());
                    PrefManager.saveBool(HomeActivity.this, Constants.LOG_ERROR,true);
                    e.printStackTrace();
                }
            }
        }

        TLog.i(TAG,"Oncreate->Homescreen opened");
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        registerBroadcastReceiver();
        registerPromotionDeeplinkReceiver();
        registerHowToPlayReceiver();
        registerEngineCommunicationReceiver();
        setmHandler();
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        notificationViewModel = new ViewModelProvider(this).get(NotificationViewModel.class);


        // Resetting the saved tab to home means that refreshLobby in the first onResume opens the
        // lobby.
        saveLastCheckedRadioButton(R.id.home);
        Window window = getWindow();

//App status Bar Configuration
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Content is laid out under the status bar, which is colored with the theme color below.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // finally change the color
        window.setStatusBarColor(getResources().getColor(R.color.app_theme_color));

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        // Observers attached here receive values only once the activity is STARTED, by which time
        // setIdsToViews below has found every view they touch.
        initiateListeners();
        TLog.i(TAG,"Oncreate->listeners initialised");

        typeface_normal = ResourcesCompat.getFont(this, R.font.rubik_font_family);
        typeface_medium = ResourcesCompat.getFont(this, R.font.rubik_medium);

        // Makes this instance available through getInstance before any broadcast or observer can
        // use it.
        mHomeActivity = this;

        // The views must be found before updateNotificationUI, handleUIForPlayStore and showView
        // use them.
        setIdsToViews();
        updateNotificationUI();
        if (Utils.IS_PLAYSTORE) {
            handleUIForPlayStore();
        }
        showView(topHeaderBar);
        // Saves the screen density in a static field for other code to use in size conversions.
        Utils.global_dencity = getResources().getDisplayMetrics().density;
        setScreenSize();

        Log.e("devlog_a", "Home screen width =" + getResources().getConfiguration().screenWidthDp);
        Log.e("devlog_a", "Home screen smallest width =" + getResources().getConfiguration().smallestScreenWidthDp);
        Log.e("devlog_a", "Home screen  height =" + getResources().getConfiguration().screenHeightDp);

        mIsActivityVisble = true;

        mRadioGroup = findViewById(R.id.tab_group);

        // Setting the listener only now means no tab change is reported before the views and view
        // models are ready.
        mRadioGroup.setOnCheckedChangeListener(this);

        // LocalBroadcastManager delivers only broadcasts sent within this process. Each filter
        // action matches the sender's action string exactly.
        LocalBroadcastManager.getInstance(this).registerReceiver(mTurnUpdateReceiver, new IntentFilter("TURN_UPDATE_EVENT"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mAccessTokenReceiver, new IntentFilter("update_access_token"));
        LocalBroadcastManager.getInstance(this).registerReceiver(disableHeartBeatReceiver, new IntentFilter("DISABLE_HEART_BEAT"));
        LocalBroadcastManager.getInstance(this).registerReceiver(openChatOnErrorReceiver, new IntentFilter("chat_broadcast_listener"));
        LocalBroadcastManager.getInstance(this).registerReceiver(openMyAccountFragmentReciever, new IntentFilter("kyc_broadcast_listener"));

        setUIForGuesUI();

        version_tv.setText(Utils.getVersionNumber(this));
        crashlytics = FirebaseCrashlytics.getInstance();

        // Notifications are fetched only right after login. The result is stored by the
        // notification observer.
        handleGetNotificationFromServer();
        // Queues the pop of any back-stack entries present when the activity is created.
        checkIfThereIsNeedtoClearFragmentBackStack();
        checkWalletNotificationIcon();

        // The payments holder is created once per activity, and initiateDortaRixPaymentsSDK skips
        // initiation when the holder reports that it is already initialised.
        hyperServicesHolder = new HyperServiceHolder(this);
        initiateDortaRixPaymentsSDK();

        // Starting point for the lobby_loaded wait_time reported by getPokerFragment.
        startTime = System.currentTimeMillis();

        // The upload service is bound only outside Play Store builds.
        if (!Utils.IS_PLAYSTORE) {
            bindService();
        }
    }

    /**
     * BIND_AUTO_CREATE starts ContainerFileUploadService if needed and keeps it alive while bound.
     * The connection callbacks do nothing.
     */
    private void bindService() {
        Intent downloadService = new Intent(this, ContainerFileUploadService.class);
        bindService(downloadService, mUploadConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Play Store builds show play chips instead of cash. They hide the bottom bar, the chat and
     * notification icons, and the menu rows for deposit, withdrawal, leaderboard, promotions,
     * policies, support and the other-game link, and show the fun-chips row.
     */
    private void handleUIForPlayStore() {
        hideBottomBar();
        tv_add_cash_title.setText("Play Chips");
        iv_add_cash_header.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_poker_red_chip_balance));
        ll_menu_fun_chips.setVisibility(View.VISIBLE);

        iv_chat_header.setVisibility(View.GONE);
        iv_notification_header.setVisibility(View.GONE);
        ll_menu_deposits.setVisibility(View.GONE);
        ll_menu_withdrawal.setVisibility(View.GONE);
        ll_menu_leaderboard.setVisibility(View.GONE);
        ll_menu_promotion.setVisibility(View.GONE);
        ll_menu_fair_play.setVisibility(View.GONE);
        ll_menu_responsible_gaming.setVisibility(View.GONE);
        ll_menu_support.setVisibility(View.GONE);
        ll_menu_poker_redirection.setVisibility(View.GONE);
    }

    /**
     * The wallet badge stays visible until the saved flag isWalletNotificationIconClicked becomes
     * true.
     */
    public void checkWalletNotificationIcon() {
        if (wallet_notification_icon != null) {
            if (PrefManager.getBool(context, "isWalletNotificationIconClicked", false)) {
                wallet_notification_icon.setVisibility(View.GONE);
            } else {
                wallet_notification_icon.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * When the badge is visible, opening the wallet saves the dismissed flag and hides the badge,
     * and checkWalletNotificationIcon then keeps it hidden on later launches.
     */
    private void checkWalletNotificationIconVisiblity() {
        if (context != null) {
            if (wallet_notification_icon != null) {
                if (wallet_notification_icon.getVisibility() == View.VISIBLE) {
                    PrefManager.saveBool(context, "isWalletNotificationIconClicked", true);
                    wallet_notification_icon.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * popBackStack is asynchronous: each call only queues a pop, so code that runs right after
     * still sees the entries. For example, two entries give two queued pops that are applied on
     * the next pending execution.
     */
    private void checkIfThereIsNeedtoClearFragmentBackStack() {
        int backstack = getSupportFragmentManager().getBackStackEntryCount();
        Log.e("stack count", "count" + backstack);
        if (backstack > 0) {
            for (int i = 0; i < backstack; i++) {
                getSupportFragmentManager().popBackStack();
            }
        }
    }

    private void handleGetNotificationFromServer() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("is_from_login_screen")) {
            String is_from_login_screen = bundle.getString("is_from_login_screen");
            if (is_from_login_screen != null && !is_from_login_screen.equalsIgnoreCase("") && is_from_login_screen.equalsIgnoreCase("true")) {
                notificationViewModel.getAllNotification(this);
            }
        }
    }

    /**
     * Shows the error text prefixed with "* ", puts the update button back, hides the spinner and
     * enables the button. A missing view in the dialog throws, and the exception is caught and
     * logged.
     */
    private void showServerErrorOnDialog(String errorMsg, Dialog dialog) {
        try {
            (dialog.findViewById(R.id.error_tv)).setVisibility(View.VISIBLE);
            (dialog.findViewById(R.id.error_layout)).setVisibility(View.VISIBLE);
            ((TextView) dialog.findViewById(R.id.error_tv)).setText("* " + errorMsg);
            ((Button) dialog.findViewById(R.id.update_btn)).setVisibility(View.VISIBLE);
            ((ProgressBar) dialog.findViewById(R.id.progress)).setVisibility(View.GONE);
            enableView((Button) dialog.findViewById(R.id.update_btn));
        } catch (Exception e) {
            Log.e(TAG, "EXP: showServerErrorOnDialog-->> " + e.toString());
        }
    }

    /**
     * Restores a view disabled elsewhere: enabled, clickable and at full opacity.
     */
    public void enableView(View view) {
        view.setEnabled(true);
        view.setClickable(true);
        view.setAlpha(1.0f);
    }

    /**
     * Routes the pending deep-link screen name, compared without regard to case. Each handled
     * branch clears Utils.deepLinkClickScreen so the next onResume uses refreshLobby. Unknown
     * names fall back to the lobby, while "tournaments" leaves the name set, so every onResume
     * comes back here.
     */
    private void openSelectedFragment() {
        if (Utils.deepLinkClickScreen.equalsIgnoreCase("deposit")) {
            unselectAllTabs();
            // performClick on a drawer row runs that row's own click handler, so the deep link
            // takes the same path as a manual tap.
            ll_menu_deposits.performClick();
            Utils.deepLinkClickScreen = "";
        } else if (Utils.deepLinkClickScreen.equalsIgnoreCase("promotions")) {
            ll_menu_promotion.performClick();
            Utils.deepLinkClickScreen = "";
        } else if (Utils.deepLinkClickScreen.equalsIgnoreCase("lobby")) {
            // Checking support first makes the home check a real change, which rebuilds the lobby
            // even when home was already checked.
            rb_support.setChecked(true);
            rb_home.setChecked(true);
            Utils.deepLinkClickScreen = "";
        } else if (Utils.deepLinkClickScreen.equalsIgnoreCase("raf")) {
            ll_menu_refer_friend.performClick();
            Utils.deepLinkClickScreen = "";
        } else if (Utils.deepLinkClickScreen.equalsIgnoreCase("kyc")) {
            Bundle bundle = new Bundle();
            // The tab_type argument opens the account screen on its KYC tab, and it is stacked
            // like other secondary screens.
            bundle.putString("tab_type", "kyc");
            saveLastCheckedRadioButton(R.id.support);
            unselectAllTabs();
            MyAccountFragment myAccountFragment = new MyAccountFragment();
            launchKYCFragments(myAccountFragment, MyAccountFragment.class.getName(), bundle);
            Utils.deepLinkClickScreen = "";
        } else if (Utils.deepLinkClickScreen.equalsIgnoreCase("tournaments")) {
            // the tournaments deeplink is left pending here
        } else if (Utils.deepLinkClickScreen.equalsIgnoreCase("myaccount")) {
            ll_menu_my_account.performClick();
            Utils.deepLinkClickScreen = "";
        } else if (Utils.deepLinkClickScreen.equalsIgnoreCase("rummy")) {
            rb_support.setChecked(true);
            rb_home.setChecked(true);
            Utils.deepLinkClickScreen = "";
        } else if (Utils.deepLinkClickScreen.equalsIgnoreCase("leaderboard")) {
            rb_support.setChecked(true);
            rb_leaderboard.setChecked(true);
            Utils.deepLinkClickScreen = "";
        } else if (Utils.deepLinkClickScreen.equalsIgnoreCase("BB")) {
            rb_support.setChecked(true);
            rb_home.setChecked(true);
            Utils.deepLinkClickScreen = "";
        } else if (Utils.deepLinkClickScreen.equalsIgnoreCase("LB")) {
            rb_support.setChecked(true);
            rb_leaderboard.setChecked(true);
            Utils.deepLinkClickScreen = "";
        } else {
            rb_support.setChecked(true);
            rb_home.setChecked(true);
            Utils.deepLinkClickScreen = "";
        }
    }

    /**
     * Leaves the tab group on support with support saved, so a resume does not reopen a tab over
     * the survey screen.
     */
    private void handleDeeplinkForSurveyScreen() {
        saveLastCheckedRadioButton(R.id.support);
        unselectAllTabs();
    }

    /**
     * Stores the pay type and then checks R.id.lobby, which onCheckedChanged handles in its final
     * else branch.
     */
    public void launchTourney(String game_pay_type){
        this.game_pay_type = game_pay_type;
        mRadioGroup.check(R.id.lobby);
    }

    private String game_pay_type = "cash";

    /**
     * Checks the given radio id. If that id is already checked, no change event fires.
     */
    public void showFragment(int id){
        mRadioGroup.check(id);
    }

    /**
     * Hides the side-bar blocking overlay. onCreate and every onResume call this.
     */
    private void setUIForGuesUI() {
        hideView(rl_block_layout_side_bar);
    }

    public void launchJoinedTable() {
        btn_joined_table.performClick();
    }

    /**
     * Looks up every view the activity uses and wires the header and drawer click handlers. Most
     * drawer screens follow the same pattern: remember the current tab, save support, uncheck the
     * tabs, add the fragment to the back stack, close the drawer and log an event.
     */
    private void setIdsToViews() {
        ll_add_cash_header_allgames = findViewById(R.id.ll_add_cash_header_lobby_tourney);
        topHeaderBar = findViewById(R.id.top_bar_header);


        tv_refer_earn_balance = findViewById(R.id.tv_refer_earn_balance);
        ll_profile_menu = findViewById(R.id.ll_profile_menu);
        rb_home = findViewById(R.id.home);
        rb_home_image = findViewById(R.id.rb_home_image);
        rb_leaderboard = findViewById(R.id.leaderboard);
        rb_leaderboard_image = findViewById(R.id.rb_leaderboard_image);
        rb_lobby = findViewById(R.id.lobby);
        rb_lobby_image = findViewById(R.id.rb_lobby_image);
        rb_refer_earn = findViewById(R.id.refer_earn);
        rb_refer_earn_image = findViewById(R.id.rb_refer_earn_image);
        rb_wallet = findViewById(R.id.wallet);
        rb_wallet_image = findViewById(R.id.rb_wallet_image);
        wallet_notification_icon = findViewById(R.id.wallet_notification_icon);

        rb_support = findViewById(R.id.support);
        rb_support_image = findViewById(R.id.rb_support_image);

        iv_notification_header = findViewById(R.id.iv_notification_header);
        iv_chat_header = findViewById(R.id.iv_chat_header);
        // The chat icon drawable is looked up by name at runtime, and getUserUnreadChatMessage
        // later switches it by unread count.
        iv_chat_header.setImageDrawable(ContextCompat.getDrawable(this, getResources().getIdentifier("ic_chat_new_white", "drawable", getPackageName())));

        iv_add_cash_header = findViewById(R.id.iv_add_cash_header);

        tv_add_cash_title = topHeaderBar.findViewById(R.id.tv_add_cash);

        tv_header_title = findViewById(R.id.tv_header_title);
        iv_header_help_support = findViewById(R.id.iv_header_help_support);

        ll_menu_my_account = findViewById(R.id.ll_menu_my_account);

        ll_dowonload_app = findViewById(R.id.ll_dowonload_app);
        tv_app_update = findViewById(R.id.tv_update_app_version);

        ll_menu_banking = findViewById(R.id.ll_menu_banking);
        ll_menu_leaderboard = findViewById(R.id.ll_menu_leaderboard);
        ll_menu_gold_member = findViewById(R.id.ll_menu_gold_member);
        ll_menu_promotion = findViewById(R.id.ll_menu_promotion);
        ll_menu_refer_friend = findViewById(R.id.ll_menu_refer_friend);
        ll_menu_support = findViewById(R.id.ll_menu_support);
        ll_menu_about_us = findViewById(R.id.ll_menu_about_us);
        ll_menu_rng_cert = findViewById(R.id.ll_menu_rng_cert);
        ll_menu_logout = findViewById(R.id.ll_menu_logout);
        ll_menu_responsible_gaming = findViewById(R.id.ll_menu_responsible_gaming);
        ll_menu_fair_play = findViewById(R.id.ll_menu_fair_play_policy);
        ll_menu_withdrawal = findViewById(R.id.ll_menu_withdrawal);
        ll_menu_deposits = findViewById(R.id.ll_menu_deposit);
        ll_menu_fun_chips = findViewById(R.id.ll_menu_fun_chips);
        ll_menu_poker_redirection = findViewById(R.id.ll_menu_poker_redirection);

        tv_header_balance = topHeaderBar.findViewById(R.id.tv_balance_header_lobby_tourney);

        tv_side_bar_balance = findViewById(R.id.tv_deposit_side_bar_balance);
        tv_side_bar_withdraw_balance = findViewById(R.id.tv_withdraw_side_bar_balance);
        tv_fun_chips_side_bar_balance = findViewById(R.id.tv_fun_chips_side_bar_balance);
        btn_reload_fun_chips = findViewById(R.id.btn_reload_fun_chips);

        rl_block_layout_side_bar = findViewById(R.id.rl_block_layout_side_bar);
        rl_nav_menu_container = findViewById(R.id.rl_nav_menu_container);
        ll_block_layout_content = findViewById(R.id.ll_block_layout_content);
        sv_side_menu_bar = findViewById(R.id.sv_side_menu_bar);
        editUserNameGif = findViewById(R.id.edit_username_gif);

        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.navigation_view);
        // Views inside the drawer header are looked up on header view 0, not on the activity.
        nav_header_view = navigationView.getHeaderView(0);
        nav_player_rating_bar = nav_header_view.findViewById(R.id.clubStar);
        iv_nav_close = nav_header_view.findViewById(R.id.iv_nav_close);
        nav_tv_user_name = nav_header_view.findViewById(R.id.nav_tv_user_name);
        tv_club_name = nav_header_view.findViewById(R.id.nav_tv_club_name);
        iv_username_edit = nav_header_view.findViewById(R.id.iv_username_edit);
        version_tv = findViewById(R.id.version_tv);
        ll_nav_view_profile = nav_header_view.findViewById(R.id.viewprofile_layout);
        ll_progress_layout = findViewById(R.id.ll_progress_layout);
        bottom_layout = findViewById(R.id.bottom_layout);

        // Both lists are filled in the same tab order: home, refer-and-earn, wallet, lobby,
        // leaderboard, support.
        rb_list = new ArrayList<>();
        rb_list.add(rb_home);
        rb_list.add(rb_refer_earn);
        rb_list.add(rb_wallet);
        rb_list.add(rb_lobby);
        rb_list.add(rb_leaderboard);
        rb_list.add(rb_support);

        rb_list_images = new ArrayList<>();
        rb_list_images.add(rb_home_image);
        rb_list_images.add(rb_refer_earn_image);
        rb_list_images.add(rb_wallet_image);
        rb_list_images.add(rb_lobby_image);
        rb_list_images.add(rb_leaderboard_image);
        rb_list_images.add(rb_support_image);

        // The notification bell stacks the notifications screen over the current content.
        iv_notification_header.setOnClickListener(v -> {
            launchNotificationFragment();
        });

        ll_nav_view_profile.setOnClickListener(v -> {
            saveLastCheckedRadioButton(R.id.support);
            unselectAllTabs();
            MyAccountFragment myAccountFragment = new MyAccountFragment();
            launchSecondaryFragments(myAccountFragment, MyAccountFragment.class.getName());
            closeSideMenuBar();
            EventService.onEvent(HomeActivity.this, EventType.MyAccount);
        });

        // The chat icon opens the support screen, not the chat SDK directly.
        // OpenChatOnErrorReceiver reuses this handler through performClick.
        iv_chat_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventService.onEvent(HomeActivity.this, EventType.HelpSupport,EventTag);

                saveLastCheckedRadioButton(R.id.support);
                unselectAllTabs();
                SupportFragment supportFragment = new SupportFragment();
                launchSecondaryFragments(supportFragment, SupportFragment.class.getName());
            }

        });

        ll_profile_menu.setOnClickListener(v -> {
            openSideMenuBar();
        });

        // The drawer's edit icon opens the dialog in display-name mode. A second open while a
        // dialog exists does nothing.
        iv_username_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeSideMenuBar();
                showChangeUsernameDialog(true);
            }
        });

        // In Play Store builds the balance header does nothing when tapped.
        ll_add_cash_header_allgames.setOnClickListener(v -> {
            if(!Utils.IS_PLAYSTORE) {
                EventService.onEvent(HomeActivity.this, EventType.addCashClick,TAG);
                unselectAllTabs();
                saveLastCheckedRadioButton(R.id.support);
                launchSecondaryFragments(new AddCashFragment(), AddCashFragment.class.getName());
            }

        });

        iv_nav_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonEventTracker.TrackButtonEvent(HomeActivity.this, CommonEventTracker.Key_MenuClose, CommonEventTracker.Key_MenuSceen);
                closeSideMenuBar();
            }
        });

        // Logs that the update was viewed and then shows the update dialog. isForceupdate decides
        // whether it can be dismissed.
        ll_dowonload_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeSideMenuBar();
                try {
                    Map<String, String> eventMap = new HashMap<>();
                    // The version name and code come from the last app-version response and are
                    // null if none has arrived yet.
                    eventMap.put("version", latestVersionName);
                    eventMap.put("version_code", latestVersionCode);
                    EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.app_update_viewed.toString(), eventMap);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (e.getMessage() != null) {
                        TLog.e(TAG, e.getMessage());
                    }
                    PrefManager.saveBool(HomeActivity.this, Constants.LOG_ERROR,true);
                }
                showAppUpdateDialog(isForceupdate);

            }
        });

        // Opens the web page of the other game in the system browser: the rummy page when
        // APPLICATION_TYPE is Poker, otherwise the poker page.
        ll_menu_poker_redirection.setOnClickListener(v -> {
            Uri uri = Utils.APPLICATION_TYPE.equalsIgnoreCase("Poker") ? Uri.parse("https://www.games.example/rummy/") : Uri.parse("https://www.games.example/poker/");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        });

        ll_menu_my_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveLastCheckedRadioButton(R.id.support);
                unselectAllTabs();
                MyAccountFragment myAccountFragment = new MyAccountFragment();
                launchSecondaryFragments(myAccountFragment, MyAccountFragment.class.getName());
                closeSideMenuBar();
                EventService.onEvent(HomeActivity.this, EventType.MyAccount);
            }
        });

        ll_menu_banking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePreviousSelected();
                saveLastCheckedRadioButton(R.id.support);
                unselectAllTabs();
                WalletFragment walletFragment = new WalletFragment();
                launchSecondaryFragments(walletFragment, WalletFragment.class.getName());
                closeSideMenuBar();
                EventService.onEvent(HomeActivity.this, EventType.Banking);
            }
        });

        ll_menu_deposits.setOnClickListener(v -> {
            updatePreviousSelected();
            saveLastCheckedRadioButton(R.id.support);
            EventService.onEvent(HomeActivity.this, EventType.addCashClick,TAG);
            unselectAllTabs();
            closeSideMenuBar();
            launchSecondaryFragments(new AddCashFragment(), AddCashFragment.class.getName());
        });

        ll_menu_withdrawal.setOnClickListener(v -> {
            updatePreviousSelected();
            saveLastCheckedRadioButton(R.id.support);
            EventService.onEvent(HomeActivity.this, EventType.initiatewithdrawal,TAG);
            unselectAllTabs();
            closeSideMenuBar();
            launchSecondaryFragments(new WithdrawFragmentNew(), WithdrawFragmentNew.class.getName());
        });

        // Requests a fun-chip reload. reloadFunChipsLiveData delivers the new balance to the
        // header and the drawer.
        btn_reload_fun_chips.setOnClickListener(v -> {
            updatePreviousSelected();
            saveLastCheckedRadioButton(R.id.support);
            EventService.onEvent(HomeActivity.this, EventType.reloadFunChips,TAG);
            unselectAllTabs();
            commonViewModel.reloadFunChipBalance(context);
        });

        // This row only closes the drawer.
        ll_menu_gold_member.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeSideMenuBar();
            }
        });


        ll_menu_promotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePreviousSelected();
                saveLastCheckedRadioButton(R.id.support);
                unselectAllTabs();
                launchSecondaryFragments(new PromotionsFragment(), PromotionsFragment.class.getName());
                closeSideMenuBar();
                EventService.onEvent(HomeActivity.this, EventType.Promotions);
            }
        });

        // Clicks the leaderboard tab so onCheckedChanged handles it. If the tab is already
        // checked, the click does not change the id and nothing is relaunched.
        ll_menu_leaderboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_leaderboard.performClick();
                closeSideMenuBar();
            }
        });


        ll_menu_refer_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePreviousSelected();
                saveLastCheckedRadioButton(R.id.support);
                unselectAllTabs();
                launchSecondaryFragments(new ReferAFriendFragment(), ReferAFriendFragment.class.getName());
                closeSideMenuBar();
                EventService.onEvent(HomeActivity.this, EventType.ReferandEarn);
            }
        });

        ll_menu_support.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePreviousSelected();
                EventService.onEvent(HomeActivity.this, EventType.HelpSupport,EventTag);
                saveLastCheckedRadioButton(R.id.support);
                unselectAllTabs();
                SupportFragment supportFragment = new SupportFragment();
                launchSecondaryFragments(supportFragment, SupportFragment.class.getName());
                closeSideMenuBar();
            }
        });

        // The help icon asks for the rummy_how_to_play content. The getPromotionContent observer
        // shows it in a dialog.
        iv_header_help_support.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonViewModel.getPromotionContent(context,"rummy_how_to_play",0);
            }
        });

        ll_menu_about_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePreviousSelected();
                EventService.onEvent(HomeActivity.this, EventType.Aboutus,EventTag);
                saveLastCheckedRadioButton(R.id.support);
                unselectAllTabs();
                launchSecondaryFragments(new AboutUsFragment(), AboutUsFragment.class.getName());
                closeSideMenuBar();
            }
        });

        ll_menu_rng_cert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePreviousSelected();
                EventService.onEvent(HomeActivity.this, EventType.RNGCertificate,EventTag);
                saveLastCheckedRadioButton(R.id.support);
                unselectAllTabs();
                showRNGCertificate();
                closeSideMenuBar();
            }
        });

        // Saves home so the next activity opens on the lobby. The loading view stays until the
        // logout observer hides it.
        ll_menu_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeSideMenuBar();
                saveLastCheckedRadioButton(R.id.home);
                showLoading();
                commonViewModel.logout(HomeActivity.this);
            }
        });

        // Both policy rows fetch server content by key, and it is shown through the same
        // promotion-content dialog.
        ll_menu_responsible_gaming.setOnClickListener(v -> {
            commonViewModel.getPromotionContent(HomeActivity.this ,"responsible_gaming",0);
            closeSideMenuBar();
            EventService.onEvent(HomeActivity.this, EventType.MyAccount,EventTag);
        });

        ll_menu_fair_play.setOnClickListener(v -> {
            commonViewModel.getPromotionContent(HomeActivity.this,"fair_play_policy",0);
            closeSideMenuBar();
            EventService.onEvent(HomeActivity.this, EventType.MyAccount,EventTag);
        });
    }

    /**
     * Passes the window width in pixels and 80.0 to Utils.getPercentage, converts the result with
     * Utils.convertPixelsToDp, and sets that as the drawer width.
     */
    private void setScreenSize() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int heightPixels = displayMetrics.heightPixels;
        int width = Utils.convertPixelsToDp(Utils.getPercentage(displayMetrics.widthPixels, 80.0));
        Utils.setViewWidth(navigationView, width);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Log.d("Log", "Height: " + rl_nav_menu_container.getHeight());
        Log.e("devlog_a", "rl_menu_container_height=" + rl_nav_menu_container.getHeight());
        rl_block_layout_side_bar.getLayoutParams().height = rl_nav_menu_container.getHeight();
        rl_block_layout_side_bar.requestLayout();
        ll_block_layout_content.getLayoutParams().height = sv_side_menu_bar.getHeight();
        ll_block_layout_content.requestLayout();
    }

    private RequestQueue queue;
    public boolean AddCashFromWallet = false;

    @Override
    protected void onDestroy() {
        TLog.i(TAG,"onDestroy() called");
        super.onDestroy();
        mHandler.getLooper().quit();
        unregisterEventBus();
        // Every receiver registered through LocalBroadcastManager in onCreate is unregistered
        // here.
        if (reportProblemReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(reportProblemReceiver);

        LocalBroadcastManager.getInstance(this).unregisterReceiver(mAccessTokenReceiver);
        if (disableHeartBeatReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(disableHeartBeatReceiver);
        if (openChatOnErrorReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(openChatOnErrorReceiver);
        if (openMyAccountFragmentReciever != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(openMyAccountFragmentReciever);

        TLog.i(TAG,"on detach call HomeActivity");
        if (mTurnUpdateReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mTurnUpdateReceiver);
        if (promotionDeeplinking != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(promotionDeeplinking);
        if (howToPlayReciever != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(howToPlayReciever);
        if (EngineCommunicationReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(EngineCommunicationReceiver);

        // Saves the LOG_FORCE preference flag as true when the activity is destroyed, as onStop
        // also does.
        PrefManager.saveBool(this, Constants.LOG_FORCE,true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("back_button", "CODE: " + keyCode);
        int backstack = getSupportFragmentManager().getBackStackEntryCount();
        Fragment mFragment = getSupportFragmentManager().findFragmentById(R.id.home_content_frame);
        Log.e("back_button", "Count: " + backstack);
        if (keyCode == KeyEvent.KEYCODE_BACK && !isUpdateDialogShowing) {
            if(isPrimaryFragmentVisible()){
                exitDialog();
            }else {
                if (hyperServicesHolder != null) {
                    if (!hyperServicesHolder.onBackPressed()) {
                        if (mFragment instanceof BaseFragment) {
                            ((BaseFragment) mFragment).executeBackStack(this);
                        }
                    }
                } else {
                    if (mFragment instanceof BaseFragment) {
                        ((BaseFragment) mFragment).executeBackStack(this);
                    }
                }
            }
        }
        return false;
    }

    /**
     * The drawer is closed only when it is visible, so calling this while it is closed does
     * nothing.
     */
    public void closeSideMenuBar() {
        if (drawerLayout.isDrawerVisible(GravityCompat.START))
            drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Resets the menu scroll position so the drawer always opens at the top.
     */
    public void openSideMenuBar() {
        sv_side_menu_bar.scrollTo(0, 0);
        drawerLayout.openDrawer(GravityCompat.START);
    }

    public void setNavUserData(String user_name) {
        nav_tv_user_name.setText(user_name);
    }

    /**
     * Sets the header balance text as given, with no formatting.
     */
    public void setNavUserBalanceData(String balance) {
        tv_header_balance.setText(balance);
    }

    /**
     * Parses with the hi-IN number format, so a comma-grouped value such as "1,234.50" becomes
     * 1234.5 before it is formatted and prefixed with the rupee symbol. On a parse error the text
     * is left unchanged and the error flag is saved.
     */
    private void setPlayableBalance(String balance) {
        try {
            Number number = NumberFormat.getInstance(new Locale("hi", "IN")).parse(balance);
            balance = Utils.formatBlalanceInDecimeal(Double.valueOf("" + number));
            balance = getResources().getString(R.string.rupee_symbol) + " " + balance;
            tv_side_bar_balance.setText(" " + balance);
        } catch (Exception e) {
            TLog.e(TAG,"exception in setPlayableBalance number format"+e);
            PrefManager.saveBool(HomeActivity.this, Constants.LOG_ERROR,true);
        }

    }

    /**
     * Follows the same parse, format and rupee-prefix steps as setPlayableBalance, but fills the
     * withdrawable balance row.
     */
    private void setNavUserWithdrawBalance(String withdrawBalance) {
        try {
            Number number = NumberFormat.getInstance(new Locale("hi", "IN")).parse(withdrawBalance);
            withdrawBalance = Utils.formatBlalanceInDecimeal(Double.valueOf("" + number));
            withdrawBalance = getResources().getString(R.string.rupee_symbol) + " " + withdrawBalance;
            tv_side_bar_withdraw_balance.setText(" " + withdrawBalance);
        } catch (Exception e) {
            TLog.e(TAG,"exception in setNavUserWithdrawBalance number format"+e);
            PrefManager.saveBool(HomeActivity.this, Constants.LOG_ERROR,true);
        }

    }

    /**
     * The reload button appears below 1000 chips. For example, "850" shows it and "1,200" hides
     * it. The chip count is shown without a currency symbol.
     */
    private void setNavUserFunChipsBalance(String funChips) {
        try {
            Number number = NumberFormat.getInstance(new Locale("hi", "IN")).parse(funChips);
            if (Double.valueOf("" + number) < 1000) {
                btn_reload_fun_chips.setVisibility(View.VISIBLE);
            } else {
                btn_reload_fun_chips.setVisibility(View.GONE);
            }
            funChips = Utils.formatBlalanceInDecimeal(Double.valueOf("" + number));
            tv_fun_chips_side_bar_balance.setText(" " + funChips);
        } catch (Exception e) {
            TLog.e(TAG,"exception in setNavUserFunChipsBalance number format"+e);
            PrefManager.saveBool(HomeActivity.this, Constants.LOG_ERROR,true);
        }

    }

    /**
     * Levels 1 to 5 fill that many stars, and level 0 makes the rating bar invisible. Negative
     * levels change nothing, and levels above 5 show the bar but leave the stars as they were.
     */
    public void setPlayerLevel(int level) {
        if (level >= 0) {
            if (nav_player_rating_bar != null && level > 0) {
                showView(nav_player_rating_bar);
                ImageView star1 = nav_player_rating_bar.findViewById(R.id.star_1);
                ImageView star2 = nav_player_rating_bar.findViewById(R.id.star_2);
                ImageView star3 = nav_player_rating_bar.findViewById(R.id.star_3);
                ImageView star4 = nav_player_rating_bar.findViewById(R.id.star_4);
                ImageView star5 = nav_player_rating_bar.findViewById(R.id.star_5);
                switch (level) {
                    case 1:
                        setStarSelected(star1);
                        setStarUnselected(star2);
                        setStarUnselected(star3);
                        setStarUnselected(star4);
                        setStarUnselected(star5);
                        break;
                    case 2:
                        setStarSelected(star1);
                        setStarSelected(star2);
                        setStarUnselected(star3);
                        setStarUnselected(star4);
                        setStarUnselected(star5);
                        break;
                    case 3:
                        setStarSelected(star1);
                        setStarSelected(star2);
                        setStarSelected(star3);
                        setStarUnselected(star4);
                        setStarUnselected(star5);
                        break;
                    case 4:
                        setStarSelected(star1);
                        setStarSelected(star2);
                        setStarSelected(star3);
                        setStarSelected(star4);
                        setStarUnselected(star5);
                        break;
                    case 5:
                        setStarSelected(star1);
                        setStarSelected(star2);
                        setStarSelected(star3);
                        setStarSelected(star4);
                        setStarSelected(star5);
                        break;
                }
            } else {
                invisibleView(nav_player_rating_bar);
            }
        }
    }

    /**
     * isBackPressed is set and EventBus unregistered so late events are ignored. finishAffinity
     * then closes every activity in this task, and HANDLE_OTHER_LOGIN is broadcast locally for any
     * remaining listener.
     */
    private void exitLogic() {
        TLog.i(TAG,"User Exit the app");
        finish();
        isBackPressed = true;
        unregisterEventBus();

// Destroying All Activities
        ActivityCompat.finishAffinity(this);

        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("HANDLE_OTHER_LOGIN"));
    }

    /**
     * "Yes" saves home as the last tab before exiting, so the next launch starts on the lobby.
     * "No" only dismisses.
     */
    public void exitDialog() {
        final Dialog dialog = new Dialog(context, R.style.RummyDialogTheme_balance);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_confirm);

        final TextView title = dialog.findViewById(R.id.title);
        final Button yes_btn = dialog.findViewById(R.id.yes_btn);
        final Button no_btn = dialog.findViewById(R.id.no_btn);

        title.setText("Do You Want To Exit?");

        no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveLastCheckedRadioButton(R.id.home);
                dialog.dismiss();
                exitLogic();
            }
        });
        dialog.show();
        TLog.i(TAG,"Displaying exitDialog Popup");
    }

    @Subscribe
    public void onMessageEvent(ContainerGameEvent event) {
        if (!isBackPressed && mIsActivityVisble) {
            if (event.name().equalsIgnoreCase("OTHER_LOGIN")) {
                unregisterEventBus();
                handleOtherLogin();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        registerNotificationReceiver();
        commonViewModel.getPromotions(HomeActivity.this);
        commonViewModel.getBalance(context,true);
        getPlatformVersion();
        commonViewModel.getReferralBonusDetails(context);
        commonViewModel.getProfile(context,true);
    }

    /**
     * Shows the RNG certificate as a dialog fragment, outside the back stack.
     */
    private void showRNGCertificate(){
        RNGDialog rngDialog = new RNGDialog();
        rngDialog.show(getSupportFragmentManager(),RNGDialog.class.getName());
    }

    /**
     * Only one dialog exists at a time. While dialogUserName is set, further calls do nothing, and
     * it is cleared by the close icon, a cancel, or a successful update. A display name is limited to 30
     * characters here. Both modes reject empty input and fewer than 4 characters before sending.
     */
    public void showChangeUsernameDialog(boolean isChangeDisplayName) {
        if (dialogUserName == null) {
            Log.e("HomeActivity", "canEditUsername calling show dialog");
            dialogUserName = new Dialog(context, R.style.RummyDialogTheme_balance);
            dialogUserName.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogUserName.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialogUserName.setContentView(R.layout.dialog_change_username);
            final EditText new_username_tv = (EditText) dialogUserName.findViewById(R.id.new_username_tv);
            final TextView titleView = (TextView) dialogUserName.findViewById(R.id.update_usename_title);
            final TextView error_tv = (TextView) dialogUserName.findViewById(R.id.error_tv);
            final LinearLayout error_layout = (LinearLayout) dialogUserName.findViewById(R.id.error_layout);
            final LinearLayout uname_et_layout = (LinearLayout) dialogUserName.findViewById(R.id.uname_et_layout);
            final Button update_btn = (Button) dialogUserName.findViewById(R.id.update_btn);

            final ProgressBar progressBar = (ProgressBar) dialogUserName.findViewById(R.id.progress);

            ImageView closeIcon = dialogUserName.findViewById(R.id.iv_close);
            // The identity check keeps an older dialog's cancel from clearing a newer dialog
            // stored in the field.
            dialogUserName.setOnCancelListener(dialog -> {
                if (dialogUserName == dialog) {
                    dialogUserName = null;
                }
            });

            // read by the profile update observer to pick the success message
            isDisplayNameUpdate = false;

            if (isChangeDisplayName) {
                isDisplayNameUpdate = true;
                // Only display names get a 30-character input limit here. Usernames are limited
                // only by what the layout allows.
                new_username_tv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                new_username_tv.setHint("Enter Display Name");
                titleView.setText("Update Display Name");
            }

            update_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Example: an empty field shows "Required". "abc" shows the 4-30 or 4-15 range
                    // message. "abcd" passes, and the button is disabled while the request runs.
                    if (new_username_tv.getText().toString().isEmpty()) {
                        error_tv.setText("Required");
                        error_tv.setVisibility(View.VISIBLE);
                        uname_et_layout.setBackgroundResource(R.drawable.round_corner_et_red);
                        error_layout.setVisibility(View.VISIBLE);

                    } else if (new_username_tv.getText().toString().length() < 4) {
                        if (isChangeDisplayName) {
                            error_tv.setText("Should be of 4-30 characters");
                        } else {
                            error_tv.setText("Should be of 4-15 characters");
                        }

                        error_tv.setVisibility(View.VISIBLE);
                        error_layout.setVisibility(View.VISIBLE);
                        uname_et_layout.setBackgroundResource(R.drawable.round_corner_et_red);
                        error_tv.setVisibility(View.VISIBLE);
                    } else {
                        error_layout.setVisibility(View.GONE);
                        uname_et_layout.setBackgroundResource(R.drawable.curve_edges_hollow_grey);
                        error_tv.setVisibility(View.GONE);
                        // The profile-update observer enables the button again on failure, so one
                        // request is in flight per tap.
                        update_btn.setEnabled(false);
                        postDataToServer(new_username_tv.getText().toString(), isChangeDisplayName);
                    }
                }
            });

            closeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("homeactivity", "update username close icon click");
                    if (dialogUserName != null) {
                        dialogUserName.dismiss();
                        dialogUserName = null;
                    }
                }
            });
            // Showing a dialog on a window that is no longer valid throws, and that is caught and
            // logged here.
            try {
                dialogUserName.show();
            } catch (Exception e) {
                e.printStackTrace();
                if(e.getMessage()!=null){
                    TLog.e(TAG,e.getMessage());
                }
                PrefManager.saveBool(HomeActivity.this, Constants.LOG_ERROR,true);
            }
        }
    }

    /**
     * Sends the event player_username_update with the username, or player_display_name_update with
     * the display name. The result arrives in the profile-update observer.
     */
    private void postDataToServer(String userName, boolean isDisplayName) {
        UpdateProfileRequest updateProfileRequest = new UpdateProfileRequest();
        BaseParams params = new BaseParams();
        if (!isDisplayName) {
            updateProfileRequest.setEvent("player_username_update");
            {
                params.setUsername(userName);
            }
        } else {
            updateProfileRequest.setEvent("player_display_name_update");
            {
                params.setDisplayName(userName);
            }
        }
        updateProfileRequest.setParams(params);
        commonViewModel.putPlayerProfile(HomeActivity.this,updateProfileRequest);
    }

    /**
     * Dismisses the dialog if one was given and brings back the content, bottom bar and header
     * that showEditUserNameSuccessGif hid. It also hides the success animation and the edit icon.
     */
    private void setTimeDelayForAnim(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
        findViewById(R.id.home_content_frame).setVisibility(View.VISIBLE);
        showBottomBar();
        showTopHeaderFromWalletFragment();
        hideView(editUserNameGif);
        hideView(iv_username_edit);
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterEventBus();
        if (broadcastReceiver != null)
            unregisterReceiver(broadcastReceiver);
        PrefManager.saveBool(this, Constants.LOG_FORCE,true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsActivityVisble = false;
    }

    @Override
    protected void onResume() {
        // The shared GameEventListener is handed to the SDK on every resume, so SDK events reach
        // this instance.
        super.onResume();
        mIsActivityVisble = true;
        registerEventBus();
        PokerInstance.getInstance().updateListener(getSdkEventListener(null, PokerInstance.getInstance()));
        // An empty deep-link name restores the saved tab. Any other name is routed by
        // openSelectedFragment.
        if (Utils.deepLinkClickScreen.equalsIgnoreCase("")) {
            refreshLobby();
        } else {
            openSelectedFragment();
        }
        setUIForGuesUI();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Reuses the chat icon handler, so the broadcast opens the support screen.
     */
    public class OpenChatOnErrorReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            iv_chat_header.performClick();
        }
    }

    /**
     * Opens the account screen through its "kyc" constructor as a stacked secondary screen.
     */
    public class OpenMyAccountFragmentReciever extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            saveLastCheckedRadioButton(R.id.support);
            unselectAllTabs();
            MyAccountFragment myAccountFragment = new MyAccountFragment("kyc");
            launchSecondaryFragments(myAccountFragment, MyAccountFragment.class.getName());
        }
    }

    /**
     * The primary screens are the lobby fragment and the leaderboard fragment. When one of them is
     * visible in the content frame, back offers to exit instead of popping.
     */
    private Boolean isPrimaryFragmentVisible(){
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.home_content_frame);
        if(fragment != null){
            if(fragment instanceof PlayerInternalAuthExchangeFragment || fragment instanceof LeaderBoardFragment){
               return fragment.isVisible();
            }
        }
        return false;
    }

    /**
     * Not cancelable. A forced update hides the "no" button, so only update leaves the dialog.
     * isUpdateDialogShowing blocks back handling in onKeyDown and is reset by "no", or by update
     * when the update is not forced.
     */
    private void showAppUpdateDialog(boolean force) {
        // Set before the dialog is built, so the back key is ignored from the moment it appears.
        isUpdateDialogShowing = true;
        final Dialog myDialog = new Dialog(HomeActivity.this);
        myDialog.setContentView(R.layout.dailog_app_update_confirm);

        TextView label_update_include = myDialog.findViewById(R.id.label_update_include);
        TextView title = myDialog.findViewById(R.id.title);
        TextView no_btn = myDialog.findViewById(R.id.no_btn);
        Button update_btn = myDialog.findViewById(R.id.update_btn);
        label_update_include.setVisibility(View.VISIBLE);

        // Without version details a fixed two-line text is shown. Otherwise the server's HTML is
        // rendered.
        if (app_version_details == null) {
            title.setText("Bug Fixes\nUI Improvements");
        } else {
            title.setText(Html.fromHtml(app_version_details));
        }
        if (force) {
            hideView(no_btn);
        } else {
            showView(no_btn);
        }
        myDialog.setCancelable(false);
        myDialog.show();
        update_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!force) {
                    isUpdateDialogShowing = false;
                }
                // If the server supplied a non-empty external link and asked for it, the link
                // opens in the in-app web view instead of downloading.
                if (should_open_external_link && update_external_link != null && !update_external_link.equalsIgnoreCase("")) {

                    Intent intent = new Intent(HomeActivity.this.getBaseContext(), ActivityWebviewOpen.class);
                    intent.putExtra("page_url", update_external_link);
                    startActivity(intent);
                    myDialog.dismiss();
                } else {
                    try {
                        Map<String, String> eventMap = new HashMap<>();
                        eventMap.put("version", latestVersionName);
                        eventMap.put("version_code", latestVersionCode);
                        EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.app_update_continue.toString(), eventMap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    myDialog.dismiss();
                    // The download starts only when external storage is reported present.
                    // Otherwise a toast is shown unless the activity is finishing.
                    if (CheckForSDCard.isSDCardPresent()) {
                        new DownloadFile().execute(downloadUrl);
                    } else {
                        if (!isFinishing()) {
                            Toast.makeText(HomeActivity.this.getApplicationContext(), "Storage not found", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
        });
        no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Map<String, String> eventMap = new HashMap<>();
                    eventMap.put("version", latestVersionName);
                    eventMap.put("version_code", latestVersionCode);
                    EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.app_udpate_cancel.toString(), eventMap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                isUpdateDialogShowing = false;
                myDialog.dismiss();
            }
        });

    }

    /**
     * Hides the bottom bar and removes the content frame's margins so the content fills the space.
     */
    public void hideBottomBar() {
        bottom_layout.setVisibility(View.GONE);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) findViewById(R.id.home_content_frame).getLayoutParams();
        marginLayoutParams.setMargins(0, 0, 0, 0);

        findViewById(R.id.home_content_frame).setLayoutParams(marginLayoutParams);
        findViewById(R.id.home_content_frame).invalidate();
    }

    /**
     * Restores the 64dp bottom margin that leaves room for the bar. Play Store builds keep the bar
     * hidden.
     */
    public void showBottomBar() {
        if(!Utils.IS_PLAYSTORE) {
            bottom_layout.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) findViewById(R.id.home_content_frame).getLayoutParams();
            marginLayoutParams.setMargins(0, 0, 0, Utils.convertDpToPixel(64));
            findViewById(R.id.home_content_frame).setLayoutParams(marginLayoutParams);
        }
    }

    @Override
    public void onErrorDialogActionClicked() {
        HomeActivity.this.handleOtherLogin();
    }

    protected void gotoSplashScreen() {
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }


    private long startTime = 1;
    private static String latestVersionName;
    private static String latestVersionCode;

    /**
     * With no stored auth token, the version check runs at once. With an expired session, the
     * token is refreshed first, and a failed refresh sends the user to the splash screen.
     * Otherwise the version check runs directly.
     */
    private void getPlatformVersion() {
        String authToken = PrefManager.getString(context, "AUTH_TOKEN", "");
        if (authToken.equalsIgnoreCase("")) {
            commonViewModel.getAppVersion(context,Utils.getVersionCode(context));
        } else if (Utils.isPlayerSessionExpired(context)) {
            TLog.i(TAG,"getPlatformVersion()-> Refreshing Token");
            commonViewModel.updateRefreshToken(context, new OnCallbackListener<PlayerAuthResponse>() {
                @Override
                public Boolean getIsNotifyObserver() {
                    return false;
                }

                @Override
                public void onCallBack(ApiResult<PlayerAuthResponse> result) {
                    if (result.isSuccess()) {
                        TLog.i(TAG,"getPlatformVersion()-> RefreshToken Received");
                        commonViewModel.getAppVersion(context,Utils.getVersionCode(context));
                    } else {
                        TLog.i(TAG,"getPlatformVersion()-> Refreshing Token falied - Navigating user to Splashscreen");

                        gotoSplashScreen();
                    }
                }
            });
        } else {
            commonViewModel.getAppVersion(context,Utils.getVersionCode(context));
        }
    }

    /**
     * Background download of the update package. onPreExecute and onProgressUpdate run on the main
     * thread and doInBackground on a worker thread, and isDownloaded tells onPostExecute whether a
     * verified file exists.
     */
    class DownloadFile extends AsyncTask<String, String, String> {
        private boolean isDownloaded = false;
        private String folder = "";
        private Dialog myProgressDilaog;
        ProgressBar progressBarH;
        TextView progressTextView;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            myProgressDilaog = new Dialog(HomeActivity.this);
            myProgressDilaog.setContentView(R.layout.progress_dialog_percentage);
            progressBarH = (ProgressBar) myProgressDilaog.findViewById(R.id.pBar);
            progressTextView = (TextView) myProgressDilaog.findViewById(R.id.percent_tv);
            myProgressDilaog.setCancelable(false);
            myProgressDilaog.setTitle(getResources().getString(R.string.app_name));
            myProgressDilaog.show();
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            File f = null;
            try {
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // fallback size used for progress when the server sent no file size
                long lengthOfFile = (long) 51325441;
                // Progress uses an estimated byte count. For example, fileSizeInKb=2000 gives
                // 2,000,000 bytes, so after 500,000 bytes the published value is 25.
                if (fileSizeInKb != 0) {
                    lengthOfFile = fileSizeInKb * 1000;
                }
                input = new BufferedInputStream(url.openStream(), 8192);
                // The package is written into the app-specific external files folder.
                String root = getExternalFilesDir(null) + File.separator + Constants.FOLDER_NAME;
                File folder = new File(root);
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                // openDownloadedFile rebuilds this name from the same folder, app name and version
                // code, so both places must name the same file.
                f = new File(root + Constants.APP_NAME + "_" + latestVersionCode + ".apk");
                output = new FileOutputStream(f);
                byte data[] = new byte[1024];
                long total = 0;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    publishProgress("" + (int) ((total * 100) / lengthOfFile));
                    output.write(data, 0, count);
                }
                Log.e("total", total + "");
                output.flush();
                output.close();
                input.close();
                // A package whose signer set differs from the installed app's is deleted before
                // anything tries to install it. The exception sends control to the error path.
                // onPostExecute then does not open any file.
                if (!hasInstalledAppSignature(f)) {
                    f.delete();
                    throw new IOException("Downloaded package is not signed with the installed app's certificate");
                }
                // Set only after the signer check passes. Until then the finally block deletes the
                // file on any failure.
                isDownloaded = true;
                TLog.i(TAG,"Downloaded at: " + root + Constants.APP_NAME);
                return "Downloaded at: " + root + APP_NAME;

            } catch (Exception e) {
                if(e.getMessage()!=null){
                    TLog.e(TAG,e.getMessage());
                }
                // doInBackground runs off the main thread, so the failure dialog is posted to the
                // main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        onErrorDownload();
                        Log.e("UI thread", "I am the UI thread");
                    }
                });
                PrefManager.saveBool(HomeActivity.this, Constants.LOG_ERROR,true);
            } finally {
                try {
                    if (output != null) {
                        output.close();
                    }
                } catch (IOException ignored) {
                }
                try {
                    if (input != null) {
                        input.close();
                    }
                } catch (IOException ignored) {
                }
                // An interrupted or rejected download is removed, so no partial package is left
                // behind.
                if (!isDownloaded && f != null) {
                    f.delete();
                }
            }
            // Reached only when the try block threw. onPostExecute still runs with this message
            // but does not open the file.
            return "Something went wrong";
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            progressBarH.setProgress(Integer.parseInt(progress[0]));
            progressTextView.setText(Integer.parseInt(progress[0]) + "%");
        }

        @Override
        protected void onPostExecute(String message) {
            try {
                myProgressDilaog.dismiss();
                Log.w(TAG, message);
                if (isDownloaded) {
                    openDownloadedFile();
                }
            } catch (Exception e) {
                if(e.getMessage()!=null){
                    TLog.e(TAG,e.getMessage());
                }
                e.printStackTrace();
                onErrorDownload();
                PrefManager.saveBool(HomeActivity.this, Constants.LOG_ERROR,true);

            }
        }
    }

    /**
     * Compares the signer certificates of the package file with those of the installed app as
     * sets, so order does not matter. For example, one matching signer returns true, while an
     * extra or different signer returns false. A package that cannot be read, has no signers, or
     * causes an exception returns false.
     */
    private boolean hasInstalledAppSignature(File apk) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archiveInfo = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installedInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
                    || installedInfo.signatures == null) {
                return false;
            }
            return new HashSet<>(Arrays.asList(archiveInfo.signatures)).equals(new HashSet<>(Arrays.asList(installedInfo.signatures)));
        } catch (Exception e) {
            TLog.e(TAG, e);
            return false;
        }
    }

    /**
     * From Android N a file URI cannot be shared with other apps, so the package is passed as a
     * FileProvider content URI with read and write grants. Its authority is the package name plus
     * ".provider". Older versions use a file URI, and a missing file only shows a toast.
     */
    private void openDownloadedFile() {
        String root = getExternalFilesDir(null) + File.separator + Constants.FOLDER_NAME;
        File f = new File(root, Constants.APP_NAME + "_" + latestVersionCode + ".apk");
        if (f.exists()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri fileUri = FileProvider.getUriForFile(getApplicationContext(),
                        getApplicationContext().getPackageName() + ".provider", f);
                Intent myIntent = new Intent(Intent.ACTION_VIEW);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                myIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                myIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                myIntent.setDataAndType(fileUri, "application/vnd.android.package-archive");
                startActivity(myIntent);
            } else {
                Log.w(TAG, "Older than Android N");
                Uri fileUri = Uri.fromFile(f);
                Intent myIntent = new Intent(Intent.ACTION_VIEW);
                myIntent.setDataAndType(fileUri, "application/vnd.android.package-archive");
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(myIntent);
            }
        } else {
            if (!isFinishing()) {
                Toast.makeText(getBaseContext(), "APK does not exist. Please download!", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The failure dialog is shown only while the activity is at least STARTED. "Yes" opens the
     * website download page in a browser.
     */
    private void onErrorDownload() {
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            new AlertDialog.Builder(context, android.R.style.Theme_Holo_Dialog)
                    .setTitle("Download Failed")
                    .setMessage("Please Install From Website")
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(Utils.APK_DOWNLOAD_URL));
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Log.e("no", "no");
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }
    }

    /**
     * Each register helper adds one local receiver for its action. All of them are removed in
     * onDestroy.
     */
    private void registerBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter("GAME_ROOM_REPORT_PROBLEM");
        LocalBroadcastManager.getInstance(this).registerReceiver(reportProblemReceiver, intentFilter);
    }

    private void registerPromotionDeeplinkReceiver() {
        IntentFilter intentFilter = new IntentFilter("promotion_deeplinking");
        LocalBroadcastManager.getInstance(this).registerReceiver(promotionDeeplinking, intentFilter);
    }

    private void registerHowToPlayReceiver() {
        IntentFilter intentFilter = new IntentFilter("how_to_play");
        LocalBroadcastManager.getInstance(this).registerReceiver(howToPlayReciever, intentFilter);
    }

    private void registerEngineCommunicationReceiver() {
        IntentFilter intentFilter = new IntentFilter("Engine_Communication");
        LocalBroadcastManager.getInstance(this).registerReceiver(EngineCommunicationReceiver, intentFilter);
    }

    /**
     * Turns a game-screen problem report into support ticket fields with a fixed subject and an
     * underscore-joined message. Reports without extras are ignored.
     */
    public BroadcastReceiver reportProblemReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                Map<String, String> reportHashMap = getReportProblemData(bundle.getString("TableId"), bundle.getString("GameType"), bundle.getString("Message"), bundle.getString("GameId")
                        , bundle.getString("DeviceType"), bundle.getString("VersionCode"));
                Map<String, String> fieldsMap = new HashMap<>();
                Map<String, byte[]> customFieldsMap = new HashMap<>();
                Map<String, String> tagsMap = new HashMap<>();
                fieldsMap.put("subject", "Android app Report Problem");
                fieldsMap.put("message",getReportProblemMessage(reportHashMap));

                commonViewModel.postTicketData(HomeActivity.this,fieldsMap,customFieldsMap,tagsMap);
            }
        }
    };


    /**
     * Collects the report values under fixed keys, adds the fixed bug type and the client type,
     * and feeds getReportProblemMessage.
     */
    public Map<String, String> getReportProblemData(String tableId, String gametype, String message, String gameid, String device_type, String version) {
        Map<String, String> reportHashMap = new HashMap<>();
        reportHashMap.put("tableid", tableId);
        reportHashMap.put("gametype", gametype);
        reportHashMap.put("bugtype", "ISSUE FROM GAME SCREEN");
        reportHashMap.put("message", message);
        reportHashMap.put("gameid", gameid);
        reportHashMap.put("device_type", device_type);
        reportHashMap.put("client_type", Utils.CLIENT_TYPE);
        reportHashMap.put("version", version);
        return reportHashMap;
    }

    /**
     * Example: tableid T1, gametype points and the rest filled gives "T1_points_ISSUE FROM GAME
     * SCREEN_..._" with a trailing underscore. A missing extra appears as "null" through string
     * concatenation.
     */
    private String getReportProblemMessage(Map<String, String> hashMap) {
        return hashMap.get("tableid") + UNDER_SCORE + hashMap.get("gametype") + UNDER_SCORE + hashMap.get("bugtype") + UNDER_SCORE
                + hashMap.get("message") + UNDER_SCORE + hashMap.get("gameid") + UNDER_SCORE + hashMap.get("device_type")
                + UNDER_SCORE + hashMap.get("client_type") + UNDER_SCORE + hashMap.get("version") + UNDER_SCORE;
    }

    /**
     * Ticket callback whose success and error handlers ignore their results.
     */
    private class callbreak extends ZendeskCallback<Void> {

        @Override
        public void onSuccess(Void aVoid) {

        }

        @Override
        public void onError(ErrorResponse errorResponse) {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        TLog.i(TAG,"onActivityResult called");
        if (requestCode == 1310) {
            TLog.i(TAG,"onActivityResult inside PayTM block");
            Fragment paymentOptionsFragment = getSupportFragmentManager().findFragmentByTag(PaymentOptionsFragment.class.getName());
            if (paymentOptionsFragment != null) {
                paymentOptionsFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Maps points, pool and deal to their content keys. Other types request nothing, and the
     * content appears through the promotion-content observer.
     */
    public void showHowToPlay(String type) {
        if (type.equalsIgnoreCase("points")) {
            commonViewModel.getPromotionContent(HomeActivity.this,"rummy_how_to_play_points",0);
        } else if (type.equalsIgnoreCase("pool")) {
            commonViewModel.getPromotionContent(HomeActivity.this,"rummy_how_to_play_pools",0);
        } else if (type.equalsIgnoreCase("deal")) {
            commonViewModel.getPromotionContent(HomeActivity.this,"rummy_how_to_play_deals",0);
        }
    }

    /**
     * One listener is shared by every SDK init and resume. getSdkEventListener creates it lazily.
     */
    private GameEventListener gameEventListener;

    /**
     * Receives game SDK events and turns them into navigation, balance refreshes, analytics events
     * or promotion data for the SDK.
     */
    private class GameEventListener implements IGameEventListner {

        @Override
        public void onEvent(SdkEvent eventType, Map<String, String> gameEventData) {
            onEvent(eventType, gameEventData, new IGameEventCallback() {
                @Override
                public void onComplete(JSONObject resultData) {
                    //Do nothing
                }
            });
        }

        @Override
        public void onEvent(SdkEvent eventType, Map<String, String> gameEventData, IGameEventCallback gameEventCallback) {
            // Both add-cash and low-balance events leave the tabs unchecked, but only
            // non-Play-Store builds open the add cash screen.
            if (eventType == SdkEvent.addCashClicked || eventType == SdkEvent.lowBalance) {
                unselectAllTabs();
                saveLastCheckedRadioButton(R.id.support);

                if(!Utils.IS_PLAYSTORE) {
                    EventService.onEvent(HomeActivity.this, EventType.addCashClick,TAG);
                    launchSecondaryFragments(new AddCashFragment(), AddCashFragment.class.getName());
                }

            } else if (eventType == SdkEvent.backPressed) {
                exitDialog();
            } else if (eventType == SdkEvent.openPromotionDeepLink) {
                handlePromotionClickForPoker(gameEventData);
            } else if (eventType == SdkEvent.GameRoomClosed || eventType == SdkEvent.refreshBalance) {
                commonViewModel.getBalance(context,true);
            } else if (eventType == SdkEvent.logout) {
                logout();
            } else if (eventType == SdkEvent.track_event_data) {
                // The EventType constant is looked up from track_event_name, and every other key
                // is copied into the event data. EventType.valueOf throws IllegalArgumentException
                // for a name that matches no constant, and nothing here catches it.
                EventType trackEvent = EventType.valueOf(gameEventData.get("track_event_name"));
                EventDataModel eventDataModel =new EventDataModel();
                for(String key : gameEventData.keySet()){
                    if(!key.equalsIgnoreCase("track_event_name")) {
                        eventDataModel.put(key,gameEventData.get(key));
                    }
                }
                EventService.onEvent(HomeActivity.this,trackEvent,eventDataModel);
            } else if (eventType == SdkEvent.requestPromotionData) {
                // Only promotions whose productName is "all", ignoring case, are returned to the
                // SDK as JSON. A JSON error is logged and the callback is not called.
                commonViewModel.getPromotions(context, new OnCallbackListener<AllPromotion>() {
                    @Override
                    public Boolean getIsNotifyObserver() {
                        Log.i("devlog_b","getIsNotifyObserver");
                        return false;
                    }

                    @Override
                    public void onCallBack(ApiResult<AllPromotion> result) {
                        Log.i("devlog_b","onCallBack");
                        if (result.isSuccess()) {
                            Gson gson = new Gson();
                            try {
                                if (result.getResult().promotions != null) {
                                    AllPromotion allPromotion = new AllPromotion();
                                    for (PromotionData promotionDatas : result.getResult().promotions) {
                                        if (promotionDatas.productName.equalsIgnoreCase("all")) {
                                            allPromotion.promotions.add(promotionDatas);
                                        }
                                    }
                                    gameEventCallback.onComplete(new JSONObject(gson.toJson(allPromotion)));
                                }
                           } catch (JSONException e) {
                                Log.i("devlog_b","Exception");
                                TLog.e(TAG,e);
                               PrefManager.saveBool(HomeActivity.this, Constants.LOG_ERROR,true);
                           }
                        }
                    }
                });
                // The callback is also kept so the promotions LiveData observer can answer it once
                // if that observer fires first.
                promotionEventCallback = gameEventCallback;
            }
            else if (eventType == SdkEvent.sdkCrash) {
               // Only poker builds reload after an SDK crash. startTime is reset so the next
               // lobby_loaded wait time covers only the reload.
               if(Utils.APPLICATION_TYPE.equalsIgnoreCase("Poker")) {
                   TLog.i(TAG,"OnEvent->SDKCrash - Reloading Poker SDK");
                   tv_header_title.setText("Poker");
                   startTime = System.currentTimeMillis();
                   showTopHeaderFromWalletFragment();
                   Fragment playerExchangeFragment = getPokerFragment();
                   launchFragmentAnimTabs(playerExchangeFragment,PlayerInternalAuthExchangeFragment.class.getName());
                   toggleSelectorLabels(rb_home);
                   showTopHeaderFromWalletFragment();
                   TLog.i(TAG,"OnEvent->SDKCrash - Reloaded Poker SDK");
               }
            }
            else if(eventType == SdkEvent.tourneyRegistrationStatus){
                EventDataModel eventDataModel =new EventDataModel();
                for(String key : gameEventData.keySet()){
                    eventDataModel.put(key,gameEventData.get(key));
                }
                EventService.onEvent(HomeActivity.this, EventType.tourneyRegistrationStatus,eventDataModel);
            }
        }


        @Override
        public GameConfig getGameConfig() {
            return null;
        }

    }

    /**
     * Both parameters are ignored, and every caller gets the same lazily created listener.
     */
    private IGameEventListner getSdkEventListener(GameConfig gameConfig, IGameEngine gameEngine) {
        if (gameEventListener == null) {
            gameEventListener = new GameEventListener();
        }
        return gameEventListener;
    }

    /**
     * Builds the JSON init parameters from the stored tokens and the player location, initialises
     * PokerInstance with the shared event listener, and returns its SDK fragment. Any exception
     * ends in the outer catch. That catch sends
     * lobby_load_failed and returns an empty Fragment, so the lobby frame shows nothing.
     */
    private Fragment getPokerFragment() {
        // initParams stays empty if building the JSON fails, and init is still called with that
        // empty string.
        String initParams = "";
        TLog.i(TAG,"getPokerFragment called");
        try {
            String authToken = PrefManager.getString(context, "AUTH_TOKEN", "");
            String refreshToken = PrefManager.getString(context, "REFRESH_TOKEN", "");
            String deviceToken = PrefManager.getString(context, "DEVICE_TOKEN", "");
            TLog.i(TAG,"authToken present: " + (authToken != null && !authToken.isEmpty()));
            TLog.i(TAG,"refreshToken present: " + (refreshToken != null && !refreshToken.isEmpty()));
            TLog.i(TAG,"deviceToken present: " + (deviceToken != null && !deviceToken.isEmpty()));
            Location location = AppState.getPlayerLocation();
            TLog.i(TAG,"location: " + (location == null ? "null" : "latitude: " + location.latitude + ", longitude: " + location.longitude));

            try {
                JSONObject initParameter = new JSONObject();
                initParameter.put("access_token", authToken);
                initParameter.put("refresh_token", refreshToken);
                // A missing player location is sent as latitude and longitude 0.0.
                initParameter.put("latitude", location == null ? 0.0 : location.latitude);
                initParameter.put("longitude", location == null ? 0.0 : location.longitude);
                initParameter.put("device_token", deviceToken);
                initParams = initParameter.toString();
            } catch (Exception e) {
                TLog.e(TAG,"Exception: " + e.getMessage());
                e.printStackTrace();
                PrefManager.saveBool(HomeActivity.this, Constants.LOG_ERROR,true);
            }

            TLog.i(TAG,"calling PokerInstance->init()");

            // The SDK reports game disconnects and reconnects through EventServiceInitializer. Its
            // graph-event callbacks do nothing.
            PokerInstance.getInstance().init(context, initParams,
                    getSdkEventListener(null, PokerInstance.getInstance()), new PokerSDKListener() {
                        @Override
                        public void sendGraphDbEvents(String eventName) {

                        }

                        @Override
                        public void sendGameDisconnected(String gameId,String tableId,String reason, HashMap<String, String> eventBody) {
                            EventServiceInitializer.sendGameDisconnected(gameId, tableId, reason,eventBody);
                        }

                        @Override
                        public void sendGameReconnect(String gameId,String tableId, int intentCount,String reason, HashMap<String, String> eventBody){
                            EventServiceInitializer.sendGameReconnect(gameId, tableId, intentCount, reason,eventBody);
                        }
                        @Override
                        public void sendGraphDbEvents(String eventName, Map<String, String> datMap) {

                        }
                    });

            try {
                // Example: startTime 10,000 ms and now 12,300 ms gives wait_time "2300".
                long stopTimer = System.currentTimeMillis();
                long totalTime = stopTimer - startTime;
                Map<String, String> eventMap = new HashMap<>();
                eventMap.put("wait_time", String.valueOf(totalTime));
                EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.lobby_loaded.toString(), eventMap);
            } catch (Exception e) {
                TLog.e(TAG,e);
                PrefManager.saveBool(HomeActivity.this, Constants.LOG_ERROR,true);
            }

            // The SDK endpoints are set after init, before its fragment is fetched.
            PokerInstance.getInstance().setSegmentedURL(Utils.IP_ADDRESS,Utils.endPoint_2,Utils.endPoint_3);
            return PokerInstance.getInstance().getSDK();
        } catch (Exception e) {
            TLog.i(TAG,"getPokerFragment Try Catch block->Error Occured");
            TLog.i(TAG,"Exception " + e);
            e.printStackTrace();
            PrefManager.saveBool(HomeActivity.this, Constants.LOG_ERROR,true);
            try {
                Map<String, String> eventMap = new HashMap<>();
                String error = e.getMessage() != null ? e.getMessage() : "";
                eventMap.put("error", error);
                EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.lobby_load_failed.toString(), eventMap);
            }
            catch (Exception ex){
                TLog.e(TAG,ex);
                if(ex.getMessage()!=null){
                    TLog.e(TAG,e.getMessage());
                }
                PrefManager.saveBool(HomeActivity.this, Constants.LOG_ERROR,true);
            }
            TLog.i(TAG,"getPokerFragment Try Catch block->Returned empty fragment");
            return new Fragment();
        }
    }

    /**
     * Returns the first configuration whose key matches, ignoring case. It returns null for a null
     * list or when nothing matches.
     */
    private GameConfig getGameConfiyByKey(List<GameConfig> GameConfigs, String key) {
        if (GameConfigs != null) {
            for (GameConfig gameConfig : GameConfigs) {
                if (gameConfig.key.equalsIgnoreCase(key)) {
                    return gameConfig;
                }
            }
        }
        return null;
    }

    /**
     * Connection for the bound upload service. Both callbacks do nothing.
     */
    ServiceConnection mUploadConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
        }
    };

    /**
     * On API 33 and above, the notification permission is requested only if it has not been
     * granted.
     */
    private void requestNotificationPermission(Activity activity) {
        final String permission = "android.permission.POST_NOTIFICATIONS";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // POST_NOTIFICATIONS is a runtime permission from API 33
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(HomeActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {
                    requestNotificationPermissionLauncher.launch(permission);
                }
            }
        }
    }

    /**
     * registerForActivityResult must be called before the activity is STARTED, which this field
     * initialiser ensures. The grant result is ignored.
     */
    private ActivityResultLauncher<String> requestNotificationPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
            });


    /**
     * Each observer below skips a result already marked consumed and marks it after handling, so a
     * value that is delivered again to a new observer is not handled twice.
     */
    private void initiateListeners() {
        requestNotificationPermission(this);
        // A refreshed token leads to a product-details load. A failed refresh triggers the error
        // dialog with the server's code and message.
        commonViewModel.getRefreshTokenLiveData().observe(this, result -> {
            if (result.isConsumed()) return;
            if (result.isSuccess()) {
                commonViewModel.getProductDetails(this);
            } else {
                triggerEventToShowErrorDialog(result.getErrorCode(), result.getErrorMessage());
            }
            result.setConsumed(true);
        });

        // When product details load, support and then home are checked, which rebuilds the lobby
        // with fresh data.
        commonViewModel.getProductInfoLiveData().observe(this, result -> {
            if (result.isConsumed()) return;
            if (result.isSuccess()) {
                rb_support.setChecked(true);
                rb_home.setChecked(true);
            } else if (result.isError()) {
            }
            result.setConsumed(true);
        });

        // Promotion data answers a pending SDK request once and clears it. Without a pending
        // request, the result is only marked consumed.
        commonViewModel.getPromotionsResLiveData().observe(this, result -> {
            if (result.isConsumed()) return;
            if (result.isSuccess()) {
                if (promotionEventCallback != null) {
                    Gson gson = new Gson();
                    try {
                        promotionEventCallback.onComplete(new JSONObject(gson.toJson(result.getResult())));
                        promotionEventCallback = null;
                    } catch (JSONException e) {
                        TLog.e(TAG,e);
                        PrefManager.saveBool(HomeActivity.this, Constants.LOG_ERROR,true);
                    }
                }
            }
            result.setConsumed(true);
        });

        // Each delivery opens the dialog once, unless a promotional dialog is already showing; a
        // replay to a new observer after a rotation is already consumed.
        commonViewModel.getPromotionContent().observe(this,result -> {
            if(!result.isConsumed() && result.isSuccess()){
                showCommonDialogInHomeScreen(result.getResult().promotionContent);
                result.setConsumed(true);
            }
        });


        // Server notifications are stored in the local database, and the global broadcast then
        // makes the registered receiver refresh the bell icon.
        notificationViewModel.getNotificationResLiveData().observe(this, result -> {
            if (result.isConsumed()) return;
            if (result.isSuccess()) {
                insertAllNotification(result.getResult().notificationData);
                Intent intent = new Intent("notification_broadcast_listener");
                sendBroadcast(intent);
            }
            result.setConsumed(true);
        });

        // Loading states are skipped. A success shows the referral balance with the rupee symbol.
        commonViewModel.getRefListLiveData().observe(this, result -> {
            if (result.isConsumed() || result.isLoading()) return;
            if (result.isSuccess()) {
                tv_refer_earn_balance.setText(getResources().getString(R.string.rupee_symbol)+" "+Utils.formatBlalanceInDecimeal(Double.valueOf(result.getResult().getUserRefBalance())));
            }
            result.setConsumed(true);
        });

        // Play Store builds show fun chips in the header. Other builds show the cash balance, and
        // a null or negative balance is shown as "0.00".
        commonViewModel.getPlayerBalanceLiveData().observe(this, result -> {
            if (result.isConsumed()) return;
            if (result.isSuccess()) {
                if (result.getResult().getPlayerBalance() != null) {
                    Utils.userBalance = result.getResult().getPlayerBalance().toString();
                    setPlayableBalance(result.getResult().getPlayerBalance().toString());
                }

                String balanceWithSymbol = "";
                if (Utils.IS_PLAYSTORE) {
                    balanceWithSymbol = Utils.formatBlalanceInDecimeal(result.getResult().getFunChips());
                    setNavUserFunChipsBalance(result.getResult().getFunChips().toString());
                } else {
                    BigDecimal balanceReceived = result.getResult().getPlayerBalance();

                    if (balanceReceived == null || balanceReceived.compareTo(BigDecimal.ZERO) < 0) {
                        balanceWithSymbol = getResources().getString(R.string.rupee_symbol) + " " + "0.00";
                    } else {
                        balanceWithSymbol = getResources().getString(R.string.rupee_symbol) + " " + Utils.formatBlalanceInDecimeal(balanceReceived);
                    }
                }
                setNavUserBalanceData("" + balanceWithSymbol);
                setNavUserWithdrawBalance(result.getResult().getWithdrawBalance().toString());

            } else {
                // show appropriate error message
                if (result.getErrorCode() == 401) {
                    // A 401 clears the stored auth token before the error popup is shown, so later
                    // checks treat the user as signed out.
                    String message = getResources().getString(R.string.unauthorized_access_error_message);
                    PrefManager.saveString(context, "AUTH_TOKEN", "");
                    showCommonErrorPopUp(HomeActivity.this, result.getErrorCode() + "", message, true,HomeActivity.this);
                }
                result.setConsumed(true);
            }
        });

        // A successful reload updates the header and the drawer fun-chip balance. A 401 clears the
        // token and shows the error popup.
        commonViewModel.reloadFunChipsLiveData().observe(this, result -> {
            if (result.isConsumed()) return;
            if (result.isSuccess()) {
                setNavUserBalanceData("" + Utils.formatBlalanceInDecimeal(result.getResult().funChipBalance));
                setNavUserFunChipsBalance(result.getResult().funChipBalance.toString());
            } else if (result.getErrorCode() == 401) {
                // show appropriate error message
                String message = getResources().getString(R.string.unauthorized_access_error_message);
                PrefManager.saveString(context, "AUTH_TOKEN", "");
                showCommonErrorPopUp(HomeActivity.this, result.getErrorCode() + "", message, true,HomeActivity.this);
            }
            result.setConsumed(true);
        });

        // When the build is outdated, every update field is stored and the drawer shows the update
        // row with the latest version name. When it is current, or the check fails, the row is
        // hidden.
        commonViewModel.getAppVersionLiveData().observe(this, result -> {
            if (result.isConsumed()) return;
            if (result.isSuccess()) {
                if (!result.getResult().isLatest) {
                    downloadUrl = result.getResult().downloadUrl;
                    app_version_details = result.getResult().app_version_details;
                    should_open_external_link = result.getResult().should_open_external_link;
                    update_external_link = result.getResult().external_link;
                    fileSizeInKb = result.getResult().fileSizeInKB;
                    isForceupdate = result.getResult().forceUpdate;
                    latestVersionCode = result.getResult().latestVersionCode;
                    latestVersionName = result.getResult().latestVersionName;
                    tv_app_update.setText("App update available v " + result.getResult().latestVersionName);
                    showView(ll_dowonload_app);
                } else {
                    hideView(ll_dowonload_app);
                }
            } else {
                hideView(ll_dowonload_app);
                TLog.e(TAG, result.getErrorMessage());
                // A timeout code 408 shows the retry dialog. Other errors except 401 are shown as
                // a toast while the activity is not finishing.
                if (result.getErrorCode() == 408) {
                    showRetryDialog();
                } else if (result.getErrorCode() != 401 && !isFinishing()) {
                    showLongToast(this, result.getErrorMessage());
                }
            }
            result.setConsumed(true);
        });

        // hideLoading runs before the consumed check, so the logout spinner is hidden even for a
        // value delivered again. A successful logout logs the event and signs the user out.
        commonViewModel.getLogoutLiveData().observe(this, result -> {
            hideLoading();
            if (result.isConsumed()) return;
            if (!result.isLoading()) {
                if (result.isSuccess()) {
                    try {
                        EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.app_logout.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        if(e.getMessage()!=null){
                            TLog.e(TAG,e.getMessage());
                        }
                        PrefManager.saveBool(HomeActivity.this, Constants.LOG_ERROR,true);
                    }
                    logout();

                }
            }
            result.setConsumed(true);
        });

        // On success the name, chat identity and club details are filled in. Analytics identity
        // and location are set only when graph events are enabled.
        commonViewModel.getPlayerProfileLiveData().observe(this, result -> {
            if (result.isConsumed() || result.isLoading()) return;
            if (result.isSuccess()) {
                populateUserDetails(result.getResult().getBasicProfile());
                try {
                    if (Utils.isGraphDbEventsEnabled) {
                        GLEventAggregator.setIdentity(
                                Utils.getUserIdFromAuthToken(PrefManager.getString(context, "AUTH_TOKEN", ""))
                                , result.getResult().basicProfile.displayName
                                , result.getResult().basicProfile.emailDetails != null ? result.getResult().basicProfile.emailDetails.email : null
                                , result.getResult().basicProfile.mobileDetails.mobileNumber
                                , result.getResult().basicProfile.productIntegrationId
                        );
                        Location location = AppState.getPlayerLocation();
                        if (location != null) {
                            float latitude = (float) location.latitude;
                            float longitude = (float) location.longitude;
                            GLEventAggregator.setLocation(latitude, longitude);
                        }
                    }
                } catch (EventAggregatorSDKException e) {
                    e.printStackTrace();
                    if(e.getMessage()!=null){
                        TLog.e(TAG,e.getMessage());
                    }
                    PrefManager.saveBool(HomeActivity.this, Constants.LOG_ERROR,true);
                }
                populateClubDetails(result.getResult().getClubDetails());
                // In Play Store builds, a KYC status of "Verified" hides both entry points to the
                // account screen.
                if (Utils.IS_PLAYSTORE && result.getResult().getBasicProfile().getKycStatus().equalsIgnoreCase("Verified")) {
                    ll_menu_my_account.setVisibility(View.GONE);
                    ll_nav_view_profile.setVisibility(View.GONE);
                }
            } else {
                TLog.e(TAG, result.getErrorMessage());
            }
            result.setConsumed(true);
        });

        // The dialog views are looked up only while a username dialog is open. Every view
        // reference stays null otherwise, and the null checks below skip them.
        commonViewModel.getUpdatedOfPlayerProfileLiveData().observe(this, result -> {
            if (result.isConsumed() || result.isLoading()) return;
            ImageView success_gif = null;
            LinearLayout ll_success_text = null;
            RelativeLayout rl_success_layout = null;
            LinearLayout ll_username_change = null;
            ProgressBar progressBar = null;
            Button update_btn = null;
            TextView error_tv = null;
            LinearLayout eror_layout = null;
            LinearLayout uname_et_layout = null;

            if (dialogUserName != null) {
                success_gif = (ImageView) dialogUserName.findViewById(R.id.success_gif);
                ll_success_text = (LinearLayout) dialogUserName.findViewById(R.id.ll_success_text);
                rl_success_layout = (RelativeLayout) dialogUserName.findViewById(R.id.rl_success_layout);
                ll_username_change = (LinearLayout) dialogUserName.findViewById(R.id.ll_username_change);
                progressBar = (ProgressBar) dialogUserName.findViewById(R.id.progress);
                update_btn = dialogUserName.findViewById(R.id.update_btn);
                error_tv = dialogUserName.findViewById(R.id.error_tv);
                eror_layout = dialogUserName.findViewById(R.id.error_layout);
                uname_et_layout = dialogUserName.findViewById(R.id.uname_et_layout);
            }

            if (result.isSuccess()) {
                if (dialogUserName != null) {
                    dialogUserName.dismiss();
                    dialogUserName = null;
                }
                String message = "";
                // isDisplayNameUpdate, set when the dialog was built, chooses which success
                // message is shown.
                if (isDisplayNameUpdate) {
                    message = "Your Display name is updated successfully.";
                } else {
                    message = "Your Username is updated successfully.";

                }
                if (!isFinishing()) {
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                }
                // The profile is fetched again so the drawer shows the new name.
                commonViewModel.getProfile(HomeActivity.this,true,new OnCallbackListener<PlayerProfileResponse>(){

                    @Override
                    public Boolean getIsNotifyObserver() {
                        return true;
                    }

                    @Override
                    public void onCallBack(ApiResult<PlayerProfileResponse> result) {

                    }
                });

            } else {
                // show the error and let the user retry
                if (error_tv != null) {
                    error_tv.setText(result.getErrorMessage());
                    showView(error_tv);
                }
                if (eror_layout != null) {
                    showView(eror_layout);
                }
                if (uname_et_layout != null) {
                    uname_et_layout.setBackgroundResource(R.drawable.round_corner_et_red);
                }
                if (update_btn != null) {
                    update_btn.setEnabled(true);
                }
            }
            result.setConsumed(true);
        });
    }

    /**
     * Saves the chat user fields before setZopimVisitorInfo reads them, then refreshes the
     * unread-chat icon. A null email detail leaves the email null.
     */
    private void populateUserDetails(BasicProfile basicProfile) {
            email_global = basicProfile.getEmailDetails() != null ? basicProfile.getEmailDetails().email : null;
            nickname_global = basicProfile.getFirstName();
            lastname_global = basicProfile.getLastName();
            mobilenumber_global = basicProfile.mobileDetails.mobileNumber;

            setZopimVisitorInfo();
            getUserUnreadChatMessage();


            iv_username_edit.setVisibility(View.VISIBLE);
            // The server's canEditUsername is checked against null before it is unboxed. The
            // dialog opens by itself only when neither the account screen nor the support screen
            // is present.
            if (basicProfile.getUsernameDetails() != null && basicProfile.getUsernameDetails().canEditUsername != null && basicProfile.getUsernameDetails().canEditUsername) {
                Log.e("HomeActivity", "canEditUsername true");
                FragmentManager fragmentManager = getSupportFragmentManager();
                Fragment myAccountFragment = fragmentManager.findFragmentByTag(MyAccountFragment.class.getName());
                Fragment supportFragment = fragmentManager.findFragmentByTag(SupportFragment.class.getName());

                if (myAccountFragment == null && supportFragment == null)
                    showChangeUsernameDialog(false);
            }
            setNavUserData(basicProfile.getDisplayName());
        }

    /**
     * The club state is shown in title case, and the level sets the star bar.
     */
    private void populateClubDetails(ClubDetails clubDetails) {
        tv_club_name.setText(Utils.toTitleCase(clubDetails.clubState));
        setPlayerLevel(clubDetails.levelNumber);
    }

    /**
     * The three promotional dialog builders share promotionalDialog. While one is showing, a new
     * request is dropped rather than stacked. This one renders the content as HTML text.
     */
    public void showCommonDialogInHomeScreen(String strContent){
        if(promotionalDialog != null && promotionalDialog.isShowing()){
            return;
        }
        promotionalDialog = new Dialog(this, R.style.RummyDialogTheme_balance);
        promotionalDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        promotionalDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        promotionalDialog.setContentView(R.layout.dialog_responsible_gambling);
        ImageView iv_close = promotionalDialog.findViewById(R.id.iv_close_filter_layout);
        TextView tv_common_dialog_text = promotionalDialog.findViewById(R.id.common_dialog_text);
        tv_common_dialog_text.setText(Html.fromHtml(strContent));
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promotionalDialog.dismiss();
            }
        });
        promotionalDialog.show();
    }

    public Dialog promotionalDialog;

    /**
     * Renders the HTML content in a WebView with no base URL on a dark background, using the club
     * status layout.
     */
    public void showCommonDialogWithWebViewInHomeScreen(String strContent){
        if(promotionalDialog != null && promotionalDialog.isShowing()){
            return;
        }
        promotionalDialog = new Dialog(this, R.style.RummyDialogTheme_balance);
        promotionalDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        promotionalDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        promotionalDialog.setContentView(R.layout.dialog_club_status_details);
        ImageView iv_close = promotionalDialog.findViewById(R.id.iv_close_filter_layout);
        WebView wv_common_dialog_text = promotionalDialog.findViewById(R.id.common_dialog_text);
        wv_common_dialog_text.setBackgroundColor(Color.parseColor("#212121"));
        wv_common_dialog_text.loadDataWithBaseURL(null, strContent, "text/html","utf-8", null);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promotionalDialog.dismiss();
            }
        });
        promotionalDialog.show();
    }

    /**
     * Same as the club-status WebView dialog, but it uses the know-more layout.
     */
    public void showKnowMoreDialogWithWebView(String strContent){
        if(promotionalDialog != null && promotionalDialog.isShowing()){
            return;
        }
        promotionalDialog = new Dialog(this, R.style.RummyDialogTheme_balance);
        promotionalDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        promotionalDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        promotionalDialog.setContentView(R.layout.know_more_layout);
        ImageView iv_close = promotionalDialog.findViewById(R.id.iv_close_filter_layout);
        WebView wv_common_dialog_text = promotionalDialog.findViewById(R.id.common_dialog_text);
        wv_common_dialog_text.setBackgroundColor(Color.parseColor("#212121"));
        wv_common_dialog_text.loadDataWithBaseURL(null, strContent, "text/html","utf-8", null);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promotionalDialog.dismiss();
            }
        });
        promotionalDialog.show();
    }

    /**
     * Reads a whole asset into a buffer sized by available() and decodes it with the default
     * charset. It returns an empty string on IOException.
     */
    private String fetchContentForTabs(String fileName){
        String fileText = "";
        try {
            InputStream inputStream = getAssets().open(fileName);
            int size = inputStream.available();
            byte[] buffer = new byte[size];

            inputStream.read(buffer);

            inputStream.close();
            fileText = new String(buffer);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return fileText;
    }


    /**
     * Extras are tested in order SHOW_ADD_CASH, LOGIN, NO_INTERNET, OTHER_LOGIN, and the first
     * match wins. In Play Store builds SHOW_ADD_CASH only unchecks the tabs.
     */
    private BroadcastReceiver EngineCommunicationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.hasExtra("SHOW_ADD_CASH")) {
                saveLastCheckedRadioButton(R.id.support);
                unselectAllTabs();
                if(!Utils.IS_PLAYSTORE) {
                    launchFragment(new AddCashFragment(), AddCashFragment.class.getName());
                }
            }else if(intent != null && intent.hasExtra("LOGIN")){
                Intent intent1 = new Intent(HomeActivity.this, LoginActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent1);
                finish();
            }else if(intent.hasExtra("NO_INTERNET")){
                showRetryDialog();
            } else  if(intent != null && intent.hasExtra("OTHER_LOGIN")){
                Intent intent1 = new Intent(HomeActivity.this, SplashActivity.class);
                intent1.putExtra("OTHER_LOGIN",true);
                launchNewActivityFinishAll(intent1,true);
            }
        }
    };

    /**
     * Registered with the context, not with LocalBroadcastManager, so it receives the broadcast
     * sent by sendBroadcast in the notification observer.
     */
    private void registerNotificationReceiver(){
        IntentFilter intentFilter = new IntentFilter("notification_broadcast_listener");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updateNotificationUI();
            }
        };

        registerReceiver(broadcastReceiver,intentFilter);
    }

    /**
     * Queries the database on the calling thread. Any active notification highlights the bell,
     * otherwise the default bell is shown.
     */
    private void updateNotificationUI(){
        DatabaseClass databaseClass = DatabaseClass.getDatabase(this);
        List<NotificationModel> unreadCounts = databaseClass.getDao().fetchActiveNotificationCount();

        if(unreadCounts.size()>0){
            iv_notification_header.setImageDrawable(ContextCompat.getDrawable(this, getResources().getIdentifier("ic_bell_highlited", "drawable",
                    getPackageName())));
        }else{
            iv_notification_header.setImageDrawable(ContextCompat.getDrawable(this, getResources().getIdentifier("ic_bell_default", "drawable",
                    getPackageName())));
        }

    }

    /**
     * Each server notification carries its payload as a JSON string, which is parsed and stored as
     * one database row.
     */
    private void insertAllNotification(List<NotificationData> notificationDataList){

        for(NotificationData notificationData : notificationDataList){
            Gson gson = new Gson();
            NotificationData.Message message = gson.fromJson(notificationData.message, NotificationData.Message.class);

            String action="",content = "",more = "",title = "",image_url ="" ,deeplink = "" ,type = "";

            // Missing or empty payload fields are stored as empty strings.
            action = message.data.action!=null && message.data.action.length()>0 ? message.data.action : action;
            type = message.data.type!=null && message.data.type.length() > 0 ? message.data.type : type;
            more = message.data.more!=null && message.data.more.length()>0 ? message.data.more : more;
            // "Rs." in the content is replaced with the app's rupee symbol.
            content = message.data.content!=null && message.data.content.length()>0 ? message.data.content.replace("Rs.",getResources().getString(R.string.rupee_symbol)) : content;
            title = message.data.title!=null && message.data.title.length()>0 ? message.data.title : title;
            image_url = message.data.image_url!=null && message.data.image_url.length()>0 ? message.data.image_url : image_url;
            deeplink = message.data.deeplink!=null && message.data.deeplink.length()>0 ? message.data.deeplink : deeplink;

            // "T" is replaced with a space and "Z" removed, so the timestamp matches the pattern
            // "yyyy-MM-dd HH:mm:ss" before it is converted to milliseconds.
            long epoch = Utils.convertDateTimeInMillies(notificationData.timestamp.replace("T"," ").replace("Z",""),"yyyy-MM-dd HH:mm:ss");
            // The stored flag is the opposite of the server's is_active value.
            boolean is_active = !notificationData.is_active;
            Log.e("notification","content="+content);

            NotificationModel notificationModel = new NotificationModel();

            notificationModel.setAction(action);
            notificationModel.setContent(content);
            notificationModel.setMore(more);
            notificationModel.setImage_url(image_url);
            notificationModel.setDeeplink(deeplink);
            notificationModel.setTitle(title);
            notificationModel.setType(type);
            notificationModel.setIs_active(is_active);
            notificationModel.setTimestamp(epoch);

            DatabaseClass databaseClass = DatabaseClass.getDatabase(getApplicationContext());
            databaseClass.getDao().insertNotification(notificationModel);
        }

    }

    public void startChat() {
        Freshchat.showConversations(context);
    }

    /**
     * The chat icon switches to its highlighted drawable when the chat SDK reports one or more
     * unread messages.
     */
    private void getUserUnreadChatMessage() {
        Freshchat.getInstance(context).getUnreadCountAsync(new UnreadCountCallback() {
            @Override
            public void onResult(FreshchatCallbackStatus freshchatCallbackStatus, int unreadCount) {
                if (unreadCount > 0) {
                    iv_chat_header.setImageDrawable(ContextCompat.getDrawable(HomeActivity.this, getResources().getIdentifier("ic_chat_on", "drawable",
                            getPackageName())));
                }else{
                    iv_chat_header.setImageDrawable(ContextCompat.getDrawable(HomeActivity.this, getResources().getIdentifier("ic_chat_new_white", "drawable",
                            getPackageName())));
                }
            }
        });
    }

    /**
     * Copies the profile names, email and +91 phone into the chat user and identifies the user by
     * product integration id and the stored restore id. Any exception is printed and dropped.
     */
    private void setZopimVisitorInfo(){
        try {
            FreshchatUser freshchatUser = Freshchat.getInstance(context).getUser();
            freshchatUser.setFirstName(nickname_global);
            freshchatUser.setLastName(lastname_global);
            freshchatUser.setEmail(email_global);
            String restoreId = PrefManager.getString(context, "fresh_chat_restore_id", "");
            freshchatUser.setPhone("+91",mobilenumber_global);
            Freshchat.getInstance(context).identifyUser(AppState.getPlayerProfileCacheData(true).basicProfile.productIntegrationId, restoreId);
            Freshchat.getInstance(context).setUser(freshchatUser);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds and sends the initiate payload only when the holder is not already initialised.
     */
    private void initiateDortaRixPaymentsSDK() {
        TLog.i(TAG,"Inside initiateDortaRixPaymentsSDK()");
        if (!hyperServicesHolder.isInitialised()) {
            initiatePayload = createInitiatePayload();
            hyperServicesHolder.initiate(initiatePayload);
        }
    }

    /**
     * The outer object carries a random request id, the service name and the inner payload with
     * action, merchant and client ids and environment. A JSON error still returns the partly
     * filled object.
     */
    private JSONObject createInitiatePayload() {

        JSONObject initiateJSON = new JSONObject();
        JSONObject initiatePayload = new JSONObject();
        try {
            initiatePayload.put("action", "initiate");
            initiatePayload.put("merchantId", "YOUR_MERCHANT_ID");
            initiatePayload.put("clientId", "YOUR_CLIENT_ID");
            initiatePayload.put("environment", "production");
            initiateJSON.put("requestId", "" + UUID.randomUUID());
            initiateJSON.put("service", "in.dortarix.hyperpay");
            initiateJSON.put("payload", initiatePayload);
        } catch (Exception e) {
            e.printStackTrace();
            if(e.getMessage()!=null){
                TLog.e(TAG,e.getMessage());
            }
            PrefManager.saveBool(HomeActivity.this, Constants.LOG_ERROR,true);
        }
        return initiateJSON;
    }

    /**
     * Splits the deeplink on "/". For example, "promotions/abc" gives deeplink "promotions" and
     * sub-redirect "abc", while "deposit" gives an empty sub-redirect. Parts after the second are
     * dropped.
     */
    private void handlePromotionClickForPoker(Map<String, String> dataMap) {
        String deeplink = "";
        String subRedirect = "";
        String[] deeplinkBStrings = dataMap.get("deeplink").split("/");
        if (deeplinkBStrings.length > 1) {
            deeplink = deeplinkBStrings[0];
            subRedirect = deeplinkBStrings[1];
        } else if (deeplinkBStrings.length == 1) {
            deeplink = deeplinkBStrings[0];
        }
        String external_url = dataMap.get("external_url");

        handleDeepLink(deeplink, new String(dataMap.get("promotion_id")), dataMap.get("title_name"), subRedirect, external_url);
    }

    /**
     * Saves support as the last tab for every route. Known names open their screen, "external"
     * shows the lobby and then opens external_url in a browser, "fantasy" does nothing, and any
     * other name opens promotions with the promotion arguments.
     */
    private void handleDeepLink(String deeplink, String promotion_id, String title_name, String subRedirect, String external_url) {
        saveLastCheckedRadioButton(R.id.support);
        if (deeplink.equalsIgnoreCase("deposit")) {
            if(!Utils.IS_PLAYSTORE) {
                launchSecondaryFragments(new AddCashFragment(), AddCashFragment.class.getName());
            }
        } else if (deeplink.equalsIgnoreCase("promotions")) {
            Bundle bundle = new Bundle();
            bundle.putString("promotion_id", promotion_id);
            bundle.putString("title_name", title_name);
            bundle.putString("sub_redirect_type", subRedirect);
            launchSecondaryFragmentsWithArgument(new PromotionsFragment(), PromotionsFragment.class.getName(), bundle);
        } else if (deeplink.equalsIgnoreCase("myaccount")) {
            launchSecondaryFragments(new MyAccountFragment(), MyAccountFragment.class.getName());
        } else if (deeplink.equalsIgnoreCase("raf")) {
            rb_refer_earn.performClick();
        } else if (deeplink.equalsIgnoreCase("external")) {
            rb_home.performClick();
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(external_url));
            startActivity(browserIntent);
        } else if (deeplink.equalsIgnoreCase("fantasy")) {
            // the fantasy deeplink is ignored
        } else if (deeplink.equalsIgnoreCase("rummy")) {
            rb_home.performClick();
        } else if (deeplink.equalsIgnoreCase("leader_board")) {
            rb_leaderboard.performClick();
        } else if (deeplink.equalsIgnoreCase("allgames")) {
            rb_home.performClick();
        } else if (deeplink.equalsIgnoreCase("support")) {
            Bundle bundle = new Bundle();
            launchSecondaryFragments(new SupportFragment(), SupportFragment.class.getName());

        } else if (deeplink.equalsIgnoreCase("kyc")) {
            Bundle bundle = new Bundle();
            bundle.putString("tab_type", "kyc");
            launchKYCFragments(new MyAccountFragment(), MyAccountFragment.class.getName(), bundle);

        } else {
            Bundle bundle = new Bundle();
            bundle.putString("promotion_id", promotion_id);
            bundle.putString("title_name", title_name);
            bundle.putString("sub_redirect_type", subRedirect);
            launchSecondaryFragmentsWithArgument(new PromotionsFragment(), PromotionsFragment.class.getName(), bundle);
        }
    }

    /**
     * Same split as the SDK variant, but read from JSON. A missing key throws JSONException, which
     * is logged, and nothing is opened.
     */
    private void handlePromotionClick(JSONObject dataMap) {
        try {
            String deeplink = "";
            String subRedirect = "";
            String[] deeplinkBStrings = dataMap.getString("deeplink").split("/");
            if (deeplinkBStrings.length > 1) {
                deeplink = deeplinkBStrings[0];
                subRedirect = deeplinkBStrings[1];
            } else if (deeplinkBStrings.length == 1) {
                deeplink = deeplinkBStrings[0];
            }
            String external_url = dataMap.getString("external_url");

            handleDeepLink(deeplink, new String(dataMap.getString("promotion_id")), dataMap.getString("title_name"), subRedirect, external_url);
        }catch (Exception e){
           if(e.getMessage()!=null){
               TLog.e(TAG,e.getMessage());
           }
            PrefManager.saveBool(HomeActivity.this, Constants.LOG_ERROR,true);
        }
    }

    /**
     * The help icon is shown in every build. The chat and notification icons are shown only
     * outside Play Store builds.
     */
    public void showHeaderIcon(){
        showView(iv_header_help_support);
        if(!Utils.IS_PLAYSTORE) {
            showView(iv_chat_header);
            showView(iv_notification_header);
        }
    }

    private void hideHeaderIcon(){
        hideView(iv_header_help_support);
        if (!Utils.IS_PLAYSTORE) {
            hideView(iv_chat_header);
            hideView(iv_notification_header);
        }
    }

    /**
     * Hides the content, bottom bar and header and plays the success animation once. When it ends,
     * setTimeDelayForAnim restores the screen and dismisses any open username dialog.
     */
    private void showEditUserNameSuccessGif() {
        findViewById(R.id.home_content_frame).setVisibility(View.GONE);
        hideBottomBar();
        hideTopHeader();
        showView(editUserNameGif);
        Glide.with(this).asGif().load(context.getResources().getIdentifier("tick_success_square", "drawable",
                context.getPackageName())).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                // Returning false lets the image library still place the animation into
                // editUserNameGif after the loop count and end callback are set.
                resource.setLoopCount(1);
                resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        setTimeDelayForAnim(dialogUserName);
                    }
                });
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                return false;
            }
        }).into(editUserNameGif);
    }
}
