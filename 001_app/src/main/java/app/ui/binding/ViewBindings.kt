/*
 * Sets view properties from data-binding expressions: images through Glide, price and HTML text,
 * colours and tints from hex strings or colour ints, constraint and margin changes, visibility,
 * and click and text-change listeners. The functions marked @BindingAdapter receive attribute
 * values from the binding classes, and the plain functions after them either delegate to those
 * adapters or repeat their logic under other names. HTML text is parsed with HtmlCompat and
 * MoneyTagHandler in both setHtmlText and setText. The only state kept between calls is the weak
 * map of text watchers, which lets a rebinding replace its earlier watcher instead of stacking
 * another one. The constraint adapters copy the parent's current ConstraintSet, change one value
 * and apply it back, so they act only when the parent is a ConstraintLayout.
 */
@file:JvmName("ViewBindings")

package app.ui.binding

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import java.lang.ref.WeakReference
import java.util.WeakHashMap

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.google.android.material.textfield.TextInputEditText
import com.pribenia.app.R

import app.display.dpToPx
import app.format.DateFormats
import app.format3.CurrencyFormatter
import app.image.load
import app.logging.Logger
import app.ui2.gone
import app.ui2.invisible
import app.ui2.visible
import deeplink.replaceUrlSpans

/**
 * A null tint string leaves the background untouched. Color.parseColor throws
 * IllegalArgumentException for a string it can't parse, and nothing here catches it. The wrapped
 * drawable, not the one passed in, becomes the background, because setTint acts on the wrapper.
 */
fun setBackgroundWithTint(textView: TextView, background: Drawable, backgroundTintString: String?) {
    backgroundTintString?.let {
        val backgroundTint = Color.parseColor(it)
        val wrapDrawable = DrawableCompat.wrap(background)
        DrawableCompat.setTint(wrapDrawable, backgroundTint)
        textView.background = wrapDrawable
    }
}

/**
 * Button is a subclass of TextView, so both branches make the same call and views that are not
 * TextViews are left unchanged. textSize is in pixels and is cut to an Int, so 42.7f is passed as
 * 42.
 */
fun View.setPriceText(totalAmount: Double, currencyCode: String?, showPlusSign: Boolean) {
    if (!currencyCode.isNullOrEmpty()) {
        when (this) {
            is Button -> {
                text = CurrencyFormatter.formatCurrency(context, currencyCode, totalAmount, textSize.toInt(), showPlusSign)
            }
            is TextView -> {
                text = CurrencyFormatter.formatCurrency(context, currencyCode, totalAmount, textSize.toInt(), showPlusSign)
            }
        }

    } else {
        // A null or empty currency code shows the txt_empty string instead of a number, and only
        // on TextViews.
        if (this is TextView) {
            text = this.context.getString(R.string.txt_empty)
        }
    }
}

fun setHtmlText(textView: TextView, htmlText: String?) {
    if (!htmlText.isNullOrEmpty()) {
        // MoneyTagHandler receives the view's current text size and typeface, so styles applied
        // after this call don't reach text it has already rendered. trim() removes the leading and
        // trailing whitespace that compact mode leaves around block tags.
        val parsedHtml = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_COMPACT, null, MoneyTagHandler(textView.context, textView.textSize, textView.typeface))
        textView.text = parsedHtml.trim()
        // Without LinkMovementMethod the link spans would render but not respond to taps; a text with no link
        // keeps none, since the method makes the view take every touch, which its row would otherwise get.
        if (parsedHtml.getSpans(0, parsedHtml.length, ClickableSpan::class.java).isNotEmpty()) textView.movementMethod = LinkMovementMethod.getInstance()

        // The link check above uses the parsed spans, before replaceUrlSpans rewrites them.
        textView.text = replaceUrlSpans(textView.context, textView.text)
    } else {
        // Null or empty input clears the text rather than leaving the previous value.
        textView.text = ""
    }
}

/**
 * With requireAll = false, attributes that aren't set reach this method as null, which is how
 * circleCrop can be null below.
 */
