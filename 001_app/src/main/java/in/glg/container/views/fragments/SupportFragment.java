/*
 * Runs the support screen, a panel with three tabs: a support tab with chat, FAQ, email and
 * contact actions, a new-request form that posts a ticket with an optional image or file, and a
 * list of the player's registered tickets. onCreateView binds the views, registers the
 * image-result launcher, wires the click handlers and LiveData observers, then fires the balance,
 * profile and account-manager requests and clicks the support tab. Results come back through
 * CommonViewModel LiveData, and each observer handles a value once and then marks it consumed. A
 * picked file passes through size checks and compression into file_to_upload, which submitForm
 * reads and resetForm replaces after a successful post.
 */
package in.glg.container.views.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.PhoneNumberUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.android.volley.RequestQueue;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.github.drjacky.imagepicker.ImagePicker;
import com.gl.platformmodule.event.EventDataModel;
import com.gl.platformmodule.model.ApiResult;
import com.gl.platformmodule.model.AppState;
import com.gl.platformmodule.model.playerpofile.BasicProfile;
import com.gl.platformmodule.model.playerpofile.PlayerProfileResponse;
import com.google.gson.Gson;

import in.glg.container.R;
import in.glg.container.components.OnCallbackListener;
import in.glg.container.databinding.DialogUpdatePickPancardImageBottomLayoutBinding;
import in.glg.container.databinding.FragmentSupportBinding;
import in.glg.container.listeners.EventType;
import in.glg.container.services.EventService;
import in.glg.container.utils.PrefManager;
import in.glg.container.utils.Utils;
import in.glg.container.views.adapters.RegisteredTicketAdapter;
import in.glg.container.viewmodels.CommonViewModel;
import in.glg.container.views.activities.HomeActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SupportFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Holds the attachment chosen for the next ticket: the encoded bytes, a pdf flag and the path
     * or uri string it came from. Every successful pick and every resetForm replaces the whole
     * object rather than editing its fields, so a fresh instance means no attachment.
     */
    public class UploadFile {
        byte[] documentString;
        boolean ispdf = false;
        String mPath = "";

        public UploadFile() {
        }
    }

    /**
     * Tag passed with the FAQ, email and live-chat click events. TAG below is used for log lines
     * and for the add-cash event instead.
     */
    private final String EventTag = "SupportScreen";
    private Context context;
    private LinearLayout mLiveChatLayout;
    private LinearLayout mHelpLayout;
    private LinearLayout mEmailUsLayout;
    private LinearLayout browse_image;
    TextView tv_image_name;
    /**
     * Filled by populateUserDetails once the profile arrives, then pushed to the chat user by
     * setZopimVisitorInfo. Until then they stay empty strings.
     */
    String email_global = "";
    String nickname_global = "";
    String lastname_global = "";
    String mobilenumber_global = "";
    private Button submit_btn;
    private EditText et_detail_description;

    private LinearLayout ll_network_manager_section;
    private LinearLayout ll_account_manager_section;
    private LinearLayout ll_version_section;

    FragmentSupportBinding binding;
    private LinearLayout mAccManagerLayout;
    private ActivityResultLauncher<Intent> mLauncher;

    private LinearLayout rl_acc_manager;

    private ImageView acc_manager_iv;
    TextView tv_acc_manager_name;
    TextView tv_account_manager_message;
    TextView tv_acc_manager_whatsapp_number;
    TextView tv_acc_manager_mobile_number;
    TextView tv_network_manager_name;
    TextView tv_network_manager_message;
    TextView tv_network_manager_whatsapp_number;
    TextView tv_network_manager_mobile_number;
    ImageView iv_acc_manager_whatsapp_msg;
    ImageView iv_acc_manager_whatsapp_call;
    ImageView iv_acc_manager_call_msg;
    ImageView iv_acc_manager_call_call;
    ImageView iv_network_manager_whatsapp_msg;
    ImageView iv_network_manager_whatsapp_call;
    ImageView iv_network_manager_call_msg;
    ImageView iv_network_manager_call_call;

    private LinearLayout tab_new_request;
    private LinearLayout tab_registered_request;
    private TextView tv_new_request;
    private TextView tv_registered_request;
    private LinearLayout ll_support_section;
    private LinearLayout ll_new_request_section;
    private TextView version_tv;
    private Object callbreak;
    private RequestQueue queue;

    CommonViewModel commonViewModel;
    private TextView support_tv;
    LinearLayout support_tab;
    /**
     * Request code compared in onActivityResult. A result with this code starts the chat if the
     * overlay permission is granted by then.
     */
    public static int ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE = 5469;
    private final static int MY_PERMISSIONS_SYSTEM_ALERT_WINDOW = 1001;
    private Dialog loadingDialog;
    ImageView successGif;
    /**
     * Starts true, so the support tab keeps the version section hidden until an account-manager
     * request fails and sets this false.
     */
    private boolean isAccManagerDetailSuccess = true;

    String[] issue_items = new String[]{"Issue*", "Web", "Mobile", "Tablet", "TV"};
    String[] category_items = new String[]{"Select a Category*", "Registering/Creating account", "Unable to login", "Account related", "Cash deposit/payments related", "Withdrawal", "How to Play", "Game related", "Tournaments related",
            "Bonus related", "Acme Cards apps", "Loyalty club related", "Others"};
    /**
     * Read by submitForm. Only the image launcher callback, the picker results in onActivityResult
     * and resetForm replace it.
     */
    UploadFile file_to_upload = new UploadFile();
    private String TAG = SupportFragment.class.getName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_support, container, false);
        ((HomeActivity) getActivity()).hideTopHeader();

        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        context = getActivity();
        binding = FragmentSupportBinding.bind(view);

        // Registers the activity-result launcher while the fragment is still being created.
        // registerForActivityResult must run before the fragment reaches STARTED, so the camera
        // and gallery buttons can only launch through a launcher made here.
        registerLauncherForImage();
        binding.topBar.topBackHeaderText.setText(getResources().getString(R.string.support));
        setBalance(Utils.getUserBalance());
        attachListener();
        // View lookups must come before setUpListners, unselectAllTabs and the version text below,
        // because all of them dereference the fields it assigns.
        setIdsToViews(view);
        setUpListners();
        setUpModelListeners();
        handleBackButton(view);
        unselectAllTabs();
        version_tv.setText(Utils.getVersionNumber(getContext()));
        loadingDialog = new Dialog(getContext(), R.style.DialogTheme);

        // Refreshes the balance. The result reaches the header through the balance observer set up
        // above, not through a return value.
        this.commonViewModel.getBalance(requireContext(), true);

        // The callback body is empty. The profile result is handled by the profile LiveData
        // observer, which fills the user details and the chat identity.
        this.commonViewModel.getProfile(getContext(), true, new OnCallbackListener<PlayerProfileResponse>() {
            @Override
            public void onCallBack(ApiResult<PlayerProfileResponse> result) {
            }

            @Override
            public Boolean getIsNotifyObserver() {
                return true;
            }
        });
        commonViewModel.getAccountManagerDetail(requireContext());

        // Simulates a click on the support tab so the screen opens on that tab, with the version
        // section shown or hidden by isAccManagerDetailSuccess. This needs the listeners attached
        // earlier.
        support_tab.performClick();
        return view;
    }

    private void setBalance(String balance) {
        try {
            // Parses the balance text with the hi-IN number format and re-formats it for the
            // header. For example "1250" parses to 1250.0. A null balance becomes the text "null",
            // the parse throws, and the failure is only logged, so the header keeps its previous
            // text.
            double temp = NumberFormat.getInstance(new Locale("hi", "IN")).parse(balance + "").doubleValue();
            String playerMoney = Utils.formatBlalanceInDecimeal(temp);
            String rsPlayerMoney = getResources().getString(R.string.rupee_symbol) + " " + playerMoney;
            binding.topBar.tvBalanceHeaderAllgames.setText(rsPlayerMoney + "");
        } catch (Exception e) {
            Log.e(TAG, "exception in setBalance support number formate" + e.toString());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void attachListener() {
        // The header's add-cash button logs an event and opens AddCashFragment through the base
        // class's launchFragment.
        binding.topBar.llAddCashHeaderAllgames.setOnClickListener(view1 -> {
            EventService.onEvent(requireContext(), EventType.addCashClick, TAG);
            launchFragment(new AddCashFragment(), AddCashFragment.class.getName());
        });
    }

    private void registerLauncherForImage() {
        // Handles the picker's result. A cancelled pick or missing data does nothing. A returned
        // uri is size-checked, compressed into file_to_upload and its text shown. A missing uri or
        // any exception, such as a path that cannot be decoded into a bitmap, shows the generic
        // error dialog.
        mLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (result.getData() == null)
                    return;
                try {
                    if (result.getData().getData() != null) {
                        Uri uri = result.getData().getData();
                        File file = new File(uri.getPath());
                        long fileSizeInBytes = file.length();
                        // Integer division truncates, so a 1,500-byte file counts as 1 KB before
                        // the comparison with Utils.MAX_UPLOAD_SIZE.
                        long fileSizeInKB = fileSizeInBytes / 1024;

                        if (((double) fileSizeInKB) < Utils.MAX_UPLOAD_SIZE) {
                            file_to_upload = new UploadFile();
                            file_to_upload.ispdf = false;
                            // mPath keeps the uri's string form. submitForm later derives the MIME
                            // type from this text, and tv_image_name displays it.
                            file_to_upload.mPath = String.valueOf(uri);
                            file_to_upload.documentString = ConvertImageToByteArray(result.getData().getData().getPath());
                            tv_image_name.setText(file_to_upload.mPath);

                        } else {
                            showGenericDialog(getActivity(), "File Size must be lesser than 3 MB");
                        }
                    } else
                        showGenericDialog(getActivity(), getString(R.string.error_occurred));
                } catch (Exception e) {
                    showGenericDialog(getActivity(), getString(R.string.error_occurred));
                    e.printStackTrace();
                }
            }
        });

    }

    private void setIdsToViews(View view) {
        ll_network_manager_section = view.findViewById(R.id.ll_network_manager_section);
        ll_account_manager_section = view.findViewById(R.id.ll_account_manager_section);
        ll_version_section = view.findViewById(R.id.ll_version_section);
        browse_image = view.findViewById(R.id.browse_image);
        tv_image_name = view.findViewById(R.id.tv_image_name);
        et_detail_description = view.findViewById(R.id.et_detail_description);
        submit_btn = view.findViewById(R.id.submit_btn);
        ll_support_section = view.findViewById(R.id.ll_support_section);
        ll_new_request_section = view.findViewById(R.id.ll_new_request_section);
        tv_acc_manager_name = view.findViewById(R.id.tv_acc_manager_name);
        tv_account_manager_message = view.findViewById(R.id.tv_account_manager_message);
        tv_acc_manager_whatsapp_number = view.findViewById(R.id.tv_acc_manager_whatsapp_number);
        tv_acc_manager_mobile_number = view.findViewById(R.id.tv_acc_manager_mobile_number);
        tv_network_manager_name = view.findViewById(R.id.tv_network_manager_name);
        tv_network_manager_message = view.findViewById(R.id.tv_network_manager_message);
        tv_network_manager_whatsapp_number = view.findViewById(R.id.tv_network_manager_whatsapp_number);
        tv_network_manager_mobile_number = view.findViewById(R.id.tv_network_manager_mobile_number);
        iv_acc_manager_whatsapp_msg = view.findViewById(R.id.iv_acc_manager_whatsapp_msg);
        iv_acc_manager_whatsapp_call = view.findViewById(R.id.iv_acc_manager_whatsapp_call);
        iv_acc_manager_call_msg = view.findViewById(R.id.iv_acc_manager_call_msg);
        iv_acc_manager_call_call = view.findViewById(R.id.iv_acc_manager_call_call);
        iv_network_manager_whatsapp_msg = view.findViewById(R.id.iv_network_manager_whatsapp_msg);
        iv_network_manager_whatsapp_call = view.findViewById(R.id.iv_network_manager_whatsapp_call);
        iv_network_manager_call_msg = view.findViewById(R.id.iv_network_manager_call_msg);
        iv_network_manager_call_call = view.findViewById(R.id.iv_network_manager_call_call);

        mLiveChatLayout = view.findViewById(R.id.live_chat_btn_layout);
        mHelpLayout = view.findViewById(R.id.help_faq_btn_layout);
        mEmailUsLayout = view.findViewById(R.id.help_email_btn_layout);
        mAccManagerLayout = view.findViewById(R.id.acc_manager_layout);
        acc_manager_iv = view.findViewById(R.id.acc_manager_iv);
        rl_acc_manager = view.findViewById(R.id.rl_acc_manager);
        version_tv = view.findViewById(R.id.version_tv);
        support_tab = view.findViewById(R.id.tab1);
        support_tv = view.findViewById(R.id.tab1_tv);
        // The three tabs reuse the generic tab1, tab2 and tab3 ids and get their labels here.
        // onClick tells them apart by those ids.
        support_tab.setVisibility(View.VISIBLE);
        support_tv.setText(R.string.tab_support);

        tab_new_request = view.findViewById(R.id.tab2);
        tv_new_request = view.findViewById(R.id.tab2_tv);
        tab_new_request.setVisibility(View.VISIBLE);
        tv_new_request.setText("New Request");
        tab_registered_request = view.findViewById(R.id.tab3);
        tv_registered_request = view.findViewById(R.id.tab3_tv);
        tab_registered_request.setVisibility(View.VISIBLE);
        tv_registered_request.setText("My Requests");
        successGif = view.findViewById(R.id.success_gif_support);
    }

    private void setUpListners() {
        mLiveChatLayout.setOnClickListener(this);
        mHelpLayout.setOnClickListener(this);
        mEmailUsLayout.setOnClickListener(this);
        support_tab.setOnClickListener(this);
        tab_new_request.setOnClickListener(this);
        tab_registered_request.setOnClickListener(this);
        iv_acc_manager_whatsapp_msg.setOnClickListener(this);
        iv_acc_manager_whatsapp_call.setOnClickListener(this);
        iv_acc_manager_call_msg.setOnClickListener(this);
        iv_acc_manager_call_call.setOnClickListener(this);
        iv_network_manager_whatsapp_msg.setOnClickListener(this);
        iv_network_manager_whatsapp_call.setOnClickListener(this);
        iv_network_manager_call_msg.setOnClickListener(this);
        iv_network_manager_call_call.setOnClickListener(this);
        browse_image.setOnClickListener(this);
        submit_btn.setOnClickListener(this);
    }

    private void showFaqs() {
        ((HomeActivity) context).launchSecondaryFragments(new FaqCategoryFragment(),FaqCategoryFragment.class.getName());
    }

    private void launchEmailUs() {
        launchFragment(new EmailUsFragment(), true,EmailUsFragment.class.getName());
    }

    //call to open chat layout
    public void startChat() {
        ((HomeActivity) context).saveLastCheckedRadioButton(R.id.home);
        // The home radio button is saved first, then the SDK's conversation screen is opened with
        // the activity context.
        Freshchat.showConversations(context);
    }

    private void setZopimVisitorInfo() {
        FreshchatUser freshchatUser = Freshchat.getInstance(context).getUser();
        freshchatUser.setFirstName(nickname_global);
        freshchatUser.setLastName(lastname_global);
        freshchatUser.setEmail(email_global);
        // The restore id comes from preferences and defaults to an empty string. It is passed to
        // identifyUser together with the cached profile's integration id.
        String restore_id = PrefManager.getString(context, "fresh_chat_restore_id", "");
        // The phone is always sent with the "+91" country code and the bare mobile number from the
        // profile.
        freshchatUser.setPhone("+91", mobilenumber_global);
        //set custom attribute
        Map<String, String> customMeta = new HashMap<String, String>();
        customMeta.put("product", "Acme Cards");
        customMeta.put("cf_game_type", "Poker");
        customMeta.put("cf_platform", "Android");
        try {
            Freshchat.getInstance(context).setUser(freshchatUser);
            Freshchat.getInstance(context).setUserProperties(customMeta);
            // Reads the cached profile. This method is only reached from populateUserDetails after
            // a successful profile response. The SDK may throw MethodNotAllowedException from
            // these calls, and it is caught and printed.
            Freshchat.getInstance(context).identifyUser(AppState.getPlayerProfileCacheData(true).basicProfile.productIntegrationId, restore_id);
        } catch (MethodNotAllowedException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.help_faq_btn_layout) {
            if (getContext() != null) {
                EventService.onEvent(getContext(), EventType.HelpFaqs, EventTag);
            }
            showFaqs();
        } else if (v.getId() == R.id.help_email_btn_layout) {
            if (getContext() != null) {
                EventService.onEvent(getContext(), EventType.Emailus, EventTag);
            }
            // The email button opens the new-request form the same way tab2 does: it hides the
            // version and support sections and highlights tab2. Unlike tab2, it leaves the
            // registered-request list's visibility as it is.
            hideView(ll_version_section);
            unselectAllTabs();
            tv_new_request.setTextColor(getContext().getResources().getColor(R.color.white));
            tab_new_request.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.game_type_selected_side_screen_bg));
            showView(ll_new_request_section);
            hideView(ll_support_section);
        } else if (v.getId() == R.id.live_chat_btn_layout) {
            if (getContext() != null) {
                EventService.onEvent(getContext(), EventType.LiveChat, EventTag);
            }
            startChat();
        } else if (v.getId() == R.id.acc_manager_layout) {
            launchFragment(new AccountManagerFragment(), true,AccountManagerFragment.class.getName());
        } else if (v.getId() == R.id.tab1) {
            // The version section is shown on the support tab only after the account-manager
            // request has failed.
            if (isAccManagerDetailSuccess) {
                hideView(ll_version_section);
            } else {
                showView(ll_version_section);
            }
            unselectAllTabs();
            // unselectAllTabs already sets the text white, so the selected-tab background drawable
            // is what marks this tab as active.
            support_tv.setTextColor(getContext().getResources().getColor(R.color.white));
            support_tab.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.game_type_selected_side_screen_bg));
            showView(ll_support_section);
            hideView(ll_new_request_section);
            hideView(binding.llRegisteredRequestSection);
        } else if (v.getId() == R.id.tab2) {
            hideView(ll_version_section);
            unselectAllTabs();
            tv_new_request.setTextColor(getContext().getResources().getColor(R.color.white));
            tab_new_request.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.game_type_selected_side_screen_bg));
            showView(ll_new_request_section);
            hideView(ll_support_section);
            hideView(binding.llRegisteredRequestSection);

        } else if (v.getId() == R.id.tab3) {
            // Only requests the tickets. The registered-ticket observer hides the other sections
            // and shows the list when the response succeeds.
            commonViewModel.getRegisteredTickets(getContext());
        } else if (v.getId() == R.id.iv_acc_manager_whatsapp_msg || v.getId() == R.id.iv_acc_manager_whatsapp_call) {
            try {
                String contact = tv_acc_manager_whatsapp_number.getText().toString().replace(" ", "").replace("+", ""); // use country code with your phone number
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
                intent.putExtra("jid", PhoneNumberUtils.stripSeparators(contact) + "@s.whatsapp.net");
                getContext().startActivity(intent);
            } catch (Exception e) {
                // Any failure, such as the app not being installed, shows a toast only while the
                // activity is alive and not finishing. The error is always logged.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    Toast.makeText(getContext(), "WhatsApp not installed", Toast.LENGTH_LONG).show();
                }
                Log.e(TAG, "ERROR_OPEN_MESSANGER" + e.toString());
            }
        } else if (v.getId() == R.id.iv_acc_manager_call_msg) {
            // Spaces and '+' are dropped before building the sms: uri. A missing handler is only
            // logged, like the messaging branch above.
            String contact = tv_acc_manager_mobile_number.getText().toString().replace(" ", "").replace("+", "");
            Intent callIntent = new Intent(Intent.ACTION_VIEW);
            callIntent.setData(Uri.parse("sms:" + contact));
            startActivityOrLog(callIntent, "ERROR_OPEN_SMS");

        } else if (v.getId() == R.id.iv_acc_manager_call_call) {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
            // A missing dialer is only logged.
            String contact = tv_acc_manager_mobile_number.getText().toString().replace(" ", "").replace("+", "");
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + contact));
            startActivityOrLog(callIntent, "ERROR_OPEN_DIALER");
        } else if (v.getId() == R.id.iv_network_manager_whatsapp_msg || v.getId() == R.id.iv_network_manager_whatsapp_call) {
            try {
                // Same explicit-intent launch as the account-manager branch, but it reads the
                // network-manager number. The observer fills that number from the same mobile
                // value.
                String contact = tv_network_manager_whatsapp_number.getText().toString().replace(" ", "").replace("+", ""); // use country code with your phone number
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
                intent.putExtra("jid", PhoneNumberUtils.stripSeparators(contact) + "@s.whatsapp.net");
                getContext().startActivity(intent);
            } catch (Exception e) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    Toast.makeText(getContext(), "WhatsApp not installed", Toast.LENGTH_LONG).show();
                }
                Log.e(TAG, "ERROR_OPEN_MESSANGER" + e.toString());
            }
        } else if (v.getId() == R.id.iv_network_manager_call_msg) {
            String contact = tv_network_manager_mobile_number.getText().toString().replace(" ", "").replace("+", "");
            Intent callIntent = new Intent(Intent.ACTION_VIEW);
            callIntent.setData(Uri.parse("sms:" + contact));
            startActivityOrLog(callIntent, "ERROR_OPEN_SMS");

        } else if (v.getId() == R.id.iv_network_manager_call_call) {
            String contact = tv_network_manager_mobile_number.getText().toString().replace(" ", "").replace("+", "");
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + contact));
            startActivityOrLog(callIntent, "ERROR_OPEN_DIALER");
        } else if (v.getId() == R.id.browse_image) {
            OpenDocumentChooser();
        } else if (v.getId() == R.id.submit_btn) {
            // A description that is blank after trimming only gets a toast. Otherwise the loading
            // dialog is shown and the button is disabled before posting. The ticket observer
            // re-enables the button on failure, and resetForm re-enables it on success.
            if (Utils.isStringEmptyNew(et_detail_description.getText().toString().trim())) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    Utils.showToast(getContext(), "Please enter detail description");
                }
            } else {
                showLoading();
                submit_btn.setEnabled(false);
                submitForm();
            }
        } else if (v.getId() == R.id.top_back_image) {
            checkAndExecuteBackPress();
        }
    }

    private void resetForm() {
        // Drops the attachment by swapping in a fresh UploadFile, restores the placeholder label,
        // clears the description and re-enables submit.
        file_to_upload = new UploadFile();
        tv_image_name.setText("Screenshot & Attachment");
        et_detail_description.setText("");
        submit_btn.setEnabled(true);
    }

    private void submitForm() {
        Map<String, String> ticketFields = new HashMap<>();
        // Raw map, so it can hold the attachment's byte array next to the string maps. The
        // attachment and its type are added only when bytes exist, so a pick that failed or was
        // never made posts text alone.
        Map attachmentData = new HashMap<>();
        Map<String, String> metaData = new HashMap<>();
        ticketFields.put("subject", "Android app");
        ticketFields.put("message", et_detail_description.getText().toString());
        if (file_to_upload != null) {
            if (file_to_upload.documentString != null) {
                attachmentData.put("attachment", file_to_upload.documentString);
                // The type comes from the path text's extension. Because mPath can be a uri
                // string, the lookup may give null, which is stored as is.
                metaData.put("attachment_type", getMimeTypefromfilepath(file_to_upload.mPath));

            }
        }
        commonViewModel.postTicketData(getContext(), ticketFields, attachmentData, metaData);
    }

    /**
     * Maps the extension of the path text to a MIME type through the platform MimeTypeMap. For
     * example a path ending in "photo.jpg" yields extension "jpg" and "image/jpeg". An unknown
     * extension yields null.
     */
    public String getMimeTypefromfilepath(String path) {
        // Get the file's extension
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);

        // Get the MIME type of the file based on its extension
        String mimeType = null;
        if (extension != null) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return mimeType;
    }

    private Dialog mBottomSheetDialog;

    protected void OpenDocumentChooser() {
        try {
            DialogUpdatePickPancardImageBottomLayoutBinding dialogBottomLayoutBinding = DialogUpdatePickPancardImageBottomLayoutBinding.inflate(LayoutInflater.from(requireActivity()));
            // The dialog fills the window with a transparent background and bottom gravity, so the
            // inflated layout appears as a bottom sheet. Any exception while building it is
            // printed, and no chooser appears.
            mBottomSheetDialog = new Dialog(context, R.style.RummyDialogTheme_balance);
            mBottomSheetDialog.setContentView(dialogBottomLayoutBinding.getRoot());
            mBottomSheetDialog.setCancelable(true);
            mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
            mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mBottomSheetDialog.show();
            dialogBottomLayoutBinding.headerTv.setText("File Upload");
            dialogBottomLayoutBinding.subHeadTv.setVisibility(View.INVISIBLE);
            hideView(dialogBottomLayoutBinding.typeIv);
            hideView(dialogBottomLayoutBinding.noteTv);
            invisibleView(dialogBottomLayoutBinding.specTv);
            // Each source button dismisses the sheet before launching ImagePicker's crop intent
            // through mLauncher, which sends the result to the callback from
            // registerLauncherForImage. The camera button allows the camera only, the gallery
            // button the gallery only.
            dialogBottomLayoutBinding.btCamera.setOnClickListener(view -> {
                if (mBottomSheetDialog != null && mBottomSheetDialog.isShowing())
                    mBottomSheetDialog.dismiss();
                if (getActivity() != null)
                    try {
                        Intent activityIntent = ImagePicker.with(getActivity())
                                .crop()
                                .cameraOnly()
                                .createIntent();
                        mLauncher.launch(activityIntent);
                    } catch (Exception e) {
                        Log.e(TAG, e.toString());
                        // If building or launching the intent throws, the error is logged and the
                        // launcher is registered again.
                        registerLauncherForImage();
                    }
            });
            dialogBottomLayoutBinding.btGallary.setOnClickListener(view -> {
                if (mBottomSheetDialog != null && mBottomSheetDialog.isShowing())
                    mBottomSheetDialog.dismiss();
                if (getActivity() != null)
                    try {
                        Intent activityIntent = ImagePicker.with(getActivity())
                                .crop()
                                .galleryOnly()
                                .createIntent();
                        mLauncher.launch(activityIntent);
                    } catch (Exception e) {
                        Log.e(TAG, e.toString());
                        registerLauncherForImage();
                    }
            });
            dialogBottomLayoutBinding.ivClose.setOnClickListener(view -> {
                if (mBottomSheetDialog != null && mBottomSheetDialog.isShowing())
                    mBottomSheetDialog.dismiss();
                // Setting the field to null lets the next OpenDocumentChooser call build a fresh
                // dialog. The source buttons dismiss the sheet without clearing the field.
                mBottomSheetDialog = null;
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns true only on API 23 and above when the rationale flags for the given type are all
     * false. shouldShowRequestPermissionRationale is false both when the permission was never
     * requested and when it was denied with "don't ask again". "Gallery" checks both storage
     * flags, and any other value checks the camera flag.
     */
    private Boolean checkUserRequestedDontAskAgain(String type) {
        Boolean returnVal = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Boolean ReadShouldShowFlag = shouldShowRequestPermissionRationale(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Boolean WriteShouldShowFlag = shouldShowRequestPermissionRationale(android.Manifest.permission.READ_EXTERNAL_STORAGE);
            Boolean CameraShouldShowFlag = shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA);
            if (type.equals("Gallery")) {
                if (!ReadShouldShowFlag && !WriteShouldShowFlag) {
                    returnVal = true;
                }
            } else {
                if (!CameraShouldShowFlag) {
                    returnVal = true;
                }
            }
        }
        return returnVal;
    }

    /**
     * Returns true only if both read and write storage are granted. Otherwise it fires a request
     * with code 11 and returns false at once, because the user's answer arrives later through the
     * permission-result callback. Without an attached activity it returns false and requests
     * nothing.
     */
    private boolean isStoragePermissionAllowed() {
        // Check if the storage permission has been granted
        if (getActivity() != null) {
            if (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                // If permission is not granted, request it
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11);
            }
        }
        return false;
    }

    /**
     * Same pattern for the camera permission alone: true if already granted, otherwise request
     * with code 11 and return false.
     */
    private boolean isCameraPermissionAllowed() {
        // Check if the camera permission has been granted

        if (ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            // If permission is not granted, request it
            ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.CAMERA}, 11);
        }
        return false;
    }

    /**
     * Resets tabs 1 and 2 to the unselected background and normal typeface. Tab 3 is not touched
     * here.
     */
    public void unselectAllTabs() {
        support_tv.setTextColor(getContext().getResources().getColor(R.color.white));
        tv_new_request.setTextColor(getContext().getResources().getColor(R.color.white));
        support_tab.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.game_type_side_screen_unselected_bg));
        tab_new_request.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.game_type_side_screen_unselected_bg));
        support_tv.setTypeface(null, Typeface.NORMAL);
        tv_new_request.setTypeface(null, Typeface.NORMAL);
    }

    private void handleBackButton(View view) {
        binding.topBar.topBackImage.setOnClickListener(v -> checkAndExecuteBackPress());
        // The root view must be focusable and hold focus, otherwise the key listener below never
        // receives the hardware back key.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // While the fragment is visible, back on key-up runs the fragment's own back
                // handling, and both the down and up events are consumed so the activity does not
                // also pop. Other keys pass through. While it is not visible, every key is
                // consumed.
                if (isVisible()) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (event.getAction() == KeyEvent.ACTION_UP)
                            checkAndExecuteBackPress();
                        return true;
                    } else {
                        return false;
                    }
                }
                return true;
            }
        });
    }

    /**
     * The visibility check keeps a late caller, such as the success animation ending after the
     * user has left, from popping the back stack.
     */
    public void checkAndExecuteBackPress() {
        hideKeyboard();
        if (isVisible()) {
            executeBackStack(requireContext());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The overlay-permission result only matters on API 23 and above. The chat starts only if
        // the user granted drawing over other apps.
        if (requestCode == ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(getActivity())) {
                startChat();
            }
        } else if (requestCode == 233) {
            // Reads the first path from the "SELECTED_PHOTOS" extra. It then applies the same KB
            // limit and JPEG compression as the launcher callback. An empty list or any exception
            // shows the generic error dialog.
            if (resultCode == Activity.RESULT_OK && data != null) {
                try {
                    ArrayList<String> photoPathList = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if (photoPathList != null && photoPathList.size() > 0) {
                        File file = new File(photoPathList.get(0));
                        long fileSizeInBytes = file.length();
                        long fileSizeInKB = fileSizeInBytes / 1024;

                        if (((double) fileSizeInKB) < Utils.MAX_UPLOAD_SIZE) {
                            file_to_upload = new UploadFile();
                            file_to_upload.ispdf = false;
                            file_to_upload.mPath = photoPathList.get(0);
                            file_to_upload.documentString = ConvertImageToByteArray(photoPathList.get(0));
                            tv_image_name.setText(file_to_upload.mPath);
                        } else {
                            showGenericDialog(getActivity(), "File Size must be lesser than 3 MB");
                        }
                    } else
                        showGenericDialog(getActivity(), getString(R.string.error_occurred));
                } catch (Exception e) {
                    showGenericDialog(getActivity(), getString(R.string.error_occurred));
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 234) {
            // Document results use the "SELECTED_DOCS" extra and the same size limit, but the file
            // is copied byte for byte instead of being re-encoded.
            if (resultCode == Activity.RESULT_OK && data != null) {
                try {
                    ArrayList<String> photoPathList = data.getStringArrayListExtra("SELECTED_DOCS");
                    if (photoPathList != null && photoPathList.size() > 0) {
                        File file = new File(photoPathList.get(0));
                        long fileSizeInBytes = file.length();
                        long fileSizeInKB = fileSizeInBytes / 1024;

                        if (((double) fileSizeInKB) < Utils.MAX_UPLOAD_SIZE) {
                            file_to_upload = new UploadFile();
                            file_to_upload.ispdf = false;
                            file_to_upload.mPath = photoPathList.get(0);
                            // ConvertFileToByteArray returns null on a read error, so
                            // file_to_upload then has no bytes and submitForm posts without an
                            // attachment.
                            file_to_upload.documentString = ConvertFileToByteArray(new File(photoPathList.get(0)));
                            tv_image_name.setText(file_to_upload.mPath);

                        } else {
                            showGenericDialog(getActivity(), "File Size must be lesser than 3 MB");
                        }
                    } else
                        showGenericDialog(getActivity(), getString(R.string.error_occurred));
                } catch (Exception e) {
                    showGenericDialog(getActivity(), getString(R.string.error_occurred));
                    e.printStackTrace();
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Adds nothing to outState. The chosen attachment lives only in file_to_upload in memory.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }

    /**
     * Decodes the image and re-encodes it as JPEG at quality 50. If the result is 1,024 KB or
     * more, it re-encodes from the original file at quality 40, then 30, then 20, and stops at the
     * first result under 1,024 KB. The last try is returned even if it is still larger. For
     * example 1,300 KB at 50, then 1,100 KB at 40, then 900 KB at 30 returns the quality-30 bytes.
     */
    private byte[] ConvertImageToByteArray(String mPath) {
        Bitmap bitmap = BitmapFactory.decodeFile(mPath);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
        byte[] byteArray = stream.toByteArray();
        long fileSizeInBytes = byteArray.length;
        // The division is on longs before widening, so 1,048,575 bytes gives 1023.0 and skips the
        // re-encoding.
        double fileSizeInKB = fileSizeInBytes / 1024;
        if (fileSizeInKB >= 1024) {
            // reduce the quality of compressed file and update the lower size in new byte array

            int qualityFactor = 40;
            byte[] currentCompresedbyteArray = new byte[0];
            // Each attempt decodes the file again rather than re-compressing the earlier output,
            // so quality loss does not stack across attempts.
            for (int i = 0; i < 3; i++) {
                Bitmap bitmap2 = BitmapFactory.decodeFile(mPath);
                ByteArrayOutputStream streamNew = new ByteArrayOutputStream();
                bitmap2.compress(Bitmap.CompressFormat.JPEG, qualityFactor, streamNew);
                currentCompresedbyteArray = streamNew.toByteArray();
                long newfileSizeInBytes = currentCompresedbyteArray.length;
                long newfileSizeInKB = newfileSizeInBytes / 1024;
                if (newfileSizeInKB < 1024) {
                    break;
                }
                qualityFactor = qualityFactor - 10;
            }
            return currentCompresedbyteArray;
        }
        Log.e(TAG, "ConvertImageToByteArray: file size now  : " + fileSizeInKB);
        return byteArray;
    }

    /** Starts the intent; on a device with no app for it, only logs the error. */
    private void startActivityOrLog(Intent intent, String error) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, error + e.toString());
        }
    }

    /**
     * Copies the whole file into memory in 11,264-byte chunks. The try-with-resources closes the
     * stream, and an IOException leaves the result null.
     */
    private byte[] ConvertFileToByteArray(File f) {
        byte[] byteArray = null;
        try (InputStream inputStream = new FileInputStream(f)) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] b = new byte[1024 * 11];
            int bytesRead = 0;

            while ((bytesRead = inputStream.read(b)) != -1) {
                bos.write(b, 0, bytesRead);
            }

            byteArray = bos.toByteArray();
            // Concatenating the array logs its identity string, not its bytes.
            Log.e("Byte array", ">" + byteArray);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return byteArray;
    }

    private void setUpModelListeners() {
        // The balance is stored in Utils.userBalance and read back through Utils.getUserBalance,
        // so other screens reading it see the refreshed value. A failed response is marked
        // consumed without changing the header.
        commonViewModel.getPlayerBalanceLiveData().observe(getViewLifecycleOwner(), result -> {
            if (!result.isConsumed()) {
                if (result.isSuccess()) {
                    Utils.userBalance = result.getResult().getPlayerBalance().toString();
                    setBalance(Utils.getUserBalance());
                }
                result.setConsumed(true);
            }
        });
        // Loading values are skipped but still marked consumed. A success fills the user details
        // and the chat identity, and a failure shows the error toast while the activity is alive.
        commonViewModel.getPlayerProfileLiveData().observe(getViewLifecycleOwner(), result -> {
            if (!result.isConsumed()) {

                if (!result.isLoading()) {
                    if (result.isSuccess()) {
                        BasicProfile basicProfile = result.getResult().getBasicProfile();
                        populateUserDetails(basicProfile);
                    } else {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            showShortToast(requireContext(), result.getErrorMessage());
                        }
                    }
                }
                result.setConsumed(true);
            }
        });

        // On success this hides the version section and fills the account-manager name, status and
        // mobile fields, showing that section only when a name is present. Only a success marks
        // the value consumed, so a redelivered failure runs again and keeps the version section
        // shown.
        commonViewModel.getAccountManagerDetailLiveData().observe(getViewLifecycleOwner(), result -> {
            if (!result.isConsumed()) {
                if (!result.isLoading()) {
                    if (result.isSuccess()) {
                        hideView(ll_version_section);
                        isAccManagerDetailSuccess = true;
                        if (result.getResult().getName() != null) {
                            showView(ll_account_manager_section);
                            tv_acc_manager_name.setText(result.getResult().getName());
                        } else {
                            hideView(ll_account_manager_section);
                        }
                        if (result.getResult().getStatus() != null) {
                            tv_account_manager_message.setText(result.getResult().getStatus());
                        }
                        if (result.getResult().getMobile() != null) {
                            tv_acc_manager_whatsapp_number.setText(result.getResult().getMobile());
                            tv_acc_manager_mobile_number.setText(result.getResult().getMobile());
                        }
                        // The network-manager fields are filled from the same name, status and
                        // mobile values, and its section is hidden in both branches.
                        if (result.getResult().getName() != null) {
                            hideView(ll_network_manager_section);
                            tv_network_manager_name.setText(result.getResult().getName());
                        } else {
                            hideView(ll_network_manager_section);
                        }
                        if (result.getResult().getStatus() != null) {
                            tv_network_manager_message.setText(result.getResult().getStatus());
                        }
                        if (result.getResult().getMobile() != null) {
                            tv_network_manager_whatsapp_number.setText(result.getResult().getMobile());
                            tv_network_manager_mobile_number.setText(result.getResult().getMobile());
                        }
                        // The icon is chosen by the status's first letter: "I" picks
                        // acc_manager_grey, "O" acc_manager_green and "A" acc_manager_orange, each
                        // looked up by drawable name. Any other status, or a name that is not
                        // found (id 0), leaves the current image.
                        int resourceId = 0;
                        if (result.getResult().getStatus() != null) {
                            if (result.getResult().getStatus().startsWith("I")) {
                                resourceId = context.getResources().getIdentifier("acc_manager_grey", "drawable", context.getPackageName());
                            } else if (result.getResult().getStatus().startsWith("O")) {
                                resourceId = context.getResources().getIdentifier("acc_manager_green", "drawable", context.getPackageName());
                            } else if (result.getResult().getStatus().startsWith("A")) {
                                resourceId = context.getResources().getIdentifier("acc_manager_orange", "drawable", context.getPackageName());
                            }
                        }
                        if (resourceId != 0) {
                            acc_manager_iv.setImageResource(resourceId);
                        }
                        rl_acc_manager.setVisibility(View.VISIBLE);
                        result.setConsumed(true);
                    } else {
                        // Records the failure so a later support-tab click also shows the version
                        // section.
                        isAccManagerDetailSuccess = false;
                        showView(ll_version_section);
                    }
                }
            }
        });

        // Every finished response hides the loading dialog. A success sends the tracking event,
        // clears the form and plays the success animation, which closes the screen when it ends. A
        // failure re-enables submit and shows the error.
        commonViewModel.getTicketResLiveData().observe(getViewLifecycleOwner(), result -> {
            if (!result.isConsumed()) {
                if (!result.isLoading()) {
                    hideLoading();
                    if (result.isSuccess()) {
                        //raise ticket event
                        trackSupportQueryRausedEventWE();
                        resetForm();
                        showTicketSuccessAnimation();
                    } else {
                        submit_btn.setEnabled(true);
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            showShortToast(requireContext(), result.getErrorMessage());
                        }
                    }
                }
                result.setConsumed(true);
            }
        });
        // The registered tickets replace the tab's sections in the list below the tabs.
        commonViewModel.getRegisteredTicketResLiveData().observe(getViewLifecycleOwner(), result -> {
            if (!result.isConsumed()) {
                if (!result.isLoading()) {
                    hideLoading();
                    if (result.isSuccess()) {
                        // The whole response is serialised with Gson only to log it.
                        String sss = new Gson().toJson(result.getResult());
                        Log.e("support", "registered tickets=" + sss);
                        hideView(ll_support_section);
                        hideView(ll_new_request_section);
                        hideView(ll_version_section);
                        binding.rvRegisteredRequest.setLayoutManager(new LinearLayoutManager(getContext()));
                        // A new layout manager and adapter are set each time tab3 succeeds, so the
                        // list always shows the latest response's tickets.
                        binding.rvRegisteredRequest.setAdapter(new RegisteredTicketAdapter(result.getResult().tickets));
                        showView(binding.llRegisteredRequestSection);
                    } else {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            showShortToast(requireContext(), result.getErrorMessage());
                        }
                    }
                }
                result.setConsumed(true);
            }
        });
    }

    private void trackSupportQueryRausedEventWE() {
        EventDataModel eventDataModel = new EventDataModel();
        // Sends the support-query event with an empty EventDataModel.
        EventService.onEvent(requireContext(), EventType.SupportQueryRaised, eventDataModel);
    }

    /**
     * Assumes the email and mobile detail objects are present. It then updates the chat user, so
     * chat identity is set only after a successful profile response.
     */
    private void populateUserDetails(BasicProfile basicProfile) {
        email_global = basicProfile.getEmailDetails().email;
        nickname_global = basicProfile.getFirstName();
        lastname_global = basicProfile.getLastName();
        mobilenumber_global = basicProfile.mobileDetails.mobileNumber;
        setZopimVisitorInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            ((HomeActivity) getActivity()).hideBottomBar();
        } catch (Exception ex) {
        }
    }

    @Override
    public void onDetach() {
        // Restores the top header hidden in onCreateView and the bottom bar hidden in onResume.
        try {
            ((HomeActivity) getActivity()).showBottomBar();
            ((HomeActivity) getActivity()).showTopHeader();
        } catch (Exception unused) {
        }
        super.onDetach();
    }

    @Override
    public void onStop() {
        // Shows the bottom bar when the screen stops, so it is visible even if the fragment stays
        // attached. onResume hides it again on return.
        try {
            ((HomeActivity) getActivity()).showBottomBar();
        } catch (Exception unused) {
        }
        super.onStop();
    }

    /**
     * Shows the success view and loads the tick GIF by drawable name through Glide. When that
     * animation ends, the fragment goes back, so a successful ticket closes the screen.
     */
    private void showTicketSuccessAnimation() {
        showView(successGif);
        Glide.with(getActivity())
                .asGif()
                .load(context.getResources().getIdentifier("tick_success_square", "drawable", context.getPackageName()))
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // A loop count of 1 makes the GIF play once, so onAnimationEnd fires and
                        // triggers the back navigation.
                        resource.setLoopCount(1);
                        resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                            @Override
                            public void onAnimationEnd(Drawable drawable) {
                                checkAndExecuteBackPress();
                            }
                        });
                        // Returning false lets Glide still place the GIF into successGif and start
                        // it.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // If loading fails, Glide handles it as usual. No end callback is
                        // registered, so the screen stays open after the reset form.
                        return false;
                    }
                })
                .into(successGif);
    }

}
