/*
 * Runs the launch screen. It draws the splash visuals, stores deep-link parameters, asks for
 * notification and then location permission, and drives a chain of view-model calls before handing
 * off to the home or login screen. The chain starts in startAPIProcess, either when the
 * single-loop splash GIF ends or from onStart when animation is off. It then goes device token,
 * install report, app-version check, session check, product details and profile, with each
 * LiveData observer registered in initiateListners advancing one step. gotoLoginScreen and
 * gotoHomeScreen both hand off through gotoNextScreen, which waits out the splash time and any
 * pending location prompt on a background HandlerThread.
 */
package in.glg.container.views.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import in.glg.container.utils.Constants;
import com.gl.platformmodule.event.EventDataModel;
import com.gl.platformmodule.listeners.OnEventListener;
import com.gl.platformmodule.model.ApiResult;
import com.gl.platformmodule.model.AppState;
import com.gl.platformmodule.model.PlayerAuthResponse;
import com.gl.platformmodule.model.TokenModel;
import com.gl.platformmodule.model.playerpofile.PlayerProfileResponse;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;

import in.glg.container.R;
import in.glg.container.components.OnCallbackListener;
import in.glg.container.databinding.ActivitySplashBinding;
import in.glg.container.listeners.EventType;
import in.glg.container.listeners.GraphDBEvents;
import in.glg.container.services.EventService;
import in.glg.container.services.EventServiceInitializer;
import in.glg.container.utils.MessageHandler;
import in.glg.container.utils.PrefManager;
import in.glg.container.utils.TLog;
import in.glg.container.utils.Utils;
import in.glg.container.viewmodels.SplashViewModel;
import in.glg.container.views.dialogs.BaseDialog;
import in.glg.container.views.dialogs.CommonErrorDialog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The activity is its own EasyPermissions callback target and its own GPS LocationListener. It is
 * also the listener for the common error popups it opens, and their action button reloads the
 * screen.
 */
public class SplashActivity extends BaseActivity implements pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks, LocationListener, CommonErrorDialog.OnActionClickedListener {
    /**
     * Request code given to EasyPermissions for the fine and coarse location prompt, and matched
     * again in onRequestPermissionsResult, onPermissionsGranted and onPermissionsDenied.
     */
    private static final int PERMISSIONS_REQUEST_LOCATION_ACCESS = 103;
    private static final int PERMISSIONS_REQUEST_SMS_ACCESS = 104;

    private static final String TAG = SplashActivity.class.getSimpleName();
    /**
     * Sent as the "source" value of the InstallDetailFailed event, so analytics can tell this
     * screen's failures apart.
     */
    private final String EventTag = "SplashScreen";

    ActivitySplashBinding mainBinding;
    private SplashViewModel splashViewModel;
    /**
     * Created with the activity, so the same instance is registered in onCreate and unregistered
     * in onDestroy.
     */
    UpdateAccessTokenReceiver mAccessTokenReceiver = new UpdateAccessTokenReceiver();

    /**
     * Bound to the looper of a HandlerThread started in setmHandler, not the main thread. Delayed
     * navigation is posted here, and onDestroy quits that looper.
     */
    private Handler mHandler;
    private Handler mNetworkHandler;
    SplashActivity splashActivity = this;
    /**
     * Cached from the app-version response when an update is offered; the dialog itself receives
     * the same values as arguments.
     */
    String downloadUrl = "";
    long fileSizeInKb = 0;
    /**
     * Gates in gotoNextScreen. Both start true so navigation is held only while a prompt is
     * actually showing; of the two, only the location flag is set false, in requestLoaction.
     */
    Boolean smsnAccessActionTaken = true;
    Boolean locationAccessActionTaken = true;

    TokenModel tokenModelList;
    ApiCommonErrorMsgHandler errorMsgHandler;

    protected LocationManager locationManager;
    protected LocationListener locationListener;

    /** Date variable for tracking next screen redirection delay as per splash_animation*/
    Date initTime = Calendar.getInstance().getTime();

    private ActivityResultLauncher<String> requestNotificationPermissionLauncher;

