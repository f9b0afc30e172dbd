/*
 * Abstract binding for a list panel. It holds an animation view, a button, two Epoxy lists and
 * four nested bindings, along with six variables. Abstract setters exist for five of these
 * variables, and getters read back the title and both click listeners.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

public abstract class ListPanelBinding extends ViewDataBinding {

    public final ClickInterceptLottieAnimationView animationView;
    public final MaterialButton actionButton;
    /**
     * These four fields are bindings, not views. Their views are reached through each binding's
     * own fields or getRoot().
     */
    public final FragNavupAppbarBinding appBarBinding;
    public final EpoxyRecyclerView listView;
    public final EpoxyRecyclerView detailList;
    public final InputFieldBinding3 headerBinding;
    public final SimpleTextBinding sectionBinding;
    public final TextLabelBinding emptyStateBinding;

    /**
     * No setter here names expanded, visible or enabled directly. setShowButton and setShowHeader
     * are abstract, so which field each one writes is decided by the implementing class.
     */
    protected Boolean expanded;
    protected Boolean visible;
    protected Boolean enabled;
    protected String title;
    protected View.OnClickListener secondaryClickListener;
    protected View.OnClickListener primaryClickListener;

    protected ListPanelBinding(Object reference, View root, int index, ClickInterceptLottieAnimationView animationView, MaterialButton actionButton, FragNavupAppbarBinding appBarBinding, EpoxyRecyclerView listView, EpoxyRecyclerView detailList, InputFieldBinding3 headerBinding, SimpleTextBinding sectionBinding, TextLabelBinding emptyStateBinding) {
        super(reference, root, index);
        this.animationView = animationView;
        this.actionButton = actionButton;
        this.appBarBinding = appBarBinding;
        this.listView = listView;
        this.detailList = detailList;
        this.headerBinding = headerBinding;
        this.sectionBinding = sectionBinding;
        this.emptyStateBinding = emptyStateBinding;
    }

    public abstract void setShowButton(Boolean showButton);

    public abstract void setShowHeader(Boolean showHeader);

    public abstract void setPrimaryClick(View.OnClickListener listener);

    public abstract void setSecondaryClick(View.OnClickListener listener);

    public abstract void setTitle(String title);

    /**
     * These getters return the stored field as is, or null until it has been written.
     */
    public View.OnClickListener getPrimaryClickListener() { return primaryClickListener; }
    public View.OnClickListener getSecondaryClickListener() { return secondaryClickListener; }
    public String getTitle() { return title; }
}
