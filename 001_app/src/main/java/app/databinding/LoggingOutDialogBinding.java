/*
 * Abstract binding that holds the ProgressBar and message TextView of the logging-out dialog
 * layout. Its static factories inflate that layout and return the binding for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public abstract class LoggingOutDialogBinding extends ViewDataBinding {

	public final ProgressBar progressBar;
	public final TextView messageText;

	protected LoggingOutDialogBinding(final Object bindingComponent, final View root, final int localFieldCount, final ProgressBar progressBar, final TextView messageText) {
		super(bindingComponent, root, localFieldCount);
		this.progressBar = progressBar;
		this.messageText = messageText;
	}

	@Deprecated
	@NonNull
	public static LoggingOutDialogBinding inflateWithComponent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_logging_out, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static LoggingOutDialogBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
		// Convenience form that supplies DataBindingUtil's default component, which is null unless
		// one was set.
		return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

}
