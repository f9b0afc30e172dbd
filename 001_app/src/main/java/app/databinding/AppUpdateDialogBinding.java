/*
 * Declares the abstract binding for the app-update dialog layout. It keeps direct references to
 * the dialog's views and holds the bindable texts, the close-button visibility and three click
 * listeners in protected fields. Each setter is left to a generated subclass, which writes the
 * field and schedules a rebind. Callers get an instance through inflate, which asks data binding
 * to inflate the dialog layout and returns the binding it created for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;

public abstract class AppUpdateDialogBinding extends ViewDataBinding {

	// variables
    protected String titleText;
    protected String messageText;
    protected String buttonText;
    protected Boolean closeVisible;
    protected View.OnClickListener confirmClickListener;
    protected View.OnClickListener dismissClickListener;
    protected View.OnClickListener retryClickListener;

	// views
	public final TextView titleView;
	public final TextView messageView;
	public final TextView detailView;
	public final ImageView iconView;
	public final ProgressBar progressBar;
	public final TextView actionLabelView;
	public final ImageView closeIconView;
	public final MaterialButton confirmButton;


	/**
	 * View arguments arrive in a fixed positional order that differs from the field order, so a
	 * subclass must pass them exactly as declared here. Each view is stored once in a final field.
	 */
	protected AppUpdateDialogBinding(Object bindingComponent, View root, int localFieldCount,
		TextView titleView, MaterialButton confirmButton, ImageView iconView,
		ImageView closeIconView, ProgressBar progressBar, TextView messageView,
		TextView detailView, TextView actionLabelView){
		super(bindingComponent, root, localFieldCount);
		this.titleView = titleView;
		this.messageView = messageView;
		this.detailView = detailView;
		this.iconView = iconView;
		this.progressBar = progressBar;
		this.actionLabelView = actionLabelView;
		this.closeIconView = closeIconView;
		this.confirmButton = confirmButton;
	}
    public abstract void setButtonText(String buttonText);

    public abstract void setTitleText(String titleText);

    public abstract void setCloseVisible(Boolean closeVisible);

    public abstract void setConfirmClickListener(View.OnClickListener confirmClickListener);

    public abstract void setMessageText(String messageText);

    public abstract void setDismissClickListener(View.OnClickListener dismissClickListener);

    public abstract void setRetryClickListener(View.OnClickListener retryClickListener);

	/**
	 * Uses the default binding component registered with DataBindingUtil, so it behaves like the
	 * four-argument overload called with that component.
	 */
	public static AppUpdateDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static AppUpdateDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		// The cast holds only if the dialog layout's generated binding extends this class;
		// otherwise it throws ClassCastException.
		return (AppUpdateDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_app_update, root, attachToRoot, bindingComponent);
	}
}