@BindingAdapter(value = ["imageUrl", "placeholder", "errorDrawable", "circleCrop", "cornerRadius", "image_uri"], requireAll = false)
fun loadImageFromUrl(view: ImageView, imageUrl: String?, placeholder: Drawable?, errorDrawable: Drawable?, circleCrop: Boolean? = false, cornerRadius: Int? = null, imageUri: Uri? = null) {
    // The scale type is set before any branch, so it also applies to images loaded from a Uri or a
    // placeholder.
    view.scaleType = ImageView.ScaleType.FIT_XY
    // A Uri takes precedence over imageUrl and is set directly on the view, without Glide's
    // placeholder, error drawable or transforms.
    if (imageUri != null) {
        view.setImageURI(imageUri)
        return
    }
    if (!imageUrl.isNullOrEmpty()) {
        try {
            // The lambda receives a url and a thumbnail url from load and builds the Glide request
            // from them.
            load(view, imageUrl) { url, thumbUrl ->
                var imageLoader = Glide.with(view.context).load(url)
                // placeholder() on a RequestOptions returns a RequestOptions, which is why the
                // later casts to RequestOptions succeed.
                var requestOptions: BaseRequestOptions<*> = RequestOptions()
                placeholder?.let {
                    requestOptions = requestOptions.placeholder(it)
                    Logger.d("bindImageFromUrl", "adding placeholder. imageUrl=" + imageUrl)
                }
                errorDrawable?.let {
                    requestOptions = (requestOptions as RequestOptions).error(it)
                    Logger.d("bindImageFromUrl", "adding errorDrawable. imageUrl=" + imageUrl)
                }
                // Corner radius is only applied when circleCrop is not set at all
                if (circleCrop != null) {
                    // circleCrop = false applies neither transform. With circleCrop null and
                    // cornerRadius 8, dpToPx converts 8 and the image is centre-cropped before its
                    // corners are rounded.
                    if (circleCrop == true)
                        requestOptions = (requestOptions as RequestOptions).circleCrop()
                } else if (cornerRadius != null && cornerRadius > 0) {
                    val imageRadius = cornerRadius.dpToPx(view.context)
                    requestOptions = (requestOptions as RequestOptions).transform(CenterCrop(), RoundedCorners(imageRadius))
                }

                // A thumbnail is requested only when there is no placeholder to show meanwhile,
                // and it gets circleCrop but never the corner radius.
                if (placeholder == null && !thumbUrl.isNullOrBlank()) {
                    Logger.d("bindImageFromUrl", "adding thumbnail url: " + thumbUrl)
                    val thumbImageLoader = Glide.with(view).load(thumbUrl)
                    if (circleCrop == true)
                        thumbImageLoader.circleCrop()
                    imageLoader = imageLoader.thumbnail(thumbImageLoader)
                }

                // A 150 ms cross-fade with crossfading enabled fades the old drawable out while
                // the new one fades in.
                imageLoader.apply(requestOptions)
                    .transition(DrawableTransitionOptions.withCrossFade(DrawableCrossFadeFactory.Builder(150).setCrossFadeEnabled(true).build()))
                    .into(view)
            }

        } catch (exception: Throwable) {
            // Anything thrown while the request is built is logged by its message alone, and the
            // view keeps what it showed.
            Logger.d("bindImageFromUrl", "error in loading url with exception: ${exception.message}")
        }
    } else {
        // Without a URL the placeholder goes through Glide as well; with no placeholder either,
        // the view shows the transparent colour resource.
        placeholder?.let {
            Glide.with(view.context).load(it).into(view)
        } ?: kotlin.run {
            view.setImageResource(R.color.transparent)
        }
    }
}


@BindingAdapter("text_color_hex")
fun setTextColorHex(textView: TextView, textColorString: String?) {
    // A null string keeps the current colour, and an unparseable one throws from parseColor.
    textColorString?.let {
        val textColor = Color.parseColor(it)
        textView.setTextColor(textColor)
    }
}

@BindingAdapter("layout_constraintDimensionRatio")
fun setAspectRatio(view: View, ratio: String) {
    // The ratio, such as "16:9" or "H,16:9", is applied only inside a ConstraintLayout. Cloning
    // first keeps every other child's constraints, because applyTo rewrites the parent's children
    // from the set.
    if (view.parent !is ConstraintLayout) return
    val parent = view.parent as ConstraintLayout

    val constraintSet = ConstraintSet()
    constraintSet.clone(parent)
    constraintSet.setDimensionRatio(view.id, ratio)
    constraintSet.applyTo(parent)
}

@BindingAdapter("dynamic_layout_height")
fun setLayoutHeight(view: View, dynamicHeight: Float) {
    // The value is in pixels and is cut to an Int, so 120.7f gives 120. It needs layoutParams
    // already set, since a null there throws.
    val layoutParams = view.layoutParams
    layoutParams.height = dynamicHeight.toInt()
    view.requestLayout()
}

