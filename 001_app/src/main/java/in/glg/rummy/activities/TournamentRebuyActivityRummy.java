/*
 * Prompts a tournament player to rebuy when their chips run short, using a dialog whose countdown
 * comes from the event's meld timeout, and then sends a tournament_rebuyin request. The triggering
 * Event arrives as a serialized intent extra and is kept in a field so later steps can reuse it.
 * If the player accepts while more than one table is joined, the rebuy is sent at once. With
 * exactly one table joined, the game engine is restarted first, and the EventBus SERVER_CONNECTED
 * event drives a relogin from stored preferences whose successful reply resends the rebuy.
 * Declining or letting the timer lapse just closes the activity.
 */
package in.glg.rummy.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tornetor.TR_LIB.R;

import in.glg.rummy.RummyApplication;
import in.glg.rummy.api.OnResponseListener;
import in.glg.rummy.api.requests.LoginRequest;
import in.glg.rummy.api.requests.TournamentsDetailsRequest;
import in.glg.rummy.api.response.LoginResponse;
import in.glg.rummy.api.response.TournamentDetailsResponse;
import in.glg.rummy.engine.GameEngine;
import in.glg.rummy.enums.GameEvent;
import in.glg.rummy.exceptions.GameEngineNotRunning;
import in.glg.rummy.models.Event;
import in.glg.rummy.utils.RummyConstants;
import in.glg.rummy.utils.RummyPrefManager;
import in.glg.rummy.utils.RummyUtils;
import in.glg.rummy.utils.TLog;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Extends RummyBaseActivity, whose inherited helpers such as launchNewActivity, runTimer,
 * checkIamBack and getDeviceType are called below.
 */
public class TournamentRebuyActivityRummy extends RummyBaseActivity {

    private final static String TAG = TournamentRebuyActivityRummy.class.getSimpleName();
    /**
     * Counts down the rebuy deadline. It is cancelled before a new dialog is built, on either
     * button and in onDestroy, so its onFinish cannot call finish on a torn-down activity.
     */
    private CountDownTimer buyInTimerTourney;
    private Dialog rebuyinDialog;
    /**
     * The Event from the launching intent, kept so that onLoginResult can resend the rebuy after a
     * relogin.
     */
    private Event event;
    /**
     * Assigned only in onLoginResult; doRebuyin reads it for the user's table id.
     */
    RummyApplication rummyApp;

