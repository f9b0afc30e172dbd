/*
 * A scene2d row that shows a background image, a small indicator icon and up to two text labels,
 * and recolors them to show selected, disabled, inactive or waiting states. Labels are created
 * lazily by setTopText and setBottomText, and each text change or resize goes through layoutLabels
 * to place them vertically. The selected flag holds the last applied selection, so
 * setDisabled(false) and setWaiting(false) can restore it by calling applySelectedState again.
 */
package app.table;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Align;
import com.pribenia.games.rummyRF.core.utilities.font.FontSize;

import app.assets.GameAssets;
import app.di.DiContainer;
import widgets.MegaLabel;

public class ToggleLabelWidget extends WidgetGroup {
	private MegaLabel topLabel;
	private MegaLabel bottomLabel;
	private boolean selected = false;
	private DiContainer di;
	private String unselectedText;
	private String selectedText;
	private GameAssets labelStyles;
	private Image baseImage;
	private Image indicatorImage;

	public ToggleLabelWidget(DiContainer di, TextureRegion rowBg, TextureRegion indicatorTexture, String topText, String unselectedText, String selectedText) {
		this.di = di;
		this.unselectedText = unselectedText;
		this.selectedText = selectedText;
		this.labelStyles = di.get(GameAssets.class, "default");

		baseImage = new Image(rowBg);
		baseImage.getColor().a = UiConstants.rowAlpha;

		indicatorImage = new Image(indicatorTexture);
		indicatorImage.setX(UiConstants.indicatorXOffset);

		// Scales the indicator to a fixed width while keeping its aspect ratio: a 40x30 texture
		// gives scale 0.5 and a 20x15 image.
		float scale = UiConstants.indicatorTargetWidth / indicatorImage.getWidth();
		indicatorImage.setSize(indicatorImage.getWidth() * scale, indicatorImage.getHeight() * scale);

		addActor(baseImage);
		addActor(indicatorImage);

		indicatorImage.setDebug(true);

		// A label is only created for non-null, non-empty text, so either label may stay null for
		// the widget's lifetime.
		if (topText != null && !topText.equals("")) {
			setTopText(topText);
		}
		if (unselectedText != null && !unselectedText.equals("")) {
			setBottomText(unselectedText);
		}
	}

	private void dimLabels() {
		if (topLabel != null) {
			topLabel.getStyle().fontColor = UiConstants.disabledTextColor;
		}
		if (bottomLabel != null) {
			bottomLabel.getStyle().fontColor = UiConstants.disabledTextColor;
		}
		if (indicatorImage != null) {
			indicatorImage.getColor().a = 0.5f;
		}
	}

	/**
	 * Positions are based on getHeight(), which stays 0 until setSize is called, so labels sit
	 * around y=0 before then. With height 40 and both labels, the top label is centred at 40 -
	 * 0.75*40/2 = 25 and the bottom at 0.5*40/2 = 10. With a single label, either ratio is 1.0,
	 * which centres it at 20.
	 */
	protected void layoutLabels() {
		if (topLabel == null && bottomLabel == null) {
			return;
		}
		if (topLabel == null) {
			bottomLabel.setY(UiConstants.fullRatio * getHeight() / 2 - bottomLabel.getPrefHeight() / 2);
		} else if (bottomLabel == null) {
			topLabel.setY(UiConstants.centerRowRatio * getHeight() / 2 - topLabel.getPrefHeight() / 2);
		} else {
			topLabel.setY(getHeight() - UiConstants.topRowRatio * getHeight() / 2 - topLabel.getPrefHeight() / 2);
			bottomLabel.setY(UiConstants.bottomRowRatio * getHeight() / 2 - bottomLabel.getPrefHeight() / 2);
		}
	}

	/**
	 * Sets indicator alpha back to 1, undoing the 0.5 set by the dimmed and inactive states, and
	 * swaps the bottom text between the selected and unselected strings.
	 */
	public void applySelectedState(boolean isSelected) {
		if (indicatorImage != null) {
			indicatorImage.getColor().a = 1f;
		}
		if (topLabel != null) {
			topLabel.getStyle().fontColor = isSelected ? UiConstants.unselectedTextColor : UiConstants.whiteTextColor;
		}
		if (bottomLabel != null) {
			bottomLabel.setText(isSelected ? selectedText : unselectedText);
			bottomLabel.getStyle().fontColor = isSelected ? UiConstants.selectedFontColor : UiConstants.unselectedFontColor;
		}

		// Stored last so later calls to setDisabled(false) or setWaiting(false) can reapply this
		// state.
		this.selected = isSelected;
	}

	public void applyInactiveState() {
		if (topLabel != null) {
			topLabel.getStyle().fontColor = UiConstants.inactiveFontColor;
		}
		if (bottomLabel != null) {
			bottomLabel.getStyle().fontColor = UiConstants.inactiveFontColor;
		}
		if (indicatorImage != null) {
			indicatorImage.getColor().a = 0.5f;
		}
	}

	/**
	 * Re-enabling does not restore an earlier state directly; it reapplies the stored selection,
	 * which also resets the bottom text.
	 */
	public void setDisabled(boolean isDisabled) {
		if (isDisabled) {
			dimLabels();
		} else {
			applySelectedState(selected);
		}
	}

	/**
	 * Creates the label on first use and only updates its text afterwards; both paths relayout
	 * because the preferred height may change.
	 */
	public void setTopText(String text) {
		if (topLabel == null) {
			topLabel = new MegaLabel(text, labelStyles.createFontStyle(FontSize.H5, false, UiConstants.whiteTextColor));
			topLabel.setX(UiConstants.labelXOffset);
			addActor(topLabel);
		} else {
			topLabel.setText(text);
		}
		layoutLabels();
	}

	public void setBottomText(String text) {
		if (bottomLabel == null) {
			bottomLabel = new MegaLabel(text, labelStyles.createFontStyle(FontSize.H7, true, UiConstants.unselectedFontColor));
			bottomLabel.setX(UiConstants.labelXOffset);
			addActor(bottomLabel);
		} else {
			bottomLabel.setText(text);
		}
		layoutLabels();
	}

	/**
	 * The waiting text replaces the bottom text until applySelectedState restores the selected or
	 * unselected string.
	 */
	public void setWaiting(boolean isWaiting) {
		if (isWaiting) {
			if (bottomLabel != null) {
				bottomLabel.setText("Waiting for game to start");
			}
			dimLabels();
		} else {
			applySelectedState(selected);
		}
	}

	/**
	 * Keeps children in step with the widget's size: the background stretches to fill it, the
	 * indicator is centred vertically and the labels are placed again.
	 */
	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);
		baseImage.setSize(width, height);
		indicatorImage.setY(height / 2, Align.center);
		layoutLabels();
	}
}
