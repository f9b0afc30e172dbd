/*
 * Draws one tip page as a bubble: background, inner circle, page number, icon, formatted title and
 * close, previous, next and finish buttons. An L-shaped connector made of a horizontal line, a
 * rotated vertical line and a corner piece runs from the page's stage-space anchor to the inner
 * circle. Button clicks call back into the owning Pager. setPageInfo picks the buttons and text,
 * and updateLines rebuilds the connector whenever the anchor or the group's position changes.
 */
package ui.pages;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

import tip.TipConfig;
import tips.TipAssets;
import widgets.MegaLabel;

public class PageControls extends WidgetGroup {
    private Vector2 anchor;
    private Image background;
    private Image closeButton;
    private Image cornerDot;
    private Image finishButton;
    private Image horizontalLine;
    private Image icon;
    private Image nextButton;
    private MegaLabel pageLabel;
    private Pager pager;
    private Image prevButton;
    private TipConfig style;
    private MegaLabel titleLabel;
    private Image verticalLine;
    private Image innerCircle;

    public PageControls(TipConfig tipConfig, PageConfig pageConfig, Pager pager, TipAssets tipAssets) {
        this.style = tipConfig;
        this.pager = pager;
        // Kept by reference here, whereas setAnchor stores a copy.
        this.anchor = pageConfig.imagePosition;
        this.background = new Image(tipAssets.getFormatBg());
        this.background.setSize(tipConfig.bubbleSize.x, tipConfig.bubbleSize.y);
        this.innerCircle = new Image(tipAssets.getFormatBoxInsideCircle());
        this.innerCircle.setSize(tipConfig.arrowSize, tipConfig.arrowSize);
        this.innerCircle.setPosition(tipConfig.arrowOffset.x, tipConfig.arrowOffset.y);
        this.pageLabel = new MegaLabel("", tipAssets.getBoldFont(tipConfig.titleFontSize));
        // The page-number label takes its box from the close-button size and offset settings,
        // while the close image below is sized by arrowPadding.
        this.pageLabel.setSize(tipConfig.closeButtonSize.x, tipConfig.closeButtonSize.y);
        this.pageLabel.setPosition(tipConfig.closeButtonOffset.x, tipConfig.closeButtonOffset.y);
        this.pageLabel.setAlignment(Align.center);
        this.closeButton = new Image(tipAssets.getClose());
        this.closeButton.setSize(tipConfig.arrowPadding.x, tipConfig.arrowPadding.y);
        this.closeButton.setPosition(tipConfig.closeButtonPosition.x, tipConfig.closeButtonPosition.y);
        this.icon = new Image(pageConfig.imageRegion);
        // Scales the icon uniformly to 45 units tall; for example, a 90x60 region gets the factor
        // 0.75 and becomes 67.5x45.
        float iconScale = 45.0f / this.icon.getHeight();
        this.icon.setSize(this.icon.getWidth() * iconScale, this.icon.getHeight() * iconScale);
        this.icon.setPosition(tipConfig.lineHeight, tipConfig.pageCorner);
        this.titleLabel = new MegaLabel(tipConfig.pageFormat, tipAssets.getRegularFont(tipConfig.textFontSize));
        this.titleLabel.setSize(tipConfig.pageSize.x, tipConfig.pageSize.y);
        this.titleLabel.setPosition(tipConfig.lineHeight, tipConfig.pageFontSize);
        this.prevButton = new Image(tipAssets.back);
        // This factor comes from the back image's height and is reused for next and finish, so
        // those end up 9 units tall only if their regions share that height; for example, a back
        // image 36 tall gives 0.25.
        float buttonScale = 9.0f / this.prevButton.getHeight();
        this.prevButton.setSize(this.prevButton.getWidth() * buttonScale, this.prevButton.getHeight() * buttonScale);
        this.prevButton.setPosition(tipConfig.contentSize.x, tipConfig.contentSize.y, Align.center);
        this.nextButton = new Image(tipAssets.next);
        this.nextButton.setSize(this.nextButton.getWidth() * buttonScale, this.nextButton.getHeight() * buttonScale);
        this.nextButton.setPosition(tipConfig.contentMaxSize.x, tipConfig.contentMaxSize.y, Align.center);
        this.finishButton = new Image(tipAssets.finish);
        this.finishButton.setSize(this.finishButton.getWidth() * buttonScale, buttonScale * this.finishButton.getHeight());
        this.finishButton.setPosition(tipConfig.contentMaxSize.x - 4.0f, tipConfig.contentMaxSize.y, Align.center);
        this.horizontalLine = new Image(tipAssets.getConnectLine());
        this.horizontalLine.setHeight(tipConfig.iconPadding);
        this.verticalLine = new Image(tipAssets.getConnectLine());
        this.verticalLine.setHeight(tipConfig.iconPadding);
        // Rotating by -90 about the default bottom-left origin makes the width run downward, which
        // updateLines relies on.
        this.verticalLine.setRotation(-90.0f);
        this.cornerDot = new Image(tipAssets.getConnectCorner());
        this.cornerDot.setSize(tipConfig.iconPadding * 2.0f, tipConfig.iconPadding * 2.0f);
        // Add order is draw order: background first, the connector under the circle, and the
        // buttons last, on top.
        addActor(this.background);
        addActor(this.horizontalLine);
        addActor(this.verticalLine);
        addActor(this.cornerDot);
        addActor(this.innerCircle);
        addActor(this.pageLabel);
        addActor(this.icon);
        addActor(this.titleLabel);
        addActor(this.closeButton);
        addActor(this.prevButton);
        addActor(this.nextButton);
        addActor(this.finishButton);
        addListeners();
    }

