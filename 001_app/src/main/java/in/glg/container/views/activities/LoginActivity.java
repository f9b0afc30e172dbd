/*
 * Drives the phone-number login and registration screen. The user enters a ten-digit number, or
 * gets one from the Google phone-number hint picker or a Truecaller profile. The view model checks
 * whether the number is registered and sends a login or registration OTP, and the six OTP boxes
 * submit the code once the last box is filled. Results come back through the LiveData observers
 * set up in initiateListners, most of them handled once by marking the result consumed; they move
 * the UI between the login layout, the OTP layout and a migration-wait animation, and finally to
 * the registration-success or home activity. OTPs can also arrive on three SMS paths, all passed
 * to getOtpFromMessage, while lifecycle callbacks register and release the SMS receivers, the
 * unread-chat polling thread, the banner slider and the platform API-error handler.
 */
package in.glg.container.views.activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatCallbackStatus;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.freshchat.consumer.sdk.UnreadCountCallback;
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.gl.platformmodule.event.EventDataModel;
import com.gl.platformmodule.listeners.OnEventListener;
import com.gl.platformmodule.model.AppState;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsOptions;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.tg.addcash.utils.RummyPrefManager;
import com.truecaller.android.sdk.ITrueCallback;
import com.truecaller.android.sdk.TrueError;
import com.truecaller.android.sdk.TrueProfile;
import com.truecaller.android.sdk.TruecallerSDK;
import com.truecaller.android.sdk.TruecallerSdkScope;

