package com.pribenia.app;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.RadioOptionBinding;
import app.databinding.PlayerCardBinding;
import app.databinding.ShapeImageBinding;
import app.databinding.DividerListItemBinding;
import app.databinding.MaterialCardBinding;
import app.databinding.RewardTaskItemBinding2;
import app.databinding.TextPairBinding2;
import app.databinding.TripleTextBinding;
import app.databinding.ContactSyncCarouselBinding;
import app.databinding.ItemRewardTaskBinding;
import app.databinding.FrameTextBindingImpl;
import app.databinding.ClickableTextBindingImpl;
import app.databinding.ImageTextBinding2;
import app.databinding.IconTextBinding2;
import app.databinding.RewardProgressBinding;
import app.databinding.TaskHeaderBinding;
import app.databinding.SocialPlayerBinding;
import app.databinding.TitleSubtitleBinding;
import app.databinding.TaskProgressBindingImpl;
import app.databinding.ClickableCardBindingImpl;
import app.databinding.EpoxyItemProfileFriendBinding;
import app.databinding.EpoxyItemSyncContactsCardBinding;
import app.databinding.TextLayoutBindingImpl;
import app.databinding.EpoxyItemMilestoneDetailsBinding;
import app.databinding.ContactSyncBinding3;
import app.databinding.PlaceholderBinding2;
import app.databinding.CategoryVideosBinding;
import app.databinding.SelectableCardBinding;
import app.databinding.CarouselSectionBinding;
import app.databinding.SeparatorCardBinding;
import app.databinding.NewGroupItemBinding;
import app.databinding.MaterialTextPairBinding;
import app.databinding.AmountEntryBinding;
import app.databinding.CardTextBinding;
import app.databinding.SingleTextBinding3;
import app.databinding.TextPairBinding5;
import app.databinding.InputFieldBinding2;
import app.databinding.TileItemBinding;
import app.databinding.CardButtonBinding;
import app.databinding.ButtonCardBindingImpl;
import app.databinding.ContactBindingImpl;
import app.databinding.BadgeItemBinding;
import app.databinding.StatusItemBinding;
import app.databinding.ActionBinding;
import app.databinding.RewardCardBinding3;
import app.databinding.ButtonRowBinding4;
import app.databinding.CouponCardBinding;
import app.databinding.RewardDetailsBinding;
import app.databinding.SectionBinding;
import app.databinding.ProgressLottieBinding;
import app.databinding.RewardsBinding3;

/**
 * Maps layout ids to their generated binding classes. The code here covers ids 151 to 200. Binding
 * class names do not follow the layout names, so find a pairing by its case rather than by class
 * name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Creates the binding for layout ids 151 to 200 after checking the root view's tag; other ids give null.
    private final ViewDataBinding getBindingForLayouts151To200(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // Each case pairs one layout id with one expected root tag. If the ids are renumbered
        // without updating these tags, a valid view fails the tag check and throws instead of
        // binding.
        switch (layoutId) {
            case 151:
                // The tag is the string expected on the layout's root view. The constant is the
                // receiver of equals, so a null tag compares false and reaches the throw, with
                // "Received: null" in the message, instead of causing a NullPointerException.
                if ("layout/epoxy_empty_16_0".equals(tag)) {
                    return new PlaceholderBinding2(bindingComponent, view);
                }
                // A handled id with a wrong or missing tag throws. Only an id outside this range
                // returns null. This keeps "not mapped here" apart from "view does not match its
                // layout".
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
                    return new DividerListItemBinding(bindingComponent, view);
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
                    return new EpoxyItemMilestoneDetailsBinding(bindingComponent, view);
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
                // This layout has two resource variants, and each has its own binding class. The
                // tag's folder prefix ("layout-land/" or "layout/") shows which variant was
                // inflated. The two strings differ, so the order of these checks does not change
                // the result.
                if ("layout-land/epoxy_item_offer_0".equals(tag)) {
                    return new ButtonCardBindingImpl(bindingComponent, view);
                }
                // Used for the default-folder variant of the same layout id. Both classes are
                // built from the same view, so code that expects a particular binding type must
                // handle either class for id 179.
                if ("layout/epoxy_item_offer_0".equals(tag)) {
                    return new CardButtonBinding(bindingComponent, view);
                }
                // Reached only when the tag matches neither variant. The message names the layout
                // but not which variant was expected.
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
                    return new EpoxyItemProfileFriendBinding(bindingComponent, view);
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
                    return new EpoxyItemSyncContactsCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_sync_contacts_card is invalid. Received: " + tag);
            // Any id outside 151 to 200 gives null, including ids that some other mapping handles.
            // A null from this method means only that this range does not map the id.
            default:
                return null;
        }
    }
}
