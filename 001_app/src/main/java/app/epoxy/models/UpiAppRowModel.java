/*
 * Builds one Epoxy data-binding row from two strings and a click listener, writing them into the
 * binding on bind. Setters call onMutation before storing and return the model, so they chain.
 * Equality and hashing compare both strings but only whether a listener is set, so replacing one
 * listener with another does not count as a change.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.pribenia.app.R;

import java.util.Objects;

/**
 * Row of one UPI app or bank (epoxy_upi_app_row): its name, its logo's URL and the tap that picks
 * it, bound through the row's binding (label, description, click listener).
 */
public class UpiAppRowModel extends DataBindingEpoxyModel {
    private String subtitle;
    private String description;
    private View.OnClickListener onClickListener;

    public UpiAppRowModel setSubtitle(String subtitle) {
        onMutation();
        this.subtitle = subtitle;
        return this;
    }

    public UpiAppRowModel setDescription(String description) {
        onMutation();
        this.description = description;
        return this;
    }

    public UpiAppRowModel setOnClickListener(View.OnClickListener onClickListener) {
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_upi_app_row;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        binding.setVariable(1009, subtitle);
        binding.setVariable(363, description);
        binding.setVariable(632, onClickListener);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Checks super.equals first, so models the base class already tells apart never compare
        // equal here.
        if (!(o instanceof UpiAppRowModel) || !super.equals(o)) return false;
        UpiAppRowModel that = (UpiAppRowModel) o;
        return Objects.equals(subtitle, that.subtitle) && Objects.equals(description, that.description)
            && (onClickListener == null) == (that.onClickListener == null);
    }

    @Override
    public int hashCode() {
        // Hashes only listener presence as a boolean, matching equals, which also ignores which
        // listener is set.
        return Objects.hash(super.hashCode(), subtitle, description, onClickListener != null);
    }

    @Override
    public String toString() {
        return "UpiAppRowBindingModel_{subtitle=" + subtitle + ", description=" + description + "}" + super.toString();
    }
}
