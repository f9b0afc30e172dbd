package com.pribenia.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.AcceptedFriendRequestBindingImpl;
import databinding.ActivityGameHostCfBindingImpl;
import databinding.ActivityGameHostCfBindingLandImpl;
import databinding.ActivityGameHostLmsBindingImpl;
import databinding.ActivityJuspayBindingImpl;
import databinding.ActivityMainBindingImpl;
import databinding.BlockingSocialInvitePromptBindingImpl;
import databinding.BottomSheetAboutOffersBindingImpl;
import databinding.BottomSheetAboutWalletBindingImpl;
import databinding.BottomSheetAddFriendsConfirmationBindingImpl;
import databinding.BottomSheetAllRulesBindingImpl;
import databinding.BottomSheetAppUpdateBindingImpl;
import databinding.BottomSheetBundledRewardBindingImpl;
import databinding.BottomSheetCancelFindTableBindingImpl;
import databinding.BottomSheetCollusionDetailBindingImpl;
import databinding.BottomSheetConnectionsBindingImpl;
import databinding.BottomSheetConnectionsBindingLandImpl;
import databinding.BottomSheetDepositBindingImpl;
import databinding.BottomSheetDepositBindingLandImpl;
import databinding.BottomSheetDepositFailureBindingImpl;
import databinding.BottomSheetDepositOffersBindingImpl;
import databinding.BottomSheetDepositOffersBindingLandImpl;
import databinding.BottomSheetDepositSuccessBindingImpl;
import databinding.BottomSheetEndTableBindingImpl;
import databinding.BottomSheetEnterContestBindingImpl;
import databinding.BottomSheetEnterWalletOtpBindingImpl;
import databinding.BottomSheetEnterWalletPhoneBindingImpl;
import databinding.BottomSheetFailureBindingImpl;
import databinding.BottomSheetGroupMemberOptionsBindingImpl;
import databinding.BottomSheetHostWaitingForPlayersBindingImpl;
import databinding.BottomSheetHostWaitingForPlayersBindingLandImpl;
import databinding.BottomSheetHowToPlayBindingImpl;
import databinding.BottomSheetInvalidOfferBindingImpl;
import databinding.BottomSheetInvalidOfferBindingLandImpl;
import databinding.BottomSheetInvitePlayerBindingImpl;
import databinding.BottomSheetInvitePlayerBindingLandImpl;
import databinding.BottomSheetJoineeAwaitingConfirmationBindingImpl;
import databinding.BottomSheetJoineeAwaitingConfirmationBindingLandImpl;
import databinding.BottomSheetJoineeDeclinedBindingImpl;
import databinding.BottomSheetJoineeDeclinedBindingLandImpl;
import databinding.BottomSheetKycDocBindingImpl;
import databinding.BottomSheetLeaveGroupBindingImpl;
import databinding.BottomSheetLeaveTableBindingImpl;
import databinding.BottomSheetLeaveTableBindingLandImpl;
import databinding.BottomSheetLiveTablesBindingImpl;
import databinding.BottomSheetLiveTablesBindingLandImpl;
import databinding.BottomSheetLmsSummaryBindingImpl;
import databinding.BottomSheetLocationNotFoundBindingImpl;
import databinding.BottomSheetLocationNotNowConfirmBindingImpl;
import databinding.BottomSheetLogoutConfirmBindingImpl;
import databinding.BottomSheetMatchCancelledUgcBindingImpl;
import databinding.BottomSheetMatchCancelledUgcBindingLandImpl;
import databinding.BottomSheetMilestoneDetailsBindingImpl;
import databinding.BottomSheetNextRoundBindingImpl;
import databinding.BottomSheetNextRoundBindingLandImpl;
import databinding.BottomSheetPaymentBindingImpl;
import databinding.BottomSheetPaymentBindingLandImpl;
import databinding.BottomSheetPaymentModesBindingImpl;
import databinding.BottomSheetPaymentModesBindingLandImpl;
import databinding.BottomSheetPaymentOptionsBindingImpl;
import databinding.BottomSheetPermSettingBindingImpl;
import databinding.BottomSheetPlayerReportBindingImpl;
import databinding.BottomSheetRewardBindingImpl;
import databinding.BottomSheetRewardBindingLandImpl;
import databinding.BottomSheetRewardsBindingImpl;
import databinding.BottomSheetSitOutBindingImpl;
import databinding.BottomSheetSitOutBindingLandImpl;

