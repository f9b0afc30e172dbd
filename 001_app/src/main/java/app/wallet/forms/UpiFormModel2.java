/*
 * Places the UPI form in an Epoxy list on top of UpiFormModel. It sets epoxy_upi_form as the
 * default layout, makes a new UpiFormHolder on request, holds an AddBeneficiaryViewModel and
 * passes bind, unbind and visibility events to four optional callbacks. Base behaviour for
 * visibility and unbinding always runs, and each callback is extra. equals and hashCode compare
 * only whether the view model and each callback are set, and reset clears all five.
 */
package app.wallet.forms;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenia.app.R;
import com.pribenia.app.ui.wallet.withdrawal.addbeneficiary.AddBeneficiaryViewModel;

public class UpiFormModel2 extends UpiFormModel implements GeneratedModel<UpiFormHolder> {
   /**
    * All four callbacks start null and are cleared again by reset.
    */
   private OnModelBoundListener<UpiFormModel2, UpiFormHolder> postBindListener;
   private OnModelUnboundListener<UpiFormModel2, UpiFormHolder> unbindListener;
   private OnModelVisibilityStateChangedListener<UpiFormModel2, UpiFormHolder> visibilityStateListener;
   private OnModelVisibilityChangedListener<UpiFormModel2, UpiFormHolder> visibilityListener;

   public UpiFormModel2() {
   }

   @Override
   public void handlePostBind(UpiFormHolder holder, int position) {
      // Called after Epoxy binds the holder; with no callback set it does nothing.
      OnModelBoundListener<UpiFormModel2, UpiFormHolder> listener = this.postBindListener;
      if(listener != null) {
         listener.onModelBound(this, holder, position);
      }

   }

   @Override
   public void handlePreBind(EpoxyViewHolder viewHolder, UpiFormHolder holder, int position) {
   }

   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, UpiFormHolder holder) {
      // The callback is told before the base class, and the base call below runs even when no
      // callback is set.
      OnModelVisibilityChangedListener<UpiFormModel2, UpiFormHolder> listener = this.visibilityListener;
      if(listener != null) {
         listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }

      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
   }

   @Override
   public void onVisibilityStateChanged(int visibilityState, UpiFormHolder holder) {
      // visibilityState is Epoxy's visibility state code, passed unchanged to the callback and
      // then to the base class.
      OnModelVisibilityStateChangedListener<UpiFormModel2, UpiFormHolder> listener = this.visibilityStateListener;
      if(listener != null) {
         listener.onVisibilityStateChanged(this, holder, visibilityState);
      }

      super.onVisibilityStateChanged(visibilityState, holder);
   }

   @Override
   public UpiFormModel2 reset() {
      this.postBindListener = null;
      this.unbindListener = null;
      this.visibilityStateListener = null;
      this.visibilityListener = null;
      this.viewModel = null;
      super.reset();
      return this;
   }

   @Override
   public void unbind(UpiFormHolder holder) {
      // Unlike the visibility methods, the base class acts first here, so the callback only hears
      // about a holder once it is unbound.
      super.unbind(holder);
      OnModelUnboundListener<UpiFormModel2, UpiFormHolder> listener = this.unbindListener;
      if(listener != null) {
         listener.onModelUnbound(this, holder);
      }

   }

   public UpiFormModel2 viewModel(AddBeneficiaryViewModel viewModel) {
      // onMutation is called before assigning so Epoxy can catch a change to a model that a
      // controller has already added.
      this.onMutation();
      this.viewModel = viewModel;
      return this;
   }

   @Override
   public boolean equals(Object o) {
      if(o == this) {
         return true;
      }
      // instanceof rejects null and any other model class before the base and presence checks run.
      if(!(o instanceof UpiFormModel2)) {
         return false;
      }
      if(!super.equals(o)) {
         return false;
      }
      // Listeners and the view model are compared by presence only
      UpiFormModel2 that = (UpiFormModel2) o;
      if((postBindListener == null ? 1 : 0) != (that.postBindListener == null ? 1 : 0)) {
         return false;
      }
      if((unbindListener == null ? 1 : 0) != (that.unbindListener == null ? 1 : 0)) {
         return false;
      }
      if((visibilityStateListener == null ? 1 : 0) != (that.visibilityStateListener == null ? 1 : 0)) {
         return false;
      }
      if((visibilityListener == null ? 1 : 0) != (that.visibilityListener == null ? 1 : 0)) {
         return false;
      }
      return (viewModel == null ? 1 : 0) == (that.viewModel == null ? 1 : 0);
   }

   @Override
   public int hashCode() {
      // Example: with base hash h and nothing set, each step adds 0, giving h * 28629151. Setting
      // only the visibility callback adds 1 before the last multiply, giving h * 28629151 + 31.
      return ((((super.hashCode() * 31 + (postBindListener != null ? 1 : 0)) * 31 + (unbindListener != null ? 1 : 0)) * 31 + (visibilityStateListener != null ? 1 : 0))
            * 31 + (visibilityListener != null ? 1 : 0)) * 31 + (viewModel == null ? 0 : 1);
   }

   @Override
   public String toString() {
      return "UpiFormModel_{viewModel=" + viewModel + "}" + super.toString();
   }

   @Override
   protected int getDefaultLayout() {
      return R.layout.epoxy_upi_form;
   }

   @Override
   protected UpiFormHolder createNewHolder(ViewParent parent) {
      // The parent is not used; every call returns a new, empty holder.
      return new UpiFormHolder();
   }

   @Override
   public UpiFormModel2 hide() {
      super.hide();
      return this;
   }

   @Override
   public UpiFormModel2 id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public UpiFormModel2 id(long id1, long id2) {
      super.id(id1, id2);
      return this;
   }

   @Override
   public UpiFormModel2 id(CharSequence key) {
      super.id(key);
      return this;
   }

   @Override
   public UpiFormModel2 id(CharSequence key, long id) {
      super.id(key, id);
      return this;
   }

   @Override
   public UpiFormModel2 id(CharSequence key, CharSequence... otherKeys) {
      super.id(key, otherKeys);
      return this;
   }

   @Override
   public UpiFormModel2 id(Number... ids) {
      super.id(ids);
      return this;
   }

   @Override
   public UpiFormModel2 layout(int layoutRes) {
      super.layout(layoutRes);
      return this;
   }

   @Override
   public UpiFormModel2 show() {
      super.show();
      return this;
   }

   @Override
   public UpiFormModel2 show(boolean show) {
      super.show(show);
      return this;
   }

   /**
    * Like the other setters above, this calls the base method and returns this as UpiFormModel2,
    * so a chain can continue with this class's own setters such as viewModel.
    */
   @Override
   public UpiFormModel2 spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
      super.spanSizeOverride(callback);
      return this;
   }
}