    private void askNotificationPermission(){

    }

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, and
     * registering in the constructor meets that. The launcher is launched later from
     * requestNotificationPermission.
     */
    public SplashActivity() {
        // Register the permissions callback; location is requested whatever the user answers.
        requestNotificationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                isGranted -> {
                    if (isGranted) {
                        requestLoaction();
                    } else {
                        requestLoaction();
                    }
                });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_splash;
    }

    /**
     * Clearing the translucent flag and enabling system bar backgrounds lets the window paint the
     * status bar itself. Together with LAYOUT_FULLSCREEN and a transparent colour, the splash
     * content shows underneath the status bar. It runs after setContentView so it applies to the
     * inflated layout.
     */
    private void setUpFullScreen() {
        Window w = getWindow();
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //get the decor view and lay the content out behind the status bar
        w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        //now set the status bar color to transparent.
        w.setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected int getToolbarResource() {
        return 0;
    }

    /**
     * Starts a new instance of this screen and finishes the current one. The whole launch chain
     * therefore reruns from scratch, and this instance's onDestroy releases its receiver, handler
     * thread and error listener.
     */
    private void refreshScreen() {
        Intent intent = new Intent(context, SplashActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /*Splash background shown behind the content.*/
        getWindow().setBackgroundDrawableResource(R.drawable.branding_splash_default_bg);
        // Must run first, because gotoNextScreen posts to mHandler and can be reached from any
        // observer set up below.
        setmHandler();
        // Reads the launching Intent's URI now, so referral and screen parameters are stored in
        // preferences and Utils before any network call begins.
        setUpUrlDeepLinking();

        Utils.isComingFromSplash = true;

        mainBinding = ActivitySplashBinding.inflate(getLayoutInflater());
        // Progress steps used across the chain: 0 here, 10 in onStart, 40 after the auth or
        // product result, 70 after the version check. The bar is hidden when the animation is
        // shown.
        mainBinding.progressBar.setProgress(0);
        setContentView(mainBinding.getRoot());


        setUpFullScreen();
        // Every "update_access_token" local broadcast triggers a refresh-token call through
        // UpdateAccessTokenReceiver while this screen exists.
        LocalBroadcastManager.getInstance(this).registerReceiver(mAccessTokenReceiver,
                new IntentFilter("update_access_token"));

        TLog.i(TAG, "onCreate splash activity");

        splashViewModel = new ViewModelProvider(this).get(SplashViewModel.class);

        EventService.onEvent(context, EventType.appOpen);

        // In animation mode the API chain starts only from onAnimationEnd below, which is why
        // onStart skips startAPIProcess when SHOW_ANIMATION is set.
        if(Utils.SHOW_ANIMATION) {
            mainBinding.progressBar.setVisibility(View.GONE);
            ImageView imageView = mainBinding.imageView;
            // Initialize a new RequestOptions instance
            RequestOptions requestOptions = new RequestOptions();
            // The GIF is a packaged drawable, looked up by name, so decoded data is not written to
            // Glide's disk cache.
            requestOptions = requestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE);
            Glide.with(SplashActivity.this)
                    .asGif()
                    .load(getResources().getIdentifier("ic_branding_splashscreen", "drawable", getPackageName()))
                    .apply(requestOptions)
                    .listener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                            // Returning false leaves failure handling to Glide's normal path
                            // instead of consuming it here.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            // A loop count of 1 makes the GIF stop after one pass, which is what
                            // lets onAnimationEnd fire and start the chain.
                            resource.setLoopCount(1);
                            // we need to add an animation listener here for the auto launch to happen.
                            resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                @Override
                                public void onAnimationStart(Drawable drawable) {
                                    TLog.i(TAG, "onCreate-Splash Animation Started");
                                    super.onAnimationStart(drawable);
                                }

                                /**
                                 * Once the single loop ends, check for mock location and VPN before starting the API calls.
                                 */
                                @Override
                                public void onAnimationEnd(Drawable drawable) {
                                    TLog.i(TAG, "onCreate-Splash Animation Ended");
                                    // Utils.global_location is set by getLocation and
                                    // onLocationChanged, so the check uses whatever fix was
                                    // obtained while the animation played. Either red flag sends
                                    // the user to login without any API calls.
                                    if (Utils.isMockLocationEnabled(SplashActivity.this, Utils.global_location)) {
                                        TLog.e(TAG, "Red Flag - Mock Location is Enabled");
                                        gotoLoginScreen();
                                    } else if (Utils.isVPNEnabled(SplashActivity.this)) {
                                        TLog.e(TAG, "Red Flag - VPN is Enabled");
                                        gotoLoginScreen();
                                    } else {
                                        startAPIProcess();
                                    }
                                }
                            });
                            // Returning false lets Glide place the drawable into the ImageView
                            // itself.
                            return false;
                        }
                    })
                    .into(imageView);
        }

        // Needs splashViewModel, which is created above; the observers it registers must exist
        // before startAPIProcess posts the first result.
        initiateListners();

        errorMsgHandler = new ApiCommonErrorMsgHandler();
        // Any platform API error raises a common error popup on this screen until onDestroy
        // removes the handler.
        com.gl.platformmodule.core.EventService.addEventHandler(com.gl.platformmodule.event.EventType.onApiError, errorMsgHandler);

        // The reload button is only made visible when the permission results for request code 300
        // include a denial.
        mainBinding.btnReloadApp.setOnClickListener(view -> {
            refreshScreen();
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        initTime = Calendar.getInstance().getTime();
        mainBinding.progressBar.setProgress(10);
        // Runs on every onStart, so returning to this activity from the background also calls
        // startAPIProcess again when animation is off.
        if(!Utils.SHOW_ANIMATION) {
            startAPIProcess();
        }
    }

    private void startAPIProcess() {
        // When offline, no request is sent; showRetryDialog from BaseActivity is shown instead.
        if (!Utils.isNetworkAvailable(getApplication())) {
            showRetryDialog();
        } else  {
            TLog.i(TAG, "calling -> getDeviceTokenResponse()");
            splashViewModel.getDeviceTokenResponse(context);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TLog.i(TAG, "onDestory() Called");
        // Quitting the looper ends the HandlerThread and drops any navigation still posted by
        // gotoNextScreen.
        mHandler.getLooper().quit();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mAccessTokenReceiver);
        if (locationManager != null) {
            // Stops the GPS updates requested in requestLoaction if no fix arrived before the
            // screen closed.
            locationManager.removeUpdates(this);
        }

        if (errorMsgHandler != null) {
            com.gl.platformmodule.core.EventService.removeEventHandler(com.gl.platformmodule.event.EventType.onApiError, errorMsgHandler);
        }
    }

    /**
     * Converts platform API error events into a localized popup, using MessageHandler to map the
     * numeric code to a resource message with the server text as fallback.
     */
    public class ApiCommonErrorMsgHandler implements OnEventListener {
        @Override
        public void onEvent(Context context, com.gl.platformmodule.event.EventType type, EventDataModel data) {
            // errorCode must be a decimal integer string, because Integer.parseInt throws for
            // anything else, including null.
            String responseMessage = MessageHandler.getResourceMessage(SplashActivity.this, Integer.parseInt(data.get("errorCode")), data.get("errorMsg"));

            TLog.i(TAG, "ApiCommonErrorMsgReceived-> ErrorCode:" + data.get("errorCode") + "| ErrorMessage:" + data.get("errorMsg"));
            // Skips the popup once the activity is finishing, so no dialog is attached to a
            // closing window.
            if (!isFinishing()) {
                showCommonErrorPopUp(SplashActivity.this, data.get("errorCode"), responseMessage, false, SplashActivity.this);
            }
        }
    }

    private void initiateListners() {

        // Assigned before requestNotificationPermission, because that path can reach
        // requestLoaction, which reads locationManager straight away.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        requestNotificationPermission(this);
        // observe splash view model
        splashViewModel.getAuthLiveData().observe(this, result -> {
            TLog.i(TAG, "Auth Data Received->" + new Gson().toJson(result));

            // LiveData redelivers the last value to a new or restarted observer. The consumed
            // flag, set after handling, keeps each result from advancing the chain twice.
            if (!result.isConsumed()) {
                if (result.isSuccess()) {
                    mainBinding.progressBar.setProgress(40);
                    // A successful auth result moves on to reporting install or update details,
                    // which then leads to the version check.
                    sendInstallDetailToServer();
                } else if (result.isError()) {
                    mainBinding.progressBar.setProgress(40);
                    triggerEventToShowErrorDialog(result.getErrorCode(), result.getErrorMessage());
                }
                result.setConsumed(true);
            }
        });

        splashViewModel.getProductInfoLiveData().observe(this, result -> {
            if (!result.isConsumed()) {
                if (result.isSuccess()) {
                    mainBinding.progressBar.setProgress(40);
                    // The engine address from the product info is applied before the profile fetch
                    // and navigation to home.
                    updateEngineIPAddress(result.getResult());
                    gotoHomeScreen();
                } else if (result.isError()) {
                    mainBinding.progressBar.setProgress(40);
                    triggerEventToShowErrorDialog(result.getErrorCode(), result.getErrorMessage());
                }
                result.setConsumed(true);
            }
        });

        splashViewModel.getRefreshTokenLiveData().observe(this, result -> {
            if(!result.isConsumed()) {
                TLog.i(TAG, "Refresh token called");
                if (result.isSuccess()) {
                    TLog.i(TAG, "Refresh token :"+ result.getResult().toString());
                    splashViewModel.getProductDetails(SplashActivity.this);
                } else {
                    TLog.i(TAG, "RefreshToken() failed:" + new Gson().toJson(result));
                    clearAllTokens(SplashActivity.this);
                    refreshScreen();
                }
                result.setConsumed(true);
            }
        });

        splashViewModel.getAppVersionLiveData().observe(this, result -> {
            if (!result.isConsumed()) {
                Gson gson = new Gson();
                TLog.e(TAG, "appversion result "+  gson.toJson(result));
                if (result.isSuccess()) {
                    mainBinding.progressBar.setProgress(70);
                    // While an update is offered, the chain pauses on the dialog. Declining calls
                    // performNextAction, while updating leaves for the download or the external
                    // page; with a forced update the decline button is hidden and the dialog can't
                    // be cancelled, so the chain stops there.
                    if (!result.getResult().isLatest) {
                        downloadUrl = result.getResult().downloadUrl;
                        fileSizeInKb = result.getResult().fileSizeInKB;
                        showAppUpdateDialog(result.getResult().forceUpdate, result.getResult().downloadUrl, result.getResult().fileSizeInKB, result.getResult().latestVersionCode, result.getResult().latestVersionName, result.getResult().app_version_details, result.getResult().should_open_external_link, result.getResult().external_link);
                        try {
                            Map<String, String> paramsMap = new HashMap<>();
                            paramsMap.put("version", result.getResult().latestVersionName);
                            paramsMap.put("version_code", result.getResult().latestVersionCode);
                            EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.app_update_viewed.toString(), paramsMap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        performNextAction();
                    }
                } else {
                    mainBinding.progressBar.setProgress(70);
                    TLog.i(TAG, "getAppVersion() failed:"+ gson.toJson(result));
                    // A 401 allows up to five automatic reloads, each clearing the stored device
                    // token. For example, a stored count of 4 saves 5 and reloads; the next 401
                    // sees 5, shows the reload dialog and resets the count to 0.
                    if(result.getErrorCode() == 401) {
                        int refresh_device_token_count = PrefManager.getInt(context, "REFRESH_DEVICE_TOKEN_COUNT", 0);
                        if (refresh_device_token_count < 5) {
                            PrefManager.saveInt(context, "REFRESH_DEVICE_TOKEN_COUNT", refresh_device_token_count + 1);
                            PrefManager.saveString(context, "DEVICE_TOKEN", "");
                            refreshScreen();
                        } else {
                            showErrorDialogWithReloadButton(result.getErrorCode());
                            PrefManager.saveInt(context, "REFRESH_DEVICE_TOKEN_COUNT", 0);
                        }
                    } else {
                        // Errors other than 401 don't block launch; the session check runs as if
                        // the version were current.
                        performNextAction();
                    }
                }
                result.setConsumed(true);
            }
        });

        splashViewModel.getInstallDetailLiveData().observe(this, result -> {
            if (!result.isConsumed()) {
                // Both outcomes continue to getPlatformVersion, so a failed install report never
                // blocks launch.
                if (result.isSuccess()) {
                    //  Do action if details send successfully
                    EventService.onEvent(context, EventType.InstallDetailSuccess);
                    // Only on success are first_launch cleared and the version saved, so a failed
                    // report is retried as install or update on the next launch.
                    PrefManager.saveBool(SplashActivity.this, "first_launch", false);
                    PrefManager.saveString(SplashActivity.this, "app_version", Utils.getVersionCode(SplashActivity.this));
                    // A referral code is stored only when the server returns a non-empty one,
                    // keeping any code saved earlier from a deep link.
                    if (result.getResult().getRefferalDetails() != null && result.getResult().getRefferalDetails().referral_code != null && !result.getResult().getRefferalDetails().referral_code.equalsIgnoreCase("")) {
                        PrefManager.saveString(SplashActivity.this, "refferal_code", result.getResult().getRefferalDetails().referral_code);
                    }

                    if (result.getResult().getRefferalDetails() != null) {
                        // Overwrites any parameter JSON stored by setUpUrlDeepLinking under the
                        // same key.
                        PrefManager.saveString(SplashActivity.this, "all_refferal_detail", new Gson().toJson(result.getResult().getRefferalDetails()));
                    }

                    if (result.getResult().getInstall_unique_id() != null) {
                        PrefManager.saveString(SplashActivity.this, "install_unique_id", result.getResult().getInstall_unique_id());
                    }
                    TLog.e(TAG, "response" + result.getResult().toString());
                    getPlatformVersion();
                } else if (result.isError()) {
                    TLog.i(TAG, "getInstallDetail() failed:" + new Gson().toJson(result));
                    // Do action if send details failed
                    EventDataModel eventDataModel = new EventDataModel();
                    eventDataModel.put("source", EventTag);
                    eventDataModel.put("reason", result.getErrorMessage());
                    EventService.onEvent(context, EventType.InstallDetailFailed, eventDataModel);
                    getPlatformVersion();
                }
                result.setConsumed(true);
            }
        });
    }

    // Notification permission check for Android 13+
    private void requestNotificationPermission(Activity requestContext) {
        // On Android 13 and above, POST_NOTIFICATIONS is checked first, and the launcher's
        // callback continues to requestLoaction after the answer. From API 23 to 32 location is
        // requested directly. Below API 23 nothing is requested from here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                    requestLoaction();
                } else {
                    requestNotificationPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS);
                }
            } else {
                requestLoaction();
            }
        }
    }

    /**
     * Asks for permission only when neither fine nor coarse location is held, and marks the
     * location prompt as pending so navigation waits. With permission and GPS on, it reads the
     * last known fix and asks for live GPS updates with no minimum time or distance;
     * onLocationChanged removes them after the first fix. With GPS off, it asks the user to turn
     * location on.
     */
    private void requestLoaction() {
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            locationAccessActionTaken = false;
            EasyPermissions.requestPermissions(SplashActivity.this, getResources().getString(R.string.location_access),
                    PERMISSIONS_REQUEST_LOCATION_ACCESS, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        } else {
            /*Call getLocation() to check if permissions granted and Get Location ie it could have been provided even
            through the device location was off.*/
            if(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
                getLocation();
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0,SplashActivity.this);
            }else{
                requestDeviceLocationSettings();
            }
        }
    }

    /**
     * Ask the user to turn on the Location.
     *
     * New class SettingsClient is used for the location request.
     * The task will fail if the device's location settings don't meet the request's requirements.
     */
    public void requestDeviceLocationSettings() {
        try {
            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setInterval(10000);
            locationRequest.setFastestInterval(5000);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest);
            Task<LocationSettingsResponse> result =
                    LocationServices.getSettingsClient(this).checkLocationSettings(builder.build());
            result.addOnSuccessListener(locationSettingsResponse -> getLocation());
            result.addOnFailureListener(ex -> {
                if (ex instanceof ResolvableApiException) {
                    try {
                        ResolvableApiException resolvable = (ResolvableApiException) ex;
                        resolvable.startResolutionForResult(this, 100);
                    } catch (IntentSender.SendIntentException sendEx) {
                        sendEx.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns silently without either location permission. The network provider's cached fix is
     * preferred and GPS is the fallback. When both are null, neither Utils.global_location nor the
     * player location in AppState is changed.
     */
    public void getLocation() {

        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (locationManager != null) {
            boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            try {
                Location lastKnownLocation = null;
                if (isNetworkEnabled) {
                    Log.d("Network", "Network");
                    if (locationManager != null) {
                        lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    }
                }
                //fall back to the location by gps
                if (isGPSEnabled && lastKnownLocation == null) {
                    Log.d("GPS Enabled", "GPS Enabled");
                    if (locationManager != null) {
                        lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    }
                }
                com.gl.platformmodule.model.Location location = new com.gl.platformmodule.model.Location();
                if (lastKnownLocation != null) {
                    Utils.global_location = lastKnownLocation;
                    double latitude = lastKnownLocation.getLatitude();
                    double longitude = lastKnownLocation.getLongitude();
                    location.latitude = latitude;
                    location.longitude = longitude;
                    AppState.setPlayerLocation(location);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the popup from the numeric code turned into a string and the general error text, not
     * the server's message.
     */
    private void showErrorDialogWithReloadButton(int errorCode) {
        showCommonErrorPopUp(SplashActivity.this, (errorCode + ""), getResources().getString(R.string.general_error_message), true, SplashActivity.this);
    }

    @Override
    public void onErrorDialogActionClicked() {
        refreshScreen();
    }

    /**
     * Reached when the version is current, when the version check fails with a code other than
     * 401, when the user declines an optional update, and when the refresh callback in
     * getPlatformVersion fails.
     */
    private void performNextAction() {
        /*
         * Check session to call appropriate api
         * 1. Auth Token valid - get product details
         * 2. refresh Token expired - goto login screen
         * 3. refresh token not expired - get auth token
         */
        if (Utils.isPlayerSessionExpired(context)) {
            TLog.i(TAG, "PlayerSession Expired");
            if (Utils.isPlayerRefreshTokenExpired(context)) {
                TLog.i(TAG, "RefreshToken Expired -> Goto LoginScreen()");
                gotoLoginScreen();
            } else {
                TLog.i(TAG, "RefreshToken called");
                splashViewModel.updateRefreshToken(context);
            }
        } else {
            splashViewModel.getProductDetails(context);
        }
    }

    /**
     * first_launch defaults to true, so a device that has never had a successful report is sent as
     * "install". Otherwise the saved app_version (default "0") is compared with the current
     * version code: for example, a saved "41" and a current "42" sends "update". Equal versions
     * skip the report and go straight to the version check.
     */
    private void sendInstallDetailToServer() {

        if (PrefManager.getBool(getBaseContext(), "first_launch", true)) {
            EventService.onEvent(context, EventType.APKInstall);
            TLog.e(TAG, "install type  first install");
            // Its result arrives in the install-detail observer, which saves the first_launch and
            // version values and continues the chain.
            splashViewModel.installDetail(SplashActivity.this, "install");
        //to send app_installed event graph db
            try {
                EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.app_installed.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            String previous_version = PrefManager.getString(getBaseContext(), "app_version", "0");
            String new_version = Utils.getVersionCode(getBaseContext());
            if (!previous_version.equalsIgnoreCase(new_version)) {
                TLog.e(TAG, "install type  update");
                TLog.e(TAG, "install type version name " + new_version);
                EventService.onEvent(context, EventType.APKUpdate);
                splashViewModel.installDetail(SplashActivity.this, "update");
            } else {
                getPlatformVersion();
            }
        }
    }

    /**
     * getIsNotifyObserver returns false, so the result is handled only by this callback. Home is
     * opened whether or not the profile fetch succeeded.
     */
    private void gotoHomeScreen() {
        TLog.i(TAG, "gotoHomeScreen() called");

            /*Fetch the profile, then go home whatever the outcome.*/
        splashViewModel.getProfile(context, true, new OnCallbackListener<PlayerProfileResponse>() {
            @Override
            public Boolean getIsNotifyObserver() {
                return false;
            }

            @Override
            public void onCallBack(ApiResult<PlayerProfileResponse> result) {
                TLog.i(TAG, "ProfileData Received ->" + new Gson().toJson(result));
                EventService.onEvent(context, EventType.appStartAuthSuccess);
                Intent intent = new Intent(splashActivity, HomeActivity.class);
                intent.putExtra("is_from_splash_screen","true");
                gotoNextScreen(intent, HomeActivity.class);
            }
        });
    }

    private void gotoLoginScreen() {
        gotoNextScreen(new Intent(splashActivity, LoginActivity.class), LoginActivity.class);
    }

    /**
     * Waits out the rest of the splash duration before launching; retries every 5 seconds
     * while permission prompts are still pending.
     * @param intent
     * @param destActivity
     */
    private void gotoNextScreen(Intent intent, Class<?> destActivity) {
        // Waits for the remainder of SPLASH_ANIMATION_DURATION since initTime. For example, with a
        // duration of 3000 ms and 1200 ms elapsed, the launch is posted to run 1800 ms later. When
        // 1 ms or less remains, or the time is already past, it launches at once on the calling
        // thread.
        TLog.i(TAG, "Navigating to->"+destActivity.getSimpleName());
        Date endTime = Calendar.getInstance().getTime();
        long timeDiff = endTime.getTime() - initTime.getTime();
        timeDiff = Constants.SPLASH_ANIMATION_DURATION - timeDiff;
        if (locationAccessActionTaken && smsnAccessActionTaken) {
            if (timeDiff > 1) {
                mHandler.postDelayed(() -> {
                    // appPlayerVisit is only recorded when the destination is home, not login.
                    if(destActivity == HomeActivity.class){
                        splashViewModel.appPlayerVisit(context);
                    }
                    launchNewActivity(intent, true);
                    // Finishing removes the splash from the back stack, so Back from the next
                    // screen does not return here.
                    finish();
                }, timeDiff);
            } else {
                if(destActivity == HomeActivity.class){
                    splashViewModel.appPlayerVisit(context);
                }
                launchNewActivity(intent, true);
                finish();
            }

        } else {
            // While a location prompt is open, the same call is retried every 5 seconds,
            // recomputing the remaining wait each time.
            mHandler.postDelayed(() -> gotoNextScreen(intent, destActivity), 5000L);
        }
    }

    /**
     * The dialog can't be dismissed by Back or an outside touch. With no release notes it shows
     * fixed text; otherwise the notes are rendered as HTML. A forced update hides and disables the
     * decline button.
     */
    private void showAppUpdateDialog(boolean is_force_update, String downloadUrl, long fileSizeInKb, String latestVersionCode,
                                     String latestVersionName, String app_version_details, boolean should_open_external_link, String external_link) {
        TLog.i(TAG, "showAppUpdateDialog() called");
        final BaseDialog dialog = new BaseDialog(this);
        dialog.create();
        dialog.setContentView(R.layout.dailog_app_update_confirm);
        TextView label = dialog.findViewById(R.id.label_update_include);

        TextView title = dialog.findViewById(R.id.title);
        TextView no_btn = dialog.findViewById(R.id.no_btn);
        Button update = dialog.findViewById(R.id.update_btn);

        label.setVisibility(View.VISIBLE);

        if(app_version_details==null){
            title.setText("Bug Fixes\nUI Improvements");
        } else{
            title.setText(Html.fromHtml(app_version_details));
        }

        if (is_force_update) {
            no_btn.setVisibility(View.INVISIBLE);
            no_btn.setClickable(false);
            no_btn.setEnabled(false);
        } else {
            no_btn.setVisibility(View.VISIBLE);
            no_btn.setClickable(true);
            no_btn.setEnabled(true);
        }
        dialog.setCancelable(false);
        dialog.show();

        update.setOnClickListener(v -> {
            // When an external link is enabled and non-empty, the update opens in
            // ActivityWebviewOpen and no download starts.
            if(should_open_external_link == true && external_link != null && !external_link.equalsIgnoreCase("")){
                Intent intent = new Intent(getBaseContext(), ActivityWebviewOpen.class);
                intent.putExtra("page_url", external_link);
                startActivity(intent);
                dialog.dismiss();
            } else {
                //send update continue
                try {
                    Map<String, String> paramsMap = new HashMap<>();
                    paramsMap.put("version", latestVersionName);
                    paramsMap.put("version_code", latestVersionCode);
                    EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.app_update_continue.toString(), paramsMap);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                dialog.dismiss();
                // The APK is downloaded only when storage is reported present; otherwise a toast
                // is shown and the chain stays paused.
                if (Utils.isSDCardPresent()) {
                    downLoadFile(downloadUrl, fileSizeInKb, latestVersionCode);
                } else {
                    Toast.makeText(context, "Storage not found", Toast.LENGTH_LONG).show();
                }
            }
        });

        no_btn.setOnClickListener(v -> {
            //sent update cancel by user
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("version", latestVersionName);
            paramsMap.put("version_code", latestVersionCode);
            EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.app_udpate_cancel.toString(), paramsMap);
            dialog.dismiss();
            // Declining an optional update continues the launch with the session check.
            performNextAction();
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Marks the SMS prompt as answered before asking for location.
        if (requestCode == PERMISSIONS_REQUEST_SMS_ACCESS) {
            smsnAccessActionTaken = true;
            requestLoaction();
        }

        if (requestCode == PERMISSIONS_REQUEST_LOCATION_ACCESS) {
            // Marks the location prompt answered whatever the result. is_allow is true if any
            // requested permission was granted: fine denied with coarse granted still reports
            // true. The location settings check follows in every case.
            locationAccessActionTaken = true;

            try {
                boolean isAllow = false;
                for (int grantResult : grantResults) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        isAllow = true;
                    }
                }
                Map<String, String> paramsMap = new HashMap<>();
                paramsMap.put("is_allow", String.valueOf(isAllow));
                EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.app_location_access_clicked.toString(), paramsMap);
                requestDeviceLocationSettings();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Any denial among the results for request code 300 reveals the reload button.
        if(requestCode == 300){
            boolean allPermissionGranted = true;
            for(int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED)
                    allPermissionGranted = false;
            }

            if(!allPermissionGranted)
                mainBinding.btnReloadApp.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

        // Re-entering requestLoaction now takes the branch that reads a fix or asks to turn
        // location on.
        if (requestCode == PERMISSIONS_REQUEST_LOCATION_ACCESS) {
            requestLoaction();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial also clears the matching wait flag, so gotoNextScreen stops holding navigation
        // for that prompt.
        if (requestCode == PERMISSIONS_REQUEST_SMS_ACCESS) {
            smsnAccessActionTaken = true;
        } else if (requestCode == PERMISSIONS_REQUEST_LOCATION_ACCESS) {
            locationAccessActionTaken = true;
        } else if(requestCode == 300){
            mainBinding.btnReloadApp.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows a non-cancellable progress dialog, runs doInBackground on a single-thread executor,
     * and reports back through a main-looper Handler. what 1000 means success, which fills the bar
     * and opens the installer; 1001 or any exception shows the download-failed dialog. An empty or
     * null URL only logs.
     */
    public void downLoadFile(String downloadUrl, long fileSizeInKb, String latestVersionCode) {
        TLog.e("Bug_testing", "downloadUrl" + downloadUrl);
        TLog.e("Bug_testing", "fileSizeInKb" + fileSizeInKb);
        if (downloadUrl != null && downloadUrl.length() != 0) {
            final Dialog myProgressDialog = new Dialog(context);
            myProgressDialog.setContentView(R.layout.progress_dialog_percentage);
            ProgressBar progressBarH = (ProgressBar) myProgressDialog.findViewById(R.id.pBar);
            TextView percent = (TextView) myProgressDialog.findViewById(R.id.percent_tv);
            TextView tvMsgProgress = (TextView) myProgressDialog.findViewById(R.id.tv_msg_progress);

            tvMsgProgress.setText(getResources().getString(R.string.download_message));
            TextView tvMsgTitle = (TextView) myProgressDialog.findViewById(R.id.tv_msg_title);
            tvMsgTitle.setText(getResources().getString(R.string.download_title));

            myProgressDialog.setCancelable(false);
            myProgressDialog.setTitle(getResources().getString(R.string.app_name));
            myProgressDialog.show();

            // Called from the update button's click, which is already on the UI thread, so the
            // block runs immediately.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    // Bound to the main looper so dialog dismissal and the follow-up dialogs run
                    // on the UI thread.
                    Handler handler = new Handler(Looper.getMainLooper()) {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            try {
                                myProgressDialog.dismiss();
                                TLog.w(TAG, (String) msg.obj);
                                if (msg.what == 1000) {
                                    updateDownloadProgress(progressBarH, percent, 100);
                                    openDownloadedFile(latestVersionCode);
                                } else {
                                    onErrorDownload();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                onErrorDownload();
                            }
                        }
                    };

                    executor.execute(() -> {
                        try {
                            TLog.d(TAG, "Async thread do in background");
                            boolean success = doInBackground(downloadUrl, progressBarH, percent, fileSizeInKb, latestVersionCode);
                            Message msg = new Message();
                            msg.what = success ? 1000 : 1001;
                            msg.obj = success ? "Success" : "Failed";
                            handler.sendMessage(msg);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Message msg = new Message();
                            msg.what = 1001;
                            msg.obj = "Failed";
                            handler.sendMessage(msg);
                        }
                    });
                    // shutdown only stops new tasks; the queued download still runs to completion,
                    // and then the thread ends.
                    executor.shutdown();
                }
            });

        } else {
            TLog.i(TAG, "The download url is empty. This should not happen");
        }
    }

    private void updateDownloadProgress(ProgressBar progressBarH, TextView percent, int progress) {
        runOnUiThread(() -> {
            progressBarH.setProgress(progress);
            percent.setText(progress + "%");
        });
    }

    /**
     * Streams the URL to an APK named with the version code under the app's external files
     * directory, creating the folder when missing. Returns true when the copy ends normally; any
     * exception shows the general error popup and returns false.
     */
    private boolean doInBackground(String downloadUrl, ProgressBar progressBarH, TextView percent,
                                   long fileSizeInKb, String latestVersionCode) {
        InputStream input = null;
        OutputStream output = null;
        try {
            URL url = new URL(downloadUrl);
            URLConnection connection = url.openConnection();
            connection.connect();
            // Fallback total used when the response gives no size. A given size is in kilobytes
            // times 1000: 2000 KB gives 2,000,000 bytes, so after 500,000 bytes read the bar shows
            // 25%.
            long totalSize = 51325441;
            if (fileSizeInKb != 0) {
                totalSize = fileSizeInKb * 1000L;
            }

            input = new BufferedInputStream(url.openStream(), 8192);

            String path = getExternalFilesDir(null) + File.separator + in.glg.container.utils.Constants.FOLDER_NAME + "";
            File directory = new File(path);
            if (!directory.exists()) {
                directory.mkdirs();
            }

            File file = new File(path + in.glg.container.utils.Constants.APP_NAME + "_" + latestVersionCode + ".apk");

            output = new FileOutputStream(file);

            byte[] data = new byte[1024];
            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                total += count;
                // Progress is recomputed for each chunk of up to 1024 bytes and posted to the UI
                // thread through updateDownloadProgress.
                updateDownloadProgress(progressBarH, percent, (int)((total * 100) / totalSize));
                output.write(data, 0, count);
            }

            TLog.i("total", "" + total);
            output.flush();
            output.close();
            input.close();
            TLog.i(TAG, "Downloaded at: " + path + Constants.APP_NAME);
            return true;
        } catch (Exception e) {
            TLog.e(TAG, e);
            showCommonErrorPopUp(SplashActivity.this, "0", getResources().getString(R.string.general_error_message), false, SplashActivity.this);
            return false;
        } finally {
            try {
                if (output != null) {
                    output.close();
                }
            } catch (Exception ignored) {
            }
            try {
                if (input != null) {
                    input.close();
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Opens Downloaded file
     */
    private void openDownloadedFile(String latestVersionCode) {
        // Clears the stored device token before starting the installer, so the next launch
        // requests a new one.
        PrefManager.saveString(context, "DEVICE_TOKEN", "");
        String path = getExternalFilesDir(null) + File.separator + in.glg.container.utils.Constants.FOLDER_NAME + "";
        File file = new File(path, in.glg.container.utils.Constants.APP_NAME + "_" + latestVersionCode + ".apk");
        if (file.exists()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android N on, a FileProvider content URI with the authority packageName +
                // ".provider" and a read grant is used to hand the APK to the installer. Older
                // versions pass a plain file URI.
                Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
                Intent intent = new Intent(Intent.ACTION_VIEW)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                context.startActivity(intent);
            } else {
                TLog.w(TAG, "Older than Android N");
                Uri apkUri = Uri.fromFile(file);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        } else {
            Toast.makeText(context, "APK does not exist. Please download!", Toast.LENGTH_LONG).show();
        }
    }

    private void onErrorDownload() {
        // The failure dialog is shown only while the activity is at least STARTED. Its Yes button
        // opens the download website in a browser, and No only logs.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            new AlertDialog.Builder(context, android.R.style.Theme_Holo_Dialog)
                    .setTitle("Download Failed")
                    .setMessage("Please Install From Website")
                    .setCancelable(false)
                    .setPositiveButton(R.string.yes, (dialogInterface, i) -> {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app-download.example/"));
                        context.startActivity(intent);
                    })
                    .setNegativeButton(R.string.no, (dialogInterface, i) -> TLog.e("no", "no"))
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }
    }

    // The location Listener
    @Override
    public void onLocationChanged(Location location) {
        TLog.d(TAG, location.getLatitude() + ":::" + location.getLongitude());
        com.gl.platformmodule.model.Location location1 = new com.gl.platformmodule.model.Location();
        location1.latitude = location.getLatitude();
        location1.longitude = location.getLongitude();
        Utils.global_location = location;
        AppState.setPlayerLocation(location1);
        locationManager.removeUpdates(this);
    }

    @Override
    public void onProviderDisabled(String provider) {
        TLog.d("Latitude","disable");
    }

    @Override
    public void onProviderEnabled(String provider) {
        TLog.d("Latitude","enable");
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        TLog.d("Latitude","status");
    }

    /**
     * A URI containing "refer-friend" stores a non-empty code query parameter as the referral
     * code. Otherwise a non-empty type parameter sets the deep-link screen, for example
     * type=BB&gamesetting_id=12 sets deepLinkGameSettingsId to 12 and LB reads id. Any other URI
     * has all its query parameters saved as JSON together with the current time. Exceptions, such
     * as a non-numeric gamesetting_id, are only logged.
     */
    private void setUpUrlDeepLinking() {
        Intent intent;
        try {
            intent = getIntent();
            if (intent != null) {
                TLog.e("DeepLink", "deeplinking intent is not null");
                Uri data = intent.getData();
                if (data != null) {
                    Log.e(TAG, "uri " + data.toString());
                    if (data.toString().contains("refer-friend")) {
                        Log.e(TAG, "calling refer-friend");
                        String code = data.getQueryParameter("code");
                        Log.e(TAG, "code " + code);
                        if (code != null && !code.equalsIgnoreCase("")) {
                            Log.e(TAG, "calling save code");
                            PrefManager.saveString(context, "refferal_code", code);
                        }
                    }
                    // handling for screen deep linking
                    else if (!(data.getQueryParameter("type") == null) && !data.getQueryParameter("type").equalsIgnoreCase("")) {
                        String deeplink_screen = data.getQueryParameter("type");
                        if (deeplink_screen != null) {
                            Utils.deepLinkClickScreen = deeplink_screen;
                            if (Utils.deepLinkClickScreen.equalsIgnoreCase("BB")) {
                                Utils.deepLinkGameSettingsId = Integer.parseInt(data.getQueryParameter("gamesetting_id"));
                                Log.e(TAG, "deepLinkGameSettingsId received: " + Utils.deepLinkGameSettingsId);
                            } else if (Utils.deepLinkClickScreen.equalsIgnoreCase("LB")) {
                                Utils.deepLinkLeaderboardId = data.getQueryParameter("id");
                                if (Utils.deepLinkLeaderboardId != null) {
                                    Log.e(TAG, "deepLinkLeaderboardId received: " + Utils.deepLinkLeaderboardId);
                                }
                            }
                        }
                    } else {
                        JSONObject params = new JSONObject();
                        Set<String> queryParameterNames = data.getQueryParameterNames();
                        for (String queryParameterName : queryParameterNames) {
                            params.put(queryParameterName, data.getQueryParameter(queryParameterName));
                        }
                        PrefManager.saveString(context, "all_refferal_detail", params.toString());

                        Date date = new Date(System.currentTimeMillis());
                        long todayDate = date.getTime();
                        PrefManager.savelong(context, "today_date", todayDate);
                    }
                }
            } else {
                TLog.e("DeepLink", "deeplinking intent is null");
            }

        } catch (Exception e) {
            TLog.e("DeepLink", "deeplinking exception = " + e.toString());

        }
    }

    private void resetNetworkHandler() {
            if (mNetworkHandler != null) {
                mNetworkHandler.removeCallbacks(null);
                mNetworkHandler.removeCallbacksAndMessages(null);
                mNetworkHandler = null;
            }
        }

    private void gotoLogin() {
        launchNewActivity(new Intent(SplashActivity.this, LoginActivity.class), true);
    }

    /**
     * The thread is started before its looper is fetched, because getLooper waits for a running
     * thread. The handler then runs posted work on that thread.
     */
    private void setmHandler() {
            HandlerThread handlerThread = new HandlerThread("delay_handler_splashActivity");
            handlerThread.start();
            Looper looper = handlerThread.getLooper();
            mHandler = new Handler(looper);
        }

    /**
     * With no stored auth token the version check runs straight away. When a stored session has
     * expired, the refresh runs first through a callback: on success the version check follows,
     * and on failure performNextAction decides between refresh and login. A valid session goes
     * straight to the version check.
     */
    private void getPlatformVersion() {
        String currentAuthToken = PrefManager.getString(context, "AUTH_TOKEN", "");

        //In case of re-install user, auth token and refresh token might have values. Check if its refresh token is expired and update auth token right there.
        if(currentAuthToken.equalsIgnoreCase("")){
            splashViewModel.getAppVersion(context, Utils.getVersionCode(context));
        } else if(Utils.isPlayerSessionExpired(context)) {
            TLog.i(TAG, "Player Session is Expired-> updating refresh token");
            splashViewModel.updateRefreshToken(context, new OnCallbackListener<PlayerAuthResponse>() {
                @Override
                public Boolean getIsNotifyObserver() {
                    return false;
                }

                @Override
                public void onCallBack(ApiResult<PlayerAuthResponse> result) {
                    TLog.i(TAG, "Refresh Token Received->" + new Gson().toJson(result.toString()));
                    if (result.isSuccess()) {
                        splashViewModel.getAppVersion(context, Utils.getVersionCode(context));
                    } else {
                        performNextAction();
                    }
                }
            });
        } else {
            splashViewModel.getAppVersion(context, Utils.getVersionCode(context));
        }
    }

    /**
     * Blanks the device, auth and refresh tokens in preferences, so the restarted screen begins
     * without a session.
     */
    private void clearAllTokens(Context context){
        TLog.i(TAG, "clearAllTokens called");
        PrefManager.saveString(context, "DEVICE_TOKEN", "");
        PrefManager.saveString(context, "AUTH_TOKEN", "");
        PrefManager.saveString(context, "REFRESH_TOKEN", "");
    }

    /**
     * Handles the "update_access_token" local broadcast by asking the view model for a refresh;
     * the result reaches the refresh-token observer, which loads product details or resets the
     * screen.
     */
    public class UpdateAccessTokenReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            splashViewModel.updateRefreshToken(context);
        }
    }
}