/**
 * Maps data-binding layout ids to their binding classes. Each layout is checked against the root
 * view's tag before a binding is built. A view inflated from one layout is never bound with
 * another layout's class, and a mismatch fails with an IllegalArgumentException that includes the
 * received tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Picks the binding class for a layout by its internal id and the root view's tag.
    private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // The ids run from 1 to 50 and follow the alphabetical order of the layout names, from
        // accepted_friend_request to bottom_sheet_sit_out. The id and the tag must name the same
        // layout. A valid tag paired with the wrong id fails that id's check and throws.
        switch (layoutId) {
            case 1:
                // The literal is the receiver of equals, so a null tag compares false instead of
                // throwing a NullPointerException. A null tag ends up in the
                // IllegalArgumentException below, with the message reading "Received: null".
                if (!"layout/accepted_friend_request_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for accepted_friend_request is invalid. Received: " + tag);
                }
                return new AcceptedFriendRequestBindingImpl(bindingComponent, view);
            case 2:
                // Layouts with a landscape variant accept two tags, one under layout-land and one
                // under layout, and build a different class for each. The two literals can never
                // both match, so the order of the checks has no effect on the result. This case
                // tries landscape first, while case 16 tries portrait first.
                if ("layout-land/activity_game_host_cf_0".equals(tag)) {
                    return new ActivityGameHostCfBindingLandImpl(bindingComponent, view);
                }
                // Reaching this line means the tag was not the landscape one. Any other value,
                // including null or an unknown folder prefix, is rejected here rather than falling
                // back to the portrait binding.
                if (!"layout/activity_game_host_cf_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_game_host_cf is invalid. Received: " + tag);
                }
                return new ActivityGameHostCfBindingImpl(bindingComponent, view);
            case 3:
                // Single-variant layouts accept only the layout/ tag. A layout-land tag for one of
                // these is rejected, because this method builds no landscape binding for it.
                if (!"layout/activity_game_host_lms_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_game_host_lms is invalid. Received: " + tag);
                }
                return new ActivityGameHostLmsBindingImpl(bindingComponent, view);
            case 4:
                if (!"layout/activity_dortarix_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_dortarix is invalid. Received: " + tag);
                }
                return new ActivityJuspayBindingImpl(bindingComponent, view);
            case 5:
                if (!"layout/activity_main_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                return new ActivityMainBindingImpl(bindingComponent, view);
            case 6:
                if (!"layout/blocking_social_invite_prompt_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for blocking_social_invite_prompt is invalid. Received: "
                            + tag);
                }
                return new BlockingSocialInvitePromptBindingImpl(bindingComponent, view);
            case 7:
                if (!"layout/bottom_sheet_about_offers_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_about_offers is invalid. Received: "
                            + tag);
                }
                return new BottomSheetAboutOffersBindingImpl(bindingComponent, view);
            case 8:
                if (!"layout/bottom_sheet_about_wallet_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_about_wallet is invalid. Received: "
                            + tag);
                }
                return new BottomSheetAboutWalletBindingImpl(bindingComponent, view);
            case 9:
                if (!"layout/bottom_sheet_add_friends_confirmation_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_add_friends_confirmation is invalid. Received: "
                            + tag);
                }
                return new BottomSheetAddFriendsConfirmationBindingImpl(bindingComponent, view);
            case 10:
                if (!"layout/bottom_sheet_all_rules_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_all_rules is invalid. Received: " + tag);
                }
                return new BottomSheetAllRulesBindingImpl(bindingComponent, view);
            case 11:
                if (!"layout/bottom_sheet_app_update_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_app_update is invalid. Received: " + tag);
                }
                return new BottomSheetAppUpdateBindingImpl(bindingComponent, view);
            case 12:
                if (!"layout/bottom_sheet_bundled_reward_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_bundled_reward is invalid. Received: "
                            + tag);
                }
                return new BottomSheetBundledRewardBindingImpl(bindingComponent, view);
            case 13:
                if (!"layout/bottom_sheet_cancel_find_table_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_cancel_find_table is invalid. Received: "
                            + tag);
                }
                return new BottomSheetCancelFindTableBindingImpl(bindingComponent, view);
            case 14:
                if (!"layout/bottom_sheet_collusion_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_collusion_detail is invalid. Received: "
                            + tag);
                }
                return new BottomSheetCollusionDetailBindingImpl(bindingComponent, view);
            case 15:
                // Same two-variant rule as case 2. The landscape tag builds the Land binding, the
                // portrait tag builds the plain one, and anything else throws.
                if ("layout-land/bottom_sheet_connections_0".equals(tag)) {
                    return new BottomSheetConnectionsBindingLandImpl(bindingComponent, view);
                }
                if (!"layout/bottom_sheet_connections_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_connections is invalid. Received: " + tag);
                }
                return new BottomSheetConnectionsBindingImpl(bindingComponent, view);
            case 16:
                // Portrait is tested first here. Swapping the two checks would not change the
                // mapping, since each tag can match only one branch.
                if ("layout/bottom_sheet_deposit_0".equals(tag)) {
                    return new BottomSheetDepositBindingImpl(bindingComponent, view);
                }
                // The portrait tag has already returned, so only the landscape tag avoids the
                // exception on this path.
                if (!"layout-land/bottom_sheet_deposit_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_deposit is invalid. Received: " + tag);
                }
                return new BottomSheetDepositBindingLandImpl(bindingComponent, view);
            case 17:
                if (!"layout/bottom_sheet_deposit_failure_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_deposit_failure is invalid. Received: "
                            + tag);
                }
                return new BottomSheetDepositFailureBindingImpl(bindingComponent, view);
            case 18:
                if ("layout/bottom_sheet_deposit_offers_0".equals(tag)) {
                    return new BottomSheetDepositOffersBindingImpl(bindingComponent, view);
                }
                if (!"layout-land/bottom_sheet_deposit_offers_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_deposit_offers is invalid. Received: "
                            + tag);
                }
                return new BottomSheetDepositOffersBindingLandImpl(bindingComponent, view);
            case 19:
                if (!"layout/bottom_sheet_deposit_success_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_deposit_success is invalid. Received: "
                            + tag);
                }
                return new BottomSheetDepositSuccessBindingImpl(bindingComponent, view);
            case 20:
                if (!"layout/bottom_sheet_end_table_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_end_table is invalid. Received: " + tag);
                }
                return new BottomSheetEndTableBindingImpl(bindingComponent, view);
            case 21:
                if (!"layout/bottom_sheet_enter_contest_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_enter_contest is invalid. Received: "
                            + tag);
                }
                return new BottomSheetEnterContestBindingImpl(bindingComponent, view);
            case 22:
                if (!"layout/bottom_sheet_enter_wallet_otp_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_enter_wallet_otp is invalid. Received: "
                            + tag);
                }
                return new BottomSheetEnterWalletOtpBindingImpl(bindingComponent, view);
            case 23:
                if (!"layout/bottom_sheet_enter_wallet_phone_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_enter_wallet_phone is invalid. Received: "
                            + tag);
                }
                return new BottomSheetEnterWalletPhoneBindingImpl(bindingComponent, view);
            case 24:
                if (!"layout/bottom_sheet_failure_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_failure is invalid. Received: " + tag);
                }
                return new BottomSheetFailureBindingImpl(bindingComponent, view);
            case 25:
                if (!"layout/bottom_sheet_group_member_options_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_group_member_options is invalid. Received: "
                            + tag);
                }
                return new BottomSheetGroupMemberOptionsBindingImpl(bindingComponent, view);
            case 26:
                if ("layout/bottom_sheet_host_waiting_for_players_0".equals(tag)) {
                    return new BottomSheetHostWaitingForPlayersBindingImpl(bindingComponent, view);
                }
                if (!"layout-land/bottom_sheet_host_waiting_for_players_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_host_waiting_for_players is invalid. Received: "
                            + tag);
                }
                return new BottomSheetHostWaitingForPlayersBindingLandImpl(bindingComponent, view);
            case 27:
                if (!"layout/bottom_sheet_how_to_play_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_how_to_play is invalid. Received: " + tag);
                }
                return new BottomSheetHowToPlayBindingImpl(bindingComponent, view);
            case 28:
                if ("layout/bottom_sheet_invalid_offer_0".equals(tag)) {
                    return new BottomSheetInvalidOfferBindingImpl(bindingComponent, view);
                }
                if (!"layout-land/bottom_sheet_invalid_offer_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_invalid_offer is invalid. Received: "
                            + tag);
                }
                return new BottomSheetInvalidOfferBindingLandImpl(bindingComponent, view);
            case 29:
                if ("layout/bottom_sheet_invite_player_0".equals(tag)) {
                    return new BottomSheetInvitePlayerBindingImpl(bindingComponent, view);
                }
                if (!"layout-land/bottom_sheet_invite_player_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_invite_player is invalid. Received: "
                            + tag);
                }
                return new BottomSheetInvitePlayerBindingLandImpl(bindingComponent, view);
            case 30:
                // Landscape is checked first here, unlike the joinee_declined case that follows.
                // Both orders give the same mapping.
                if ("layout-land/bottom_sheet_joinee_awaiting_confirmation_0".equals(tag)) {
                    return new BottomSheetJoineeAwaitingConfirmationBindingLandImpl(bindingComponent, view);
                }
                if (!"layout/bottom_sheet_joinee_awaiting_confirmation_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_joinee_awaiting_confirmation is invalid. Received: "
                            + tag);
                }
                return new BottomSheetJoineeAwaitingConfirmationBindingImpl(bindingComponent, view);
            case 31:
                if ("layout/bottom_sheet_joinee_declined_0".equals(tag)) {
                    return new BottomSheetJoineeDeclinedBindingImpl(bindingComponent, view);
                }
                if (!"layout-land/bottom_sheet_joinee_declined_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_joinee_declined is invalid. Received: "
                            + tag);
                }
                return new BottomSheetJoineeDeclinedBindingLandImpl(bindingComponent, view);
            case 32:
                if (!"layout/bottom_sheet_kyc_doc_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_kyc_doc is invalid. Received: " + tag);
                }
                return new BottomSheetKycDocBindingImpl(bindingComponent, view);
            case 33:
                if (!"layout/bottom_sheet_leave_group_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_leave_group is invalid. Received: " + tag);
                }
                return new BottomSheetLeaveGroupBindingImpl(bindingComponent, view);
            case 34:
                if ("layout/bottom_sheet_leave_table_0".equals(tag)) {
                    return new BottomSheetLeaveTableBindingImpl(bindingComponent, view);
                }
                if (!"layout-land/bottom_sheet_leave_table_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_leave_table is invalid. Received: " + tag);
                }
                return new BottomSheetLeaveTableBindingLandImpl(bindingComponent, view);
            case 35:
                if ("layout/bottom_sheet_live_tables_0".equals(tag)) {
                    return new BottomSheetLiveTablesBindingImpl(bindingComponent, view);
                }
                if (!"layout-land/bottom_sheet_live_tables_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_live_tables is invalid. Received: " + tag);
                }
                return new BottomSheetLiveTablesBindingLandImpl(bindingComponent, view);
            case 36:
                if (!"layout/bottom_sheet_lms_summary_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_lms_summary is invalid. Received: " + tag);
                }
                return new BottomSheetLmsSummaryBindingImpl(bindingComponent, view);
            case 37:
                if (!"layout/bottom_sheet_location_not_found_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_location_not_found is invalid. Received: "
                            + tag);
                }
                return new BottomSheetLocationNotFoundBindingImpl(bindingComponent, view);
            case 38:
                if (!"layout/bottom_sheet_location_not_now_confirm_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_location_not_now_confirm is invalid. Received: "
                            + tag);
                }
                return new BottomSheetLocationNotNowConfirmBindingImpl(bindingComponent, view);
            case 39:
                if (!"layout/bottom_sheet_logout_confirm_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_logout_confirm is invalid. Received: "
                            + tag);
                }
                return new BottomSheetLogoutConfirmBindingImpl(bindingComponent, view);
            case 40:
                if ("layout/bottom_sheet_match_cancelled_ugc_0".equals(tag)) {
                    return new BottomSheetMatchCancelledUgcBindingImpl(bindingComponent, view);
                }
                if (!"layout-land/bottom_sheet_match_cancelled_ugc_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_match_cancelled_ugc is invalid. Received: "
                            + tag);
                }
                return new BottomSheetMatchCancelledUgcBindingLandImpl(bindingComponent, view);
            case 41:
                if (!"layout/bottom_sheet_milestone_details_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_milestone_details is invalid. Received: "
                            + tag);
                }
                return new BottomSheetMilestoneDetailsBindingImpl(bindingComponent, view);
            case 42:
                if ("layout/bottom_sheet_next_round_0".equals(tag)) {
                    return new BottomSheetNextRoundBindingImpl(bindingComponent, view);
                }
                if (!"layout-land/bottom_sheet_next_round_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_next_round is invalid. Received: " + tag);
                }
                return new BottomSheetNextRoundBindingLandImpl(bindingComponent, view);
            case 43:
                if ("layout-land/bottom_sheet_payment_0".equals(tag)) {
                    return new BottomSheetPaymentBindingLandImpl(bindingComponent, view);
                }
                if (!"layout/bottom_sheet_payment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_payment is invalid. Received: " + tag);
                }
                return new BottomSheetPaymentBindingImpl(bindingComponent, view);
            case 44:
                if ("layout-land/bottom_sheet_payment_modes_0".equals(tag)) {
                    return new BottomSheetPaymentModesBindingLandImpl(bindingComponent, view);
                }
                if (!"layout/bottom_sheet_payment_modes_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_payment_modes is invalid. Received: "
                            + tag);
                }
                return new BottomSheetPaymentModesBindingImpl(bindingComponent, view);
            case 45:
                // Unlike bottom_sheet_payment and bottom_sheet_payment_modes just above, this
                // layout has no landscape binding. A layout-land tag for it throws.
                if (!"layout/bottom_sheet_payment_options_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_payment_options is invalid. Received: "
                            + tag);
                }
                return new BottomSheetPaymentOptionsBindingImpl(bindingComponent, view);
            case 46:
                if (!"layout/bottom_sheet_perm_setting_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_perm_setting is invalid. Received: "
                            + tag);
                }
                return new BottomSheetPermSettingBindingImpl(bindingComponent, view);
            case 47:
                if (!"layout/bottom_sheet_player_report_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_player_report is invalid. Received: "
                            + tag);
                }
                return new BottomSheetPlayerReportBindingImpl(bindingComponent, view);
            case 48:
                // Matching compares the whole string, so bottom_sheet_reward and
                // bottom_sheet_rewards (id 49) never accept each other's tags, even though one
                // name is a prefix of the other.
                if ("layout/bottom_sheet_reward_0".equals(tag)) {
                    return new BottomSheetRewardBindingImpl(bindingComponent, view);
                }
                if (!"layout-land/bottom_sheet_reward_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_reward is invalid. Received: " + tag);
                }
                return new BottomSheetRewardBindingLandImpl(bindingComponent, view);
            case 49:
                // This layout has only a portrait tag, unlike bottom_sheet_reward above, which
                // also has a landscape binding. A layout-land tag here throws.
                if (!"layout/bottom_sheet_rewards_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_rewards is invalid. Received: " + tag);
                }
                return new BottomSheetRewardsBindingImpl(bindingComponent, view);
            case 50:
                if ("layout/bottom_sheet_sit_out_0".equals(tag)) {
                    return new BottomSheetSitOutBindingImpl(bindingComponent, view);
                }
                if (!"layout-land/bottom_sheet_sit_out_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_sit_out is invalid. Received: " + tag);
                }
                // Reached only when the tag equals the landscape literal. The portrait tag
                // returned earlier, and every other value threw.
                return new BottomSheetSitOutBindingLandImpl(bindingComponent, view);
            // An id outside 1 to 50 is not handled here and yields null instead of an exception,
            // so the caller has to check the result. Every known id either returns a binding or
            // throws on a bad tag. A null result therefore always means an unknown id, never a bad
            // tag.
            default:
                return null;
        }
    }
}
