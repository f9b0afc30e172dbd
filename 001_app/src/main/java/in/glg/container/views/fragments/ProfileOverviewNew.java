/*
 * Shows and edits the player's basic profile (name, date of birth, gender, two address lines,
 * city, PIN code and state) and offers dialogs to change username, display name and password. When
 * the view is created it attaches observers and asks the CommonViewModel for the state list. When
 * the states arrive, the spinner is built and only then is the profile fetched, so
 * populateUserDetails can match the saved state against a filled list. Every write goes through
 * putPlayerProfile with an UpdateProfileRequest whose event string picks the kind of update, and
 * one observer of the update result works out which open dialog to finish.
 */
package in.glg.container.views.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.gl.platformmodule.model.BaseParams;
import com.gl.platformmodule.model.playerpofile.BasicProfile;
import com.gl.platformmodule.model.updateprofile.Address;
import com.gl.platformmodule.model.updateprofile.UpdateProfileRequest;

import in.glg.container.R;
import in.glg.container.databinding.ErrorEtLayoutBinding;
import in.glg.container.databinding.FragmentProfileOverviewNewBinding;
import in.glg.container.utils.Utils;
import in.glg.container.viewmodels.CommonViewModel;
import in.glg.container.views.activities.HomeActivity;
import in.glg.container.views.dialogs.UpdateUserNameDialog;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ProfileOverviewNew extends BaseFragment implements UpdateUserNameDialog.OnUserNameSubmit {
    /**
     * Activity captured in onCreateView; read later to look up the success GIF resource by name.
     */
    private Context context;
    /**
     * Backing list for the state spinner. After a load, index 0 holds the "Select State"
     * placeholder, so a list index equals the spinner position.
     */
    List<String> states = new ArrayList<>();
    CommonViewModel commonViewModel;
    /**
     * Gender sent by postDataToServer. It is changed only by setMaleView and setFemaleView;
     * populateUserDetails restyles the buttons but does not write this field.
     */
    String gender = "MALE";
    /**
     * isFirstTimeScreenLoaded stays true until the first Update tap and gates live validation in
     * the text watchers. isFirstTimeItemSelected swallows the first spinner selection callback
     * that fires after the adapter is set.
     */
    Boolean isFirstTimeScreenLoaded = true, isFirstTimeItemSelected = true;
    FragmentProfileOverviewNewBinding binding;
    /**
     * Kept as a field so the update-result observer can play this dialog's success animation or
     * show its error.
     */
    UpdateUserNameDialog dialogUserName;
    /**
     * Kept as a field so the update-result observer can dismiss it whether the password call
     * succeeds or fails.
     */
    Dialog dialogUpdatePassword;
    /**
     * Created once in setDateTimeField during onViewCreated; the date-of-birth click only shows
     * it, so it must exist before that click.
     */
    private DatePickerDialog dobDatePickerDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the view model and its LiveData live as long as the
        // fragment, not the activity.
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_profile_overview_new, container, false);
        context = getActivity();

        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds to the view already inflated in onCreateView; every other method reaches the
        // widgets through this binding.
        binding = FragmentProfileOverviewNewBinding.bind(view);
        ((HomeActivity) getActivity()).hideTopHeader();
        // Observers are attached before getStates is requested. The states result then starts the
        // profile fetch from setUpStatesSpinner, which gives a fixed order: states first, then
        // profile.
        setUpListeners();
        setClickListeners();
        setDateTimeField();
        commonViewModel.getStates(getContext(), false);
    }

    private void setClickListeners() {
        // Runs the full check with isFinalCheck true, which moves focus to the first bad field and
        // posts only when nothing fails. Clearing the flag afterwards turns on re-validation from
        // the text watchers on later edits.
        binding.btUpdate.setOnClickListener(view -> {
            checkFormAndUpdate(true);
            isFirstTimeScreenLoaded = false;
        });
        binding.tvChangePassword.setOnClickListener(v -> {
            showChangePasswordDialog();
        });
        binding.updateUsername.setOnClickListener(v -> {
            // Each tap creates a new dialog and overwrites the field, so the result observer
            // always works on the most recent dialog.
            dialogUserName = new UpdateUserNameDialog(requireContext(), this, false);
            dialogUserName.show();
        });
        binding.updateDisplayname.setOnClickListener(v -> {
            dialogUserName = new UpdateUserNameDialog(requireContext(), this, true);
            dialogUserName.show();
        });
        binding.tvDob.setOnClickListener(view -> {
            dobDatePickerDialog.show();
        });
        binding.tvMale.setOnClickListener(view -> setMaleView());
        binding.tvFemale.setOnClickListener(view -> setFemaleView());
        setUpViewDataChangeListener();

    }

    private void setUpViewDataChangeListener() {
        // Each watcher re-runs the silent form check after any edit once isFirstTimeScreenLoaded
        // is false. The view passed in is stored but never read by the watcher, so which view is
        // given changes nothing.
        binding.tvFirstName.addTextChangedListener(new OtpTextWatcher(binding.tvFirstName));
        binding.tvLastName.addTextChangedListener(new OtpTextWatcher(binding.tvLastName));
        binding.tvAddress.addTextChangedListener(new OtpTextWatcher(binding.tvLastName));
        binding.tvAddress2.addTextChangedListener(new OtpTextWatcher(binding.tvLastName));
        binding.tvCity.addTextChangedListener(new OtpTextWatcher(binding.tvLastName));
        binding.tvPinCode.addTextChangedListener(new OtpTextWatcher(binding.tvLastName));
    }

    /**
     * Marks female as chosen by swapping background, text colour and left icon between the two
     * buttons, and records the gender for the next profile post.
     */
    private void setFemaleView() {
        gender = "FEMALE";
        binding.tvMale.setBackgroundResource(R.drawable.gender_bg);
        binding.tvMale.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
        binding.tvMale.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.female), null, null, null);
        binding.tvFemale.setBackgroundResource(R.drawable.gender_bg_selected);
        binding.tvFemale.setTextColor(ContextCompat.getColor(requireContext(), R.color.red));
        binding.tvFemale.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.male_select), null, null, null);
    }

    /**
     * Mirror of setFemaleView for the male choice; both restyle both buttons, so calling one after
     * the other leaves exactly one highlighted.
     */
    private void setMaleView() {
        gender = "MALE";
        binding.tvMale.setBackgroundResource(R.drawable.gender_bg_selected);
        binding.tvMale.setTextColor(ContextCompat.getColor(requireContext(), R.color.red));
        binding.tvMale.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.female_select), null, null, null);
        binding.tvFemale.setBackgroundResource(R.drawable.gender_bg);
        binding.tvFemale.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
        binding.tvFemale.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.male), null, null, null);
    }

    /**
     * Builds the birth-date picker once, opening on today's date. A pick computes the age in whole
     * years with Utils.getDiffYears. At 18 or more it writes text such as "05 Mar 2001"; under 18
     * it clears the field and shows an error, so the required-field check in checkFormAndUpdate
     * also fails.
     */
    private void setDateTimeField() {
        Calendar newCalendar = Calendar.getInstance();
        dobDatePickerDialog = new DatePickerDialog(requireContext(), (view1, year, monthOfYear, dayOfMonth) -> {
            Calendar newDate = Calendar.getInstance();
            newDate.set(year, monthOfYear, dayOfMonth);
            int age = Utils.getDiffYears(newDate.getTime(), new Date());
            // This pattern must match the "dd MMM yyyy" that postDataToServer converts from and
            // populateUserDetails converts to.
            SimpleDateFormat dateFormatter = new SimpleDateFormat("dd MMM yyyy");
            if (age >= 18) {
                binding.tvDob.setText(dateFormatter.format(newDate.getTime()));
                resetCustomError(binding.dobErrorLayout, binding.dividerDob);
            } else {
                binding.tvDob.setText("");
                setErrorCustom(binding.dividerDob, binding.dobErrorLayout,"User should be of 18 years or above");
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        // Caps the picker at the current time so a future birth date cannot be chosen.
        dobDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
    }

    /**
     * Checks every field in screen order, showing or clearing each inline error and counting
     * failures. It does not stop at the first failure, so all errors appear at once. With
     * isFinalCheck false (from the watchers) it only refreshes errors; with true it also moves
     * focus and posts when the count is zero.
     */
    private void checkFormAndUpdate(Boolean isFinalCheck) {
        int error = 0;

        // Text is not trimmed, so "Al" fails with "Minimum 3 letters" while three spaces pass both
        // tests.
        if (binding.tvFirstName.getText().toString().equalsIgnoreCase("")) {
            setErrorCustom(binding.dividerName, binding.nameErrorLayout, "Enter First name");
            ++error;
        } else if (binding.tvFirstName.getText().toString().length() < 3) {
            setErrorCustom(binding.dividerName, binding.nameErrorLayout, "Minimum 3 letters");
            ++error;
        } else {
            resetCustomError(binding.nameErrorLayout, binding.dividerName);
        }

        if (binding.tvLastName.getText().toString().equalsIgnoreCase("")) {
            setErrorCustom(binding.dividerLastName, binding.lastNameErrorLayout, "Enter Last name");
            ++error;
        } else if (binding.tvLastName.getText().toString().length() < 3) {
            setErrorCustom(binding.dividerLastName, binding.lastNameErrorLayout, "Minimum 3 letters");
            ++error;
        } else {
            resetCustomError(binding.lastNameErrorLayout, binding.dividerLastName);
        }

        if (binding.tvDob.getText().toString().equalsIgnoreCase("")) {
            setErrorCustom(binding.dividerDob, binding.dobErrorLayout, "Enter Date of Birth");
            ++error;
        } else {
            resetCustomError(binding.dobErrorLayout, binding.dividerDob);
        }

        if (binding.tvAddress.getText().toString().equalsIgnoreCase("")) {
            setErrorCustom(binding.dividerAddress1, binding.addErrorLayout1, "Enter Address 1");
            ++error;
        } else if (binding.tvAddress.getText().toString().length() < 3) {
            setErrorCustom(binding.dividerAddress1, binding.addErrorLayout1, "Minimum 3 letters");
            ++error;
        } else {
            resetCustomError(binding.addErrorLayout1, binding.dividerAddress1);
        }

        if (binding.tvAddress2.getText().toString().equalsIgnoreCase("")) {
            setErrorCustom(binding.dividerAddress, binding.addErrorLayout2, "Enter Address 2");
            ++error;
        } else if (binding.tvAddress2.getText().toString().length() < 3) {
            setErrorCustom(binding.dividerAddress, binding.addErrorLayout2, "Minimum 3 letters");
            ++error;
        } else {
            resetCustomError(binding.addErrorLayout2, binding.dividerAddress);
        }

        if (binding.tvCity.getText().toString().equalsIgnoreCase("")) {
            setErrorCustom(binding.dividerCity, binding.cityErrorLayout, "Enter Address City");
            ++error;
        } else if (binding.tvCity.getText().toString().length() < 3) {
            setErrorCustom(binding.dividerCity, binding.cityErrorLayout, "Minimum 3 letters");
            ++error;
        } else {
            resetCustomError(binding.cityErrorLayout, binding.dividerCity);
        }

        // Only the length is tested here: "56001" gives "Must be 6 Digits" and any six characters
        // pass.
        if (binding.tvPinCode.getText().toString().equalsIgnoreCase("")) {
            setErrorCustom(binding.dividerPinCode, binding.pinErrorLayout, "Enter ZIP Code");
            ++error;
        } else if (binding.tvPinCode.getText().toString().length() != 6) {
            setErrorCustom(binding.dividerPinCode, binding.pinErrorLayout, "Must be 6 Digits");
            ++error;
        } else {
            resetCustomError(binding.pinErrorLayout, binding.dividerPinCode);
        }

        // A null selection (no adapter yet, because states have not loaded) and the placeholder at
        // index 0 both count as a missing state.
        if (binding.spState.getSelectedItem() == null || binding.spState.getSelectedItem().toString().equalsIgnoreCase("select state")) {
            setErrorCustom(binding.dividerState, binding.stateErrorLayout, "Please provide State");
            ++error;
        } else {
            resetCustomError(binding.stateErrorLayout, binding.dividerState);
        }

        // Focus is moved before the early return, so a failed submit leaves the cursor on the
        // first broken field.
        if (isFinalCheck) errorFocus();
        if (error > 0) {
            return;
        }
        if (isFinalCheck) {
            postDataToServer(binding.tvFirstName.getText().toString(), binding.tvLastName.getText().toString(), binding.tvAddress.getText().toString()
                    , binding.tvAddress2.getText().toString(),
                    binding.tvCity.getText().toString(), binding.spState.getSelectedItem().toString(), binding.tvPinCode.getText().toString());
        }
    }

    /**
     * Scans the error rows in screen order and focuses the input of the first visible one; it
     * relies on checkFormAndUpdate having just set those visibilities. The state row is not in the
     * chain, so an error only on the state moves no focus.
     */
    private void errorFocus() {
        if (binding.nameErrorLayout.getRoot().getVisibility() == View.VISIBLE) {
            binding.tvFirstName.requestFocus();
        } else if (binding.lastNameErrorLayout.getRoot().getVisibility() == View.VISIBLE) {
            binding.tvLastName.requestFocus();
        } else if (binding.dobErrorLayout.getRoot().getVisibility() == View.VISIBLE) {
            binding.tvDob.requestFocus();
        } else if (binding.addErrorLayout1.getRoot().getVisibility() == View.VISIBLE) {
            binding.tvAddress.requestFocus();
        } else if (binding.addErrorLayout2.getRoot().getVisibility() == View.VISIBLE) {
            binding.tvAddress2.requestFocus();
        } else if (binding.cityErrorLayout.getRoot().getVisibility() == View.VISIBLE) {
            binding.tvCity.requestFocus();
        } else if (binding.pinErrorLayout.getRoot().getVisibility() == View.VISIBLE) {
            binding.tvPinCode.requestFocus();
        }
    }

    /**
     * Hides the error row and restores the neutral divider colour. Takes the layout first, while
     * setErrorCustom takes the divider first, so callers must follow each signature.
     */
    private void resetCustomError(ErrorEtLayoutBinding nameErrorLayout, View dividerName) {
        nameErrorLayout.getRoot().setVisibility(View.GONE);
        dividerName.setBackgroundColor(getResources().getColor(R.color.border_kyc));
    }

    /**
     * Turns the divider red, shows the error row and puts the message in its text view.
     */
    private void setErrorCustom(View dividerName, ErrorEtLayoutBinding nameErrorLayout, String error) {
        dividerName.setBackgroundColor(getResources().getColor(R.color.red));
        nameErrorLayout.getRoot().setVisibility(View.VISIBLE);
        nameErrorLayout.errorTv.setText(error);
    }

    /**
     * Builds a "player_basic_profile_update" request. Gender comes from the field, and the date of
     * birth is read again from tvDob and converted, so "05 Mar 2001" becomes "2001-03-05". The
     * reply arrives in the update observer, not here.
     */
    private void postDataToServer(String firstName, String lastName, String add1, String add2, String city, String state, String zipcode) {

        UpdateProfileRequest updateProfileRequest = new UpdateProfileRequest();
        updateProfileRequest.setEvent("player_basic_profile_update");

        Address address = new Address();
        address.setAddress_line1(add1);
        address.setAddress_line2(add2);
        address.setCity(city);
        address.setState(state);
        address.setZipcode(zipcode);

        BaseParams baseParams = new BaseParams();
        baseParams.setFirstname(firstName);
        baseParams.setLastname(lastName);
        baseParams.setGender(gender);
        baseParams.setDateofbirth(Utils.convertDateFormats(binding.tvDob.getText().toString(), "dd MMM yyyy", "yyyy-MM-dd"));
        baseParams.setAddress(address);
        updateProfileRequest.setParams(baseParams);
        commonViewModel.putPlayerProfile(requireContext(), updateProfileRequest);
    }

    /**
     * Each observer handles a result only once through the consumed flag, so a value re-delivered
     * to a new observer is not acted on twice. The states and profile observers also mark loading
     * results as consumed.
     */
    private void setUpListeners() {

        commonViewModel.getStatesListLiveData().observe(getViewLifecycleOwner(), result -> {
            if (!result.isConsumed()) {

                if (!result.isLoading()) {
                    if (result.isSuccess()) {
                        // Rebuilds the list with the placeholder first, then the server states in
                        // order. For example, server [A, B] gives ["Select State", A, B], so A
                        // sits at spinner position 1.
                        states.clear();
                        states.add(0, "Select State");
                        for (int i = 0; i < result.getResult().getStates().size(); i++) {
                            states.add(result.getResult().getStates().get(i));
                        }
                        // setUpStatesSpinner also requests the profile, which is how the profile
                        // load is chained after the states.
                        setUpStatesSpinner();
                    } else if (getActivity() != null && !getActivity().isFinishing()) {
                        showShortToast(requireContext(), result.getErrorMessage());
                    }

                }

                result.setConsumed(true);
            }
        });

        commonViewModel.getPlayerProfileLiveData().observe(getViewLifecycleOwner(), result -> {
            if (!result.isConsumed()) {
                if (!result.isLoading()) {
                    if (result.isSuccess()) {
                        // A successful profile load fills the form; a failure only shows a toast
                        // while the activity is alive.
                        populateUserDetails(result.getResult().getBasicProfile());
                    } else if (getActivity() != null && !getActivity().isFinishing()) {
                        showShortToast(requireContext(), result.getErrorMessage());
                    }
                }

                result.setConsumed(true);
            }
        });


        // One observer serves every write (basic profile, username, display name, password) and
        // tells them apart only by which dialog is showing. Here, unlike the other two observers,
        // loading results are skipped without being marked consumed.
        commonViewModel.getUpdatedOfPlayerProfileLiveData().observe(getViewLifecycleOwner(), result -> {
            if (!result.isConsumed() && !result.isLoading()) {
                if (result.isSuccess()) {

                    if (dialogUserName != null && dialogUserName.isShowing()) {

                        // Re-enables the dialog's button and hides the input block so only the
                        // success layout remains.
                        dialogUserName.findViewById(R.id.update_btn).setEnabled(true);
                        hideView(dialogUserName.findViewById(R.id.ll_username_change));

                        // The drawable is looked up by name at run time through the context
                        // captured in onCreateView.
                        Glide.with(requireContext())
                                .asGif().load(context.getResources().getIdentifier("success_logo_new", "drawable", context.getPackageName()))
                                .listener(new RequestListener<GifDrawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                        // A loop count of 1 plays the GIF once, so onAnimationEnd
                                        // fires once; it then shows the success text and starts
                                        // the delayed close.
                                        resource.setLoopCount(1);
                                        resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                            @Override
                                            public void onAnimationEnd(Drawable drawable) {
                                                showView(dialogUserName.findViewById(R.id.ll_success_text));
                                                setTimeDelayForAnim(dialogUserName);
                                            }
                                        });
                                        // Returning false lets Glide still put the drawable into
                                        // the target view.
                                        return false;
                                    }
                                }).into((ImageView) dialogUserName.findViewById(R.id.success_gif));

                        showView(dialogUserName.findViewById(R.id.rl_success_layout));


                    }
                    if (dialogUpdatePassword != null && dialogUpdatePassword.isShowing()) {
                        ProgressBar progress = dialogUpdatePassword.findViewById(R.id.progress);
                        dialogUpdatePassword.dismiss();
                        // Refetches the profile so populateUserDetails re-applies server values,
                        // including the password button label.
                        commonViewModel.getProfile(requireContext(), true);
                    }
                    // Every success shows this toast, whichever request it answered.
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        showShortToast(getContext(), "Details have been updated successfully.");
                    }

                } else {

                    // For the username dialog, the server message is shown inline with a red
                    // outline, and the button is re-enabled for another try. When the password
                    // dialog is not showing, the else branch below also shows a toast, so a
                    // username error appears both inline and as a toast.
                    if (dialogUserName != null && dialogUserName.isShowing()) {
                        TextView errTv = dialogUserName.findViewById(R.id.error_tv);
                        errTv.setText(result.getErrorMessage());
                        showView(errTv);
                        showView(dialogUserName.findViewById(R.id.error_layout));
                        dialogUserName.findViewById(R.id.uname_et_layout).setBackgroundResource(R.drawable.round_corner_et_red);
                        dialogUserName.findViewById(R.id.update_btn).setEnabled(true);
                    }
                    // The password dialog is closed on failure too, with the error shown as a
                    // toast.
                    if (dialogUpdatePassword != null && dialogUpdatePassword.isShowing()) {
                        ProgressBar progress = dialogUpdatePassword.findViewById(R.id.progress);
                        dialogUpdatePassword.dismiss();
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            showShortToast(getContext(), result.getErrorMessage());
                        }
                    } else if (getActivity() != null && !getActivity().isFinishing()) {
                        showShortToast(getContext(), result.getErrorMessage());
                    }

                }

                result.setConsumed(true);
            }
        });

    }


    /**
     * Refetches the profile so the new name reaches the screen and the navigation header. It then
     * closes the dialog after 3000 ms, if it is still showing; the check covers the user having
     * closed it first.
     */
    private void setTimeDelayForAnim(final Dialog dialogUserName) {
        commonViewModel.getProfile(requireContext(), true);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialogUserName != null && dialogUserName.isShowing()) {
                    dialogUserName.dismiss();
                }
            }
        }, 3000);

    }

    /**
     * Copies each value that Utils.compareStringForNull accepts into the form. Values it rejects
     * leave whatever the view already holds. The display name is also passed to HomeActivity for
     * its navigation header.
     */
    private void populateUserDetails(BasicProfile basicProfile) {

        if (Utils.compareStringForNull(basicProfile.getDisplayName())) {
            ((HomeActivity) requireActivity()).setNavUserData(basicProfile.getDisplayName());
            binding.tvUserName.setText(basicProfile.getDisplayName());
        }


        if (basicProfile.getUsernameDetails().canEditUsername) {
            binding.updateUsername.setVisibility(View.GONE);
        } else {
            binding.updateUsername.setVisibility(View.GONE);
        }

        // The label doubles as a mode flag: showChangePasswordDialog compares it with "Create
        // Password", so the two strings must stay identical.
        if (basicProfile.getAutoGeneratedPassword()) {
            binding.tvChangePassword.setText("Create Password");
        } else {
            binding.tvChangePassword.setText("Change Password");
        }


        if (Utils.compareStringForNull(basicProfile.getFirstName())) {
            binding.tvFirstName.setText(basicProfile.getFirstName());
        }
        if (Utils.compareStringForNull(basicProfile.getLastName())) {
            binding.tvLastName.setText(basicProfile.getLastName());
        }
        if (Utils.compareStringForNull(basicProfile.getDateOfBirth())) {
            // Converts the server format back for display, for example "2001-03-05" becomes "05
            // Mar 2001".
            binding.tvDob.setText(Utils.convertDateFormats(basicProfile.getDateOfBirth(), "yyyy-MM-dd", "dd MMM yyyy"));
        }
        // This block only restyles the buttons; the gender field that postDataToServer sends is
        // not updated here.
        if (Utils.compareStringForNull(basicProfile.getGender())) {
            AppCompatTextView tvMale = binding.tvMale;
            AppCompatTextView tvFemale = binding.tvFemale;
            if (basicProfile.getGender().equalsIgnoreCase("MALE")) {
                // select male
                tvMale.setBackgroundResource(R.drawable.gender_bg_selected);
                tvMale.setTextColor(ContextCompat.getColor(requireContext(), R.color.red));
                tvMale.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.female_select), null, null, null);
                tvFemale.setBackgroundResource(R.drawable.gender_bg);
                tvFemale.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
                tvFemale.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.male), null, null, null);

            } else {
                tvMale.setBackgroundResource(R.drawable.gender_bg);
                tvMale.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
                tvMale.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.female), null, null, null);
                tvFemale.setBackgroundResource(R.drawable.gender_bg_selected);
                tvFemale.setTextColor(ContextCompat.getColor(requireContext(), R.color.red));
                tvFemale.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.male_select), null, null, null);
            }
        }
        if (Utils.compareStringForNull(basicProfile.getAddress().getAddressLine1())) {
            binding.tvAddress.setText(basicProfile.getAddress().getAddressLine1());
        }
        if (Utils.compareStringForNull(basicProfile.getAddress().getAddressLine2())) {
            binding.tvAddress2.setText(basicProfile.getAddress().getAddressLine2());
        }
        if (Utils.compareStringForNull(basicProfile.getAddress().getCity())) {
            binding.tvCity.setText(basicProfile.getAddress().getCity());
        }
        // A zipcode of "0" is treated as absent and leaves the PIN field empty.
        if (Utils.compareStringForNull(basicProfile.getAddress().getZipcode()) && !basicProfile.getAddress().getZipcode().equalsIgnoreCase("0")) {
            binding.tvPinCode.setText(basicProfile.getAddress().getZipcode());
        }
        // Matches the saved state case-insensitively against the loaded list; if several match,
        // the last one wins, and no match leaves the selection unchanged. It depends on states
        // being filled first, which the fetch order provides.
        if (Utils.compareStringForNull(basicProfile.getAddress().getState())) {
            for (int i = 0; i < states.size(); i++) {
                if (basicProfile.getAddress().getState().equalsIgnoreCase(states.get(i))) {
                    binding.spState.setSelection(i);
                }
            }

        }
    }

    /**
     * Puts the states list into the spinner and attaches the selection handler before the profile
     * is requested, so the selection set by populateUserDetails goes through this handler.
     */
    private void setUpStatesSpinner() {
        ArrayAdapter<String> cityAdapter = new ArrayAdapter<String>(getContext(), R.layout.custom_spinner_item_bold, states);
        cityAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        binding.spState.setAdapter(cityAdapter);
        binding.spState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The first callback, fired when the adapter is set, is swallowed so the
                // placeholder does not show an error at once. Later picks show or clear the state
                // error.
                if (isFirstTimeItemSelected) {
                    isFirstTimeItemSelected = false;
                } else {
                    if (binding.spState.getSelectedItem().toString().equalsIgnoreCase("select state")) {
                        setErrorCustom(binding.dividerState, binding.stateErrorLayout, "Please provide State");

                    } else {
                        resetCustomError(binding.stateErrorLayout, binding.dividerState);
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // The profile is requested only after the spinner holds the states.
        commonViewModel.getProfile(getContext());
    }

    /**
     * Called by UpdateUserNameDialog on submit. The event string picks username or display name,
     * and only the matching param is set. The reply comes through the update observer, which
     * drives that dialog's success or error display.
     */
    @Override
    public void onUserNameUpdate(String userName, boolean isDisplayName) {
        UpdateProfileRequest updateProfileRequest = new UpdateProfileRequest();
        BaseParams baseParams = new BaseParams();
        if (!isDisplayName) {
            updateProfileRequest.setEvent("player_username_update");
            baseParams.setUsername(userName);
        } else {
            updateProfileRequest.setEvent("player_display_name_update");
            baseParams.setDisplayName(userName);

        }
        updateProfileRequest.setParams(baseParams);
        commonViewModel.putPlayerProfile(requireContext(), updateProfileRequest);

    }

    /**
     * A new dialog is built on every tap. In create mode, chosen from the button label, the title
     * changes and the current-password row is hidden.
     */
    private void showChangePasswordDialog() {

        dialogUpdatePassword = new Dialog(getContext(), R.style.RummyDialogTheme_balance);
        dialogUpdatePassword.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogUpdatePassword.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogUpdatePassword.setContentView(R.layout.dialog_change_password);
        RelativeLayout current_password_layout = (RelativeLayout) dialogUpdatePassword.findViewById(R.id.current_password_layout);
        current_password_layout.setVisibility(View.VISIBLE);
        EditText currentPassword_et = dialogUpdatePassword.findViewById(R.id.currentPassword_et);
        EditText newPassword_et = dialogUpdatePassword.findViewById(R.id.newPassword_et);
        TextView title_tv = dialogUpdatePassword.findViewById(R.id.title_tv);


        if (binding.tvChangePassword.getText().toString().equalsIgnoreCase("Create Password")) {
            title_tv.setText("Create Password");
            current_password_layout.setVisibility(View.GONE);
            // The hidden field gets a single space, and in create mode that value is what
            // updatePasswordChangesParams receives as the current password.
            currentPassword_et.setText(" ");
        }


        TextView error_tv = dialogUpdatePassword.findViewById(R.id.error_tv);

        Button update_btn = dialogUpdatePassword.findViewById(R.id.update_btn);
        ProgressBar progress = dialogUpdatePassword.findViewById(R.id.progress);
        ImageView closeIcon = dialogUpdatePassword.findViewById(R.id.iv_close);
        Button closeButton = dialogUpdatePassword.findViewById(R.id.close_btn);
        RelativeLayout main_layout = dialogUpdatePassword.findViewById(R.id.main_layout);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogUpdatePassword.dismiss();
            }
        });
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogUpdatePassword.dismiss();
            }
        });

        update_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The keyboard is hidden before the check, so the error text is not covered.
                hideKeyboard(main_layout);
                int ErrorCount = 0;
                // Only emptiness is checked here; no length or strength rule is applied to either
                // password.
                if (Utils.isEditTextEmpty(currentPassword_et) || Utils.isEditTextEmpty(newPassword_et)) {
                    ErrorCount++;
                    error_tv.setText(R.string.all_mandatory);
                    showView(error_tv);
                }


                // The button stays disabled with the progress bar shown until the update observer
                // dismisses the dialog, which it does on both success and failure.
                if (ErrorCount == 0) {
                    invisibleView(error_tv);
                    disableView(update_btn);
                    showView(progress);
                    updatePasswordChangesParams(newPassword_et.getText().toString(), currentPassword_et.getText().toString());

                }
            }
        });

        dialogUpdatePassword.show();

    }

    /**
     * Encodes both passwords as UTF-8 and then Base64 with Base64.DEFAULT, which adds line breaks;
     * for example "abc" becomes "YWJj\n". The request goes out through the same putPlayerProfile
     * path as the other updates.
     */
    private void updatePasswordChangesParams(String newPassword, String currentPassword) {
        UpdateProfileRequest updateProfileRequest = new UpdateProfileRequest();
        updateProfileRequest.setEvent("player_change_password");
        byte[] data = new byte[0];
        byte[] currentpassdata = new byte[0];
        try {
            currentpassdata = currentPassword.getBytes("UTF-8");
            data = newPassword.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String base64 = Base64.encodeToString(currentpassdata, Base64.DEFAULT);
        String base642 = Base64.encodeToString(data, Base64.DEFAULT);

        BaseParams baseParams = new BaseParams();
        baseParams.setCurrent_password(base64);
        baseParams.setNew_password(base642);
        updateProfileRequest.setParams(baseParams);
        commonViewModel.putPlayerProfile(requireContext(), updateProfileRequest);

    }


    /**
     * Restores the top header that onViewCreated hid.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        ((HomeActivity) getActivity()).showTopHeader();
    }

    /**
     * Inner class, so it reads isFirstTimeScreenLoaded and calls checkFormAndUpdate on the
     * enclosing fragment.
     */
    private class OtpTextWatcher implements TextWatcher {

        private View view;

        public OtpTextWatcher(View view) {
            this.view = view;
        }

        /**
         * Before the first Update tap this does nothing, so typing into a freshly loaded form
         * shows no errors.
         */
        public void afterTextChanged(Editable editable) {
            if (!isFirstTimeScreenLoaded) checkFormAndUpdate(false);
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }
}
