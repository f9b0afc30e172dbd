/*
 * Binds a call-back request panel to a VipSupportViewModel and three click listeners, and updates
 * views lazily through a bit set of pending changes. Setters and LiveData observers only set bits
 * in dirtyFlags and ask for a rebind. executeBindings later copies and clears those bits under the
 * object lock and updates only the views whose bits are set. The view model's greeting text, call
 * state and status text are read from LiveData, each registered in its own local field slot, so
 * their changes come back through onFieldChange. The constructor ends with invalidateAll so that
 * the first pass binds every view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.ColorStateListUtils;
import adapters.DrawableBindingAdapters;
import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;
import com.pribenia.app.R;
import com.pribenia.app.ui.player.support.CallState;
import resources.ResourceUtils;
import ui.vipsupport.VipSupportViewModel;

public class ChatCallBinding extends DetailActionsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indexes 9 to 13 hold views found by id rather than by binding tag; mapBindings places each
     * one at the index given here in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_avatar, 9);
        sViewsWithIds.put(R.id.view_chat, 10);
        sViewsWithIds.put(R.id.iv_chat_logo, 11);
        sViewsWithIds.put(R.id.tv_chat_title, 12);
        sViewsWithIds.put(R.id.tv_chat_subtitle, 13);
    }
    // views
    private final ConstraintLayout rootLayout;

    // one bit per variable or expression that still has to be rebound
    private long dirtyFlags = -1;

    /**
     * Maps the inflated layout into a 14-slot array, holding the tagged views at 0 to 8 and the
     * five id-listed views, then hands that array to the private constructor.
     */
    public ChatCallBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 3 as the local field count, one slot for each LiveData observed in executeBindings.
     * The setTag(null) calls clear the binding tags on the tagged views; the views at 9 to 13,
     * found by id, are not touched.
     */
    private ChatCallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (Button) bindings[8], (Button) bindings[7], (ImageView) bindings[9], (ImageView) bindings[11]
            , (ImageView) bindings[1], (ImageView) bindings[4], (TextView) bindings[13], (TextView) bindings[12]
            , (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[2], (View) bindings[10]
            , (View) bindings[3]);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.iconThree.setTag(null);
        this.iconFour.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailView.setTag(null);
        this.statusView.setTag(null);
        this.footerView.setTag(null);
        this.dividerBottom.setTag(null);
        setRootTag(root);
        // Must run after every view field is assigned, because the pass it schedules reads those
        // fields.
        invalidateAll();
    }

    /**
     * Bit map: 0x1 greeting text, 0x2 call state, 0x4 status text (the three LiveData), 0x8
     * secondary, 0x10 tertiary, 0x20 primary listener, 0x40 panel state, 0x80 full rebind. Every
     * mask tested in executeBindings includes 0x80, so assigning 128 makes the next pass recompute
     * and set all views. Assigning rather than or-ing drops narrower bits, which 0x80 already
     * covers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the bits, and true again
        // after any setter call or observed change.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 greeting text, 1 call
        // state, 2 status text. Returning true tells the base class that a rebind is needed; any
        // other slot returns false.
        switch (localFieldId) {
        case 0 :
            return onChatTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onCallStateChanged((androidx.lifecycle.MutableLiveData<CallState>) object, fieldId);
        case 2 :
            return onChatSubtitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChatTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> chatTitle, int fieldId) {
        // Only fieldId 0, the whole-value change that a LiveData reports, marks bit 0x1; any other
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCallStateChanged(androidx.lifecycle.MutableLiveData<CallState> callState, int fieldId) {
        // Same rule for bit 0x2, which drives every call-state text, color, visibility and enabled
        // flag.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChatSubtitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> chatSubtitle, int fieldId) {
        // Same rule for bit 0x4, which rebinds the detail view's text.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Maps generated variable ids to setters. An unknown id changes nothing and returns false,
        // and a value of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (665 == variableId) {
            setSecondaryClickListener((View.OnClickListener) variable);
        }
        else if (141 == variableId) {
            setTertiaryClickListener((View.OnClickListener) variable);
        }
        else if (124 == variableId) {
            setPrimaryClickListener((View.OnClickListener) variable);
        }
        else if (1061 == variableId) {
            setPanelState((VipSupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrimaryClickListener(View.OnClickListener primaryClickListener) {
        // Each setter stores its value, marks its own bit, notifies listeners under the same id
        // that setVariable uses and schedules a rebind; views change only later, in
        // executeBindings.
        this.primaryClickListener = primaryClickListener;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setTertiaryClickListener(View.OnClickListener tertiaryClickListener) {
        this.tertiaryClickListener = tertiaryClickListener;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setSecondaryClickListener(View.OnClickListener secondaryClickListener) {
        this.secondaryClickListener = secondaryClickListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(665);
        super.requestRebind();
    }
    @Override
    public void setPanelState(VipSupportViewModel panelState) {
        // Bit 0x40 is in the greeting, call-state and status masks, so a new view model makes the
        // next pass re-read all three LiveData and move their registrations to the new sources.
        this.panelState = panelState;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1061);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock: a change that arrives while views are being updated sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        View.OnClickListener tertiaryClickListener = this.tertiaryClickListener;
        View.OnClickListener primaryClickListener = this.primaryClickListener;
        VipSupportViewModel panelState = this.panelState;
        java.lang.String chatTitleJava = null;
        java.lang.String chatSubTitle = null;
        java.lang.String currentSubTitle = null;
        CallState currentState = null;
        int callStateButtonTextColor = 0;
        int cardFanColor = 0;
        int callStateTextColor = 0;
        boolean isCallEnabled = false;
        Drawable iconDrawable = null;
        boolean isRequesting = false;
        boolean isRequested = false;
        java.lang.String callStateText = null;
        int cardFanColorTint = 0;
        boolean isRequestedOrRequesting = false;
        int callStateLabelColor = 0;

        // 0xc7 covers the three LiveData bits plus panel state and full rebind; model values are
        // read only when one of these is set.
        if ((dirtyFlags & 0xc7L) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {
                    LiveData<java.lang.String> chatTitleData = null;

                    if (panelState != null) {
                        // read panelState.greetingText
                        chatTitleData = panelState.getGreetingText();
                    }
                    // Replaces the slot 0 registration with this LiveData, so that later greeting
                    // changes reach onChatTitleChanged.
                    updateLiveDataRegistration(0, chatTitleData);

                if (chatTitleData != null) {
                    // read panelState.greetingText.getValue()
                    chatTitleJava = chatTitleData.getValue();
                }
            }
            // With a null panelState or a null value, currentState stays null. All three
            // comparisons are then false: the text reads "Request call back", its tap target
            // is disabled, and the colors are black and black_60 or black_5.
            if ((dirtyFlags & 0xc2L) != 0) {
                    LiveData<CallState> callStateData = null;

                    if (panelState != null) {
                        // read panelState.callState
                        callStateData = panelState.getCallState();
                    }
                    // Slot 1 registration, so that state changes reach onCallStateChanged and set
                    // 0x2.
                    updateLiveDataRegistration(1, callStateData);

                if (callStateData != null) {
                    // read panelState.callState.getValue()
                    currentState = callStateData.getValue();
                }


                // read CallState.REQUESTED
                isRequested = (currentState) == (CallState.REQUESTED);
                // read CallState.DISABLED
                isRequesting = (currentState) == (CallState.DISABLED);
                // read CallState.CAN_REQUEST
                isCallEnabled = (currentState) == (CallState.CAN_REQUEST);
                // The bits added to this local copy only choose branches further down in this
                // method. 0x10000 (not REQUESTED) leads to the REQUESTING test, and 0x400000 (not
                // the DISABLED state that isRequesting holds) leads to the white or black label
                // color.
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (isRequested) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (isRequesting) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x400000L) != 0) {
                    if (isCallEnabled) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (isCallEnabled) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read isRequested ? "Call back requested" : "Request call back"
                callStateText = ((isRequested) ? ("Call back requested") : ("Request call back"));
                // read isRequesting ? @color/gray : @color/black
                callStateButtonTextColor = ((isRequesting) ? (ViewDataBinding.getColorFromResource(secondaryButton, R.color.gray)) : (ViewDataBinding.getColorFromResource(secondaryButton, R.color.black)));
                // read isRequesting ? @color/black_40 : @color/black
                callStateTextColor = ((isRequesting) ? (ViewDataBinding.getColorFromResource(iconFour, R.color.black_40)) : (ViewDataBinding.getColorFromResource(iconFour, R.color.black)));
                // read isCallEnabled ? @color/kournikova : @color/black_60
                cardFanColor = ((isCallEnabled) ? (ViewDataBinding.getColorFromResource(detailView, R.color.kournikova)) : (ViewDataBinding.getColorFromResource(detailView, R.color.black_60)));
                // read isCallEnabled ? @drawable/bg_black_circle : @drawable/bg_border_circle_grey
                iconDrawable = ResourceUtils.getDrawable(dividerBottom.getContext(), ((isCallEnabled) ? (R.drawable.bg_black_circle) : (R.drawable.bg_border_circle_grey)));
                // read isCallEnabled ? @color/kournikova : @color/black_5
                cardFanColorTint = ((isCallEnabled) ? (ViewDataBinding.getColorFromResource(iconFour, R.color.kournikova)) : (ViewDataBinding.getColorFromResource(iconFour, R.color.black_5)));
            }
            // The subtitle is the view model's status text.
            if ((dirtyFlags & 0xc4L) != 0) {
                    LiveData<java.lang.String> supportInfoData = null;

                    if (panelState != null) {
                        // read panelState.statusText
                        supportInfoData = panelState.getStatusText();
                    }
                    // Slot 2 registration, so that status text changes reach
                    // onChatSubtitleChanged.
                    updateLiveDataRegistration(2, supportInfoData);

                if (supportInfoData != null) {
                    // read panelState.statusText.getValue()
                    chatSubTitle = supportInfoData.getValue();
                }
            }
                // Copied outside the status test. When only the greeting or the call state changed
                // it stays null, but the detail view is rebound only under 0xc4, so that null is
                // not applied.
                currentSubTitle = chatSubTitle;
        }
        // State REQUESTED sets the flag at the line under 0xc2 below. State REQUESTING sets it
        // here. In both cases the request's tap target is set gone.
        if ((dirtyFlags & 0x10000L) != 0) {
                isRequestedOrRequesting = currentState == CallState.REQUESTING;
        }
        if ((dirtyFlags & 0x400000L) != 0) {
                // read isCallEnabled ? @color/white : @color/black
                callStateLabelColor = ((isCallEnabled) ? (ViewDataBinding.getColorFromResource(statusView, R.color.white)) : (ViewDataBinding.getColorFromResource(statusView, R.color.black)));
        }
        // Label color by state: CAN_REQUEST gives white, REQUESTED gives black, DISABLED gives
        // black_40 through the override here (bit 0x400000 was not set for it), and any other
        // state gives black. isRequestedOrRequesting is true for REQUESTED here and for REQUESTING
        // through the earlier check.
        if ((dirtyFlags & 0xc2L) != 0) {
                if (isRequested) {
                    isRequestedOrRequesting = true;
                }
                if (isRequesting) {
                    callStateLabelColor = ViewDataBinding.getColorFromResource(statusView, R.color.black_40);
                }
        }
        else {
                callStateLabelColor = 0;
                isRequestedOrRequesting = false;
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Rebound only when the primary listener changed (0x20) or on a full rebind (0x80).
            this.primaryButton.setOnClickListener(primaryClickListener);
        }
        // Example CAN_REQUEST: text "Request call back", iconThree enabled and passed false to
        // setGone, secondaryButton black, iconFour tint black with kournikova background tint,
        // detailView kournikova, bg_black_circle behind dividerBottom. REQUESTED: "Call back
        // requested", iconThree disabled and passed true, bg_border_circle_grey, detailView
        // black_60.
        if ((dirtyFlags & 0xc2L) != 0) {
            // The rule is the request's tap target's; "Not now" (secondaryButton) always closes.
            ViewBindings.setGone(this.iconThree, isRequestedOrRequesting);
            this.iconThree.setEnabled(isCallEnabled);
            this.secondaryButton.setTextColor(callStateButtonTextColor);
            ViewBindings.setTint(this.iconFour, callStateTextColor);
            this.detailView.setTextColor(cardFanColor);
            TextBindingAdapter.setText(this.statusView, callStateText);
            this.statusView.setTextColor(callStateLabelColor);
            DrawableBindingAdapters.setBackground(this.dividerBottom, iconDrawable);
            // setBackgroundTintList exists only from API 21, so older devices keep the tint the
            // layout gives.
            if(getBuildSdkInt() >= 21) {
                this.iconFour.setBackgroundTintList(ColorStateListUtils.toColorStateList(cardFanColorTint));
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // Secondary listener, under bit 0x8 or a full rebind.
            this.secondaryButton.setOnClickListener(secondaryClickListener);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // The tertiary listener is set on iconThree, the same view whose enabled and gone
            // state follow the call state.
            this.iconThree.setOnClickListener(tertiaryClickListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The detail view shows the view model's status text.
            ViewBindings.bindText(this.detailView, currentSubTitle);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The footer view shows the greeting text.
            TextBindingAdapter.setText(this.footerView, chatTitleJava);
        }
    }
}
