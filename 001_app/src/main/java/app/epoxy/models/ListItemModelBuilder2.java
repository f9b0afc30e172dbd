/*
 * Declares a chainable builder: each setter takes one text value and returns a
 * ListItemModelBuilder2 so calls can follow one another.
 */
package app.epoxy.models;

public interface ListItemModelBuilder2 {
  ListItemModelBuilder2 setTitle(String title);

  ListItemModelBuilder2 setSubtitle(String subtitle);

  ListItemModelBuilder2 setId(CharSequence id);

  ListItemModelBuilder2 setLabel(String label);

  ListItemModelBuilder2 setCtaText(String ctaText);

  ListItemModelBuilder2 setSubtext(String subtext);
}
