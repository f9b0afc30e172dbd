/*
 * Shows the phone wallet form in an Epoxy list by building on PhoneNoFormModel. It supplies the
 * epoxy_phone_wallet_form layout, creates a fresh PhoneNoFormHolder, keeps an
 * AddBeneficiaryViewModel and forwards bind, unbind and visibility events to four optional
 * callbacks. Epoxy runs handlePreBind before binding and handlePostBind afterwards; the pre-bind
 * step is empty here. Within this class, only reset and viewModel change the view model. equals
 * and hashCode judge it and the callbacks by whether they are set, not by which object they hold.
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

public class PhoneWalletFormModel extends PhoneNoFormModel implements GeneratedModel<PhoneNoFormHolder> {
   private OnModelBoundListener<PhoneWalletFormModel, PhoneNoFormHolder> postBindListener;
   private OnModelUnboundListener<PhoneWalletFormModel, PhoneNoFormHolder> unbindListener;
   private OnModelVisibilityStateChangedListener<PhoneWalletFormModel, PhoneNoFormHolder> visibilityStateListener;
   private OnModelVisibilityChangedListener<PhoneWalletFormModel, PhoneNoFormHolder> visibilityListener;

   public PhoneWalletFormModel() {
   }

   @Override
   public void handlePostBind(PhoneNoFormHolder holder, int position) {
      OnModelBoundListener<PhoneWalletFormModel, PhoneNoFormHolder> listener = this.postBindListener;
      if(listener != null) {
         // Fires only when a post-bind callback is set; it receives this model, the holder and the
         // position Epoxy bound.
         listener.onModelBound(this, holder, position);
      }

   }

   @Override
   public void handlePreBind(EpoxyViewHolder viewHolder, PhoneNoFormHolder holder, int position) {
   }

   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PhoneNoFormHolder holder) {
      OnModelVisibilityChangedListener<PhoneWalletFormModel, PhoneNoFormHolder> listener = this.visibilityListener;
      if(listener != null) {
         listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }

      // Callback first, base class second: the base onVisibilityChanged runs whether or not a
      // callback is set, so its behaviour never depends on the callback.
      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
   }

   @Override
   public void onVisibilityStateChanged(int visibilityState, PhoneNoFormHolder holder) {
      OnModelVisibilityStateChangedListener<PhoneWalletFormModel, PhoneNoFormHolder> listener = this.visibilityStateListener;
      if(listener != null) {
         listener.onVisibilityStateChanged(this, holder, visibilityState);
      }

      super.onVisibilityStateChanged(visibilityState, holder);
   }

   @Override
   public PhoneWalletFormModel reset() {
      this.postBindListener = null;
      this.unbindListener = null;
      this.visibilityStateListener = null;
      this.visibilityListener = null;
      // Nulling all five fields means equals and hashCode afterwards see every one of them as
      // absent.
      this.viewModel = null;
      super.reset();
      return this;
   }

   @Override
   public void unbind(PhoneNoFormHolder holder) {
      // The base unbind finishes before the callback runs, so the callback sees a holder that has
      // already been unbound.
      super.unbind(holder);
      OnModelUnboundListener<PhoneWalletFormModel, PhoneNoFormHolder> listener = this.unbindListener;
      if(listener != null) {
         listener.onModelUnbound(this, holder);
      }

   }

   public PhoneWalletFormModel viewModel(AddBeneficiaryViewModel viewModel) {
      // Epoxy's onMutation is called before the field changes so a change to a model already added
      // to a controller can be caught.
      this.onMutation();
      this.viewModel = viewModel;
      return this;
   }

   @Override
   public boolean equals(Object o) {
      if(o == this) {
         return true;
      }
      if(!(o instanceof PhoneWalletFormModel)) {
         return false;
      }
      if(!super.equals(o)) {
         return false;
      }
      // Listeners and the view model are compared by presence only
      PhoneWalletFormModel that = (PhoneWalletFormModel) o;
      // A model whose post-bind callback is set never equals one without it, even when every other
      // check passes.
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
      // With base hash h and both the post-bind callback and the view model set, the chain gives h
      // * 28629151 + 923522, with int arithmetic wrapping. Equal models share the same presence
      // flags, so their hashes match.
      return ((((super.hashCode() * 31 + (postBindListener != null ? 1 : 0)) * 31 + (unbindListener != null ? 1 : 0)) * 31 + (visibilityStateListener != null ? 1 : 0))
            * 31 + (visibilityListener != null ? 1 : 0)) * 31 + (viewModel == null ? 0 : 1);
   }

   @Override
   public String toString() {
      return "PhoneWalletFormModel_{viewModel=" + viewModel + "}" + super.toString();
   }

   @Override
   protected int getDefaultLayout() {
      // Epoxy falls back to this layout when layout(int) has not been called.
      return R.layout.epoxy_phone_wallet_form;
   }

   @Override
   protected PhoneNoFormHolder createNewHolder(ViewParent parent) {
      return new PhoneNoFormHolder();
   }

   @Override
   public PhoneWalletFormModel hide() {
      super.hide();
      return this;
   }

   /**
    * The setters from here on forward to the base class and return this as PhoneWalletFormModel,
    * so chained calls like id(...).show() keep the subclass type.
    */
   @Override
   public PhoneWalletFormModel id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public PhoneWalletFormModel id(long id1, long id2) {
      super.id(id1, id2);
      return this;
   }

   @Override
   public PhoneWalletFormModel id(CharSequence key) {
      super.id(key);
      return this;
   }

   @Override
   public PhoneWalletFormModel id(CharSequence key, long id) {
      super.id(key, id);
      return this;
   }

   @Override
   public PhoneWalletFormModel id(CharSequence key, CharSequence... otherKeys) {
      super.id(key, otherKeys);
      return this;
   }

   @Override
   public PhoneWalletFormModel id(Number... ids) {
      super.id(ids);
      return this;
   }

   @Override
   public PhoneWalletFormModel layout(int layoutRes) {
      super.layout(layoutRes);
      return this;
   }

   @Override
   public PhoneWalletFormModel show() {
      super.show();
      return this;
   }

   @Override
   public PhoneWalletFormModel show(boolean show) {
      super.show(show);
      return this;
   }

   @Override
   public PhoneWalletFormModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
      super.spanSizeOverride(callback);
      return this;
   }
}
