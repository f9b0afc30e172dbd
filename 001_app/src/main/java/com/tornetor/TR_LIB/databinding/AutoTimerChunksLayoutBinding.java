/*
 * Binds the three ImageViews auto_chunk_1, auto_chunk_2 and auto_chunk_3 of the
 * auto_timer_chunks_layout layout, under a LinearLayout root. inflate creates the tree and hands
 * it to bind, which checks the ids in the order 1, 2, 3 and throws for the first one missing.
 * Callers then read the three images from fixed fields.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class AutoTimerChunksLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView autoChunk1;

  @NonNull
  public final ImageView autoChunk2;

  @NonNull
  public final ImageView autoChunk3;

  /**
   * Receives views that bind has already null-checked and stores them without further checks.
   */
  private AutoTimerChunksLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView autoChunk1, @NonNull ImageView autoChunk2,
      @NonNull ImageView autoChunk3) {
    this.rootView = rootView;
    this.autoChunk1 = autoChunk1;
    this.autoChunk2 = autoChunk2;
    this.autoChunk3 = autoChunk3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoTimerChunksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoTimerChunksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout parameters; attaching happens through
    // addView, so attachToParent true needs a non-null parent. A later bind failure leaves the
    // root already added.
    View root = inflater.inflate(R.layout.auto_timer_chunks_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoTimerChunksLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // If auto_chunk_1 is missing, the method throws at once even when chunks 2 and 3 are also
      // absent, since later ids are never searched.
      id = R.id.auto_chunk_1;
      ImageView autoChunk1 = rootView.findViewById(id);
      if (autoChunk1 == null) {
        break missingId;
      }

      id = R.id.auto_chunk_2;
      ImageView autoChunk2 = rootView.findViewById(id);
      if (autoChunk2 == null) {
        break missingId;
      }

      id = R.id.auto_chunk_3;
      ImageView autoChunk3 = rootView.findViewById(id);
      if (autoChunk3 == null) {
        break missingId;
      }

      return new AutoTimerChunksLayoutBinding((LinearLayout) rootView, autoChunk1, autoChunk2,
          autoChunk3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
