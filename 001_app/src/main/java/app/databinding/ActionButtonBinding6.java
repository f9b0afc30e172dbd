/*
 * Binds five variables of an action-button layout to its views. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings then clears those bits and updates
 * only the views whose bits were set. The title goes as HTML to the MaterialButton, the subtitle
 * as HTML to mTitleView, and the caption to mSubtitleView, whose visibility follows whether the
 * caption is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import adapters.DrawableBindingAdapters;
import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class ActionButtonBinding6 extends ActionButtonBinding5  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	private final ConstraintLayout mConstraint;
	private final FrameLayout mFrame;
	/**
	 * Starts with every bit set; the constructor's invalidateAll replaces this with 0x20 before
	 * the first binding pass.
	 */
	private long mDirtyFlags = -1;

	public ActionButtonBinding6(DataBindingComponent bindingComponent, View root) {
		// Five slots: 0 the frame root, 1 the constraint layout, 2 the button, 3 and 4 the text
		// views, as cast in the private constructor.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private ActionButtonBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (MaterialButton)bindings[2]
			, (TextView)bindings[3]
			, (TextView)bindings[4]
			);
		this.mActionButton.setTag(null);
		this.mFrame = (FrameLayout) bindings[0];
		this.mFrame.setTag(null);
		this.mConstraint = (ConstraintLayout) bindings[1];
		this.mConstraint.setTag(null);
		this.mTitleView.setTag(null);
		this.mSubtitleView.setTag(null);
		setRootTag(root);
		// Invalidate View Tree
		invalidateAll();
	}
	@Override
	protected void executeBindings() {
		// Reads and clears the flags under the lock, so a setter that runs during this pass sets a
		// fresh bit and causes another pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		model.ButtonState state = mState4;
		String title = mTitle3;
		View.OnClickListener clickHandler = mClickHandler2;
		String subtitle = mSubtitle1;
		String caption = mCaption;
		// Each mask pairs one variable's bit with the invalidate bit 0x20; for example, after
		// setSubtitle alone dirtyFlags is 0x8, so only the 0x28 branch runs.
		long dirtyFlagsFor1 = dirtyFlags & 0x21L;
		long dirtyFlagsFor2 = dirtyFlags & 0x22L;
		long dirtyFlagsFor3 = dirtyFlags & 0x24L;
		long dirtyFlagsFor4 = dirtyFlags & 0x28L;
		long dirtyFlagsFor5 = dirtyFlags & 0x30L;
		boolean captionJavaLangObjectNull = false;
		// The null test is only needed when the caption branch below will run.
		if ((dirtyFlagsFor5) != 0) {
			captionJavaLangObjectNull = (caption) == (null);
		}
		if ((dirtyFlagsFor2) != 0) {
			ViewBindings.setHtmlText(this.mActionButton, title);
		}
		if ((dirtyFlagsFor1) != 0) {
			DrawableBindingAdapters.setBackground(this.mActionButton, state);
		}
		if ((dirtyFlagsFor3) != 0) {
			ViewBindings.setDebouncedClickListener(this.mConstraint, clickHandler);
			ViewBindings.setDebouncedClickListener(this.mTitleView, clickHandler);
		}
		if ((dirtyFlagsFor4) != 0) {
			ViewBindings.setHtmlText(this.mTitleView, subtitle);
		}
		if ((dirtyFlagsFor5) != 0) {
			TextBindingAdapter.setText(this.mSubtitleView, caption);
			ViewBindings.setGoneUnless(this.mSubtitleView, captionJavaLangObjectNull);
		}
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return mDirtyFlags != 0;
		}
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Sets only 0x20, which every mask in executeBindings contains, so the next pass
			// applies all five variables.
			mDirtyFlags = 0x20L;
		}
		requestRebind();
	}
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// An unknown id returns false without storing anything; a value of the wrong type fails at
		// its cast.
		if (525 == variableId) {
			setItem((model.ButtonState)variable);
		} else
		if (983 == variableId) {
			setTitle((String)variable);
		} else
		if (552 == variableId) {
			setClickHandler((View.OnClickListener)variable);
		} else
		if (219 == variableId) {
			setSubtitle((String)variable);
		} else
		if (501 == variableId) {
			setCaption((String)variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Every setter keeps the same order: store the value, set its bit under the lock, notify the
	 * property id used in setVariable, then request a rebind.
	 */
	public void setSubtitle(String Subtitle) {
		this.mSubtitle1 = Subtitle;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(219);
		super.requestRebind();
	}
	public void setCaption(String Caption) {
		this.mCaption = Caption;
		synchronized(this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(501);
		super.requestRebind();
	}
	public void setItem(model.ButtonState Item) {
		this.mState4 = Item;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(525);
		super.requestRebind();
	}
	public void setClickHandler(View.OnClickListener ClickHandler) {
		this.mClickHandler2 = ClickHandler;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(552);
		super.requestRebind();
	}
	public void setTitle(String Title) {
		this.mTitle3 = Title;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(983);
		super.requestRebind();
	}
}
