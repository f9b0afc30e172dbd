package com.pribenia.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ActionCardBinding;
import app.databinding.ActionCardBinding3;
import app.databinding.ActionIconBinding;
import app.databinding.AmountRowBinding;
import app.databinding.AndroidInfoBinding;
import app.databinding.BadgeCardBinding;
import app.databinding.ButtonBinding2;
import app.databinding.ButtonBinding3;
import app.databinding.CardSectionBinding;
import app.databinding.CheckedLabelBinding;
import app.databinding.ClickableCardBinding;
import app.databinding.ClickableLabelBinding;
import app.databinding.ContentCardBinding;
import app.databinding.ContestItemBinding;
import app.databinding.CountTextBinding;
import app.databinding.EpoxyRewardCardBigBinding;
import app.databinding.EpoxyRowContentboxHeaderBinding;
import app.databinding.EpoxyRowContestRuleBinding;
import app.databinding.ErrorBannerBinding;
import app.databinding.ErrorTextBinding;
import app.databinding.FrameTextBinding2;
import app.databinding.GameTagBinding;
import app.databinding.IconRowBinding;
import app.databinding.KycFormBinding2;
import app.databinding.LabelBinding2;
import app.databinding.LineTextBinding;
import app.databinding.MatchCardBinding;
import app.databinding.NoPassBinding;
import app.databinding.PassItemBinding;
import app.databinding.PermissionPromptBindingImpl;
import app.databinding.PhoneNumberBinding;
import app.databinding.PlaceholderBinding;
import app.databinding.ProgressButtonBinding2;
import app.databinding.RankNameBinding;
import app.databinding.ReferralCardBinding;
import app.databinding.RewardTaskItemBinding3;
import app.databinding.ShimmerCardBinding2;
import app.databinding.ShimmerContactsBinding2;
import app.databinding.ShimmerSectionBinding;
import app.databinding.SocialPlayerCardBinding;
import app.databinding.SocialPlayerItemBinding;
import app.databinding.SpacerBinding;
import app.databinding.StepProgressBinding2;
import app.databinding.SummaryCardBinding;
import app.databinding.TextResBindingImpl;
import app.databinding.TickItemBinding;
import app.databinding.TileItemBinding2;
import app.databinding.TintedIconBinding;
import app.databinding.TitleLinkBinding;
import app.databinding.ToggleBinding2;
import app.databinding.TransferRowBinding;
import app.databinding.UploadDocumentBindingImpl;

/**
 * A DataBinderMapper that turns a layout id plus the tag on the inflated root view into the
 * matching ViewDataBinding subclass.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Creates the binding for layout ids 201-250 after checking the root view's layout tag.
    private final ViewDataBinding getBinderForLayoutTag(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // Each case pairs one layout id with one or two accepted tags, and the class constructed
        // comes from the tag that matched. Binding class names need not resemble the layout names,
        // so renaming or replacing a binding class means editing the case that constructs it.
        switch (layoutId) {
            // Tags take the form "<folder>/<layout name>_0", for example
            // "layout/epoxy_item_tab_player_icon_0" for id 201. The error text names only the
            // layout, without the folder or the "_0" suffix, so every tag variant of one layout
            // shares one message.
            case 201:
                // The literal is the receiver of equals, so a null tag never throws
                // NullPointerException here. It simply fails the match and reaches the
                // IllegalArgumentException with "Received: null". Every case below uses the same
                // pattern.
                if ("layout/epoxy_item_tab_player_icon_0".equals(tag)) {
                    return new IconRowBinding(bindingComponent, view);
                }
                // A known id with an unrecognised tag throws instead of returning null. So a view
                // whose tag does not belong to this layout is rejected outright rather than being
                // bound with the wrong class.
                throw new IllegalArgumentException("The tag for epoxy_item_tab_player_icon is invalid. Received: " + tag);
            case 202:
                // The tag prefix records which resource folder the view was inflated from, so the
                // landscape and default forms of epoxy_item_table get different binding classes.
                // The strings must match exactly, so the order of these two checks does not change
                // the result. A tag from any other folder falls through to the exception.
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
                if ("layout/epoxy_offers_header_0".equals(tag)) {
                    return new TextResBindingImpl(bindingComponent, view);
                }
                // This is the same two-folder split as epoxy_item_table, but the default folder is
                // tested first. The order is harmless because both comparisons are exact and the
                // two strings can never both match.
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
                    return new ReferralCardBinding(bindingComponent, view);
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
                    return new EpoxyRewardCardBigBinding(bindingComponent, view);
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
                    return new EpoxyRowContentboxHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_row_contentbox_header is invalid. Received: " + tag);
            case 245:
                if ("layout/epoxy_row_contest_privacy_type_0".equals(tag)) {
                    return new TileItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_row_contest_privacy_type is invalid. Received: " + tag);
            case 246:
                if ("layout/epoxy_row_contest_rule_0".equals(tag)) {
                    return new EpoxyRowContestRuleBinding(bindingComponent, view);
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
            // Ids outside 201-250 return null instead of throwing, and null here means this method
            // does not handle the id, so the caller must check for it. A layout given an id in
            // this range without its own case also ends up here and silently yields null.
            default:
                return null;
        }
    }
}
