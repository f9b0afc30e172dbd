/*
 * Builder contract for a settings row: each setter returns the builder, so label, hint, subtitle,
 * checked state, icon and id chain.
 */
package app.epoxy.models;

public interface SettingsItemModelBuilder {

    public abstract SettingsItemModelBuilder setLabel(String label);

    public abstract SettingsItemModelBuilder setHint(String hint);

    public abstract SettingsItemModelBuilder setSubtitle(String subtitle);

    public abstract SettingsItemModelBuilder setChecked(Boolean checked);

    public abstract SettingsItemModelBuilder setIconResId(Integer resId);

  SettingsItemModelBuilder withId(CharSequence id);
}
