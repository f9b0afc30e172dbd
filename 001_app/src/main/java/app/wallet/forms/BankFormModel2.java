/*
 * Puts the bank form into an Epoxy list on top of BankFormModel. It names the epoxy_bank_form
 * layout, gives Epoxy a new BankFormHolder, stores an AddBeneficiaryViewModel and reports binding,
 * unbinding and visibility to four optional callbacks. Epoxy calls handlePreBind before the bind
 * and handlePostBind after it. reset clears the callbacks and the view model together, and equals
 * and hashCode look only at whether each of those five is set. The chainable setters repeat the
 * base ones with this class as the return type.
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

public class BankFormModel2 extends BankFormModel implements GeneratedModel<BankFormHolder> {
   /**
    * A null callback just means that event goes unreported; apart from that, only equals and
    * hashCode care which callbacks are set.
    */
   private OnModelBoundListener<BankFormModel2, BankFormHolder> postBindListener;
   private OnModelUnboundListener<BankFormModel2, BankFormHolder> unbindListener;
   private OnModelVisibilityStateChangedListener<BankFormModel2, BankFormHolder> visibilityStateListener;
   private OnModelVisibilityChangedListener<BankFormModel2, BankFormHolder> visibilityListener;

   public BankFormModel2() {
   }

   @Override
   public void handlePostBind(BankFormHolder holder, int position) {
      OnModelBoundListener<BankFormModel2, BankFormHolder> listener = this.postBindListener;
      if(listener != null) {
         listener.onModelBound(this, holder, position);
      }

   }

   @Override
   public void handlePreBind(EpoxyViewHolder viewHolder, BankFormHolder holder, int position) {
   }

   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BankFormHolder holder) {
      OnModelVisibilityChangedListener<BankFormModel2, BankFormHolder> listener = this.visibilityListener;
      if(listener != null) {
         listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }

      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
   }

   @Override
   public void onVisibilityStateChanged(int visibilityState, BankFormHolder holder) {
      OnModelVisibilityStateChangedListener<BankFormModel2, BankFormHolder> listener = this.visibilityStateListener;
      if(listener != null) {
         listener.onVisibilityStateChanged(this, holder, visibilityState);
      }

      super.onVisibilityStateChanged(visibilityState, holder);
   }

   @Override
   public BankFormModel2 reset() {
      // Clearing the view model along with the four callbacks, before the base reset, drops this
      // model's reference to each of them, so a reset model holds no earlier view model or
      // listener.
      this.postBindListener = null;
      this.unbindListener = null;
      this.visibilityStateListener = null;
      this.visibilityListener = null;
      this.viewModel = null;
      super.reset();
      return this;
   }

   @Override
   public void unbind(BankFormHolder holder) {
      // The base unbind runs before the callback, the reverse of the visibility methods, so the
      // callback sees a holder that is already unbound.
      super.unbind(holder);
      OnModelUnboundListener<BankFormModel2, BankFormHolder> listener = this.unbindListener;
      if(listener != null) {
         listener.onModelUnbound(this, holder);
      }

   }

   public BankFormModel2 viewModel(AddBeneficiaryViewModel viewModel) {
      // onMutation runs before the write so Epoxy can detect a change to a model that a controller
      // has already taken into its list.
      this.onMutation();
      this.viewModel = viewModel;
      return this;
   }

   @Override
   public boolean equals(Object o) {
      if(o == this) {
         return true;
      }
      if(!(o instanceof BankFormModel2)) {
         return false;
      }
      if(!super.equals(o)) {
         return false;
      }
      // Listeners and the view model are compared by presence only
      BankFormModel2 that = (BankFormModel2) o;
      // Example: two models with no listeners and two different non-null view models pass each
      // check, reach the last line with 0 == 0 and are equal, provided super.equals agreed.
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
      // Each step multiplies by 31 and adds 0 or 1. With base hash h and only the view model set,
      // the result is h * 28629151 + 1, wrapping on int overflow. It stays consistent with equals
      // because both use presence only.
      return ((((super.hashCode() * 31 + (postBindListener != null ? 1 : 0)) * 31 + (unbindListener != null ? 1 : 0)) * 31 + (visibilityStateListener != null ? 1 : 0))
            * 31 + (visibilityListener != null ? 1 : 0)) * 31 + (viewModel == null ? 0 : 1);
   }

   @Override
   public String toString() {
      return "BankFormModel_{viewModel=" + viewModel + "}" + super.toString();
   }

   @Override
   protected int getDefaultLayout() {
      return R.layout.epoxy_bank_form;
   }

   @Override
   protected BankFormHolder createNewHolder(ViewParent parent) {
      // The parent view is ignored; each call returns a new empty holder.
      return new BankFormHolder();
   }

   @Override
   public BankFormModel2 hide() {
      // Like every setter below, this forwards to the base method and returns this as
      // BankFormModel2, so a chain such as show().id(1L) keeps the subclass type.
      super.hide();
      return this;
   }

   @Override
   public BankFormModel2 id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public BankFormModel2 id(long id1, long id2) {
      super.id(id1, id2);
      return this;
   }

   @Override
   public BankFormModel2 id(CharSequence key) {
      super.id(key);
      return this;
   }

   @Override
   public BankFormModel2 id(CharSequence key, long id) {
      super.id(key, id);
      return this;
   }

   @Override
   public BankFormModel2 id(CharSequence key, CharSequence... otherKeys) {
      super.id(key, otherKeys);
      return this;
   }

   @Override
   public BankFormModel2 id(Number... ids) {
      super.id(ids);
      return this;
   }

   @Override
   public BankFormModel2 layout(int layoutRes) {
      super.layout(layoutRes);
      return this;
   }

   @Override
   public BankFormModel2 show() {
      super.show();
      return this;
   }

   @Override
   public BankFormModel2 show(boolean show) {
      super.show(show);
      return this;
   }

   @Override
   public BankFormModel2 spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
      super.spanSizeOverride(callback);
      return this;
   }
}
