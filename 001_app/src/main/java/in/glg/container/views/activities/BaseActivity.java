/*
 * Gives the app's activities a shared abstract base. onCreate sets the content view from a
 * subclass's view binding or layout resource, then attaches the subclass's toolbar as the action
 * bar. The engine address and port live in static fields on Utils; they are written to the
 * instance-state bundle and read back when the activity is recreated, and updateEngineIPAddress
 * refreshes them from a product-info response. The rest are helpers for snackbars, toasts,
 * fragment transactions in home_content_frame, dialogs, keyboard hiding and view visibility.
 * logout clears the sign-in sessions, stored tokens and local notifications, broadcasts
 * PERFORM_LOGOUT_OPERATION and returns to LoginActivity.
 */
package in.glg.container.views.activities;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.freshchat.consumer.sdk.Freshchat;
import com.gl.platformmodule.core.TLog;
import com.gl.platformmodule.event.EventDataModel;
import com.gl.platformmodule.model.AppState;
import com.gl.platformmodule.model.productInfo.ProductInfo;
import com.gl.platformmodule.model.productInfo.ProductInfoResponse;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;

import in.glg.container.DB.DatabaseClass;
import in.glg.container.R;
import in.glg.container.listeners.EventType;
import in.glg.container.services.EventService;
import in.glg.container.utils.Constants;
import in.glg.container.utils.PrefManager;
import in.glg.container.utils.Utils;
import in.glg.container.views.dialogs.CommonErrorDialog;
import in.glg.poker.PokerInstance;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * Subclasses must implement getToolbarResource and getLayoutResource. The layout resource is used
 * only when getViewBinding returns null.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private static final String TAG = "jordan base activity";
    /**
     * Stays null until setToolbar finds a Toolbar in the content view, so the setTitles overloads
     * do nothing before onCreate or on screens without one.
     */
    protected Toolbar toolbar;

    /**
     * getSupportActionBar returns null when the theme gives no action bar and no toolbar was set,
     * and then nothing changes.
     */
    protected void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    protected void setTitles(String title, String subTitle) {
        if(toolbar != null) {
            toolbar.setTitle(title);
            toolbar.setSubtitle(subTitle);
        }
    }

    /**
     * Takes string resource ids, which Toolbar resolves itself.
     */
    protected void setTitles(int title, int subTitle) {
        if(toolbar != null) {
            toolbar.setTitle(title);
            toolbar.setSubtitle(subTitle);
        }
    }

    /**
     * Return the toolbar's view id; zero or a negative value means no toolbar, because setToolbar
     * only looks up ids above zero.
     */
    protected abstract int getToolbarResource();

    protected abstract int getLayoutResource();
    /**
     * Empty hook that subclasses may override; nothing here calls it.
     */
    public void showSuccessPopUp() {

    }

    /**
     * Set to this activity in onCreate. The dialog helpers and logout use it, so calling them
     * before onCreate would hand a null context to Dialog.
     */
    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getViewBinding is called twice here, so an override should return the same binding each
        // time; otherwise the root set as content comes from a second inflation.
        if(getViewBinding() != null){
            setContentView(getViewBinding().getRoot());
        }else {
            setContentView(getLayoutResource());
       }
        context = this;
        // The Google client id comes from the app's settings, as the platform app's sign-in takes it.
        Utils.GOOGLE_CLIENT_ID = getString(R.string.default_web_client_id);
        // Runs after setContentView because findViewById can only find the toolbar once the
        // content is in place.
        setToolbar(getToolbarResource());
    }
    /**
     * The default null selects the layout-resource path; subclasses that use view binding override
     * this to return their binding.
     */
    protected <T extends ViewBinding> T getViewBinding() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reads the keys written in onSaveInstanceState. If a key is missing, the address becomes
        // null and the port 0.
        Utils.IP_ADDRESS = savedInstanceState.getString("ENGINE_IP_ADDRESS");
        Utils.PORT_ID = savedInstanceState.getInt("ENGINE_PORT");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the static engine address and port so that a recreated activity gets them back in
        // onRestoreInstanceState.
        outState.putString("ENGINE_IP_ADDRESS", Utils.IP_ADDRESS);
        outState.putInt("ENGINE_PORT", Utils.PORT_ID);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    protected void setToolbar(int id) {
        // Ids of zero or below skip the lookup, leaving toolbar null and the theme's action bar in
        // place.
        if (id > 0) {
            toolbar = (Toolbar) findViewById(id);
            if (toolbar != null) {
                setSupportActionBar(toolbar);
            }
        }
    }

    /**
     * Loads assets/fonts/<fontName>; for example "a.ttf" is read from "fonts/a.ttf". If the file
     * is missing or fails to load, it logs and returns null, so callers must handle null.
     */
    public Typeface getTypeFace(String fontName) {
        try {
            Typeface type = Typeface.createFromAsset(getResources().getAssets(), "fonts/" + fontName);
            return type;
        } catch (Exception e) {
            TLog.e(TAG, "Exception in getOpenSansLightTypeFace" + e.getMessage());
            return null;

        }
    }


    /**
     * Anchors the snackbar on the given view, so the view must be attached to a window.
     */
    protected void showShortSb(int resId, View view) {
        Snackbar.make(view, resId, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Anchors on the activity's content root and shows for the short duration. Any exception is
     * logged and nothing is shown.
     */
    public void showLongSb(int resId, View view) {
        try {
            View parentLayout = findViewById(android.R.id.content);
            Snackbar.make(parentLayout, resId, Snackbar.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "" + e);
        }
    }

    /**
     * Like showLongSb, it anchors on the content root with the short duration and logs any
     * exception.
     */
    protected void showIndefiniteSb(int resId, View view) {
        try {
            View parentLayout = findViewById(android.R.id.content);
            Snackbar.make(parentLayout, resId, Snackbar.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "" + e);
        }

    }

    /**
     * Falls back to this activity when mContext is null; the toast uses the short duration.
     */
    public void showLongToast(Context mContext, String msg) {
        if (mContext != null) {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * setFlags replaces any flags already on the intent. With false, an existing instance of the
     * target is moved to the front instead of a new one being created; with true, the whole task
     * is cleared and the target starts as its new root.
     */
    public void launchNewActivity(Intent intent, boolean clearStask) {
        if (!clearStask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(intent);
    }

    /**
     * Only touches the flags when the argument is true, adding reorder, clear-top, clear-task and
     * new-task together. With false, the intent's own flags are kept.
     */
    public void launchNewActivityFinishAll(Intent intent, boolean clearStask) {
        if (clearStask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(intent);
    }


    /**
     * Resolves the target by the implicit action "app.homeactivity", so some activity must declare
     * that action, or startActivity throws ActivityNotFoundException.
     */
    public void showLobbyScreen() {
        Intent intent = new Intent("app.homeactivity");
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    public void showFragment(Fragment fragment) {
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        fragmentTransaction.show(fragment);
        // commitAllowingStateLoss lets this run after onSaveInstanceState without throwing, at the
        // cost that the change can be lost if the activity is later restored. The same applies to
        // the other fragment helpers.
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void hideFragment(Fragment fragment) {
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        fragmentTransaction.hide(fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void removeFragment(Fragment fragment) {
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        fragmentTransaction.remove(fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void removeIamBackFragment(Fragment fragment) {
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        fragmentTransaction.remove(fragment);
        // popBackStack is queued before this transaction is committed, so the pop runs first and
        // the remove runs after it.
        getSupportFragmentManager().popBackStack();
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void launchFragment(Fragment fragment, String tag) {
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        // Any arguments the caller set on the fragment are replaced by an empty bundle.
        fragment.setArguments(new Bundle());
        // Uses add rather than replace, so earlier fragments stay underneath. The back-stack entry
        // is named by the tag, so Back removes this fragment. The current layout must contain
        // home_content_frame.
        mFragmentTransaction.add(R.id.home_content_frame, fragment, tag);
        mFragmentTransaction.addToBackStack(tag);
        mFragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Both the OK button and the close icon dismiss the dialog. dialog_generic must contain all
     * three ids, or findViewById returns null and the setup throws.
     */
    public void showGenericDialog(final Context context, String msg) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_generic);
        TextView tv = (TextView) dialog.findViewById(R.id.dialog_msg_tv);
        tv.setText(msg);
        Button button = (Button) dialog.findViewById(R.id.ok_btn);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ImageView close = (ImageView) dialog.findViewById(R.id.popUpCloseBtn);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Applies full width by copying the window attributes, changing their size and setting them
     * back after show(). Submit dismisses only when the password field is not empty; otherwise it
     * marks the field as required.
     */
    private void showAskPasswordDialog(){

        WindowManager.LayoutParams layoutParams;
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_ask_password);
        dialog.setCanceledOnTouchOutside(false);

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.show();

        dialog.getWindow().setAttributes(layoutParams);
        final EditText password =(EditText) dialog.findViewById(R.id.password);
        Button submitBtn =(Button) dialog.findViewById(R.id.submit);
        submitBtn.setOnClickListener(new View.OnClickListener() {
           @Override
            public void onClick(View view) {
                if (password.getText().toString().isEmpty()){
                    password.setError("* Required");
                }else{
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
    }

    public void hideKeyboard(View view) {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            // Uses the view's application window token. Any failure is swallowed and the keyboard
            // stays open.
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }
    }

    public void hideKeyboard() {
        try {
            // With nothing focused, view is null; the exception is swallowed and the keyboard is
            // left as it is.
            View view = this.getCurrentFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) getApplication().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception ignored) {
        }
    }

    private static final int MY_PERMISSIONS_REQUEST_READ_PHONE_STATE = 101;
    private View mProgressView;
    private View mForm;
    private EditText mEmailView, mPasswordView;

    /**
     * On API 13 and later, it sets visibility at once, fades the form and the progress view over
     * 100 ms, and sets visibility again when each animation ends. Older APIs only switch
     * visibility. Any exception is logged.
     */
    private void showProgress(final boolean show) {

        try {
            Log.e(TAG,"showProgress1");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                Log.e(TAG,"showProgress2");
                mForm.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
                mForm.animate().setDuration(100)
                        .alpha(show ? 0 : 1).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        Log.e(TAG,"showProgress3");
                        if (mForm != null) {
                            mForm.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
                        }
                    }
                });

                Log.e(TAG,"showProgress4");
                if (mProgressView != null) {
                    mProgressView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
                }
                mProgressView.animate().setDuration(100)
                        .alpha(show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        Log.e(TAG,"showProgress5");
                        if (mProgressView != null) {
                            mProgressView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
                        }
                    }
                });
            } else {
                Log.e(TAG,"showProgress6");
                if (mProgressView != null) {
                    mProgressView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
                }
                Log.e(TAG,"showProgress7");
                if (mForm != null) {
                    mForm.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "" + e);
        }


    }

    /**
     * Reads the fields only when both are non-null, otherwise it keeps empty strings. Each value
     * is stored as UTF-8 Base64 under "userName" and "password", isLoggedIn is set to true and
     * Constants.isLoggedOut is cleared. For example, "ab" is stored as "YWI=" followed by a
     * newline, because Base64.DEFAULT adds a line terminator.
     */
    private void saveCredentials() {
        String userID = "", password = "";
        if (mEmailView != null && mPasswordView != null) {
            userID = mEmailView.getText().toString();
            password = mPasswordView.getText().toString();
        }
        byte[] data = new byte[0];
        byte[] data_1 = new byte[0];
        try {
            data = userID.getBytes("UTF-8");
            data_1 = password.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String base64 = Base64.encodeToString(data, Base64.DEFAULT);
        String base64_1 = Base64.encodeToString(data_1, Base64.DEFAULT);
        PrefManager.saveString(getApplicationContext(), "userName", base64);
        PrefManager.saveString(getApplicationContext(), "password", base64_1);
        PrefManager.saveBool(getApplicationContext(), "isLoggedIn", true);
        Constants.isLoggedOut = false;
    }

    /**
     * Set by callers through the public setters and read back by the private getters below.
     */
    private boolean mIsFromRgistration = false;


    private boolean mIsFromLogin = false;

    public void setIsFromRegistration(boolean isFromRegistration) {
        this.mIsFromRgistration = isFromRegistration;
    }

    public void setIsFromLogin(boolean isFromLogin) {
        this.mIsFromLogin = isFromLogin;
    }


    private boolean isFromLogin() {
        return mIsFromLogin;
    }

    private boolean isFromRegistration() {
        return mIsFromRgistration;
    }


    public String getDeviceType() {
        // Comes from the R.bool.isTablet resource, whose value can differ by resource
        // configuration.
        boolean tabletSize = getResources().getBoolean(R.bool.isTablet);
        if (tabletSize) {
            return "Tablet";
        } else {
            return "Mobile";
        }
    }


    /**
     * Static, so one value is shared by every activity.
     */
    public static String fb_email = "";
    private String login_method = "FORM";
    private final String EventTag = "MenuSceen";

    public void logout() {

        // Records the logout event first, while the user's session still exists.
        EventService.onEvent(context, EventType.logout, EventTag);

        PrefManager.saveString(getBaseContext(), "social_login", "");
        GoogleSignInClient mGoogleSignInClient;
        // Builds a Google client with the id set in onCreate. signOut is called only when an
        // account was signed in; its result is just logged.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(Utils.GOOGLE_CLIENT_ID)
                .requestProfile()
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        if (GoogleSignIn.getLastSignedInAccount(this) != null)
            mGoogleSignInClient.signOut().addOnCompleteListener(
                    this, new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            Log.d(TAG, "Logged out");
                        }
                    });
        else {
            Log.d(TAG, "Account is null");
        }
        AppState.clearState();
        // Facebook revocation runs asynchronously, so this method goes on before it finishes.
        logoutFacebook();
        Freshchat.resetUser(getApplicationContext());

        (DatabaseClass.getDatabase(getApplicationContext())).getDao().clearAllNotification();
        AppState.clearState();
        // The tokens are overwritten with empty strings rather than removed.
        PrefManager.saveString(context, "REFRESH_TOKEN", "");
        PrefManager.saveString(context, "AUTH_TOKEN", "");
        PrefManager.saveBool(this, "isLoggedIn", false);
        PrefManager.saveInt(this, "tableCost", 1);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("isLoggedOut", true);
        PrefManager.saveBool(getBaseContext(), "isLoggedOut", true);
        // Lets components registered with LocalBroadcastManager for this action tear down their
        // own state.
        Intent logoutReceiverBrodcast = new Intent("PERFORM_LOGOUT_OPERATION");
        LocalBroadcastManager.getInstance(this).sendBroadcast(logoutReceiverBrodcast);
        PokerInstance.getInstance().logout();
        Intent i = new Intent(this, LoginActivity.class);
        // Reorder-to-front brings an existing LoginActivity instance forward; finish then removes
        // this activity from the stack.
        i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(i);
        finish();
    }

    /**
     * Does nothing when there is no current token. Otherwise it sends a DELETE to /me/permissions,
     * and only once that request completes, whatever the response, ends the local session through
     * LoginManager. Any exception is logged.
     */
    public void logoutFacebook() {
        try {
            if (AccessToken.getCurrentAccessToken() == null) {
                return; // already logged out
            }

            new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, new GraphRequest
                    .Callback() {
                @Override
                public void onCompleted(GraphResponse graphResponse) {
                    LoginManager.getInstance().logOut();
                }
            }).executeAsync();
        } catch (Exception e) {
            Log.e(TAG, "EXP: logoutFacebook method-->> "+e.toString());
        }
    }

    /**
     * Broadcasts HANDLE_OTHER_LOGIN, marks the user as not logged in, then restarts SplashActivity
     * with OTHER_LOGIN set to true in a cleared task.
     */
    public void handleOtherLogin(){

        Intent logoutReceiverBrodcast = new Intent("HANDLE_OTHER_LOGIN");
        LocalBroadcastManager.getInstance(this).sendBroadcast(logoutReceiverBrodcast);

        PrefManager.saveBool(getApplicationContext(), "isLoggedIn", false);
        Intent i = new Intent(this, SplashActivity.class);
        i.putExtra("OTHER_LOGIN",true);
        launchNewActivityFinishAll(i, true);


    }

    /**
     * Returns an empty string when READ_PHONE_STATE is not granted, when the device id is null, or
     * when the call throws, for example with a SecurityException.
     */
    public String checkandGetIfIMEIAvailable() {
        String imeiNumber = "";
        try {
            Log.d(TAG, "Getting IMEI");
            TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(TELEPHONY_SERVICE));
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return "";
            }
            if (telephonyManager.getDeviceId() == null) {
                return "";
            }
            imeiNumber = telephonyManager.getDeviceId();

        } catch (Exception e) {
        }
        return imeiNumber;
    }

    /**
     * Makes the given view visible.
     *
     * @param view The view that needs to be made visible
     */
    public void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * GONE also frees the view's space in the layout, whereas invisibleView keeps it.
     */
    public void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    public void invisibleView(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public void setStarSelected(ImageView imageView) {
        // Looks up the drawable by name at runtime. If no such drawable exists, the id is 0 and
        // getDrawable throws Resources.NotFoundException.
        int id = getResources().getIdentifier("star_selected", "drawable", getPackageName());
        imageView.setImageDrawable(getResources().getDrawable(id));
    }

    public void setStarUnselected(ImageView imageView) {
        int id = getResources().getIdentifier("star_unselected", "drawable", getPackageName());
        imageView.setImageDrawable(getResources().getDrawable(id));
    }


    /**
     * Returns true below API 23, where permissions are granted at install, or when RECEIVE_SMS is
     * already granted. Otherwise it requests the permission with request code 1 and returns false;
     * the answer arrives in that activity's onRequestPermissionsResult.
     */
    public boolean checkAndAskMessagePermission(Activity context) {
        boolean smsReceivedPermissionGranted = false;
        String stringPermission = Manifest.permission.RECEIVE_SMS;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context.checkSelfPermission(stringPermission) != PackageManager.PERMISSION_GRANTED) {
            String[] permissions = new String[]{stringPermission};
            ActivityCompat.requestPermissions(context, permissions, 1);
        } else {
            smsReceivedPermissionGranted = true;
        }
        return smsReceivedPermissionGranted;
    }

    public void showCommonErrorPopUp(Context context, String errorCode, String errorMessage, Boolean redirect, Activity activity){

        // The activity must implement CommonErrorDialog.OnActionClickedListener, or this cast
        // throws ClassCastException.
        CommonErrorDialog dialog = new CommonErrorDialog(context,redirect,(CommonErrorDialog.OnActionClickedListener)activity);
        dialog.setContentInPopUp(errorMessage);
        dialog.show();
    }
    /**
     * Posts to the UI thread so it can be called from background callbacks, and skips the dialog
     * if the activity is finishing. The dialog cannot be cancelled and its cancel button is hidden
     * and disabled, so Retry is the only way out. Retry restarts this screen with its own intent
     * and no transition animation.
     */
    protected void showRetryDialog() {
        Activity activity = this;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    final Dialog dialog = new Dialog((AppCompatActivity) activity);
                    dialog.setContentView(R.layout.dailog_app_update_confirm);
                    ImageView logoHeadIv = dialog.findViewById(R.id.headIv);
                    TextView headTitleTv = dialog.findViewById(R.id.titleHead);
                    TextView titleTv = dialog.findViewById(R.id.title);
                    Button yesBtn = dialog.findViewById(R.id.update_btn);

                    Glide.with(((AppCompatActivity) activity)).load(R.drawable.ic_no_network).into(logoHeadIv);
                    headTitleTv.setText("Network Error");
                    titleTv.setText("Please check your network connection and try again");
                    yesBtn.setText("Retry");
                    TextView cancelBtn = dialog.findViewById(R.id.no_btn);
                    cancelBtn.setVisibility(View.INVISIBLE);
                    cancelBtn.setClickable(false);
                    cancelBtn.setEnabled(false);
                    dialog.setCancelable(false);
                    dialog.show();
                    yesBtn.setOnClickListener(view -> {
                        Intent intent = getIntent();
                        overridePendingTransition(0, 0);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        finish();
                        overridePendingTransition(0, 0);
                        startActivity(intent);
                    });
                }
            }
        });
    }

    /**
     * The error code is sent as a string, so 404 becomes "404". The event goes to EventService
     * under onApiError with a null context; no dialog is built here.
     */
    public void triggerEventToShowErrorDialog(int errorCode, String errorMsg) {
        EventDataModel dialogData = new EventDataModel();
        dialogData.put("errorCode", "" + errorCode);
        dialogData.put("errorMsg", errorMsg);
        EventService.onEvent(null, EventType.onApiError, dialogData);
    }

    /**
     * Unlike showGenericDialog, touching outside does not close this dialog, and only the OK
     * button dismisses it.
     */
    protected void showErrorPopup(String message) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_generic);
        dialog.setCanceledOnTouchOutside(false);
        TextView tv = (TextView) dialog.findViewById(R.id.dialog_msg_tv);
        tv.setText(message);
        Button button = (Button) dialog.findViewById(R.id.ok_btn);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Goes through each enabled product. For the POKER entry, each non-empty endpoint overwrites
     * its static field in Utils, and null or empty values keep the previous one. IP_ADDRESS is the
     * value saved in onSaveInstanceState.
     */
    protected void updateEngineIPAddress(ProductInfoResponse pojo) {
        List<ProductInfo> productList = pojo.enabledProductList;

        if (productList.size() > 0) {
            for (ProductInfo product : productList) {
                if (product.productName.equalsIgnoreCase("RUMMY")) {
                    String[] ipAddress = product.endPoint.split(":");
                    if (ipAddress.length > 1) {
                        String ip = ipAddress[0];
                        String port = ipAddress[1];
                    }
                } else if (product.productName.equalsIgnoreCase("POKER")) {
                    TLog.i("endPoint","Poker Product Came");
                    if (product.endPoint != null && !product.endPoint.isEmpty()) {
                        Utils.IP_ADDRESS = product.endPoint;
                    }

                    if(product.endPoint_2 != null && !product.endPoint_2.isEmpty()) {
                        Utils.endPoint_2 = product.endPoint_2;
                    }

                    if(product.endPoint_3 != null && !product.endPoint_3.isEmpty()) {
                        Utils.endPoint_3 = product.endPoint_3;
                    }

                    in.glg.poker.utils.TLog.i("endPoint","Container\nE1: "+Utils.IP_ADDRESS+"\nE2: "+Utils.endPoint_2+"\nE3: "+Utils.endPoint_3);
                }
            }
        }
    }
    /**
     * Holds only the most recent dialog from showLoading, so each showLoading should be paired
     * with a hideLoading before it is called again.
     */
    private Dialog loadingDialog;
    public void showLoading() {
        if(context !=null){
            loadingDialog = new Dialog(context,R.style.DialogTheme);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(R.layout.dialog_loading);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
        }

    }

    public void hideLoading(){
        if(loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    //Handler
    private  Handler mSocketTimedOutHeartBeatHandler, mHeartBeatHandler;
    /**
     * Static and shared by all instances; starts as null.
     */
    public static Object HEARTBEAT_RESPONSE = null;

}
