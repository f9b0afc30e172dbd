package adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.ViewBindings;

/**
 * The text binding adapters that the binding classes call; they hand on to the data-binding
 * library's TextViewBindingAdapter, which leaves an unchanged text alone.
 */
public class TextBindingAdapter {

  public static void setText(TextView view, CharSequence text) {
    // A text with the program's markup (an amount in <money>) is rendered.
    if (ViewBindings.hasMarkup(text)) ViewBindings.setText(view, text);
    else TextViewBindingAdapter.setText(view, text);
  }

  public static void bindText(TextView view, CharSequence text) {
    setText(view, text);
  }

  public static void setTextValue(TextView view, CharSequence text) {
    setText(view, text);
  }

  public static void setLabelText(TextView view, CharSequence text) {
    setText(view, text);
  }

  public static void setStyledText(TextView view, CharSequence text) {
    setText(view, text);
  }

  // The drawable goes at the start of the text.
  public static void setCompoundDrawable(TextView view, Drawable drawable) {
    TextViewBindingAdapter.setDrawableStart(view, drawable);
  }

  public static void setDrawable(TextView view, Drawable drawable) {
    setCompoundDrawable(view, drawable);
  }

  public static void setMaxLength(TextView view, int maxLength) {
    TextViewBindingAdapter.setMaxLength(view, maxLength);
  }

  // The style is named by its resource name ("TitleStyle", "style/TitleStyle" or "@style/TitleStyle");
  // an empty or unknown name leaves the view's appearance as it is.
  public static void setTextAppearanceRef(TextView view, String styleRef) {
    if (styleRef == null || styleRef.isEmpty()) return;
    Context context = view.getContext();
    int style = context.getResources().getIdentifier(styleRef.replaceFirst("^@?(style/)?", ""), "style", context.getPackageName());
    if (style != 0) TextViewCompat.setTextAppearance(view, style);
  }
}
