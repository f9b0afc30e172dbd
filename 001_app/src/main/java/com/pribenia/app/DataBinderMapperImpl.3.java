package com.pribenia.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ActionItemBindingImpl;
import app.databinding.ActionRecyclerBinding;
import app.databinding.BottomSheetSpectateUgcBinding;
import app.databinding.BottomSheetSpectateUgcLandBinding;
import app.databinding.BottomSheetStatusBinding;
import app.databinding.ButtonBindingBase;
import app.databinding.ButtonRowBinding;
import app.databinding.ButtonRowBinding2;
import app.databinding.ChatCallBinding;
import app.databinding.ClaimAnimationBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.ContentActionBinding;
import app.databinding.DepositOfferBinding2;
import app.databinding.DialogBinding;
import app.databinding.DialogHeaderBinding;
import app.databinding.DialogMessageBinding;
import app.databinding.DialogOfflineTimeoutBinding;
import app.databinding.FtuDepositOfferBinding2;
import app.databinding.FtuRewardDialogBindingImpl;
import app.databinding.FtuTooLateBindingImpl;
import app.databinding.HeadingListBinding;
import app.databinding.IconTextBinding8;
import app.databinding.ItemCardBinding;
import app.databinding.ItemSupportBinding;
import app.databinding.KycErrorDialogBinding;
import app.databinding.LocationPermissionBinding;
import app.databinding.LoggingOutDialogBinding;
import app.databinding.LoginFormBindingImpl;
import app.databinding.MascotBinding;
import app.databinding.MascotLoadingBindingImpl;
import app.databinding.MascotProgressBinding;
import app.databinding.MatchStatsDialogBinding;
import app.databinding.SolleVioBinding;
import app.databinding.PlayerStatsBinding;
import app.databinding.ProgressBinding;
import app.databinding.ProgressCardBinding2;
import app.databinding.ProgressFormBinding;
import app.databinding.RechargeSheetBindingImpl;
import app.databinding.RecyclerDividerBinding2;
import app.databinding.RecyclerSheetBinding;
import app.databinding.ReferralPassesBinding;
import app.databinding.RegisterScreenBinding;
import app.databinding.SliderSpectateBinding;
import app.databinding.SpectateBottomSheetBinding;
import app.databinding.SpectateSheetBinding;
import app.databinding.SpectatorSeatBindingImpl;
import app.databinding.SpectatorSheetBinding4;
import app.databinding.StatsTabBinding;
import app.databinding.SupportDialogBinding;
import app.databinding.TableFoundBinding;
import app.databinding.TermsAndConditionsBindingImpl;
import app.databinding.ToolbarTabsBinding;
import app.databinding.UgcInviteBinding;
import app.databinding.UgcInviteBinding2;
import app.databinding.UnlockBinding;
import app.databinding.WithdrawBinding;

