/*
 * Binds five variables onto a row made of a MaterialButton, an ImageView and two TextViews inside
 * a FrameLayout. Each setter stores its value in a field and sets one bit in mDirtyFlags. It then
 * notifies the property id and requests a rebind. executeBindings later takes and clears the bits
 * under the lock and updates only the views whose own bit, or the 0x20 full-refresh bit, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import app.ui.binding.ViewBindings;

public class ActionRowBinding extends ActionRowBindingBase {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	/**
	 * Bit map: 0x1 setClickListener, 0x2 setButtonText, 0x4 setTitleText, 0x8 setVersionText, 0x10
	 * setMessageText and 0x20 full refresh; the initial -1 is replaced by 0x20 when the
	 * constructor calls invalidateAll.
	 */
	private long mDirtyFlags = -1L;
	private final FrameLayout rootLayout;

	public ActionRowBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
		// mapBindings gathers the layout's five bound views into an array indexed by binding slot,
		// and slot 0 is kept below as rootLayout.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private ActionRowBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// Slots 4, 1, 3 and 2 become button, image, descriptionView and versionView in the base
		// class; their tags are then cleared, and setRootTag lets this binding be found from root.
		super(bindingComponent, root, 0, bindings[4] == null ? null : MaterialButton.class.cast(bindings[4]), bindings[1] == null ? null : ImageView.class.cast(bindings[1]), bindings[3] == null ? null : TextView.class.cast(bindings[3]), bindings[2] == null ? null : TextView.class.cast(bindings[2]));
		this.button.setTag(null);
		this.image.setTag(null);
		this.rootLayout = bindings[0] == null ? null : FrameLayout.class.cast(bindings[0]);
		this.rootLayout.setTag(null);
		this.descriptionView.setTag(null);
		this.versionView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs: 0x20 is part of every mask tested in executeBindings, so
			// this one bit makes the next pass rewrite all five bindings.
			mDirtyFlags = 32L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable) {
		boolean variableSet = true;
		// Ids are matched against the same values each setter passes to notifyPropertyChanged; an
		// unknown id returns false and stores nothing, and a value of the wrong type fails its
		// cast with ClassCastException.
		if (137 == variableId) {
			setClickListener((View.OnClickListener) variable);
		} else if (1009 == variableId) {
			setButtonText((String) variable);
		} else if (355 == variableId) {
			setTitleText((String) variable);
		} else if (85 == variableId) {
			setVersionText((String) variable);
		} else if (193 == variableId) {
			setMessageText((String) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setVersionText(@Nullable final String titleText) {
		// Stored in titleText, which executeBindings writes to descriptionView under bit 0x8.
		this.titleText = titleText;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(85);
		super.requestRebind();
	}

	@Override
	public void setClickListener(@Nullable final View.OnClickListener clickListener) {
		this.clickListener = clickListener;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(137);
		super.requestRebind();
	}

	@Override
	public void setMessageText(@Nullable final String buttonText) {
		// Stored in buttonText, which becomes the button label under bit 0x10.
		this.buttonText = buttonText;
		synchronized (this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(193);
		super.requestRebind();
	}

	@Override
	public void setTitleText(@Nullable final String versionText) {
		// Stored in versionText, which is the URL handed to loadImageFromUrl for image under bit
		// 0x4.
		this.versionText = versionText;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(355);
		super.requestRebind();
	}

	@Override
	public void setButtonText(@Nullable final String messageText) {
		// Stored in messageText, which executeBindings writes to versionView under bit 0x2.
		this.messageText = messageText;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(1009);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			// Reading and clearing happen in one locked step, so a setter running at the same time
			// either lands before the snapshot or leaves its bit for the next pass.
			this.mDirtyFlags = 0L;
		}
		final String messageText = this.messageText;
		final String versionText = this.versionText;
		final String titleText = this.titleText;
		final String buttonText = this.buttonText;
		final View.OnClickListener clickListener = this.clickListener;
		// Example: after only setClickListener, dirtyFlags is 0x1; 0x1 & 0x21 is nonzero so the
		// listener is applied, while 0x1 masked with 0x30, 0x24, 0x28 and 0x22 is zero, so no text
		// or image is touched.
		if ((dirtyFlags & 0x21L) != 0L) {
			this.button.setOnClickListener(clickListener);
		}
		if ((dirtyFlags & 0x30L) != 0L) {
			TextViewBindingAdapter.setText(this.button, buttonText);
		}
		if ((dirtyFlags & 0x24L) != 0L) {
			ViewBindings.loadImageFromUrl(this.image, versionText, null, null, null, null, null);
		}
		if ((dirtyFlags & 0x28L) != 0L) {
			TextViewBindingAdapter.setText(this.descriptionView, titleText);
		}
		if ((dirtyFlags & 0x22L) != 0L) {
			TextViewBindingAdapter.setText(this.versionView, messageText);
		}
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// No observable fields are registered, since the base was given 0 local fields, so there
		// is no field change to react to.
		return false;
	}
}
