/*
 * Declares the binding for a referral toast layout: four view fields set by the constructor, two
 * protected text variables, and static factories that inflate layout_referral_toast and cast the
 * result. The text setters are abstract, so a subclass decides how bodyText and titleText reach
 * the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public abstract class ReferralToastBinding extends ViewDataBinding {

	public final TextView bodyView;
	public final LinearLayout buttonContainer;
	public final ImageView iconView;
	public final TextView titleView;

	protected String bodyText;
	protected String titleText;

	protected ReferralToastBinding(Object object, View view, int i, TextView textView, TextView textView2, ImageView imageView, LinearLayout linearLayout) {
		super(object,view,i);
		this.titleView =textView;
		this.bodyView =textView2;
		this.iconView =imageView;
		this.buttonContainer =linearLayout;
	}

	/**
	 * Uses DataBindingUtil's default component and passes the parent and the attach flag through
	 * unchanged.
	 */
	public static ReferralToastBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
		return inflateWithComponent(layoutInflater,viewGroup,z,DataBindingUtil.getDefaultComponent());
	}
 /**
  * The component is taken as a plain Object, and the inflated binding is cast to
  * ReferralToastBinding.
  */
 @Deprecated
public static ReferralToastBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object object) {
		return (ReferralToastBinding)ViewDataBinding.inflateInternal(layoutInflater,R.layout.layout_referral_toast,viewGroup,z,object);
	}

	public abstract void setBodyText(String string);

	public abstract void setTitleText(String string);
}
