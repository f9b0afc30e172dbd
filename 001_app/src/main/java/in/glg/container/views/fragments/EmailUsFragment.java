/*
 * Support form for raising a query: it shows the wallet balance in the top bar, fills name and
 * email from the player profile, checks that subject and description are filled, and posts them as
 * a ticket. Three LiveData observers from CommonViewModel and EmailUsViewModel drive the UI, and
 * each marks a result consumed so a redelivered value is not handled twice. A successful ticket
 * clears the form and opens the contact popup, whose OK pops back through this fragment's entry.
 */
package in.glg.container.views.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.gl.platformmodule.event.EventDataModel;

import in.glg.container.R;
import in.glg.container.databinding.FragmentEmailUsBinding;
import in.glg.container.listeners.EventType;
import in.glg.container.services.EventService;
import in.glg.container.utils.Utils;
import in.glg.container.viewmodels.CommonViewModel;
import in.glg.container.viewmodels.EmailUsViewModel;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class EmailUsFragment extends BaseFragment implements View.OnClickListener {

    private String TAG = EmailUsFragment.class.getName();

    private EditText mNameEt;
    private EditText mEmailEt;
    private EditText mQueryEt;
    private EditText mDescriptionEt;
    private Button mSubmitBtn;
    private TextView mNoteTv;

    FragmentEmailUsBinding binding;
    private Dialog loadingDialog;

    CommonViewModel commonViewModel;
    EmailUsViewModel emailUsViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_email_us, container, false);

        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        emailUsViewModel = new ViewModelProvider(this).get(EmailUsViewModel.class);

        binding = FragmentEmailUsBinding.bind(view);
        binding.topBar.topBackHeaderText.setText(getResources().getString(R.string.email_us));

        // The cached balance is shown first, and the getBalance call below refreshes it through
        // the balance observer.
        setBalance(Utils.getUserBalance());
        attachListener();
        handleBackButton(view);
        // The observers are registered before setIdsToViews assigns the form fields. This works
        // because LiveData delivers values only once the view lifecycle is started, after
        // onCreateView returns.
        setUpModelListeners();
        setIdsToViews(view);

        commonViewModel.getBalance(requireContext(), true);
        return view;
    }


    private void setBalance(String balance) {
        try {
            // The text is parsed with the hi-IN number format, so grouped input such as
            // "1,23,456.5" becomes 123456.5 before Utils formats it; a parse failure is logged and
            // leaves the header as it was.
            String walletBalance = Utils.formatBlalanceInDecimeal(Double.valueOf(Double.parseDouble("" + NumberFormat.getInstance(new Locale("hi", "IN")).parse(balance))));
            String walletBalanceWithRupee = getResources().getString(R.string.rupee_symbol) + " " + walletBalance;
            binding.topBar.tvBalanceHeaderAllgames.setText("" + walletBalanceWithRupee);
        } catch (Exception e) {
            Log.e(TAG, "exception in setBalance support number formate" + e.toString());
        }
    }

    private void attachListener() {
        // Sends an add-cash click event and adds AddCashFragment on the back stack above this
        // form.
        binding.topBar.llAddCashHeaderAllgames.setOnClickListener(v -> {
            EventService.onEvent(requireContext(), EventType.addCashClick, TAG);
            launchFragment(new AddCashFragment(), AddCashFragment.class.getName());
        });
    }

    private void setIdsToViews(View view) {
        mNameEt = (EditText) view.findViewById(R.id.support_name_et);
        mEmailEt = (EditText) view.findViewById(R.id.support_email_et);
        mQueryEt = (EditText) view.findViewById(R.id.support_query_et);
        mDescriptionEt = (EditText) view.findViewById(R.id.support_desc_et);
        mSubmitBtn = (Button) view.findViewById(R.id.support_submit_btn);
        mNoteTv = (TextView) view.findViewById(R.id.note_tv);
        mNoteTv.setText(Html.fromHtml(getString(R.string.support_email_note_txt)));

        mSubmitBtn.setOnClickListener(this);
    }

    private void resetForm() {
        mQueryEt.setText("");
        mDescriptionEt.setText("");
    }

    /**
     * Only subject and description are checked, subject first, and only the first empty one gets
     * an error and focus; with both empty, only the subject shows an error. Name and email are not
     * validated.
     */
    public boolean isFormFilled() {
        boolean isFormFilled = true;
        String query = mQueryEt.getText().toString();
        String description = mDescriptionEt.getText().toString();
        String requiredMsg = getContext().getString(R.string.error_field_required);
        String invalidMsg;
        if (query.length() <= 0) {
            invalidMsg = getContext().getString(R.string.error_invalid_query);
            mQueryEt.setError(invalidMsg);
            mQueryEt.requestFocus();
            isFormFilled = false;
        } else if (description.length() <= 0) {
            invalidMsg = getContext().getString(R.string.error_invalid_description);
            mDescriptionEt.setError(invalidMsg);
            mDescriptionEt.requestFocus();
            isFormFilled = false;
        }
        return isFormFilled;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.support_submit_btn) {
            if (isFormFilled()) {
                // Disabling submit blocks repeat sends until the ticket observer re-enables it
                // when a result comes back.
                mSubmitBtn.setEnabled(false);
                sendEmail();
            }
        }
    }


    private void handleBackButton(View view) {

        binding.topBar.topBackImage.setOnClickListener(v -> getParentFragmentManager().popBackStack());

        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();

        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (isVisible()) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            if (event.getAction() == KeyEvent.ACTION_UP) getParentFragmentManager().popBackStack();
                            return true;
                    }
                    return false;
                }
                return true;
            }
        });
    }

    private void setUpModelListeners() {
        commonViewModel.getPlayerBalanceLiveData().observe(getViewLifecycleOwner(), result -> {
            // A consumed result has already been handled; skipping it stops LiveData from
            // re-applying the last value when the view is recreated.
            if (result.isConsumed()) {
                return;
            }
            if (result.isSuccess()) {
                // The fetched balance is stored in Utils.userBalance, and setBalance then reads it
                // back through Utils.getUserBalance.
                Utils.userBalance = result.getResult().getPlayerBalance().toString();
                setBalance(Utils.getUserBalance());
            }
            result.setConsumed(true);
        });

        commonViewModel.getPlayerProfileLiveData().observe(getViewLifecycleOwner(), result -> {
            if (result.isConsumed()) {
                return;
            }
            // Loading states are marked consumed and ignored, so only the final success or error
            // updates the form.
            if (result.isLoading()) {
                result.setConsumed(true);
                return;
            }
            if (result.isSuccess()) {
                mNameEt.setText(result.getResult().basicProfile.getFirstName());
                String email = result.getResult().basicProfile.getEmailDetails().getEmail();
                if (email != null) mEmailEt.setText(email);

                // A verified email is locked: removing focus, clicks and the key listener makes
                // the field read-only, while an unverified one stays editable.
                if (result.getResult().getBasicProfile().getEmailDetails().getEmailVerified()) {
                    mEmailEt.setFocusable(false);
                    mEmailEt.setClickable(false);
                    mEmailEt.setFocusableInTouchMode(false);
                    mEmailEt.setKeyListener(null);
                } else {
                    mEmailEt.setFocusable(true);
                    mEmailEt.setClickable(true);
                    mEmailEt.setFocusableInTouchMode(true);
                }
            } else {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    showShortToast(requireContext(), result.getErrorMessage());
                }
            }
            result.setConsumed(true);
        });

        // On success the ticket is tracked, the form cleared and the contact popup shown;
        // otherwise the error message is toasted if the activity is still alive.
        emailUsViewModel.getTicketResLiveData().observe(getViewLifecycleOwner(), result -> {
            if (result.isConsumed()) {
                return;
            }
            if (result.isLoading()) {
                result.setConsumed(true);
                return;
            }
            // Both success and failure reach this point, so the loader is hidden and submit
            // re-enabled either way.
            hideLoading();
            mSubmitBtn.setEnabled(true);
            if (result.isSuccess()) {
                trackSupportQueryRausedEventWE();
                resetForm();
                showContactUsPopUp(getContext(), result.getResult().getTicket_id());
            } else {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    showShortToast(requireContext(), result.getErrorMessage());
                }
            }

            result.setConsumed(true);
        });
    }

    private void sendEmail() {
        Map<String, String> tags = new HashMap<>();
        // Only subject and message are sent; the files and headers maps are passed empty.
        HashMap files = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        tags.put("subject", mQueryEt.getText().toString());
        tags.put("message", mDescriptionEt.getText().toString());

        emailUsViewModel.postTicketData(getContext(), tags, files, headers);
    }

    private void trackSupportQueryRausedEventWE() {
        EventDataModel model = new EventDataModel();
        EventService.onEvent(requireContext(), EventType.SupportQueryRaised, model);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Nothing is written to the saved state bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }
}
