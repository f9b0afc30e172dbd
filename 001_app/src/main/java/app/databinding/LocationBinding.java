/*
 * Binds a loading flag, two click listeners, a title and a subtitle onto a location card that has
 * an action button and a progress bar. Each setter stores its value, sets one bit from 0x1 to 0x10
 * and requests a rebind; invalidateAll sets 0x20, which every mask in executeBindings includes.
 * executeBindings gives the button and the progress bar opposite visibility inputs from the
 * loading flag, attaches debounced listeners and writes both texts as HTML.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;

import app.ui.binding.ViewBindings;

public class LocationBinding extends ProgressButtonBinding {

	private static final ViewDataBinding.IncludedLayouts includes =null;
	private static final SparseIntArray sViewsWithIds;
	private long mDirtyFlags =-1L;

	/**
	 * Seven views are mapped; only iv_location, at index 6, is found by id, and the rest by tag.
	 */
	public LocationBinding(androidx.databinding.DataBindingComponent component, View view) {
		this(component,view, ViewDataBinding.mapBindings(component,view,7, includes,sViewsWithIds));
	}

	@Override public boolean setVariable(int i, Object object) {
		switch (i) {
			default:
				return false;
			case 889 :
			this.setLoading((Boolean)(object));
			return true;
			case 519 :
			this.setSecondClickListener((View.OnClickListener)(object));
			return true;
			case 487 :
			this.setSubtitle((String)(object));
			return true;
			case 1009 :
			this.setTitle((String)(object));
			return true;
			case 7 :
			this.setClickListener((View.OnClickListener)(object));
			return true;
		}
	}

	/**
	 * Bit 0x10; executeBindings attaches this listener to actionButton with debouncing.
	 */
	@Override public void setClickListener(View.OnClickListener onClickListener) {
		this.clickListener =onClickListener;
		synchronized (this) {
			mDirtyFlags |=0x10L;
		}
		this.notifyPropertyChanged(7);
		super.requestRebind();
	}

	/**
	 * Bit 0x4; the subtitle is written to secondaryText, and the title from setTitle goes to
	 * statusText.
	 */
	@Override public void setSubtitle(String string) {
		this.subtitle =string;
		synchronized (this) {
			mDirtyFlags |=0x4L;
		}
		this.notifyPropertyChanged(487);
		super.requestRebind();
	}

	/**
	 * Bit 0x2; this second listener is attached to primaryText, not to a button.
	 */
	@Override public void setSecondClickListener(View.OnClickListener onClickListener) {
		this.secondClickListener =onClickListener;
		synchronized (this) {
			mDirtyFlags |=0x2L;
		}
		this.notifyPropertyChanged(519);
		super.requestRebind();
	}

	/**
	 * Bit 0x1; one value controls the visibility of both actionButton and progressBar.
	 */
	@Override public void setLoading(Boolean boolean_) {
		this.loading =boolean_;
		synchronized (this) {
			mDirtyFlags |=0x1L;
		}
		this.notifyPropertyChanged(889);
		super.requestRebind();
	}

	@Override public void setTitle(String string) {
		this.title =string;
		synchronized (this) {
			mDirtyFlags |=0x8L;
		}
		this.notifyPropertyChanged(1009);
		super.requestRebind();
	}

	@Override protected void executeBindings() {
		long dirty;
		boolean boolGone =false;
		synchronized (this) {
			dirty =mDirtyFlags;
			mDirtyFlags =0L;
		}
		Boolean boolean_ =loading;
		View.OnClickListener onClickListener =secondClickListener;
		String string =subtitle;
		String string2 =title;
		View.OnClickListener onClickListener2 =clickListener;
		// boolGone holds the negated loading flag. Because safeUnbox maps null to false, a null
		// flag gives the button true while progressBar receives the raw null.
		if ((dirty &0x21L) !=0L) {
			boolGone =!ViewDataBinding.safeUnbox(boolean_);
		}
		if ((dirty &0x30L) !=0L) {
			ViewBindings.setDebouncedClickListener(this.actionButton, onClickListener2);
		}
		// Example: with loading set to true, boolGone is false, so setVisibleIf receives false for
		// actionButton and true for progressBar.
		if ((dirty &0x21L) !=0L) {
			ViewBindings.setVisibleIf(this.actionButton, boolGone);
			ViewBindings.setVisibleIf(this.progressBar, boolean_);
		}
		if ((dirty &0x22L) !=0L) {
			ViewBindings.setDebouncedClickListener(this.primaryText, onClickListener);
		}
		if ((dirty &0x24L) !=0L) {
			ViewBindings.setHtmlText(this.secondaryText, string);
		}
		if ((dirty &0x28L) !=0L) {
			ViewBindings.setHtmlText(this.statusText, string2);
		}
	}

	@Override public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags !=0L) {
				return true;
			}
			return false;
		}
	}

	/**
	 * Bit 0x20 is in all five masks, so a full pass rebinds every variable.
	 */
	@Override public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags =0x20L;
		}
		this.requestRebind();
	}

	/**
	 * The views are passed to ProgressButtonBinding's constructor by position, with index 0 as the
	 * root container; the six bound views then have their tags cleared.
	 */
	private LocationBinding(androidx.databinding.DataBindingComponent component, View view, Object[] localObjects) {
		super(component,view,0,(MaterialButton)localObjects[4],(ConstraintLayout)localObjects[0],(ImageView)localObjects[6],(ProgressBar)localObjects[3],(TextView)localObjects[5],(TextView)localObjects[2],(TextView)localObjects[1]);
		this.actionButton.setTag((Object)null);
		this.container.setTag((Object)null);
		this.progressBar.setTag((Object)null);
		this.primaryText.setTag((Object)null);
		this.secondaryText.setTag((Object)null);
		this.statusText.setTag((Object)null);
		this.setRootTag(view);
		this.invalidateAll();
	}

	/**
	 * Zero local fields were passed to the superclass, so there is nothing to observe and this
	 * always returns false.
	 */
	@Override protected boolean onFieldChange(int i, Object object, int i2) {
		return false;
	}

	static {
		sViewsWithIds =new SparseIntArray();
		sViewsWithIds.put(R.id.iv_location,6);
	}
}
