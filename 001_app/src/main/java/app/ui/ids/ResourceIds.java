/*
 * Holds four public integer constants, each exactly one greater than the one before.
 */
package app.ui.ids;

public final class ResourceIds {

    public static final int firstId
        = 2131886088;
    public static final int secondId
            = 2131886089;
    public static final int thirdId
            = 2131886090;
    public static final int fourthId
            = 2131886091;
}
