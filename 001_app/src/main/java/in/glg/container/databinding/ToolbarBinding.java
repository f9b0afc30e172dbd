/*
 * Holds the six required views of the toolbar layout as final fields: an ImageView, an
 * AppCompatImageView, two TextViews and two LinearLayouts under a LinearLayout root. inflate
 * creates the layout and passes its root to bind. bind looks the views up in declaration order
 * and, if one is missing, throws with that view's resource name instead of returning a partly
 * filled object.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerQuestionMark;

  @NonNull
  public final LinearLayout llAddCashHeaderAllgames;

  @NonNull
  public final TextView topBackHeaderText;

  @NonNull
  public final AppCompatImageView topBackImage;

  @NonNull
  public final TextView tvBalanceHeaderAllgames;

  @NonNull
  public final LinearLayout userBal;

  private ToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView headerQuestionMark,
      @NonNull LinearLayout llAddCashHeaderAllgames, @NonNull TextView topBackHeaderText,
      @NonNull AppCompatImageView topBackImage, @NonNull TextView tvBalanceHeaderAllgames,
      @NonNull LinearLayout userBal) {
    this.rootView = rootView;
    this.headerQuestionMark = headerQuestionMark;
    this.llAddCashHeaderAllgames = llAddCashHeaderAllgames;
    this.topBackHeaderText = topBackHeaderText;
    this.topBackImage = topBackImage;
    this.tvBalanceHeaderAllgames = tvBalanceHeaderAllgames;
    this.userBal = userBal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params from
    // the parent without adding the view twice; addView below does the single attachment.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header_question_mark;
      ImageView headerQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (headerQuestionMark == null) {
        break missingId;
      }

      // The same ID name is also looked up by TopBarAllGamesFragmentBinding; each binding searches
      // only beneath its own root, so the two do not clash.
      id = R.id.ll_add_cash_header_allgames;
      LinearLayout llAddCashHeaderAllgames = ViewBindings.findChildViewById(rootView, id);
      if (llAddCashHeaderAllgames == null) {
        break missingId;
      }

      id = R.id.top_back_header_text;
      TextView topBackHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (topBackHeaderText == null) {
        break missingId;
      }

      id = R.id.top_back_image;
      AppCompatImageView topBackImage = ViewBindings.findChildViewById(rootView, id);
      if (topBackImage == null) {
        break missingId;
      }

      id = R.id.tv_balance_header_allgames;
      TextView tvBalanceHeaderAllgames = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceHeaderAllgames == null) {
        break missingId;
      }

      id = R.id.userBal;
      LinearLayout userBal = ViewBindings.findChildViewById(rootView, id);
      if (userBal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a LinearLayout,
      // even when all six children were found.
      return new ToolbarBinding((LinearLayout) rootView, headerQuestionMark, llAddCashHeaderAllgames,
          topBackHeaderText, topBackImage, tvBalanceHeaderAllgames, userBal);
    }
    // Example: a toolbar root without userBal passes the first five lookups, so id is R.id.userBal
    // here and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
