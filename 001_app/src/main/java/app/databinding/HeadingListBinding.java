/*
 * Binds a layout with a heading and a list to a title string and a click listener, with the
 * listener applied to iconView. setClickListener stores the listener, sets bit 2 under the lock
 * and requests a rebind, while invalidateAll sets bit 4. executeBindings takes and clears the bits
 * in one locked step and reassigns the listener when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pribenia.app.R;

public class HeadingListBinding extends RecyclerTitleBinding {
	
	private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
	
	private static final SparseIntArray VIEWS_WITH_IDS;
	
	static {
		
		INCLUDED_LAYOUTS = null;
		
		VIEWS_WITH_IDS = new SparseIntArray();
		
		// The heading, separator and recycler are found by id into slots 2 to 4; slots 0 and 1 are
		// resolved through binding tags, which the constructor then clears.
		VIEWS_WITH_IDS.put(R.id.tvHeading, 2);
		
		VIEWS_WITH_IDS.put(R.id.v_vertical_separator, 3);
		
		VIEWS_WITH_IDS.put(R.id.epoxyRecyclerView, 4);
	}
	
	private final ConstraintLayout rootLayout;
	
	// one bit per bound variable that still has to be applied to the views
	private long dirtyFlags;
	
	public HeadingListBinding(DataBindingComponent bindingComponent, View root) {
		
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
	}
	
	private HeadingListBinding(DataBindingComponent bindingComponent, View root, Object[] args) {
		
		// Slot 1 is the icon that receives the click listener; slots 2 to 4 are the id-mapped
		// views.
		super(bindingComponent, root, 0, (EpoxyRecyclerView) args[4],
				(ImageView) args[1], (TextView) args[2],
				(View) args[3]);
		iconView.setTag(null);
		
		rootLayout = (ConstraintLayout) args[0];
		
		rootLayout.setTag(null);
		
		this.dirtyFlags = -1L;
        
		setRootTag(root);
		
		invalidateAll();
	}
	
	@Override
	public boolean hasPendingBindings() {
		
		synchronized (this) {
     
			if (this.dirtyFlags != 0) {
				
				return true;
			} }
       
		return false;
	}
	
	@Override
	public void invalidateAll() {
		
		synchronized (this) {
     
			this.dirtyFlags = 4L; }
        
		requestRebind();
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
     
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
          
		boolean variableSet = true;
          
		if (1009 == variableId) {
               
			setTitleText((String) variable);
		}
		
		else if (139 == variableId) {
               
			setClickListener((View.OnClickListener) variable);
		}
		
		else { variableSet = false; }
          
		return variableSet;
	}
	
	@Override
	public void setTitleText(String title) {
		
		mTitle = title;
	}
	
	@Override
	public void setClickListener(View.OnClickListener clickListener) {
		
		mClickListener = clickListener;
		
		synchronized (this) {
			
			// Bit 2; executeBindings tests it together with the invalidateAll bit 4.
			dirtyFlags |= 2L; }
		
		notifyPropertyChanged(139);
		super.requestRebind();
	}
	
	@Override
	protected void executeBindings() {
		
		long dirty;
		
		synchronized (this) {
			dirty = dirtyFlags;
			
			dirtyFlags = 0L; }
		
		View.OnClickListener clickListener = mClickListener;
		
		// 6 = 4 | 2, so either a new listener or a full invalidation reassigns it. Unlike the
		// other bindings here, this uses plain setOnClickListener rather than the debounced
		// helper.
		if ((dirty & 6L) != 0) {
			
			iconView.setOnClickListener(clickListener);
		}
	}
}
