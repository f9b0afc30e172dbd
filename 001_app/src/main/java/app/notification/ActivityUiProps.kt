package app.notification

import com.google.gson.annotations.SerializedName

/**
 * Deep link props and details are set from JSON; only button props can be replaced afterwards.
 */
class ActivityUiProps(
    @SerializedName("ButtonProps")
    private var _buttonProps: ButtonProps?,
    @SerializedName("DeepLinkProps")
    val deepLinkProps: DeeplinkInfo,
    @SerializedName("Details")
    var details: List<String>
) {
    // Falls back to the empty button set when none was sent
    val buttonProps: ButtonProps
        get() = _buttonProps ?: ButtonProps.EMPTY_BUTTON

    /**
     * Once set, the getter returns these props instead of the EMPTY_BUTTON fallback.
     */
    fun setButtonProps(props: ButtonProps) {
        _buttonProps = props
    }
}
