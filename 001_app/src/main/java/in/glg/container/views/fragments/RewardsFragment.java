/*
 * Shows the user's rewards in one list split into Unclaimed, Claimed and Expired tabs, and lets
 * the user claim them. onResume asks the view model for all claims. The observer stores the answer
 * in reward_list, closes the rakeback panel and clicks the current tab again. Each tab's click
 * handler recolours the tab text and calls filterListBySlelectedTab, which pushes the filtered,
 * priority-sorted list into the adapter. Unclaimed rakeback rewards are merged into one row, and
 * their ids and entries are kept for the rakeback panel and the bulk claim button. A successful
 * claim sets selected_tab to Claimed and fetches again, so the refreshed list opens on that tab.
 */
package in.glg.container.views.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gl.platformmodule.model.reward.RewardModule;
import com.google.gson.Gson;

import in.glg.container.R;
import in.glg.container.databinding.FragmentRewardBinding;
import in.glg.container.viewmodels.RewardViewModel;
import in.glg.container.views.adapters.ClaimRewardAdapter;
import in.glg.container.views.adapters.RakeBackAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RewardsFragment extends BaseFragment {
    private static final String TAG = "Reward Fragment";
    FragmentRewardBinding fragmentRewardBinding;
    RewardViewModel rewardViewModel;
    private ClaimRewardAdapter claimRewardAdapter;
    private RakeBackAdapter rakeBackAdapter;
    List<RewardModule> reward_list = new ArrayList<>();
    /**
     * Survives each refresh, so the claims observer can click this tab again. It is compared
     * ignoring case against exactly the three tab names.
     */
    String selected_tab = "Unclaimed";
    /**
     * Rebuilt only when the Unclaimed filter runs, so it holds the ids of the unclaimed rakeback
     * rewards from the latest fetch. The rakeback claim button and rakeback claims from the
     * adapter both read it.
     */
    List<Integer> rakeback_ids = new ArrayList<>();
    List<RewardModule> rakebackList =new ArrayList<>();
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment and created before the view exists, so its LiveData is ready
        // when onViewCreated attaches the observers.
        rewardViewModel = new ViewModelProvider(this).get(RewardViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_reward, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be bound before the listener setup below, since every listener reads views from
        // this binding.
        fragmentRewardBinding = FragmentRewardBinding.bind(view);
        setEventListeners();
        setClickListeners();
        // Starts with an empty list. Rows arrive only when filterListBySlelectedTab calls
        // setDataList; that method skips the adapter while it is still null.
        claimRewardAdapter = new ClaimRewardAdapter(getContext(),this, new ArrayList<RewardModule>());
        fragmentRewardBinding.rvAllRewards.setLayoutManager(new LinearLayoutManager(getContext()));
        fragmentRewardBinding.rvAllRewards.setAdapter(claimRewardAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches again on every resume, so returning to this screen reloads the rewards.
        if (getContext() != null) {
            showProgressBar();
            rewardViewModel.getAllClaims(getContext());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void setEventListeners() {
        // Tied to the view lifecycle. The consumed flag stops a result that is delivered again
        // from being handled twice. The progress bar is hidden for both success and failure.
        rewardViewModel.getAllClaimsLiveData().observe(getViewLifecycleOwner(), result -> {
            hideProgressBar();
            if (!result.isConsumed()) {
                if (result.isSuccess()) {
                    if (isAdded()) {
                        // Clicking the back layout hides the rakeback panel, so a panel built from
                        // the previous list is not left open.
                        fragmentRewardBinding.llBackBtnLayout.performClick();
                        reward_list.clear();
                        reward_list = result.getResult().getRewards();
                        // Clicking the current tab again re-filters the new list and highlights
                        // that tab. After a successful claim selected_tab is Claimed, so the
                        // Claimed tab opens.
                        if(selected_tab.equalsIgnoreCase("Unclaimed")){
                            fragmentRewardBinding.llTabPendingClaim.performClick();
                        }
                        else if(selected_tab.equalsIgnoreCase("Claimed")){
                            fragmentRewardBinding.llTabClaimDone.performClick();
                        }
                        else if(selected_tab.equalsIgnoreCase("Expired")){
                            fragmentRewardBinding.llTabClaimExpired.performClick();
                        }
                        Log.e(TAG, "All rewards"+new Gson().toJson(reward_list));
                    }


                } else if (getActivity() != null && !getActivity().isFinishing()) {
                    if (getContext() != null) {
                        showShortToast(getContext(), result.getErrorMessage());
                    }
                }
                // Marked consumed after success or failure, so a later delivery of the same result
                // does nothing.
                result.setConsumed();
            }
        });


        // On success the progress bar stays visible, because the getAllClaims call below hides it
        // once the refreshed list arrives. Only the failure branch hides it here.
        rewardViewModel.getPostClaimLiveData().observe(getViewLifecycleOwner(), result -> {
            if (!result.isConsumed()) {
                if (result.isSuccess()) {
                    if (isAdded()) {
                        // Set before the fetch so that the claims observer shows the Claimed tab,
                        // where the newly claimed reward now appears.
                        selected_tab = "Claimed";
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            if (getContext() != null) {
                                showShortToast(getContext(), "Claimed Successfully");
                            }
                        }
                        rewardViewModel.getAllClaims(getContext());
                    }
                } else {
                    hideProgressBar();
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        if (getContext() != null) {
                            showShortToast(getContext(), result.getErrorMessage());
                        }
                    }
                }
                result.setConsumed();
            }

        });


    }

    private void setClickListeners() {

        fragmentRewardBinding.llTabPendingClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every tab label is reset to the unselected colour first, so only the chosen tab
                // ends up highlighted.
                unselectAllRewardTab();
                selectRewardTab(R.id.ll_tab_pending_claim);

            }
        });

        fragmentRewardBinding.llTabClaimDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                unselectAllRewardTab();
                selectRewardTab(R.id.ll_tab_claim_done);

            }
        });

        fragmentRewardBinding.llTabClaimExpired.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                unselectAllRewardTab();
                selectRewardTab(R.id.ll_tab_claim_expired);

            }
        });

        fragmentRewardBinding.llBackBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragmentRewardBinding.llRakebackSection.setVisibility(View.GONE);
            }
        });

        fragmentRewardBinding.llBtnRakebackClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty until the Unclaimed filter has found at least one unclaimed rakeback
                // reward, so with none the click does nothing.
                if(rakeback_ids.size()>0){

                showProgressBar();
                rewardViewModel.claimRewardByIdList(getContext(),rakeback_ids);

                }
            }
        });
    }


    private void unselectAllRewardTab() {
        fragmentRewardBinding.tvTabClaimDone.setTextColor(getResources().getColor(R.color.reward_sub_tab_unselected_color));
        fragmentRewardBinding.tvTabClaimExpired.setTextColor(getResources().getColor(R.color.reward_sub_tab_unselected_color));
        fragmentRewardBinding.tvTabPendingClaim.setTextColor(getResources().getColor(R.color.reward_sub_tab_unselected_color));


    }








    /**
     * Sets selected_tab, highlights the matching label, then filters. An unknown id falls back to
     * the Unclaimed tab.
     */
    private void selectRewardTab(int id) {

        if(id == R.id.ll_tab_pending_claim){
            selected_tab = "Unclaimed";
            fragmentRewardBinding.tvTabPendingClaim.setTextColor(getResources().getColor(R.color.reward_unclaimed_highlighted_color));
            filterListBySlelectedTab();
        }

        else if(id == R.id.ll_tab_claim_done){

            selected_tab = "Claimed";
            fragmentRewardBinding.tvTabClaimDone.setTextColor(getResources().getColor(R.color.reward_claimed_highlighted_color));
            filterListBySlelectedTab();
        }

        else if(id == R.id.ll_tab_claim_expired){
            selected_tab = "Expired";
            fragmentRewardBinding.tvTabClaimExpired.setTextColor(getResources().getColor(R.color.leaderboard_reward_top_tab_selected_color));
            filterListBySlelectedTab();
        }
        else{
            selected_tab = "Unclaimed";
            fragmentRewardBinding.tvTabPendingClaim.setTextColor(getResources().getColor(R.color.reward_unclaimed_highlighted_color));
            filterListBySlelectedTab();
        }

    }

    private void hideProgressBar() {

        fragmentRewardBinding.progressBar.setVisibility(View.GONE);

    }

    private void showProgressBar() {
        fragmentRewardBinding.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Each branch builds a new list from reward_list, sorts it by ascending priority and hands it
     * to the adapter. It then switches between the list and the no-data text.
     */
    public void filterListBySlelectedTab(){

        if(selected_tab.equalsIgnoreCase("Unclaimed")){
            rakeback_ids.clear();
            rakebackList.clear();
       List<RewardModule> filterList = new ArrayList<>();
        RewardModule rakebackModule = new RewardModule();
        double rakebackAmt = 0;

        // Unclaimed rakeback rewards are merged into one entry carrying the total amount
        for (RewardModule rewardModule : reward_list) {

            if (rewardModule.getSource().equalsIgnoreCase("Rakeback") && rewardModule.getStatus().equalsIgnoreCase("Unclaimed")) {
                // Keeps the rakeback entry with the lowest priority, treating a holder priority of
                // 0 as not yet chosen. For example, priorities 5, 3, 7 give a holder of 5, then 3
                // (5 > 3), and 3 stays.
                if ((rakebackModule.getPriority() > rewardModule.getPriority())||(rakebackModule.getPriority()==0)) {
                    // This is a reference to the element inside reward_list, so setTotalRakeAmount
                    // below changes that element itself.
                    rakebackModule = rewardModule;
                }
                rakeback_ids.add(rewardModule.getReward_id());
                rakebackList.add(rewardModule);

                rakebackAmt = rakebackAmt + rewardModule.getReward_amt();
            }
            else {
                if (rewardModule.getStatus().equalsIgnoreCase("Unclaimed")) {
                    filterList.add(rewardModule);
                }
            }
        }

        // A zero total adds no merged row, even though the rakeback ids were still collected. For
        // example, amounts 10.5 and 4.5 put one row in the list carrying a total of 15.0.
        if(rakebackAmt!=0) {
            rakebackModule.setTotalRakeAmount(rakebackAmt);
            filterList.add(rakebackModule);
        }
            Collections.sort(filterList, new RewardSort());
            if (claimRewardAdapter!=null){
                claimRewardAdapter.setDataList(filterList);
                claimRewardAdapter.notifyDataSetChanged();
            }
            // An empty filtered list hides the list and shows the no-data text.
            showHideNoDataLayout(filterList);

        }


        else if(selected_tab.equalsIgnoreCase("Claimed")){
            // Claimed and Expired match on status alone, so rakeback rewards appear here one row
            // each rather than merged.
            List<RewardModule> filterList = new ArrayList<>();

            for(RewardModule rewardModule: reward_list){

                if(rewardModule.getStatus().equalsIgnoreCase("Claimed")){
                    filterList.add(rewardModule);
                }
            }

            Collections.sort(filterList, new RewardSort());
            if (claimRewardAdapter!=null){
                claimRewardAdapter.setDataList(filterList);
                claimRewardAdapter.notifyDataSetChanged();
            }
            showHideNoDataLayout(filterList);
        }

        else if(selected_tab.equalsIgnoreCase("Expired")){
            List<RewardModule> filterList = new ArrayList<>();

            for(RewardModule rewardModule: reward_list){

                if(rewardModule.getStatus().equalsIgnoreCase("Expired")){
                    filterList.add(rewardModule);
                }
            }

            Collections.sort(filterList, new RewardSort());
            if (claimRewardAdapter!=null){
                claimRewardAdapter.setDataList(filterList);
                claimRewardAdapter.notifyDataSetChanged();
            }
            showHideNoDataLayout(filterList);
        }



    }

    /**
     * When rake_back equals "rakeback" ignoring case, the passed reward_ids are ignored and the
     * stored rakeback_ids are claimed instead. The result arrives through the post-claim observer.
     */
    public void claimRewardFromAdapter(String rake_back, List<Integer> reward_ids){
        showProgressBar();
        if(rake_back.equalsIgnoreCase("rakeback")){
            rewardViewModel.claimRewardByIdList(getContext(),rakeback_ids);

        }
        else {
            rewardViewModel.claimRewardByIdList(getContext(), reward_ids);
        }

    }

    /**
     * Builds a new adapter over rakebackList on every call. The panel therefore lists the rakeback
     * entries found by the most recent Unclaimed filter.
     */
    public void showRakeBackData(){
        rakeBackAdapter = new RakeBackAdapter(getContext(), rakebackList);
        fragmentRewardBinding.rvRakebackRewards.setLayoutManager(new LinearLayoutManager(getContext()));
        fragmentRewardBinding.rvRakebackRewards.setAdapter(rakeBackAdapter);
        fragmentRewardBinding.llRakebackSection.setVisibility(View.VISIBLE);
    }

    private void showHideNoDataLayout(List<RewardModule> filterList) {
        if(filterList.size()>0){
            fragmentRewardBinding.rvAllRewards.setVisibility(View.VISIBLE);
            fragmentRewardBinding.tvNoData.setVisibility(View.GONE);

        }
        else {
            fragmentRewardBinding.rvAllRewards.setVisibility(View.GONE);
            fragmentRewardBinding.tvNoData.setVisibility(View.VISIBLE);
        }

    }

    class RewardSort implements Comparator<RewardModule>
    {
        @Override
        public int compare(RewardModule s1, RewardModule s2) {
            // Sorts ascending: priorities 2 and 5 give -3, so the reward with priority 2 comes
            // first.
            return s1.getPriority() - s2.getPriority();
        }
    }
}
