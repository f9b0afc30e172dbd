/*
 * Describes a testimonial row for the Epoxy data-binding library. The row inflates
 * epoxy_testimonial and binds a single URL string. Callers set the URL through testimonialUrl(...)
 * and an id, the adapter writes it into the layout, and a later bind rewrites it only when the
 * string differs from the previous model's. equals and hashCode compare the URL by value and the
 * listener hooks only by whether they are null. reset clears every field so the model can be
 * reused.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public class TestimonialModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Optional bind, unbind and visibility hooks; each use is guarded by a null check.
   */
  private com.airbnb.epoxy.OnModelBoundListener<TestimonialModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_Epoxy_listener_;
  private com.airbnb.epoxy.OnModelUnboundListener<TestimonialModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_Epoxy_listener_;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<TestimonialModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_Epoxy_listener_;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<TestimonialModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_Epoxy_listener_;
  /**
   * Bound as variable 989 and compared by value, so rebinding the same URL string does not touch
   * the layout.
   */
  private String testimonialUrl;


  /**
   * Empty because nothing runs before the binding variables are written.
   */
  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder dataBindingHolder, final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder,
      final int position) {

  }

  @Override
  public TestimonialModel reset() {
    onModelBoundListener_Epoxy_listener_ = null;
    onModelUnboundListener_Epoxy_listener_ = null;
    onModelVisibilityStateChangedListener_Epoxy_listener_ = null;
    onModelVisibilityChangedListener_Epoxy_listener_ = null;
    testimonialUrl = null;
    super.reset();
    return this;
  }

  /**
   * Declared only on this class, so callers need the concrete type to set the URL.
   */
  public TestimonialModel testimonialUrl(String testimonialUrl) {
    // The mutation check runs before assignment, so a refused change keeps the earlier URL.
    onMutation();
    this.testimonialUrl = testimonialUrl;
    return this;
  }


  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_testimonial;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) { return true;}
    if (!(o instanceof TestimonialModel)) { return false;}
    if (!super.equals(o)) { return false;}
    TestimonialModel that = (TestimonialModel) o;
    // Hooks are compared only as present or absent.
    if ((onModelBoundListener_Epoxy_listener_ == null) != (that.onModelBoundListener_Epoxy_listener_ == null)) return false;
    if ((onModelUnboundListener_Epoxy_listener_ == null) != (that.onModelUnboundListener_Epoxy_listener_ == null)) return false;
    if ((onModelVisibilityStateChangedListener_Epoxy_listener_ == null) != (that.onModelVisibilityStateChangedListener_Epoxy_listener_ == null)) return false;
    if ((onModelVisibilityChangedListener_Epoxy_listener_ == null) != (that.onModelVisibilityChangedListener_Epoxy_listener_ == null)) return false;
    // Null-safe value check: two nulls pass, while null against any string, or two different
    // strings, return false.
    if (testimonialUrl != null ? !testimonialUrl.equals(that.testimonialUrl) : that.testimonialUrl != null) { return false;}
    return true;
  }

  @Override
  public int hashCode() {
    // Listeners add 1 or 0 and the URL adds its String hash, which keeps equal models hashing
    // alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_Epoxy_listener_ != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_Epoxy_listener_ != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_Epoxy_listener_ != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_Epoxy_listener_ != null ? 1 : 0);
    result = 31 * result + (testimonialUrl != null ? testimonialUrl.hashCode() : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(989, testimonialUrl);
  }

  @Override
  public String toString() {
    return "TestimonialBindingModel_{"
        + "testimonialUrl=" + testimonialUrl
        + "}"
        + super.toString();
  }


  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel lastModel) {
    // A previous model of another class has nothing to compare, so the full bind runs.
    if(lastModel instanceof TestimonialModel == false) {
      setDataBindingVariables(binding);
      return;
    }

    TestimonialModel that = (TestimonialModel) lastModel;

    // Only a changed URL is rewritten; for example, "a" followed by "a" skips the write, and "a"
    // followed by null writes null.
    if (testimonialUrl != null ? !testimonialUrl.equals(that.testimonialUrl) : that.testimonialUrl != null) {
      binding.setVariable(989, testimonialUrl);
    }
  }

  @Override
  public void handlePostBind(final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener_Epoxy_listener_ != null) {
      onModelBoundListener_Epoxy_listener_.onModelBound(this, object, position);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_Epoxy_listener_ != null) {
      onModelVisibilityChangedListener_Epoxy_listener_.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_Epoxy_listener_ != null) {
      onModelVisibilityStateChangedListener_Epoxy_listener_.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_Epoxy_listener_ != null) {
      onModelUnboundListener_Epoxy_listener_.onModelUnbound(this, object);
    }
  }

  /**
   * This id overload and those below pass through to the base class and return this for typed
   * chaining.
   */
  @Override
  public TestimonialModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TestimonialModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TestimonialModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TestimonialModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TestimonialModel show() {
    super.show();
    return this;
  }

  @Override
  public TestimonialModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TestimonialModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TestimonialModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TestimonialModel id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public TestimonialModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public TestimonialModel hide() {
    super.hide();
    return this;
  }

}