/**
 * Maps a numeric layout id plus the tag found on an inflated root view to the binding class for
 * that layout. Ids 51 through 100 are handled here. An id outside that range yields null, while a
 * known id with an unmatched tag throws. Callers therefore get different outcomes for "not handled
 * here" and "handled but wrong layout variant".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Returns a new binding for the view, built with the given component. The tag must be the
     * exact string for the layout's resource folder and name, ending in "_0". A null tag, or a tag
     * that is not an equal String, fails every equals check below. For any id in the switch, that
     * ends in IllegalArgumentException, not null.
     */
    private final ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId,
            Object tag) {
        // Each case compares the literal against the tag, never the reverse, so a null tag cannot
        // raise NullPointerException. It reaches the throw with "Received: null" in the message.
        // Matching is exact and case-sensitive, with no prefix or suffix tolerance.
        switch(layoutId) {
                case 51: {
                    // Only the plain "layout/" folder is accepted for this id. The same view
                    // inflated from any other resource folder makes this case throw. Adding a
                    // qualified variant of this layout needs its own tag check here.
                    if("layout/bottom_sheet_spectate_0".equals(tag)) {
                        return new SpectateBottomSheetBinding(component, view);
                    }
                    // The message names the layout and echoes the tag as received. Every case
                    // follows this shape, so a failure shows both the expected layout and the
                    // actual tag.
                    throw new IllegalArgumentException("The tag for bottom_sheet_spectate is invalid. Received: "
                            + tag);
                }
                case 52: {
                    if("layout/bottom_sheet_spectate_collapsed_0".equals(tag)) {
                        return new SpectatorSeatBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_spectate_collapsed is invalid. Received: "
                            + tag);
                }
                // This id has two accepted tags, and each maps to a different binding class.
                // "layout-land/bottom_sheet_spectate_expanded_0" gives SpectateSheetBinding, and
                // "layout/bottom_sheet_spectate_expanded_0" gives SpectatorSheetBinding4. The two
                // strings are distinct, so the order of the checks never changes the result.
                case 53: {
                    if("layout-land/bottom_sheet_spectate_expanded_0".equals(tag)) {
                        return new SpectateSheetBinding(component, view);
                    }
                    if("layout/bottom_sheet_spectate_expanded_0".equals(tag)) {
                        return new SpectatorSheetBinding4(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_spectate_expanded is invalid. Received: "
                            + tag);
                }
                // Same two-folder pattern, with the portrait check first. The tag
                // "layout-land/bottom_sheet_spectate_ugc_0" returns
                // BottomSheetSpectateUgcLandBinding. A tag such as
                // "layout-sw600dp/bottom_sheet_spectate_ugc_0" matches neither check and throws.
                case 54: {
                    if("layout/bottom_sheet_spectate_ugc_0".equals(tag)) {
                        return new BottomSheetSpectateUgcBinding(component, view);
                    }
                    if("layout-land/bottom_sheet_spectate_ugc_0".equals(tag)) {
                        return new BottomSheetSpectateUgcLandBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_spectate_ugc is invalid. Received: "
                            + tag);
                }
                // The binding class here is fixed only by this line, not by any likeness between
                // its name and the layout name. Renaming or swapping the class requires editing
                // this return.
                case 55: {
                    if("layout/bottom_sheet_staggered_rewards_details_0".equals(tag)) {
                        return new TermsAndConditionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_staggered_rewards_details is invalid. Received: "
                            + tag);
                }
                case 56: {
                    if("layout/bottom_sheet_status_0".equals(tag)) {
                        return new BottomSheetStatusBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_status is invalid. Received: "
                            + tag);
                }
                case 57: {
                    if("layout/bottom_sheet_steps_0".equals(tag)) {
                        return new ActionRecyclerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_steps is invalid. Received: "
                            + tag);
                }
                case 58: {
                    if("layout/bottom_sheet_table_disbursed_0".equals(tag)) {
                        return new ButtonRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_table_disbursed is invalid. Received: "
                            + tag);
                }
                // Portrait and landscape variants of this layout map to different binding classes.
                // Code that holds the result as one of them must expect the other on a
                // configuration change.
                case 59: {
                    if("layout/bottom_sheet_table_recommendation_0".equals(tag)) {
                        return new SolleVioBinding(component, view);
                    }
                    if("layout-land/bottom_sheet_table_recommendation_0".equals(tag)) {
                        return new TableFoundBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_table_recommendation is invalid. Received: "
                            + tag);
                }
                // The landscape tag yields SliderSpectateBinding and the portrait tag yields
                // RechargeSheetBindingImpl. The two variants therefore share no binding type
                // beyond ViewDataBinding.
                case 60: {
                    if("layout-land/bottom_sheet_top_up_buy_in_new_0".equals(tag)) {
                        return new SliderSpectateBinding(component, view);
                    }
                    if("layout/bottom_sheet_top_up_buy_in_new_0".equals(tag)) {
                        return new RechargeSheetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_top_up_buy_in_new is invalid. Received: "
                            + tag);
                }
                case 61: {
                    if("layout/bottom_sheet_ugc_ftue_complete_0".equals(tag)) {
                        return new MascotBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_ugc_ftue_complete is invalid. Received: "
                            + tag);
                }
                case 62: {
                    if("layout/bottom_sheet_ugc_new_round_0".equals(tag)) {
                        return new RecyclerDividerBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_ugc_new_round is invalid. Received: "
                            + tag);
                }
                case 63: {
                    if("layout/bottom_sheet_update_bio_0".equals(tag)) {
                        return new LoginFormBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_update_bio is invalid. Received: "
                            + tag);
                }
                case 64: {
                    if("layout/bottom_sheet_upi_options_0".equals(tag)) {
                        return new HeadingListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_upi_options is invalid. Received: "
                            + tag);
                }
                // Two variants again. "layout/" gives ToolbarTabsBinding and "layout-land/" gives
                // RegisterScreenBinding.
                case 65: {
                    if("layout/bottom_sheet_view_all_connections_0".equals(tag)) {
                        return new ToolbarTabsBinding(component, view);
                    }
                    if("layout-land/bottom_sheet_view_all_connections_0".equals(tag)) {
                        return new RegisterScreenBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_view_all_connections is invalid. Received: "
                            + tag);
                }
                case 66: {
                    if("layout/bottom_sheet_vip_support_0".equals(tag)) {
                        return new ChatCallBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_vip_support is invalid. Received: "
                            + tag);
                }
                case 67: {
                    if("layout/bottom_sheet_waiting_for_round_0".equals(tag)) {
                        return new ItemCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_waiting_for_round is invalid. Received: "
                            + tag);
                }
                case 68: {
                    if("layout/bottom_sheet_waiting_start_ugc_0".equals(tag)) {
                        return new RecyclerSheetBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_waiting_start_ugc is invalid. Received: "
                            + tag);
                }
                case 69: {
                    if("layout/bottom_sheet_wallet_link_success_0".equals(tag)) {
                        return new ContentActionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_wallet_link_success is invalid. Received: "
                            + tag);
                }
                case 70: {
                    if("layout/bottom_sheet_withdrawal_0".equals(tag)) {
                        return new WithdrawBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_withdrawal is invalid. Received: "
                            + tag);
                }
                case 71: {
                    if("layout/bottom_sheet_withdrawal_status_0".equals(tag)) {
                        return new ProgressCardBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_withdrawal_status is invalid. Received: "
                            + tag);
                }
                case 72: {
                    if("layout/btn_new_game_layout_0".equals(tag)) {
                        return new ActionItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for btn_new_game_layout is invalid. Received: "
                            + tag);
                }
                // This is the one case in the switch that passes the root wrapped in a one-element
                // View array rather than as a single View. The ProgressBinding constructor used
                // here takes that array form. Changing the call to pass the bare view would not
                // select the same constructor.
                case 73: {
                    if("layout/custom_contact_sync_button_0".equals(tag)) {
                        return new ProgressBinding(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for custom_contact_sync_button is invalid. Received: "
                            + tag);
                }
                case 74: {
                    if("layout/dialog_about_rounds_0".equals(tag)) {
                        return new MatchStatsDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_about_rounds is invalid. Received: "
                            + tag);
                }
                case 75: {
                    if("layout/dialog_add_to_calendar_0".equals(tag)) {
                        return new SupportDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_add_to_calendar is invalid. Received: "
                            + tag);
                }
                case 76: {
                    if("layout/dialog_alert_0".equals(tag)) {
                        return new ButtonRowBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: "
                            + tag);
                }
                case 77: {
                    if("layout/dialog_alert_money_0".equals(tag)) {
                        return new DialogHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_alert_money is invalid. Received: "
                            + tag);
                }
                case 78: {
                    if("layout/dialog_app_update_0".equals(tag)) {
                        return new MascotProgressBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: "
                            + tag);
                }
                case 79: {
                    if("layout/dialog_ask_location_perms_0".equals(tag)) {
                        return new UnlockBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_ask_location_perms is invalid. Received: "
                            + tag);
                }
                case 80: {
                    if("layout/dialog_disable_mock_location_0".equals(tag)) {
                        return new ItemSupportBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_disable_mock_location is invalid. Received: "
                            + tag);
                }
                case 81: {
                    if("layout/dialog_error_0".equals(tag)) {
                        return new ButtonBindingBase(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_error is invalid. Received: "
                            + tag);
                }
                case 82: {
                    if("layout/dialog_exit_no_refund_0".equals(tag)) {
                        return new DialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_exit_no_refund is invalid. Received: "
                            + tag);
                }
                case 83: {
                    if("layout/dialog_exit_refund_0".equals(tag)) {
                        return new ConfirmDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_exit_refund is invalid. Received: "
                            + tag);
                }
                case 84: {
                    if("layout/dialog_exit_warn_0".equals(tag)) {
                        return new ConfirmDialogBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_exit_warn is invalid. Received: "
                            + tag);
                }
                case 85: {
                    if("layout/dialog_fraud_block_0".equals(tag)) {
                        return new MascotLoadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fraud_block is invalid. Received: "
                            + tag);
                }
                case 86: {
                    if("layout/dialog_ftu_reward_0".equals(tag)) {
                        return new FtuRewardDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_ftu_reward is invalid. Received: "
                            + tag);
                }
                case 87: {
                    if("layout/dialog_ftu_reward_with_offer_0".equals(tag)) {
                        return new FtuDepositOfferBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_ftu_reward_with_offer is invalid. Received: "
                            + tag);
                }
                case 88: {
                    if("layout/dialog_ftu_reward_without_offer_0".equals(tag)) {
                        return new DepositOfferBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_ftu_reward_without_offer is invalid. Received: "
                            + tag);
                }
                // The landscape check comes first and yields UgcInviteBinding2, while the portrait
                // tag yields UgcInviteBinding. Since each check is an exact string match, swapping
                // their order has no effect.
                case 89: {
                    if("layout-land/dialog_hud_menu_0".equals(tag)) {
                        return new UgcInviteBinding2(component, view);
                    }
                    if("layout/dialog_hud_menu_0".equals(tag)) {
                        return new UgcInviteBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_hud_menu is invalid. Received: "
                            + tag);
                }
                case 90: {
                    if("layout/dialog_information_popup_with_button_0".equals(tag)) {
                        return new DialogMessageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_information_popup_with_button is invalid. Received: "
                            + tag);
                }
                case 91: {
                    if("layout/dialog_investigation_0".equals(tag)) {
                        return new IconTextBinding8(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_investigation is invalid. Received: "
                            + tag);
                }
                case 92: {
                    if("layout/dialog_kyc_error_0".equals(tag)) {
                        return new KycErrorDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_kyc_error is invalid. Received: "
                            + tag);
                }
                case 93: {
                    if("layout/dialog_loading_0".equals(tag)) {
                        return new ClaimAnimationBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: "
                            + tag);
                }
                case 94: {
                    if("layout/dialog_location_allowed_or_not_0".equals(tag)) {
                        return new LocationPermissionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_location_allowed_or_not is invalid. Received: "
                            + tag);
                }
                case 95: {
                    if("layout/dialog_locked_category_0".equals(tag)) {
                        return new ProgressFormBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_locked_category is invalid. Received: "
                            + tag);
                }
                case 96: {
                    if("layout/dialog_logging_out_0".equals(tag)) {
                        return new LoggingOutDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_logging_out is invalid. Received: "
                            + tag);
                }
                // The portrait tag gives PlayerStatsBinding and the landscape tag gives
                // StatsTabBinding. Any other folder throws.
                case 97: {
                    if("layout/dialog_mini_profile_fragment_0".equals(tag)) {
                        return new PlayerStatsBinding(component, view);
                    }
                    if("layout-land/dialog_mini_profile_fragment_0".equals(tag)) {
                        return new StatsTabBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_mini_profile_fragment is invalid. Received: "
                            + tag);
                }
                case 98: {
                    if("layout/dialog_no_sign_up_bonus_for_you_0".equals(tag)) {
                        return new FtuTooLateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_no_sign_up_bonus_for_you is invalid. Received: "
                            + tag);
                }
                case 99: {
                    if("layout/dialog_offline_timeout_0".equals(tag)) {
                        return new DialogOfflineTimeoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_offline_timeout is invalid. Received: "
                            + tag);
                }
                // The highest id handled here. Adding id 101 or above, or anything below 51, means
                // adding a case. Otherwise the call silently falls through to the null return.
                case 100: {
                    if("layout/dialog_passes_reward_0".equals(tag)) {
                        return new ReferralPassesBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_passes_reward is invalid. Received: "
                            + tag);
                }
        }
        // Reached only when layoutId matched no case. A matched id never gets here, because each
        // case either returns a binding or throws. A null result therefore always means "id not
        // handled by this switch", never "tag mismatch".
        return null;
    }

}
