/*
 * Loads the player's contact preferences into four switches and saves every change the player
 * makes back to the server. When the view is created, the profile is requested through
 * CommonViewModel, and its observer fills the switches. Any toggle sends the state of all four
 * switches through PreferencesViewModel. After a successful save, the profile is fetched again.
 * Both observers set a consumed flag on each result so that a value LiveData replays is not
 * handled twice. A logout row asks for confirmation before calling HomeActivity.logout.
 */
package in.glg.container.views.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.gl.platformmodule.model.ApiResult;
import com.gl.platformmodule.model.BaseParams;
import com.gl.platformmodule.model.playerpofile.PlayerProfileResponse;
import com.gl.platformmodule.model.playerpofile.Preferences;
import com.gl.platformmodule.model.updateprofile.UpdateProfileRequest;

import in.glg.container.components.OnCallbackListener;
import in.glg.container.databinding.PreferencesFragmentBinding;
import in.glg.container.utils.Utils;
import in.glg.container.viewmodels.CommonViewModel;
import in.glg.container.viewmodels.PreferencesViewModel;
import in.glg.container.views.MyAccountSwitchContainer;
import in.glg.container.views.activities.HomeActivity;

/*
 * This is PreferencesFragment where I am taking input from player
 * */
public class PreferencesFragment extends BaseFragment implements MyAccountSwitchContainer.OnCheckedChangeListener {
    private PreferencesFragmentBinding binding;
    PreferencesViewModel preferencesViewModel;
    CommonViewModel commonViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are scoped to this fragment, so they live through configuration changes
        // but are not shared with the activity or with other fragments.
        preferencesViewModel = new ViewModelProvider(this).get(PreferencesViewModel.class);
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = PreferencesFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observers are attached before getProfile is called below. LiveData would still
        // deliver a value that arrived earlier, because it passes the latest value on observe.
        setUpListeners();
        if (Utils.IS_PLAYSTORE) {
            // The subtitle changes only for the Play Store build flag; otherwise the layout's own
            // text stays.
            binding.tvPreferenceSubTitle.setText("These updated preferences are valid for 180 days.");
        }
        commonViewModel.getProfile(getContext());
        // These listeners are live from the start. populateData removes and re-adds them around
        // every programmatic update.
        binding.swEmail.setOnCheckedChangeListener(this);
        binding.swSms.setOnCheckedChangeListener(this);
        binding.swPhone.setOnCheckedChangeListener(this);
        binding.swNews.setOnCheckedChangeListener(this);

        binding.clLogout.setOnClickListener(view1 -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

            builder.setTitle("Alert !");
            builder.setMessage("Are you sure do you want to logout?");
            builder.setCancelable(true);

            builder.setPositiveButton(
                    "Yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            ((HomeActivity) getActivity()).logout();
                            dialog.dismiss();
                        }
                    });

            builder.setNegativeButton(
                    "No",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

            AlertDialog alert11 = builder.create();
            alert11.show();
        });
    }

    private void setUpListeners() {
        commonViewModel.getPlayerProfileLiveData().observe(getViewLifecycleOwner(), result -> {
            if (!result.isConsumed()) {
                // A loading result does nothing here, but it still reaches the line that marks it
                // consumed.
                if (result.isLoading()) {
                } else if (result.isSuccess()) {
                    // On success, the switches are set from the server's preferences. On failure,
                    // a toast is shown only while the activity is alive, since requireContext
                    // would throw once the fragment is detached.
                    populateData(result.getResult().getPreferences());
                } else if (getActivity() != null && !getActivity().isFinishing()) {
                    showShortToast(requireContext(), result.getErrorMessage());
                }
                result.setConsumed(true);
            }
        });

        preferencesViewModel.getUpdatedOfPlayerProfileLiveData().observe(getViewLifecycleOwner(), result -> {
            // a loading result is left unconsumed
            if (!result.isConsumed() && !result.isLoading()) {
                if (result.isSuccess()) {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        showShortToast(requireContext(), "Preferences have been updated successfully.");
                    }
                    // Reloads the profile after a successful save. The callback body is empty and
                    // only answers true to getIsNotifyObserver.
                    commonViewModel.getProfile(getContext(), true, new OnCallbackListener<PlayerProfileResponse>() {
                        @Override
                        public Boolean getIsNotifyObserver() {
                            return true;
                        }

                        @Override
                        public void onCallBack(ApiResult<PlayerProfileResponse> result) {

                        }
                    });

                } else if (getActivity() != null && !getActivity().isFinishing()) {
                    showShortToast(requireContext(), result.getErrorMessage());
                }
                result.setConsumed(true);
            }
        });
    }

    /*
     * Shows the saved preferences without sending updates back to the server
     * */
    private void populateData(Preferences preferences) {
        // Without removing the listeners, each setChecked call below could fire onCheckedChanged
        // and send a save request for data that just came from the server.
        binding.swEmail.setOnCheckedChangeListener(null);
        binding.swSms.setOnCheckedChangeListener(null);
        binding.swPhone.setOnCheckedChangeListener(null);
        binding.swNews.setOnCheckedChangeListener(null);

        if (preferences.phonePreference) {
            binding.swPhone.setChecked(true);
        } else {
            binding.swPhone.setChecked(false);
        }

        if (preferences.smsPreference) {
            binding.swSms.setChecked(true);
        } else {
            binding.swSms.setChecked(false);
        }

        if (preferences.emailPreference) {
            binding.swEmail.setChecked(true);
        } else {
            binding.swEmail.setChecked(false);
        }

        if (preferences.newsletterPreference) {
            binding.swNews.setChecked(true);
        } else {
            binding.swNews.setChecked(false);
        }

        // Listeners go back on only after all four switches hold server values, so later changes
        // come from the player.
        binding.swEmail.setOnCheckedChangeListener(this);
        binding.swSms.setOnCheckedChangeListener(this);
        binding.swPhone.setOnCheckedChangeListener(this);
        binding.swNews.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(boolean isChecked) {
        updatePrefToServer();
    }

    private void updatePrefToServer() {
        UpdateProfileRequest updateProfileRequest = new UpdateProfileRequest();
        // The event name tells the update endpoint which kind of profile update the params carry.
        updateProfileRequest.setEvent("player_preferences_update");

        BaseParams params = new BaseParams();
        params.setEmailPreference(binding.swEmail.isChecked());
        params.setSmsPreference(binding.swSms.isChecked());
        params.setPhonePreference(binding.swPhone.isChecked());
        params.setNewsletterPreference(binding.swNews.isChecked());
        updateProfileRequest.setParams(params);
        preferencesViewModel.putPlayerProfile(requireContext(), updateProfileRequest);
    }

}
