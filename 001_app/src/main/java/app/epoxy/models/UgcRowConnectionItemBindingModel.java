/*
 * Holds the data for one connection list row and pushes it into the epoxy_ugc_row_connection_item
 * layout through data binding. Each builder setter calls onMutation and then fills one field.
 * equals and hashCode decide whether the Epoxy diff sees the row as changed. The two
 * setDataBindingVariables overloads copy fields into the binding, either all at once or only those
 * that differ from the previous model. Bind, unbind and visibility events are forwarded to
 * optional listeners, and reset clears the listeners together with every data field.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenia.app.R;

public class UgcRowConnectionItemBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ListItemModelBuilder {
    /**
     * Filled by setEnabled and bound as a nullable Boolean, so null stays distinct from false in
     * equals and in rebinding.
     */
    private Boolean isSelected;
    private View.OnClickListener onClickListener;
    /**
     * Filled by setCaption; setSubtitle writes pillText instead.
     */
    private String subtitle;
    /**
     * playerStateIcon is filled by setIconRes and playerBorderColor by setTitleRes, and both are
     * passed to the binding unchanged.
     */
    private Integer playerStateIcon;
    private Integer playerBorderColor;
    /**
     * Filled by setDescription.
     */
    private String title;
    private String pillText;
    private String avatarUrl;
    /**
     * Optional callbacks run from the bind, unbind and visibility hooks; equals and hashCode
     * consider only whether each one is set.
     */
    private OnModelBoundListener<UgcRowConnectionItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
    private OnModelUnboundListener<UgcRowConnectionItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<UgcRowConnectionItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<UgcRowConnectionItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener;

    @Override
    protected int getDefaultLayout() {
        // Layout used when no other layout is given through layout(int).
        return R.layout.epoxy_ugc_row_connection_item;
    }

    @Override
    public UgcRowConnectionItemBindingModel setEnabled(Boolean isSelected) {
        // onMutation runs before the write so Epoxy can reject changes to a model that is already
        // in use; every setter here follows the same order.
        this.onMutation();
        this.isSelected = isSelected;
        return this;
    }

    @Override
    public UgcRowConnectionItemBindingModel setOnClickListener(View.OnClickListener onClickListener) {
        this.onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    @Override
    public UgcRowConnectionItemBindingModel setSubtitle(String pillText) {
        // Writes pillText, which is bound under 676, while the subtitle field is set by
        // setCaption.
        this.onMutation();
        this.pillText = pillText;
        return this;
    }

    @Override
    public UgcRowConnectionItemBindingModel setIconRes(Integer playerStateIcon) {
        this.onMutation();
        this.playerStateIcon = playerStateIcon;
        return this;
    }

    @Override
    public UgcRowConnectionItemBindingModel setTitleRes(Integer playerBorderColor) {
        // Stores the Integer in playerBorderColor, not in any title field.
        this.onMutation();
        this.playerBorderColor = playerBorderColor;
        return this;
    }

    @Override
    public UgcRowConnectionItemBindingModel reset() {
        // Clears every listener and data field and then lets the base class reset its own state,
        // so a reused instance carries no values from its last use.
        this.onModelBoundListener = null;
        this.onModelUnboundListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        this.avatarUrl = null;
        this.playerBorderColor = null;
        this.playerStateIcon = null;
        this.pillText = null;
        this.title = null;
        this.subtitle = null;
        this.onClickListener = null;
        this.isSelected = null;
        super.reset();
        return this;
    }

    @Override
    public UgcRowConnectionItemBindingModel setCaption(String subtitle) {
        this.onMutation();
        this.subtitle = subtitle;
        return this;
    }

    @Override
    public UgcRowConnectionItemBindingModel setDescription(String title) {
        this.onMutation();
        this.title = title;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // A same-instance match returns true at once; a different class, or a difference found by
        // the base class, returns false before any field here is read.
        if (o == this) {
            return true;
        } else if (!(o instanceof UgcRowConnectionItemBindingModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            UgcRowConnectionItemBindingModel that = (UgcRowConnectionItemBindingModel)o;
            // Listeners are compared only by whether they are set, so two models holding different
            // non-null listeners still count as equal for this check.
            if ((this.onModelBoundListener == null) != (that.onModelBoundListener == null)) {
                return false;
            } else if ((this.onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
                return false;
            } else if ((this.onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
                return false;
            } else if ((this.onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
                return false;
            } else {
                // Each labelled block is a null-safe equality test: break leaves the block when
                // the values match (both null or equal), and falling through to return false means
                // they differ. Example: avatarUrl null here and "a" there skips both breaks and
                // returns false.
                label101: {
                    if (this.avatarUrl != null) {
                        if (this.avatarUrl.equals(that.avatarUrl)) {
                            break label101;
                        }
                    } else if (that.avatarUrl == null) {
                        break label101;
                    }

                    return false;
                }

                label94: {
                    if (this.playerBorderColor != null) {
                        if (this.playerBorderColor.equals(that.playerBorderColor)) {
                            break label94;
                        }
                    } else if (that.playerBorderColor == null) {
                        break label94;
                    }

                    return false;
                }

                label87: {
                    if (this.playerStateIcon != null) {
                        if (this.playerStateIcon.equals(that.playerStateIcon)) {
                            break label87;
                        }
                    } else if (that.playerStateIcon == null) {
                        break label87;
                    }

                    return false;
                }

                label80: {
                    if (this.pillText != null) {
                        if (this.pillText.equals(that.pillText)) {
                            break label80;
                        }
                    } else if (that.pillText == null) {
                        break label80;
                    }

                    return false;
                }

                label73: {
                    if (this.title != null) {
                        if (this.title.equals(that.title)) {
                            break label73;
                        }
                    } else if (that.title == null) {
                        break label73;
                    }

                    return false;
                }

                label66: {
                    if (this.subtitle != null) {
                        if (this.subtitle.equals(that.subtitle)) {
                            break label66;
                        }
                    } else if (that.subtitle == null) {
                        break label66;
                    }

                    return false;
                }

                // Like the callbacks above, the click listener counts only by whether it is
                // present.
                if ((this.onClickListener == null) != (that.onClickListener == null)) {
                    return false;
                } else {
                    // isSelected is checked last, so its null-safe match alone decides the result:
                    // null against Boolean.FALSE returns false.
                    if (this.isSelected != null) {
                        if (this.isSelected.equals(that.isSelected)) {
                            return true;
                        }
                    } else if (that.isSelected == null) {
                        return true;
                    }

                    return false;
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds in the same fields that equals reads, so equal models get equal hashes; each step
        // multiplies by 31 and adds that field's share. Listeners add 1 when set and 0 when null,
        // matching their presence-only comparison in equals.
        int result = super.hashCode();
        result = 31 * result + (this.onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (this.onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.avatarUrl != null ? this.avatarUrl.hashCode() : 0);
        result = 31 * result + (this.playerBorderColor != null ? this.playerBorderColor.hashCode() : 0);
        result = 31 * result + (this.playerStateIcon != null ? this.playerStateIcon.hashCode() : 0);
        result = 31 * result + (this.pillText != null ? this.pillText.hashCode() : 0);
        result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
        result = 31 * result + (this.subtitle != null ? this.subtitle.hashCode() : 0);
        result = 31 * result + (this.onClickListener != null ? 1 : 0);
        result = 31 * result + (this.isSelected != null ? this.isSelected.hashCode() : 0);
        return result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Full bind: pushes all eight fields under their variable ids, nulls included, so a
        // recycled view has every one of them overwritten.
        binding.setVariable(52, this.avatarUrl);
        binding.setVariable(705, this.playerBorderColor);
        binding.setVariable(724, this.playerStateIcon);
        binding.setVariable(676, this.pillText);
        binding.setVariable(1009, this.title);
        binding.setVariable(960, this.subtitle);
        binding.setVariable(552, this.onClickListener);
        binding.setVariable(432, this.isSelected);
    }

    @Override
    public String toString() {
        return "UgcRowConnectionItemBindingModel_{avatarUrl=" + this.avatarUrl + ", playerBorderColor=" + this.playerBorderColor + ", playerStateIcon=" + this.playerStateIcon + ", pillText=" + this.pillText + ", title=" + this.title + ", subtitle=" + this.subtitle + ", onClickListener=" + this.onClickListener + ", isSelected=" + this.isSelected + "}" + super.toString();
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        // Without a previous model of this class there is nothing to compare against, so every
        // variable is bound.
        if (!(previousModel instanceof UgcRowConnectionItemBindingModel)) {
            this.setDataBindingVariables(binding);
            return;
        }
        // Only variables that changed since the previous model are rebound.
        UgcRowConnectionItemBindingModel that = (UgcRowConnectionItemBindingModel)previousModel;
        // Each test is the same null-safe inequality used in equals; for example, a previous
        // avatarUrl of "a" and a current one of "a" skips the write.
        if (this.avatarUrl != null ? !this.avatarUrl.equals(that.avatarUrl) : that.avatarUrl != null) {
            binding.setVariable(52, this.avatarUrl);
        }

        if (this.playerBorderColor != null ? !this.playerBorderColor.equals(that.playerBorderColor) : that.playerBorderColor != null) {
            binding.setVariable(705, this.playerBorderColor);
        }

        if (this.playerStateIcon != null ? !this.playerStateIcon.equals(that.playerStateIcon) : that.playerStateIcon != null) {
            binding.setVariable(724, this.playerStateIcon);
        }

        if (this.pillText != null ? !this.pillText.equals(that.pillText) : that.pillText != null) {
            binding.setVariable(676, this.pillText);
        }

        if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
            binding.setVariable(1009, this.title);
        }

        if (this.subtitle != null ? !this.subtitle.equals(that.subtitle) : that.subtitle != null) {
            binding.setVariable(960, this.subtitle);
        }

        // The click listener is rebound only when it changes between set and unset, matching how
        // equals compares it.
        if ((this.onClickListener == null) != (that.onClickListener == null)) {
            binding.setVariable(552, this.onClickListener);
        }

        if (this.isSelected != null ? !this.isSelected.equals(that.isSelected) : that.isSelected != null) {
            binding.setVariable(432, this.isSelected);
        }
    }

    @Override
    public UgcRowConnectionItemBindingModel setImageUrl(String avatarUrl) {
        this.onMutation();
        this.avatarUrl = avatarUrl;
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eModel, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Runs after the binding variables are set and gives the listener the holder and the
        // adapter position.
        if (this.onModelBoundListener != null) {
            this.onModelBoundListener.onModelBound(this, holder, position);
        }

    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
        // The listener is called first, and then the base class applies its own handling of the
        // same values.
        if (this.onVisibilityChangedListener != null) {
            this.onVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
        if (this.onVisibilityStateChangedListener != null) {
            this.onVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The base unbind finishes before the listener is notified.
        super.unbind(holder);
        if (this.onModelUnboundListener != null) {
            this.onModelUnboundListener.onModelUnbound(this, holder);
        }

    }

    @Override
    public UgcRowConnectionItemBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public UgcRowConnectionItemBindingModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public UgcRowConnectionItemBindingModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public UgcRowConnectionItemBindingModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public UgcRowConnectionItemBindingModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public UgcRowConnectionItemBindingModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public UgcRowConnectionItemBindingModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public UgcRowConnectionItemBindingModel show() {
        super.show();
        return this;
    }

    @Override
    public UgcRowConnectionItemBindingModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public UgcRowConnectionItemBindingModel hide() {
        super.hide();
        return this;
    }

    @Override
    public UgcRowConnectionItemBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ListItemModelBuilder setLabel(CharSequence label) {
        return id(label);
    }
}
