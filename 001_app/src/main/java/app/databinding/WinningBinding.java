/*
 * Binds a click listener and two strings onto a winning screen that has an action button, two text
 * views, and an image and a confetti view found by id. Each setter stores a field, sets bit 0x1,
 * 0x2 or 0x4 and requests a rebind; invalidateAll sets 0x8, which every mask includes.
 * executeBindings attaches the listener with debouncing and writes both strings as HTML.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

import app.ui.binding.ViewBindings;

public class WinningBinding extends LottieButtonBinding {

	private static final ViewDataBinding.IncludedLayouts includes =null;
	private static final SparseIntArray sViewsWithIds;
	private final ConstraintLayout rootLayout;
	private long mDirtyFlags =-1L;

	/**
	 * Six views are mapped: tags locate indices 0 to 3, and iv_winning and lav_confetti are found
	 * by id at 4 and 5.
	 */
	public WinningBinding(androidx.databinding.DataBindingComponent component, View view) {
		this(component,view, ViewDataBinding.mapBindings(component,view,6, includes,sViewsWithIds));
	}

	@Override public boolean setVariable(int i, Object object) {
		switch (i) {
			default:
				return false;
			case 156 :
			this.setClickListener((View.OnClickListener)(object));
			return true;
			case 956 :
			this.setSubtitle((String)(object));
			return true;
			case 1011 :
			this.setTitle((String)(object));
			return true;
		}
	}

	@Override public void setClickListener(View.OnClickListener onClickListener) {
		this.clickListener =onClickListener;
		synchronized (this) {
			mDirtyFlags |=0x1L;
		}
		this.notifyPropertyChanged(156);
		super.requestRebind();
	}

	/**
	 * The string is stored in the inherited title field under bit 0x2, and executeBindings writes
	 * title to primaryText.
	 */
	@Override public void setSubtitle(String string) {
		this.title =string;
		synchronized (this) {
			mDirtyFlags |=0x2L;
		}
		this.notifyPropertyChanged(956);
		super.requestRebind();
	}

	/**
	 * Stores into the subtitle field under bit 0x4, which ends up in secondaryText.
	 */
	@Override public void setTitle(String string) {
		this.subtitle =string;
		synchronized (this) {
			mDirtyFlags |=0x4L;
		}
		this.notifyPropertyChanged(1011);
		super.requestRebind();
	}

	@Override protected void executeBindings() {
		long dirty, dirty2, dirty3;
		synchronized (this) {
			dirty =mDirtyFlags;
			mDirtyFlags =0L;
		}
		View.OnClickListener onClickListener =clickListener;
		String string =title;
		String string2 =subtitle;
		// Each mask pairs one variable's bit with 0x8: 0xA for title, 0xC for subtitle and 0x9 for
		// the listener. Example: after setTitle alone, dirty is 0x4, so only secondaryText is
		// rewritten.
		dirty2 =dirty &0xAL;
		dirty3 =dirty &0xCL;
		if ((dirty &0x9L) !=0L) {
			ViewBindings.setDebouncedClickListener(this.actionButton, onClickListener);
		}
		if (dirty2 !=0L) {
			ViewBindings.setHtmlText(this.primaryText, string);
		}
		if (dirty3 !=0L) {
			ViewBindings.setHtmlText(this.secondaryText, string2);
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

	@Override public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags =0x8L;
		}
		this.requestRebind();
	}

	/**
	 * Clears tags on the root, the button and both texts; the image and animation views found by
	 * id are only passed on to LottieButtonBinding.
	 */
	private WinningBinding(androidx.databinding.DataBindingComponent component, View view, Object[] localObjects) {
		super(component,view,0,(MaterialButton)localObjects[3],(ImageView)localObjects[4],(ClickInterceptLottieAnimationView)localObjects[5],(TextView)localObjects[2],(TextView)localObjects[1]);
		this.actionButton.setTag((Object)null);
		this.rootLayout =(ConstraintLayout)localObjects[0];
		this.rootLayout.setTag((Object)null);
		this.primaryText.setTag((Object)null);
		this.secondaryText.setTag((Object)null);
		this.setRootTag(view);
		this.invalidateAll();
	}

	/**
	 * Zero local fields are observed, so this always returns false.
	 */
	@Override protected boolean onFieldChange(int i, Object object, int i2) {
		return false;
	}

	static {
		sViewsWithIds =new SparseIntArray();
		sViewsWithIds.put(R.id.iv_winning,4);
		sViewsWithIds.put(R.id.lav_confetti,5);
	}
}
