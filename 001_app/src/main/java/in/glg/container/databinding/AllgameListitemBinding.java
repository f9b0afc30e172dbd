/*
 * Binds the allgame_listitem layout: a ConstraintLayout root holding two ImageViews that callers
 * reach through the public fields. Either inflate overload passes the new root to bind, which
 * looks each child up by id and fails on the first one that is absent, so a built instance always
 * holds non-null views.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class AllgameListitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animationSlideIv;

  @NonNull
  public final ImageView introIv;

  private AllgameListitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animationSlideIv, @NonNull ImageView introIv) {
    this.rootView = rootView;
    this.animationSlideIv = animationSlideIv;
    this.introIv = introIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllgameListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllgameListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // and the binding must wrap that root; a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.allgame_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllgameListitemBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Breaking out of this block skips the return and lands on the throw, with id still naming the
    // view that was not found.
    missingId: {
      id = R.id.animation_slide_iv;
      ImageView animationSlideIv = ViewBindings.findChildViewById(rootView, id);
      if (animationSlideIv == null) {
        break missingId;
      }

      id = R.id.intro_iv;
      ImageView introIv = ViewBindings.findChildViewById(rootView, id);
      if (introIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new AllgameListitemBinding((ConstraintLayout) rootView, animationSlideIv, introIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
