/*
 * Registers analytics handlers with EventService and forwards app events to MoEngage, Firebase,
 * Facebook and AppsFlyer, plus a graph event aggregator. Init adds two cache-clearing handlers,
 * then one block per provider, each run only when its Utils flag is true. Inside a block, the
 * login-type events (loginSuccess, registrationSuccess, appStartAuthSuccess) get a dedicated
 * handler, and a list of other event types shares one generic handler. Each handler turns a null
 * payload into an empty EventDataModel and enriches it through EventServiceHelper.getBasicProfile
 * and getLoginSuccessData before the call* methods send it. Identity fields come from AppState's
 * cached player profile, so one event type such as loginSuccess can end up with several handlers,
 * one per enabled provider. The sendGraphDbEvents and sendGame* methods are called directly and go
 * to GLEventAggregator only when both the global flag and the poker module's flag allow it.
 */
package in.glg.container.services;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.facebook.appevents.AppEventsLogger;
import com.gl.platformmodule.GLEventAggregator;
import com.gl.platformmodule.event.EventDataModel;
import com.gl.platformmodule.model.AppState;
import com.gl.platformmodule.model.eventaggregator.EventAggregatorSDKException;
import com.gl.platformmodule.model.eventaggregator.GLEventProduct;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Properties;
import com.moengage.core.model.UserGender;

