/*
 * A MegaLabel that, when constructed with compact set to true, shows integer values shortened with
 * the suffix table, and otherwise shows them in full. Preferred size measures the current text
 * with a GlyphLayout, scales it by font size over 32 and adds padding; the color and font-size
 * setters change the style object returned by getStyle.
 */
package app.ui5;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;

import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

import widgets.MegaLabel;

public class CompactLabel extends MegaLabel {
    private long value;
    private boolean compact;
    public CompactLabel(CharSequence text, MegaLabel.MegaLabelStyle style) {
        super(text, style);
    }
    private static final NavigableMap<Long, String> SUFFIXES = new TreeMap<>();
    static {
        SUFFIXES.put(1_000L, "k");
        SUFFIXES.put(100_000L, "L");
        SUFFIXES.put(10_000_000L, "Cr");
        SUFFIXES.put(1_000_000_000L, "Ar");
        SUFFIXES.put(100_000_000_000L, "Kh");
        SUFFIXES.put(10_000_000_000_000L, "Nl");
    }

    public static String formatCompact(long value) {
        //Long.MIN_VALUE == -Long.MIN_VALUE so we need an adjustment here
        if (value == Long.MIN_VALUE) return formatCompact(Long.MIN_VALUE + 1);
        if (value < 0) return "-" + formatCompact(-value);
        if (value < 1000) return Long.toString(value); //deal with easy case

        // floorEntry picks the largest threshold not above value; any value from 1000 upward finds
        // one because 1000 is the smallest key.
        Map.Entry<Long, String> e = SUFFIXES.floorEntry(value);
        Long divideBy = e.getKey();
        String suffix = e.getValue();

        // For 123456 the entry is 100000 with L, so truncated is 123456 / 1000 = 123, and since
        // 1.23 differs from 1 the result is 1.23L. For 5000 truncated is 500 and the result is 5k.
        // For 12345 truncated is 1234, which is not below 1000, so decimals are skipped and the
        // result is 12k.
        long truncated = value / (divideBy / 100); //the number part of the output times 100
        boolean hasDecimal = truncated < 1000 && truncated / 100.0 != truncated / 100;
        return hasDecimal ? (truncated / 100.0) + suffix : (truncated / 100) + suffix;
    }

    /**
     * The int is kept in value only in compact mode; getRawValue returns -1 in plain mode.
     */
    public void setValue(int v) {
        if (compact) {
            value = v;
            super.setText(formatCompact(value));
        } else {
            super.setText(v);
        }
    }

    public float getPrefHeight() {
        GlyphLayout layout = new GlyphLayout(getStyle().font, getDisplayText().toString());
        return layout.height*getStyle().getFontSize()/32 + getPadding().getTop() + getPadding().getBottom();
    }

    @Override
    public float getPrefWidth() {
        GlyphLayout layout = new GlyphLayout(getStyle().font, getDisplayText().toString());
        return layout.width*getStyle().getFontSize()/32 + getPadding().getLeft() + getPadding().getRight();
    }

    public void setColor(Color color) {
        getStyle().fontColor.set(color);
    }
    public CompactLabel(CharSequence text, MegaLabel.MegaLabelStyle style, boolean compact) {
        super(text, style);
        this.compact = compact;
    }

    public void setColor(float r, float g, float b, float a) {
        getStyle().fontColor.set(r,g,b,a);
    }

    public long getRawValue() {
        return compact ? value : -1;
    }

    public Object getDisplayText() {
        return this.getText();
    }

    public void setPlainText(CharSequence text) {
        super.setText(text);
    }

    public void setFontSize(float fontSize) {
        getStyle().setFontSize((int) fontSize);
    }

    public Color getColor() {
        return getStyle().fontColor;
    }
}
