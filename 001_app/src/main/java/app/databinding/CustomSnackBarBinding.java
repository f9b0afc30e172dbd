/*
 * Abstract binding for the custom snack bar layout. It holds the layout's single
 * CustomSnackBarView, and its static inflate methods build a concrete binding by inflating
 * layout_custom_snack_bar through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;
import com.pribenia.app.ui.custom.snackbar.CustomSnackBarView;

public abstract class CustomSnackBarBinding extends ViewDataBinding {

    public final CustomSnackBarView snackBar;

    protected CustomSnackBarBinding(Object bindingComponent, View root, int localFieldCount, CustomSnackBarView snackBar) {
        super(bindingComponent, root, localFieldCount);
        this.snackBar = snackBar;
    }
    public static CustomSnackBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated public static CustomSnackBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object component) {
        // The cast depends on the binding built for layout_custom_snack_bar being a
        // CustomSnackBarBinding subclass.
        return (CustomSnackBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_snack_bar, root, attachToParent, component);
    }
}