@BindingAdapter("layout_constraintHorizontal_bias")
fun setHorizontalBias(view: View, bias: Float) {
    // A bias of 0 pins the view to its start constraint, 1 to its end and 0.5 centres it, again
    // only inside a ConstraintLayout.
    if (view.parent !is ConstraintLayout) return
    val parent = view.parent as ConstraintLayout

    val constraintSet = ConstraintSet()
    constraintSet.clone(parent)
    constraintSet.setHorizontalBias(view.id, bias)
    constraintSet.applyTo(parent)
}

@BindingAdapter("dynamic_layout_maxWidth")
fun setHorizontalMargin(view: View, horizontalMargin: Float) {
    val layoutParams = view.layoutParams
    // Both left and right margins get the same value, cut to whole pixels, while top and bottom
    // keep theirs. Params without margins are left alone.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.setMargins(horizontalMargin.toInt(), layoutParams.topMargin, horizontalMargin.toInt(), layoutParams.bottomMargin)
        view.requestLayout()
    }
}

@BindingAdapter("drawable_id")
fun setImageResourceId(imageView: ImageView, resource: Int?) {
    // A null id only logs and keeps the current image.
    resource?.let { id ->
        imageView.setImageResource(id)
    } ?: Logger.d("ImageView", "drawableId is null")
}

@BindingAdapter("dynamic_layout_maxHeight")
fun setBottomMargin(view: ViewGroup, marginBottom: Float) {
    val layoutParams = view.layoutParams
    // Only the bottom margin changes, cut to whole pixels, and params without margins are ignored.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.setMargins(
                layoutParams.leftMargin,
                layoutParams.topMargin,
                layoutParams.rightMargin,
                marginBottom.toInt()
        )
        view.requestLayout()
    }
}

@BindingAdapter("dynamic_pad_top")
fun setTopMargin(view: View, marginTop: Int) {
    // A null layoutParams skips the change, but params of a type without margins make this cast
    // throw ClassCastException. The value goes through dpToPx, unlike the Float margin adapters
    // above.
    val lp: ViewGroup.MarginLayoutParams? = view.layoutParams as ViewGroup.MarginLayoutParams?
    lp?.let {
        it.setMargins(it.leftMargin,
                marginTop.dpToPx(view.context),
                it.rightMargin,
                it.bottomMargin
        )
        // Setting layoutParams again is what makes the view lay itself out with the new top
        // margin.
        view.layoutParams = it
    }
}

@BindingAdapter("debounced_on_click")
fun View.setDebouncedClickListener(clickListener: View.OnClickListener?) {
    // Each call wraps the listener in a new DebouncedClickListener, and a null listener clears any
    // click listener.
    clickListener?.let {
        setOnClickListener(DebouncedClickListener(it))
    } ?: setOnClickListener(null)
}

@BindingAdapter("padding_all")
fun setPaddingAll(view: View, padding: Int) {
    // One value, converted by dpToPx, is used for all four sides.
    val pixelPadding = padding.dpToPx(view.context)
    view.setPadding(pixelPadding, pixelPadding, pixelPadding, pixelPadding)
}


@BindingAdapter("text_style", "text_style_after")
fun setTextStyle(textView: TextView, styleRes: Int, postStyleTextColor: Int) {
    // Both attributes must be set. Applying the appearance replaces the text colour, so the colour
    // resource is resolved and applied after it. The two-argument form is used below API 23.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        textView.setTextAppearance(styleRes)
    } else {
        textView.setTextAppearance(textView.context, styleRes)
    }
    textView.setTextColor(ContextCompat.getColor(textView.context, postStyleTextColor))
}

@BindingAdapter("tint")
fun setTextColorTint(view: TextView, color: Int) {
    // The colour is an ARGB int, not a resource id, and it is used for both the text and the
    // compound drawable tint list.
    view.setTextColor(ColorStateList.valueOf(color))
    TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(color))
}

