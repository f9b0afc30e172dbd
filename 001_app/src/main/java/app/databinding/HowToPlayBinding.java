/*
 * Binds a search text, a contact count and a click listener onto a how-to-play header. Each setter
 * stores its value in an inherited field, sets bit 0x1, 0x2 or 0x4, notifies observers and
 * requests a rebind. executeBindings builds display strings only for dirty bits and writes them as
 * HTML text, with bit 0x8 from invalidateAll forcing every update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pribenia.app.R;

import app.ui.binding.ViewBindings;

public class HowToPlayBinding extends InviteListBinding {

	private static final ViewDataBinding.IncludedLayouts includes =null;
	private static final SparseIntArray sViewsWithIds;
	private final ConstraintLayout rootLayout;
	private long mDirtyFlags =-1L;

	/**
	 * Six views are mapped: the tagged ones at indices 0 to 3, and the separator and recycler view
	 * at 4 and 5, which are found by id through sViewsWithIds.
	 */
	public HowToPlayBinding(androidx.databinding.DataBindingComponent component, View view) {
		this(component,view, ViewDataBinding.mapBindings(component,view,6, includes,sViewsWithIds));
	}

	/**
	 * Handles three ids by casting the value to the setter's type; any other id returns false.
	 */
	@Override public boolean setVariable(int i, Object object) {
		switch (i) {
			default:
				return false;
			case 289 :
			this.setSearchText((String)(object));
			return true;
			case 1056 :
			this.setContactCount((Integer)(object));
			return true;
			case 141 :
			this.setRecommendClickListener((View.OnClickListener)(object));
			return true;
		}
	}

	@Override public void setRecommendClickListener(View.OnClickListener onClickListener) {
		this.recommendClickListener =onClickListener;
		synchronized (this) {
			mDirtyFlags |=0x4L;
		}
		this.notifyPropertyChanged(141);
		super.requestRebind();
	}

	@Override public void setSearchText(String string) {
		this.searchText =string;
		synchronized (this) {
			mDirtyFlags |=0x1L;
		}
		this.notifyPropertyChanged(289);
		super.requestRebind();
	}

	@Override public void setContactCount(Integer integer) {
		this.contactCount =integer;
		synchronized (this) {
			mDirtyFlags |=0x2L;
		}
		this.notifyPropertyChanged(1056);
		super.requestRebind();
	}

	@Override protected void executeBindings() {
		long dirty;
		StringBuilder stringBuilder;
		StringBuilder stringBuilder2;
		synchronized (this) {
			dirty =mDirtyFlags;
			mDirtyFlags =0L;
		}
		String string =searchText;
		Integer integer =contactCount;
		View.OnClickListener onClickListener =recommendClickListener;
		// Example: searchText "Chess" with bit 0x1 dirty gives "How to play Chess". StringBuilder
		// appends a null string as "null".
		boolean boolean_ =(dirty &0x9L) !=0L;
		String string2 =null;
		if (boolean_) {
			stringBuilder =new StringBuilder();
			stringBuilder2 =stringBuilder.append("How to play ");
			stringBuilder =stringBuilder2.append(string);
			string =stringBuilder.toString();
		} else {
			string =null;
		}
		// Example: contactCount 12 gives "" + 12 = "12" and then "12 Videos"; a null count
		// produces "null Videos".
		if ((dirty &0xAL) !=0L) {
			stringBuilder =new StringBuilder();
			stringBuilder2 =stringBuilder.append("");
			stringBuilder =stringBuilder2.append(integer);
			string2 =stringBuilder.toString();
			stringBuilder =new StringBuilder();
			stringBuilder2 =stringBuilder.append(string2);
			stringBuilder =stringBuilder2.append(" Videos");
			string2 =stringBuilder.toString();
		}
		// The listener is attached with a plain setOnClickListener, not through a ViewBindings
		// helper.
		if ((dirty &0xCL) !=0L) {
			this.iconImage.setOnClickListener(onClickListener);
		}
		// The count string goes to titleView and the search phrase to infoView.
		if ((dirty &0xAL) !=0L) {
			ViewBindings.setHtmlText(this.titleView, string2);
		}
		if ((dirty &0x9L) !=0L) {
			ViewBindings.setHtmlText(this.infoView, string);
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
	 * Bit 0x8 alone is present in every mask (0x9, 0xA and 0xC), so the next pass rebinds all
	 * three views.
	 */
	@Override public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags =0x8L;
		}
		this.requestRebind();
	}

	/**
	 * The views are passed to InviteListBinding by position; tags are cleared only on the root and
	 * the views that executeBindings updates.
	 */
	private HowToPlayBinding(androidx.databinding.DataBindingComponent component, View view, Object[] localObjects) {
		super(component,view,0,(ImageView)localObjects[3],(EpoxyRecyclerView)localObjects[5],(TextView)localObjects[2],(TextView)localObjects[1],(View)localObjects[4]);
		this.iconImage.setTag((Object)null);
		this.rootLayout =(ConstraintLayout)localObjects[0];
		this.rootLayout.setTag((Object)null);
		this.titleView.setTag((Object)null);
		this.infoView.setTag((Object)null);
		this.setRootTag(view);
		this.invalidateAll();
	}

	@Override protected boolean onFieldChange(int i, Object object, int i2) {
		return false;
	}

	static {
		sViewsWithIds =new SparseIntArray();
		sViewsWithIds.put(R.id.view_separator_horizontal,4);
		sViewsWithIds.put(R.id.recycler_view,5);
	}
}
