/*
 * Gives typed access to the rng_cert_layout layout: a ConstraintLayout root holding an
 * AppCompatImageView and an AppCompatButton. Both inflate overloads end in bind. bind looks up the
 * two views in turn and either returns a binding holding them with the root, or throws naming the
 * first id it could not find.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class RngCertLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView rngCertificateViewer;

  @NonNull
  public final AppCompatButton rngCloseBtn;

  private RngCertLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView rngCertificateViewer, @NonNull AppCompatButton rngCloseBtn) {
    this.rootView = rootView;
    this.rngCertificateViewer = rngCertificateViewer;
    this.rngCloseBtn = rngCloseBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RngCertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RngCertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root to parent by hand afterwards. This way
    // the value passed on to bind is always the inflated ConstraintLayout rather than the parent.
    View root = inflater.inflate(R.layout.rng_cert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RngCertLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image view is checked before the button, so if both are absent the message names
      // rng_certificate_viewer.
      id = R.id.rng_certificate_viewer;
      AppCompatImageView rngCertificateViewer = ViewBindings.findChildViewById(rootView, id);
      if (rngCertificateViewer == null) {
        break missingId;
      }

      id = R.id.rng_close_btn;
      AppCompatButton rngCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (rngCloseBtn == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new RngCertLayoutBinding((ConstraintLayout) rootView, rngCertificateViewer,
          rngCloseBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