    String mTourneyId = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_tournament_rebuy;
    }

    @Override
    protected int getToolbarResource() {
        // Returns 0 rather than a toolbar layout id.
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d(TAG, "onCreate() called ");

        RummyApplication.getInstance().getJoinedTableIds();

        // Rebuilds the Event from the string extra "event"; the dialog depends on its buy-in
        // amount and meld timeout.
        event = RummyUtils.getObject(getIntent().getStringExtra("event"), Event.class);
        showRebuyinDialog(event);
    }


    private void showRebuyinDialog(final Event event) {
        // Cancel any old timer and dismiss any old dialog first, so two countdowns never race to
        // finish the activity.
        if (buyInTimerTourney != null)
            buyInTimerTourney.cancel();
        if (rebuyinDialog != null && rebuyinDialog.isShowing()) {
            rebuyinDialog.dismiss();
            rebuyinDialog = null;
        }

        rebuyinDialog = new Dialog(TournamentRebuyActivityRummy.this, R.style.DialogTheme);
        rebuyinDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rebuyinDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rebuyinDialog.setContentView(R.layout.dialog_leave_table_new);
        // Outside touches can't dismiss the dialog; only the buttons or the timer end the prompt.
        rebuyinDialog.setCanceledOnTouchOutside(false);
        final TextView dialog_msg_tv = rebuyinDialog.findViewById(R.id.dialog_msg_tv);
        final AppCompatTextView yesBtn = rebuyinDialog.findViewById(R.id.yes_btn);
        final AppCompatTextView noBtn = rebuyinDialog.findViewById(R.id.no_btn);
        final String message = "As you do not have sufficient chips for next game," +
                "you have to rebuy. " + event.getBuyin_amount()
                + " cash chips will be deducted. Please click YES to rebuy.";
        // The countdown length is the meld timeout in seconds, written as a decimal or a whole
        // number: "12.5" gives 12500 ms and "10" gives 10000 ms. A value that fails to parse falls
        // back to 0, which ends the countdown at once and closes the activity.
        long mills = 0;
        try {
            if ((event.getMeldTimeOut().contains(".")))
                mills = (long) (Float.parseFloat(event.getMeldTimeOut()) * 1000);
            else
                mills = Integer.parseInt(event.getMeldTimeOut()) * 1000;
        } catch (Exception e) {
            TLog.e("Invalid time event", event.toString());
            mills = 0;
            e.printStackTrace();
        }
        TLog.e("rebuy", "rebuy timer time = " + mills);
        buyInTimerTourney = new CountDownTimer(mills, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Seconds are truncated, so 9400 ms left shows as 9 seconds.
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                dialog_msg_tv.setText(message + "\nYou have " + String.valueOf(seconds) + " seconds left.");
            }

            @Override
            public void onFinish() {
                // The dialog or activity may already be going away here, so any failure is
                // swallowed.
                try {
                    rebuyinDialog.dismiss();
                    finish();
                } catch (Exception e) {

                }

            }
        }.start();


        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                List<String> list = RummyApplication.getInstance().getJoinedTableIds();
                Log.d(TAG, "onCreate() called " + list.size());

                // With exactly one joined table, the engine is restarted and the rebuy waits for
                // SERVER_CONNECTED and a relogin; otherwise the rebuy request is sent now.
                if (list.size() == 1) {
                    StartGameEngine();
                } else {
                    Log.d(TAG, "doRebuyin ");
                    doRebuyin(event);
                }

                // The timer is stopped before dismissing, so its onFinish won't close the activity
                // while the rebuy or reconnect is pending.
                if (buyInTimerTourney != null)
                    buyInTimerTourney.cancel();
                rebuyinDialog.dismiss();
            }
        });

        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining cancels the timer and closes the activity without sending anything to
                // the engine.
                if (buyInTimerTourney != null)
                    buyInTimerTourney.cancel();
                rebuyinDialog.dismiss();
                finish();
            }
        });


        rebuyinDialog.show();

        // Copies the activity's system UI visibility flags onto the dialog window, so showing the
        // dialog keeps the same system bar state.
        rebuyinDialog.getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
        //Clear the not focusable flag from the window
        rebuyinDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);


    }


    private void doRebuyin(final Event event) {
        try {
            TournamentsDetailsRequest request = new TournamentsDetailsRequest();
            // Builds the rebuy request from the Event, using the message uuid, the rake value as
            // the amount, the target level and the tournament id, and sends it to the engine as
            // XML.
            request.setCommand("tournament_rebuyin");
            request.setUuid(event.getMsg_uuid());
            request.setAmount(event.getValue_rake());
            request.setLevel(event.getTo_level());
            request.setTournament_id(event.getTournamentId());
            try {
                GameEngine.getInstance().sendRequestToEngine(getApplicationContext(), RummyUtils.getObjXMl(request), new OnResponseListener(TournamentDetailsResponse.class) {
                    @Override
                    public void onResponse(Object object) {
                        // The joined-table count decides where to go after the server answers; the
                        // response object itself is not read.
                        int list = RummyApplication.getInstance().getJoinedTableIds().size();
                        if (list == 1) {

                            TLog.e(TAG, "Finishing");

                            String tableId = rummyApp.getUserData().getTableId();
                            // gotoMain gets true only when the stored user data holds a non-empty
                            // table id.
                            gotoMain((tableId != null && tableId.length() > 0) ? true : false);
                            runTimer();
                            checkIamBack(rummyApp);
                            // Clears the flag that StartGameEngine set for a one-table rebuy.
                            RummyUtils.isTournamentRebuyInProgress = false;
                            finish();
                        } else {
                            // With several tables joined, this hands off to
                            // TransparentActivityRummy instead of the home screen.
                            Intent intent = new Intent(TournamentRebuyActivityRummy.this, TransparentActivityRummy.class);
                            startActivity(intent);
                            finish();
                        }

                    }

                });
            } catch (GameEngineNotRunning gameEngineNotRunning) {
                TLog.e(TAG, "doRebuyin" + gameEngineNotRunning.getLocalizedMessage());
            }

        } catch (Exception e) {
            TLog.e(TAG, "EXP: doRebuyin-->> " + e.toString());
        }

    }


    @Override
    protected void onStart() {
        super.onStart();
        // The isRegistered check keeps a repeated onStart from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    protected void onDestroy() {
        // The timer and dialog are torn down before super.onDestroy, so neither outlives the
        // window.
        if (buyInTimerTourney != null)
            buyInTimerTourney.cancel();
        if (rebuyinDialog != null && rebuyinDialog.isShowing())
            rebuyinDialog.dismiss();
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    private void StartGameEngine() {
        // Set before the engine starts and cleared in doRebuyin after a one-table rebuy response
        // arrives.
        RummyUtils.isTournamentRebuyInProgress = true;
        TLog.e(TAG, "StartGameEngine");
        GameEngine.getInstance().start();
    }

    @Subscribe
    public void onMessageEvent(GameEvent gameEvent) {
        // Only SERVER_CONNECTED is handled, matched by enum name; it arrives after StartGameEngine
        // and begins the relogin.
        if (gameEvent.name().equalsIgnoreCase("SERVER_CONNECTED")) {
            TLog.e(TAG, "SERVER_CONNECTED");
            launchHomeActivity();
        }

    }


    private void launchHomeActivity() {
        // There are three outcomes. A stored social login value logs in by unique id, and a stored
        // username and password log in with credentials. Anything else, including a logged-out
        // state, goes to login.
        if (RummyPrefManager.getBool(getApplicationContext(), "isLoggedIn", false) == true) {

            String userName = RummyPrefManager.getString(getApplicationContext(), "userName", "");
            String password = RummyPrefManager.getString(getApplicationContext(), "password", "");
            String socialLogin = RummyPrefManager.getString(getApplicationContext(), RummyConstants.SOCIAL_LOGIN, "");
            /**
             * Social login case: log in with the stored unique id
             */
            if (socialLogin.equalsIgnoreCase("GOOGLE") || socialLogin.equalsIgnoreCase("FACEBOOK") || socialLogin.equalsIgnoreCase("MOBILE")) {
                String user_id = RummyPrefManager.getString(getBaseContext(), "unique_id", "");
                TLog.e(TAG, "doLogin with Uniques Id");
                doLogin(user_id);
            } else if (userName.length() > 0 && password.length() > 0) {

                String decodedUserName = null;
                String decodedPassword = null;

                // Stored credentials are Base64 encoded and are decoded to UTF-8 text before they
                // are sent.
                byte[] dataUserName = Base64.decode(userName, Base64.DEFAULT);
                byte[] dataPassword = Base64.decode(password, Base64.DEFAULT);
                try {
                    decodedUserName = new String(dataUserName, "UTF-8");
                    decodedPassword = new String(dataPassword, "UTF-8");

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                TLog.e(TAG, "doLogin with User name and password");
                doLogin(decodedUserName, decodedPassword);
            } else {
                gotoLogin();
                TLog.e(TAG, "gotoLogin");
            }
        } else {
            gotoLogin();
        }
    }


    private void gotoLogin() {

        // Asks receivers of the local Engine_Communication broadcast to show login, then closes
        // this screen.
        Intent intent = new Intent("Engine_Communication");
        intent.putExtra("LOGIN", true);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        finish();

    }


    private void doLogin(String Uid) {
        // Sends "None" in place of email, password and session id, alongside the shared access
        // token and a freshly generated uuid.
        LoginRequest request = new LoginRequest();
        request.setEmail("None");
        request.setPassword("None");
        request.setAccessToken(RummyUtils.ACCESS_TOKEN);
        request.setSessionId("None");
        request.setDeviceType(getDeviceType());
        request.setUuid(RummyUtils.generateUuid());
        request.setDeviceId(getDeviceType());
        request.setBuildVersion(RummyUtils.getVersionNumber(this));

        String xml = RummyUtils.getObjXMl(request);

        try {
            GameEngine.getInstance().sendRequestToEngine(getApplicationContext(), xml, listener);
        } catch (GameEngineNotRunning gameEngineNotRunning) {
            TLog.e(TAG, "Error in Splash Screen : doLogin");
        }

    }


    /**
     * Shared by both doLogin overloads, so every login reply goes to onLoginResult.
     */
    private OnResponseListener listener = new OnResponseListener(LoginResponse.class) {
        @Override
        public void onResponse(Object object) {
            TLog.e(TAG, "LoginonResponse");
            LoginResponse loginResponse = (LoginResponse) object;
            onLoginResult(loginResponse);
        }
    };


    private void doLogin(String userName, String password) {
        Log.e(TAG, "Doing Login via credentials");
        LoginRequest request = new LoginRequest();
        request.setEmail(userName);
        request.setPassword(password);
        request.setAccessToken(RummyUtils.ACCESS_TOKEN);
        request.setSessionId("None");
        request.setDeviceType(getDeviceType());
        request.setUuid(RummyUtils.generateUuid());
        request.setDeviceId(getDeviceType());
        request.setBuildVersion(RummyUtils.getVersionNumber(this));

        String xml = RummyUtils.getObjXMl(request);

        try {
            GameEngine.getInstance().sendRequestToEngine(getApplicationContext(), xml, listener);
        } catch (GameEngineNotRunning gameEngineNotRunning) {
            TLog.e(TAG, "Error in Splash Screen : doLogin");
        }

    }


    private void onLoginResult(LoginResponse loginResponse) {
        TLog.e(TAG, "onLoginResult");
        rummyApp = RummyApplication.getInstance();
        if (loginResponse == null)
            return;
        // Code 406 counts as success for the logged-in flag, but that response isn't stored as
        // user data. A reply with a non-null getIamBacktables resends the rebuy with the saved
        // Event; a success without it does nothing more.
        if (loginResponse.isSuccessful() || loginResponse.getCode().equalsIgnoreCase("406")) {
            RummyPrefManager.saveBool(getApplicationContext(), "isLoggedIn", true);
            if (loginResponse.getCode().equalsIgnoreCase("406") == false) {
                rummyApp.setUserData(loginResponse);
            }
            if (loginResponse.getIamBacktables() != null) {
                doRebuyin(event);
            }
        } else if (loginResponse.getCode().equalsIgnoreCase(RummyConstants.PLAYER_ACCESS_TOKEN_EXPIRED)) {
            Intent intent = new Intent("com.getMega.rummy.splashActivity");
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            launchNewActivity(intent, false);
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("CLOSE_ACTIVITIES"));
            finish();
        }
    }

    private void gotoMain(boolean isIamBack) {

        // Sets the static isFromSocketDisconnection flag before opening the home screen by its
        // intent action, reordered to the front if it is already running, then broadcasts
        // CLOSE_ACTIVITIES.
        RummyUtils.isFromSocketDisconnection = true;
        Intent intent = new Intent("com.getMega.rummy.homeactivity");
        intent.putExtra("isIamBack", isIamBack);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        launchNewActivity(intent, false);
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("CLOSE_ACTIVITIES"));
        finish();
    }


}
