/*
 * Wraps the declare_tooltip_layout view tree so callers reach its single text view through a typed
 * field instead of repeated lookups. Both inflate overloads funnel into bind, which resolves the
 * view once and then either returns a filled binding or throws.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class DeclareTooltipLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    /**
     * Private, so instances only come from bind, which has already checked that tvText exists
     * before calling this.
     */
    private DeclareTooltipLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DeclareTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DeclareTooltipLayoutBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DeclareTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params from it, while false
        // leaves any attaching to the addView step below.
        View root = inflater.inflate(R.layout.declare_tooltip_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DeclareTooltipLayoutBinding.bind(root);
    }

    @NonNull
    public static DeclareTooltipLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID for the error message.
        int id;
        missingId: {
            TextView tvText = rootView.findViewById(R.id.tv_text);
            if (tvText == null) {
                id = R.id.tv_text;
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root element is not a
            // LinearLayout.
            return new DeclareTooltipLayoutBinding((LinearLayout) rootView, tvText);
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the error names
        // the view instead of showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
