/*
 * Declares the binding type for the money alert dialog layout. It exposes five views as public
 * final fields and four bindable values as protected fields, which a concrete subclass fills
 * through the abstract setters. Callers obtain an instance through inflate, which inflates the
 * layout and returns the binding that the data binding runtime creates for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public abstract class DialogAlertMoneyBinding extends ViewDataBinding {
     
     public final ConstraintLayout rootLayout;
     
     public final ImageButton imageButton;
     
     public final ImageView imageView;
     
     public final TextView firstTextView;
     
     public final TextView secondTextView;
     
     protected String primaryText;
     
     protected String secondaryText;
     
     protected Integer amount;
     
     protected View.OnClickListener clickListener;
     
     protected DialogAlertMoneyBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout layout, ImageButton button, ImageView image, TextView firstText, TextView secondText) {
          
		// The view references are fixed once here and, being final, are never reassigned, so
		// callers can hold them for the life of the binding.
		super(bindingComponent, root, localFieldCount);
          
		rootLayout = layout;
          
		imageButton = button;
          
		imageView = image;
          
		firstTextView = firstText;
          
		secondTextView = secondText;
     }
     
     public static DialogAlertMoneyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
          
		// Uses the application's default binding component; the four-argument overload does the
		// work.
		return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
     }
     
     @Deprecated
     public static DialogAlertMoneyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
          
		// The cast holds only if the runtime maps this layout to a DialogAlertMoneyBinding
		// subclass.
		return (DialogAlertMoneyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_alert_money, viewGroup, attachToParent, component);
     }
     
     public abstract void setPrimaryText(String primaryText);
     
     public abstract void setSecondaryText(String secondaryText);
     
     public abstract void setAmount(Integer amount);
     
     public abstract void setClickListener(View.OnClickListener clickListener);
}