    private void addListeners() {
        this.closeButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent inputEvent, float f, float f2) {
                PageControls.this.pager.reset();
                super.clicked(inputEvent, f, f2);
            }
        });
        this.prevButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent inputEvent, float f, float f2) {
                PageControls.this.pager.turnPage(false);
                super.clicked(inputEvent, f, f2);
            }
        });
        this.nextButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent inputEvent, float f, float f2) {
                PageControls.this.pager.turnPage(true);
                super.clicked(inputEvent, f, f2);
            }
        });
        this.finishButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent inputEvent, float f, float f2) {
                // Finish shows only on the last page, so stepping forward there gives Pager an
                // index equal to the page count, which makes showPage reset the pager.
                PageControls.this.pager.turnPage(true);
                super.clicked(inputEvent, f, f2);
            }
        });
    }

    private void updateLines() {
        // stageToLocalCoordinates overwrites its argument, so a copy keeps the stored anchor in
        // stage space.
        Vector2 anchorLocal = stageToLocalCoordinates(this.anchor.cpy());
        Vector2 circleCentre = new Vector2(this.innerCircle.getX(Align.center), this.innerCircle.getY(Align.center));
        // The lines meet at (circle x, anchor y). With anchor (10,5) and circle centre (50,40),
        // the horizontal line runs from x 10 to 50 at y 5, and the vertical one starts at (50,40)
        // with width 35 and runs down to y 5.
        this.horizontalLine.setPosition(anchorLocal.x, anchorLocal.y);
        this.verticalLine.setPosition(circleCentre.x, circleCentre.y);
        this.horizontalLine.setWidth(circleCentre.x - anchorLocal.x);
        this.verticalLine.setWidth(circleCentre.y - anchorLocal.y);
        this.cornerDot.setOrigin(Align.center);
        this.cornerDot.setPosition(circleCentre.x, anchorLocal.y, Align.center);
        float rotation = 0f;
        // Using >= makes an anchor exactly level with, or directly in line with, the circle count
        // as right or above.
        boolean anchorRight = anchorLocal.x - circleCentre.x >= 0.0f;
        boolean anchorAbove = anchorLocal.y - circleCentre.y >= 0.0f;
        if (anchorRight) {
            this.horizontalLine.moveBy(2.0f, 0.0f);
        }
        if (!anchorAbove) {
            this.verticalLine.moveBy(0.0f, 2.0f);
        }
        // turn the corner piece toward the quadrant in which the anchor lies
        if (anchorRight && anchorAbove) {
            this.cornerDot.moveBy(this.style.iconPadding, 0.0f);
        } else if (!anchorRight && anchorAbove) {
            rotation = 270.0f;
        } else if (anchorRight || anchorAbove) {
            rotation = 90.0f;
            this.cornerDot.moveBy(this.style.iconPadding, this.style.iconPadding);
        } else {
            this.cornerDot.moveBy(0.0f, this.style.iconPadding);
            rotation = 180.0f;
        }
        this.cornerDot.setRotation(rotation);
    }

    public void setPageInfo(int page, int pageCount) {
        // A page outside 1..pageCount, such as 0, leaves labels and buttons untouched.
        if (page <= 0 || page > pageCount || this.titleLabel == null) {
            return;
        }
        // replaceAll takes regex patterns, but these placeholders hold no regex syntax and the
        // digit replacements hold no $ or backslash; the format %curr_page%/%total_page% with page
        // 2 of 5 gives 2/5.
        this.titleLabel.setText(this.style.pageFormat.replaceAll("%curr_page%", "" + page).replaceAll("%total_page%", "" + pageCount));
        this.pageLabel.setText("" + page);
        // On the last page, next is detached from the group and finish shown; on other pages it is
        // the reverse. Pager calls this once per page, right after construction.
        if (page == pageCount) {
            this.finishButton.setVisible(true);
            this.nextButton.remove();
        } else {
            this.nextButton.setVisible(true);
            this.finishButton.remove();
        }
        this.prevButton.setVisible(page != 1);
    }

    public void setAnchor(Vector2 stagePoint) {
        // Copied so that later changes to the caller's vector do not move the connector.
        this.anchor = stagePoint.cpy();
        updateLines();
    }

    @Override
    protected void positionChanged() {
        // scene2d calls this whenever the group moves, including Pager's first setPosition. The
        // anchor stays fixed in stage space, so its local position shifts and the connector must
        // be rebuilt.
        super.positionChanged();
        updateLines();
    }
}
