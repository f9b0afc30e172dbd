/*
 * Maps a layout's id to the ViewDataBinding subclass for the views inflated from it, as a
 * DataBinderMapper. A static SparseIntArray gives each known layout an internal index from 1 to
 * 448. getDataBinder looks that index up, reads the root view's tag, and hands off to one of nine
 * private switch methods, each covering a run of fifty indexes. Each case compares the tag with
 * the exact folder-and-name string for its layout and throws IllegalArgumentException on a
 * mismatch. getLayoutId runs the reverse path from a tag string back to the id, and
 * collectDependencies adds two further mappers.
 */
package com.pribenia.app;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ActionBinding;
import app.databinding.ActionButtonBinding3;
import app.databinding.ActionButtonBinding6;
import app.databinding.ActionButtonsBinding3;
import app.databinding.ActionCardBinding;
import app.databinding.ActionCardBinding2;
import app.databinding.ActionCardBinding3;
import app.databinding.ActionIconBinding;
import app.databinding.ActionItemBindingImpl;
import app.databinding.ActionRecyclerBinding;
import app.databinding.ActionRowBinding;
import app.databinding.ActionRowBinding3;
import app.databinding.AddBeneficiaryBinding;
import app.databinding.AlignedTextBinding;
import app.databinding.AmountEntryBinding;
import app.databinding.AmountRowBinding;
import app.databinding.AndroidInfoBinding;
import app.databinding.AnimatedListBinding;
import app.databinding.AnimatedNavUpBinding;
import app.databinding.AnimationViewBinding;
import app.databinding.AppBarRecyclerBinding;
import app.databinding.ApplyCouponBinding;
import app.databinding.ArrowCardBinding;
import app.databinding.ArrowCardBinding2;
import app.databinding.AvatarRowBinding2;
import app.databinding.BadgeBinding;
import app.databinding.BadgeCardBinding;
import app.databinding.BadgeItemBinding;
import app.databinding.BankAccountBinding;
import app.databinding.ButtonBinding;
import app.databinding.ButtonBinding2;
import app.databinding.ButtonBinding3;
import app.databinding.ButtonCardBinding2;
import app.databinding.ButtonCardBinding5;
import app.databinding.ButtonCardBindingImpl;
import app.databinding.ButtonOnlyBinding;
import app.databinding.ButtonRowBinding;
import app.databinding.ButtonRowBinding2;
import app.databinding.ButtonRowBinding4;
import app.databinding.ButtonRowBindingImpl;
import app.databinding.ButtonStateBinding;
import app.databinding.ButtonTextBinding;
import app.databinding.CardBinding3;
import app.databinding.CardButtonBinding;
import app.databinding.CardClickBinding;
import app.databinding.CardHeaderBinding;
import app.databinding.CardItemBinding3;
import app.databinding.CardLayoutBinding;
import app.databinding.CardListItemBinding;
import app.databinding.CardSectionBinding;
import app.databinding.CardTextBinding;
import app.databinding.CarouselIndicatorBinding2;
import app.databinding.CarouselSectionBinding;
import app.databinding.CashBalanceBinding;
import app.databinding.CategoryVideosBinding;
import app.databinding.ChannelListBinding3;
import app.databinding.ChatCallBinding;
import app.databinding.ChatHeaderBinding;
import app.databinding.ChatWithUsBinding;
import app.databinding.CheckedLabelBinding;
import app.databinding.ChevronOptionsBinding;
import app.databinding.ChipBindingImpl;
import app.databinding.CircleTextBinding;
import app.databinding.ClaimAnimationBinding;
import app.databinding.ClickableCardBinding;
import app.databinding.ClickableCardBinding2;
import app.databinding.ClickableCardBindingImpl;
import app.databinding.ClickableLabelBinding;
import app.databinding.ClickableRowBinding;
import app.databinding.ClickableTextBinding3;
import app.databinding.ClickableTextBindingImpl;
import app.databinding.ClickableTextBindingImpl2;
import app.databinding.CodeBackgroundBinding;
import app.databinding.ColorLabelBinding;
import app.databinding.ColoredLabelBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.ConstraintTextsBinding;
import app.databinding.ContactBindingImpl;
import app.databinding.ContactCardBinding;
import app.databinding.ContactItemBinding;
import app.databinding.ContactSyncBinding3;
import app.databinding.ContactSyncCarouselBinding;
import app.databinding.ContentActionBinding;
import app.databinding.ContentCardBinding;
import app.databinding.ContestItemBinding;
import app.databinding.ContestNavBinding;
import app.databinding.CountTextBinding;
import app.databinding.CounterBinding2;
import app.databinding.CounterBinding3;
import app.databinding.CounterTextBinding;
import app.databinding.CouponBindingImpl;
import app.databinding.CouponCardBinding;
import app.databinding.CouponInputBinding2;
import app.databinding.CouponItemBinding;
import app.databinding.CreateJoinTableBinding;
import app.databinding.DepositOfferBinding2;
import app.databinding.DetailFloatingBinding;
import app.databinding.DetailRowBinding;
import app.databinding.DialogBinding;
import app.databinding.DialogHeaderBinding;
import app.databinding.DialogMessageBinding;
import app.databinding.DownloadButtonBinding;
import app.databinding.ErrorBannerBinding;
import app.databinding.ErrorTextBinding;
import app.databinding.ExpiredCardBinding;
import app.databinding.FabBindingImpl;
import app.databinding.FindFriendsBinding;
import app.databinding.FindingTablesBinding;
import app.databinding.FormCardBindingImpl;
import app.databinding.FormFieldsBinding;
import app.databinding.FragRewardListBinding;
import app.databinding.FrameDimensionBinding;
import app.databinding.FrameTextBinding;
import app.databinding.FrameTextBinding2;
import app.databinding.FrameTextBindingImpl;
import app.databinding.FriendRequestPanelBinding;
import app.databinding.FtuDepositOfferBinding2;
import app.databinding.FtuRewardDialogBindingImpl;
import app.databinding.FtuTooLateBindingImpl;
import app.databinding.GameCardBinding;
import app.databinding.GameTagBinding;
import app.databinding.GroupDetailBinding;
import app.databinding.GroupIconsBinding;
import app.databinding.GroupsBinding;
import app.databinding.GroupsSearchBinding;
import app.databinding.GroupsTopNavBinding;
import app.databinding.HeadingListBinding;
import app.databinding.IconImageBinding;
import app.databinding.IconLabelBinding;
import app.databinding.IconRowBinding;
import app.databinding.IconRowBinding2;
import app.databinding.IconTextBinding2;
import app.databinding.IconTextBinding8;
import app.databinding.ImageTextBinding2;
import app.databinding.InfoItemBinding;
import app.databinding.InputFieldBinding2;
import app.databinding.InputFieldBinding4;
import app.databinding.InviteBinding;
import app.databinding.InvitePlayerBinding;
import app.databinding.ItemCardBinding;
import app.databinding.ItemChatBinding;
import app.databinding.ItemRewardTaskBinding;
import app.databinding.ItemStatusBinding;
import app.databinding.ItemSupportBinding;
import app.databinding.MascotDialogBindingImpl;
import app.databinding.KycFormBinding2;
import app.databinding.KycFormBinding3;
import app.databinding.LabelBinding2;
import app.databinding.LabelPairBinding;
import app.databinding.LabelPairBinding2;
import app.databinding.LabelRowBinding;
import app.databinding.LabelWithIconBinding;
import app.databinding.LearnMoreBinding;
import app.databinding.LineTextBinding;
import app.databinding.ListItemBinding3;
import app.databinding.LiveCardBinding;
import app.databinding.LoadingAnimationBinding;
import app.databinding.LocationPermissionBinding;
import app.databinding.LoadingRowBinding;
import app.databinding.LoginFormBindingImpl;
import app.databinding.LottieListBinding2;
import app.databinding.MarginTextBinding;
import app.databinding.MascotBinding;
import app.databinding.MascotConfusedBinding;
import app.databinding.MascotLoadingBindingImpl;
import app.databinding.MascotProgressBinding;
import app.databinding.MatchCardBinding;
import app.databinding.MatchStatsDialogBinding;
import app.databinding.MaterialCardBinding;
import app.databinding.MaterialCardBinding2;
import app.databinding.MaterialTextPairBinding;
import app.databinding.MessageListFragmentBinding;
import app.databinding.MoonshotTabBinding;
import app.databinding.NavHomeBinding;
import app.databinding.NavUpBinding;
import app.databinding.NavUpBinding2;
import app.databinding.NavUpBindingImpl;
import app.databinding.NavUpErrorBinding;
import app.databinding.NewGroupItemBinding;
import app.databinding.NoPassBinding;
import app.databinding.NotebookBinding;
import app.databinding.PassDetailBinding;
import app.databinding.PassItemBinding;
import app.databinding.PaymentMethodBinding;
import app.databinding.PaymentModeBinding;
import app.databinding.PaymentModeBinding2;
import app.databinding.PaymentModeBinding3;
import app.databinding.PermissionPromptBindingImpl;
import app.databinding.PhoneNumberBinding;
import app.databinding.PlaceholderBinding;
import app.databinding.PlaceholderBinding2;
import app.databinding.PlayerCardBinding;
import app.databinding.PlayerControlsBinding;
import app.databinding.PlayerListBinding;
import app.databinding.PlayerStatsBinding;
import app.databinding.PlayerTileBinding;
import app.databinding.PlayerUiStateBinding;
import app.databinding.PlayersListBinding;
import app.databinding.PriceCardBindingImpl;
import app.databinding.ProductCardBinding;
import app.databinding.ProfileBinding;
import app.databinding.ProfileHeaderBinding;
import app.databinding.ProfileHeaderBinding2;
import app.databinding.ProgressBinding;
import app.databinding.ProgressBinding2;
import app.databinding.ProgressButtonBinding2;
import app.databinding.ProgressCardBinding2;
import app.databinding.ProgressDetailBinding;
import app.databinding.ProgressFormBinding;
import app.databinding.ProgressLottieBinding;
import app.databinding.ProgressOverlayBinding2;
import app.databinding.PromptHudBinding;
import app.databinding.RadioOptionBinding;
import app.databinding.RadioOptionBinding2;
import app.databinding.RankNameBinding;
import app.databinding.RechargeSheetBindingImpl;
import app.databinding.StatusIconBinding;
import app.databinding.RecyclerBinding;
import app.databinding.RecyclerBindingImpl;
import app.databinding.RecyclerDividerBinding2;
import app.databinding.RecyclerFooterBinding;
import app.databinding.RecyclerNavupBinding;
import app.databinding.RecyclerScreenBinding;
import app.databinding.RecyclerSheetBinding;
import app.databinding.ReferralBinding;
import app.databinding.RewardCardBinding;
import app.databinding.ReferralCardBinding2;
import app.databinding.ReferralFormBinding;
import app.databinding.ReferralFragmentBinding;
import app.databinding.ReferralItemBinding;
import app.databinding.ReferralPassesBinding;
import app.databinding.ReferralPhoneBinding;
import app.databinding.ReferralStepsFragmentBinding;
import app.databinding.RegisterScreenBinding;
import app.databinding.RewardAnimationBinding;
import app.databinding.RewardBoxBinding;
import app.databinding.RewardCardBinding2;
import app.databinding.RewardCardBinding3;
import app.databinding.RewardDetailsBinding;
import app.databinding.RewardListBinding;
import app.databinding.RewardProgressBinding;
import app.databinding.RewardProgressBinding2;
import app.databinding.RewardProgressItemBinding;
import app.databinding.RewardTaskItemBinding;
import app.databinding.RewardTaskItemBinding2;
import app.databinding.RewardTaskItemBinding3;
import app.databinding.RewardsBinding;
import app.databinding.RewardsBinding3;
import app.databinding.ScreenStateBinding;
import app.databinding.SearchBinding;
import app.databinding.SectionBinding;
import app.databinding.SelectableCardBinding;
import app.databinding.SelectedPlayersBinding;
import app.databinding.SeparatorBinding2;
import app.databinding.SeparatorCardBinding;
import app.databinding.SeparatorTextBinding;
import app.databinding.SettingsMenuBinding;
import app.databinding.ShapeImageBinding;
import app.databinding.ShapeTextBinding;
import app.databinding.ShareCardBindingImpl;
import app.databinding.ShimmerCardBinding2;
import app.databinding.ShimmerContactsBinding2;
import app.databinding.ShimmerSectionBinding;
import app.databinding.ShowMoreBinding;
import app.databinding.SimpleTextBinding4;
import app.databinding.SingleButtonBinding;
import app.databinding.SingleFrameBinding;
import app.databinding.SingleTextBinding3;
import app.databinding.SingleTextBinding5;
import app.databinding.SingleTextBinding6;
import app.databinding.SliderSpectateBinding;
import app.databinding.SocialPlayerBinding;
import app.databinding.SocialPlayerBinding2;
import app.databinding.SocialPlayerCardBinding;
import app.databinding.SocialPlayerItemBinding;
import app.databinding.SocialPlayerStatsBinding;
import app.databinding.SolleVioBinding;
import app.databinding.SpacerBinding;
import app.databinding.SpectateBottomSheetBinding;
import app.databinding.SpectateSheetBinding;
import app.databinding.SpectatorSeatBindingImpl;
import app.databinding.SpectatorSheetBinding4;
import app.databinding.StatsTabBinding;
import app.databinding.StatusCardBinding;
import app.databinding.StatusItemBinding;
import app.databinding.StatusTextBinding2;
import app.databinding.StepProgressBinding2;
import app.databinding.StepsBinding;
import app.databinding.StringResBinding;
import app.databinding.StyledTextBinding;
import app.databinding.SummaryCardBinding;
import app.databinding.SupportDialogBinding;
import app.databinding.SwipeListBinding;
import app.databinding.TableFoundBinding;
import app.databinding.TableInfoBinding;
import app.databinding.TagsItemBinding;
import app.databinding.TaskHeaderBinding;
import app.databinding.TaskProgressBindingImpl;
import app.databinding.TermsAndConditionsBindingImpl;
import app.databinding.TextBinding;
import app.databinding.TextGravityBinding;
import app.databinding.TextInputBindingImpl;
import app.databinding.TextLayoutBindingImpl;
import app.databinding.TextPairBinding2;
import app.databinding.TextPairBinding4;
import app.databinding.TextPairBinding5;
import app.databinding.TextResBindingImpl;
import app.databinding.TickItemBinding;
import app.databinding.TileItemBinding;
import app.databinding.TileItemBinding2;
import app.databinding.TintedIconBinding;
import app.databinding.TitleBinding2;
import app.databinding.TitleLinkBinding;
import app.databinding.TitleSubtitleBinding;
import app.databinding.TitleSubtitleBinding2;
import app.databinding.TitleSubtitleBinding4;
import app.databinding.TitleSubtitleBinding5;
import app.databinding.TitleTextBinding;
import app.databinding.ToggleBinding2;
import app.databinding.ToggleCardBinding;
import app.databinding.ToolbarBinding;
import app.databinding.ToolbarTabsBinding;
import app.databinding.TopBarRecyclerBinding;
import app.databinding.TopReferrerBinding;
import app.databinding.TournamentBinding;
import app.databinding.TournamentCardBinding2;
import app.databinding.TransactionItemBinding;
import app.databinding.TransactionItemBinding2;
import app.databinding.TransferRowBinding;
import app.databinding.TripleTextBinding;
import app.databinding.UgcInviteBinding;
import app.databinding.UgcInviteBinding2;
import app.databinding.UnlockBinding;
import app.databinding.UpiInputBinding;
import app.databinding.UploadDocumentBindingImpl;
import app.databinding.UploadStatusBindingImpl;
import app.databinding.UserAvatarBinding;
import app.databinding.ValidPassesBinding;
import app.databinding.VideoPlayerCardBinding;
import app.databinding.ViewAllBinding;
import app.databinding.WithdrawBinding;
import app.databinding.WithdrawalBinding;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the lookup table that maps layout resource IDs to their internal binding indexes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by the id that getDataBinder and getLayoutId receive; the value is the internal index.
   * SparseIntArray.get answers 0 for a key it does not hold, and every stored value is 1 or more,
   * so a result of 0 always means the layout is absent from the table. The initial capacity of 448
   * equals the number of put calls in the static block, so filling the array never has to grow it.
   */
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(448);

  static {
    // The static block runs once, when the class is initialized, before any lookup can happen.
    // Indexes rise by one from 1 with no gap, and each index picks both a switch method, through
    // (index - 1) / 50, and a case inside that method. Renumbering a put line without moving its
    // case would send the layout to a wrong case, where the tag test would throw. Putting the same
    // key twice would keep only the later value.
    layoutIdLookup.put(com.pribenia.app.R.layout.accepted_friend_request, 1);
    layoutIdLookup.put(com.pribenia.app.R.layout.activity_game_host_cf, 2);
    layoutIdLookup.put(com.pribenia.app.R.layout.activity_game_host_lms, 3);
    layoutIdLookup.put(com.pribenia.app.R.layout.activity_dortarix, 4);
    layoutIdLookup.put(com.pribenia.app.R.layout.activity_main, 5);
    layoutIdLookup.put(com.pribenia.app.R.layout.blocking_social_invite_prompt, 6);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_about_offers, 7);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_about_wallet, 8);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_add_friends_confirmation, 9);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_all_rules, 10);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_app_update, 11);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_bundled_reward, 12);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_cancel_find_table, 13);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_collusion_detail, 14);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_connections, 15);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_deposit, 16);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_deposit_failure, 17);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_deposit_offers, 18);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_deposit_success, 19);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_end_table, 20);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_enter_contest, 21);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_enter_wallet_otp, 22);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_enter_wallet_phone, 23);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_failure, 24);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_group_member_options, 25);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_host_waiting_for_players, 26);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_how_to_play, 27);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_invalid_offer, 28);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_invite_player, 29);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_joinee_awaiting_confirmation, 30);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_joinee_declined, 31);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_kyc_doc, 32);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_leave_group, 33);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_leave_table, 34);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_live_tables, 35);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_lms_summary, 36);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_location_not_found, 37);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_location_not_now_confirm, 38);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_logout_confirm, 39);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_match_cancelled_ugc, 40);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_milestone_details, 41);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_next_round, 42);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_payment, 43);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_payment_modes, 44);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_payment_options, 45);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_perm_setting, 46);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_player_report, 47);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_reward, 48);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_rewards, 49);
    // Index 50 is the last one of the first run: (50 - 1) / 50 = 0, so bottom_sheet_sit_out is
    // handled by the first switch method, whose final case is 50.
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_sit_out, 50);
    // Index 51 opens the second run: (51 - 1) / 50 = 1, so getDataBinder sends
    // bottom_sheet_spectate to createBinding, whose first case is 51.
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_spectate, 51);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_spectate_collapsed, 52);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_spectate_expanded, 53);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_spectate_ugc, 54);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_staggered_rewards_details, 55);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_status, 56);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_steps, 57);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_table_disbursed, 58);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_table_recommendation, 59);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_top_up_buy_in_new, 60);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_ugc_ftue_complete, 61);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_ugc_new_round, 62);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_update_bio, 63);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_upi_options, 64);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_view_all_connections, 65);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_vip_support, 66);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_waiting_for_round, 67);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_waiting_start_ugc, 68);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_wallet_link_success, 69);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_withdrawal, 70);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_withdrawal_status, 71);
    layoutIdLookup.put(com.pribenia.app.R.layout.btn_new_game_layout, 72);
    // Index 73 is one of the two layouts whose binding is built from a View array; the other is
    // support_button at 444. Both also have a branch in getDataBinder(View[]), which matches them
    // by the id passed in rather than by this index.
    layoutIdLookup.put(com.pribenia.app.R.layout.custom_contact_sync_button, 73);
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_about_rounds, 74);
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_add_to_calendar, 75);
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_alert, 76);
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_alert_money, 77);
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_app_update, 78);
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_ask_location_perms, 79);
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_disable_mock_location, 80);
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_error, 81);
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_exit_no_refund, 82);
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_exit_refund, 83);
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_exit_warn, 84);
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_fraud_block, 85);
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_ftu_reward, 86);
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_ftu_reward_with_offer, 87);
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_ftu_reward_without_offer, 88);
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_hud_menu, 89);
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_information_popup_with_button, 90);
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_investigation, 91);
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_kyc_error, 92);
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_loading, 93);
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_location_allowed_or_not, 94);
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_locked_category, 95);
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_logging_out, 96);
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_mini_profile_fragment, 97);
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_no_sign_up_bonus_for_you, 98);
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_offline_timeout, 99);
    // Index 100 still belongs to the second run, since (100 - 1) / 50 = 1; it is the last case of
    // createBinding.
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_passes_reward, 100);
    // Index 101 gives (101 - 1) / 50 = 2, the first index handled by createLayoutBinding2.
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_payment_gateway_closed, 101);
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_prompt_staggered_reward_daily, 102);
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_prompt_staggered_reward_first_time, 103);
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_reconnecting, 104);
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_referral_invited, 105);
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_reward_claimed_anim, 106);
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_tooltip_info, 107);
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_whats_new, 108);
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_wrong_location, 109);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_about_mega_fee, 110);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_add_beneficiary, 111);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_add_cash_banner, 112);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_add_cash_payment_mode, 113);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_add_refer_card, 114);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_all_rules_item, 115);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_applied_offer_header, 116);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_apply_coupon_code, 117);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_bank_form, 118);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_beneficiary_item, 119);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_blank_space, 120);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_button_primary, 121);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_buy_in_bs_wallet, 122);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_cash_balance, 123);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_category_cash, 124);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_category_kyc_details, 125);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_category_pass, 126);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_category_pass_detail, 127);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_change_pass, 128);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_chats, 129);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_choice_chip, 130);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_choose_pass, 131);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_claimed_reward, 132);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_column_divider, 133);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_connection_suggestion, 134);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_contest_host_new_game, 135);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_contest_host_new_game_header, 136);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_contest_row_entry, 137);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_contest_rules_header, 138);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_contest_section_header, 139);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_coupon_code, 140);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_coupon_code_v1, 141);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_coupon_input, 142);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_create_group, 143);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_cta_text12, 144);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_data_load_failed, 145);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_deposit_header, 146);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_dynamic_leaderboard_header, 147);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_dynamic_leaderboard_row, 148);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_edit_text_multiline, 149);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_empty, 150);
    // Index 151 gives (151 - 1) / 50 = 3 and opens the run handled by
    // getBindingForLayouts151To200.
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_empty_16, 151);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_enter_amount_container, 152);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_et_search_bank, 153);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_game_banner, 154);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_gameui_error_screen, 155);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_gameui_loading_screen, 156);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_group_selected_player_icon, 157);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_header12, 158);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_header14, 159);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_header14_with_cta, 160);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_header16, 161);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_header18, 162);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_how_to_play_top, 163);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_add_friend_group, 164);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_banner, 165);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_buy_in_option, 166);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_cash_transaction, 167);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_connect_suggestion, 168);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_deposit_pack, 169);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_friend_request, 170);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_ftue_free_pass, 171);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_group_member_option, 172);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_loader, 173);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_location, 174);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_milestone_details, 175);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_moment_image, 176);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_new_group, 177);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_no_table_found, 178);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_offer, 179);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_offer_bottom_sheet, 180);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_offer_detail, 181);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_payment_mode, 182);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_payment_mode_landscape, 183);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_permission_widget, 184);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_permission_widget_content, 185);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_player_profile_main, 186);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_profile_friend, 187);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_profile_widget, 188);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_psa_widget, 189);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_psa_widget_content, 190);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_referral, 191);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_reporting_player_option, 192);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_reward_total, 193);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_select_friend, 194);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_social_ftue_game, 195);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_staggerd_reward, 196);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_staggered_rewards_details, 197);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_staggered_rewards_expired, 198);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_stat_mini_profile, 199);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_sync_contacts_card, 200);
    // Index 201 gives (201 - 1) / 50 = 4 and opens the run handled by getBinderForLayoutTag.
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_tab_player_icon, 201);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_table, 202);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_ugc_game_card_medium, 203);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_ugc_story_filter, 204);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_ugc_story_minified, 205);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_ugc_suggested_table, 206);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_withdrawal_method, 207);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_kyc_bank_verif_title, 208);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_kyc_document_upload, 209);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_kyc_error, 210);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_kyc_error_row, 211);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_kyc_select_doc, 212);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_kyc_status, 213);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_kyc_transaction_limit_message, 214);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_leaderboard_header, 215);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_list_with_action, 216);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_live_contest_header, 217);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_live_contest_stats, 218);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_lms_summary, 219);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_more_offer_header, 220);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_no_contest_host_new, 221);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_offer_payment_mode, 222);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_offers_header, 223);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_offers_summary, 224);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_or_divider, 225);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_outlined_toggle_button, 226);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_pass_category_header, 227);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_pass_options, 228);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_payment_method_row, 229);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_permission_item, 230);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_phone_wallet_form, 231);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_recommendation_card, 232);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_referral_android_only, 233);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_referral_card, 234);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_referral_status, 235);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_referral_summary_v2, 236);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_reward_card_big, 237);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_reward_card_small, 238);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_bundled_reward, 239);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_button_primary, 240);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_button_primary_thin, 241);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_contacts_shimmer_2, 242);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_contacts_shimmer_8, 243);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_contentbox_header, 244);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_contest_privacy_type, 245);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_contest_rule, 246);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_description_moneyvalue, 247);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_divider_dark, 248);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_divider_v2, 249);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_divider_view, 250);
    // Index 251 gives (251 - 1) / 50 = 5 and opens the run handled by createBindingForLayout.
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_emblem, 251);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_emblem_v2, 252);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_explore_game_details_game_stats, 253);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_friend, 254);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_friend_requests, 255);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_game_play_stat, 256);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_game_play_stats_list, 257);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_group_action, 258);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_group_detail, 259);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_group_detail_v2, 260);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_group_member, 261);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_header_roboto_medium_textview, 262);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_how_to_play, 263);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_imageview_16, 264);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_imageview_24, 265);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_item_connect_suggestion, 266);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_item_nav_drawer, 267);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_item_tournament, 268);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_key_value, 269);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_key_value_v2, 270);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_link_widget, 271);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_live_contest, 272);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_live_contest_bar, 273);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_load_more, 274);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_pass_txn, 275);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_payment_option_disabled, 276);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_player_profile_action_buttons, 277);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_profile_activities, 278);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_progress_text, 279);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_recieved_friend_request, 280);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_referral_invited_card, 281);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_referral_passes_card, 282);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_staggered_reward_first_time_step, 283);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_status_progress, 284);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_text, 285);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_text_center, 286);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_text_grey, 287);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_text_small, 288);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_ugc_arena_connection, 289);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_ugc_contact_dark, 290);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_ugc_contact_white, 291);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_ugc_expired_table, 292);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_ugc_invite_player, 293);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_ugc_invite_using_code, 294);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_ugc_join_table, 295);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_ugc_live_table, 296);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_ugc_main_actions, 297);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_ugc_permission_widget, 298);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_ugc_permission_widget_content, 299);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_ugc_player_grid_icon, 300);
    // Index 301 gives (301 - 1) / 50 = 6 and opens the run handled by createLayoutBinding4.
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_ugc_player_icon, 301);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_ugc_player_icon_non_game, 302);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_ugc_recent_table_v1, 303);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_ugc_show_more, 304);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_wallet_txn, 305);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_rules_header, 306);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_rules_header_action, 307);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_rules_row, 308);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_search_friends_list, 309);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_section_description, 310);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_staggered_rewards_card_large, 311);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_step, 312);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_tell_contacts_card, 313);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_testimonial, 314);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_text, 315);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_text_row_collusion_reason, 316);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_text_row_with_bg, 317);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_top_referrer, 318);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_ugc_row_connection_item, 319);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_upi_app_card, 320);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_upi_app_row, 321);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_upi_collect, 322);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_upi_form, 323);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_upi_id_row, 324);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_video_card, 325);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_view_all, 326);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_view_all_card, 327);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_view_all_claimed, 328);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_view_all_rules, 329);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_wallet_card_top, 330);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_wallet_header, 331);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_wallet_offers, 332);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_wallet_row, 333);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_withdrawal_method, 334);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_zero_refer_placeholder, 335);
    layoutIdLookup.put(com.pribenia.app.R.layout.frag_navhome_appbar, 336);
    layoutIdLookup.put(com.pribenia.app.R.layout.frag_navup_appbar, 337);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_about_pass_screen, 338);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_add_beneficiary, 339);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_add_cash, 340);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_all_chat_screen, 341);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_all_claimed_rewards, 342);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_all_connections, 343);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_all_friends_screen, 344);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_all_invitation_screen, 345);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_all_suggestion_screen, 346);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_apply_offer, 347);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_beneficiary_screen, 348);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_cash_transaction_screen, 349);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_complete_kyc_screen, 350);
    // Index 351 gives (351 - 1) / 50 = 7 and opens the run handled by createLayoutBinding5, which
    // names this value LAYOUT_FRAGMENTCONNECTSCREEN; the constant and this put must stay equal.
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_connect_screen, 351);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_enter_group_name_screen, 352);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_find_friends, 353);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_find_table, 354);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_forced_logged_out_screen, 355);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_friend_requests, 356);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_friends, 357);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_ftue_landing, 358);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_game_detail_screen, 359);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_game_stats, 360);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_group_icon_selection, 361);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_groups_screen, 362);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_live_contest_screen, 363);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_messaging_detail_screen, 364);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_messaging_screen, 365);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_more_menu_items, 366);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_net_banking_options, 367);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_non_blocking_collusion_prompt, 368);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_non_blocking_prompt, 369);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_non_blocking_referred_joined, 370);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_non_blocking_referrer_notified, 371);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_notification, 372);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_pass_screen, 373);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_pass_transaction_screen, 374);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_payment_modes, 375);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_payment_options, 376);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_player_profile, 377);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_refer_and_earn, 378);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_refer_friends, 379);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_referral_screen, 380);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_referrer_phone, 381);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_register_step_finish, 382);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_reward_screen, 383);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_root_detected, 384);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_select_friends_screen, 385);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_share_handle, 386);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_share_moment, 387);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_social_ftue, 388);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_social_permission, 389);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_splash, 390);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_task_completion_blocking_prompt, 391);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_task_driver_blocking_prompt, 392);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_tournament_filter_screen, 393);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_transaction_details, 394);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_upi_options, 395);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_user_login_screen, 396);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_view_all_contests_screen, 397);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_walkthrough, 398);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_walkthrough_child, 399);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_wallet_screen, 400);
    // Index 401 gives (401 - 1) / 50 = 8, the first index of the last run, handled by
    // createLayoutBinding6.
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_web_view_screen, 401);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_whats_app_referral, 402);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_your_referrals, 403);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_youtube_player, 404);
    layoutIdLookup.put(com.pribenia.app.R.layout.ftue_groups_screen, 405);
    layoutIdLookup.put(com.pribenia.app.R.layout.game_base_bottom_sheet, 406);
    layoutIdLookup.put(com.pribenia.app.R.layout.group_icon, 407);
    layoutIdLookup.put(com.pribenia.app.R.layout.item_chat_group, 408);
    layoutIdLookup.put(com.pribenia.app.R.layout.item_contest_stats, 409);
    layoutIdLookup.put(com.pribenia.app.R.layout.item_date_separator_message, 410);
    layoutIdLookup.put(com.pribenia.app.R.layout.item_default_message_mine, 411);
    layoutIdLookup.put(com.pribenia.app.R.layout.item_default_message_their, 412);
    layoutIdLookup.put(com.pribenia.app.R.layout.item_failed_message, 413);
    layoutIdLookup.put(com.pribenia.app.R.layout.item_game_message, 414);
    layoutIdLookup.put(com.pribenia.app.R.layout.item_game_message_mine, 415);
    layoutIdLookup.put(com.pribenia.app.R.layout.item_game_message_their, 416);
    layoutIdLookup.put(com.pribenia.app.R.layout.item_hud_component_clock_rounds, 417);
    layoutIdLookup.put(com.pribenia.app.R.layout.item_hud_component_opponent, 418);
    layoutIdLookup.put(com.pribenia.app.R.layout.item_hud_component_play_info, 419);
    layoutIdLookup.put(com.pribenia.app.R.layout.item_hud_component_rank, 420);
    layoutIdLookup.put(com.pribenia.app.R.layout.item_hud_component_self, 421);
    layoutIdLookup.put(com.pribenia.app.R.layout.item_hud_container, 422);
    layoutIdLookup.put(com.pribenia.app.R.layout.item_spectate, 423);
    layoutIdLookup.put(com.pribenia.app.R.layout.item_system_message, 424);
    layoutIdLookup.put(com.pribenia.app.R.layout.item_vertical_separator, 425);
    layoutIdLookup.put(com.pribenia.app.R.layout.item_vertical_separator_circle, 426);
    layoutIdLookup.put(com.pribenia.app.R.layout.layout_custom_snack_bar, 427);
    layoutIdLookup.put(com.pribenia.app.R.layout.layout_referral_toast, 428);
    layoutIdLookup.put(com.pribenia.app.R.layout.layout_sync_contacts, 429);
    layoutIdLookup.put(com.pribenia.app.R.layout.messaging_header_view, 430);
    layoutIdLookup.put(com.pribenia.app.R.layout.messaging_input_view, 431);
    layoutIdLookup.put(com.pribenia.app.R.layout.modal_progress, 432);
    layoutIdLookup.put(com.pribenia.app.R.layout.psa_info_webview, 433);
    layoutIdLookup.put(com.pribenia.app.R.layout.referral_step_with_image, 434);
    layoutIdLookup.put(com.pribenia.app.R.layout.row_update_card_v2, 435);
    layoutIdLookup.put(com.pribenia.app.R.layout.shimmer_contest_row_entry_list, 436);
    layoutIdLookup.put(com.pribenia.app.R.layout.shimmer_phone_contact, 437);
    layoutIdLookup.put(com.pribenia.app.R.layout.shimmer_phone_contacts_list, 438);
    layoutIdLookup.put(com.pribenia.app.R.layout.shimmer_referral_step, 439);
    layoutIdLookup.put(com.pribenia.app.R.layout.shimmer_referral_steps_with_title, 440);
    layoutIdLookup.put(com.pribenia.app.R.layout.shimmer_referral_summary, 441);
    layoutIdLookup.put(com.pribenia.app.R.layout.shimmer_section_title, 442);
    layoutIdLookup.put(com.pribenia.app.R.layout.social_player_icon, 443);
    // support_button at 444 pairs with custom_contact_sync_button at 73: their single-view cases
    // wrap the view in a one-element array, and getDataBinder(View[]) builds the same classes from
    // every view it is given.
    layoutIdLookup.put(com.pribenia.app.R.layout.support_button, 444);
    layoutIdLookup.put(com.pribenia.app.R.layout.tag, 445);
    layoutIdLookup.put(com.pribenia.app.R.layout.tds_deduction_notification, 446);
    layoutIdLookup.put(com.pribenia.app.R.layout.ugc_invitation_activity, 447);
    // 448 is the highest index and gives (448 - 1) / 50 = 8. No stored value exceeds 8 after that
    // division, so the default branch of getDataBinder's dispatch switch is never reached through
    // this table.
    layoutIdLookup.put(com.pribenia.app.R.layout.ugc_invitation_player_icon, 448);
  }


    // Picks the binding class for a layout by its internal id and the root view's tag.
    private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // layoutId here is always 1 to 50, because getDataBinder calls this method only when
        // (index - 1) / 50 is 0. Cases in this run use a negated test: a tag that is not an
        // accepted string throws at once, and the constructor after the if runs only for an
        // accepted one. Calling equals on the string literal means a non-String tag just fails to
        // match, and a null tag would fail too instead of raising a NullPointerException.
        switch (layoutId) {
            case 1:
                // Only the default-folder string passes. A "layout-land/accepted_friend_request_0"
                // tag throws here, because this index has a single variant.
                if (!"layout/accepted_friend_request_0".equals(tag)) {
                    // The message names the layout and appends the received tag through string
                    // concatenation, so a failure shows which layout or folder the root view
                    // actually came from.
                    throw new IllegalArgumentException("The tag for accepted_friend_request is invalid. Received: " + tag);
                }
                // Every call creates a new binding object around the passed view. The mapper keeps
                // no reference and no cache, so two calls for the same view give two separate
                // bindings.
                return new app.databinding.BottomSeparatorBinding(bindingComponent, view);
            case 2:
                // Index 2 has two folder variants with different binding classes, and the
                // landscape string is tested first. Because the two accepted strings differ,
                // swapping the two tests would not change which class a given tag gets.
                if ("layout-land/activity_game_host_cf_0".equals(tag)) {
                    return new app.databinding.GameHudBinding2(bindingComponent, view);
                }
                // Reached only when the tag is not the landscape one. A tag from any other folder,
                // for example one starting "layout-v21/", fails this test as well and throws, so a
                // new resource folder for this layout needs its own branch here.
                if (!"layout/activity_game_host_cf_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_game_host_cf is invalid. Received: " + tag);
                }
                return new app.databinding.GameHudBinding(bindingComponent, view);
            case 3:
                if (!"layout/activity_game_host_lms_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_game_host_lms is invalid. Received: " + tag);
                }
                return new app.databinding.LmsContainerBinding(bindingComponent, view);
            case 4:
                if (!"layout/activity_dortarix_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_dortarix is invalid. Received: " + tag);
                }
                return new app.databinding.LottieAnimationBinding(bindingComponent, view);
            case 5:
                if (!"layout/activity_main_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                return new app.databinding.MainActivityBinding(bindingComponent, view);
            case 6:
                if (!"layout/blocking_social_invite_prompt_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for blocking_social_invite_prompt is invalid. Received: "
                            + tag);
                }
                return new app.databinding.ButtonHudBinding(bindingComponent, view);
            case 7:
                if (!"layout/bottom_sheet_about_offers_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_about_offers is invalid. Received: "
                            + tag);
                }
                // ListItemBinding2 is also returned for the default-folder variant of index 18,
                // bottom_sheet_deposit_offers, so the one class backs two layouts.
                return new app.databinding.ListItemBinding2(bindingComponent, view);
            case 8:
                if (!"layout/bottom_sheet_about_wallet_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_about_wallet is invalid. Received: "
                            + tag);
                }
                // RecyclerSearchBinding also backs index 10, bottom_sheet_all_rules, and the
                // default-folder variant of index 44, bottom_sheet_payment_modes. A change to that
                // class affects all three layouts.
                return new app.databinding.RecyclerSearchBinding(bindingComponent, view);
            case 9:
                if (!"layout/bottom_sheet_add_friends_confirmation_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_add_friends_confirmation is invalid. Received: "
                            + tag);
                }
                return new app.databinding.DividerActionBinding(bindingComponent, view);
            case 10:
                if (!"layout/bottom_sheet_all_rules_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_all_rules is invalid. Received: " + tag);
                }
                // Second of the three RecyclerSearchBinding uses; the tag test is what keeps it
                // apart from index 8, whose accepted string names bottom_sheet_about_wallet.
                return new app.databinding.RecyclerSearchBinding(bindingComponent, view);
            case 11:
                if (!"layout/bottom_sheet_app_update_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_app_update is invalid. Received: " + tag);
                }
                return new app.databinding.ReleaseNotesBinding(bindingComponent, view);
            case 12:
                if (!"layout/bottom_sheet_bundled_reward_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_bundled_reward is invalid. Received: "
                            + tag);
                }
                return new app.databinding.RewardsBinding2(bindingComponent, view);
            case 13:
                if (!"layout/bottom_sheet_cancel_find_table_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_cancel_find_table is invalid. Received: "
                            + tag);
                }
                return new app.databinding.BottomSheetCancelFindTableBindingImpl(bindingComponent, view);
            case 14:
                if (!"layout/bottom_sheet_collusion_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_collusion_detail is invalid. Received: "
                            + tag);
                }
                return new app.databinding.SupportReasonsBinding(bindingComponent, view);
            case 15:
                if ("layout-land/bottom_sheet_connections_0".equals(tag)) {
                    return null; // no binding class in the sources binds this layout
                }
                // A landscape tag has already been handled by the test above. From here only the
                // default-folder tag yields MainScreenBindingImpl, and every other tag throws.
                if (!"layout/bottom_sheet_connections_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_connections is invalid. Received: " + tag);
                }
                return new app.databinding.MainScreenBindingImpl(bindingComponent, view);
            case 16:
                // Index 16 tests the default folder first, the opposite order from index 2. The
                // portrait tag returns DepositAmountBindingImpl, the landscape tag goes on to
                // WalletDepositBinding, and any third string throws.
                if ("layout/bottom_sheet_deposit_0".equals(tag)) {
                    return new app.databinding.DepositAmountBindingImpl(bindingComponent, view);
                }
                if (!"layout-land/bottom_sheet_deposit_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_deposit is invalid. Received: " + tag);
                }
                return new app.databinding.WalletDepositBinding(bindingComponent, view);
            case 17:
                if (!"layout/bottom_sheet_deposit_failure_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_deposit_failure is invalid. Received: "
                            + tag);
                }
                return new app.databinding.ErrorStateBinding(bindingComponent, view);
            case 18:
                // The default-folder tag returns ListItemBinding2, the class index 7 also uses.
                if ("layout/bottom_sheet_deposit_offers_0".equals(tag)) {
                    return new app.databinding.ListItemBinding2(bindingComponent, view);
                }
                if (!"layout-land/bottom_sheet_deposit_offers_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_deposit_offers is invalid. Received: "
                            + tag);
                }
                return null; // no binding class in the sources binds this layout
            case 19:
                if (!"layout/bottom_sheet_deposit_success_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_deposit_success is invalid. Received: "
                            + tag);
                }
                return new app.databinding.PaymentStatusBinding(bindingComponent, view);
            case 20:
                if (!"layout/bottom_sheet_end_table_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_end_table is invalid. Received: " + tag);
                }
                return new app.databinding.ActionCardBinding5Impl(bindingComponent, view);
            case 21:
                if (!"layout/bottom_sheet_enter_contest_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_enter_contest is invalid. Received: "
                            + tag);
                }
                return new app.databinding.EnterContestBinding(bindingComponent, view);
            case 22:
                if (!"layout/bottom_sheet_enter_wallet_otp_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_enter_wallet_otp is invalid. Received: "
                            + tag);
                }
                return new app.databinding.PhoneEntryBinding(bindingComponent, view);
            case 23:
                if (!"layout/bottom_sheet_enter_wallet_phone_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_enter_wallet_phone is invalid. Received: "
                            + tag);
                }
                return new app.databinding.EnterNumberBinding(bindingComponent, view);
            case 24:
                if (!"layout/bottom_sheet_failure_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_failure is invalid. Received: " + tag);
                }
                return new app.databinding.ItemErrorBinding(bindingComponent, view);
            case 25:
                if (!"layout/bottom_sheet_group_member_options_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_group_member_options is invalid. Received: "
                            + tag);
                }
                return new app.databinding.GroupMemberOptionsBinding(bindingComponent, view);
            case 26:
                // Index 26: the default-folder tag builds ContactsInviteListBinding and the
                // landscape tag builds RecyclerSheetBinding2, so a caller that handles both
                // orientations gets two different types from the same index.
                if ("layout/bottom_sheet_host_waiting_for_players_0".equals(tag)) {
                    return new app.databinding.ContactsInviteListBinding(bindingComponent, view);
                }
                if (!"layout-land/bottom_sheet_host_waiting_for_players_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_host_waiting_for_players is invalid. Received: "
                            + tag);
                }
                // RecyclerSheetBinding2 is distinct from the RecyclerSheetBinding that index 68
                // builds; the two names differ only by the trailing digit.
                return new app.databinding.RecyclerSheetBinding2(bindingComponent, view);
            case 27:
                if (!"layout/bottom_sheet_how_to_play_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_how_to_play is invalid. Received: " + tag);
                }
                return new app.databinding.HowToPlayBinding(bindingComponent, view);
            case 28:
                // Index 28: the default folder gives LeaveTableBinding2, the landscape folder
                // gives LeaveTableBinding, and any other tag throws after both tests fail.
                if ("layout/bottom_sheet_invalid_offer_0".equals(tag)) {
                    return new app.databinding.LeaveTableBinding2(bindingComponent, view);
                }
                if (!"layout-land/bottom_sheet_invalid_offer_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_invalid_offer is invalid. Received: "
                            + tag);
                }
                return new app.databinding.LeaveTableBinding(bindingComponent, view);
            case 29:
                // Index 29: the default folder builds CodeDialogBinding; the landscape folder
                // builds FtuDepositOfferBinding, which is not the FtuDepositOfferBinding2 used by
                // index 87.
                if ("layout/bottom_sheet_invite_player_0".equals(tag)) {
                    return new app.databinding.CodeDialogBinding(bindingComponent, view);
                }
                if (!"layout-land/bottom_sheet_invite_player_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_invite_player is invalid. Received: "
                            + tag);
                }
                return new app.databinding.FtuDepositOfferBinding(bindingComponent, view);
            case 30:
                // Index 30 tests landscape first and builds DividerListBinding for it. The
                // default-folder tag builds RecyclerDividerBinding, a different class from the
                // RecyclerDividerBinding2 of index 62.
                if ("layout-land/bottom_sheet_joinee_awaiting_confirmation_0".equals(tag)) {
                    return new app.databinding.DividerListBinding(bindingComponent, view);
                }
                if (!"layout/bottom_sheet_joinee_awaiting_confirmation_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_joinee_awaiting_confirmation is invalid. Received: "
                            + tag);
                }
                return new app.databinding.RecyclerDividerBinding(bindingComponent, view);
            case 31:
                // Index 31: ActionListBinding2 for the default folder, ClickActionBinding for the
                // landscape folder; any other string throws.
                if ("layout/bottom_sheet_joinee_declined_0".equals(tag)) {
                    return new app.databinding.ActionListBinding2(bindingComponent, view);
                }
                if (!"layout-land/bottom_sheet_joinee_declined_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_joinee_declined is invalid. Received: "
                            + tag);
                }
                return new app.databinding.ClickActionBinding(bindingComponent, view);
            case 32:
                if (!"layout/bottom_sheet_kyc_doc_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_kyc_doc is invalid. Received: " + tag);
                }
                return new app.databinding.SelfieGuideBinding(bindingComponent, view);
            case 33:
                if (!"layout/bottom_sheet_leave_group_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_leave_group is invalid. Received: " + tag);
                }
                return new app.databinding.ProgressButtonBinding3(bindingComponent, view);
            case 34:
                // Both folder tags of index 34 build the same ItemLeaveTableBinding. The two tests
                // still matter, because any third tag must throw instead of binding.
                if ("layout/bottom_sheet_leave_table_0".equals(tag)) {
                    return new app.databinding.ItemLeaveTableBinding(bindingComponent, view);
                }
                if (!"layout-land/bottom_sheet_leave_table_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_leave_table is invalid. Received: " + tag);
                }
                return new app.databinding.ItemLeaveTableBinding(bindingComponent, view);
            case 35:
                // Index 35: TableListBinding for the default folder, TableFilterBinding for the
                // landscape folder.
                if ("layout/bottom_sheet_live_tables_0".equals(tag)) {
                    return new app.databinding.TableListBinding(bindingComponent, view);
                }
                if (!"layout-land/bottom_sheet_live_tables_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_live_tables is invalid. Received: " + tag);
                }
                return new app.databinding.TableFilterBinding(bindingComponent, view);
            case 36:
                if (!"layout/bottom_sheet_lms_summary_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_lms_summary is invalid. Received: " + tag);
                }
                return new app.databinding.PromoItemBinding(bindingComponent, view);
            case 37:
                if (!"layout/bottom_sheet_location_not_found_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_location_not_found is invalid. Received: "
                            + tag);
                }
                return new app.databinding.LocationBinding(bindingComponent, view);
            case 38:
                if (!"layout/bottom_sheet_location_not_now_confirm_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_location_not_now_confirm is invalid. Received: "
                            + tag);
                }
                return new app.databinding.LocationPanelBinding(bindingComponent, view);
            case 39:
                if (!"layout/bottom_sheet_logout_confirm_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_logout_confirm is invalid. Received: "
                            + tag);
                }
                return new app.databinding.TwoButtonBinding(bindingComponent, view);
            case 40:
                // Index 40: the default folder builds ActionButtonBinding4 and the landscape
                // folder builds DescriptionButtonBinding.
                if ("layout/bottom_sheet_match_cancelled_ugc_0".equals(tag)) {
                    return new app.databinding.ActionButtonBinding4(bindingComponent, view);
                }
                if (!"layout-land/bottom_sheet_match_cancelled_ugc_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_match_cancelled_ugc is invalid. Received: "
                            + tag);
                }
                return new app.databinding.DescriptionButtonBinding(bindingComponent, view);
            case 41:
                if (!"layout/bottom_sheet_milestone_details_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_milestone_details is invalid. Received: "
                            + tag);
                }
                return new app.databinding.TitledListBinding(bindingComponent, view);
            case 42:
                // Index 42: MoneyActionsBinding for the default folder, ActionButtonsBinding2 for
                // the landscape folder.
                if ("layout/bottom_sheet_next_round_0".equals(tag)) {
                    return new app.databinding.MoneyActionsBinding(bindingComponent, view);
                }
                if (!"layout-land/bottom_sheet_next_round_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_next_round is invalid. Received: " + tag);
                }
                return new app.databinding.ActionButtonsBinding2(bindingComponent, view);
            case 43:
                if ("layout-land/bottom_sheet_payment_0".equals(tag)) {
                    return null; // no binding class in the sources binds this layout
                }
                if (!"layout/bottom_sheet_payment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_payment is invalid. Received: " + tag);
                }
                // Only the default-folder tag reaches PaymentStatusBinding2, a class separate from
                // the PaymentStatusBinding built by index 19.
                return new app.databinding.PaymentStatusBinding2(bindingComponent, view);
            case 44:
                if ("layout-land/bottom_sheet_payment_modes_0".equals(tag)) {
                    return null; // no binding class in the sources binds this layout
                }
                if (!"layout/bottom_sheet_payment_modes_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_payment_modes is invalid. Received: "
                            + tag);
                }
                // Third use of RecyclerSearchBinding, after indexes 8 and 10; this one is chosen
                // only for the default-folder tag of bottom_sheet_payment_modes.
                return new app.databinding.RecyclerSearchBinding(bindingComponent, view);
            case 45:
                if (!"layout/bottom_sheet_payment_options_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_payment_options is invalid. Received: "
                            + tag);
                }
                return new app.databinding.FragmentEpoxyListBindingImpl(bindingComponent, view);
            case 46:
                if (!"layout/bottom_sheet_perm_setting_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_perm_setting is invalid. Received: "
                            + tag);
                }
                return new app.databinding.ButtonPairBinding(bindingComponent, view);
            case 47:
                if (!"layout/bottom_sheet_player_report_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_player_report is invalid. Received: "
                            + tag);
                }
                return new app.databinding.ReportItemsBinding(bindingComponent, view);
            case 48:
                // Index 48: WinningBinding for the default folder, WinningDialogBinding for the
                // landscape folder.
                if ("layout/bottom_sheet_reward_0".equals(tag)) {
                    return new app.databinding.WinningBinding(bindingComponent, view);
                }
                if (!"layout-land/bottom_sheet_reward_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_reward is invalid. Received: " + tag);
                }
                return new app.databinding.WinningDialogBinding(bindingComponent, view);
            case 49:
                if (!"layout/bottom_sheet_rewards_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_rewards is invalid. Received: " + tag);
                }
                return null; // no binding class in the sources binds this layout
            case 50:
                // Index 50, the last case of this run: AlteTixBinding for the default folder and
                // AlteTixBinding2 for the landscape folder.
                if ("layout/bottom_sheet_sit_out_0".equals(tag)) {
                    return new app.databinding.AlteTixBinding(bindingComponent, view);
                }
                if (!"layout-land/bottom_sheet_sit_out_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_sit_out is invalid. Received: " + tag);
                }
                return new app.databinding.AlteTixBinding2(bindingComponent, view);
            // Not reached through getDataBinder, which passes only 1 to 50 here and has a case for
            // each of them; any other value returns null rather than throwing.
            default:
                return null;
        }
    }


    /**
     * Handles the second run: getDataBinder sends indexes 51 to 100 here, those for which (index -
     * 1) / 50 is 1, e.g. 73 gives 72 / 50 = 1. Each case accepts its listed folder tags and
     * otherwise throws IllegalArgumentException with the received tag; an index without a case
     * leaves the switch and gets the null at the end.
     */
    private final ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId,
            Object tag) {
        switch(layoutId) {
                case 51: {
                    // Each braced case ends in a throw, so control can never fall into the next
                    // case label; an accepted tag returns before the throw is reached.
                    if("layout/bottom_sheet_spectate_0".equals(tag)) {
                        return new SpectateBottomSheetBinding(component, view);
                    }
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
                case 53: {
                    // Index 53 tests landscape first: SpectateSheetBinding for the landscape
                    // folder, SpectatorSheetBinding4 for the default folder, and an exception for
                    // any third tag.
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
                // the same binding (no landscape layout differs). A tag such as
                // "layout-sw600dp/bottom_sheet_spectate_ugc_0" matches neither check and throws.
                case 54: {
                    if("layout/bottom_sheet_spectate_ugc_0".equals(tag)) {
                        return new app.databinding.PaymentStatusBaseBindingImpl(component, view);
                    }
                    if("layout-land/bottom_sheet_spectate_ugc_0".equals(tag)) {
                        return new app.databinding.PaymentStatusBaseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_spectate_ugc is invalid. Received: "
                            + tag);
                }
                case 55: {
                    if("layout/bottom_sheet_staggered_rewards_details_0".equals(tag)) {
                        return new TermsAndConditionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_staggered_rewards_details is invalid. Received: "
                            + tag);
                }
                case 56: {
                    if("layout/bottom_sheet_status_0".equals(tag)) {
                        return new app.databinding.BottomSheetStatusBinding(component, view);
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
                case 59: {
                    if("layout/bottom_sheet_table_recommendation_0".equals(tag)) {
                        // Index 59: SolleVioBinding for the default folder, TableFoundBinding for
                        // the landscape folder.
                        return new SolleVioBinding(component, view);
                    }
                    if("layout-land/bottom_sheet_table_recommendation_0".equals(tag)) {
                        return new TableFoundBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_table_recommendation is invalid. Received: "
                            + tag);
                }
                case 60: {
                    // Index 60 tests landscape first: SliderSpectateBinding for landscape,
                    // RechargeSheetBindingImpl for the default folder.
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
                        // RecyclerDividerBinding2 is a separate class from the
                        // RecyclerDividerBinding that index 30 builds for its default-folder tag.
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
                case 65: {
                    if("layout/bottom_sheet_view_all_connections_0".equals(tag)) {
                        // Index 65: the default folder builds ToolbarTabsBinding and the landscape
                        // folder builds RegisterScreenBinding, two unrelated classes under one
                        // index.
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
                        // RecyclerSheetBinding here, against RecyclerSheetBinding2 for the
                        // landscape tag of index 26.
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
                case 73: {
                    if("layout/custom_contact_sync_button_0".equals(tag)) {
                        // This layout's binding takes a View array, so the single root view is
                        // wrapped in a one-element array. The overload getDataBinder(View[])
                        // builds the same class from all the views it receives, so the two paths
                        // differ only in how many views the binding gets.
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
                        return new app.databinding.ActionButtonBinding(component, view);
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
                        // FtuDepositOfferBinding2, distinct from the FtuDepositOfferBinding built
                        // for the landscape tag of index 29.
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
                case 89: {
                    // Index 89 tests landscape first: UgcInviteBinding2 for landscape,
                    // UgcInviteBinding for the default folder.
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
                        return new MascotDialogBindingImpl(component, view);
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
                        return new LoadingRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_logging_out is invalid. Received: "
                            + tag);
                }
                case 97: {
                    // Index 97: PlayerStatsBinding for the default folder, StatsTabBinding for the
                    // landscape folder.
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
                        return new app.databinding.DialogOfflineTimeoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_offline_timeout is invalid. Received: "
                            + tag);
                }
                case 100: {
                    if("layout/dialog_passes_reward_0".equals(tag)) {
                        // Index 100 is the last case handled here; 101 gives (101 - 1) / 50 = 2
                        // and is sent to the next method.
                        return new ReferralPassesBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_passes_reward is invalid. Received: "
                            + tag);
                }
        }
        // Only an index with no case gets here. Through getDataBinder the index is always 51 to
        // 100, and each of those has a case that returns or throws.
        return null;
    }


  // Creates the binding for layout ids 101 to 150, checking the view's layout tag first.
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The index arrives as 101 to 150, for which (index - 1) / 50 is 2; for example 117 gives 116
    // / 50 = 2. The exception thrown on a mismatch is unchecked, so it passes up through
    // getDataBinder to its caller without any declaration.
    switch(layoutId) {
      case  101: {
        if ("layout/dialog_payment_gateway_closed_0".equals(tag)) {
          return new app.databinding.MascotClosedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_payment_gateway_closed is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/dialog_prompt_staggered_reward_daily_0".equals(tag)) {
          return new RewardProgressBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prompt_staggered_reward_daily is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/dialog_prompt_staggered_reward_first_time_0".equals(tag)) {
          return new StepsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prompt_staggered_reward_first_time is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/dialog_reconnecting_0".equals(tag)) {
          return new StatusIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reconnecting is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/dialog_referral_invited_0".equals(tag)) {
          return new ReferralPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_referral_invited is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/dialog_reward_claimed_anim_0".equals(tag)) {
          return new RewardAnimationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_claimed_anim is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/dialog_tooltip_info_0".equals(tag)) {
          return null; // no binding class in the sources binds this layout
        }
        throw new IllegalArgumentException("The tag for dialog_tooltip_info is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/dialog_whats_new_0".equals(tag)) {
          return new ActionRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_whats_new is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/dialog_wrong_location_0".equals(tag)) {
          return new MascotConfusedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wrong_location is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/epoxy_about_mega_fee_0".equals(tag)) {
          return new InfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_about_mega_fee is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/epoxy_add_beneficiary_0".equals(tag)) {
          return new ClickableTextBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_add_beneficiary is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/epoxy_add_cash_banner_0".equals(tag)) {
          return new CardClickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_add_cash_banner is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/epoxy_add_cash_payment_mode_0".equals(tag)) {
          return new PaymentModeBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_add_cash_payment_mode is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/epoxy_add_refer_card_0".equals(tag)) {
          return new ActionButtonsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_add_refer_card is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/epoxy_all_rules_item_0".equals(tag)) {
          return new LabelPairBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_all_rules_item is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/epoxy_applied_offer_header_0".equals(tag)) {
          // Index 116: SingleTextBinding5 for the default folder, SingleTextBinding6 for the
          // landscape folder.
          return new SingleTextBinding5(component, view);
        }
        if ("layout-land/epoxy_applied_offer_header_0".equals(tag)) {
          return new SingleTextBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_applied_offer_header is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/epoxy_apply_coupon_code_0".equals(tag)) {
          return new CouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_apply_coupon_code is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/epoxy_bank_form_0".equals(tag)) {
          return new BankAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_bank_form is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/epoxy_beneficiary_item_0".equals(tag)) {
          return new RadioOptionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_beneficiary_item is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/epoxy_blank_space_0".equals(tag)) {
          return new ButtonOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_blank_space is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/epoxy_button_primary_0".equals(tag)) {
          return new SingleButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_button_primary is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/epoxy_buy_in_bs_wallet_0".equals(tag)) {
          return new ColorLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_buy_in_bs_wallet is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/epoxy_cash_balance_0".equals(tag)) {
          return new CashBalanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_cash_balance is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/epoxy_category_cash_0".equals(tag)) {
          return new PlayerControlsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_category_cash is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/epoxy_category_kyc_details_0".equals(tag)) {
          return new SeparatorTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_category_kyc_details is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/epoxy_category_pass_0".equals(tag)) {
          return new app.databinding.CategoryPassBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_category_pass is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/epoxy_category_pass_detail_0".equals(tag)) {
          return new CardListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_category_pass_detail is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/epoxy_change_pass_0".equals(tag)) {
          return new app.databinding.ChangePassBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_change_pass is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/epoxy_chats_0".equals(tag)) {
          return new ChannelListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_chats is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/epoxy_choice_chip_0".equals(tag)) {
          return new ChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_choice_chip is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/epoxy_choose_pass_0".equals(tag)) {
          return new ValidPassesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_choose_pass is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/epoxy_claimed_reward_0".equals(tag)) {
          return new RewardProgressItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_claimed_reward is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/epoxy_column_divider_0".equals(tag)) {
          return new FrameDimensionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_column_divider is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/epoxy_connection_suggestion_0".equals(tag)) {
          return new MaterialCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_connection_suggestion is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/epoxy_contest_host_new_game_0".equals(tag)) {
          return new ActionCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_contest_host_new_game is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/epoxy_contest_host_new_game_header_0".equals(tag)) {
          return new TitleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_contest_host_new_game_header is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/epoxy_contest_row_entry_0".equals(tag)) {
          return new TagsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_contest_row_entry is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/epoxy_contest_rules_header_0".equals(tag)) {
          return new DetailRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_contest_rules_header is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/epoxy_contest_section_header_0".equals(tag)) {
          return new TextPairBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_contest_section_header is invalid. Received: " + tag);
      }
      case  140: {
        // Index 140 tests landscape first: ApplyCouponBinding for landscape, CouponInputBinding
        // for the default folder.
        if ("layout-land/epoxy_coupon_code_0".equals(tag)) {
          return new ApplyCouponBinding(component, view);
        }
        if ("layout/epoxy_coupon_code_0".equals(tag)) {
          return new app.databinding.CouponInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_coupon_code is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/epoxy_coupon_code_v1_0".equals(tag)) {
          return new CouponItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_coupon_code_v1 is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/epoxy_coupon_input_0".equals(tag)) {
          // CouponInputBinding2 is a different class from the CouponInputBinding that index 140
          // builds for its default-folder tag.
          return new CouponInputBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_coupon_input is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/epoxy_create_group_0".equals(tag)) {
          return new ButtonCardBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_create_group is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/epoxy_cta_text12_0".equals(tag)) {
          return new MarginTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_cta_text12 is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/epoxy_data_load_failed_0".equals(tag)) {
          return new ButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_data_load_failed is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/epoxy_deposit_header_0".equals(tag)) {
          return new StringResBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_deposit_header is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/epoxy_dynamic_leaderboard_header_0".equals(tag)) {
          return new RewardCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_dynamic_leaderboard_header is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/epoxy_dynamic_leaderboard_row_0".equals(tag)) {
          return new app.databinding.ProgressCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_dynamic_leaderboard_row is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/epoxy_edit_text_multiline_0".equals(tag)) {
          return new TextInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_edit_text_multiline is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/epoxy_empty_0".equals(tag)) {
          // Index 150 closes this run. SeparatorBinding2 is a separate class from the
          // SeparatorBinding built by index 426.
          return new SeparatorBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_empty is invalid. Received: " + tag);
      }
    }
    // Indexes 101 to 150 each have a case above that returns or throws, so only an index from
    // outside the run can get here.
    return null;
  }

  // Maps layout ids to their generated binding classes. The code here covers ids 151 to 200. Binding
  // class names do not follow the layout names, so find a pairing by its case rather than by class
  // name.
    // Creates the binding for layout ids 151 to 200 after checking the root view's tag; other ids give null.
    private final ViewDataBinding getBindingForLayouts151To200(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // The cases here have no braces and no break. Each ends in a throw after its return, so
        // control can never fall through into the next label.
        switch (layoutId) {
            case 151:
                if ("layout/epoxy_empty_16_0".equals(tag)) {
                    return new PlaceholderBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_empty_16 is invalid. Received: " + tag);
            case 152:
                if ("layout/epoxy_enter_amount_container_0".equals(tag)) {
                    return new AmountEntryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_enter_amount_container is invalid. Received: " + tag);
            case 153:
                if ("layout/epoxy_et_search_bank_0".equals(tag)) {
                    return new InputFieldBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_et_search_bank is invalid. Received: " + tag);
            case 154:
                if ("layout/epoxy_game_banner_0".equals(tag)) {
                    return new BadgeItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_game_banner is invalid. Received: " + tag);
            case 155:
                if ("layout/epoxy_gameui_error_screen_0".equals(tag)) {
                    return new ButtonRowBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_gameui_error_screen is invalid. Received: " + tag);
            case 156:
                if ("layout/epoxy_gameui_loading_screen_0".equals(tag)) {
                    return new ProgressLottieBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_gameui_loading_screen is invalid. Received: " + tag);
            case 157:
                if ("layout/epoxy_group_selected_player_icon_0".equals(tag)) {
                    return new ShapeImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_group_selected_player_icon is invalid. Received: " + tag);
            case 158:
                if ("layout/epoxy_header12_0".equals(tag)) {
                    return new TextPairBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_header12 is invalid. Received: " + tag);
            case 159:
                if ("layout/epoxy_header14_0".equals(tag)) {
                    return new FrameTextBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_header14 is invalid. Received: " + tag);
            case 160:
                if ("layout/epoxy_header14_with_cta_0".equals(tag)) {
                    return new RewardProgressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_header14_with_cta is invalid. Received: " + tag);
            case 161:
                if ("layout/epoxy_header16_0".equals(tag)) {
                    return new TaskProgressBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_header16 is invalid. Received: " + tag);
            case 162:
                if ("layout/epoxy_header18_0".equals(tag)) {
                    return new TextLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_header18 is invalid. Received: " + tag);
            case 163:
                if ("layout/epoxy_how_to_play_top_0".equals(tag)) {
                    return new CategoryVideosBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_how_to_play_top is invalid. Received: " + tag);
            case 164:
                if ("layout/epoxy_item_add_friend_group_0".equals(tag)) {
                    return new SeparatorCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_add_friend_group is invalid. Received: " + tag);
            case 165:
                if ("layout/epoxy_item_banner_0".equals(tag)) {
                    return new CardTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_banner is invalid. Received: " + tag);
            case 166:
                if ("layout/epoxy_item_buy_in_option_0".equals(tag)) {
                    return new TileItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_buy_in_option is invalid. Received: " + tag);
            case 167:
                if ("layout/epoxy_item_cash_transaction_0".equals(tag)) {
                    return new StatusItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_cash_transaction is invalid. Received: " + tag);
            case 168:
                if ("layout/epoxy_item_connect_suggestion_0".equals(tag)) {
                    return new CouponCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_connect_suggestion is invalid. Received: " + tag);
            case 169:
                if ("layout/epoxy_item_deposit_pack_0".equals(tag)) {
                    return new RewardsBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_deposit_pack is invalid. Received: " + tag);
            case 170:
                if ("layout/epoxy_item_friend_request_0".equals(tag)) {
                    return null; // no binding class in the sources binds this layout
                }
                throw new IllegalArgumentException("The tag for epoxy_item_friend_request is invalid. Received: " + tag);
            case 171:
                if ("layout/epoxy_item_ftue_free_pass_0".equals(tag)) {
                    return new TripleTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_ftue_free_pass is invalid. Received: " + tag);
            case 172:
                if ("layout/epoxy_item_group_member_option_0".equals(tag)) {
                    return new ClickableTextBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_group_member_option is invalid. Received: " + tag);
            case 173:
                if ("layout/epoxy_item_loader_0".equals(tag)) {
                    return new TaskHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_loader is invalid. Received: " + tag);
            case 174:
                if ("layout/epoxy_item_location_0".equals(tag)) {
                    return new ClickableCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_location is invalid. Received: " + tag);
            case 175:
                if ("layout/epoxy_item_milestone_details_0".equals(tag)) {
                    return new app.databinding.EpoxyItemMilestoneDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_milestone_details is invalid. Received: " + tag);
            case 176:
                if ("layout/epoxy_item_moment_image_0".equals(tag)) {
                    return new SelectableCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_moment_image is invalid. Received: " + tag);
            case 177:
                if ("layout/epoxy_item_new_group_0".equals(tag)) {
                    return new NewGroupItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_new_group is invalid. Received: " + tag);
            case 178:
                if ("layout/epoxy_item_no_table_found_0".equals(tag)) {
                    return new SingleTextBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_no_table_found is invalid. Received: " + tag);
            case 179:
                // Index 179 tests landscape first: ButtonCardBindingImpl for landscape,
                // CardButtonBinding for the default folder.
                if ("layout-land/epoxy_item_offer_0".equals(tag)) {
                    return new ButtonCardBindingImpl(bindingComponent, view);
                }
                if ("layout/epoxy_item_offer_0".equals(tag)) {
                    return new CardButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_offer is invalid. Received: " + tag);
            case 180:
                if ("layout/epoxy_item_offer_bottom_sheet_0".equals(tag)) {
                    return new ActionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_offer_bottom_sheet is invalid. Received: " + tag);
            case 181:
                if ("layout/epoxy_item_offer_detail_0".equals(tag)) {
                    return new RewardDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_offer_detail is invalid. Received: " + tag);
            case 182:
                if ("layout/epoxy_item_payment_mode_0".equals(tag)) {
                    return new RadioOptionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_payment_mode is invalid. Received: " + tag);
            case 183:
                if ("layout/epoxy_item_payment_mode_landscape_0".equals(tag)) {
                    return new MaterialCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_payment_mode_landscape is invalid. Received: " + tag);
            case 184:
                if ("layout/epoxy_item_permission_widget_0".equals(tag)) {
                    return new ContactSyncCarouselBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_permission_widget is invalid. Received: " + tag);
            case 185:
                if ("layout/epoxy_item_permission_widget_content_0".equals(tag)) {
                    return new ImageTextBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_permission_widget_content is invalid. Received: " + tag);
            case 186:
                if ("layout/epoxy_item_player_profile_main_0".equals(tag)) {
                    return new SocialPlayerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_player_profile_main is invalid. Received: " + tag);
            case 187:
                if ("layout/epoxy_item_profile_friend_0".equals(tag)) {
                    return null; // no binding class in the sources binds this layout
                }
                throw new IllegalArgumentException("The tag for epoxy_item_profile_friend is invalid. Received: " + tag);
            case 188:
                if ("layout/epoxy_item_profile_widget_0".equals(tag)) {
                    return new ContactSyncBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_profile_widget is invalid. Received: " + tag);
            case 189:
                if ("layout/epoxy_item_psa_widget_0".equals(tag)) {
                    return new CarouselSectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_psa_widget is invalid. Received: " + tag);
            case 190:
                if ("layout/epoxy_item_psa_widget_content_0".equals(tag)) {
                    return new MaterialTextPairBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_psa_widget_content is invalid. Received: " + tag);
            case 191:
                if ("layout/epoxy_item_referral_0".equals(tag)) {
                    return new TextPairBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_referral is invalid. Received: " + tag);
            case 192:
                if ("layout/epoxy_item_reporting_player_option_0".equals(tag)) {
                    return new ContactBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_reporting_player_option is invalid. Received: " + tag);
            case 193:
                if ("layout/epoxy_item_reward_total_0".equals(tag)) {
                    return new RewardCardBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_reward_total is invalid. Received: " + tag);
            case 194:
                if ("layout/epoxy_item_select_friend_0".equals(tag)) {
                    return new SectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_select_friend is invalid. Received: " + tag);
            case 195:
                if ("layout/epoxy_item_social_ftue_game_0".equals(tag)) {
                    return new PlayerCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_social_ftue_game is invalid. Received: " + tag);
            case 196:
                if ("layout/epoxy_item_staggerd_reward_0".equals(tag)) {
                    return new RewardTaskItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_staggerd_reward is invalid. Received: " + tag);
            case 197:
                if ("layout/epoxy_item_staggered_rewards_details_0".equals(tag)) {
                    return new ItemRewardTaskBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_staggered_rewards_details is invalid. Received: " + tag);
            case 198:
                if ("layout/epoxy_item_staggered_rewards_expired_0".equals(tag)) {
                    return new IconTextBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_staggered_rewards_expired is invalid. Received: " + tag);
            case 199:
                if ("layout/epoxy_item_stat_mini_profile_0".equals(tag)) {
                    return new TitleSubtitleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_stat_mini_profile is invalid. Received: " + tag);
            case 200:
                if ("layout/epoxy_item_sync_contacts_card_0".equals(tag)) {
                    return new app.databinding.EpoxyItemSyncContactsCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_sync_contacts_card is invalid. Received: " + tag);
            // Not reached through getDataBinder, which passes only 151 to 200 here; each of those
            // has a case.
            default:
                return null;
        }
    }

  // A DataBinderMapper that turns a layout id plus the tag on the inflated root view into the
  // matching ViewDataBinding subclass.
    // Creates the binding for layout ids 201-250 after checking the root view's layout tag.
    private final ViewDataBinding getBinderForLayoutTag(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // Indexes 201 to 250 reach this method because (index - 1) / 50 is 4 for each; 250 gives
        // 249 / 50 = 4 and 251 gives 5.
        switch (layoutId) {
            case 201:
                if ("layout/epoxy_item_tab_player_icon_0".equals(tag)) {
                    return new IconRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_tab_player_icon is invalid. Received: " + tag);
            case 202:
                // Index 202 tests landscape first: SummaryCardBinding for landscape,
                // CardSectionBinding for the default folder.
                if ("layout-land/epoxy_item_table_0".equals(tag)) {
                    return new SummaryCardBinding(bindingComponent, view);
                }
                if ("layout/epoxy_item_table_0".equals(tag)) {
                    return new CardSectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_table is invalid. Received: " + tag);
            case 203:
                if ("layout/epoxy_item_ugc_game_card_medium_0".equals(tag)) {
                    return new GameTagBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_ugc_game_card_medium is invalid. Received: " + tag);
            case 204:
                if ("layout/epoxy_item_ugc_story_filter_0".equals(tag)) {
                    return new FrameTextBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_ugc_story_filter is invalid. Received: " + tag);
            case 205:
                if ("layout/epoxy_item_ugc_story_minified_0".equals(tag)) {
                    return new ProgressButtonBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_ugc_story_minified is invalid. Received: " + tag);
            case 206:
                if ("layout/epoxy_item_ugc_suggested_table_0".equals(tag)) {
                    return new SocialPlayerCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_ugc_suggested_table is invalid. Received: " + tag);
            case 207:
                if ("layout/epoxy_item_withdrawal_method_0".equals(tag)) {
                    return new ErrorTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_withdrawal_method is invalid. Received: " + tag);
            case 208:
                if ("layout/epoxy_kyc_bank_verif_title_0".equals(tag)) {
                    return new ActionIconBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_kyc_bank_verif_title is invalid. Received: " + tag);
            case 209:
                if ("layout/epoxy_kyc_document_upload_0".equals(tag)) {
                    return new KycFormBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_kyc_document_upload is invalid. Received: " + tag);
            case 210:
                if ("layout/epoxy_kyc_error_0".equals(tag)) {
                    return new ErrorBannerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_kyc_error is invalid. Received: " + tag);
            case 211:
                if ("layout/epoxy_kyc_error_row_0".equals(tag)) {
                    return new LabelBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_kyc_error_row is invalid. Received: " + tag);
            case 212:
                if ("layout/epoxy_kyc_select_doc_0".equals(tag)) {
                    return new UploadDocumentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_kyc_select_doc is invalid. Received: " + tag);
            case 213:
                if ("layout/epoxy_kyc_status_0".equals(tag)) {
                    return new ActionCardBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_kyc_status is invalid. Received: " + tag);
            case 214:
                if ("layout/epoxy_kyc_transaction_limit_message_0".equals(tag)) {
                    return new ClickableLabelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_kyc_transaction_limit_message is invalid. Received: " + tag);
            case 215:
                if ("layout/epoxy_leaderboard_header_0".equals(tag)) {
                    return new RankNameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_leaderboard_header is invalid. Received: " + tag);
            case 216:
                if ("layout/epoxy_list_with_action_0".equals(tag)) {
                    return new ClickableCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_list_with_action is invalid. Received: " + tag);
            case 217:
                if ("layout/epoxy_live_contest_header_0".equals(tag)) {
                    return new ContentCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_live_contest_header is invalid. Received: " + tag);
            case 218:
                if ("layout/epoxy_live_contest_stats_0".equals(tag)) {
                    return new ContestItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_live_contest_stats is invalid. Received: " + tag);
            case 219:
                if ("layout/epoxy_lms_summary_0".equals(tag)) {
                    return new SocialPlayerItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_lms_summary is invalid. Received: " + tag);
            case 220:
                if ("layout/epoxy_more_offer_header_0".equals(tag)) {
                    return new CheckedLabelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_more_offer_header is invalid. Received: " + tag);
            case 221:
                if ("layout/epoxy_no_contest_host_new_0".equals(tag)) {
                    return new TitleLinkBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_no_contest_host_new is invalid. Received: " + tag);
            case 222:
                if ("layout/epoxy_offer_payment_mode_0".equals(tag)) {
                    return new TickItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_offer_payment_mode is invalid. Received: " + tag);
            case 223:
                // Index 223 tests the default folder first: TextResBindingImpl there,
                // CountTextBinding for the landscape folder.
                if ("layout/epoxy_offers_header_0".equals(tag)) {
                    return new TextResBindingImpl(bindingComponent, view);
                }
                if ("layout-land/epoxy_offers_header_0".equals(tag)) {
                    return new CountTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_offers_header is invalid. Received: " + tag);
            case 224:
                if ("layout/epoxy_offers_summary_0".equals(tag)) {
                    return new ShimmerCardBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_offers_summary is invalid. Received: " + tag);
            case 225:
                if ("layout/epoxy_or_divider_0".equals(tag)) {
                    return new LineTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_or_divider is invalid. Received: " + tag);
            case 226:
                if ("layout/epoxy_outlined_toggle_button_0".equals(tag)) {
                    return new ToggleBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_outlined_toggle_button is invalid. Received: " + tag);
            case 227:
                if ("layout/epoxy_pass_category_header_0".equals(tag)) {
                    return new NoPassBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_pass_category_header is invalid. Received: " + tag);
            case 228:
                if ("layout/epoxy_pass_options_0".equals(tag)) {
                    return new PassItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_pass_options is invalid. Received: " + tag);
            case 229:
                if ("layout/epoxy_payment_method_row_0".equals(tag)) {
                    return new MatchCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_payment_method_row is invalid. Received: " + tag);
            case 230:
                if ("layout/epoxy_permission_item_0".equals(tag)) {
                    return new PermissionPromptBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_permission_item is invalid. Received: " + tag);
            case 231:
                if ("layout/epoxy_phone_wallet_form_0".equals(tag)) {
                    return new PhoneNumberBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_phone_wallet_form is invalid. Received: " + tag);
            case 232:
                if ("layout/epoxy_recommendation_card_0".equals(tag)) {
                    return new TransferRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_recommendation_card is invalid. Received: " + tag);
            case 233:
                if ("layout/epoxy_referral_android_only_0".equals(tag)) {
                    return new AndroidInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_referral_android_only is invalid. Received: " + tag);
            case 234:
                if ("layout/epoxy_referral_card_0".equals(tag)) {
                    return new RewardCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_referral_card is invalid. Received: " + tag);
            case 235:
                if ("layout/epoxy_referral_status_0".equals(tag)) {
                    return new StepProgressBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_referral_status is invalid. Received: " + tag);
            case 236:
                if ("layout/epoxy_referral_summary_v2_0".equals(tag)) {
                    return new ActionCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_referral_summary_v2 is invalid. Received: " + tag);
            case 237:
                if ("layout/epoxy_reward_card_big_0".equals(tag)) {
                    // Indexes 237 and 238 both build RewardTaskItemBinding3; this case names the
                    // class by its full path and the next case through the import, and both refer
                    // to the same class. Only the tag string tells the two layouts apart.
                    return new app.databinding.RewardTaskItemBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_reward_card_big is invalid. Received: " + tag);
            case 238:
                if ("layout/epoxy_reward_card_small_0".equals(tag)) {
                    return new RewardTaskItemBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_reward_card_small is invalid. Received: " + tag);
            case 239:
                if ("layout/epoxy_row_bundled_reward_0".equals(tag)) {
                    return new BadgeCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_row_bundled_reward is invalid. Received: " + tag);
            case 240:
                if ("layout/epoxy_row_button_primary_0".equals(tag)) {
                    return new ButtonBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_row_button_primary is invalid. Received: " + tag);
            case 241:
                if ("layout/epoxy_row_button_primary_thin_0".equals(tag)) {
                    return new ButtonBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_row_button_primary_thin is invalid. Received: " + tag);
            case 242:
                if ("layout/epoxy_row_contacts_shimmer_2_0".equals(tag)) {
                    return new ShimmerSectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_row_contacts_shimmer_2 is invalid. Received: " + tag);
            case 243:
                if ("layout/epoxy_row_contacts_shimmer_8_0".equals(tag)) {
                    return new ShimmerContactsBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_row_contacts_shimmer_8 is invalid. Received: " + tag);
            case 244:
                if ("layout/epoxy_row_contentbox_header_0".equals(tag)) {
                    return new app.databinding.EpoxyRowContentboxHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_row_contentbox_header is invalid. Received: " + tag);
            case 245:
                if ("layout/epoxy_row_contest_privacy_type_0".equals(tag)) {
                    return new TileItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_row_contest_privacy_type is invalid. Received: " + tag);
            case 246:
                if ("layout/epoxy_row_contest_rule_0".equals(tag)) {
                    return new app.databinding.EpoxyRowContestRuleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_row_contest_rule is invalid. Received: " + tag);
            case 247:
                if ("layout/epoxy_row_description_moneyvalue_0".equals(tag)) {
                    return new AmountRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_row_description_moneyvalue is invalid. Received: " + tag);
            case 248:
                if ("layout/epoxy_row_divider_dark_0".equals(tag)) {
                    return new PlaceholderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_row_divider_dark is invalid. Received: " + tag);
            case 249:
                if ("layout/epoxy_row_divider_v2_0".equals(tag)) {
                    return new TintedIconBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_row_divider_v2 is invalid. Received: " + tag);
            case 250:
                if ("layout/epoxy_row_divider_view_0".equals(tag)) {
                    return new SpacerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_row_divider_view is invalid. Received: " + tag);
            // Not reached through getDataBinder, which passes only 201 to 250 here, all of which
            // have cases.
            default:
                return null;
        }
    }

  /**
   * Handles the run for which (index - 1) / 50 is 5, i.e. 251 to 300. 300 gives 299 / 50 = 5 and
   * 301 gives 6, which is why the run stops at 300. Each case returns its binding for the accepted
   * tag and otherwise throws IllegalArgumentException.
   */
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    switch(layoutId) {
      case 251: {
        if ("layout/epoxy_row_emblem_0".equals(tag)) {
          return new CircleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_emblem is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/epoxy_row_emblem_v2_0".equals(tag)) {
          return new ColoredLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_emblem_v2 is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/epoxy_row_explore_game_details_game_stats_0".equals(tag)) {
          return new SocialPlayerStatsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_explore_game_details_game_stats is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/epoxy_row_friend_0".equals(tag)) {
          return new app.databinding.EpoxyRowFriendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_friend is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/epoxy_row_friend_requests_0".equals(tag)) {
          return new ContactItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_friend_requests is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/epoxy_row_game_play_stat_0".equals(tag)) {
          return new ReferralItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_game_play_stat is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/epoxy_row_game_play_stats_list_0".equals(tag)) {
          return new ListItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_game_play_stats_list is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/epoxy_row_group_action_0".equals(tag)) {
          return new IconRowBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_group_action is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/epoxy_row_group_detail_0".equals(tag)) {
          return new GroupDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_group_detail is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/epoxy_row_group_detail_v2_0".equals(tag)) {
          return new LabelRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_group_detail_v2 is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/epoxy_row_group_member_0".equals(tag)) {
          return new CardItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_group_member is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/epoxy_row_header_roboto_medium_textview_0".equals(tag)) {
          return new BadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_header_roboto_medium_textview is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/epoxy_row_how_to_play_0".equals(tag)) {
          return new ActionRowBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_how_to_play is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/epoxy_row_imageview_16_0".equals(tag)) {
          return new IconImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_imageview_16 is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/epoxy_row_imageview_24_0".equals(tag)) {
          return new SimpleTextBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_imageview_24 is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/epoxy_row_item_connect_suggestion_0".equals(tag)) {
          return new app.databinding.EpoxyRowItemConnectSuggestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_item_connect_suggestion is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/epoxy_row_item_nav_drawer_0".equals(tag)) {
          return new PassDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_item_nav_drawer is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/epoxy_row_item_tournament_0".equals(tag)) {
          return new GameCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_item_tournament is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/epoxy_row_key_value_0".equals(tag)) {
          return new TitleSubtitleBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_key_value is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/epoxy_row_key_value_v2_0".equals(tag)) {
          return new TitleSubtitleBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_key_value_v2 is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/epoxy_row_link_widget_0".equals(tag)) {
          return new DownloadButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_link_widget is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/epoxy_row_live_contest_0".equals(tag)) {
          return new TournamentCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_live_contest is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/epoxy_row_live_contest_bar_0".equals(tag)) {
          return new TournamentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_live_contest_bar is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/epoxy_row_load_more_0".equals(tag)) {
          return new ContactCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_load_more is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/epoxy_row_pass_txn_0".equals(tag)) {
          return new TransactionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_pass_txn is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/epoxy_row_payment_option_disabled_0".equals(tag)) {
          return new LabelWithIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_payment_option_disabled is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/epoxy_row_player_profile_action_buttons_0".equals(tag)) {
          return new ActionButtonBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_player_profile_action_buttons is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/epoxy_row_profile_activities_0".equals(tag)) {
          return new ProductCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_profile_activities is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/epoxy_row_progress_text_0".equals(tag)) {
          return new ProgressBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_progress_text is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/epoxy_row_recieved_friend_request_0".equals(tag)) {
          return new FriendRequestPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_recieved_friend_request is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/epoxy_row_referral_invited_card_0".equals(tag)) {
          return new ClickableCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_referral_invited_card is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/epoxy_row_referral_passes_card_0".equals(tag)) {
          return new ReferralCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_referral_passes_card is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/epoxy_row_staggered_reward_first_time_step_0".equals(tag)) {
          return new ButtonStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_staggered_reward_first_time_step is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/epoxy_row_status_progress_0".equals(tag)) {
          return new PlayerTileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_status_progress is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/epoxy_row_text_0".equals(tag)) {
          return new TextGravityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_text is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/epoxy_row_text_center_0".equals(tag)) {
          return new TextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_text_center is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/epoxy_row_text_grey_0".equals(tag)) {
          return new CounterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_text_grey is invalid. Received: " + tag);
      }
      case 288: {
        // Index 288: AlignedTextBinding for the default folder, CounterBinding3 for the landscape
        // folder.
        if ("layout/epoxy_row_text_small_0".equals(tag)) {
          return new AlignedTextBinding(component, view);
        }
        if ("layout-land/epoxy_row_text_small_0".equals(tag)) {
          return new CounterBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_text_small is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/epoxy_row_ugc_arena_connection_0".equals(tag)) {
          return new SocialPlayerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_ugc_arena_connection is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/epoxy_row_ugc_contact_dark_0".equals(tag)) {
          return new InviteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_ugc_contact_dark is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/epoxy_row_ugc_contact_white_0".equals(tag)) {
          return new ProfileHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_ugc_contact_white is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/epoxy_row_ugc_expired_table_0".equals(tag)) {
          return new ExpiredCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_ugc_expired_table is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/epoxy_row_ugc_invite_player_0".equals(tag)) {
          return new InvitePlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_ugc_invite_player is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/epoxy_row_ugc_invite_using_code_0".equals(tag)) {
          return new CodeBackgroundBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_ugc_invite_using_code is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/epoxy_row_ugc_join_table_0".equals(tag)) {
          return new FormFieldsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_ugc_join_table is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/epoxy_row_ugc_live_table_0".equals(tag)) {
          return new LiveCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_ugc_live_table is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/epoxy_row_ugc_main_actions_0".equals(tag)) {
          return new CreateJoinTableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_ugc_main_actions is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/epoxy_row_ugc_permission_widget_0".equals(tag)) {
          return new CarouselIndicatorBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_ugc_permission_widget is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/epoxy_row_ugc_permission_widget_content_0".equals(tag)) {
          return new IconLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_ugc_permission_widget_content is invalid. Received: " + tag);
      }
      case 300: {
        if ("layout/epoxy_row_ugc_player_grid_icon_0".equals(tag)) {
          return new PriceCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_ugc_player_grid_icon is invalid. Received: " + tag);
      }
    }
    // Each index from 251 to 300 has a case above that returns or throws, so this null is met only
    // for an index outside the run.
    return null;
  }


  // Builds the binding for layout ids 301 to 350, checking the root view's tag against the
  // expected layout tag and throwing when it does not match.
  private final ViewDataBinding createLayoutBinding4(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // localizedLayoutId carries the internal index from the table, not the id the caller passed to
    // getDataBinder; the cases cover 301 to 350, for which (index - 1) / 50 is 6.
    switch(localizedLayoutId) {
      case  301: {
        if ("layout/epoxy_row_ugc_player_icon_0".equals(tag)) {
          return new PlayerUiStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_ugc_player_icon is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/epoxy_row_ugc_player_icon_non_game_0".equals(tag)) {
          return new ProfileHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_ugc_player_icon_non_game is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/epoxy_row_ugc_recent_table_v1_0".equals(tag)) {
          return new ButtonCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_ugc_recent_table_v1 is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/epoxy_row_ugc_show_more_0".equals(tag)) {
          return new ShowMoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_ugc_show_more is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/epoxy_row_wallet_txn_0".equals(tag)) {
          return new TransactionItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_wallet_txn is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/epoxy_rules_header_0".equals(tag)) {
          return new TitleBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_rules_header is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/epoxy_rules_header_action_0".equals(tag)) {
          return new NotebookBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_rules_header_action is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/epoxy_rules_row_0".equals(tag)) {
          return null; // no binding class in the sources binds this layout
        }
        throw new IllegalArgumentException("The tag for epoxy_rules_row is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/epoxy_search_friends_list_0".equals(tag)) {
          return new InputFieldBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_search_friends_list is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/epoxy_section_description_0".equals(tag)) {
          return new TableInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_section_description is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/epoxy_staggered_rewards_card_large_0".equals(tag)) {
          return new RewardTaskItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_staggered_rewards_card_large is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/epoxy_step_0".equals(tag)) {
          return new StyledTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_step is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/epoxy_tell_contacts_card_0".equals(tag)) {
          return new UploadStatusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_tell_contacts_card is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/epoxy_testimonial_0".equals(tag)) {
          return new ShapeTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_testimonial is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/epoxy_text_0".equals(tag)) {
          return new CounterTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_text is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/epoxy_text_row_collusion_reason_0".equals(tag)) {
          return new FrameTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_text_row_collusion_reason is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/epoxy_text_row_with_bg_0".equals(tag)) {
          return new LabelPairBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_text_row_with_bg is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/epoxy_top_referrer_0".equals(tag)) {
          return new TopReferrerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_top_referrer is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/epoxy_ugc_row_connection_item_0".equals(tag)) {
          return new ItemStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_ugc_row_connection_item is invalid. Received: " + tag);
      }
      case  320: {
        // Index 320 tests landscape first: ToggleCardBinding for landscape, CardBinding3 for the
        // default folder.
        if ("layout-land/epoxy_upi_app_card_0".equals(tag)) {
          return new ToggleCardBinding(bindingComponent, view);
        }
        if ("layout/epoxy_upi_app_card_0".equals(tag)) {
          return new CardBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_upi_app_card is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/epoxy_upi_app_row_0".equals(tag)) {
          return new ArrowCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_upi_app_row is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/epoxy_upi_collect_0".equals(tag)) {
          return new FormCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_upi_collect is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/epoxy_upi_form_0".equals(tag)) {
          return new UpiInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_upi_form is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/epoxy_upi_id_row_0".equals(tag)) {
          return new ArrowCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_upi_id_row is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/epoxy_video_card_0".equals(tag)) {
          return new CardHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_video_card is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/epoxy_view_all_0".equals(tag)) {
          return new ViewAllBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_all is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/epoxy_view_all_card_0".equals(tag)) {
          return new ClickableRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_all_card is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/epoxy_view_all_claimed_0".equals(tag)) {
          return new CardLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_all_claimed is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/epoxy_view_all_rules_0".equals(tag)) {
          return new ClickableTextBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_all_rules is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/epoxy_wallet_card_top_0".equals(tag)) {
          return new ButtonTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_wallet_card_top is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/epoxy_wallet_header_0".equals(tag)) {
          return new ConstraintTextsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_wallet_header is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/epoxy_wallet_offers_0".equals(tag)) {
          return new ActionButtonBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_wallet_offers is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/epoxy_wallet_row_0".equals(tag)) {
          return new StatusCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_wallet_row is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/epoxy_withdrawal_method_0".equals(tag)) {
          return new StatusTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_withdrawal_method is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/epoxy_zero_refer_placeholder_0".equals(tag)) {
          return new ButtonRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_zero_refer_placeholder is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/frag_navhome_appbar_0".equals(tag)) {
          return new MoonshotTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_navhome_appbar is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/frag_navup_appbar_0".equals(tag)) {
          return new ToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_navup_appbar is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/fragment_about_pass_screen_0".equals(tag)) {
          return new ChatHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_pass_screen is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/fragment_add_beneficiary_0".equals(tag)) {
          return new AddBeneficiaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_beneficiary is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/fragment_add_cash_0".equals(tag)) {
          return new PaymentMethodBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_cash is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/fragment_all_chat_screen_0".equals(tag)) {
          return new GroupsSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_chat_screen is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/fragment_all_claimed_rewards_0".equals(tag)) {
          return new RewardListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_claimed_rewards is invalid. Received: " + tag);
      }
      case  343: {
        // Index 343: PlayerListBinding for the default folder, PlayersListBinding for the
        // landscape folder.
        if ("layout/fragment_all_connections_0".equals(tag)) {
          return new PlayerListBinding(bindingComponent, view);
        }
        if ("layout-land/fragment_all_connections_0".equals(tag)) {
          return new PlayersListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_connections is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/fragment_all_friends_screen_0".equals(tag)) {
          return new GroupsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_friends_screen is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/fragment_all_invitation_screen_0".equals(tag)) {
          return new NavUpBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_invitation_screen is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/fragment_all_suggestion_screen_0".equals(tag)) {
          return new LottieListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_suggestion_screen is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/fragment_apply_offer_0".equals(tag)) {
          return new RecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apply_offer is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/fragment_beneficiary_screen_0".equals(tag)) {
          return new WithdrawalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_beneficiary_screen is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/fragment_cash_transaction_screen_0".equals(tag)) {
          return new FragRewardListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cash_transaction_screen is invalid. Received: " + tag);
      }
      case  350: {
        if ("layout/fragment_complete_kyc_screen_0".equals(tag)) {
          return new KycFormBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complete_kyc_screen is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 301 to 350, since each of those has a case.
    return null;
  }

  /**
   * The constants here hold the same internal indexes the static table stores for these layouts:
   * 351 matches the put for fragment_connect_screen. As static final ints set from literals they
   * are compile-time constants, which is what lets them serve as case labels. Changing one without
   * the matching put line would send that layout to the wrong case.
   */
  private static final int LAYOUT_FRAGMENTCONNECTSCREEN = 351;

  private static final int LAYOUT_FRAGMENTENTERGROUPNAMESCREEN = 352;

  private static final int LAYOUT_FRAGMENTFINDFRIENDS = 353;

  private static final int LAYOUT_FRAGMENTFINDTABLE = 354;

  private static final int LAYOUT_FRAGMENTFORCEDLOGGEDOUTSCREEN = 355;

  private static final int LAYOUT_FRAGMENTFRIENDREQUESTS = 356;

  private static final int LAYOUT_FRAGMENTFRIENDS = 357;

  private static final int LAYOUT_FRAGMENTFTUELANDING = 358;

  private static final int LAYOUT_FRAGMENTGAMEDETAILSCREEN = 359;

  private static final int LAYOUT_FRAGMENTGAMESTATS = 360;

  private static final int LAYOUT_FRAGMENTGROUPICONSELECTION = 361;

  private static final int LAYOUT_FRAGMENTGROUPSSCREEN = 362;

  private static final int LAYOUT_FRAGMENTLIVECONTESTSCREEN = 363;

  private static final int LAYOUT_FRAGMENTMESSAGINGDETAILSCREEN = 364;

  private static final int LAYOUT_FRAGMENTMESSAGINGSCREEN = 365;

  private static final int LAYOUT_FRAGMENTMOREMENUITEMS = 366;

  private static final int LAYOUT_FRAGMENTNETBANKINGOPTIONS = 367;

  private static final int LAYOUT_FRAGMENTNONBLOCKINGCOLLUSIONPROMPT = 368;

  private static final int LAYOUT_FRAGMENTNONBLOCKINGPROMPT = 369;

  private static final int LAYOUT_FRAGMENTNONBLOCKINGREFERREDJOINED = 370;

  private static final int LAYOUT_FRAGMENTNONBLOCKINGREFERRERNOTIFIED = 371;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 372;

  private static final int LAYOUT_FRAGMENTPASSSCREEN = 373;

  private static final int LAYOUT_FRAGMENTPASSTRANSACTIONSCREEN = 374;

  private static final int LAYOUT_FRAGMENTPAYMENTMODES = 375;

  /**
   * 376 gives (376 - 1) / 50 = 7, so fragment_payment_options is handled by createLayoutBinding5
   * like the other constants here.
   */
  private static final int LAYOUT_FRAGMENTPAYMENTOPTIONS = 376;

  private static final int LAYOUT_FRAGMENTPLAYERPROFILE = 377;

  private static final int LAYOUT_FRAGMENTREFERANDEARN = 378;

  private static final int LAYOUT_FRAGMENTREFERFRIENDS = 379;

  private static final int LAYOUT_FRAGMENTREFERRALSCREEN = 380;

  private static final int LAYOUT_FRAGMENTREFERRERPHONE = 381;

  private static final int LAYOUT_FRAGMENTREGISTERSTEPFINISH = 382;

  private static final int LAYOUT_FRAGMENTREWARDSCREEN = 383;

  private static final int LAYOUT_FRAGMENTROOTDETECTED = 384;

  private static final int LAYOUT_FRAGMENTSELECTFRIENDSSCREEN = 385;

  private static final int LAYOUT_FRAGMENTSHAREHANDLE = 386;

  private static final int LAYOUT_FRAGMENTSHAREMOMENT = 387;

  private static final int LAYOUT_FRAGMENTSOCIALFTUE = 388;

  private static final int LAYOUT_FRAGMENTSOCIALPERMISSION = 389;

  private static final int LAYOUT_FRAGMENTSPLASH = 390;

  private static final int LAYOUT_FRAGMENTTASKCOMPLETIONBLOCKINGPROMPT = 391;

  private static final int LAYOUT_FRAGMENTTASKDRIVERBLOCKINGPROMPT = 392;

  private static final int LAYOUT_FRAGMENTTOURNAMENTFILTERSCREEN = 393;

  private static final int LAYOUT_FRAGMENTTRANSACTIONDETAILS = 394;

  private static final int LAYOUT_FRAGMENTUPIOPTIONS = 395;

  private static final int LAYOUT_FRAGMENTUSERLOGINSCREEN = 396;

  private static final int LAYOUT_FRAGMENTVIEWALLCONTESTSSCREEN = 397;

  private static final int LAYOUT_FRAGMENTWALKTHROUGH = 398;

  private static final int LAYOUT_FRAGMENTWALKTHROUGHCHILD = 399;

  /**
   * 400 is the last index of this run: (400 - 1) / 50 = 7, while 401 gives 8 and goes to
   * createLayoutBinding6.
   */
  private static final int LAYOUT_FRAGMENTWALLETSCREEN = 400;

  /**
   * Handles the run for which (index - 1) / 50 is 7, i.e. 351 to 400; for example 376 gives 375 /
   * 50 = 7. The case labels are the named constants above, and the compiler replaces them with
   * their values, so the switch behaves exactly as with literal labels.
   */
  private final ViewDataBinding createLayoutBinding5(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    switch(layoutId) {
      case  LAYOUT_FRAGMENTCONNECTSCREEN: {
        if ("layout/fragment_connect_screen_0".equals(tag)) {
          return new FabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connect_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENTERGROUPNAMESCREEN: {
        if ("layout/fragment_enter_group_name_screen_0".equals(tag)) {
          return new GroupsTopNavBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enter_group_name_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDFRIENDS: {
        if ("layout/fragment_find_friends_0".equals(tag)) {
          return new FindFriendsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDTABLE: {
        if ("layout/fragment_find_table_0".equals(tag)) {
          return new FindingTablesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_table is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORCEDLOGGEDOUTSCREEN: {
        if ("layout/fragment_forced_logged_out_screen_0".equals(tag)) {
          return new TitleSubtitleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forced_logged_out_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDREQUESTS: {
        if ("layout/fragment_friend_requests_0".equals(tag)) {
          return new AnimatedListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_requests is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDS: {
        if ("layout/fragment_friends_0".equals(tag)) {
          return new SearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFTUELANDING: {
        if ("layout/fragment_ftue_landing_0".equals(tag)) {
          return new ProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ftue_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMEDETAILSCREEN: {
        if ("layout/fragment_game_detail_screen_0".equals(tag)) {
          return new DetailFloatingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_detail_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMESTATS: {
        if ("layout/fragment_game_stats_0".equals(tag)) {
          return new RecyclerNavupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPICONSELECTION: {
        if ("layout/fragment_group_icon_selection_0".equals(tag)) {
          return new GroupIconsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_icon_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPSSCREEN: {
        if ("layout/fragment_groups_screen_0".equals(tag)) {
          return new app.databinding.GroupsScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_groups_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVECONTESTSCREEN: {
        if ("layout/fragment_live_contest_screen_0".equals(tag)) {
          return new AnimatedNavUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_contest_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGINGDETAILSCREEN: {
        if ("layout/fragment_messaging_detail_screen_0".equals(tag)) {
          return new NavUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messaging_detail_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGINGSCREEN: {
        if ("layout/fragment_messaging_screen_0".equals(tag)) {
          return new MessageListFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messaging_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOREMENUITEMS: {
        if ("layout/fragment_more_menu_items_0".equals(tag)) {
          return new SettingsMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_menu_items is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNETBANKINGOPTIONS: {
        if ("layout/fragment_net_banking_options_0".equals(tag)) {
          return new PaymentModeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_net_banking_options is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNONBLOCKINGCOLLUSIONPROMPT: {
        if ("layout/fragment_non_blocking_collusion_prompt_0".equals(tag)) {
          return new ChevronOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_non_blocking_collusion_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNONBLOCKINGPROMPT: {
        if ("layout/fragment_non_blocking_prompt_0".equals(tag)) {
          return new ProgressDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_non_blocking_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNONBLOCKINGREFERREDJOINED: {
        if ("layout/fragment_non_blocking_referred_joined_0".equals(tag)) {
          return new AvatarRowBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_non_blocking_referred_joined is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNONBLOCKINGREFERRERNOTIFIED: {
        if ("layout/fragment_non_blocking_referrer_notified_0".equals(tag)) {
          return new UserAvatarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_non_blocking_referrer_notified is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new SwipeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASSSCREEN: {
        if ("layout/fragment_pass_screen_0".equals(tag)) {
          return new ScreenStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pass_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASSTRANSACTIONSCREEN: {
        if ("layout/fragment_pass_transaction_screen_0".equals(tag)) {
          return new RecyclerScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pass_transaction_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTMODES: {
        if ("layout/fragment_payment_modes_0".equals(tag)) {
          return new PaymentModeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_modes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTOPTIONS: {
        if ("layout/fragment_payment_options_0".equals(tag)) {
          return new TopBarRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_options is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYERPROFILE: {
        if ("layout/fragment_player_profile_0".equals(tag)) {
          return new RecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFERANDEARN: {
        if ("layout/fragment_refer_and_earn_0".equals(tag)) {
          return new ReferralStepsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refer_and_earn is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFERFRIENDS: {
        // Index 380: ReferralFragmentBinding for the default folder, ReferralBinding for the
        // landscape folder.
        if ("layout/fragment_refer_friends_0".equals(tag)) {
          return new ReferralFragmentBinding(component, view);
        }
        if ("layout-land/fragment_refer_friends_0".equals(tag)) {
          return new ReferralBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refer_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFERRALSCREEN: {
        if ("layout/fragment_referral_screen_0".equals(tag)) {
          return new NavUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFERRERPHONE: {
        if ("layout/fragment_referrer_phone_0".equals(tag)) {
          return new ReferralFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referrer_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERSTEPFINISH: {
        if ("layout/fragment_register_step_finish_0".equals(tag)) {
          return new AnimationViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_step_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARDSCREEN: {
        if ("layout/fragment_reward_screen_0".equals(tag)) {
          return new RewardsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reward_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROOTDETECTED: {
        if ("layout/fragment_root_detected_0".equals(tag)) {
          return new LearnMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_root_detected is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTFRIENDSSCREEN: {
        if ("layout/fragment_select_friends_screen_0".equals(tag)) {
          return new SelectedPlayersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_friends_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREHANDLE: {
        if ("layout/fragment_share_handle_0".equals(tag)) {
          return new ShareCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_handle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREMOMENT: {
        if ("layout/fragment_share_moment_0".equals(tag)) {
          return null; // no binding class in the sources binds this layout
        }
        throw new IllegalArgumentException("The tag for fragment_share_moment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALFTUE: {
        if ("layout/fragment_social_ftue_0".equals(tag)) {
          return new VideoPlayerCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_ftue is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALPERMISSION: {
        if ("layout/fragment_social_permission_0".equals(tag)) {
          return new RecyclerFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new SingleFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKCOMPLETIONBLOCKINGPROMPT: {
        if ("layout/fragment_task_completion_blocking_prompt_0".equals(tag)) {
          return new RewardBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_completion_blocking_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKDRIVERBLOCKINGPROMPT: {
        if ("layout/fragment_task_driver_blocking_prompt_0".equals(tag)) {
          return new PromptHudBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_driver_blocking_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOURNAMENTFILTERSCREEN: {
        if ("layout/fragment_tournament_filter_screen_0".equals(tag)) {
          return new NavHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tournament_filter_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONDETAILS: {
        if ("layout/fragment_transaction_details_0".equals(tag)) {
          return new ChatWithUsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPIOPTIONS: {
        if ("layout/fragment_upi_options_0".equals(tag)) {
          return new AppBarRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upi_options is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERLOGINSCREEN: {
        if ("layout/fragment_user_login_screen_0".equals(tag)) {
          return new ProgressOverlayBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_login_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWALLCONTESTSSCREEN: {
        if ("layout/fragment_view_all_contests_screen_0".equals(tag)) {
          return new ContestNavBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_all_contests_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALKTHROUGH: {
        if ("layout/fragment_walkthrough_0".equals(tag)) {
          return new LoadingAnimationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_walkthrough is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALKTHROUGHCHILD: {
        if ("layout/fragment_walkthrough_child_0".equals(tag)) {
          return new ItemChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_walkthrough_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLETSCREEN: {
        if ("layout/fragment_wallet_screen_0".equals(tag)) {
          return new NavUpErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_screen is invalid. Received: " + tag);
      }
    }
    // Each index from 351 to 400 has a labelled case, so this null is met only for an index
    // outside the run.
    return null;
  }

  // Ids 401 to 448. A case stands for each layout whose binding class is known: the class that
  // extends the binding that inflates the layout. The other ids of the block give null.
  private final ViewDataBinding createLayoutBinding6(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Handles the last run, 401 to 448, for which (index - 1) / 50 is 8. Cases use the negated
    // test of the first run: a tag that is not accepted throws before the constructor line.
    switch(layoutId) {
      case 401:
        if (!"layout/fragment_web_view_screen_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_web_view_screen is invalid. Received: " + tag);
        }
        return new app.databinding.WebViewToolbarBinding(component, view);
      case 402:
        if (!"layout/fragment_whats_app_referral_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_whats_app_referral is invalid. Received: " + tag);
        }
        return new app.databinding.InviteProgressBinding(component, view);
      case 403:
        if (!"layout/fragment_your_referrals_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_your_referrals is invalid. Received: " + tag);
        }
        return new app.databinding.ReferralSummaryBinding(component, view);
      case 404:
        if (!"layout/fragment_youtube_player_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_youtube_player is invalid. Received: " + tag);
        }
        return new app.databinding.YoutubePlayerBinding(component, view);
      case 406:
        if (!"layout/game_base_bottom_sheet_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for game_base_bottom_sheet is invalid. Received: " + tag);
        }
        return new app.databinding.ScoreInfoBinding(component, view);
      case 407:
        if (!"layout/group_icon_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for group_icon is invalid. Received: " + tag);
        }
        return new app.databinding.GroupIconBindingImpl(component, view);
      case 408:
        if (!"layout/item_chat_group_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_chat_group is invalid. Received: " + tag);
        }
        return new app.databinding.DetailRowBinding2(component, view);
      case 409:
        if (!"layout/item_contest_stats_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_contest_stats is invalid. Received: " + tag);
        }
        return new app.databinding.DetailCardBinding(component, view);
      case 410:
        if (!"layout/item_date_separator_message_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_date_separator_message is invalid. Received: " + tag);
        }
        return new app.databinding.TitleBinding3(component, view);
      case 411:
        if (!"layout/item_default_message_mine_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_default_message_mine is invalid. Received: " + tag);
        }
        return new app.databinding.ItemBadgeBinding(component, view);
      case 412:
        if (!"layout/item_default_message_their_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_default_message_their is invalid. Received: " + tag);
        }
        return new app.databinding.ItemSummaryBinding2(component, view);
      case 413:
        if (!"layout/item_failed_message_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_failed_message is invalid. Received: " + tag);
        }
        return new app.databinding.SingleLayoutBinding(component, view);
      case 414:
        if (!"layout/item_game_message_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_game_message is invalid. Received: " + tag);
        }
        return new app.databinding.CardItemBinding2(component, view);
      case 415:
        if (!"layout/item_game_message_mine_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_game_message_mine is invalid. Received: " + tag);
        }
        return new app.databinding.GameLayoutBinding(component, view);
      case 416:
        if (!"layout/item_game_message_their_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_game_message_their is invalid. Received: " + tag);
        }
        return new app.databinding.GameMessageBinding(component, view);
      case 417:
        if (!"layout/item_hud_component_clock_rounds_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_hud_component_clock_rounds is invalid. Received: " + tag);
        }
        return new app.databinding.FlexTextBinding(component, view);
      case 418:
        if (!"layout/item_hud_component_opponent_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_hud_component_opponent is invalid. Received: " + tag);
        }
        return new app.databinding.AvatarTextBinding(component, view);
      case 419:
        if (!"layout/item_hud_component_play_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_hud_component_play_info is invalid. Received: " + tag);
        }
        return new app.databinding.TwoTextBinding2(component, view);
      case 420:
        if (!"layout/item_hud_component_rank_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_hud_component_rank is invalid. Received: " + tag);
        }
        return new app.databinding.RankLabelBindingImpl(component, view);
      case 421:
        if (!"layout/item_hud_component_self_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_hud_component_self is invalid. Received: " + tag);
        }
        return new app.databinding.BadgeRowBinding2(component, view);
      case 422:
        // Index 422 tests landscape first: HudOverlayBinding for landscape, then HudHudBinding is
        // replaced by HudBinding for the default folder, and any other tag throws.
        if ("layout-land/item_hud_container_0".equals(tag)) {
          return new app.databinding.HudOverlayBinding(component, view);
        }
        if (!"layout/item_hud_container_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_hud_container is invalid. Received: " + tag);
        }
        return new app.databinding.HudBinding(component, view);
      case 423:
        if (!"layout/item_spectate_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_spectate is invalid. Received: " + tag);
        }
        return new app.databinding.SpectatorTableBinding(component, view);
      case 424:
        if (!"layout/item_system_message_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_system_message is invalid. Received: " + tag);
        }
        return new app.databinding.ItemNewGameBinding(component, view);
      case 425:
        if (!"layout/item_vertical_separator_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_vertical_separator is invalid. Received: " + tag);
        }
        return new app.databinding.ViewSeparatorBinding(component, view);
      case 426:
        if (!"layout/item_vertical_separator_circle_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_vertical_separator_circle is invalid. Received: " + tag);
        }
        return new app.databinding.SeparatorBinding(component, view);
      case 427:
        if (!"layout/layout_custom_snack_bar_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_custom_snack_bar is invalid. Received: " + tag);
        }
        return new app.databinding.SnackBarBinding(component, view);
      case 428:
        if (!"layout/layout_referral_toast_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_referral_toast is invalid. Received: " + tag);
        }
        return new app.databinding.ShimmerReferralBinding2(component, view);
      case 429:
        if (!"layout/layout_sync_contacts_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_sync_contacts is invalid. Received: " + tag);
        }
        return new app.databinding.ContactSyncBinding(component, view);
      case 430:
        if (!"layout/messaging_header_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for messaging_header_view is invalid. Received: " + tag);
        }
        return new app.databinding.PanelHudBinding(component, view);
      case 431:
        if (!"layout/messaging_input_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for messaging_input_view is invalid. Received: " + tag);
        }
        return new app.databinding.NewGameBinding(component, view);
      case 432:
        if (!"layout/modal_progress_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for modal_progress is invalid. Received: " + tag);
        }
        return new app.databinding.SingleFrameBinding2(component, view);
      case 433:
        if (!"layout/psa_info_webview_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for psa_info_webview is invalid. Received: " + tag);
        }
        return new app.databinding.WebViewToolbarBinding2(component, view);
      case 434:
        if (!"layout/referral_step_with_image_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for referral_step_with_image is invalid. Received: " + tag);
        }
        return new app.databinding.LabeledImageBinding(component, view);
      case 435:
        if (!"layout/row_update_card_v2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for row_update_card_v2 is invalid. Received: " + tag);
        }
        return new app.databinding.UpdateDownloadBinding(component, view);
      case 436:
        if (!"layout/shimmer_contest_row_entry_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for shimmer_contest_row_entry_list is invalid. Received: " + tag);
        }
        return new app.databinding.ShimmerLoadingBinding(component, view);
      case 437:
        if (!"layout/shimmer_phone_contact_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for shimmer_phone_contact is invalid. Received: " + tag);
        }
        return new app.databinding.ItemProfileBinding(component, view);
      case 438:
        if (!"layout/shimmer_phone_contacts_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for shimmer_phone_contacts_list is invalid. Received: " + tag);
        }
        return new app.databinding.ShimmerContactsBinding(component, view);
      case 439:
        if (!"layout/shimmer_referral_step_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for shimmer_referral_step is invalid. Received: " + tag);
        }
        return new app.databinding.LinearContainerBinding(component, view);
      case 440:
        if (!"layout/shimmer_referral_steps_with_title_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for shimmer_referral_steps_with_title is invalid. Received: " + tag);
        }
        return new app.databinding.ShimmerReferralBinding(component, view);
      case 441:
        if (!"layout/shimmer_referral_summary_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for shimmer_referral_summary is invalid. Received: " + tag);
        }
        return new app.databinding.ShimmerSummaryBinding(component, view);
      case 442:
        if (!"layout/shimmer_section_title_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for shimmer_section_title is invalid. Received: " + tag);
        }
        return new app.databinding.NameBinding(component, view);
      case 443:
        if (!"layout/social_player_icon_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for social_player_icon is invalid. Received: " + tag);
        }
        return new app.databinding.IconHudBinding(component, view);
      case 444:
        if (!"layout/support_button_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for support_button is invalid. Received: " + tag);
        }
        // As with index 73, the single view is wrapped in a one-element array because this binding
        // is built from a View array; getDataBinder(View[]) passes the full array to the same
        // class.
        return new app.databinding.ImageTextBinding4(component, new View[]{view});
      case 445:
        if (!"layout/tag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for tag is invalid. Received: " + tag);
        }
        return new app.databinding.StatusTextBinding(component, view);
      case 446:
        if (!"layout/tds_deduction_notification_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for tds_deduction_notification is invalid. Received: " + tag);
        }
        return new app.databinding.TdsPropsBinding(component, view);
      case 447:
        if (!"layout/ugc_invitation_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for ugc_invitation_activity is invalid. Received: " + tag);
        }
        return new app.databinding.UgcInvitationBinding(component, view);
      case 448:
        if (!"layout/ugc_invitation_player_icon_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for ugc_invitation_player_icon is invalid. Received: " + tag);
        }
        return new app.databinding.ShapeImageTextBinding(component, view);
      default:
        // The index values this method can receive run only up to 448, the largest in the table.
        return null;
    }
  }

  // The tables above give each layout an internal id from 1 to 448 and each block of fifty ids
  // its own method. A layout whose root tag names no binding class here gives null.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the caller's id into the internal index; SparseIntArray answers 0 for an id it
    // does not hold.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // An id outside the table returns null before the view is touched. Because this test comes
    // first, a view from an unknown layout gets null even if its root has no tag, rather than the
    // exception below.
    if (localizedLayoutId <= 0) {
      return null;
    }
    // The tag is read only after the table test passes. Its text, such as "layout/epoxy_text_0",
    // is what each case compares to pick a folder variant.
    final Object tag = view.getTag();
    // A mapped layout whose root carries no tag cannot be matched to any variant, so the call
    // fails with an unchecked RuntimeException instead of returning null.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Integer division groups the 448 indexes into runs of fifty numbered 0 to 8. Index 50 gives
    // 49 / 50 = 0 and stays with the first method; index 51 gives 50 / 50 = 1 and goes to
    // createBinding; index 448 gives 447 / 50 = 8. Subtracting 1 first is what keeps 50, 100 and
    // so on at the end of their run instead of the start of the next.
    switch ((localizedLayoutId - 1) / 50) {
      case 0:
        return createLayoutBinding(component, view, localizedLayoutId, tag);
      case 1:
        return createBinding(component, view, localizedLayoutId, tag);
      case 2:
        return createLayoutBinding2(component, view, localizedLayoutId, tag);
      case 3:
        return getBindingForLayouts151To200(component, view, localizedLayoutId, tag);
      case 4:
        return getBinderForLayoutTag(component, view, localizedLayoutId, tag);
      case 5:
        return createBindingForLayout(component, view, localizedLayoutId, tag);
      case 6:
        return createLayoutBinding4(component, view, localizedLayoutId, tag);
      case 7:
        return createLayoutBinding5(component, view, localizedLayoutId, tag);
      case 8:
        return createLayoutBinding6(component, view, localizedLayoutId, tag);
      // The table's indexes all divide to 0 through 8, so this branch is not reached for any
      // layout in it.
      default:
        return null;
    }
  }

  // A <merge> root inflates to several views; custom_contact_sync_button is the one such layout,
  // and its binding takes all of them.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to read a tag from, so it is turned away before
    // views[0] is touched.
    if (views == null || views.length == 0) {
      return null;
    }
    // Here the table serves only as a membership test; the internal index itself is not used,
    // since the branches below compare the caller's id directly.
    if (layoutIdLookup.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is checked; the other views in the array are handed to the binding
    // unchecked.
    final Object tag = views[0].getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Compared with the caller's id, not the internal index, so this branch does not depend on the
    // table's numbering.
    if (layoutId == com.pribenia.app.R.layout.custom_contact_sync_button) {
      if (!"layout/custom_contact_sync_button_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for custom_contact_sync_button is invalid. Received: " + tag);
      }
      // Gets every view the caller passed, where the single-view case 73 supplies a one-element
      // array holding only the root.
      return new ProgressBinding(component, views);
    }
    // The same pattern for support_button: match by id, check the first view's tag, then build
    // from the whole array.
    if (layoutId == com.pribenia.app.R.layout.support_button) {
      if (!"layout/support_button_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for support_button is invalid. Received: " + tag);
      }
      return new app.databinding.ImageTextBinding4(component, views);
    }
    // Any other mapped layout gets null here even with a correct tag; only the two layouts above
    // have a binding built from a View array.
    return null;
  }

  // "layout/name_0" or "layout-land/name_0" gives R.layout.name, or 0 when the tag is no layout
  // of this table.
  @Override
  public int getLayoutId(String tag) {
    // Cheap shape checks come before any reflection: the tag must begin with "layout", end in
    // "_0", and hold a slash. Because "_0" fills the last two characters, the first slash lies
    // before them, so the substring below always has a start no later than its end.
    if (tag == null || !tag.startsWith("layout") || !tag.endsWith("_0") || tag.indexOf('/') < 0) {
      return 0;
    }
    // Takes the text between the first slash and the "_0" suffix. For
    // "layout-land/epoxy_item_offer_0" the slash sits at index 11, so the name is characters 12 up
    // to length - 2 = 28, giving "epoxy_item_offer". The folder part is dropped, so both folder
    // variants of a layout give the same id.
    String name = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
    try {
      // Resolves the name by reflection: getField finds only public fields, and getInt(null) reads
      // a field without an instance.
      int layoutId = com.pribenia.app.R.layout.class.getField(name).getInt(null);
      // A field that exists but has no entry in the table also gives 0, the same answer as a
      // malformed tag, so callers see a single not-found value.
      return layoutIdLookup.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException, for a name with no field, and IllegalAccessException both extend
      // ReflectiveOperationException and end here as 0.
      return 0;
    }
  }

  /**
   * Scans BR's public fields by reflection and returns the name of the first one whose int value
   * equals localId, or null if none does. Nothing is cached, so each call repeats the scan over
   * all fields. Class.getFields returns fields in no fixed order, so if two fields held the same
   * value, which name comes back is not fixed.
   */
  @Override
  public String convertBrIdToString(int localId) {
    for (java.lang.reflect.Field field : BR.class.getFields()) {
      try {
        // getInt(null) reads the field without an instance; a match returns the field's name at
        // once and ends the scan.
        if (field.getInt(null) == localId) {
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        // An access failure on any field ends the scan at once with null, so fields after it are
        // not checked even if one of them would match.
        return null;
      }
    }
    // No field held localId, including the case where the class has no public fields at all.
    return null;
  }

  // The adapters library and the epoxy component module bring their own mappers.
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below. Each call builds new mapper objects, and the
    // list keeps the order in which they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pribenia.app.epoxycomponent.DataBinderMapperImpl());
    // The returned list is a plain ArrayList, so a caller can change it without affecting later
    // calls, which build a new list.
    return result;
  }
}
