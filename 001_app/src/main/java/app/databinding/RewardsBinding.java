/*
 * Binds a rewards screen. Four variables supply two click listeners, a visibility flag and a
 * title, and an included app bar layout is driven from this binding. Each setter sets one dirty
 * bit and requests a rebind. executeBindings applies the branches whose bit or the invalidate bit
 * 0x10 is set, passes the title and primary listener into the app bar binding, and then runs that
 * binding. Invalidation and pending checks also reach the app bar, so both are refreshed together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

import app.ui.binding.ViewBindings;

public class RewardsBinding extends LottieTileBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Ten slots: 0 the root, 1 to 4 the tagged views, 5 the included app bar, and 6 to 9 the
		// views found by their ids.
		sIncludes = new ViewDataBinding.IncludedLayouts(10);
		sIncludes.setIncludes(
			0,
			new String[] {"frag_navup_appbar"},
			new int[] {5},
			new int[] {R.layout.frag_navup_appbar});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_no_rewards, 6);
		sViewsWithIds.put(R.id.tv_no_rewards, 7);
		sViewsWithIds.put(R.id.tv_no_rewards_content, 8);
		sViewsWithIds.put(R.id.animation_view, 9);
	}

	private final ConstraintLayout mConstraint;
	private final FragNavupAppbarBinding mNavUpBar;
	private long mDirtyFlags = -1;

	public RewardsBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}

	private RewardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ClickInterceptLottieAnimationView) bindings[9],
			(MaterialButton) bindings[2], (Group) bindings[4], (ImageView) bindings[6],
			(EpoxyRecyclerView) bindings[1], (TextView) bindings[7], (TextView) bindings[8],
			(TextView) bindings[3]);
		this.actionButton.setTag(null);
		this.group.setTag(null);
		this.mNavUpBar = (FragNavupAppbarBinding) bindings[5];
		// Links the included app bar binding to this one so it is treated as part of this binding.
		setContainedBinding(mNavUpBar);
		this.mConstraint = (ConstraintLayout) bindings[0];
		this.mConstraint.setTag(null);
		this.recyclerView.setTag(null);
		this.footerView.setTag(null);
		setRootTag(root);
		// Invalidate View Tree
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		View.OnClickListener secondaryClickListener = this.secondaryClickListener;
		Boolean visible = this.visible;
		String label = this.label;
		View.OnClickListener primaryClickListener = this.primaryClickListener;
		// Each mask pairs one bit with 0x10: 0x1 is the secondary listener, 0x2 visible, 0x4 the
		// label, and 0x8 the primary listener.
		long dirtyFlagsFor1 = dirtyFlags & 0x11L;
		long dirtyFlagsFor2 = dirtyFlags & 0x12L;
		long dirtyFlagsFor3 = dirtyFlags & 0x14L;
		long dirtyFlagsFor4 = dirtyFlags & 0x18L;
		boolean visibleBooleanFalse = false;
		if ((dirtyFlagsFor2) != 0) {
			// safeUnbox turns a null visible into false, so setVisible(null) acts like false and
			// gives visibleBooleanFalse = true.
			visibleBooleanFalse = !safeUnbox(visible);
		}
		if ((dirtyFlagsFor4) != 0) {
			ViewBindings.setDebouncedClickListener(this.actionButton, primaryClickListener);
			// The same primary listener serves the action button, debounced, and the app bar's
			// menu.
			this.mNavUpBar.setMenuClickListener(primaryClickListener);
		}
		if ((dirtyFlagsFor2) != 0) {
			// Both views receive the negated flag, so the group and the list change together
			// whenever visible changes.
			ViewBindings.setGoneUnless(this.group, visibleBooleanFalse);
			ViewBindings.setVisibleIf(this.recyclerView, visibleBooleanFalse);
		}
		if ((dirtyFlagsFor3) != 0) {
			this.mNavUpBar.setTitle(label);
		}
		if ((dirtyFlagsFor1) != 0) {
			ViewBindings.setDebouncedClickListener(this.footerView, secondaryClickListener);
		}
		// Runs after the app bar's title and menu listener are set above, so its own pass picks
		// them up now.
		executeBindingsOn(this.mNavUpBar);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (mNavUpBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Only 0x10 is set, which every mask contains, and the app bar is invalidated too, so
			// the next pass rebinds everything.
			mDirtyFlags = 0x10L;
		}
		this.mNavUpBar.invalidateAll();
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// An unknown id returns false; a value of the wrong type fails at its cast.
		if (1057 == variableId) {
			setSecondaryClickListener((View.OnClickListener) variable);
		} else if (884 == variableId) {
			setVisible((Boolean) variable);
		} else if (1009 == variableId) {
			setLabel((String) variable);
		} else if (531 == variableId) {
			setPrimaryClickListener((View.OnClickListener) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setPrimaryClickListener(View.OnClickListener PrimaryClickListener) {
		// All four setters follow the same order: store the value, set its bit under the lock,
		// notify the id used in setVariable, then request a rebind.
		this.primaryClickListener = PrimaryClickListener;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(531);
		super.requestRebind();
	}

	@Override
	public void setVisible(Boolean Visible) {
		this.visible = Visible;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(884);
		super.requestRebind();
	}

	@Override
	public void setLabel(String Label) {
		this.label = Label;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(1009);
		super.requestRebind();
	}

	@Override
	public void setSecondaryClickListener(View.OnClickListener SecondaryClickListener) {
		this.secondaryClickListener = SecondaryClickListener;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(1057);
		super.requestRebind();
	}
}