import in.glg.container.listeners.EventType;
import in.glg.container.utils.Constants;
import in.glg.container.utils.EventServiceHelper;
import in.glg.container.utils.Utils;
import in.glg.poker.PokerApplication;
import in.glg.poker.PokerInstance;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventServiceInitializer {

    /**
     * Log tag for most catch blocks in this class; the AppsFlyer callbacks log under their own
     * fixed tags instead.
     */
    private static final String TAG = EventServiceInitializer.class.getCanonicalName();

    /**
     * Must run before events are dispatched, because handlers for an event type exist only after
     * this registers them; providers whose flag is false at call time get no handlers.
     */
    public static void Init() {
        // Set the event handler here
        EventService.addEventHandler(EventType.paymentSuccess, (context, type, eventData) -> {
            // The event payload is ignored; the handler only changes shared AppState.
            AppState.setPlayerBalance(null); //reset the balance
        });

        EventService.addEventHandler(EventType.profileUpdate, (context, type, eventData) -> {
            // Drops the cached player profile that callMoEngageLogin, callFirebaseLogin and the
            // Facebook methods read; profileUpdate is also in every provider list below, so the
            // same event reaches those generic handlers too.
            AppState.setPlayerProfileCacheData(null);
        });

        // MoEngage block: login-type events first set user identity and attributes through
        // callMoEngageLogin and then track the event itself through callMoEngage, under the same
        // name.
        if(Utils.isMoEngageEnabled) {
        EventService.addEventHandler(EventType.loginSuccess, (context, type, eventData) -> {
            // Events may be fired without a payload; an empty model keeps the helper calls and the
            // key loops in the call* methods from receiving null.
            if (eventData == null) {
                eventData = new EventDataModel();
            }
            // The helpers' return values replace eventData, so the map sent on is whatever they
            // return, not necessarily the object passed in.
            eventData = EventServiceHelper.getBasicProfile(context, eventData);
            eventData = EventServiceHelper.getLoginSuccessData(context, eventData);
            callMoEngageLogin(context, EventType.loginSuccess.toString(), eventData);
            callMoEngage(context, EventType.loginSuccess.toString(), eventData);

        });

        EventService.addEventHandler(EventType.registrationSuccess, (context, type, eventData) -> {
            if (eventData == null) {
                eventData = new EventDataModel();
            }
            eventData = EventServiceHelper.getBasicProfile(context, eventData);
            eventData = EventServiceHelper.getLoginSuccessData(context, eventData);
            callMoEngageLogin(context, EventType.registrationSuccess.toString(), eventData);
            callMoEngage(context, EventType.registrationSuccess.toString(), eventData);

        });

        EventService.addEventHandler(EventType.appStartAuthSuccess, (context, type, eventData) -> {
            if (eventData == null) {
                eventData = new EventDataModel();
            }
            eventData = EventServiceHelper.getBasicProfile(context, eventData);
            eventData = EventServiceHelper.getLoginSuccessData(context, eventData);
            // App-start authentication is reported to MoEngage under the loginSuccess name, so the
            // provider sees it the same way as an interactive login.
            callMoEngageLogin(context, EventType.loginSuccess.toString(), eventData);
            callMoEngage(context, EventType.loginSuccess.toString(), eventData);

        });

        // Event types that share the generic MoEngage handler from attachMoEngageEvents; this list
        // also carries LeadboardClick and tourneyRegistrationStatus, which the Firebase list
        // lacks.
        List<EventType> mTypes = new ArrayList<EventType>();

        mTypes.add(EventType.otpValidateFailed);
        mTypes.add(EventType.registerVerifyFailed);
        mTypes.add(EventType.InstallDetailFailed);
        mTypes.add(EventType.InstallDetailSuccess);
        mTypes.add(EventType.otpSendSuccess);

        mTypes.add(EventType.APKInstall);
        mTypes.add(EventType.APKUpdate);
        mTypes.add(EventType.button_click);

        mTypes.add(EventType.emailUpdate);
        mTypes.add(EventType.logout);
        mTypes.add(EventType.addCashClick);
        mTypes.add(EventType.invalidOTP);
        mTypes.add(EventType.otpSendFailed);
        mTypes.add(EventType.paymentInitiate);
        mTypes.add(EventType.initiatewithdrawal);
        mTypes.add(EventType.kycUploaded);
        mTypes.add(EventType.profileUpdate);
        mTypes.add(EventType.referAFriendClick);
        mTypes.add(EventType.invalidReferCode);
        mTypes.add(EventType.ReferandEarn);
        mTypes.add(EventType.MyAccount);
        mTypes.add(EventType.Banking);
        mTypes.add(EventType.MenuClose);
        mTypes.add(EventType.MyReferrals);
        mTypes.add(EventType.ProfileOverview);
        mTypes.add(EventType.KYC);
        mTypes.add(EventType.AddCash);
        mTypes.add(EventType.Withdraw);
        mTypes.add(EventType.ApplyCoupon);
        mTypes.add(EventType.PromotionsReadMore);

        mTypes.add(EventType.ReferCode);
        mTypes.add(EventType.submitOtp);
        mTypes.add(EventType.resendOtp);
        mTypes.add(EventType.loginSubmit);
        mTypes.add(EventType.PlayNowPromotion);

        mTypes.add(EventType.NextPayment);
        mTypes.add(EventType.howToPlay);
        mTypes.add(EventType.ftdSuccess);
        mTypes.add(EventType.repeatDepositSuccess);
        mTypes.add(EventType.ftdFailed);
        mTypes.add(EventType.repeatPurchaseFailed);
        mTypes.add(EventType.LeadboardClick);

        mTypes.add(EventType.PointsClickCash);
        mTypes.add(EventType.PointsClickFree);
        mTypes.add(EventType.PoolsClickFree);
        mTypes.add(EventType.PoolsClickCash);
        mTypes.add(EventType.DealClickFree);
        mTypes.add(EventType.DealClickCash);
        mTypes.add(EventType.cashGameClick);
        mTypes.add(EventType.freeGameClick);
        mTypes.add(EventType.emailVerified);
        mTypes.add(EventType.cashGameStarted);
        mTypes.add(EventType.cashGameCompleted);
        mTypes.add(EventType.freeGameStarted);
        mTypes.add(EventType.freeGameCompleted);
        mTypes.add(EventType.reJoinTable);

        mTypes.add(EventType.PrivacyPolicy);
        mTypes.add(EventType.TermsAndConditions);
        mTypes.add(EventType.ReportBug);

        mTypes.add(EventType.LiveChat);
        mTypes.add(EventType.Emailus);
        mTypes.add(EventType.HelpFaqs);
        mTypes.add(EventType.Aboutus);
        mTypes.add(EventType.RNGCertificate);
        mTypes.add(EventType.HelpSupport);
        mTypes.add(EventType.Promotions);
        mTypes.add(EventType.supportQueryRaised);
        mTypes.add(EventType.RAFRequest);
        mTypes.add(EventType.TournamentsFree);
        mTypes.add(EventType.TournamentsCash);
        mTypes.add(EventType.tourneyRegistrationStatus);


        // Each list entry gets its own handler; a type listed twice would be forwarded twice.
        attachMoEngageEvents(mTypes);
        }


        // Firebase block: for login-type events callFirebaseLogin only sets user properties and
        // logs no Firebase event, while the listed types below are logged as events.
        if(Utils.isFirebaseEnabled)
        {
            EventService.addEventHandler(EventType.loginSuccess, (context, type, eventData) -> {
                if (eventData == null) {
                    eventData = new EventDataModel();
                }
                eventData = EventServiceHelper.getBasicProfile(context, eventData);
                eventData = EventServiceHelper.getLoginSuccessData(context, eventData);
                callFirebaseLogin(context, EventType.loginSuccess.toString(), eventData);

            });

            EventService.addEventHandler(EventType.registrationSuccess, (context, type, eventData) -> {
                if (eventData == null) {
                    eventData = new EventDataModel();
                }
                eventData = EventServiceHelper.getBasicProfile(context, eventData);
                eventData = EventServiceHelper.getLoginSuccessData(context, eventData);
                callFirebaseLogin(context, EventType.registrationSuccess.toString(), eventData);

            });

            EventService.addEventHandler(EventType.appStartAuthSuccess, (context, type, eventData) -> {
                if (eventData == null) {
                    eventData = new EventDataModel();
                }
                eventData = EventServiceHelper.getBasicProfile(context, eventData);
                eventData = EventServiceHelper.getLoginSuccessData(context, eventData);
                // As in the MoEngage block, app-start authentication uses the loginSuccess name.
                callFirebaseLogin(context, EventType.loginSuccess.toString(), eventData);

            });

            // A separate list scoped to this block, so changing it does not affect the MoEngage
            // list above.
            List<EventType> mTypes = new ArrayList<EventType>();

            mTypes.add(EventType.otpValidateFailed);
            mTypes.add(EventType.registerVerifyFailed);
            mTypes.add(EventType.InstallDetailFailed);
            mTypes.add(EventType.InstallDetailSuccess);
            mTypes.add(EventType.otpSendSuccess);
            mTypes.add(EventType.button_click);

            mTypes.add(EventType.APKInstall);
            mTypes.add(EventType.APKUpdate);
            mTypes.add(EventType.emailUpdate);

            mTypes.add(EventType.logout);
            mTypes.add(EventType.addCashClick);
            mTypes.add(EventType.invalidOTP);
            mTypes.add(EventType.otpSendFailed);
            mTypes.add(EventType.paymentInitiate);
            mTypes.add(EventType.initiatewithdrawal);
            mTypes.add(EventType.kycUploaded);
            mTypes.add(EventType.profileUpdate);
            mTypes.add(EventType.referAFriendClick);
            mTypes.add(EventType.invalidReferCode);
            mTypes.add(EventType.ReferandEarn);
            mTypes.add(EventType.MyAccount);
            mTypes.add(EventType.Banking);

            mTypes.add(EventType.MenuClose);
            mTypes.add(EventType.MyReferrals);
            mTypes.add(EventType.ProfileOverview);
            mTypes.add(EventType.KYC);
            mTypes.add(EventType.AddCash);
            mTypes.add(EventType.Withdraw);
            mTypes.add(EventType.ApplyCoupon);
            mTypes.add(EventType.PromotionsReadMore);


            mTypes.add(EventType.ReferCode);
            mTypes.add(EventType.submitOtp);
            mTypes.add(EventType.resendOtp);
            mTypes.add(EventType.loginSubmit);

            mTypes.add(EventType.NextPayment);
            mTypes.add(EventType.howToPlay);

            mTypes.add(EventType.ftdSuccess);
            mTypes.add(EventType.repeatDepositSuccess);
            mTypes.add(EventType.ftdFailed);
            mTypes.add(EventType.repeatPurchaseFailed);

            mTypes.add(EventType.PointsClickCash);
            mTypes.add(EventType.PointsClickFree);
            mTypes.add(EventType.PoolsClickFree);
            mTypes.add(EventType.PoolsClickCash);
            mTypes.add(EventType.DealClickFree);
            mTypes.add(EventType.DealClickCash);
            mTypes.add(EventType.cashGameClick);
            mTypes.add(EventType.freeGameClick);
            mTypes.add(EventType.emailVerified);
            mTypes.add(EventType.cashGameStarted);
            mTypes.add(EventType.cashGameCompleted);
            mTypes.add(EventType.freeGameStarted);
            mTypes.add(EventType.freeGameCompleted);
            mTypes.add(EventType.reJoinTable);


            mTypes.add(EventType.PrivacyPolicy);
            mTypes.add(EventType.TermsAndConditions);
            mTypes.add(EventType.ReportBug);

            mTypes.add(EventType.LiveChat);
            mTypes.add(EventType.Emailus);
            mTypes.add(EventType.HelpFaqs);
            mTypes.add(EventType.Aboutus);
            mTypes.add(EventType.RNGCertificate);
            mTypes.add(EventType.HelpSupport);
            mTypes.add(EventType.Promotions);
            mTypes.add(EventType.PlayNowPromotion);
            mTypes.add(EventType.supportQueryRaised);
            mTypes.add(EventType.RAFRequest);
            mTypes.add(EventType.TournamentsFree);
            mTypes.add(EventType.TournamentsCash);



            // Each listed type is logged under its enum toString() as the Firebase event name.
            attachMoFirebaseEvents(mTypes);
        }

        // Facebook block: callFacebookLogin always logs fb_mobile_complete_registration, so all
        // three login-type events appear identically on Facebook whatever name is passed.
        if(Utils.isFacebookEnabled)
        {
            EventService.addEventHandler(EventType.loginSuccess, (context, type, eventData) -> {
                if (eventData == null) {
                    eventData = new EventDataModel();
                }
                eventData = EventServiceHelper.getBasicProfile(context, eventData);
                eventData = EventServiceHelper.getLoginSuccessData(context, eventData);
                callFacebookLogin(context, EventType.loginSuccess.toString(), eventData);

            });

            EventService.addEventHandler(EventType.registrationSuccess, (context, type, eventData) -> {
                if (eventData == null) {
                    eventData = new EventDataModel();
                }
                eventData = EventServiceHelper.getBasicProfile(context, eventData);
                eventData = EventServiceHelper.getLoginSuccessData(context, eventData);
                callFacebookLogin(context, EventType.registrationSuccess.toString(), eventData);

            });

            EventService.addEventHandler(EventType.appStartAuthSuccess, (context, type, eventData) -> {
                if (eventData == null) {
                    eventData = new EventDataModel();
                }
                eventData = EventServiceHelper.getBasicProfile(context, eventData);
                eventData = EventServiceHelper.getLoginSuccessData(context, eventData);
                // The registrationSuccess name passed here has no effect on what is logged,
                // because callFacebookLogin uses a fixed event name.
                callFacebookLogin(context, EventType.registrationSuccess.toString(), eventData);

            });

            // A shorter list than the MoEngage and Firebase ones: it stops at the payment outcome
            // types and has no game, help or tournament types.
            List<EventType> mTypes = new ArrayList<EventType>();

            mTypes.add(EventType.otpValidateFailed);
            mTypes.add(EventType.registerVerifyFailed);
            mTypes.add(EventType.InstallDetailFailed);
            mTypes.add(EventType.InstallDetailSuccess);
            mTypes.add(EventType.otpSendSuccess);
            mTypes.add(EventType.emailUpdate);

            mTypes.add(EventType.APKInstall);
            mTypes.add(EventType.APKUpdate);
            mTypes.add(EventType.logout);

            mTypes.add(EventType.addCashClick);
            mTypes.add(EventType.invalidOTP);
            mTypes.add(EventType.otpSendFailed);
            mTypes.add(EventType.paymentInitiate);
            mTypes.add(EventType.initiatewithdrawal);
            mTypes.add(EventType.kycUploaded);
            mTypes.add(EventType.profileUpdate);
            mTypes.add(EventType.referAFriendClick);
            mTypes.add(EventType.invalidReferCode);
            mTypes.add(EventType.ReferandEarn);
            mTypes.add(EventType.MyAccount);
            mTypes.add(EventType.Banking);

            mTypes.add(EventType.MenuClose);
            mTypes.add(EventType.MyReferrals);
            mTypes.add(EventType.ProfileOverview);
            mTypes.add(EventType.KYC);
            mTypes.add(EventType.AddCash);
            mTypes.add(EventType.Withdraw);
            mTypes.add(EventType.ApplyCoupon);
            mTypes.add(EventType.PromotionsReadMore);


            mTypes.add(EventType.ReferCode);
            mTypes.add(EventType.submitOtp);
            mTypes.add(EventType.resendOtp);
            mTypes.add(EventType.loginSubmit);
            mTypes.add(EventType.PlayNowPromotion);

            mTypes.add(EventType.NextPayment);
            mTypes.add(EventType.howToPlay);

            mTypes.add(EventType.ftdSuccess);
            mTypes.add(EventType.repeatDepositSuccess);
            mTypes.add(EventType.ftdFailed);
            mTypes.add(EventType.repeatPurchaseFailed);


            attachFacebookEvents(mTypes);
        }

        // AppsFlyer block: the mobile entry is removed from the payload before sending.
        if(Utils.isAppsFlyerEnabled)
        {
            EventService.addEventHandler(EventType.loginSuccess, (context, type, eventData) -> {
                if (eventData == null) {
                    eventData = new EventDataModel();
                }
                eventData = EventServiceHelper.getBasicProfile(context, eventData);
                eventData = EventServiceHelper.getLoginSuccessData(context, eventData);
                // The removal happens after enrichment, so a mobile value added by the helpers is
                // also left out of the AppsFlyer payload.
                eventData.remove("mobile");
                callAppsFlyerLogin(context, EventType.loginSuccess.toString(), eventData);

            });

            EventService.addEventHandler(EventType.registrationSuccess, (context, type, eventData) -> {
                if (eventData == null) {
                    eventData = new EventDataModel();
                }
                eventData = EventServiceHelper.getBasicProfile(context, eventData);
                eventData = EventServiceHelper.getLoginSuccessData(context, eventData);
                eventData.remove("mobile");
                callAppsFlyerLogin(context, EventType.registrationSuccess.toString(), eventData);

            });

            EventService.addEventHandler(EventType.appStartAuthSuccess, (context, type, eventData) -> {
                if (eventData == null) {
                    eventData = new EventDataModel();
                }
                eventData = EventServiceHelper.getBasicProfile(context, eventData);
                eventData = EventServiceHelper.getLoginSuccessData(context, eventData);
                eventData.remove("mobile");
                // The name passed to callAppsFlyerLogin is used only in its log lines; the event
                // sent is always af_login.
                callAppsFlyerLogin(context, EventType.registrationSuccess.toString(), eventData);

            });

            // Unlike the Facebook list, this one adds LeadboardClick; it has no game-click or help
            // types.
            List<EventType> mTypes = new ArrayList<EventType>();

            mTypes.add(EventType.otpValidateFailed);
            mTypes.add(EventType.registerVerifyFailed);
            mTypes.add(EventType.InstallDetailFailed);
            mTypes.add(EventType.InstallDetailSuccess);
            mTypes.add(EventType.otpSendSuccess);
            mTypes.add(EventType.emailUpdate);
            mTypes.add(EventType.APKInstall);
            mTypes.add(EventType.APKUpdate);
            mTypes.add(EventType.logout);

            mTypes.add(EventType.addCashClick);
            mTypes.add(EventType.invalidOTP);
            mTypes.add(EventType.otpSendFailed);
            mTypes.add(EventType.paymentInitiate);
            mTypes.add(EventType.initiatewithdrawal);
            mTypes.add(EventType.kycUploaded);
            mTypes.add(EventType.profileUpdate);
            mTypes.add(EventType.referAFriendClick);
            mTypes.add(EventType.invalidReferCode);
            mTypes.add(EventType.ReferandEarn);
            mTypes.add(EventType.MyAccount);
            mTypes.add(EventType.Banking);


            mTypes.add(EventType.MenuClose);
            mTypes.add(EventType.MyReferrals);
            mTypes.add(EventType.ProfileOverview);
            mTypes.add(EventType.KYC);
            mTypes.add(EventType.AddCash);
            mTypes.add(EventType.Withdraw);
            mTypes.add(EventType.ApplyCoupon);
            mTypes.add(EventType.PromotionsReadMore);

            mTypes.add(EventType.ReferCode);
            mTypes.add(EventType.submitOtp);
            mTypes.add(EventType.resendOtp);
            mTypes.add(EventType.loginSubmit);
            mTypes.add(EventType.PlayNowPromotion);


            mTypes.add(EventType.NextPayment);
            mTypes.add(EventType.howToPlay);

            mTypes.add(EventType.ftdSuccess);
            mTypes.add(EventType.repeatDepositSuccess);
            mTypes.add(EventType.ftdFailed);
            mTypes.add(EventType.repeatPurchaseFailed);
            mTypes.add(EventType.LeadboardClick);


            attachAppsFlyerEvents(mTypes);
        }

    }

    /**
     * The lambda captures the loop variable type and uses its toString() as the event name, so
     * every registered handler reports the type it was attached for.
     */
    private static void attachMoEngageEvents(List<EventType> pEventTypes) {
        for (EventType type : pEventTypes) {
            EventService.addEventHandler(type, (context, eventType, eventData) -> {
                if (eventData == null) {
                    eventData = new EventDataModel();
                }
                eventData = EventServiceHelper.getBasicProfile(context, eventData);
                eventData = EventServiceHelper.getLoginSuccessData(context, eventData);
                callMoEngage(context, type.toString(), eventData);

            });
        }
    }

    /**
     * Copies every payload entry as a MoEngage event attribute and tracks the event; unlike the
     * other call* methods it has no try/catch, so an exception thrown here reaches whoever
     * dispatched the event.
     */
    private static void callMoEngage(Context pContext, String pEventName, Map<String, String> pEventPropMap) {
        Properties mProperties = new Properties();

        for (String key : pEventPropMap.keySet()) {
            mProperties.addAttribute(key, pEventPropMap.get(key));
        }
        MoEHelper.getInstance(pContext).trackEvent(pEventName, mProperties);
    }

    /**
     * Sets MoEngage user identity and profile attributes from the cached profile, then adds every
     * payload entry as a user attribute; it tracks no event itself.
     */
    private static void callMoEngageLogin(Context pContext, String pEventName, Map<String, String> pEventPropMap) {
        try {
            // The profile is re-fetched from AppState with the same argument for each field
            // instead of being held in a local variable.
            if (AppState.getPlayerProfileCacheData(true) != null) {
                MoEHelper.getInstance(pContext).setUniqueId(AppState.getPlayerProfileCacheData(true).basicProfile.productIntegrationId);
                Log.e(TAG,"player id= "+AppState.getPlayerProfileCacheData(true).basicProfile.productIntegrationId);
            }

            if (AppState.getPlayerProfileCacheData(true) != null) {
                MoEHelper.getInstance(pContext).setNumber(AppState.getPlayerProfileCacheData(true).basicProfile.mobileDetails.mobileNumber);
            }

            // Any exception in this sequence, for example from a missing profile field, stops the
            // method at that point and skips every later attribute, including the payload loop.
            if(null != AppState.getPlayerProfileCacheData(true).basicProfile.dateOfBirth
                    && AppState.getPlayerProfileCacheData(true).basicProfile.dateOfBirth.length()!= 0) {

                Date mDate = null;

                // Picks the parse pattern by the presence of T: "1990-05-12" has no T and is
                // parsed as yyyy-MM-dd, while a value containing T uses Constants.DATE_FORMATE.
                if(!AppState.getPlayerProfileCacheData(true).basicProfile.dateOfBirth.contains("T")){
                     mDate = Utils.convertToDate(AppState.getPlayerProfileCacheData(true).basicProfile.dateOfBirth, "yyyy-MM-dd");

                }else{
                    mDate = Utils.convertToDate(AppState.getPlayerProfileCacheData(true).basicProfile.dateOfBirth, Constants.DATE_FORMATE);
                }

                // A null result from Utils.convertToDate leaves the birth date unset while the
                // other attributes still go through.
                if (mDate != null)
                    MoEHelper.getInstance(pContext).setBirthDate(mDate);

            }

            MoEHelper.getInstance(pContext).setFirstName(AppState.getPlayerProfileCacheData(true).basicProfile.firstName);
            Log.e(TAG,"first name= "+AppState.getPlayerProfileCacheData(true).basicProfile.firstName);

            MoEHelper.getInstance(pContext).setLastName(AppState.getPlayerProfileCacheData(true).basicProfile.lastName);

            MoEHelper.getInstance(pContext).setEmail(AppState.getPlayerProfileCacheData(true).basicProfile.getEmailDetails().email);

            // Gender is matched case-insensitively: "Female" maps to FEMALE, and anything other
            // than a female match, such as "MALE" or "other", maps to MALE.
            if(AppState.getPlayerProfileCacheData(true).basicProfile.getGender().equalsIgnoreCase("male")){
                MoEHelper.getInstance(pContext).setGender(UserGender.MALE);
            }else if(AppState.getPlayerProfileCacheData(true).basicProfile.getGender().equalsIgnoreCase("female")){
                MoEHelper.getInstance(pContext).setGender(UserGender.FEMALE);
            }else {
                MoEHelper.getInstance(pContext).setGender(UserGender.MALE);
            }



            // Runs after the fixed profile fields, so a payload key that MoEngage also uses for
            // one of those attributes is written last.
            for (String key : pEventPropMap.keySet()) {
                MoEHelper.getInstance(pContext).setUserAttribute(key, pEventPropMap.get(key));
            }
            Log.e(TAG,"calling setloginAttribute log tracker");
        } catch (Exception e) {
            Log.e(TAG,"error  setloginAttribute log tracker",e);
        }
    }

    /**
     * Same pattern as attachMoEngageEvents, but the payload goes to callFirebase as a logged
     * event.
     */
    private static void attachMoFirebaseEvents(List<EventType> pEventTypes) {
        for (EventType type : pEventTypes) {
            EventService.addEventHandler(type, (context, eventType, eventData) -> {
                if (eventData == null) {
                    eventData = new EventDataModel();
                }
                eventData = EventServiceHelper.getBasicProfile(context, eventData);
                eventData = EventServiceHelper.getLoginSuccessData(context, eventData);
                callFirebase(context, type.toString(), eventData);

            });
        }
    }

    /**
     * Every payload value goes into the Bundle as a string, and the event name is the enum name
     * passed in.
     */
    private static void callFirebase(Context pContext, String pEventName, Map<String, String> pEventPropMap) {
        try {
            Bundle params = new Bundle();
            for (String key : pEventPropMap.keySet()) {
                params.putString(key, pEventPropMap.get(key));
            }
            // Analytics collection is switched on at every call, before the event is logged.
            FirebaseAnalytics.getInstance(pContext).setAnalyticsCollectionEnabled(true);
            FirebaseAnalytics.getInstance(pContext).logEvent(pEventName, params);

        } catch (Exception e) {
            Log.e(TAG,"error  callFirebaseLogin log tracker",e);
        }
    }

    /**
     * Sets the userID user property only when a cached profile exists, then every payload entry
     * becomes a Firebase user property; no event is logged.
     */
    private static void callFirebaseLogin(Context pContext, String pEventName, Map<String, String> pEventPropMap) {
        try {
            FirebaseAnalytics mFbAnalytics = FirebaseAnalytics.getInstance(pContext);
            mFbAnalytics.setAnalyticsCollectionEnabled(true);
            if (AppState.getPlayerProfileCacheData(true) != null)
                mFbAnalytics.setUserProperty("userID", AppState.getPlayerProfileCacheData(true).basicProfile.productIntegrationId);
            for (String key : pEventPropMap.keySet()) {
                mFbAnalytics.setUserProperty(key, pEventPropMap.get(key));
            }

        } catch (Exception e) {
            Log.e(TAG,"error  callFirebase log tracker",e);

        }
    }

    /**
     * Same handler shape as the other attach* methods, but the payload goes to callFacebook.
     */
    private static void attachFacebookEvents(List<EventType> pEventTypes) {
        for (EventType type : pEventTypes) {
            EventService.addEventHandler(type, (context, eventType, eventData) -> {
                if (eventData == null) {
                    eventData = new EventDataModel();
                }
                eventData = EventServiceHelper.getBasicProfile(context, eventData);
                eventData = EventServiceHelper.getLoginSuccessData(context, eventData);
                callFacebook(context, type.toString(), eventData);

            });
        }
    }

    /**
     * Logs the named event with a Bundle holding only userID; the Bundle is empty when no profile
     * is cached.
     */
    private static void callFacebook(Context pContext, String pEventName, Map<String, String> pEventPropMap) {
        try {
            // A new AppEventsLogger is created on every call.
            AppEventsLogger logger = AppEventsLogger.newLogger(pContext);

            Bundle params = new Bundle();
            if (AppState.getPlayerProfileCacheData(true) != null)
                params.putString("userID",AppState.getPlayerProfileCacheData(true).basicProfile.productIntegrationId);
            logger.logEvent(pEventName,params);

        } catch (Exception e) {
            Log.e(TAG,"error  callFirebaseLogin log tracker",e);

        }
    }

    /**
     * The event name is fixed, so pEventName does not change what Facebook receives.
     */
    private static void callFacebookLogin(Context pContext, String pEventName, Map<String, String> pEventPropMap) {
        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(pContext);

            Bundle params = new Bundle();
            if (AppState.getPlayerProfileCacheData(true) != null)
                params.putString("userID",AppState.getPlayerProfileCacheData(true).basicProfile.productIntegrationId);
            logger.logEvent("fb_mobile_complete_registration", params);

        } catch (Exception e) {
            Log.e(TAG,"error  callFirebase log tracker",e);

        }
    }

       /**
        * Besides mobile, the generic AppsFlyer handler also removes userMobileHash, which the
        * AppsFlyer login handlers keep.
        */
       private static void attachAppsFlyerEvents(List<EventType> pEventTypes) {
    for (EventType type : pEventTypes) {
        EventService.addEventHandler(type, (context, eventType, eventData) -> {
            if (eventData == null) {
                eventData = new EventDataModel();
            }
            eventData = EventServiceHelper.getBasicProfile(context, eventData);
            eventData = EventServiceHelper.getLoginSuccessData(context, eventData);
            eventData.remove("mobile");
            eventData.remove("userMobileHash");
            callAppsFlyer(context, type.toString(), eventData);

        });
    }
}

    /**
     * Sends the named event and payload to AppsFlyer; the result arrives asynchronously through
     * the listener, so a failure is only logged there and not seen by the caller.
     */
    private static void callAppsFlyer(Context pContext, String pEventName, Map<String, String> pEventPropMap) {
        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(pContext);
            Bundle params = new Bundle();

            // The copy widens the map to Map<String, Object>, the value type AppsFlyerLib.logEvent
            // takes; the caller's map is not passed on.
            Map<String, Object> mMap = new HashMap<>(pEventPropMap);

            AppsFlyerLib.getInstance().logEvent(pContext, pEventName, mMap, new AppsFlyerRequestListener() {
                @Override
                public void onSuccess() {
                    Log.e("APPSFLYER ->",pEventName+" -- ");
                }

                @Override
                public void onError(int i, String s) {
                    Log.e("APPSFLYER ERROR ->",pEventName+" -- ");
                }
            });

        } catch (Exception e) {
            Log.e(TAG,"error  callFirebaseLogin log tracker",e);

        }
    }

    /**
     * Same as callAppsFlyer but always sends af_login; pEventName only labels the log output.
     */
    private static void callAppsFlyerLogin(Context pContext, String pEventName, Map<String, String> pEventPropMap) {
        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(pContext);
            Bundle params = new Bundle();

            Map<String, Object> mMap = new HashMap<>(pEventPropMap);

            AppsFlyerLib.getInstance().logEvent(pContext, "af_login", mMap, new AppsFlyerRequestListener() {
                @Override
                public void onSuccess() {
                    Log.e("APPSFLYER ->",pEventName+" -- ");
                }

                @Override
                public void onError(int i, String s) {
                    Log.e("APPSFLYER ERROR ->",pEventName+" -- ");
                }
            });

        } catch (Exception e) {
            Log.e(TAG,"error  callFirebase log tracker",e);

        }
    }


    /**
     * Sends a named event with a copy of data to GLEventAggregator. A null data map throws inside
     * the copy, and that exception is caught and printed below.
     */
    public static void sendGraphDbEvents(String eventName, Map<String, String> data) {
        try {
            // When no PokerApplication instance exists the poker flag defaults to true, so only
            // Utils.isGraphDbEventsEnabled decides; both flags must be true to send.
            boolean isPokerGraphDBEnabled = (PokerApplication.getInstance() != null) ?
                    PokerApplication.getInstance().isGraphDBEnabled() : true;
            if (Utils.isGraphDbEventsEnabled && isPokerGraphDBEnabled) {
                // The anonymous HashMap subclass copies every entry of data in its instance
                // initializer before the call.
                GLEventAggregator.onEvent(eventName, new HashMap<String, String>() {{
                    for (String key : data.keySet()) {
                        put(key, data.get(key));

                }}});
        }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

        /**
         * Overload for events without data: it sends an empty map under the same two-flag check.
         */
        public static void sendGraphDbEvents(String eventName) {
            try {
                boolean isPokerGraphDBEnabled = (PokerApplication.getInstance() != null) ?
                        PokerApplication.getInstance().isGraphDBEnabled() : true;
                if (Utils.isGraphDbEventsEnabled && isPokerGraphDBEnabled) {
                   GLEventAggregator.onEvent(eventName, new HashMap<String, String>() {{

                    }});
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    /**
     * Reports a poker game disconnect. This overload reads the flag from PokerInstance rather than
     * PokerApplication, again defaulting to true when no instance exists.
     */
    public static void sendGameDisconnected( String gameID, String tableID, String errorMessage, HashMap<String,String> data){
        try {
            boolean isPokerGraphDBEnabled = (PokerInstance.getInstance() != null) ?
                    PokerInstance.getInstance().isGraphDBEnabled() : true;
            if (Utils.isGraphDbEventsEnabled && isPokerGraphDBEnabled) {
                GLEventAggregator.onGameDisconnect(GLEventProduct.Poker, gameID, tableID, errorMessage, data);
            }

        } catch (EventAggregatorSDKException e) {
            Log.e(TAG, "error sendGameDisconnected event", e);
        }
    }
    /**
     * Reports a poker reconnect with the wait time and disconnect id, under the same PokerInstance
     * flag check and exception handling as sendGameDisconnected.
     */
    public static void sendGameReconnect( String gameID, String tableID, int waitTime, String disconnectId, HashMap<String,String> data){
        try {
            boolean isPokerGraphDBEnabled = (PokerInstance.getInstance() != null) ?
                    PokerInstance.getInstance().isGraphDBEnabled() : true;
            if (Utils.isGraphDbEventsEnabled && isPokerGraphDBEnabled) {
                GLEventAggregator.onGameReconnect(GLEventProduct.Poker, gameID, tableID, waitTime, disconnectId, data);
            }

        } catch (EventAggregatorSDKException e) {
            Log.e(TAG, "error sendGameReconnect event", e);
        }
    }
}