@BindingAdapter("compound_tint")
fun TextView.setCompoundDrawablesTint(color: Int) {
    // Null drawable slots are skipped. SRC_IN paints each drawable in the colour while keeping its
    // alpha, and the filter is set on the drawable objects themselves.
    val drawableExtensions = this.compoundDrawables.filterNotNull()
    drawableExtensions.forEach {
        it.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}

@BindingAdapter("image_tint")
fun setImageColorFilter(view: ImageView, color: Int) {
    // The single-argument setColorFilter uses SRC_ATOP mode.
    view.setColorFilter(color)
}

@BindingAdapter(value = ["htmlText"], requireAll = false)
fun setCheckBoxHtmlText(checkBox: CheckBox, htmlText: String?){
    // CheckBox is a TextView, so it gets the same parsing and link handling as setHtmlText.
    setHtmlText(checkBox, htmlText)
}

@BindingAdapter("text_style")
fun setTextAppearanceRef(textView: TextView, styleRef: Int){
    // TextViewCompat picks the right call for the API level, and unlike setTextStyle it sets no
    // colour afterwards.
    TextViewCompat.setTextAppearance(textView, styleRef)
}

@BindingAdapter("video_duration")
fun setDurationText(textView: TextView, seconds: Long){
    val sdf = DateFormats.dateTimeFormat
    // The Long is multiplied before formatting, so 90 seconds becomes 90000 ms, and the result is
    // written in whatever pattern DateFormats.dateTimeFormat holds.
    textView.text = sdf.format(seconds * 1000)
}

@BindingAdapter(value = ["activate"], requireAll = true)
fun bindActivated(view: View, isActivated: Boolean?) {
    // A null value counts as false.
    view.isActivated = isActivated ?: false
}

@BindingAdapter("visibleOrGone")
fun setGoneUnless(view: View, isGone: Boolean?) {
    // A false value calls visible(), while true or null calls gone().
    if (isGone != null && !isGone) view.visible() else view.gone()
}

@BindingAdapter(value = ["selected"], requireAll = true)
fun bindSelected(view: View, isSelected: Boolean?) {
    view.isSelected = isSelected ?: false
}

@BindingAdapter("visible")
fun bindVisibleIf(view: View, isVisible: Boolean?) {
    // A true value calls visible(), while false or null calls invisible(), which keeps the view's
    // space.
    if (isVisible == true) {
        view.visible()
    } else {
        view.invisible()
    }
}


// The watcher is held weakly too: one that holds its own view would otherwise keep the entry for good.
private val boundTextWatchers = WeakHashMap<TextInputEditText, WeakReference<TextWatcher>>()

@BindingAdapter("textChangeListener")
fun addTextWatcher(view: TextInputEditText, textWatcher: TextWatcher){
    // Each binding replaces the watcher attached by the previous binding of this view.
    boundTextWatchers.put(view, WeakReference(textWatcher))?.get()?.let { view.removeTextChangedListener(it) }
    // The new watcher is added only after the earlier one is removed. If the earlier watcher has
    // already been collected, there is nothing left to remove.
    view.addTextChangedListener(textWatcher)
}

// The binding classes call the adapters above under these names as well.

fun setVisibleIf(view: View, isVisible: Boolean?) = bindVisibleIf(view, isVisible)

fun setActivatedState(view: View, isActivated: Boolean?) = bindActivated(view, isActivated)

fun setSelectedState(view: View, isSelected: Boolean?) = bindSelected(view, isSelected)

fun setTextChangeListener(view: TextInputEditText, textWatcher: TextWatcher) = addTextWatcher(view, textWatcher)

fun setTextColor(textView: TextView, textColorString: String?) = setTextColorHex(textView, textColorString)

fun setTintedBackground(textView: TextView, background: Drawable, backgroundTintString: String?) =
    setBackgroundWithTint(textView, background, backgroundTintString)

fun setMargin(view: View, horizontalMargin: Float) = setHorizontalMargin(view, horizontalMargin)

fun bindImage(imageView: ImageView, resource: Int?) = setImageResourceId(imageView, resource)

fun loadImage(view: ImageView, imageUrl: String?, placeholder: Drawable?, errorDrawable: Drawable?, circleCrop: Boolean?, cornerRadius: Int?, imageUri: Uri?) =
    loadImageFromUrl(view, imageUrl, placeholder, errorDrawable, circleCrop, cornerRadius, imageUri)

fun setSingleClickListener(view: View, clickListener: View.OnClickListener?) = view.setDebouncedClickListener(clickListener)

fun setTint(view: View, color: Int) {
    // ImageView is checked first, and a view that is neither type is left unchanged.
    if (view is ImageView) setImageColorFilter(view, color) else if (view is TextView) setTextColorTint(view, color)
}

// Shown when the value is true, gone otherwise (null counts as false).
fun setVisible(view: View, isVisible: Boolean?) = setShown(view, isVisible)
fun setVisibleBinding(view: View, isVisible: Boolean?) = setShown(view, isVisible)
fun setShownIf(view: View, isVisible: Boolean?) = setShown(view, isVisible)
fun showIf(view: View, isVisible: Boolean?) = setShown(view, isVisible)
fun setGoneIfNot(view: View, isVisible: Boolean?) = setShown(view, isVisible)
fun toggleGone(view: View, isVisible: Boolean?) = setShown(view, isVisible)
fun setGroupVisible(view: View, isVisible: Boolean?) = setShown(view, isVisible)
fun setShown(view: View, isVisible: Boolean?) {
    view.visibility = if (isVisible == true) View.VISIBLE else View.GONE
}

// Gone when the value is true, shown otherwise.
fun goneIf(view: View, isGone: Boolean?) = setGone(view, isGone)
fun hideIf(view: View, isGone: Boolean?) = setGone(view, isGone)
fun setGoneBinding(view: View, isGone: Boolean?) = setGone(view, isGone)
fun setGone(view: View, isGone: Boolean?) {
    view.visibility = if (isGone == true) View.GONE else View.VISIBLE
}

// Keeps its space: shown when the value is true, invisible otherwise.
fun toggleInvisible(view: View, isVisible: Boolean?) {
    view.visibility = if (isVisible == true) View.VISIBLE else View.INVISIBLE
}

fun setInvisibleIf(view: View, isInvisible: Boolean?) {
    // A true value hides the view but keeps its space, while false or null shows it.
    view.visibility = if (isInvisible == true) View.INVISIBLE else View.VISIBLE
}

/**
 * These set the listener directly with no debounce, unlike setSingleClickListener.
 */
fun setOnClick(view: View, clickListener: View.OnClickListener?) = view.setOnClickListener(clickListener)
fun setOnClickListener(view: View, clickListener: View.OnClickListener?) = view.setOnClickListener(clickListener)
fun setClickListener(view: View, clickListener: View.OnClickListener?) = view.setOnClickListener(clickListener)
fun bindClick(view: View, clickListener: View.OnClickListener?) = view.setOnClickListener(clickListener)
fun bindClickListener(view: View, clickListener: View.OnClickListener?) = view.setOnClickListener(clickListener)
fun onClick(view: View, clickListener: View.OnClickListener?) = view.setOnClickListener(clickListener)

/**
 * This matches an opening or closing tag that starts with a letter, such as "<b>" or "</money>",
 * but not "a < b" or "<3".
 */
private val markup = Regex("</?[a-zA-Z][^>]*>")

/** Whether a text carries the program's markup (an amount in <money>, a <font> colour), which setText renders. */
fun hasMarkup(text: CharSequence?) = text is String && markup.containsMatchIn(text)

/**
 * Only a String with a tag is parsed; "Total <b>5</b>" is rendered bold, "5 < 6" is set as it is,
 * and a Spanned passes through with its spans intact.
 */
fun setText(textView: TextView, text: CharSequence?) {
    textView.text = if (hasMarkup(text)) {
        HtmlCompat.fromHtml(text.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT, null, MoneyTagHandler(textView.context, textView.textSize, textView.typeface)).trim()
    } else text
}
fun bindText(textView: TextView, text: CharSequence?) = setText(textView, text)
fun setTextAttribute(textView: TextView, text: CharSequence?) = setText(textView, text)
fun setLabelText(textView: TextView, text: CharSequence?) = setText(textView, text)
fun setChipText(textView: TextView, text: CharSequence?) = setText(textView, text)

// A text the view refuses (a bad span, say) leaves the old text and is logged.
fun setTextCatchExceptions(textView: TextView, text: CharSequence?) {
    try {
        textView.text = text
    } catch (e: RuntimeException) {
        Logger.d("setTextCatchExceptions", "text not set: " + e.message)
    }
}

// The view with this id among the root's children and their descendants, or null.
fun <T : View> findChildViewById(rootView: View, id: Int): T? {
    // The root's own id is never checked, only its children and their subtrees, and the first
    // match in child order is returned.
    if (rootView !is ViewGroup) return null
    for (i in 0 until rootView.childCount) {
        val found = rootView.getChildAt(i).findViewById<T>(id)
        if (found != null) return found
    }
    return null
}
