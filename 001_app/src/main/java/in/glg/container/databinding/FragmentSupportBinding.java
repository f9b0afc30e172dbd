/*
 * Binds the views of the fragment_support layout to typed fields, so callers reach them without
 * doing their own lookups. A caller gets an instance from inflate, which builds
 * R.layout.fragment_support and hands its root to bind. A caller can also call bind directly when
 * the view tree already exists. bind looks up each required child id in a fixed order, wraps the
 * toolbar view with ToolbarBinding, and only then calls the private constructor, so every field of
 * a returned instance refers to a view under that one root. If any id is absent, no instance is
 * made and a NullPointerException names the first missing id.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the single view
 * tree passed to bind; inflating again yields a new instance rather than updating this one.
 */
public final class FragmentSupportBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot; it is the same object bind
   * received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accManagerLayout;

  @NonNull
  public final ImageView accManagerNameIv;

  @NonNull
  public final LinearLayout browseImage;

  @NonNull
  public final EditText etDetailDescription;

  @NonNull
  public final LinearLayout helpEmailBtnLayout;

  @NonNull
  public final LinearLayout helpFaqBtnLayout;

  @NonNull
  public final ImageView ivAccManagerCallCall;

  @NonNull
  public final ImageView ivAccManagerCallMsg;

  @NonNull
  public final ImageView ivAccManagerWhatsappCall;

  @NonNull
  public final ImageView ivAccManagerWhatsappMsg;

  @NonNull
  public final ImageView ivNetworkManagerCallCall;

  @NonNull
  public final ImageView ivNetworkManagerCallMsg;

  @NonNull
  public final ImageView ivNetworkManagerWhatsappCall;

  @NonNull
  public final ImageView ivNetworkManagerWhatsappMsg;

  @NonNull
  public final LinearLayout liveChatBtnLayout;

  @NonNull
  public final LinearLayout llAccountManagerSection;

  @NonNull
  public final LinearLayout llNetworkManagerSection;

  @NonNull
  public final LinearLayout llNewRequestSection;

  @NonNull
  public final LinearLayout llRegisteredRequestSection;

  @NonNull
  public final LinearLayout llSupportSection;

  @NonNull
  public final LinearLayout llVersionSection;

  @NonNull
  public final LinearLayout mobileLayout;

  @NonNull
  public final LinearLayout networkManagerLayout;

  @NonNull
  public final ImageView networkManagerNameIv;

  @NonNull
  public final LinearLayout rlAccManager;

  /**
   * Only the view is held; this class sets no adapter or layout manager on it, so the caller must
   * attach those before items can appear.
   */
  @NonNull
  public final RecyclerView rvRegisteredRequest;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final ImageView successGifSupport;

  /**
   * Unlike the other public fields this is a nested binding, not a view: it is built from the view
   * with id topBar, and the toolbar's own views are reached through its fields.
   */
  @NonNull
  public final ToolbarBinding topBar;

  @NonNull
  public final TextView tvAccManagerMobileNumber;

  @NonNull
  public final TextView tvAccManagerName;

  @NonNull
  public final TextView tvAccManagerWhatsappNumber;

  @NonNull
  public final TextView tvAccountManagerMessage;

  @NonNull
  public final TextView tvImageName;

  @NonNull
  public final TextView tvNetworkManagerMessage;

  @NonNull
  public final TextView tvNetworkManagerMobileNumber;

  @NonNull
  public final TextView tvNetworkManagerName;

  @NonNull
  public final TextView tvNetworkManagerWhatsappNumber;

  @NonNull
  public final TextView versionTv;

  @NonNull
  public final LinearLayout whatsappLayout;

  private FragmentSupportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accManagerLayout, @NonNull ImageView accManagerNameIv,
      @NonNull LinearLayout browseImage, @NonNull EditText etDetailDescription,
      @NonNull LinearLayout helpEmailBtnLayout, @NonNull LinearLayout helpFaqBtnLayout,
      @NonNull ImageView ivAccManagerCallCall, @NonNull ImageView ivAccManagerCallMsg,
      @NonNull ImageView ivAccManagerWhatsappCall, @NonNull ImageView ivAccManagerWhatsappMsg,
      @NonNull ImageView ivNetworkManagerCallCall, @NonNull ImageView ivNetworkManagerCallMsg,
      @NonNull ImageView ivNetworkManagerWhatsappCall,
      @NonNull ImageView ivNetworkManagerWhatsappMsg, @NonNull LinearLayout liveChatBtnLayout,
      @NonNull LinearLayout llAccountManagerSection,
      @NonNull LinearLayout llNetworkManagerSection, @NonNull LinearLayout llNewRequestSection,
      @NonNull LinearLayout llRegisteredRequestSection, @NonNull LinearLayout llSupportSection,
      @NonNull LinearLayout llVersionSection, @NonNull LinearLayout mobileLayout,
      @NonNull LinearLayout networkManagerLayout, @NonNull ImageView networkManagerNameIv,
      @NonNull LinearLayout rlAccManager, @NonNull RecyclerView rvRegisteredRequest,
      @NonNull Button submitBtn, @NonNull ImageView successGifSupport, @NonNull ToolbarBinding topBar,
      @NonNull TextView tvAccManagerMobileNumber, @NonNull TextView tvAccManagerName,
      @NonNull TextView tvAccManagerWhatsappNumber, @NonNull TextView tvAccountManagerMessage,
      @NonNull TextView tvImageName, @NonNull TextView tvNetworkManagerMessage,
      @NonNull TextView tvNetworkManagerMobileNumber, @NonNull TextView tvNetworkManagerName,
      @NonNull TextView tvNetworkManagerWhatsappNumber, @NonNull TextView versionTv,
      @NonNull LinearLayout whatsappLayout) {
    // Plain assignments in parameter order; no view is copied or looked up again, so each field
    // aliases a view living inside rootView.
    this.rootView = rootView;
    this.accManagerLayout = accManagerLayout;
    this.accManagerNameIv = accManagerNameIv;
    this.browseImage = browseImage;
    this.etDetailDescription = etDetailDescription;
    this.helpEmailBtnLayout = helpEmailBtnLayout;
    this.helpFaqBtnLayout = helpFaqBtnLayout;
    this.ivAccManagerCallCall = ivAccManagerCallCall;
    this.ivAccManagerCallMsg = ivAccManagerCallMsg;
    this.ivAccManagerWhatsappCall = ivAccManagerWhatsappCall;
    this.ivAccManagerWhatsappMsg = ivAccManagerWhatsappMsg;
    this.ivNetworkManagerCallCall = ivNetworkManagerCallCall;
    this.ivNetworkManagerCallMsg = ivNetworkManagerCallMsg;
    this.ivNetworkManagerWhatsappCall = ivNetworkManagerWhatsappCall;
    this.ivNetworkManagerWhatsappMsg = ivNetworkManagerWhatsappMsg;
    this.liveChatBtnLayout = liveChatBtnLayout;
    this.llAccountManagerSection = llAccountManagerSection;
    this.llNetworkManagerSection = llNetworkManagerSection;
    this.llNewRequestSection = llNewRequestSection;
    this.llRegisteredRequestSection = llRegisteredRequestSection;
    this.llSupportSection = llSupportSection;
    this.llVersionSection = llVersionSection;
    this.mobileLayout = mobileLayout;
    this.networkManagerLayout = networkManagerLayout;
    this.networkManagerNameIv = networkManagerNameIv;
    this.rlAccManager = rlAccManager;
    this.rvRegisteredRequest = rvRegisteredRequest;
    this.submitBtn = submitBtn;
    this.successGifSupport = successGifSupport;
    this.topBar = topBar;
    this.tvAccManagerMobileNumber = tvAccManagerMobileNumber;
    this.tvAccManagerName = tvAccManagerName;
    this.tvAccManagerWhatsappNumber = tvAccManagerWhatsappNumber;
    this.tvAccountManagerMessage = tvAccountManagerMessage;
    this.tvImageName = tvImageName;
    this.tvNetworkManagerMessage = tvNetworkManagerMessage;
    this.tvNetworkManagerMobileNumber = tvNetworkManagerMobileNumber;
    this.tvNetworkManagerName = tvNetworkManagerName;
    this.tvNetworkManagerWhatsappNumber = tvNetworkManagerWhatsappNumber;
    this.versionTv = versionTv;
    this.whatsappLayout = whatsappLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back exactly the root passed to bind, or the freshly inflated root when the instance
    // came from inflate.
    return rootView;
  }

  /**
   * Shortcut with no parent. Because the parent is null, LayoutInflater has no parent to build
   * layout params from, so layout_width and layout_height on the layout's root are ignored until
   * the caller adds it to a container.
   */
  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so inflater.inflate returns the layout's own root
    // rather than the parent; bind needs that root. A non-null parent still lends its layout
    // params to the root without attaching it.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing-view exception can occur with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Resolves every required child of an existing tree rooted at rootView. The lookups run in the
   * fixed order below and stop at the first null, so only that id is reported even if later ones
   * are also absent; views found before it are dropped along with the block's locals.
   */
  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // Labeled block: each break jumps past the return to the error code after the block. At that
    // point id holds the resource id most recently assigned, which is the one whose lookup failed.
    missingId: {
      id = R.id.acc_manager_layout;
      // ViewBindings.findChildViewById searches under rootView for the id and yields null when
      // there is no match; each following check handles that null.
      LinearLayout accManagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (accManagerLayout == null) {
        break missingId;
      }

      id = R.id.acc_manager_name_iv;
      ImageView accManagerNameIv = ViewBindings.findChildViewById(rootView, id);
      if (accManagerNameIv == null) {
        break missingId;
      }

      id = R.id.browse_image;
      LinearLayout browseImage = ViewBindings.findChildViewById(rootView, id);
      if (browseImage == null) {
        break missingId;
      }

      id = R.id.et_detail_description;
      EditText etDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDetailDescription == null) {
        break missingId;
      }

      id = R.id.help_email_btn_layout;
      LinearLayout helpEmailBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpEmailBtnLayout == null) {
        break missingId;
      }

      id = R.id.help_faq_btn_layout;
      LinearLayout helpFaqBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpFaqBtnLayout == null) {
        break missingId;
      }

      id = R.id.iv_acc_manager_call_call;
      ImageView ivAccManagerCallCall = ViewBindings.findChildViewById(rootView, id);
      if (ivAccManagerCallCall == null) {
        break missingId;
      }

      id = R.id.iv_acc_manager_call_msg;
      ImageView ivAccManagerCallMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivAccManagerCallMsg == null) {
        break missingId;
      }

      id = R.id.iv_acc_manager_whatsapp_call;
      ImageView ivAccManagerWhatsappCall = ViewBindings.findChildViewById(rootView, id);
      if (ivAccManagerWhatsappCall == null) {
        break missingId;
      }

      id = R.id.iv_acc_manager_whatsapp_msg;
      ImageView ivAccManagerWhatsappMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivAccManagerWhatsappMsg == null) {
        break missingId;
      }

      id = R.id.iv_network_manager_call_call;
      ImageView ivNetworkManagerCallCall = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkManagerCallCall == null) {
        break missingId;
      }

      id = R.id.iv_network_manager_call_msg;
      ImageView ivNetworkManagerCallMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkManagerCallMsg == null) {
        break missingId;
      }

      id = R.id.iv_network_manager_whatsapp_call;
      ImageView ivNetworkManagerWhatsappCall = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkManagerWhatsappCall == null) {
        break missingId;
      }

      id = R.id.iv_network_manager_whatsapp_msg;
      ImageView ivNetworkManagerWhatsappMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkManagerWhatsappMsg == null) {
        break missingId;
      }

      id = R.id.live_chat_btn_layout;
      LinearLayout liveChatBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveChatBtnLayout == null) {
        break missingId;
      }

      id = R.id.ll_account_manager_section;
      LinearLayout llAccountManagerSection = ViewBindings.findChildViewById(rootView, id);
      if (llAccountManagerSection == null) {
        break missingId;
      }

      id = R.id.ll_network_manager_section;
      LinearLayout llNetworkManagerSection = ViewBindings.findChildViewById(rootView, id);
      if (llNetworkManagerSection == null) {
        break missingId;
      }

      id = R.id.ll_new_request_section;
      LinearLayout llNewRequestSection = ViewBindings.findChildViewById(rootView, id);
      if (llNewRequestSection == null) {
        break missingId;
      }

      id = R.id.ll_registered_request_section;
      LinearLayout llRegisteredRequestSection = ViewBindings.findChildViewById(rootView, id);
      if (llRegisteredRequestSection == null) {
        break missingId;
      }

      id = R.id.ll_support_section;
      LinearLayout llSupportSection = ViewBindings.findChildViewById(rootView, id);
      if (llSupportSection == null) {
        break missingId;
      }

      id = R.id.ll_version_section;
      LinearLayout llVersionSection = ViewBindings.findChildViewById(rootView, id);
      if (llVersionSection == null) {
        break missingId;
      }

      id = R.id.mobile_layout;
      LinearLayout mobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = R.id.network_manager_layout;
      LinearLayout networkManagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkManagerLayout == null) {
        break missingId;
      }

      id = R.id.network_manager_name_iv;
      ImageView networkManagerNameIv = ViewBindings.findChildViewById(rootView, id);
      if (networkManagerNameIv == null) {
        break missingId;
      }

      id = R.id.rl_acc_manager;
      LinearLayout rlAccManager = ViewBindings.findChildViewById(rootView, id);
      if (rlAccManager == null) {
        break missingId;
      }

      id = R.id.rv_registered_request;
      RecyclerView rvRegisteredRequest = ViewBindings.findChildViewById(rootView, id);
      if (rvRegisteredRequest == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.success_gif_support;
      ImageView successGifSupport = ViewBindings.findChildViewById(rootView, id);
      if (successGifSupport == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Looked up as a plain View rather than a specific widget type, because its typed children
      // are resolved from it by ToolbarBinding.bind rather than here.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception raised by ToolbarBinding.bind surfaces
      // ahead of the checks for the ids that follow.
      ToolbarBinding binding_topBar = ToolbarBinding.bind(topBar);

      id = R.id.tv_acc_manager_mobile_number;
      TextView tvAccManagerMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccManagerMobileNumber == null) {
        break missingId;
      }

      id = R.id.tv_acc_manager_name;
      TextView tvAccManagerName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccManagerName == null) {
        break missingId;
      }

      id = R.id.tv_acc_manager_whatsapp_number;
      TextView tvAccManagerWhatsappNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccManagerWhatsappNumber == null) {
        break missingId;
      }

      id = R.id.tv_account_manager_message;
      TextView tvAccountManagerMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountManagerMessage == null) {
        break missingId;
      }

      id = R.id.tv_image_name;
      TextView tvImageName = ViewBindings.findChildViewById(rootView, id);
      if (tvImageName == null) {
        break missingId;
      }

      id = R.id.tv_network_manager_message;
      TextView tvNetworkManagerMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkManagerMessage == null) {
        break missingId;
      }

      id = R.id.tv_network_manager_mobile_number;
      TextView tvNetworkManagerMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkManagerMobileNumber == null) {
        break missingId;
      }

      id = R.id.tv_network_manager_name;
      TextView tvNetworkManagerName = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkManagerName == null) {
        break missingId;
      }

      id = R.id.tv_network_manager_whatsapp_number;
      TextView tvNetworkManagerWhatsappNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkManagerWhatsappNumber == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      id = R.id.whatsapp_layout;
      LinearLayout whatsappLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsappLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView is not checked beforehand,
      // so a layout whose root is not a LinearLayout throws ClassCastException here instead of the
      // missing-view error. The arguments must follow the constructor's parameter order, with
      // binding_topBar passed where the other slots take views.
      return new FragmentSupportBinding((LinearLayout) rootView, accManagerLayout, accManagerNameIv,
          browseImage, etDetailDescription, helpEmailBtnLayout, helpFaqBtnLayout,
          ivAccManagerCallCall, ivAccManagerCallMsg, ivAccManagerWhatsappCall,
          ivAccManagerWhatsappMsg, ivNetworkManagerCallCall, ivNetworkManagerCallMsg,
          ivNetworkManagerWhatsappCall, ivNetworkManagerWhatsappMsg, liveChatBtnLayout,
          llAccountManagerSection, llNetworkManagerSection, llNewRequestSection,
          llRegisteredRequestSection, llSupportSection, llVersionSection, mobileLayout,
          networkManagerLayout, networkManagerNameIv, rlAccManager, rvRegisteredRequest, submitBtn,
          successGifSupport, binding_topBar, tvAccManagerMobileNumber, tvAccManagerName,
          tvAccManagerWhatsappNumber, tvAccountManagerMessage, tvImageName,
          tvNetworkManagerMessage, tvNetworkManagerMobileNumber, tvNetworkManagerName,
          tvNetworkManagerWhatsappNumber, versionTv, whatsappLayout);
    }
    // Turns the numeric id into its full resource name for the message. For example, if the
    // submit_btn lookup failed, id holds R.id.submit_btn and the name reads package:id/submit_btn,
    // so the message becomes Missing required view with ID: package:id/submit_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor inflate declares it; a caller that may pass
    // an incomplete tree has to catch it itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
