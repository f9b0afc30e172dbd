/*
 * Holds typed references to the views of the document-picker sheet layout. inflate() builds the
 * tree from XML and hands it to bind(), which looks up each required child by id. bind() either
 * returns a binding whose fields are all non-null or throws, naming the first missing id. The
 * fields are final, so a binding always refers to the one tree it was made from.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

/**
 * Binds dialog_update_pick_pancard_image_bottom_layout: the document picker sheet: what to upload, a sample picture, and camera or gallery.
 */
public final class DialogUpdatePickPancardImageBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final TextView subHeadTv;

  @NonNull
  public final ImageView typeIv;

  @NonNull
  public final TextView specTv;

  @NonNull
  public final TextView noteTv;

  @NonNull
  public final Button btCamera;

  @NonNull
  public final Button btGallary;

  /**
   * Private, so bind() is the only way to get an instance, and only after every child has been
   * checked.
   */
  private DialogUpdatePickPancardImageBottomLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView headerTv, @NonNull TextView subHeadTv, @NonNull ImageView typeIv, @NonNull TextView specTv, @NonNull TextView noteTv, @NonNull Button btCamera, @NonNull Button btGallary) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.headerTv = headerTv;
    this.subHeadTv = subHeadTv;
    this.typeIv = typeIv;
    this.specTv = specTv;
    this.noteTv = noteTv;
    this.btCamera = btCamera;
    this.btGallary = btGallary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdatePickPancardImageBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdatePickPancardImageBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind() receives the layout's own root rather than parent.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_update_pick_pancard_image_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdatePickPancardImageBottomLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so the code after the block can name the first child
    // that was not found.
    int id;
    // A missing child breaks out of this labeled block, and the return inside is reached only when
    // all eight children are present.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.header_tv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.sub_head_tv;
      TextView subHeadTv = ViewBindings.findChildViewById(rootView, id);
      if (subHeadTv == null) {
        break missingId;
      }

      id = R.id.type_iv;
      ImageView typeIv = ViewBindings.findChildViewById(rootView, id);
      if (typeIv == null) {
        break missingId;
      }

      id = R.id.spec_tv;
      TextView specTv = ViewBindings.findChildViewById(rootView, id);
      if (specTv == null) {
        break missingId;
      }

      id = R.id.note_tv;
      TextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.bt_camera;
      Button btCamera = ViewBindings.findChildViewById(rootView, id);
      if (btCamera == null) {
        break missingId;
      }

      id = R.id.bt_gallary;
      Button btGallary = ViewBindings.findChildViewById(rootView, id);
      if (btGallary == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind() is not a LinearLayout.
      return new DialogUpdatePickPancardImageBottomLayoutBinding((LinearLayout) rootView, ivClose, headerTv, subHeadTv, typeIv, specTv, noteTv, btCamera, btGallary);
    }
    // getResourceName gives the full package:type/entry form, which ends in id/spec_tv when
    // spec_tv is the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