import in.glg.container.R;
import in.glg.container.SMSRetrieverBroadcastReceiver;
import in.glg.container.databinding.ActivityLoginBinding;
import in.glg.container.enums.LOGIN;
import in.glg.container.listeners.EventType;
import in.glg.container.listeners.GraphDBEvents;
import in.glg.container.services.EventService;
import in.glg.container.services.EventServiceInitializer;
import in.glg.container.utils.MessageHandler;
import in.glg.container.utils.PrefManager;
import in.glg.container.utils.TLog;
import in.glg.container.utils.Utils;
import in.glg.container.viewmodels.LoginViewModel;
import in.glg.container.views.adapters.LoginBannerPagerAdapter;
import in.glg.container.views.adapters.SmsBroadcastReceiver;
import in.glg.container.views.dialogs.CommonErrorDialog;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginActivity extends BaseActivity implements CommonErrorDialog.OnActionClickedListener {
    /**
     * Log tag taken from the runtime class name, so a subclass would log under its own simple name
     * rather than LoginActivity.
     */
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Source label sent with the privacy-policy and terms-of-use analytics events.
     */
    private final String EventTag = "LoginScreen";

    /**
     * Request code for the phone-number hint picker started in phoneSelection; onActivityResult
     * matches it to read the chosen credential.
     */
    private static final int CREDENTIAL_PICKER_REQUEST = 101;
    /**
     * Request code whose result carries an SMS body under SmsRetriever.EXTRA_SMS_MESSAGE;
     * onActivityResult passes that body to getOtpFromMessage.
     */
    private static final int REQ_USER_CONSENT = 200;

    /**
     * Guards attachKeyboardListeners so the layout listener is added at most once, and tells
     * onDestroy whether there is a listener to remove.
     */
    private boolean keyboardListenersAttached = false;
    /**
     * Set after the first login_screen_loaded event, so onStart reports the screen wait time once
     * per activity instance and not on every return to the foreground.
     */
    private boolean isWaitTimeSent = false;
    /**
     * Referral code shown in the referral field. onCreate takes it from the launch link, then lets
     * a saved preference overwrite it, and the install-detail observer may overwrite it again with
     * the server's code.
     */
    String refCode = "";
    private LoginViewModel loginViewModel;
    ActivityLoginBinding mainBinding;
    /**
     * isDOBChecked mirrors the agreement checkbox and starts true; the send button needs it plus
     * exactly ten digits. isNewUser is read by the product-info observer to choose between the
     * registration-success and home screens.
     */
    private boolean isDOBChecked = true, isNewUser = false;
    ApiCommonErrorMsgHandler errorMsgHandler;
    /**
     * Handler of the running resend countdown. startOtpSendTimer replaces it on every tick, and
     * the OTP back button clears its pending callbacks.
     */
    Handler handler;
    protected LocationManager locationManager;
    SmsBroadcastReceiver smsBroadcastReceiver;


    /**
     * Posts the delayed migration-status polls. The 18-second stop timer sets it to null, which
     * ends the polling because showMigrationInProgressGif only posts while it is non-null.
     */
    Handler migrationProgressHandler = new Handler();
    final int delay = 3000;
    /**
     * Both stay null until the SmsRetriever client starts successfully in initSmsListener;
     * onResume and onPause skip registering and unregistering while the receiver is null.
     */
    private IntentFilter mIntentFilter = null;
    private SMSRetrieverBroadcastReceiver smsOTPReceiver = null;
    /**
     * Time of the send-OTP click; the sixth box's validator subtracts it from the current time to
     * report wait_time with otp_received.
     */
    private long sendotpTimeStarted;
    /**
     * Set on each click of the resend button. It is static and public, so its value is shared
     * across instances of this activity and outlives any one of them.
     */
    public static long resendotpTimeStarted = 1;

    /**
     * Upper limit of 18 000 ms on the migration wait, after which
     * InitalisePlatformMigrationStopHandler carries on without a migrated result.
     */
    final int MAXIMUM_TIME = 18 * 1000;
    Handler stopPlatformMigrationHandler = new Handler();
    /**
     * Result of the last registration check, used to choose between the login and registration
     * resend calls. It defaults to true before any check has returned.
     */
    boolean isUserRegistered = true;
    /**
     * Truecaller profile stored by sdkCallback. While it is set and isTrueCallerLogin is true, the
     * registration-check observer validates or registers this profile instead of sending an OTP.
     */
    private TrueProfile trueProfileResponse = null;
    private boolean isTrueCallerLogin = false;
    /**
     * Set before the Truecaller profile request so trueCallerInit asks only once per instance;
     * onSaveInstanceState and onRestoreInstanceState carry it across recreation.
     */
    private boolean isTrueProfileReceived = false;
    Thread chat_status_thread;
    /**
     * Loop condition of the chat polling thread; closeChatThread clears it and also interrupts the
     * thread.
     */
    boolean is_thread_running = false;
    /**
     * The single block dialog currently on screen. showErrorDialogUserBlock does nothing while
     * this is non-null, and every dismiss path resets it to null so the next call can build a new
     * one.
     */
    Dialog errorDialog = null;
    private Handler sliderHandler = new Handler();
    /**
     * Number of promotion pages, set by the promotions observer; the slider wraps from page
     * bannerCount - 1 back to page 0.
     */
    private int bannerCount = 0;
    /**
     * The value 1 means "not yet set". onCreate stores the real time as its last step, and onStart
     * only adds wait_time when the value is above 1.
     */
    private long loginActivityStartTime = 1;
    /**
     * Launcher for the notification permission. Registering it in a field initializer keeps it
     * ahead of the activity reaching STARTED, as the AndroidX result API requires. The grant
     * result is ignored.
     */
    private ActivityResultLauncher<String> requestNotificationPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
            });

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_login;
    }

    @Override
    protected int getToolbarResource() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate; the launcher it may use was already registered when the
        // activity was constructed.
        requestNotificationPermission(this);
        super.onCreate(savedInstanceState);
        mainBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(mainBinding.getRoot());
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);

        // The screen starts on the login layout, with the email and OTP layouts hidden.
        setUpFullScreen();
        showLoginScreen();
        hideEmailScreen();
        hideOTPScreen();

        // The referral entry row starts hidden, and the send and email buttons start disabled
        // until their inputs pass the checks set up in eventBinding.
        mainBinding.viewReferrerCode.setVisibility(View.GONE);
        mainBinding.txtReferralCode.addTextChangedListener(new ReferralCodeWatcher(mainBinding.txtReferralCode));
        mainBinding.sendOtpBtn.setEnabled(false);
        mainBinding.btnEmailNext.setEnabled(false);
        mainBinding.invalidEmailLayout.setVisibility(View.GONE);
        // Starts the SmsRetriever client; its receiver is created and registered only when that
        // task succeeds.
        initSmsListener();
        Uri data = this.getIntent().getData();
        if (data != null) {
            // A launch link whose text contains code=ABC123 gives refCode ABC123, the text after
            // the first "code=" (5 characters skipped); a link without it sets refCode to empty.
            int ind = data.toString().indexOf("code=");
            if (ind == -1) {
                refCode = "";
            } else {
                refCode = data.toString().substring(ind + 5);
            }
        }
        TLog.e(TAG, "refferal code login " + PrefManager.getString(this, "refferal_code", ""));

        // A referral code saved in preferences wins over the link's code and is cleared right
        // after reading, so it is used only once.
        if (!PrefManager.getString(this, "refferal_code", "").equalsIgnoreCase("")) {
            TLog.e(TAG, "refferal code not null login");

            refCode = PrefManager.getString(this, "refferal_code", "");
            PrefManager.saveString(this, "refferal_code", "");
        }

        // With a code, the entry row is shown prefilled and the referral label is hidden; without
        // one, only the label is shown and a tap on it opens the row.
        if (refCode != null && !refCode.equalsIgnoreCase("")) {
            mainBinding.viewReferrerCode.setVisibility(View.VISIBLE);
            mainBinding.txtReferralCode.setText(refCode);
            mainBinding.lblReferralCode.setVisibility(View.INVISIBLE);
        } else {
            mainBinding.viewReferrerCode.setVisibility(View.GONE);
            mainBinding.lblReferralCode.setVisibility(View.VISIBLE);
        }


        eventBinding();
        initiateListners();
        attachKeyboardListeners();

        // first_launch stays true until the install-detail request succeeds, since only its
        // observer clears it, so a failed request is sent again as an install on the next launch.
        // Otherwise a version code that differs from the stored app_version is reported as an
        // update.
        if (PrefManager.getBool(getBaseContext(), "first_launch", true)) {
            EventService.onEvent(context, EventType.APKInstall);
            try {
                EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.app_installed.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            TLog.e(TAG, "install type  first install");
            loginViewModel.installDetail(this, "install");
        } else {
            String saved_version = PrefManager.getString(getBaseContext(), "app_version", "0");
            String current_version = Utils.getVersionCode(getBaseContext());
            if (!saved_version.equalsIgnoreCase(current_version)) {
                TLog.e(TAG, "install type  update");
                TLog.e(TAG, "install type version name " + current_version);
                EventService.onEvent(context, EventType.APKUpdate);
                loginViewModel.installDetail(this, "update");
            }
        }

        // Registered with the platform event service for API errors and removed again in
        // onDestroy; while registered, any API error sends the screen back to the login layout.
        errorMsgHandler = new ApiCommonErrorMsgHandler();
        com.gl.platformmodule.core.EventService.addEventHandler(com.gl.platformmodule.event.EventType.onApiError, errorMsgHandler);
        setupBannerLayout();
        // Taken as the last step of onCreate, so the wait_time sent from onStart covers the gap
        // between the end of onCreate and the start of the screen.
        loginActivityStartTime = System.currentTimeMillis();
    }

    /**
     * Asks for POST_NOTIFICATIONS only on API 33 and later, and only when it has not been granted;
     * older versions need no runtime request for notifications.
     */
    private void requestNotificationPermission(Activity activity) {
        // Check if the Android version is Marshmallow or higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // Android 6.0 (API level 23)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13 (API level 33)
                // Request the notification permission
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    // Request the notification permission using the launcher
                    requestNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                }
            }
        }
    }

    private void setupBannerLayout() {
        try {
            // Keeps three pages laid out on each side of the current one and turns off the
            // overscroll glow of the pager's inner RecyclerView, which is its child 0.
            mainBinding.bannerVp.setOffscreenPageLimit(3);
            mainBinding.bannerVp.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
            // Turning off clipping together with the side padding set below lets the neighbouring
            // banners show at the screen edges.
            mainBinding.bannerVp.setClipToPadding(false);
            mainBinding.bannerVp.setClipChildren(false);

            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Side padding is one fifteenth of the screen width, e.g. a 1080 px wide screen gives
            // 72 px on each side.
            int paddingVal = (displayMetrics.widthPixels / 15);
            mainBinding.bannerVp.setPadding(paddingVal, 0, paddingVal, 0);

            // Advances one page per run, wrapping from the last page (bannerCount - 1) back to
            // page 0.
            final Runnable sliderRunnable = new Runnable() {
                @Override
                public void run() {
                    if (mainBinding.bannerVp.getCurrentItem() == bannerCount - 1) {
                        mainBinding.bannerVp.setCurrentItem(0);
                    } else {
                        mainBinding.bannerVp.setCurrentItem(mainBinding.bannerVp.getCurrentItem() + 1);
                    }
                }
            };

            // Every page selection, manual or automatic, cancels the pending advance and schedules
            // a new one 5 s later, so the slider keeps moving by itself and a swipe restarts the
            // wait.
            mainBinding.bannerVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    sliderHandler.removeCallbacks(sliderRunnable);
                    sliderHandler.postDelayed(sliderRunnable, 5000);
                }
            });
            // The promotions observer sets bannerCount and attaches the adapter once this request
            // returns.
            loginViewModel.getLoginPromotions(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The SmsRetriever receiver is registered again every time the screen comes forward and
        // unregistered in onPause.
        if (smsOTPReceiver != null) {
            registerReceiver(smsOTPReceiver, mIntentFilter, SmsRetriever.SEND_PERMISSION, null);
        }
        // The chat identity, the unread-count poll and the last known location are refreshed on
        // every resume; onPause stops the poll thread again.
        setZopimVisitorInfo();
        startchatThread();
        getLocationAfterUserGivesPermission();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (smsOTPReceiver != null) {
            unregisterReceiver(smsOTPReceiver);
        }
        closeChatThread();
    }

    /**
     * Lets the layout draw under a transparent status bar instead of a translucent one.
     */
    private void setUpFullScreen() {
        Window objWindow = getWindow();
        objWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        objWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        objWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        objWindow.setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The SMS_RECEIVED receiver lives from onStart to onStop, and the keyboard is hidden each
        // time the screen starts.
        registerBroadcastReceiver();
        closeKeyboard();
        // Truecaller sign-in is set up only when the device shows neither a mock location nor an
        // active VPN; otherwise neither the Truecaller profile request nor the hint picker is
        // started here.
        if (!Utils.isMockLocationEnabled(this, Utils.global_location)) {
            if (!Utils.isVPNEnabled(this)) {
                trueCallerInit();
            }
        }

        // Sends login_screen_loaded once per instance; a failure while sending leaves
        // isWaitTimeSent false, so the next onStart tries again.
        if (!isWaitTimeSent) {
            try {
                Map<String, String> map = new HashMap<>();
                if (loginActivityStartTime > 1) {
                    map.put("wait_time", String.valueOf(System.currentTimeMillis() - loginActivityStartTime));
                }
                EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.login_screen_loaded.toString(), map);
                isWaitTimeSent = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        TLog.i("truecaller_onsave", isTrueProfileReceived + "");
        // Saves the flag that stops a second Truecaller profile request, so it survives activity
        // recreation.
        outState.putBoolean("isTrueProfileReceived", isTrueProfileReceived);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Defaults to false when the bundle holds no saved flag.
        isTrueProfileReceived = false;
        if (savedInstanceState.containsKey("isTrueProfileReceived")) {
            TLog.i("truecaller_onrestore", isTrueProfileReceived + "");
            isTrueProfileReceived = savedInstanceState.getBoolean("isTrueProfileReceived");
        }
    }

    private void trueCallerInit() {
        // The scope sends its results to sdkCallback; the integer options are passed to the SDK as
        // they stand, with the privacy and terms pages shown in the consent screen.
        TruecallerSdkScope truecallerSdkScope = new TruecallerSdkScope.Builder(LoginActivity.this, sdkCallback).consentMode(128).buttonColor(Color.parseColor("#025dff")).buttonTextColor(Color.WHITE).loginTextPrefix(0).loginTextSuffix(0).ctaTextPrefix(0).buttonShapeOptions(2048).privacyPolicyUrl("https://www.company.example/privacy-policy/").termsOfServiceUrl("https://www.company.example/terms-of-use/").footerType(1).consentTitleOption(0).sdkOptions(16).build();

        TLog.i("truecaller", "init");

        TruecallerSDK.init(truecallerSdkScope);
        // When the SDK is usable on this device, the profile is requested once; when it isn't,
        // Truecaller login is turned off and the Google phone-number hint picker is offered
        // instead.
        if (TruecallerSDK.getInstance().isUsable()) {
            TLog.i("truecaller", "isUsable:true");
            isTrueCallerLogin = true;
            TLog.i("truecaller", "isTrueProfileReceived " + isTrueProfileReceived);
            if (!isTrueProfileReceived) {
                isTrueProfileReceived = true;
                TruecallerSDK.getInstance().getUserProfile(this);
            }
        } else {
            isTrueCallerLogin = false;
            phoneSelection();
        }
    }

    private void eventBinding() {
        // for phone number permission agreement
        mainBinding.checkboxIv.setOnClickListener(v -> {
            if (!isDOBChecked) {
                isDOBChecked = true;
                mainBinding.checkboxIv.setImageResource(R.drawable.ic_dob_checkbox_on);

                try {
                    EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.accept_tnc.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                isDOBChecked = false;
                mainBinding.checkboxIv.setImageResource(R.drawable.ic_dob_checkbox);
            }
            if (isDOBChecked && mainBinding.txtPhoneNumber.getText().length() == 10)
                mainBinding.sendOtpBtn.setEnabled(true);
            else
                mainBinding.sendOtpBtn.setEnabled(false);

        });
        mainBinding.skipEmailLayout.setOnClickListener(v -> {
        });
        // sendotp
        mainBinding.sendOtpBtn.setOnClickListener(v -> {
            // Disabled at once so a second tap can't start another check. On the mock-location and
            // VPN paths it stays disabled until the number or the checkbox changes.
            mainBinding.sendOtpBtn.setEnabled(false);
            if (Utils.isMockLocationEnabled(LoginActivity.this, Utils.global_location)) {
                showMockLocationErrorDialog();
            } else if (Utils.isVPNEnabled(LoginActivity.this)) {
                showVPNErrorDialog();
            } else {
                sendotpTimeStarted = System.currentTimeMillis();
                // Starts the flow; the registration-check observer then picks a login or
                // registration OTP from the result.
                loginViewModel.getUserVerifyStatus(context, mainBinding.txtPhoneNumber.getText().toString());
                EventService.onEvent(LoginActivity.this, EventType.loginSubmit, TAG);

                // Each analytics call has its own try block, so a failure in one still lets the
                // others and the login request go ahead.
                try {
                    if (!String.valueOf(mainBinding.txtReferralCode.getText()).isEmpty()) {
                        Map<String, String> map = new HashMap<>();
                        map.put("code", mainBinding.txtReferralCode.getText().toString());
                        EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.registration_referral_code_entered.toString(), map);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    Map<String, String> map = new HashMap<>();
                    map.put("mobile_number", mainBinding.txtPhoneNumber.getText().toString());
                    EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.mobile_number_entered.toString(), map);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    Map<String, String> map = new HashMap<>();
                    if (mainBinding.txtPhoneNumber.getText() != null) {
                        map.put("mobile_number", mainBinding.txtPhoneNumber.getText().toString());
                    }
                    EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.continue_login_clicked.toString(), map);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // for email verification
        mainBinding.btnEmailNext.setOnClickListener(v -> {
            // An invalid address shows the error row instead of calling addEmail.
            if (Utils.validateEmail(mainBinding.txtEmail.getText().toString())) {
                loginViewModel.addEmail(context, mainBinding.txtEmail.getText().toString());
            } else {
                mainBinding.invalidEmailLayout.setVisibility(View.VISIBLE);
            }
        });
        mainBinding.txtPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Send is enabled only for exactly ten characters with the agreement ticked; e.g.
                // 9 or 11 characters disable it.
                if (mainBinding.txtPhoneNumber.getText().length() == 10 && isDOBChecked)
                    mainBinding.sendOtpBtn.setEnabled(true);
                else
                    mainBinding.sendOtpBtn.setEnabled(false);
                int numLen = mainBinding.txtPhoneNumber.getText().length();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mainBinding.txtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The next button is enabled as soon as the text validates; an empty field only
                // hides the error row and goes back to the regular font, while any text uses the
                // medium font.
                if (Utils.validateEmail(mainBinding.txtEmail.getText().toString())) {
                    mainBinding.btnEmailNext.setEnabled(true);
                }

                if (s.equals(null) || s.length() == 0) {
                    mainBinding.txtEmail.setTypeface(ResourcesCompat.getFont(LoginActivity.this, R.font.rubik_reg), Typeface.NORMAL);
                    mainBinding.invalidEmailLayout.setVisibility(View.GONE);
                } else {
                    mainBinding.txtEmail.setTypeface(ResourcesCompat.getFont(LoginActivity.this, R.font.rubik_medium), Typeface.NORMAL);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // for otp - first screen
        mainBinding.otpBackBtn.setOnClickListener(v -> {
            // Going back re-enables sending, shows the login layout, cancels the resend countdown
            // and resets it to 30 s for the next OTP screen.
            mainBinding.sendOtpBtn.setEnabled(true);
            showLoginScreen();
            hideOTPScreen();
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                count = 30;
            }
        });

        // show the referral code entry
        mainBinding.lblReferralCode.setOnClickListener(v -> {
            try {
                EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.registration_referral_code_clicked.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            mainBinding.viewReferrerCode.setVisibility(View.VISIBLE);
            mainBinding.lblReferralCode.setVisibility(View.INVISIBLE);
        });

        mainBinding.btnResendOtp.setOnClickListener(v -> {
            // Resend uses the endpoint that matches isUserRegistered from the last registration
            // check. The button and its image stay unusable until the countdown ends.
            resendotpTimeStarted = System.currentTimeMillis();
            if (Utils.isMockLocationEnabled(LoginActivity.this, Utils.global_location)) {
                showMockLocationErrorDialog();
            } else if (Utils.isVPNEnabled(LoginActivity.this)) {
                showVPNErrorDialog();
            } else {
                if (isUserRegistered) {
                    loginViewModel.reSendLoginOTP(context, mainBinding.txtPhoneNumber.getText().toString());
                } else
                    loginViewModel.reSendRegisterOTP(context, mainBinding.txtPhoneNumber.getText().toString());
                EventService.onEvent(LoginActivity.this, EventType.resendOtp, TAG);
            }
        });

        // Same resend as the button above, but it does not update resendotpTimeStarted.
        mainBinding.imgOtpResend.setOnClickListener(v -> {
            if (Utils.isMockLocationEnabled(LoginActivity.this, Utils.global_location)) {
                showMockLocationErrorDialog();
            } else if (Utils.isVPNEnabled(LoginActivity.this)) {
                showVPNErrorDialog();
            } else {
                if (isUserRegistered) {
                    loginViewModel.reSendLoginOTP(context, mainBinding.txtPhoneNumber.getText().toString());
                } else
                    loginViewModel.reSendRegisterOTP(context, mainBinding.txtPhoneNumber.getText().toString());
                EventService.onEvent(LoginActivity.this, EventType.resendOtp, TAG);
            }
        });

        // Linking for Privacy policy and T and C
        mainBinding.lblPP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventService.onEvent(context, EventType.PrivacyPolicy, EventTag);
                try {
                    EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.privacy_policy_viewed.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Privacy policy and terms open in the in-app web view activity, with the page
                // address passed in the page_url extra.
                Intent intent = new Intent(getBaseContext(), ActivityWebviewOpen.class);
                intent.putExtra("page_url", "https://www.company.example/privacy-policy/");
                startActivity(intent);
            }
        });

        mainBinding.lblTnC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventService.onEvent(context, EventType.TermsAndConditions, EventTag);
                try {
                    EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.tnc_viewed.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(getBaseContext(), ActivityWebviewOpen.class);
                intent.putExtra("page_url", "https://www.company.example/terms-of-use/");
                startActivity(intent);
            }
        });

        mainBinding.llChatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startChat();
            }
        });
        // Box 1 has no previous box and gets no key listener; boxes 2 to 6 also get a key listener
        // so that delete in an empty box moves back. The text and key watchers are separate
        // instances that share only the EditText references.
        mainBinding.txtOtp1.addTextChangedListener(new OTPTextWatcher(mainBinding.txtOtp1, mainBinding.txtOtp2, null));
        mainBinding.txtOtp2.addTextChangedListener(new OTPTextWatcher(mainBinding.txtOtp2, mainBinding.txtOtp3, mainBinding.txtOtp1));
        mainBinding.txtOtp2.setOnKeyListener(new OTPTextWatcher(mainBinding.txtOtp2, mainBinding.txtOtp3, mainBinding.txtOtp1));

        mainBinding.txtOtp3.addTextChangedListener(new OTPTextWatcher(mainBinding.txtOtp3, mainBinding.txtOtp4, mainBinding.txtOtp2));
        mainBinding.txtOtp3.setOnKeyListener(new OTPTextWatcher(mainBinding.txtOtp3, mainBinding.txtOtp4, mainBinding.txtOtp2));

        mainBinding.txtOtp4.addTextChangedListener(new OTPTextWatcher(mainBinding.txtOtp4, mainBinding.txtOtp5, mainBinding.txtOtp3));
        mainBinding.txtOtp4.setOnKeyListener(new OTPTextWatcher(mainBinding.txtOtp4, mainBinding.txtOtp5, mainBinding.txtOtp3));

        mainBinding.txtOtp5.addTextChangedListener(new OTPTextWatcher(mainBinding.txtOtp5, mainBinding.txtOtp6, mainBinding.txtOtp4));
        mainBinding.txtOtp5.setOnKeyListener(new OTPTextWatcher(mainBinding.txtOtp5, mainBinding.txtOtp6, mainBinding.txtOtp4));

        // Only box 6 carries a validator, so the OTP is submitted when the sixth box receives a
        // character, whether typed or written by getOtpFromMessage.
        mainBinding.txtOtp6.addTextChangedListener(new OTPTextWatcher(mainBinding.txtOtp6, null, mainBinding.txtOtp5, new IValidateOTP() {
            @Override
            public void validate(String otp) {

                try {
                    // wait_time is measured from the last send-OTP click, not from a resend.
                    long otpfetchTime = System.currentTimeMillis() - sendotpTimeStarted;
                    Map<String, String> map = new HashMap<>();
                    map.put("wait_time", String.valueOf(otpfetchTime));
                    EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.otp_received.toString(), map);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    Map<String, String> map = new HashMap<>();
                    map.put("otp_auto_entered", "true");
                    EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.otp_auto_entered.toString(), map);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Submits the phone number, the joined OTP and the referral field; the player-auth
                // observer handles the result.
                loginViewModel.validateOTP(context, mainBinding.txtPhoneNumber.getText().toString(), otp, mainBinding.txtReferralCode.getText().toString());
                EventService.onEvent(getApplicationContext(), EventType.submitOtp, TAG);
            }
        }));
        mainBinding.txtOtp6.setOnKeyListener(new OTPTextWatcher(mainBinding.txtOtp6, null, mainBinding.txtOtp5));
    }

    private void initiateListners() {
        // Kept for getLocationAfterUserGivesPermission, which returns early while this is null.
        locationManager = (LocationManager)
                getSystemService(LOCATION_SERVICE);

        // A successful profile load marks the user as new and requests product details, which the
        // product-info observer then sends to the registration-success screen.
        loginViewModel.getPlayerProfileLiveData().observe(this, result -> {
            if (!result.isConsumed()) {
                if (!result.isLoading()) {
                    if (result.isSuccess()) {
                        loginViewModel.getProductDetails(this);
                        isNewUser = true;
                        showEmailScreen();
                    }
                }
            }
        });

        // Migration polling: a migrated result cancels the 18 s stop timer, reports registration
        // success and loads the profile; a not-migrated result shows the animation again, which
        // schedules the next poll 3 s later.
        loginViewModel.getMigrationProgressStatus().observe(this, result -> {
            if (!result.isLoading()) {
                if (result.isSuccess()) {
                    if (result.getResult().isUserMigrated) {
                        stopPlatformMigrationHandler.removeCallbacksAndMessages(null);
                        EventService.onEvent(context, EventType.registrationSuccess);
                        mainBinding.imageView.setVisibility(View.GONE);
                        loginViewModel.getProfile(this);
                    } else {
                        showMigrationInProgressGif();
                    }
                }
            }
        });

        // on successful send otp view interface
        loginViewModel.getSendOtpLiveData().observe(this, result -> {
            // Loading keeps the send button disabled; success swaps to the OTP layout, which also
            // starts the resend timer; an error logs a hash of the mobile number with the reason
            // and shows the message.
            if (!result.isConsumed()) {
                if (result.isLoading()) {
                    sendingOTP();
                } else if (result.isSuccess()) {
                    EventService.onEvent(context, EventType.otpSendSuccess);
                    showOTPScreen();
                    hideLoginScreen();
                } else if (result.isError()) {
                    EventDataModel eventDataModel = new EventDataModel();
                    eventDataModel.put("source", "LoginScreen");
                    eventDataModel.put("userMobileHash", Utils.getHash(mainBinding.txtPhoneNumber.getText().toString()));
                    eventDataModel.put("reason", result.getErrorMessage());
                    EventService.onEvent(context, EventType.otpSendFailed, eventDataModel);
                    showErrorPopup(result.getErrorMessage());
                }
                result.setConsumed(true);
            }
        });

        // Final step of login: after updateEngineIPAddress, Truecaller logins of existing users
        // and all new users go to registration success, and other existing users go home. An error
        // shows a general message and passes the code and message to
        // triggerEventToShowErrorDialog.
        loginViewModel.getProductInfoLiveData().observe(this, result -> {
            if (!result.isConsumed()) {
                if (result.isSuccess()) {
                    updateEngineIPAddress(result.getResult());
                    if (!isNewUser) {
                        if (isTrueCallerLogin) {
                            goToRegiSuccessScreen();
                        } else
                            goToHomeScreen();
                    } else {
                        goToRegiSuccessScreen();
                    }
                } else if (result.isError()) {
                    showErrorPopup(getResources().getString(R.string.general_error_message));
                    triggerEventToShowErrorDialog(result.getErrorCode(), result.getErrorMessage());
                }
                result.setConsumed(true);
            }
        });

        // Registration check: an existing number goes to Truecaller validation when a profile is
        // held, otherwise to a login OTP; a new number either opens the Truecaller referral sheet
        // or gets a registration OTP.
        loginViewModel.getRegisterUserVerifyLiveData().observe(this, result -> {
            if (!result.isConsumed()) {
                if (result.isSuccess()) {
                    if (result.getResult().getIs_exists()) {
                        isUserRegistered = true;

                        if (isTrueCallerLogin && trueProfileResponse != null) {
                            loginViewModel.validateTrueCallerProfile(context, "", "", LOGIN.TRUECALLER_LOGIN, "", trueProfileResponse.payload, trueProfileResponse.signature, trueProfileResponse.signatureAlgorithm);
                        } else {
                            loginViewModel.sendLoginOTP(context, mainBinding.txtPhoneNumber.getText().toString());
                        }
                    } else {
                        isUserRegistered = false;
                        if (isTrueCallerLogin && trueProfileResponse != null) {
                            mainBinding.truecallerReferLayout.getRoot().setVisibility(View.VISIBLE);
                            mainBinding.truecallerReferLayout.txtReferralCodeTrueCaller.requestFocus();
                            mainBinding.truecallerReferLayout.txtReferralCodeTrueCaller.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                }

                                @Override
                                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                    // Confirm is enabled only with five or more characters; e.g.
                                    // "AB12" keeps it disabled and "AB123" enables it.
                                    final boolean isFeildNotEmpty = charSequence.toString().length() >= 5;
                                    mainBinding.truecallerReferLayout.confirmReferral.setEnabled(isFeildNotEmpty);
                                }

                                @Override
                                public void afterTextChanged(Editable editable) {

                                }
                            });

                            // Both buttons disable themselves before registering so a second tap
                            // can't send a second request; skip registers with an empty referral
                            // code.
                            mainBinding.truecallerReferLayout.confirmReferral.setOnClickListener(v -> {
                                mainBinding.truecallerReferLayout.confirmReferral.setEnabled(false);
                                loginViewModel.RegisterTrueCallerProfile(context, "", "", LOGIN.TRUECALLER_LOGIN, "", trueProfileResponse.payload, trueProfileResponse.signature, trueProfileResponse.signatureAlgorithm, mainBinding.truecallerReferLayout.txtReferralCodeTrueCaller.getText().toString());
                            });
                            mainBinding.truecallerReferLayout.referralSkipStep.setOnClickListener(v -> {
                                mainBinding.truecallerReferLayout.referralSkipStep.setEnabled(false);
                                loginViewModel.RegisterTrueCallerProfile(context, "", "", LOGIN.TRUECALLER_LOGIN, "", trueProfileResponse.payload, trueProfileResponse.signature, trueProfileResponse.signatureAlgorithm, "");
                            });

                        } else {
                            loginViewModel.sendRegisterOTP(context, mainBinding.txtPhoneNumber.getText().toString());
                        }
                    }
                } else if (result.isError()) {
                    EventDataModel eventDataModel = new EventDataModel();
                    eventDataModel.put("source", "LoginScreen");
                    eventDataModel.put("userMobileHash", Utils.getHash(mainBinding.txtPhoneNumber.getText().toString()));
                    eventDataModel.put("reason", result.getErrorMessage());
                    EventService.onEvent(context, EventType.registerVerifyFailed, eventDataModel);
                    showErrorPopup(getResources().getString(R.string.general_error_message));
                }
                result.setConsumed(true);
            }
        });


        // on refreshtoken
        loginViewModel.getRefreshTokenLiveData().observe(this, result -> {
            // After a token refresh succeeds, product details are requested so the product-info
            // observer can route the user; any other result shows the general error.
            if (!result.isConsumed()) {
                if (result.isSuccess()) {
                    loginViewModel.getProductDetails(this);
                } else {
                    showErrorPopup(getResources().getString(R.string.general_error_message));
                    triggerEventToShowErrorDialog(result.getErrorCode(), result.getErrorMessage());
                }
                result.setConsumed(true);
            }
        });


        // on update email
        loginViewModel.getUpdateEmailLiveData().observe(this, result -> {
            // Only errors are shown here; a successful email update needs no change on this
            // screen.
            if (!result.isConsumed()) {
                if (!result.isSuccess() && result.isError()) {
                    showErrorPopup(result.getErrorMessage());
                }
                result.setConsumed(true);
            }
        });

        // on validate OTP
        loginViewModel.getPlayerAuthLiveData().observe(this, result -> {
            // OTP validation: loading locks the six boxes. Without a migration check, product
            // details are requested and isNewUser is set for the routing in the product-info
            // observer; with a migration check, isNewUser is set, the 18 s stop timer starts and
            // polling begins.
            if (!result.isConsumed()) {
                if (result.isLoading()) {
                    disableOTPText();
                } else if (result.isSuccess()) {
                    if (!result.getResult().migrationCheckRequired) {
                        loginViewModel.getProductDetails(this);
                        if (result.getResult().isNewPlayer) {
                            isNewUser = true;
                            loginViewModel.getProductDetails(this);
                        } else {
                            isNewUser = false;
                        }
                    } else {
                        if (result.getResult().isNewPlayer) {
                            isNewUser = true;
                        } else {
                            isNewUser = false;
                        }
                        InitalisePlatformMigrationStopHandler();
                        showMigrationInProgressGif();
                    }
                } else if (result.isError()) {
                    EventDataModel eventDataModel = new EventDataModel();
                    eventDataModel.put("source", "LoginScreen");
                    eventDataModel.put("userMobileHash", Utils.getHash(mainBinding.txtPhoneNumber.getText().toString()));
                    enabledOTPText();
                    // Codes 21 and 401 show popups with messages from string resources; any other
                    // error shows the invalid-OTP row under the boxes instead of a popup. Every
                    // error re-enables the boxes and sends login_failed.
                    if (result.getErrorCode() == 21) {
                        eventDataModel.put("reason", getString(R.string.invalid_referral_code));
                        EventService.onEvent(context, EventType.otpValidateFailed, eventDataModel);
                        showErrorPopup(getString(R.string.invalid_referral_code));
                    } else if (result.getErrorCode() == 401) {
                        eventDataModel.put("reason", getString(R.string.invalid_authentication_code));
                        EventService.onEvent(context, EventType.otpValidateFailed, eventDataModel);
                        showErrorPopup(getString(R.string.invalid_authentication_code));
                    } else {
                        eventDataModel.put("reason", getString(R.string.otp_invalid_text));
                        EventService.onEvent(context, EventType.invalidOTP, eventDataModel);

                        mainBinding.lblInvalidOtpError.setText(R.string.otp_invalid_text);
                        mainBinding.invalidOtpLayout.setVisibility(View.VISIBLE);
                        try {
                            EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.invalid_otp.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        Map<String, String> map = new HashMap<>();
                        map.put("error", result.getErrorMessage());
                        EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.login_failed.toString(), map);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                result.setConsumed(true);
            }
        });

        loginViewModel.getInstallDetailLiveData().observe(this, result -> {
            if (!result.isConsumed()) {
                if (result.isSuccess()) {
                    // first_launch is cleared only here, so a failed install report is sent again
                    // on the next launch.
                    PrefManager.saveBool(this, "first_launch", false);
                    // A non-empty referral code from the server replaces refCode and clears the
                    // saved preference code, then the referral row is shown or hidden to match.
                    if (result.getResult().getRefferalDetails() != null && result.getResult().getRefferalDetails().referral_code != null && !result.getResult().getRefferalDetails().referral_code.equalsIgnoreCase("")) {
                        refCode = result.getResult().getRefferalDetails().referral_code;
                        PrefManager.saveString(this, "refferal_code", "");
                    }
                    if (result.getResult().getRefferalDetails() != null) {
                        // The whole referral detail object is kept as JSON under
                        // all_refferal_detail.
                        PrefManager.saveString(this, "all_refferal_detail", new Gson().toJson(result.getResult().getRefferalDetails()));
                    }

                    if (!refCode.equalsIgnoreCase("") && refCode != null) {
                        mainBinding.viewReferrerCode.setVisibility(View.VISIBLE);
                        mainBinding.txtReferralCode.setText(refCode);
                        mainBinding.lblReferralCode.setVisibility(View.INVISIBLE);
                    } else {
                        mainBinding.viewReferrerCode.setVisibility(View.GONE);
                        mainBinding.lblReferralCode.setVisibility(View.VISIBLE);
                    }

                    TLog.e(TAG, "response" + result.getResult().toString());

                } else if (result.isError()) {
                    try {
                        EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.app_installed_failed.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                result.setConsumed(true);
            }

        });

        loginViewModel.getLoginPromotionsLiveData().observe(this, result -> {
            if (!result.isConsumed()) {
                if (result.isSuccess()) {
                    // With a promotions list, the pager and tab dots become visible and the list
                    // size drives the slider's wrap; a missing list hides both.
                    if (result.getResult() != null && result.getResult().promotions != null) {
                        TLog.d(TAG, "got login promotions " + result.getResult().promotions.size());
                        bannerCount = result.getResult().promotions.size();
                        mainBinding.bannerVp.setVisibility(View.VISIBLE);
                        mainBinding.bannerTabs.setVisibility(View.VISIBLE);
                        mainBinding.bannerVp.setAdapter(new LoginBannerPagerAdapter(LoginActivity.this, result.getResult().promotions, mainBinding.bannerVp));
                        // The tab configurator sets nothing, so tabs get no text and only mark the
                        // page position.
                        new TabLayoutMediator(mainBinding.bannerTabs, mainBinding.bannerVp, true, (tab, position) -> {

                        }).attach();
                    } else {
                        mainBinding.bannerVp.setVisibility(View.GONE);
                        mainBinding.bannerTabs.setVisibility(View.GONE);
                    }
                } else if (result.isError()) {
                    showErrorPopup(result.getErrorMessage());
                }
                result.setConsumed(true);
            }
        });
    }

    /**
     * Locks all six boxes while an OTP validation is in progress; enabledOTPText unlocks them.
     */
    private void disableOTPText() {
        mainBinding.txtOtp1.setEnabled(false);
        mainBinding.txtOtp2.setEnabled(false);
        mainBinding.txtOtp3.setEnabled(false);
        mainBinding.txtOtp4.setEnabled(false);
        mainBinding.txtOtp5.setEnabled(false);
        mainBinding.txtOtp6.setEnabled(false);
    }

    private void errorOTPText() {

        mainBinding.txtOtp1.setBackground(getResources().getDrawable(R.drawable.rounded_corner_otp_textbox_error));
        mainBinding.txtOtp2.setBackground(getResources().getDrawable(R.drawable.rounded_corner_otp_textbox_error));
        mainBinding.txtOtp3.setBackground(getResources().getDrawable(R.drawable.rounded_corner_otp_textbox_error));
        mainBinding.txtOtp4.setBackground(getResources().getDrawable(R.drawable.rounded_corner_otp_textbox_error));
        mainBinding.txtOtp5.setBackground(getResources().getDrawable(R.drawable.rounded_corner_otp_textbox_error));
        mainBinding.txtOtp6.setBackground(getResources().getDrawable(R.drawable.rounded_corner_otp_textbox_error));

    }

    /**
     * Called by every OTP box edit, so the error backgrounds go away as soon as the user types.
     */
    private void clearErrorOTPText() {

        mainBinding.txtOtp1.setBackground(getResources().getDrawable(R.drawable.rounded_corner_otp_textbox));
        mainBinding.txtOtp2.setBackground(getResources().getDrawable(R.drawable.rounded_corner_otp_textbox));
        mainBinding.txtOtp3.setBackground(getResources().getDrawable(R.drawable.rounded_corner_otp_textbox));
        mainBinding.txtOtp4.setBackground(getResources().getDrawable(R.drawable.rounded_corner_otp_textbox));
        mainBinding.txtOtp5.setBackground(getResources().getDrawable(R.drawable.rounded_corner_otp_textbox));
        mainBinding.txtOtp6.setBackground(getResources().getDrawable(R.drawable.rounded_corner_otp_textbox));
    }

    private void enabledOTPText() {
        mainBinding.txtOtp1.setEnabled(true);
        mainBinding.txtOtp2.setEnabled(true);
        mainBinding.txtOtp3.setEnabled(true);
        mainBinding.txtOtp4.setEnabled(true);
        mainBinding.txtOtp5.setEnabled(true);
        mainBinding.txtOtp6.setEnabled(true);
    }

    /**
     * Offers the Google phone-number hint picker only while the number field is empty; the chosen
     * number comes back in onActivityResult under CREDENTIAL_PICKER_REQUEST. Any failure is only
     * logged.
     */
    private void phoneSelection() {
        try {
            if (mainBinding.txtPhoneNumber.getText().length() != 0) return;
            HintRequest hintRequest =
                    new HintRequest.Builder().setPhoneNumberIdentifierSupported(true).build();
            CredentialsOptions options = new CredentialsOptions.Builder()
                    .forceEnableSaveDialog()
                    .build();
            PendingIntent intent = Credentials.getClient(context, options).getHintPickerIntent(hintRequest);
            try {
                startIntentSenderForResult(intent.getIntentSender(), CREDENTIAL_PICKER_REQUEST, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                TLog.e(TAG, e);
            }
        } catch (Exception e) {
            TLog.e(TAG, e);
        }
    }

    /**
     * Works out the keyboard height as the root view height minus the visible frame height, e.g.
     * 2400 - 1600 = 800 px.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();

            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

            int screenHeight = mainBinding.rootLayout.getRootView().getHeight();
            int keypadHeight = screenHeight - r.height();
        }
    };

    /**
     * Adds the layout listener only once; onDestroy removes it when keyboardListenersAttached is
     * true.
     */
    protected void attachKeyboardListeners() {
        if (keyboardListenersAttached) {
            return;
        }

        mainBinding.rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);

        keyboardListenersAttached = true;
    }

    protected void onShowKeyboard(int keyboardHeight) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mainBinding.sendOtpBtn.getLayoutParams();
        params.bottomMargin = 800;

    }

    protected void onHideKeyboard() {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mainBinding.sendOtpBtn.getLayoutParams();
        params.bottomMargin = 100;
    }

    /**
     * Hides the soft keyboard only when some view holds focus, since the window token comes from
     * that view.
     */
    private void closeKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Finishes this activity after launching, so back doesn't return to the login screen.
     */
    private void goToRegiSuccessScreen() {
        Intent intent = new Intent(this, RegistrationSuccessActivity.class);
        launchNewActivity(intent, true);
        finish();
    }

    /**
     * Passes the launch time and the string flag is_from_login_screen to the home screen, then
     * finishes the login screen.
     */
    private void goToHomeScreen() {
        Intent nextIntent = new Intent(this, HomeActivity.class);
        nextIntent.putExtra("homeActivityStartTime", System.currentTimeMillis());
        nextIntent.putExtra("is_from_login_screen", "true");
        launchNewActivity(nextIntent, true);
        finish();
    }

    private void sendingOTP() {
        mainBinding.sendOtpBtn.setEnabled(false);
    }

    /**
     * Seconds left on the resend countdown; it goes back to 30 when it reaches zero or when the
     * user leaves the OTP layout.
     */
    int count = 30;

    private void showOTPScreen() {
        mainBinding.otpLayout.setVisibility(View.VISIBLE);
        mainBinding.loginLayout.setVisibility(View.GONE);
        mainBinding.invalidOtpLayout.setVisibility(View.GONE);
        String otpMsg1 = mainBinding.txtOTPSendText.getText().toString();
        // Fills {mobileno} in the prompt with the number spaced after each run of five characters,
        // e.g. 9876543210 becomes 98765 43210; hideOTPScreen restores the template string so the
        // placeholder is there next time.
        otpMsg1 = otpMsg1.replace("{mobileno}", mainBinding.txtPhoneNumber.getText().toString().replaceAll(".....(?=.)", "$0 "));
        mainBinding.txtOTPSendText.setText(otpMsg1);
        // Clears all boxes and focuses the first before starting the 30 s resend countdown and
        // unlocking input.
        mainBinding.txtOtp1.setText("");
        mainBinding.txtOtp2.setText("");
        mainBinding.txtOtp3.setText("");
        mainBinding.txtOtp4.setText("");
        mainBinding.txtOtp5.setText("");
        mainBinding.txtOtp6.setText("");
        mainBinding.txtOtp1.requestFocus();
        startOtpSendTimer();
        enabledOTPText();
    }

    private void hideOTPScreen() {
        mainBinding.otpLayout.setVisibility(View.GONE);
        mainBinding.invalidOtpLayout.setVisibility(View.GONE);
        // Putting the template text back here is what lets showOTPScreen replace {mobileno} again
        // on the next visit.
        mainBinding.txtOTPSendText.setText(R.string.otp_send);
    }

    private void hideLoginScreen() {
        mainBinding.loginLayout.setVisibility(View.GONE);
    }

    private void showLoginScreen() {
        mainBinding.otpLayout.setVisibility(View.GONE);
        mainBinding.loginLayout.setVisibility(View.VISIBLE);
        mainBinding.txtPhoneNumber.requestFocus();
    }

    private void hideEmailScreen() {
        mainBinding.emailLayout.setVisibility(View.GONE);
    }

    private void showEmailScreen() {
    }

    /**
     * Formats the seconds as two digits, e.g. 5 shows 00:05, and posts the update to the UI
     * thread.
     */
    private void updateResendTimer(int time) {
        runOnUiThread(() -> {
            String text = String.format("%02d", time);

            mainBinding.txtOTPTimer.setText("00:" + text);
        });
    }

    /**
     * Each tick lowers count and calls this method again, which shows the value and creates a
     * fresh handler for the next second. At 0 the timer hides, resend is re-enabled and count
     * returns to 30, so a countdown from 30 takes 30 one-second ticks.
     */
    private void startOtpSendTimer() {
        mainBinding.txtOTPTimer.setVisibility(View.VISIBLE);
        mainBinding.btnResendOtp.setEnabled(false);
        mainBinding.imgOtpResend.setColorFilter(ContextCompat.getColor(context, R.color.yellow_alpha), PorterDuff.Mode.SRC_IN);
        mainBinding.imgOtpResend.setClickable(false);
        updateResendTimer(count);
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                count--;
                updateResendTimer(count);
                if (count > 0) {
                    startOtpSendTimer();
                } else {
                    mainBinding.txtOTPTimer.setVisibility(View.GONE);
                    mainBinding.btnResendOtp.setEnabled(true);
                    mainBinding.imgOtpResend.setColorFilter(ContextCompat.getColor(context, R.color.yellow), PorterDuff.Mode.SRC_IN);
                    mainBinding.imgOtpResend.setClickable(true);
                    count = 30;
                }
            }
        }, 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with request code 100 mark the Truecaller profile as received and are handed to
        // the SDK when it is usable.
        if (requestCode == 100) {
            TLog.i("truecaller", "received onActivityResult");
            isTrueProfileReceived = true;
            try {
                if (TruecallerSDK.getInstance().isUsable()) {
                    TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, data);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A consent result that succeeded carries the SMS body, which is parsed for the OTP.
        if (requestCode == REQ_USER_CONSENT) {
            if (resultCode == RESULT_OK && data != null) {
                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                getOtpFromMessage(message);
            }
        }
        // Hint picker result: "+91" is removed and only a ten-digit remainder is accepted, e.g.
        // +919876543210 becomes 9876543210. With the agreement ticked, the send button is clicked
        // for the user.
        if (requestCode == CREDENTIAL_PICKER_REQUEST && resultCode == RESULT_OK) {
            Credential credentials = data.getParcelableExtra(Credential.EXTRA_KEY);

            String phoneNumber = credentials.getId().replace("+91", "");

            if (phoneNumber.length() == 10) {
                mainBinding.txtPhoneNumber.setText(phoneNumber);
                if (isDOBChecked)
                    mainBinding.sendOtpBtn.callOnClick();
            }
        }
    }


    private void getOtpFromMessage(String message) {
        try {
            // Keeps the last run of six digits in the message, since the empty alternative lets a
            // match start anywhere, and writes one digit per box; writing box 6 fires its
            // validator, which submits the OTP. E.g. "code 123456" fills boxes 1 to 6 with 1, 2,
            // 3, 4, 5, 6. With no six-digit run the boxes stay untouched, and any exception is
            // only logged.
            Pattern pattern = Pattern.compile("(|^)\\d{6}");
            Matcher matcher = pattern.matcher(message);
            String otp = "";
            while (matcher.find()) {
                otp = matcher.group(0);
            }
            if (otp.length() != 0) {
                char[] otpChar = otp.toCharArray();
                // Box position counter, separate from the countdown field of the same name.
                int count = 1;
                for (char j : otpChar) {
                    switch (count) {
                        case 1:
                            mainBinding.txtOtp1.setText(j + "");
                            break;
                        case 2:
                            mainBinding.txtOtp2.setText(j + "");
                            break;
                        case 3:
                            mainBinding.txtOtp3.setText(j + "");
                            break;
                        case 4:
                            mainBinding.txtOtp4.setText(j + "");
                            break;
                        case 5:
                            mainBinding.txtOtp5.setText(j + "");
                            break;
                        case 6:
                            mainBinding.txtOtp6.setText(j + "");
                            break;
                    }
                    count++;
                }
            }
        } catch (Exception e) {
            TLog.e(TAG, e.toString());
        }
    }

    private void registerBroadcastReceiver() {
        try {
            // Listen for SMS broadcasts
            IntentFilter intentFilter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
            // Accepts SMS_RECEIVED only from senders holding BROADCAST_SMS; onStop unregisters the
            // receiver.
            registerReceiver(smsReceiver, intentFilter, Manifest.permission.BROADCAST_SMS, null);
        } catch (Exception e) {
            TLog.e(TAG, e);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // An unregister error, e.g. when registration failed in onStart, is only printed.
        try {
            if (smsReceiver != null) unregisterReceiver(smsReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        closeChatThread();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Truecaller SDK, stops the banner slider, removes the keyboard listener and
        // the chat poll, and removes the API-error handler added in onCreate.
        TruecallerSDK.clear();
        sliderHandler.removeCallbacksAndMessages(null);
        if (keyboardListenersAttached)
            mainBinding.rootLayout.getViewTreeObserver().removeGlobalOnLayoutListener(keyboardLayoutListener);

        closeChatThread();

        if (errorMsgHandler != null) {
            com.gl.platformmodule.core.EventService.removeEventHandler(com.gl.platformmodule.event.EventType.onApiError, errorMsgHandler);
        }

    }

    /**
     * Ignores null intents, broadcasts that arrive while the activity is finishing, and cases
     * where checkAndAskMessagePermission returns false. Each PDU's body is passed to
     * getOtpFromMessage, so a multi-part message is parsed part by part; parse errors are dropped
     * silently.
     */
    private BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            TLog.e(TAG, "autoread calling onrecieve broadcast");

            if (intent == null) return;

            if (isFinishing()) return;

            if (!checkAndAskMessagePermission(LoginActivity.this)) return;

            TLog.e(TAG, "autoread permission allowed");

            if (intent.getAction().equalsIgnoreCase(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)) {
                TLog.e(TAG, "autoread intent not null");

                Bundle bundle = intent.getExtras();           //---get the SMS message passed in---
                SmsMessage[] msgs = null;
                if (bundle != null) {
                    //---retrieve the SMS message received---
                    try {
                        Object[] pdUs = (Object[]) bundle.get("pdus");
                        msgs = new SmsMessage[pdUs.length];
                        for (int i = 0; i < msgs.length; i++) {
                            msgs[i] = SmsMessage.createFromPdu((byte[]) pdUs[i]);
                            String msgBody = msgs[i].getMessageBody();

                            getOtpFromMessage(msgBody);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }
    };

    public void openWebPage(String url) {
        Uri webpage = Uri.parse(url);
        // Hands the URL to whatever app handles ACTION_VIEW; with no such app, startActivity
        // throws ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        startActivity(intent);
    }


    // age in whole years for the given birth date
    private String getAge(int day, int month, int year) {
        // month must be 0-based as in Calendar, which matches what getMonth returns. The age is
        // the year difference, minus one while this year's birthday is still ahead; e.g. a
        // difference of 25 with the birthday later in the current month gives 24.
        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        dob.set(year, month, day);

        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

        if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH)) {
            age--;
        } else if (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH)) {
            age--;
        }
        Integer ageInt = new Integer(age);
        String ageS = ageInt.toString();

        return (ageS);
    }


    // get month index from string month name
    private int getMonth(String month) {
        // Matching ignores case; any other name returns Calendar.DECEMBER + 1, a number that no
        // month constant uses.
        switch (month.toLowerCase()) {
            case "january":
                return Calendar.JANUARY;
            case "february":
                return Calendar.FEBRUARY;
            case "march":
                return Calendar.MARCH;
            case "april":
                return Calendar.APRIL;
            case "may":
                return Calendar.MAY;
            case "june":
                return Calendar.JUNE;
            case "july":
                return Calendar.JULY;
            case "august":
                return Calendar.AUGUST;
            case "september":
                return Calendar.SEPTEMBER;
            case "october":
                return Calendar.OCTOBER;
            case "november":
                return Calendar.NOVEMBER;
            case "december":
                return Calendar.DECEMBER;
        }
        return Calendar.DECEMBER + 1;
    }

    @Override
    public void hideKeyboard() {
        // Any failure, including having no focused view, is swallowed.
        try {
            View view = LoginActivity.this.getCurrentFocus();
            InputMethodManager imm = (InputMethodManager) LoginActivity.this.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        } catch (Exception ex) {

        }
    }

    private void showMigrationInProgressGif() {
        // Shows the animation, hides both input layouts and schedules the next migration-status
        // poll in 3 s; once the stop timer has set the handler to null, no more polls are
        // scheduled.
        mainBinding.imageView.setVisibility(View.VISIBLE);
        hideOTPScreen();
        mainBinding.loginLayout.setVisibility(View.GONE);
        // The drawable is looked up by name at run time; getIdentifier returns 0 when no drawable
        // of that name exists.
        Glide.with(this).load(context.getResources().getIdentifier("branding_migration_inprogress", "drawable", context.getPackageName())).into(mainBinding.imageView);

        if (migrationProgressHandler != null) {
            migrationProgressHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loginViewModel.getUserMigrationStatus(LoginActivity.this);
                }
            }, 3000);
        }
    }

    private void InitalisePlatformMigrationStopHandler() {
        // After 18 s the migration wait ends no matter what: polling stops, registration success
        // is reported, and the profile and product details are requested with the user treated as
        // new.
        stopPlatformMigrationHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                migrationProgressHandler.removeCallbacks(null);
                migrationProgressHandler.removeCallbacksAndMessages(null);
                migrationProgressHandler = null;
                EventService.onEvent(context, EventType.registrationSuccess);
                mainBinding.imageView.setVisibility(View.GONE);
                loginViewModel.getProfile(LoginActivity.this);
                loginViewModel.getProductDetails(LoginActivity.this);
                isNewUser = true;
            }
        }, MAXIMUM_TIME);
    }

    private void initSmsListener() {
        // A failure to start SmsRetriever is only logged, leaving the SMS_RECEIVED receiver and
        // manual entry as the ways to fill the OTP.
        Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
        task.addOnSuccessListener((Void aVoid) -> {
            initBroadCast();
        });
        task.addOnFailureListener((Exception e) -> {
            TLog.e(TAG, "SmsRetriever Failed: " + e);
        });
    }

    private void initBroadCast() {
        // Registers the SmsRetriever receiver, accepting only senders that hold
        // SmsRetriever.SEND_PERMISSION, and routes each OTP string it reports through
        // getOtpFromMessage to fill the boxes.
        mIntentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        smsOTPReceiver = new SMSRetrieverBroadcastReceiver();
        registerReceiver(smsOTPReceiver, mIntentFilter, SmsRetriever.SEND_PERMISSION, null);
        if (smsOTPReceiver != null) {
            smsOTPReceiver.setOTPListener(new SMSRetrieverBroadcastReceiver.OTPReceiveListener() {
                @Override
                public void onOTPReceived(String otp) {
                    //Display the OTP in text view
                    getOtpFromMessage(otp);
                }

                @Override
                public void onSMSReceivedStatus(String status) {
                }
            });
        }
    }

    /**
     * Callback that receives the six boxes' text joined in order.
     */
    private interface IValidateOTP {
        void validate(String otp);
    }

    /**
     * Moves focus between the six OTP boxes as they fill or empty, and submits the code through
     * the validator given to the last box.
     */
    private class OTPTextWatcher implements TextWatcher, View.OnKeyListener {

        private EditText current;
        private EditText previous;
        private EditText next;

        private IValidateOTP validateOTP = null;

        public OTPTextWatcher(EditText current, EditText next, EditText previous) {
            this.next = next;
            this.current = current;
            this.previous = previous;
        }

        public OTPTextWatcher(EditText current, EditText next, EditText previous, IValidateOTP otpvalidator) {
            this(current, next, previous);
            validateOTP = otpvalidator;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any edit clears the error backgrounds and the invalid-OTP row.
            clearErrorOTPText();
            mainBinding.invalidOtpLayout.setVisibility(View.GONE);
            // One character moves focus forward and an emptied box moves focus back;
            // setSelectAllOnFocus makes the next keystroke replace the digit already in the new
            // box.
            if (current.getText().length() == 1 && next != null) {
                next.setSelectAllOnFocus(true);
                next.requestFocus();
            } else if (current.getText().length() == 0) {
                if (previous != null) {
                    previous.setSelectAllOnFocus(true);
                    previous.requestFocus();
                }
            }

            // Validation fires whenever this box holds one character. The code is all six boxes
            // joined, which is shorter than six characters if an earlier box is empty.
            if (validateOTP != null && current.getText().length() == 1) {
                String totalOTP = mainBinding.txtOtp1.getText().toString() +
                        mainBinding.txtOtp2.getText().toString() +
                        mainBinding.txtOtp3.getText().toString() +
                        mainBinding.txtOtp4.getText().toString() +
                        mainBinding.txtOtp5.getText().toString() +
                        mainBinding.txtOtp6.getText().toString();
                validateOTP.validate(totalOTP);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Delete in a box that is already empty moves focus back; returning false lets the
            // EditText handle the key as usual.
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (current.getText().length() == 0) {
                    if (previous != null) {
                        previous.setSelectAllOnFocus(true);
                        previous.requestFocus();
                    }
                }
            }
            return false;
        }
    }

    /**
     * Handles platform API-error events while registered from onCreate to onDestroy, sending the
     * user back to the login layout and showing a dialog for the error code.
     */
    public class ApiCommonErrorMsgHandler implements OnEventListener {

        @Override
        public void onEvent(Context context, com.gl.platformmodule.event.EventType eventType, EventDataModel data) {
            if (isFinishing()) return;
            // Clicking back first returns to the login layout and stops the resend countdown.
            mainBinding.otpBackBtn.performClick();
            // data must carry a numeric errorCode; parseInt throws for a missing or non-numeric
            // value.
            int errorCode = Integer.parseInt(data.get("errorCode"));
            // Codes 9 and 26 open the block dialog with their own image and heading; other codes
            // use showCommonErrorPopUp, with the message resolved by MessageHandler.
            if (errorCode == 9) {
                int resId = getResources().getIdentifier("ic_welcomeback", "drawable", getPackageName());
                String errorMessage = MessageHandler.getResourceMessage(LoginActivity.this, errorCode, data.get("errorMsg"));
                if (!isFinishing()) {
                    showErrorDialogUserBlock(resId, "Welcome Back!", errorMessage, "blue");
                }
            } else if (errorCode == 26) {
                int resId = getResources().getIdentifier("ic_error_location", "drawable", getPackageName());
                String errorMessage = MessageHandler.getResourceMessage(LoginActivity.this, errorCode, data.get("errorMsg"));
                if (!isFinishing()) {
                    showErrorDialogUserBlock(resId, "Sorry! This State Doesn't\nAllow Poker App", errorMessage, "red");
                }
            } else {
                String errorMessage = MessageHandler.getResourceMessage(LoginActivity.this, errorCode, data.get("errorMsg"));
                showCommonErrorPopUp(LoginActivity.this, data.get("errorCode"), errorMessage, false, LoginActivity.this);
            }
        }

    }

    public class ReferralCodeWatcher implements TextWatcher {

        private View view;

        private ReferralCodeWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Forces upper case, e.g. "ab1" is rewritten as "AB1". The rewrite enters
            // afterTextChanged again, but the text is then already upper case, so it stops there;
            // the cursor is moved to the end each time.
            String text = editable.toString();
            if (!text.equals(text.toUpperCase())) {
                text = text.toUpperCase();

                mainBinding.txtReferralCode.setText(text);
            }

            mainBinding.txtReferralCode.setSelection(mainBinding.txtReferralCode.getText().length());
        }
    }

    @Override
    public void onErrorDialogActionClicked() {
    }

    public void showErrorDialogUserBlock(int resource, String titleHead, String title, String titleHeadColor) {

        // Builds and shows the dialog only when none is open, so a second call while one is
        // showing is ignored.
        if (errorDialog == null) {
            errorDialog = new Dialog(this);
            errorDialog.setContentView(R.layout.dailog_app_update_confirm);
            ImageView crossIv = errorDialog.findViewById(R.id.iv_close_update);
            crossIv.setVisibility(View.VISIBLE);
            ImageView headIv = errorDialog.findViewById(R.id.headIv);
            TextView titleHeadTv = errorDialog.findViewById(R.id.titleHead);
            TextView titleTv = errorDialog.findViewById(R.id.title);
            Button okBtn = errorDialog.findViewById(R.id.update_btn);

            // Only "red" and "blue" change the heading colour; other values keep the layout's
            // colour.
            if (titleHeadColor.equalsIgnoreCase("red")) {
                titleHeadTv.setTextColor(ContextCompat.getColor(this, R.color.error_red));
            } else if (titleHeadColor.equalsIgnoreCase("blue")) {
                titleHeadTv.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.app_theme_color_second));
            }

            Glide.with(this).load(resource).into(headIv);

            titleHeadTv.setText(titleHead);
            titleTv.setText(title);
            okBtn.setText("CONTACT US");
            TextView noBtn = errorDialog.findViewById(R.id.no_btn);
            // The second button is hidden and disabled, leaving CONTACT US and the cross as the
            // only controls.
            noBtn.setVisibility(View.INVISIBLE);
            noBtn.setClickable(false);
            noBtn.setEnabled(false);

            // Not cancelable, so only the two buttons close it, and both reset errorDialog to
            // null.
            errorDialog.setCancelable(false);


            errorDialog.show();

            // Contact us closes the dialog and opens the chat conversations through the chat row's
            // click handler.
            okBtn.setOnClickListener(v -> {
                errorDialog.dismiss();
                errorDialog = null;
                mainBinding.llChatLayout.performClick();
            });


            crossIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    errorDialog.dismiss();
                    errorDialog = null;
                }
            });
        }
    }

    /**
     * Interrupting wakes the thread from sleep, and the InterruptedException ends its loop;
     * clearing the flag also stops it when the interrupt lands between sleeps.
     */
    private void closeChatThread() {
        if (chat_status_thread != null) {
            chat_status_thread.interrupt();
            is_thread_running = false;
        }
    }

    private void startchatThread() {
        // Polls the unread chat count every 3 s on the UI thread until closeChatThread runs; each
        // resume starts a new thread.
        is_thread_running = true;
        chat_status_thread = new Thread() {
            public void run() {
                try {
                    while (is_thread_running) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                getUserUnreadChatMessage();
                            }
                        });
                        sleep(3000);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        chat_status_thread.start();
    }

    private void getUserUnreadChatMessage() {
        // Any unread message switches the chat icon to its "on" drawable, otherwise to the plain
        // white one; both drawables are looked up by name.
        Freshchat.getInstance(context).getUnreadCountAsync(new UnreadCountCallback() {
            public void onResult(FreshchatCallbackStatus status, int count) {
                if (count > 0) {
                    mainBinding.ivChatLogin.setImageDrawable(ContextCompat.getDrawable(LoginActivity.this, getResources().getIdentifier("ic_chat_on", "drawable", getPackageName())));
                } else {
                    mainBinding.ivChatLogin.setImageDrawable(ContextCompat.getDrawable(LoginActivity.this, getResources().getIdentifier("ic_chat_new_white", "drawable", getPackageName())));
                }
            }
        });
    }

    private void setZopimVisitorInfo() {
        // Sets the chat user's name, email and phone to empty values, adds fixed product, game
        // type and platform properties, and identifies the user with the restore id saved under
        // fresh_chat_restore_id. A MethodNotAllowedException from the SDK is only printed.
        FreshchatUser user = Freshchat.getInstance(context).getUser();

        user.setFirstName("");
        user.setLastName("");
        user.setEmail("");
        String restoreId = RummyPrefManager.getString(context, "fresh_chat_restore_id", "");
        user.setPhone("+91", "");

        Map<String, String> userProperties = new HashMap<>();
        userProperties.put("product", "Acme Cards");
        userProperties.put("cf_game_type", "Poker");
        userProperties.put("cf_platform", "Android");

        try {
            Freshchat.getInstance(context).setUser(user);
            Freshchat.getInstance(context).setUserProperties(userProperties);
            Freshchat.getInstance(context).identifyUser("", restoreId);
        } catch (MethodNotAllowedException e) {
            e.printStackTrace();
        }
    }

    public void startChat() {
        Freshchat.showConversations(context);
    }

    /**
     * Used by the send and resend clicks and the location check; showErrorDialogUserBlock ignores
     * it while another block dialog is open.
     */
    private void showMockLocationErrorDialog() {
        int resId = getResources().getIdentifier("ic_error_location", "drawable", getPackageName());

        if (!isFinishing()) {
            showErrorDialogUserBlock(resId, "Disable Your Mock Location!", "We need your true device location, Please disable your mock location. Go to Settings->Developer Settings->Disable Mock locations and try again.\nConfused?", "red");
        }
    }

    /**
     * Shown on the same paths as the mock-location dialog and only when no mock location was
     * found; it never replaces an open block dialog.
     */
    private void showVPNErrorDialog() {
        int resId = getResources().getIdentifier("ic_error_vpn", "drawable", getPackageName());
        if (!isFinishing()) {
            showErrorDialogUserBlock(resId, "Attention: Disable VPN For Access", "We have noticed that you're trying to login to the Poker app with a VPN enabled.\nTo ensure a smooth gaming experience, Please disable your VPN before logging in.\nVPN usage is not allowed on our platform.\nConfused?", "red");
        }
    }

    public void getLocationAfterUserGivesPermission() {
        // With neither location permission granted, nothing happens.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

        } else {
            if (locationManager != null) {
                Location location = null;
                boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                try {
                    // The network provider's last known fix is tried first; GPS is read only when
                    // that gives nothing.
                    if (isNetworkEnabled) {
                        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 101);
                        }

                        TLog.d("Network", "Network");
                        if (locationManager != null) {
                            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        }
                    }
                    if (isGPSEnabled) {
                        if (location == null) {
                            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 101);
                            }
                            TLog.d("GPS Enabled", "GPS Enabled");
                            if (locationManager != null) {
                                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            }
                        }
                    }

                    // A fix is stored in Utils.global_location and AppState; without one,
                    // Utils.global_location becomes null. Either way the mock-location and VPN
                    // checks run again, and when both pass any open block dialog is dismissed.
                    com.gl.platformmodule.model.Location newLocation = new com.gl.platformmodule.model.Location();
                    if (location != null) {
                        // settings location
                        Utils.global_location = location;
                        newLocation.latitude = location.getLatitude();
                        newLocation.longitude = location.getLongitude();
                        AppState.setPlayerLocation(newLocation);
                        if (Utils.isMockLocationEnabled(this, Utils.global_location)) {
                            showMockLocationErrorDialog();
                        } else if (Utils.isVPNEnabled(this)) {
                            showVPNErrorDialog();
                        } else {
                            if (errorDialog != null) {
                                errorDialog.dismiss();
                                errorDialog = null;
                            }
                        }
                    } else {
                        Utils.global_location = location;
                        if (Utils.isMockLocationEnabled(this, Utils.global_location)) {
                            showMockLocationErrorDialog();
                        } else if (Utils.isVPNEnabled(this)) {
                            showVPNErrorDialog();
                        } else {
                            if (errorDialog != null) {
                                errorDialog.dismiss();
                                errorDialog = null;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * A shared profile's number, with "+91" removed, goes through the same registration check as a
     * typed number, and the profile is kept for that check's observer. A failure or a required
     * verification only turns off Truecaller login, leaving manual number entry.
     */
    private final ITrueCallback sdkCallback = new ITrueCallback() {
        @Override
        public void onSuccessProfileShared(@NonNull final TrueProfile trueProfile) {

            TLog.i(TAG, "Truecaller first name: " + trueProfile.firstName);
            TLog.i(TAG, "Truecaller Country Code: " + trueProfile.countryCode);
            TLog.i(TAG, "Truecaller Phone No: " + trueProfile.phoneNumber);

            loginViewModel.getUserVerifyStatus(context, trueProfile.phoneNumber.replace("+91", ""));
            trueProfileResponse = trueProfile;
        }

        @Override
        public void onFailureProfileShared(@NonNull final TrueError trueError) {
            TLog.e(TAG, "onFailureProfileShared() - Received error for truecaller: " + trueError.getErrorType());
            isTrueCallerLogin = false;
        }

        @Override
        public void onVerificationRequired(final TrueError trueError) {
            TLog.e(TAG, "onVerificationRequired() - Received error for truecaller: " + trueError.getErrorType());
            isTrueCallerLogin = false;
        }
    };
}
