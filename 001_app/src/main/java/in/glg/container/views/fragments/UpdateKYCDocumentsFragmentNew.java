/*
 * Shows the player's mobile, email, PAN and Aadhaar verification states and runs the flows that
 * change them: email OTP verification, and upload of a card number with a front image (and, for
 * Aadhaar, a back image). onCreateView attaches LiveData observers and then requests the profile
 * and the KYC data. Each observer renders its result, and KYC is requested again on every resume.
 * The email flow runs from the entry dialog to initOtp, then to an OTP dialog with a 30-second
 * resend timer, six-digit entry, submitEmailMobileOtp and a success animation. The upload flow
 * runs from the proof dialog to a chooser sheet and then the ImagePicker launcher or
 * onActivityResult; these fill imageTags and the front and back file lists, which the validators
 * check and createMapforUpdate turns into maps for postKycData. cardSide and imageSelectTag are
 * shared state: they are set before a pick and read when its result arrives.
 */
package in.glg.container.views.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.drjacky.imagepicker.ImagePicker;
import com.gl.platformmodule.model.BaseParams;
import com.gl.platformmodule.model.KYCResponse;
import com.gl.platformmodule.model.PlatformRequestBase;
import com.gl.platformmodule.model.playerpofile.BasicProfile;
import com.tg.addcash.utils.RummyUtils;

import in.glg.container.R;
import in.glg.container.databinding.ChooseKycDialogBinding;
import in.glg.container.databinding.DialogUpdatePancardBottomLayoutBinding;
import in.glg.container.databinding.DialogUpdatePickPancardImageBottomLayoutBinding;
import in.glg.container.databinding.DialogVerificationSentBottomLayoutBinding;
import in.glg.container.databinding.UserOtpDialogBinding;
import in.glg.container.viewmodels.CommonViewModel;
import in.glg.container.viewmodels.MyAccountViewModel;
import in.glg.container.views.activities.HomeActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements View.OnClickListener so the four buttons registered in setUpListeners share one
 * onClick, which tells them apart by comparing view references.
 */
public class UpdateKYCDocumentsFragmentNew extends BaseFragment implements View.OnClickListener {

    /**
     * View references filled by setIdsToViews inside onCreateView; the profile and KYC renderers
     * write to them directly, so they must be looked up before any observer fires.
     */
    LinearLayout mob_state_layout, pan_status_layout, email_status_layout, pan_block_layout,aadhaarStatusLayout;
    ImageView mob_state_icon, pan_status_icon, email_status_icon,aadhaarStatIv;
    TextView kycProcessStatusText, mob_state_text, mobile_numb_tv, email_tv, pan_tv, pan_status_text, kyc_head, email_status_tv, email_verification_desc, email_warning;
    TextView edit_email,aadhaarTv,aadhaarStatTv;
    Button update_email_btn, upload_pan_btn,aadhaarUploadBtn;
    /**
     * The email entry dialog currently open; the OTP observer looks up its submit button and field
     * to re-enable it or show the server error, and dismisses it once an OTP has been sent.
     */
    Dialog emailDialog;
    /**
     * Each of these is replaced with a new Dialog whenever its show method runs. panDialog is also
     * where pick results write file names, and a successful KYC post is followed by a refresh only
     * while panDialog is still showing.
     */
    private Dialog panDialog, mBottomSheetDialog, resentDialog,kycDialog,loadingDialog;
    private String TAG = UpdateKYCDocumentsFragmentNew.class.getName();
    private static String TOKEN = "";
/**
 * Request codes passed to requestPermissions and matched in onRequestPermissionsResult to rerun
 * the gallery or camera action.
 */
public final static int STORAGE_REQUEST_CODE = 11;
    public final static int CAMERA_REQUEST_CODE = 12;
    /**
     * Tags of picked documents, read index by index alongside uploadFilesArray in
     * createMapforUpdate; cleared whenever a PAN or Aadhaar upload starts.
     */
    private ArrayList<String> imageTags = new ArrayList<>();
    /**
     * Tag given to the next picked file; showKycUpdateDialog sets it before the proof dialog
     * opens.
     */
    private String imageSelectTag="panImage";
    private DatePickerDialog dobDatePickerDialog;
    /**
     * Handler bound to a background HandlerThread created in setmHandler. Its delayed runnables
     * therefore run off the main thread, and onDestroy quits its looper.
     */
    private Handler mHandler;

    private Context context = null;
    private Activity mActivity = null;
    /**
     * isKYCInProcessStatus chooses the status message in populateData; isKYCVerified is set only
     * from the Aadhaar status.
     */
    boolean isKYCInProcessStatus = false,isKYCVerified=false;
    private final String PAN_IMAGE = "panImage";
    private final String AADHAAR_IMAGE = "aadhaarImage";
    private final String ID_PROOF_IMAGE = "idProofImage";
    /**
     * Each list holds at most one item, because every pick clears its list before adding. A new
     * list replaces each one when an upload dialog opens, and the matching delete button resets
     * it.
     */
    private ArrayList<UploadFile> uploadFilesArray = new ArrayList<>();
    private ArrayList<UploadFileAadharBack> uploadFilesArrayBack = new ArrayList<>();
    MyAccountViewModel myAccountViewModel;
    CommonViewModel commonViewModel;

    /**
     * Launcher registered in onCreate for ImagePicker's camera and gallery intents; its result
     * callback is defined in registerLauncherForImage.
     */
    private ActivityResultLauncher<Intent> mLauncher;
    View bgEmailBadge;
    /**
     * Binding of the current OTP dialog, replaced in showOtpLayout. The timer, the observers and
     * OTPTextWatcher all read it, so they assume a dialog has already been built.
     */
    UserOtpDialogBinding otpLayoutBinding;
    Dialog otpDialog;

    String userMobileNumber = "";
    /**
     * Address the OTP is sent to and verified against; set from the profile, and overwritten by
     * the email dialog just before an OTP request.
     */
    String userEmailId = "";
    /**
     * Token returned with each sent OTP and sent back together with the entered code.
     */
    String otpToken = "";
    /**
     * Side of the card being picked. openDocumentChooser sets it to "Front" or "Back", and the
     * result handlers compare it with "front" ignoring case to choose the front or back list and
     * label.
     */
    String cardSide = "front";
    CountDownTimer countDownTimer;

    /**
     * Set to true by populateUserDetails and populateData and never reset in this class;
     * populateData hides the status message only when all four are true.
     */
    boolean isMobileVerified = false;
    boolean isEmailVerified = false;
    boolean isPANVerified = false;
    boolean isAadharVerfied = false;

    /**
     * Order matters. The handler and view models must exist before onCreateView uses them, and the
     * result launcher is registered here because AndroidX requires registerForActivityResult to be
     * called while the fragment is being created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setmHandler();
        myAccountViewModel = new ViewModelProvider(this).get(MyAccountViewModel.class);
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        // context is already set in onAttach; this assigns the host activity to it again.
        context = getActivity();
        registerLauncherForImage();

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_update_kyc_docs, container, false);
        // Views are looked up before listeners and observers are attached, since both read the
        // view fields.
        setIdsToViews(view);
        setUpListeners();
        AttachListeners();

        ((HomeActivity)getActivity()).hideTopHeader();

        // One loader covers both requests. The profile observer never hides it; the KYC observer
        // hides it when its result arrives.
        showLoading();
        commonViewModel.getProfile(context,true);
        myAccountViewModel.getKyc(context);

        return  view;
    }

    /**
     * Each observer acts only on an event that is not yet consumed and then marks it consumed, so
     * a value re-delivered after the view is rebuilt is not handled twice. Most observers also
     * mark loading events consumed. All are bound to the view lifecycle, so they stop at
     * onDestroyView.
     */
    private void AttachListeners() {

        commonViewModel.getPlayerProfileLiveData().observe(getViewLifecycleOwner(), eventRes -> {
            if (!eventRes.isConsumed()) {
                if (!eventRes.isLoading()) {
                    if (eventRes.isSuccess()) {
                        // On success the profile fills the mobile and email rows and sets the
                        // verified flags that populateData also reads when deciding whether to
                        // hide the status message.
                        BasicProfile basicProfile = eventRes.getResult().getBasicProfile();
                        populateUserDetails(basicProfile);
                        commonViewModel.initRefreshServiceProfile(context);
                    } else {

                        // Toasts only while the host activity exists and is not finishing, the
                        // same guard the other observers use.
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            showShortToast(context, eventRes.getErrorMessage());
                        }
                    }
                }
                eventRes.setConsumed(true);
            }
        });

        // Result of submitting the OTP. Success swaps the dialog to its success layout and plays
        // the tick animation, which later closes the dialog. Failure restores the entry layout and
        // hides the processing view, so the user can correct the code and retry.
        commonViewModel.getOtpValidateResLiveData().observe(getViewLifecycleOwner(),event->{
            if (!event.isConsumed()) {
                if (!event.isLoading()) {
                    hideLoading();
                    if(event.isSuccess()){

                        // root is the entry layout inside the binding; it is hidden so that only
                        // the success layout shows.
                        otpLayoutBinding.root.setVisibility(View.GONE);
                        otpLayoutBinding.successLayout.setVisibility(View.VISIBLE);
                        successAnimation();
                    }else{
                        otpLayoutBinding.root.setVisibility(View.VISIBLE);
                        otpLayoutBinding.contentLayout.setVisibility(View.VISIBLE);
                        otpLayoutBinding.processingLayout.setVisibility(View.INVISIBLE);
                        otpLayoutBinding.successLayout.setVisibility(View.GONE);

                        if (getActivity() != null && !getActivity().isFinishing()) {
                            showShortToast(context, event.getErrorMessage());
                        }
                    }
                }
                event.setConsumed(true);
            }
        });

