package app.epoxy.models;



/**
 * Builder contract of TextModel: its setters, each returning the builder for chaining.
 */
public interface TextModelBuilder5 {
  TextModelBuilder5 setTextColorRes(Integer styleRes);

  TextModelBuilder5 text(String text);

  TextModelBuilder5 setMaxLines(Integer textColor);

  TextModelBuilder5 id9(CharSequence key);
}
