package com.pribenia.app;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

/**
 * Builds the lookup table that maps layout resource IDs to their internal binding indexes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The capacity is 448, exactly the number of put calls below (indexes 1 through 448), so filling
   * the table never grows its backing arrays. If a layout is added without raising this number,
   * the table still works, but the first extra put reallocates and copies both internal arrays.
   */
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(448);

  static {
    // Indexes start at 1 rather than 0. SparseIntArray.get returns 0 for a key that was never put,
    // so 0 can mean "layout not in this table" without clashing with a real entry. Renumbering
    // from 0 would make accepted_friend_request indistinguishable from a missing layout.
    layoutIdLookup.put(com.pribenia.app.R.layout.accepted_friend_request, 1);
    // The activity_ layouts take indexes 2 to 5 (four entries). They sit between
    // accepted_friend_request and blocking_social_invite_prompt because the whole list is
    // alphabetical.
    layoutIdLookup.put(com.pribenia.app.R.layout.activity_game_host_cf, 2);
    layoutIdLookup.put(com.pribenia.app.R.layout.activity_game_host_lms, 3);
    layoutIdLookup.put(com.pribenia.app.R.layout.activity_dortarix, 4);
    layoutIdLookup.put(com.pribenia.app.R.layout.activity_main, 5);
    layoutIdLookup.put(com.pribenia.app.R.layout.blocking_social_invite_prompt, 6);
    // The bottom_sheet_ layouts run from 7 to 71, which is 71 - 7 + 1 = 65 entries. A new bottom
    // sheet placed in name order inside this run forces every later index in the file to move up
    // by one. Appending it after 448 leaves existing numbers untouched.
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
    // bottom_sheet_reward (48) and bottom_sheet_rewards (49) are two separate layouts whose names
    // differ by one letter. Each has its own index, so check which constant an edit refers to.
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_reward, 48);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_rewards, 49);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_sit_out, 50);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_spectate, 51);
    layoutIdLookup.put(com.pribenia.app.R.layout.bottom_sheet_spectate_collapsed, 52);
    // bottom_sheet_spectate, _collapsed, _expanded and _ugc are four distinct layouts with indexes
    // 51 to 54. They are not variants of one key.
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
    // btn_new_game_layout (72) and custom_contact_sync_button (73) fall between the bottom_sheet_
    // and dialog_ runs only because of alphabetical order. They are plain entries like any other.
    layoutIdLookup.put(com.pribenia.app.R.layout.btn_new_game_layout, 72);
    layoutIdLookup.put(com.pribenia.app.R.layout.custom_contact_sync_button, 73);
    // The dialog_ layouts run from 74 to 109, which is 109 - 74 + 1 = 36 entries.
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
    // dialog_ftu_reward (86), dialog_ftu_reward_with_offer (87) and
    // dialog_ftu_reward_without_offer (88) are three distinct layouts. The shared prefix does not
    // group them under one index.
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
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_passes_reward, 100);
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_payment_gateway_closed, 101);
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_prompt_staggered_reward_daily, 102);
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_prompt_staggered_reward_first_time, 103);
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_reconnecting, 104);
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_referral_invited, 105);
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_reward_claimed_anim, 106);
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_tooltip_info, 107);
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_whats_new, 108);
    layoutIdLookup.put(com.pribenia.app.R.layout.dialog_wrong_location, 109);
    // The epoxy_ layouts run from 110 to 335, which is 335 - 110 + 1 = 226 entries. That is just
    // over half of the 448 in the table.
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
    // epoxy_empty (150) and epoxy_empty_16 (151) are separate layouts with separate indexes.
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_empty, 150);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_empty_16, 151);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_enter_amount_container, 152);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_et_search_bank, 153);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_game_banner, 154);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_gameui_error_screen, 155);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_gameui_loading_screen, 156);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_group_selected_player_icon, 157);
    // The header layouts epoxy_header12, 14, 14_with_cta, 16 and 18 take indexes 158 to 162. The
    // digits are part of the layout names, not values this class reads.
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
    // The name epoxy_item_staggerd_reward is kept exactly as the R constant has it. Any other
    // spelling would not compile. Alphabetically, "staggerd" sorts before "staggered", which is
    // why index 196 precedes the two staggered_rewards entries at 197 and 198.
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_staggerd_reward, 196);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_staggered_rewards_details, 197);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_staggered_rewards_expired, 198);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_stat_mini_profile, 199);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_item_sync_contacts_card, 200);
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
    // epoxy_row_contacts_shimmer_2 (242) and epoxy_row_contacts_shimmer_8 (243) are distinct
    // layouts. The trailing digits are part of their names.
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
    // epoxy_row_divider_dark, _v2 and _view are three separate layouts (248 to 250). Each one
    // needs its own entry for binding lookup to find it.
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_divider_dark, 248);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_divider_v2, 249);
    layoutIdLookup.put(com.pribenia.app.R.layout.epoxy_row_divider_view, 250);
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
    // The name epoxy_row_recieved_friend_request is kept exactly as the R constant has it. It is
    // distinct from epoxy_row_friend_requests (255) and from epoxy_item_friend_request (170).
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
    // frag_navhome_appbar (336) and frag_navup_appbar (337) use the frag_ prefix, not fragment_.
    // Alphabetically "frag_" sorts before "fragment", so these two come just ahead of the
    // fragment_ run.
    layoutIdLookup.put(com.pribenia.app.R.layout.frag_navhome_appbar, 336);
    layoutIdLookup.put(com.pribenia.app.R.layout.frag_navup_appbar, 337);
    // The fragment_ layouts run from 338 to 404, which is 404 - 338 + 1 = 67 entries.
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
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_web_view_screen, 401);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_whats_app_referral, 402);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_your_referrals, 403);
    layoutIdLookup.put(com.pribenia.app.R.layout.fragment_youtube_player, 404);
    // From here to the end (405 to 448), the prefixes are mixed. The list stays alphabetical
    // across all of them.
    layoutIdLookup.put(com.pribenia.app.R.layout.ftue_groups_screen, 405);
    layoutIdLookup.put(com.pribenia.app.R.layout.game_base_bottom_sheet, 406);
    layoutIdLookup.put(com.pribenia.app.R.layout.group_icon, 407);
    layoutIdLookup.put(com.pribenia.app.R.layout.item_chat_group, 408);
    layoutIdLookup.put(com.pribenia.app.R.layout.item_contest_stats, 409);
    layoutIdLookup.put(com.pribenia.app.R.layout.item_date_separator_message, 410);
    // item_default_message_mine (411) and item_default_message_their (412) are paired layouts with
    // separate indexes. The same holds for item_game_message_mine (415) and
    // item_game_message_their (416), while item_game_message (414) is a third, separate layout.
    layoutIdLookup.put(com.pribenia.app.R.layout.item_default_message_mine, 411);
    layoutIdLookup.put(com.pribenia.app.R.layout.item_default_message_their, 412);
    layoutIdLookup.put(com.pribenia.app.R.layout.item_failed_message, 413);
    layoutIdLookup.put(com.pribenia.app.R.layout.item_game_message, 414);
    layoutIdLookup.put(com.pribenia.app.R.layout.item_game_message_mine, 415);
    layoutIdLookup.put(com.pribenia.app.R.layout.item_game_message_their, 416);
    // The item_hud_component_ layouts take 417 to 421, and item_hud_container follows at 422.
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
    // The shimmer_ layouts take 436 to 442 (seven entries). shimmer_phone_contact (437) and
    // shimmer_phone_contacts_list (438) are different layouts.
    layoutIdLookup.put(com.pribenia.app.R.layout.shimmer_contest_row_entry_list, 436);
    layoutIdLookup.put(com.pribenia.app.R.layout.shimmer_phone_contact, 437);
    layoutIdLookup.put(com.pribenia.app.R.layout.shimmer_phone_contacts_list, 438);
    layoutIdLookup.put(com.pribenia.app.R.layout.shimmer_referral_step, 439);
    layoutIdLookup.put(com.pribenia.app.R.layout.shimmer_referral_steps_with_title, 440);
    layoutIdLookup.put(com.pribenia.app.R.layout.shimmer_referral_summary, 441);
    layoutIdLookup.put(com.pribenia.app.R.layout.shimmer_section_title, 442);
    layoutIdLookup.put(com.pribenia.app.R.layout.social_player_icon, 443);
    layoutIdLookup.put(com.pribenia.app.R.layout.support_button, 444);
    layoutIdLookup.put(com.pribenia.app.R.layout.tag, 445);
    layoutIdLookup.put(com.pribenia.app.R.layout.tds_deduction_notification, 446);
    layoutIdLookup.put(com.pribenia.app.R.layout.ugc_invitation_activity, 447);
    // This is the last entry. Its index, 448, equals both the entry count and the capacity on the
    // field declaration. A layout added after it would take 449, and raising the capacity to match
    // avoids the reallocation that an extra put would otherwise cause.
    layoutIdLookup.put(com.pribenia.app.R.layout.ugc_invitation_player_icon, 448);
  }

}