        // Handles sent-OTP results; only results whose getEnumStr is "email" are acted on. Unlike
        // the other observers, this one leaves loading events unconsumed. The failure branch also
        // reads getResult to find the OTP kind.
        commonViewModel.getOtpLiveData().observe(getViewLifecycleOwner(),eventRes->{
            if (!eventRes.isConsumed() && !eventRes.isLoading()) {
                hideLoading();
                if(eventRes.isSuccess()){
                    // The email and resend dialogs are closed, the new token is kept and the
                    // resend countdown restarts. A new OTP dialog is built only when none is
                    // showing; a resend from an open dialog keeps the existing one.
                    if(eventRes.getResult().getEnumStr().equalsIgnoreCase("email")){

                        if(emailDialog!=null && emailDialog.isShowing()){
                            Button submit_btn=emailDialog.findViewById(R.id.submit_btn);
                            enableView(submit_btn);
                            emailDialog.dismiss();

                        }

                        if(resentDialog!=null&&resentDialog.isShowing()){
                            resentDialog.dismiss();
                        }
                        if(otpDialog!=null){
                            if(otpDialog.isShowing()){
                                otpToken=eventRes.getResult().getOtpToken();
                                // The countdown starts before showOtpLayout builds
                                // otpLayoutBinding. This works because CountDownTimer.start posts
                                // its first tick to the main looper instead of calling it at once,
                                // so the binding exists by the time onTick runs.
                                initiateResendOtpTimer();
                            }
                            else{
                                otpToken=eventRes.getResult().getOtpToken();
                                initiateResendOtpTimer();
                                showOtpLayout("emailOtp");
                            }
                        }else{
                            otpToken=eventRes.getResult().getOtpToken();
                            initiateResendOtpTimer();
                            showOtpLayout("emailOtp");
                        }

                    }
                }else{
                    if(eventRes.getResult().getEnumStr().equalsIgnoreCase("email")){

                        // With the email dialog open, the server message is set as the field's
                        // error and the submit button is re-enabled; otherwise the message is
                        // toasted.
                        if(emailDialog!=null&&emailDialog.isShowing()){
                            Button submit_btn=emailDialog.findViewById(R.id.submit_btn);
                            EditText email_id_et=emailDialog.findViewById(R.id.email_id_et);
                            enableView(submit_btn);
                            email_id_et.setError(eventRes.getErrorMessage());
                        }
                        else{
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                showShortToast(context, eventRes.getErrorMessage());
                            }
                        }
                    }
                }

                eventRes.setConsumed(true);
            }
        });

        // Initial and refreshed KYC status: hides the loader and renders both the Aadhaar and PAN
        // rows through populateData.
        myAccountViewModel.getKycLiveData().observe(getViewLifecycleOwner(), eventRes -> {
            if (!eventRes.isConsumed()) {
                if (!eventRes.isLoading()) {
                    hideLoading();
                    if (eventRes.isSuccess()) {
                        KYCResponse result = eventRes.getResult();
                        populateData(result);

                        myAccountViewModel.initRefreshServiceKYC(context);
                    } else {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            showShortToast(context, eventRes.getErrorMessage());
                        }
                    }
                }
                eventRes.setConsumed(true);
            }
        });

        // Result of postKycData. Success closes the proof dialog and re-requests KYC only while
        // that dialog is still showing; failure toasts the error and leaves the dialog open.
        myAccountViewModel.getKycRespLiveData().observe(getViewLifecycleOwner(), eventRes -> {
            if (!eventRes.isConsumed()) {
                if (!eventRes.isLoading()) {
                    hideLoading();
                    if (eventRes.isSuccess()) {

                        if (panDialog != null && panDialog.isShowing()) {
                            panDialog.dismiss();
                            myAccountViewModel.getKyc(context);
                        }

                    } else {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            showShortToast(context, eventRes.getErrorMessage());
                        }
                    }
                }
                eventRes.setConsumed(true);
            }
        });

    }

    /**
     * Plays the tick GIF once inside the OTP dialog. When the single loop ends, it waits 3000 ms
     * on the background handler and then dismisses the OTP dialog, whose dismiss listener cancels
     * the countdown.
     */
    private void successAnimation() {
        Glide
                .with(context)
                .asGif()
                .load(context.getResources().getIdentifier("tick_success_square", "drawable", context.getPackageName()))
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // Returning false lets Glide handle the failure itself.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {

                        // A loop count of one makes onAnimationEnd fire after a single play.
                        resource.setLoopCount(1);

                        resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {

                            @Override
                            public void onAnimationEnd(Drawable drawable) {

                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        if (getActivity() != null && !getActivity().isFinishing()) {
                                            if (otpDialog != null)
                                                    otpDialog.dismiss();


                                        }

                                    }
                                }, 3000);
                            }
                        });
                        // Returning false lets Glide still set the GIF on the target view and
                        // start it.
                        return false;
                    }
                })
                .into(otpLayoutBinding.successGifContainer.successGif);
    }

    /**
     * Builds a fresh OTP dialog and binding on each call, replacing any earlier ones. otpType
     * chooses whether the subtitle shows the email address or a masked mobile number. The resend
     * link always requests an email OTP, whatever the type.
     */
    private void showOtpLayout(String otpType) {
        otpDialog = new Dialog(context, R.style.RummyDialogTheme_balance);
        otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        otpLayoutBinding = UserOtpDialogBinding.inflate(LayoutInflater.from(context));
        otpDialog.setContentView(otpLayoutBinding.getRoot());

        if (otpType.equalsIgnoreCase("emailOtp")) {
            otpLayoutBinding.subTv1.setText("email id ");
            otpLayoutBinding.subTv2.setText(userEmailId);
        } else {

            otpLayoutBinding.subTv1.setText("mobile number ");
            // Masking keeps the first four characters and everything from index 7 on: "1234567890"
            // becomes "1234xxx890". substring throws if the number has fewer than seven
            // characters, so the mobile path needs a number at least that long.
            String startString = userMobileNumber.substring(0, 4);
            String endString = userMobileNumber.substring(7);
            String mobNumber = startString + "xxx" + endString;
            otpLayoutBinding.subTv2.setText(" +91 " + mobNumber);
        }
        otpLayoutBinding.wdAmtProcessing.setText("Processing");
        otpLayoutBinding.wdHead.setText("Verify OTP");
        otpLayoutBinding.wdHead.setTypeface(null, Typeface.BOLD);

         Glide
                .with(this)
                .asGif()
                .load(context.getResources().getIdentifier("process_clr", "drawable", context.getPackageName()))
                .into(otpLayoutBinding.processingIv);


        // However the dialog closes, the countdown is cancelled so it stops writing to this
        // binding.
        otpDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                if (countDownTimer != null) countDownTimer.cancel();

            }
        });

        otpLayoutBinding.enterOptTv.setOnClickListener(v -> {
            validateOtp();
        });

        otpLayoutBinding.ivClose.setOnClickListener(v -> {
            if (countDownTimer != null) countDownTimer.cancel();
            otpDialog.dismiss();
        });


        // Every box gets a text watcher that moves focus forward or back. Boxes 2 to 6 also get a
        // key listener that jumps back on delete when the box is empty. The key listeners come
        // from the three-argument constructor and are separate objects from the watchers.
        otpLayoutBinding.otp1Et.addTextChangedListener(new OTPTextWatcher(otpLayoutBinding.otp1Et));
        otpLayoutBinding.otp2Et.addTextChangedListener(new OTPTextWatcher(otpLayoutBinding.otp2Et));
        otpLayoutBinding.otp2Et.setOnKeyListener(new OTPTextWatcher(otpLayoutBinding.otp2Et,otpLayoutBinding.otp3Et,otpLayoutBinding.otp1Et));
        otpLayoutBinding.otp3Et.addTextChangedListener(new OTPTextWatcher(otpLayoutBinding.otp3Et));
        otpLayoutBinding.otp3Et.setOnKeyListener(new OTPTextWatcher(otpLayoutBinding.otp3Et,otpLayoutBinding.otp4Et,otpLayoutBinding.otp2Et));
        otpLayoutBinding.otp4Et.addTextChangedListener(new OTPTextWatcher(otpLayoutBinding.otp4Et));
        otpLayoutBinding.otp4Et.setOnKeyListener(new OTPTextWatcher(otpLayoutBinding.otp4Et,otpLayoutBinding.otp5Et,otpLayoutBinding.otp3Et));
        otpLayoutBinding.otp5Et.addTextChangedListener(new OTPTextWatcher(otpLayoutBinding.otp5Et));
        otpLayoutBinding.otp5Et.setOnKeyListener(new OTPTextWatcher(otpLayoutBinding.otp5Et,otpLayoutBinding.otp6Et,otpLayoutBinding.otp4Et));
        otpLayoutBinding.otp6Et.addTextChangedListener(new OTPTextWatcher(otpLayoutBinding.otp6Et));
        otpLayoutBinding.otp6Et.setOnKeyListener(new OTPTextWatcher(otpLayoutBinding.otp6Et,null,otpLayoutBinding.otp5Et));

        // The link reads "Resend" only after the countdown finishes. During the countdown it shows
        // the seconds left, so taps then do nothing.
        otpLayoutBinding.resendTvRed.setOnClickListener(v -> {
            if (otpLayoutBinding.resendTvRed.getText().toString().equalsIgnoreCase("resend")) {
                commonViewModel.initOtp(context,"email", userEmailId);
            }
        });
        otpDialog.show();


    }

    /**
     * Requires all six boxes to be non-empty after trimming. The code is their concatenation in
     * box order: boxes holding 4, 8, 2, 9, 1, 3 give "482913".
     */
    private void validateOtp() {

        String otp1=otpLayoutBinding.otp1Et.getText().toString().trim();
        String otp2=otpLayoutBinding.otp2Et.getText().toString().trim();
        String otp3=otpLayoutBinding.otp3Et.getText().toString().trim();
        String otp4=otpLayoutBinding.otp4Et.getText().toString().trim();
        String otp5=otpLayoutBinding.otp5Et.getText().toString().trim();
        String otp6=otpLayoutBinding.otp6Et.getText().toString().trim();

        if(otp1.length()!=0 && otp2.length()!=0 && otp3.length()!=0 && otp4.length()!=0 && otp5.length()!=0 && otp6.length()!=0 ){
            String otpFinal=otp1+otp2+otp3+otp4+otp5+otp6;
            hideKeyboard(otpLayoutBinding.otp6Et);

            // Shows the processing view and waits 3000 ms before submitting. The delayed runnable
            // runs on the background handler thread, so the request is posted back to the main
            // looper before any view work.
            otpLayoutBinding.contentLayout.setVisibility(View.GONE);
            otpLayoutBinding.processingLayout.setVisibility(View.VISIBLE);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        if (otpDialog != null) {
                            // Verifies as email here, using the current address and the token from
                            // the last sent OTP.
                            new Handler(Looper.getMainLooper()).post(() -> updateEmailMobileOtpToServer("player_verify_email", userEmailId, otpFinal, otpToken));
                        }
                    }
                }
            }, 3000);
        }
        else {
            // An incomplete code only shows a toast; nothing is sent.
            if (getActivity() != null && !getActivity().isFinishing() && context!=null) {
                Toast.makeText(context, "Please Enter OTP", Toast.LENGTH_SHORT).show();

            }
        }



    }

    /**
     * Counts down 30 seconds in one-second ticks. The label shows whole seconds by integer
     * division, so 14999 ms left shows "14 seconds". On finish the label becomes "Resend", which
     * makes the resend link active again.
     */
    private void initiateResendOtpTimer() {
        countDownTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                otpLayoutBinding.resendTv.setVisibility(View.VISIBLE);
                otpLayoutBinding.resendTv1.setVisibility(View.VISIBLE);
                otpLayoutBinding.resendTvRed.setText(millisUntilFinished / 1000 + " seconds");
            }

            @Override
            public void onFinish() {
                otpLayoutBinding.resendTv.setVisibility(View.INVISIBLE);
                otpLayoutBinding.resendTv1.setVisibility(View.GONE);
                otpLayoutBinding.resendTvRed.setText("Resend");
            }
        }.start();
    }

    /**
     * Renders the mobile and email rows from the profile. Each row's value branch is taken when
     * RummyUtils.isStringEmpty returns true for that value, and inside it the verified flag
     * chooses the green Verified badge or the orange Pending one.
     */
    private void populateUserDetails(BasicProfile basicProfile) {
        if (RummyUtils.isStringEmpty(basicProfile.getMobileDetails().mobileNumber)) {

            mobile_numb_tv.setText(basicProfile.getMobileDetails().mobileNumber);

            if (basicProfile.getMobileDetails().isMobileVerified) {
                // Only this path sets isMobileVerified, which populateData needs before it can
                // hide the status message.
                isMobileVerified=true;
                mob_state_layout.setVisibility(View.VISIBLE);

                int id = context.getResources().getIdentifier("ic_kyc_verified", "drawable", context.getPackageName());

                mob_state_layout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.curve_edges_less_corner_green_kyc));
                mob_state_icon.setImageDrawable(ContextCompat.getDrawable(getContext(), id));
                mob_state_text.setText("Verified");
                mob_state_text.setTextColor(ContextCompat.getColor(getContext(), R.color.toggle_green));
            }
            else {
                mob_state_layout.setVisibility(View.VISIBLE);
                int id = context.getResources().getIdentifier("ic_kyc_in_process", "drawable", context.getPackageName());
                mob_state_layout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.curve_edges_less_corner_inprocess_orange_bg));
                mob_state_icon.setImageDrawable(ContextCompat.getDrawable(getContext(), id));
                mob_state_text.setText("Pending");
                mob_state_text.setTextColor(ContextCompat.getColor(getContext(), R.color.pending_txt));
            }

        } else {
            mobile_numb_tv.setText("Mobile Number Not Found");
            mob_state_layout.setVisibility(View.GONE);

        }

        if (RummyUtils.isStringEmpty(basicProfile.getEmailDetails().email)) {
            // userEmailId is updated only when this branch shows an address; later OTP requests
            // and the resend dialog use it.
            userEmailId = basicProfile.getEmailDetails().email;
            email_tv.setText(userEmailId);

            if (basicProfile.getEmailDetails().isEmailVerified) {

                isEmailVerified=true;

                email_status_layout.setVisibility(View.VISIBLE);
                email_verification_desc.setVisibility(View.GONE);

                bgEmailBadge.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.curve_edges_less_corner_green_kyc));
                int id = context.getResources().getIdentifier("ic_kyc_verified", "drawable", context.getPackageName());
                email_status_icon.setImageDrawable(ContextCompat.getDrawable(getContext(), id));

                email_status_tv.setText("Verified");
                email_status_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.toggle_green));

                // Styled as "Update" but hidden once verified, together with the warning and the
                // edit link, so a verified email offers no action.
                update_email_btn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.grey_oval_bg));
                update_email_btn.setTextColor(context.getResources().getColor(R.color.black));
                update_email_btn.setText("Update");
                update_email_btn.setVisibility(View.GONE);
                email_warning.setVisibility(View.GONE);
                edit_email.setVisibility(View.GONE);


            } else {
                email_verification_desc.setVisibility(View.GONE);
                email_status_layout.setVisibility(View.VISIBLE);
                bgEmailBadge.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.curve_edges_less_corner_inprocess_orange_bg));

                int id = context.getResources().getIdentifier("ic_kyc_in_process", "drawable", context.getPackageName());
                email_status_icon.setImageDrawable(ContextCompat.getDrawable(getContext(), id));
                email_status_tv.setText("Pending");
                email_status_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.pending_txt));

                update_email_btn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.grey_oval_bg));
                update_email_btn.setTextColor(context.getResources().getColor(R.color.black));
                // The "Resend" label makes onClick open the verification-sent dialog instead of
                // the entry dialog, while the visible edit link still opens the entry dialog.
                update_email_btn.setText("Resend");

                update_email_btn.setVisibility(View.VISIBLE);
                email_warning.setVisibility(View.VISIBLE);
                edit_email.setVisibility(View.VISIBLE);
            }

        } else {
            // No email: the badge stays hidden and the green "Update" button opens the entry
            // dialog.
            email_tv.setText("Enter your Email ID");
            email_verification_desc.setVisibility(View.VISIBLE);
            email_status_layout.setVisibility(View.GONE);
            bgEmailBadge.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.curve_edges_less_corner_inprocess_orange_bg));
            int id = context.getResources().getIdentifier("ic_kyc_in_process", "drawable", context.getPackageName());
            email_status_icon.setImageDrawable(ContextCompat.getDrawable(getContext(), id));
            email_status_tv.setText("Not Verified");
            email_status_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.pending_txt));
            update_email_btn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_green_round_background));
            update_email_btn.setTextColor(context.getResources().getColor(R.color.white));
            update_email_btn.setText("Update");

            update_email_btn.setVisibility(View.VISIBLE);
            email_warning.setVisibility(View.GONE);
            edit_email.setVisibility(View.GONE);

        }

        // Forces the badge views to redraw after their backgrounds change.
        bgEmailBadge.invalidate();
        email_status_layout.invalidate();
    }

    /**
     * Renders the Aadhaar and PAN rows from the KYC response. Each status is matched against
     * "Verified", "Pending" and "Rejected" ignoring case; any other value shows the empty row with
     * an "Add" button. A pending status on either card selects the in-process message; otherwise
     * the rejected message is used.
     */
    private void populateData(KYCResponse result) {

        isKYCInProcessStatus = false;
        // The heading depends only on the overall status being "Not Verified", ignoring case.
        if(result.getKyc_status().equalsIgnoreCase("Not Verified"))
            kyc_head.setText("KYC Verification Required");
        else kyc_head.setText("KYC Verification");

        if(result.getAadhaar_details().aadhaar_status.equalsIgnoreCase("Verified")){

            // isKYCVerified is set only from the Aadhaar status; a verified PAN does not set it.
            isKYCVerified = true;
            isAadharVerfied = true;
            aadhaarStatusLayout.setVisibility(View.VISIBLE);
            aadhaarStatusLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.curve_edges_less_corner_green_kyc));
            int id = context.getResources().getIdentifier("ic_kyc_verified", "drawable", getActivity().getPackageName());
            aadhaarStatIv.setImageDrawable(ContextCompat.getDrawable(getContext(), id));
            aadhaarStatTv.setText("Verified");
            aadhaarStatTv.setTextColor(ContextCompat.getColor(getContext(), R.color.toggle_green));

            aadhaarUploadBtn.setVisibility(View.GONE);
            aadhaarTv.setVisibility(View.VISIBLE);
            aadhaarTv.setText(result.getAadhaar_details().aadhaar_number);

        }
        else if(result.getAadhaar_details().aadhaar_status.equalsIgnoreCase("Pending")){

            // isKYCInProcessStatus is reset at the start of populateData, so each response sets
            // it afresh.
            isKYCInProcessStatus=true;
            aadhaarStatusLayout.setVisibility(View.VISIBLE);
            aadhaarStatusLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.curve_edges_less_corner_inprocess_orange_bg));
            int id = context.getResources().getIdentifier("ic_kyc_in_process", "drawable", context.getPackageName());
            aadhaarStatIv.setImageDrawable(ContextCompat.getDrawable(getContext(), id));
            aadhaarStatTv.setText("In Process");
            aadhaarStatTv.setTextColor(ContextCompat.getColor(getContext(), R.color.pending_txt));

            aadhaarUploadBtn.setVisibility(View.GONE);
            aadhaarTv.setVisibility(View.VISIBLE);
            aadhaarTv.setText(result.getAadhaar_details().aadhaar_number);


        }
        else if(result.getAadhaar_details().aadhaar_status.equalsIgnoreCase("Rejected")) {

            aadhaarStatusLayout.setVisibility(View.VISIBLE);
            aadhaarStatusLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.curve_edges_less_corner_red_bg));
            int id = context.getResources().getIdentifier("ic_kyc_rejected", "drawable", context.getPackageName());
            aadhaarStatIv.setImageDrawable(ContextCompat.getDrawable(getContext(), id));
            aadhaarStatTv.setText("Rejected");
            aadhaarStatTv.setTextColor(ContextCompat.getColor(getContext(), R.color.rejected_txt));

            // A rejected card shows the placeholder text and the "Add" button again, so the user
            // can resubmit through onClick.
            aadhaarUploadBtn.setText("Add");
            aadhaarUploadBtn.setVisibility(View.VISIBLE);
            aadhaarTv.setVisibility(View.VISIBLE);
            aadhaarTv.setText("Enter Aadhaar Card Number");

        }
        else{

            aadhaarStatusLayout.setVisibility(View.GONE);
            aadhaarUploadBtn.setText("Add");
            aadhaarUploadBtn.setVisibility(View.VISIBLE);
            aadhaarTv.setVisibility(View.VISIBLE);
            aadhaarTv.setText("Enter Aadhaar Card Number");

        }

        if (result.getPan_details().pan_status.equalsIgnoreCase("Verified")){

            isPANVerified = true;

            pan_status_layout.setVisibility(View.VISIBLE);
            pan_status_layout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.curve_edges_less_corner_green_kyc));
            int id = context.getResources().getIdentifier("ic_kyc_verified", "drawable", context.getPackageName());
            pan_status_icon.setImageDrawable(ContextCompat.getDrawable(getContext(), id));
            pan_status_text.setText("Verified");
            pan_status_text.setTextColor(ContextCompat.getColor(getContext(), R.color.toggle_green));

            upload_pan_btn.setVisibility(View.GONE);
            pan_tv.setVisibility(View.VISIBLE);
            pan_tv.setText(result.getPan_details().pan_number);

        }
        else if(result.getPan_details().pan_status.equalsIgnoreCase("Pending")){

            isKYCInProcessStatus=true;

            pan_status_layout.setVisibility(View.VISIBLE);
            pan_status_layout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.curve_edges_less_corner_inprocess_orange_bg));
            int id = context.getResources().getIdentifier("ic_kyc_in_process", "drawable", context.getPackageName());
            pan_status_icon.setImageDrawable(ContextCompat.getDrawable(getContext(), id));
            pan_status_text.setText("In Process");
            pan_status_text.setTextColor(ContextCompat.getColor(getContext(), R.color.pending_txt));

            upload_pan_btn.setVisibility(View.GONE);
            pan_tv.setVisibility(View.VISIBLE);
            pan_tv.setText(result.getPan_details().pan_number);

        }
        else if(result.getPan_details().pan_status.equalsIgnoreCase("Rejected")){

            pan_status_layout.setVisibility(View.VISIBLE);
            pan_status_layout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.curve_edges_less_corner_red_bg));
            int id = context.getResources().getIdentifier("ic_kyc_rejected", "drawable", context.getPackageName());
            pan_status_icon.setImageDrawable(ContextCompat.getDrawable(getContext(), id));
            pan_status_text.setText("Rejected");
            pan_status_text.setTextColor(ContextCompat.getColor(getContext(), R.color.rejected_txt));

            upload_pan_btn.setText("Add");
            upload_pan_btn.setVisibility(View.VISIBLE);
            pan_tv.setVisibility(View.VISIBLE);
            pan_tv.setText("Enter PAN Card Number");

        }
        else {

            pan_status_layout.setVisibility(View.GONE);
            upload_pan_btn.setText("Add");
            upload_pan_btn.setVisibility(View.VISIBLE);
            pan_tv.setVisibility(View.VISIBLE);
            pan_tv.setText("Enter PAN Card Number");

        }

        if(isKYCInProcessStatus){
            kycProcessStatusText.setText(context.getResources().getString(R.string.kyc_process_text));

        }
        else {

            kycProcessStatusText.setText(context.getResources().getString(R.string.kyc_rejected_text));

        }
        // The mobile and email flags come from the profile response. If the KYC response arrives
        // first, they are still false here and the message stays visible until a later getKyc,
        // such as the one in onResume, runs this again. Nothing here makes the message visible
        // once it has been hidden.
        if (isAadharVerfied && isEmailVerified && isPANVerified && isMobileVerified) {

            kycProcessStatusText.setVisibility(View.GONE);
        }
    }

    /**
     * The email button's action follows the label set by populateUserDetails: "Update" opens the
     * entry dialog, and any other label ("Resend") opens the verification-sent dialog.
     */
    @Override
    public void onClick(View v) {


        if (v == update_email_btn) {

            if (update_email_btn.getText().toString().equalsIgnoreCase("update")) {
                showEmailUpdateDialog();
            } else {

                showVerificationSentDialog();
            }
        }
        else if (v == upload_pan_btn) {
            // Starting a PAN or Aadhaar upload drops earlier picks, so the tags and file lists
            // start empty and stay aligned by index for createMapforUpdate.
            imageTags.clear();
            uploadFilesArray = new ArrayList<>();
            uploadFilesArrayBack = new ArrayList<>();

            showKycUpdateDialog("PAN");

        }
        else if (v == aadhaarUploadBtn) {
            imageTags.clear();
            uploadFilesArray = new ArrayList<>();
            uploadFilesArrayBack = new ArrayList<>();

            showKycUpdateDialog("Aadhaar");
        }
        else if (v == edit_email) {

            showEmailUpdateDialog();
        }

    }

    private void setIdsToViews(View v) {

        mob_state_layout = v.findViewById(R.id.mob_state_layout);
        mob_state_icon = v.findViewById(R.id.mob_state_icon);
        mob_state_text = v.findViewById(R.id.mob_state_text);
        mobile_numb_tv = v.findViewById(R.id.mobile_numb_tv);

        upload_pan_btn = v.findViewById(R.id.upload_pan_btn);
        aadhaarUploadBtn = v.findViewById(R.id.aadhaarUploadBtn);
        pan_tv = v.findViewById(R.id.pan_tv);
        pan_status_layout = v.findViewById(R.id.pan_status_layout);
        kyc_head = v.findViewById(R.id.kyc_head);
        aadhaarTv = v.findViewById(R.id.aadhaarTv);
        aadhaarStatTv = v.findViewById(R.id.aadhaarStatTv);
        aadhaarStatIv = v.findViewById(R.id.aadhaarStatIv);
        aadhaarStatusLayout = v.findViewById(R.id.aadhaarStatusLayout);

        pan_status_icon = v.findViewById(R.id.pan_status_icon);
        pan_status_text = v.findViewById(R.id.pan_status_text);
        update_email_btn = v.findViewById(R.id.update_email_btn);
        email_status_layout = v.findViewById(R.id.email_status_layout);
        pan_block_layout = v.findViewById(R.id.pan_block_layout);
        email_status_icon = v.findViewById(R.id.email_status_icon);
        email_status_tv = v.findViewById(R.id.email_status_tv);
        edit_email = v.findViewById(R.id.edit_email);
        email_tv = v.findViewById(R.id.email_tv);

        email_verification_desc = v.findViewById(R.id.email_verification_desc);
        email_warning = v.findViewById(R.id.email_warning);
        bgEmailBadge = v.findViewById(R.id.bgEmailBadge);
        kycProcessStatusText = v.findViewById(R.id.kyc_process_text);


    }

    /**
     * Only these four views go through onClick; each dialog sets its own listeners.
     */
    private void setUpListeners() {
        upload_pan_btn.setOnClickListener(this);
        update_email_btn.setOnClickListener(this);
        edit_email.setOnClickListener(this);
        aadhaarUploadBtn.setOnClickListener(this);
    }

    /**
     * Builds a new email entry dialog, prefilled with userEmailId when RummyUtils.isStringEmpty
     * returns true for it. A valid submit requests an email OTP, and the OTP observer then closes
     * this dialog and opens the OTP dialog.
     */
    private void showEmailUpdateDialog() {
        emailDialog = new Dialog(context, R.style.RummyDialogTheme_balance);
        emailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        emailDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        emailDialog.setContentView(R.layout.dialog_update_email_bottom_layout);

        EditText email_id_et = emailDialog.findViewById(R.id.email_id_et);
        TextView error_tv = emailDialog.findViewById(R.id.error_tv);
        LinearLayout error_layout = emailDialog.findViewById(R.id.error_layout);
        LinearLayout emailEtLayout = emailDialog.findViewById(R.id.email_et_layout);
        Button submit_btn = emailDialog.findViewById(R.id.submit_btn);
        ProgressBar progressBar = emailDialog.findViewById(R.id.progress);

        ImageView closeIv=emailDialog.findViewById(R.id.iv_close);

        if (RummyUtils.isStringEmpty(userEmailId)){
            email_id_et.setText(userEmailId);
            email_id_et.setSelected(true);
        }

        email_id_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Clearing the field hides any error shown for it.
                if (s.equals(null) || s.length() == 0) {

                    hideView(error_layout);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in order and only the first failure is shown: blank, an invalid
                // format by RummyUtils.isValidEmail, or the same address as the one shown in
                // email_tv, ignoring case.
                boolean isError = false;

                if (email_id_et.getText().toString().trim().equalsIgnoreCase("")) {
                    error_tv.setText("* Required");
                    showView(error_layout);
                    isError = true;
                } else if (!RummyUtils.isValidEmail(email_id_et.getText().toString())) {
                    error_tv.setText("* Invalid Email");
                    showView(error_layout);
                    isError = true;
                } else if (email_tv.getText().toString().equalsIgnoreCase(email_id_et.getText().toString().trim())) {
                    error_tv.setText("* Same email");
                    showView(error_layout);
                    isError = true;

                }

                if (!isError) {
                    hideView(error_layout);
                    // The button stays disabled until the OTP observer re-enables it, which it
                    // does on success and on failure while this dialog is still showing.
                    disableView(submit_btn);
                    showLoading();
                    // Stored before the request, so the OTP dialog subtitle, a resend and the
                    // final verification all use the new address.
                    userEmailId = email_id_et.getText().toString();
                    commonViewModel.initOtp(context,"email",userEmailId);
                }

            }
        });

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                emailDialog.dismiss();
            }
        });

        emailDialog.show();
    }

    /**
     * Builds the verification request. name chooses the platform method: "player_verify_email", or
     * "player_verify_mobile" for any other value. The value goes into the email parameter in both
     * cases, along with the OTP and its token, and the answer arrives through
     * getOtpValidateResLiveData.
     */
    private void updateEmailMobileOtpToServer(String name, String emailMobile, String otp,String otpToken) {

        PlatformRequestBase platformRequestBase;
        if (name.equalsIgnoreCase("player_verify_email"))
            platformRequestBase = new PlatformRequestBase("player_verify_email");
        else
            platformRequestBase = new PlatformRequestBase("player_verify_mobile");

        BaseParams params = new BaseParams();

        params.setEmail(emailMobile);
        params.setOtp(otp);
        params.setOtp_token(otpToken);
        platformRequestBase.setParams(params);

        showLoading();
        commonViewModel.submitEmailMobileOtp(context,platformRequestBase);
    }

    /**
     * Sets imageSelectTag before opening the proof dialog, so files picked in that dialog are
     * tagged for PAN or Aadhaar. Any type other than "pan" (ignoring case) is treated as Aadhaar.
     */
    private void showKycUpdateDialog(String popupType) {

        if(popupType.equalsIgnoreCase("pan")) {

            imageSelectTag = PAN_IMAGE;
            showProofUpdateDialog("pan");

        }
        else{

            imageSelectTag = AADHAAR_IMAGE;

            showProofUpdateDialog("Aadhaar");
        }
    }

    /**
     * A chooser with PAN and Aadhaar radio buttons kept mutually exclusive by hand; the heading
     * and subheading texts forward taps to their buttons. PAN starts selected through
     * imageSelectTag, and Continue opens the proof dialog for the chosen tag and closes this one.
     */
    private void showKycUpdateDialogOld() {
        kycDialog = new Dialog(context, R.style.RummyDialogTheme_balance);
        kycDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        kycDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        ChooseKycDialogBinding binding = ChooseKycDialogBinding.inflate(LayoutInflater.from(requireActivity()));
        kycDialog.setContentView(binding.getRoot());

        imageSelectTag = PAN_IMAGE;

        binding.rbPan.setOnClickListener(click -> {
            binding.rbPan.setChecked(true);
            binding.rbAadhaar.setChecked(false);
            imageSelectTag = PAN_IMAGE;
        });

        binding.rbAadhaar.setOnClickListener(click -> {
            binding.rbAadhaar.setChecked(true);
            binding.rbPan.setChecked(false);
            imageSelectTag = AADHAAR_IMAGE;
        });

        binding.rbHeadTv.setOnClickListener(v -> {
            binding.rbPan.performClick();
        });

        binding.rbSubHeadTv.setOnClickListener(v -> {
            binding.rbPan.performClick();
        });

        binding.rbAadhaarHeadTv.setOnClickListener(v -> {
            binding.rbAadhaar.performClick();
        });

        binding.rbAadhaarSubHeadTv.setOnClickListener(v -> {
            binding.rbAadhaar.performClick();
        });

        binding.contButton.setOnClickListener(view -> {

            if (imageSelectTag.equalsIgnoreCase(PAN_IMAGE))
                showProofUpdateDialog("pan");
            else
                showProofUpdateDialog("Aadhaar");
            kycDialog.dismiss();

        });

        binding.ivClose.setOnClickListener(view -> kycDialog.dismiss());

        kycDialog.show();

    }

    /**
     * One layout serves both cards. PAN shows the PAN field and a single image row; Aadhaar shows
     * the Aadhaar field plus a back-image row. Each call replaces panDialog with a new dialog, and
     * later pick results write into whichever dialog panDialog then holds.
     */
    private void showProofUpdateDialog(String popupType) {
        panDialog = new Dialog(context, R.style.RummyDialogTheme_balance);
        panDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        panDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        DialogUpdatePancardBottomLayoutBinding binding = DialogUpdatePancardBottomLayoutBinding.inflate(LayoutInflater.from(requireActivity()));

        panDialog.setContentView(binding.getRoot());


        if (popupType.equalsIgnoreCase("pan")) {
            binding.panEtLayout.setVisibility(View.VISIBLE);
            binding.aadhaarEtLayout.setVisibility(View.GONE);
            binding.headTv.setText("PAN Card");
            binding.subHeadTv.setText("Enter PAN Card details and get Instant Withdrawals.");
            binding.uploadTypeTv.setText("Pan Card Image");
            binding.footerTv.setText("* Full Name on PAN Card and Bank Account must match");
            binding.aadhaarBackLayout.setVisibility(View.GONE);


        } else {
            binding.panEtLayout.setVisibility(View.GONE);
            binding.aadhaarEtLayout.setVisibility(View.VISIBLE);
            binding.headTv.setText("Aadhaar Card");
            binding.subHeadTv.setText("Enter Aadhaar Card details and get Instant withdrawals.");
            binding.uploadTypeTv.setText("Aadhaar Card (Front)");
            binding.footerTv.setText("* Full Name on Aadhaar card and Bank Account must match");
            binding.aadhaarBackLayout.setVisibility(View.VISIBLE);

        }

        // The browse buttons pass the side being picked; openDocumentChooser stores it in cardSide
        // for the result handlers.
        binding.btnBrowse.setOnClickListener(view -> openDocumentChooser(popupType, "Front"));
        binding.btnBrowseAadhaar.setOnClickListener(view -> openDocumentChooser(popupType, "Back"));
        binding.submitBtn.setOnClickListener(view -> {
            if (popupType.equalsIgnoreCase("pan")) {
                validateForm(binding);
            } else {
                validateAadhaarForm(binding);
            }
        });

        // Deleting the front image clears all tags only when a PAN tag is present, and always
        // resets the front list, so the validators then report a missing upload.
        binding.delImg1.setOnClickListener(v -> {

            if(imageTags.contains(PAN_IMAGE))
                imageTags.clear();
            uploadFilesArray = new ArrayList<>();
            binding.selectedImgLayout1.setVisibility(View.GONE);
        });

        // Deleting the back image resets only the back list; the tags stay, so validateAadhaarForm
        // reports the missing back image.
        binding.delImg2.setOnClickListener(v -> {

            uploadFilesArrayBack = new ArrayList<>();
            binding.selectedImgLayout2.setVisibility(View.GONE);
        });

        binding.ivClose.setOnClickListener(view -> panDialog.dismiss());

        panDialog.show();

    }


    /**
     * Prepares a date-of-birth picker that starts on today and cannot go past it. A picked date is
     * kept, formatted as day, short month and year, only if RummyUtils.getDiffYears gives 18 or
     * more; otherwise the field is cleared and a toast is shown. The dialog is built but not shown
     * here.
     */
    private void setDateTimeField(DialogUpdatePancardBottomLayoutBinding binding) {
        Calendar newCalendar = Calendar.getInstance();
        dobDatePickerDialog = new DatePickerDialog(context, (view, year, monthOfYear, dayOfMonth) -> {
            Calendar currentDate = Calendar.getInstance();
            currentDate.set(year, monthOfYear, dayOfMonth);
            int age = RummyUtils.getDiffYears(currentDate.getTime(), new Date());
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
            if (age >= 18) {
                binding.etDob.setText(dateFormat.format(currentDate.getTime()));

            } else {
                binding.etDob.setText("");
                if (getActivity() != null && !getActivity().isFinishing()) {
                    Toast.makeText(context, "User should be of 18 years or above", Toast.LENGTH_SHORT).show();
                }

            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        dobDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
    }

    /**
     * Confirmation dialog for an unverified address. The address is shown read-only, and submit
     * requests a new email OTP for userEmailId; the OTP observer closes this dialog once the OTP
     * is sent.
     */
    private void showVerificationSentDialog() {

        resentDialog = new Dialog(context, R.style.RummyDialogTheme_balance);
        resentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        resentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        DialogVerificationSentBottomLayoutBinding binding = DialogVerificationSentBottomLayoutBinding.inflate(LayoutInflater.from(requireActivity()));
        resentDialog.setContentView(binding.getRoot());

        binding.submitBtn.setOnClickListener(view -> {
            showLoading();
            commonViewModel.initOtp(context,"email",userEmailId);

        });

        binding.emailIdEt.setText(email_tv.getText().toString());
        binding.emailIdEt.setEnabled(false);
        binding.ivClose.setOnClickListener(view -> resentDialog.dismiss());

        resentDialog.show();
    }

    /**
     * cardSide is recorded first, so the pick result that arrives later knows whether it is the
     * front or the back image. The sheet fills the screen with its content at the bottom, and its
     * title and sample image depend on the card type and side. Exceptions while building it are
     * only printed.
     */
    protected void openDocumentChooser(String popupType, String side) {

        cardSide = side;
        try {
            DialogUpdatePickPancardImageBottomLayoutBinding binding = DialogUpdatePickPancardImageBottomLayoutBinding.inflate(LayoutInflater.from(context));
            mBottomSheetDialog = new Dialog(context, R.style.RummyDialogTheme_balance);

            mBottomSheetDialog.setContentView(binding.getRoot());

            mBottomSheetDialog.setCancelable(true);

            mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

            mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
            mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            mBottomSheetDialog.show();

            if (popupType.equalsIgnoreCase("pan")) {
                binding.headerTv.setText("Upload PAN Proof");
                binding.specTv.setText("Full Name, PAN, Signature and Photo is clearly visible.");
                int id = context.getResources().getIdentifier("ic_dummy_pan", "drawable", context.getPackageName());
                binding.typeIv.setImageDrawable(context.getResources().getDrawable(id));
            } else {

                if (side.equalsIgnoreCase("front"))
                    binding.headerTv.setText("Upload Aadhaar Front Copy");
                else
                    binding.headerTv.setText("Upload Aadhaar Back Copy");

                binding.specTv.setText("Full Name, Aadhaar and Photo is clearly visible.");
                int id = context.getResources().getIdentifier("ic_dummy_aadhaar", "drawable", context.getPackageName());
                binding.typeIv.setImageDrawable(context.getResources().getDrawable(id));
            }

            binding.btCamera.setOnClickListener(click -> performCameraOpenAction());

            binding.btGallary.setOnClickListener(click -> performGalleryOpenAction());

            binding.ivClose.setOnClickListener(click -> {
                if(mBottomSheetDialog != null && mBottomSheetDialog.isShowing())
                    mBottomSheetDialog.dismiss();
                // Cleared so the dismiss checks in the pick actions skip it.
                mBottomSheetDialog = null;
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void performGalleryOpenAction() {
        performGalleryOptionAfterPermission();
    }

    /**
     * Closes the chooser sheet and starts ImagePicker in gallery mode with cropping; the result
     * goes to the callback in registerLauncherForImage. mActivity is set in onAttach, so nothing
     * happens while the fragment is detached. On an exception the error is logged and the launcher
     * is registered again.
     */
    private void performGalleryOptionAfterPermission() {
        if (mBottomSheetDialog != null && mBottomSheetDialog.isShowing())
            mBottomSheetDialog.dismiss();

        if (mActivity != null) {
            try {
                mLauncher.launch(ImagePicker.with(mActivity)
                        .crop()
                        .galleryOnly()
                        .createIntent());
            } catch (Exception e) {
                Log.e(TAG, e.toString());
                registerLauncherForImage();
            }
        }
    }

    /**
     * Same as the gallery path but camera-only with cropping. onRequestPermissionsResult also runs
     * it again once the camera permission is granted.
     */
    private void performCameraOpenAction() {
        if (mBottomSheetDialog != null && mBottomSheetDialog.isShowing())
            mBottomSheetDialog.dismiss();

        if (mActivity != null) {
            try {
                mLauncher.launch(ImagePicker.with(mActivity)
                        // to crop image
                        .crop()
                        // to use camera only
                        .cameraOnly()
                        // to create intent
                        .createIntent());
            } catch (Exception e) {
                Log.e(TAG, e.toString());
                registerLauncherForImage();
            }
        }
    }

    /**
     * Returns true only when both storage permissions are held. Otherwise it starts a permission
     * request (while the fragment is added) and returns false, and onRequestPermissionsResult
     * reruns the gallery action once the user answers.
     */
    private boolean isStoragePermissionAllowed() {
        boolean isAllowed = false;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            isAllowed = true;
        } else {
            if (isAdded())
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_REQUEST_CODE);
        }
        return isAllowed;
    }

    /**
     * Returns true only when the camera permission is held; otherwise it requests it while added
     * and returns false, and the camera action is rerun from onRequestPermissionsResult.
     */
    private boolean isCameraPermissionAllowed() {
        boolean isAllowed = false;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            isAllowed = true;
        } else {
            if (isAdded())
                requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);
        }
        return isAllowed;
    }

    /**
     * The action for each code runs again only when no entry in grantResults is denied; an empty
     * array also leaves the flag true.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @androidx.annotation.NonNull String[] permissions, @androidx.annotation.NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == STORAGE_REQUEST_CODE) {
            boolean permissionGranted = true;
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    permissionGranted = false;
                }
            }
            if (permissionGranted) {
                performGalleryOptionAfterPermission();
            }
        }
        if (requestCode == CAMERA_REQUEST_CODE) {
            boolean permissionGranted = true;
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    permissionGranted = false;
                }
            }
            if (permissionGranted) {
                performCameraOpenAction();
            }
        }
    }

    /**
     * Returns true when no rationale should be shown. For "Gallery", both storage permissions must
     * have no rationale; for any other type, the camera permission alone decides. Below API 23 it
     * returns true.
     */
    private Boolean checkUserRequestedDontAskAgain(String type) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Boolean isPermissionWrite = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Boolean isPermissionRead = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            Boolean isPermissionCamera = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
            if (type.equals("Gallery")) return !isPermissionWrite && !isPermissionRead;
            return !isPermissionCamera;
        }
        return true;

    }

    /**
     * Checks run in order and the first failure is reported on the Aadhaar field: exactly 12
     * characters, no special characters per RummyUtils.checkSpecialCharacters, an Aadhaar tag in
     * imageTags, a front pick and a back pick. Only when error_count is still 0 does it show the
     * loader and send the number with an empty PAN.
     */
    private void validateAadhaarForm(DialogUpdatePancardBottomLayoutBinding binding) {

        int error_count = 0;
        if (!RummyUtils.isEditTextEmpty(binding.etAadhaar)) {
            if (binding.etAadhaar.getText().toString().length() != 12) {
                error_count++;
                binding.etAadhaar.setError("Aadhaar should be of 12 digits only");
            } else if (RummyUtils.checkSpecialCharacters(binding.etAadhaar.getText().toString())) {
                error_count++;
                binding.etAadhaar.setError("Cannot contain special characters");
            }
            else if (!imageTags.contains(AADHAAR_IMAGE)) {
                error_count++;
                binding.etAadhaar.setError("Please upload an image/pdf for Aadhaar Card");
            } else if (uploadFilesArray.size() == 0) {

                error_count++;
                binding.etAadhaar.setError("Please upload Aadhaar Card front image/pdf");
            } else if (uploadFilesArrayBack.size() == 0) {

                error_count++;
                binding.etAadhaar.setError("Please upload Aadhaar Card back image/pdf");
            } else {
                binding.etAadhaar.setError(null);
            }
        } else {
            error_count++;
            binding.etAadhaar.setError("Please enter Aadhaar Card number");
        }

        // A tagged image with an empty number is counted again; error_count is only compared with
        // 0, so a double count changes nothing.
        if (imageTags.contains(AADHAAR_IMAGE) && binding.etAadhaar.getText().toString().isEmpty()) {

            error_count++;
            binding.etAadhaar.setError("Please enter Aadhaar Card number");
        }


        if (error_count == 0) {
            showLoading();
            // "Select" with position 1 leaves id_proof_type out of the request built in
            // createMapforUpdate.
            createMapforUpdate("", binding.etAadhaar.getText().toString().trim(), "Select", 1);
        }

    }

    /**
     * Same pattern for PAN: exactly 10 characters, no special characters, RummyUtils.isPANValid,
     * then a PAN tag in imageTags. The back list is not checked for PAN.
     */
    private void validateForm(DialogUpdatePancardBottomLayoutBinding binding) {

        int error_count = 0;
        if (!RummyUtils.isEditTextEmpty(binding.etPan)) {
            if (binding.etPan.getText().toString().length() != 10) {
                error_count++;
                binding.etPan.setError("PAN should be of 10 digits only");
            } else if (RummyUtils.checkSpecialCharacters(binding.etPan.getText().toString())) {
                error_count++;
                binding.etPan.setError("Cannot contain special characters");
            } else if (!RummyUtils.isPANValid(binding.etPan.getText().toString())) {
                error_count++;
                binding.etPan.setError("Please enter a valid PAN");
            } else if (!imageTags.contains(PAN_IMAGE)) {
                error_count++;
                binding.etPan.setError("Please upload an image/pdf for PAN Card");
            } else {
                binding.etPan.setError(null);
            }
        } else {
            error_count++;
            binding.etPan.setError("Please enter Pan Card number");
        }

        if (imageTags.contains(PAN_IMAGE) && binding.etPan.getText().toString().isEmpty()) {

            error_count++;
            binding.etPan.setError("Please enter Pan Card number");
        }


        if (error_count == 0) {
            showLoading();
            // Sends the trimmed PAN with an empty Aadhaar number, so only the PAN branch of
            // createMapforUpdate adds anything.
            createMapforUpdate(binding.etPan.getText().toString().trim(), "", "Select", 1);
        }
    }

    /**
     * Runs on AsyncTask's background executor and builds three maps for postKycData: text fields,
     * file bytes, and file MIME types, each keyed by field name. Each tag in imageTags is paired
     * with the item at the same index in uploadFilesArray, and for Aadhaar also in
     * uploadFilesArrayBack. A file is added only when RummyUtils.isStringEmpty returns true for
     * the matching number, the same test that adds the number itself.
     */
    private void createMapforUpdate(final String pan_number, final String aadhaar_number, final String id_proof_type, final int id_proof_position) {
        AsyncTask.execute(() -> {

            try {
                Map<String, String> jsonObject = new HashMap<>();
                Map<String, byte[]> fileMap = new HashMap<>();
                Map<String, String> fileTypeMap = new HashMap<>();

                // For a PAN upload, imageTags is ["panImage"] and uploadFilesArray has one item,
                // so index 0 fills "pan_image" and "pan_image_type".
                for (int i = 0; i < imageTags.size(); i++) {
                    String data = imageTags.get(i);

                    if (data.equalsIgnoreCase(PAN_IMAGE)) {
                        // The tag's index is used directly on the file list; because each upload
                        // dialog starts both empty, the first tag pairs with the first file.
                        UploadFile uploadFileModel = uploadFilesArray.get(i);
                        if (RummyUtils.isStringEmpty(pan_number)) {

                            fileMap.put("pan_image", uploadFileModel.documentString);
                            String type = getMimeTypefromfilepath(uploadFileModel.mPath);
                            fileTypeMap.put("pan_image_type", type);
                        }
                    } else if (data.equalsIgnoreCase(AADHAAR_IMAGE)) {

                        if (RummyUtils.isStringEmpty(aadhaar_number)) {

                            UploadFile uploadFileModel = uploadFilesArray.get(i);
                            fileMap.put("aadhaar_image_front", uploadFileModel.documentString);
                            String type = getMimeTypefromfilepath(uploadFileModel.mPath);
                            fileTypeMap.put("aadhaar_image_front_type", type);

                            UploadFileAadharBack uploadFileModelAadhaarBack = uploadFilesArrayBack.get(i);
                            fileMap.put("aadhaar_image_back", uploadFileModelAadhaarBack.documentString);
                            String typeBack = getMimeTypefromfilepath(uploadFileModelAadhaarBack.mPath);
                            fileTypeMap.put("aadhaar_image_back_type", typeBack);
                            // The Aadhaar entry adds the front and back images together and ends
                            // the loop, so no later tag is read.
                            break;
                        }
                    }
                }

                if (RummyUtils.isStringEmpty(pan_number)) {
                    jsonObject.put("pan_number", pan_number);
                }
                if (RummyUtils.isStringEmpty(aadhaar_number)) {
                    jsonObject.put("aadhaar_number", aadhaar_number);
                }
                // A position maps to a short code only when the type is not "Select", and
                // positions outside 1 to 7 add nothing. Both validators pass "Select", so their
                // requests carry no id_proof_type.
                if (!id_proof_type.equalsIgnoreCase("Select")) {
                    if (id_proof_position == 1) {
                        jsonObject.put("id_proof_type", "DL");

                    } else if (id_proof_position == 2) {
                        jsonObject.put("id_proof_type", "VIC");
                    } else if (id_proof_position == 3) {
                        jsonObject.put("id_proof_type", "PP");
                    } else if (id_proof_position == 4) {
                        jsonObject.put("id_proof_type", "BS");
                    } else if (id_proof_position == 5) {
                        jsonObject.put("id_proof_type", "BE");
                    }
                    else if (id_proof_position == 6) {
                        jsonObject.put("id_proof_type", "PB");
                    }
                    else if (id_proof_position == 7) {
                        jsonObject.put("id_proof_type", "OT");
                    }

                }


                // Called on the background thread; the result comes back through
                // getKycRespLiveData, whose observer hides the loader.
                prepareReqBody(jsonObject, fileMap, fileTypeMap);


            } catch (Exception e) {

                // Any exception in the block is logged, and the loader is hidden with an error
                // shown on the main thread. prepareReqBody is then never reached, so no upload is
                // posted from this call.
                Log.e(TAG, "EXP: createMapforUpdate-->> " + e.toString());
                new Handler(Looper.getMainLooper()).post(() -> {
                    hideLoading();
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        showGenericDialog(context, getString(R.string.error_occurred));
                    }
                });


            }
        });

    }

    /**
     * Maps the extension of a path or URI string to a MIME type through Android's MimeTypeMap:
     * ".../scan.jpg" gives "jpg" and then "image/jpeg". Returns null when MimeTypeMap knows no
     * type for the extension.
     */
    public String getMimeTypefromfilepath(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }
        return type;


    }

    private void prepareReqBody(Map<String, String> jsonObject, Map<String, byte[]> fileMap, Map<String, String> fileTypeMap) {

        myAccountViewModel.postKycData(context, jsonObject,fileMap,fileTypeMap);

    }

    /**
     * Handles picker results delivered through startActivityForResult, matched by request codes
     * 233 and 234, separately from the launcher callback. Only the first selected path is used,
     * and cardSide decides whether it replaces the front item or the back item.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


        switch (requestCode) {
            case 233:
                // picked photos: compressed as images
                if (resultCode == Activity.RESULT_OK && data != null) {

                    try {

                        // The picker returns paths as a string list; only index 0 is kept.
                        ArrayList<String> mMediaPathSelectionArrayList = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        if (mMediaPathSelectionArrayList != null && mMediaPathSelectionArrayList.size() > 0) {

                            File file = new File(mMediaPathSelectionArrayList.get(0));

                            if (cardSide.equalsIgnoreCase("front")) {
                                // The tag added is imageSelectTag, and only while no PAN tag is
                                // present yet; for a PAN pick this adds "panImage" once.
                                if (!imageTags.contains(PAN_IMAGE))
                                    imageTags.add(imageSelectTag);

                                UploadFile uploadFileModel = new UploadFile();
                                uploadFileModel.ispdf = false;
                                uploadFileModel.mPath = mMediaPathSelectionArrayList.get(0);
                                // Converted here on the main thread, so the bytes are ready before
                                // submit. A file that cannot be decoded makes the compress call
                                // throw, which the catch turns into the generic error dialog.
                                uploadFileModel.documentString = ConvertImageToByteArray(mMediaPathSelectionArrayList.get(0));

                                // Clearing and then adding keeps exactly one front item, so a new
                                // pick replaces the previous one.
                                uploadFilesArray.clear();
                                uploadFilesArray.add(uploadFileModel);
                            } else {

                                if (!imageTags.contains(AADHAAR_IMAGE))
                                    imageTags.add(imageSelectTag);

                                UploadFileAadharBack uploadFileModel = new UploadFileAadharBack();
                                uploadFileModel.ispdf = false;
                                uploadFileModel.mPath = mMediaPathSelectionArrayList.get(0);
                                uploadFileModel.documentString = ConvertImageToByteArray(mMediaPathSelectionArrayList.get(0));

                                uploadFilesArrayBack.clear();
                                uploadFilesArrayBack.add(uploadFileModel);
                            }
                            // Shows the file name in brackets under the matching side and enables
                            // submit.
                            if (panDialog != null) {

                                if(cardSide.equalsIgnoreCase("front")) {

                                    panDialog.findViewById(R.id.selectedImgLayout1).setVisibility(View.VISIBLE);
                                    TextView fileName = panDialog.findViewById(R.id.fileNameTv1);
                                    fileName.setText("[" + file.getName() + "]");
                                }
                                else{

                                    panDialog.findViewById(R.id.selectedImgLayout2).setVisibility(View.VISIBLE);
                                    TextView fileName = panDialog.findViewById(R.id.fileNameTv2);
                                    fileName.setText("[" + file.getName() + "]");
                                }
                                Button submitBtn = panDialog.findViewById(R.id.submit_btn);
                                submitBtn.setEnabled(true);
                            }

                            Log.d(TAG, "Total selected Files: " + imageTags.size());
                        } else {
                            showGenericDialog(context, getString(R.string.error_occurred));
                        }
                    } catch (Exception e) {

                        showGenericDialog(context, getString(R.string.error_occurred));
                        e.printStackTrace();
                    }

                }

                break;
            case 234:
                // picked documents: uploaded as raw files
                if (resultCode == Activity.RESULT_OK && data != null) {
                    try {
                        ArrayList<String> mMediaPathSelectionArrayList = data.getStringArrayListExtra("SELECTED_DOCS");
                        if (mMediaPathSelectionArrayList != null && mMediaPathSelectionArrayList.size() > 0) {

                            String selectedDocUri = mMediaPathSelectionArrayList.get(0);
                            File path = new File(selectedDocUri);
                            long fileSize = path.length();
                            fileSize = fileSize / 1024;//calculate in KB
                            // Size is compared in KB using integer division: 512000 bytes gives
                            // 500. The file is used only if that value is below
                            // RummyUtils.MAX_UPLOAD_SIZE.
                            if ((fileSize < RummyUtils.MAX_UPLOAD_SIZE)) {

                                if (cardSide.equalsIgnoreCase("front")) {
                                    if (!imageTags.contains(PAN_IMAGE))
                                        imageTags.add(imageSelectTag);
                                    UploadFile uploadFileModel = new UploadFile();
                                    uploadFileModel.ispdf = true;
                                    uploadFileModel.mPath = selectedDocUri;
                                    // Documents are read as raw bytes with no compression, unlike
                                    // the photo path.
                                    uploadFileModel.documentString = ConvertFileToByteArray(mMediaPathSelectionArrayList.get(0));
                                    uploadFilesArray.clear();
                                    uploadFilesArray.add(uploadFileModel);
                                } else {
                                    if (!imageTags.contains(AADHAAR_IMAGE))
                                        imageTags.add(imageSelectTag);
                                    UploadFileAadharBack uploadFileModel = new UploadFileAadharBack();
                                    uploadFileModel.ispdf = true;
                                    uploadFileModel.mPath = selectedDocUri;
                                    uploadFileModel.documentString = ConvertFileToByteArray(mMediaPathSelectionArrayList.get(0));
                                    uploadFilesArrayBack.clear();
                                    uploadFilesArrayBack.add(uploadFileModel);
                                }

                                if(cardSide.equalsIgnoreCase("front")) {

                                    panDialog.findViewById(R.id.selectedImgLayout1).setVisibility(View.VISIBLE);
                                    TextView fileName = panDialog.findViewById(R.id.fileNameTv1);
                                    fileName.setText("[" + path.getName() + "]");

                                }
                                else{

                                    panDialog.findViewById(R.id.selectedImgLayout2).setVisibility(View.VISIBLE);
                                    TextView fileName = panDialog.findViewById(R.id.fileNameTv2);
                                    fileName.setText("[" + path.getName() + "]");
                                }

                                Button submitBtn = panDialog.findViewById(R.id.submit_btn);
                                submitBtn.setEnabled(true);
                            } else {
                                showGenericDialog(context, "File Size must be lesser than 1 MB");
                            }
                        } else {
                            showGenericDialog(context, getString(R.string.error_occurred));
                        }
                    } catch (Exception e) {

                        showGenericDialog(context, getString(R.string.error_occurred));
                        e.printStackTrace();
                    }
                }

                break;
        }
        // super runs after the local handling, for every request code.
        super.onActivityResult(requestCode, resultCode, data);


    }

    /**
     * Encodes a bitmap as PNG; PNG is lossless, so the quality argument of 80 has no effect.
     */
    public byte[] getFileDataFromDrawable(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }


    /**
     * Decodes the file and encodes it as JPEG at quality 50. If the result is 1024 KB or more
     * (length / 1024 by integer division), it re-encodes at 40, 30 and 20, stopping at the first
     * result under 1024 KB. The last attempt is returned even if it is still large. If decodeFile
     * returns null, compress throws NullPointerException, which the callers catch.
     */
    private byte[] ConvertImageToByteArray(String mPath) {

        Bitmap bm = BitmapFactory.decodeFile(mPath);

        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        bm.compress(Bitmap.CompressFormat.JPEG, 50, stream);

        byte[] byteArray = stream.toByteArray();

        int byteArraySize = byteArray.length / 1024;

        double fileSizeInKB = byteArraySize;

        // recompress at lower quality while the image is 1 MB or more
        if (fileSizeInKB >= 1024) {

            int quality = 40;
            byte[] compressByteArray = new byte[0];

            // Each attempt decodes the source file again, so every quality level compresses the
            // original image rather than the previous result.
            for (int i = 0; i < 3; i++) {
                Bitmap bm1 = BitmapFactory.decodeFile(mPath);
                ByteArrayOutputStream stream1 = new ByteArrayOutputStream();
                bm1.compress(Bitmap.CompressFormat.JPEG, quality, stream1);

                compressByteArray = stream1.toByteArray();

                int byteArraySize_temp = compressByteArray.length / 1024;

                // For example, 1,600,000 bytes at quality 40 is 1562 KB, so the loop tries 30;
                // 900,000 bytes is 878 KB and stops the loop.
                if (byteArraySize_temp < 1024) {
                    break;
                }
                quality = quality - 10;
            }

            return compressByteArray;

        } else {

            Log.e(TAG, "ConvertImageToByteArray: file size now  : " + fileSizeInKB);
            return byteArray;
        }


    }

    /**
     * Reads the whole file into memory in 11 KB chunks. On an IOException the stack trace is
     * printed and null is returned.
     */
    private byte[] ConvertFileToByteArray(String data) {

        byte[] bytesArray = null;

        try (InputStream inputStream = new FileInputStream(data)) {
            byte[] buffer = new byte[11 * 1024];//11kb
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int read = 0;
            while ((read = inputStream.read(buffer)) != -1) {
                baos.write(buffer, 0, read);
            }

            bytesArray = baos.toByteArray();
            Log.e("Byte array", ">" + bytesArray);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return bytesArray;
    }

    /**
     * One front or single-image pick. documentString holds the bytes that are sent, mPath holds
     * the picked path or URI string used for the MIME lookup, and ispdf records whether it came
     * from the document branch.
     */
    public class UploadFile {

        byte[] documentString, byteData = new byte[5];
        boolean ispdf = false;
        String mPath="", side = "front";
    }

    /**
     * Same fields for the Aadhaar back pick, which is kept in its own list so the front and back
     * can be replaced independently.
     */
    public class UploadFileAadharBack {

        byte[] documentString, byteData = new byte[5];
        boolean ispdf = false;
        String mPath="", side = "back";
    }

    /**
     * Serves two roles. Built with a single view, it watches text and moves focus based on that
     * view's id; built with current, next and previous, it handles the delete key. Watcher
     * instances leave the EditText fields null and key instances leave view null, so each instance
     * works only in the role it was registered for.
     */
    public class OTPTextWatcher implements TextWatcher, View.OnKeyListener {

        private EditText previous;
        private EditText next;
        private EditText current;
        private View view;

        private OTPTextWatcher(View view) {
            this.view = view;
        }

        public OTPTextWatcher(EditText current, EditText next,EditText previous) {
            this.next = next;
            this.current = current;
            this.previous = previous;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            String text = s + "";
            // a full code pasted into the first box is spread over all six boxes
            if (view.getId() == R.id.otp_1_et) {
                Log.e("alex", "calling on change text id otp1 with text=" + s.toString());
                // Only the first six characters are used, and only when the whole text is digits:
                // "482913" fills the boxes with 4, 8, 2, 9, 1, 3. Each setText re-enters the
                // watchers, and the digit landing in box 6 triggers submission.
                if (text.trim().length() >= 6) {
                    Log.e("alex", "calling on change text otp length is 6");

                    if (TextUtils.isDigitsOnly(text)) {
                        Log.e("alex", "calling on change text otp is disigts only");


                        String otp1 = text.substring(0, 1);
                        String otp2 = text.substring(1, 2);
                        String otp3 = text.substring(2, 3);
                        String otp4 = text.substring(3, 4);
                        String otp5 = text.substring(4, 5);
                        String otp6 = text.substring(5, 6);

                        otpLayoutBinding.otp1Et.setText(otp1);
                        otpLayoutBinding.otp2Et.setText(otp2);
                        otpLayoutBinding.otp3Et.setText(otp3);
                        otpLayoutBinding.otp4Et.setText(otp4);
                        otpLayoutBinding.otp5Et.setText(otp5);
                        otpLayoutBinding.otp6Et.setText(otp6);
                    }
                }
            }
        }

        /**
         * Moves focus forward after a digit is typed and back when a box is emptied. Filling box 6
         * clicks enterOptTv, which runs validateOtp, so a complete code submits without a separate
         * tap.
         */
        @Override
        public void afterTextChanged(Editable s) {

            String text = s.toString();
            if (view.getId() == R.id.otp_1_et) {
                if (text.length() == 1) {
                    otpLayoutBinding.otp2Et.requestFocus();
                    otpLayoutBinding.otp2Et.setSelection(otpLayoutBinding.otp2Et.getText().length());
                }
            } else if (view.getId() == R.id.otp_2_et) {

                if(text.length()==1){

                    otpLayoutBinding.otp3Et.requestFocus();
                    otpLayoutBinding.otp3Et.setSelection(otpLayoutBinding.otp3Et.getText().length());
                }
                else if(text.length()==0){
                    otpLayoutBinding.otp1Et.requestFocus();
                    otpLayoutBinding.otp1Et.setSelection(otpLayoutBinding.otp1Et.getText().length());
                }
            } else if (view.getId() == R.id.otp_3_et) {
                if(text.length()==1){

                    otpLayoutBinding.otp4Et.requestFocus();
                    otpLayoutBinding.otp4Et.setSelection(otpLayoutBinding.otp4Et.getText().length());
                }
                else if(text.length()==0){
                    otpLayoutBinding.otp2Et.requestFocus();
                    otpLayoutBinding.otp2Et.setSelection(otpLayoutBinding.otp2Et.getText().length());
                }
            } else if (view.getId() == R.id.otp_4_et) {
                if(text.length()==1){

                    otpLayoutBinding.otp5Et.requestFocus();
                    otpLayoutBinding.otp5Et.setSelection(otpLayoutBinding.otp5Et.getText().length());
                }
                else if(text.length()==0){
                    otpLayoutBinding.otp3Et.requestFocus();
                    otpLayoutBinding.otp3Et.setSelection(otpLayoutBinding.otp3Et.getText().length());
                }
            } else if (view.getId() == R.id.otp_5_et) {
                if(text.length()==1){

                    otpLayoutBinding.otp6Et.requestFocus();
                    otpLayoutBinding.otp6Et.setSelection(otpLayoutBinding.otp6Et.getText().length());
                }
                else if(text.length()==0){
                    otpLayoutBinding.otp4Et.requestFocus();
                    otpLayoutBinding.otp4Et.setSelection(otpLayoutBinding.otp4Et.getText().length());
                }
            } else if (view.getId() == R.id.otp_6_et) {
                if(text.length()==0){
                    otpLayoutBinding.otp5Et.requestFocus();
                    otpLayoutBinding.otp5Et.setSelection(otpLayoutBinding.otp5Et.getText().length());
                }
                else{
                    otpLayoutBinding.otp6Et.setSelection(otpLayoutBinding.otp6Et.getText().length());
                    otpLayoutBinding.enterOptTv.performClick();
                }
            }
        }

        /**
         * On delete in an empty box, focus moves to the previous box with its text selected, so
         * the next key press replaces that digit. Returning false lets the EditText still handle
         * the key itself.
         */
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if(current.getText().length()==0) {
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
     * If the OTP dialog survived a stop during the countdown, a new 30-second countdown starts,
     * because onStop cancelled the old one. A finished countdown (label "Resend") is left alone.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (otpDialog != null && otpDialog.isShowing() && otpLayoutBinding != null
                && !otpLayoutBinding.resendTvRed.getText().toString().equalsIgnoreCase("resend")) {
            initiateResendOtpTimer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(countDownTimer!=null)
                countDownTimer.cancel();
    }

    /**
     * Stops any countdown and restores the top header that onCreateView hid.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if(countDownTimer!=null)
            countDownTimer.cancel();

        ((HomeActivity)getActivity()).showTopHeader();
    }

    /**
     * Quitting the handler's looper ends its thread and drops pending delayed runnables, such as
     * the delayed OTP submit or the dialog dismiss.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.getLooper().quit();
        if(countDownTimer!=null)
            countDownTimer.cancel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if(countDownTimer!=null)
            countDownTimer.cancel();

    }

    /**
     * A dedicated thread gives mHandler its own looper; work posted to it runs off the main
     * thread, which is why validateOtp posts back to the main looper.
     */
    private void setmHandler() {
        HandlerThread handlerThread = new HandlerThread("delay_handler_updateKyc");
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        mHandler = new Handler(looper);
    }

    /**
     * mActivity, which the picker launches need, is set only here.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.mActivity = (Activity) context;
    }

    /**
     * Re-requests KYC on every resume, so statuses refresh after returning from a picker or
     * another screen; the KYC observer re-renders them.
     */
    @Override
    public void onResume() {
        super.onResume();

        myAccountViewModel.getKyc(requireContext());
    }

    /**
     * Registers the callback for ImagePicker results. The returned URI's string form becomes a
     * File used only for the label name, while its getPath() is what ConvertImageToByteArray
     * decodes. For example, a file URI ending in "crop_1.jpg" is shown as "[crop_1.jpg]". The
     * image then fills the front or back list according to cardSide, as onActivityResult does.
     */
    private void registerLauncherForImage() {
        mLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        if (result.getData() != null && result.getData().getData() != null) {
                            try {
                                Uri selectedDocURI = result.getData().getData();
                                File path = new File(String.valueOf(selectedDocURI));
                                long fileSize = path.length();
                                fileSize = fileSize / 1024;//calculate in KB

                                if (cardSide.equalsIgnoreCase("front")) {
                                    if (!imageTags.contains(PAN_IMAGE))
                                        imageTags.add(imageSelectTag);

                                    UploadFile uploadFileModel = new UploadFile();
                                    uploadFileModel.ispdf = false;
                                    uploadFileModel.mPath = String.valueOf(selectedDocURI);
                                    uploadFileModel.documentString = ConvertImageToByteArray(result.getData().getData().getPath());

                                    uploadFilesArray.clear();
                                    uploadFilesArray.add(uploadFileModel);
                                } else {

                                    if (!imageTags.contains(AADHAAR_IMAGE))
                                        imageTags.add(imageSelectTag);

                                    UploadFileAadharBack uploadFileModel = new UploadFileAadharBack();
                                    uploadFileModel.ispdf = false;
                                    uploadFileModel.mPath = String.valueOf(selectedDocURI);
                                    uploadFileModel.documentString = ConvertImageToByteArray(result.getData().getData().getPath());
                                    uploadFilesArrayBack.clear();
                                    uploadFilesArrayBack.add(uploadFileModel);
                                }

                                if (panDialog != null) {

                                    if(cardSide.equalsIgnoreCase("front")) {

                                        panDialog.findViewById(R.id.selectedImgLayout1).setVisibility(View.VISIBLE);
                                        TextView fileName = panDialog.findViewById(R.id.fileNameTv1);
                                        fileName.setText("[" + path.getName() + "]");
                                    }
                                    else{

                                        panDialog.findViewById(R.id.selectedImgLayout2).setVisibility(View.VISIBLE);
                                        TextView fileName = panDialog.findViewById(R.id.fileNameTv2);
                                        fileName.setText("[" + path.getName() + "]");
                                    }

                                    Button submitBtn = panDialog.findViewById(R.id.submit_btn);
                                    submitBtn.setEnabled(true);
                                }

                            } catch (Exception e) {
                                // Any failure, including an image that cannot be decoded, shows
                                // the generic error dialog and leaves the file lists unchanged.
                                showGenericDialog(getActivity(), getString(R.string.error_occurred));
                                e.printStackTrace();
                            }
                        } else {
                            showGenericDialog(getActivity(), getString(R.string.error_occurred));
                        }
                    }
                });
    }

}
