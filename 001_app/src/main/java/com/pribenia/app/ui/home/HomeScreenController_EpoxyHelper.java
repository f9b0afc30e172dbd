/*
 * Rebuilds the home controller's logo model on each reset, giving it a fixed id and attaching it
 * to that same controller.
 */
package com.pribenia.app.ui.home;

import com.airbnb.epoxy.ControllerHelper;
import com.pribenia.app.LogoModel_;

public class HomeScreenController_EpoxyHelper extends ControllerHelper<HomeScreenController> {
  private final HomeScreenController controller;

  public HomeScreenController_EpoxyHelper(HomeScreenController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    controller.logo = new LogoModel_();
    // A constant id keeps the logo's identity stable from one build to the next.
    controller.logo.id(-1L);
    setControllerToStageTo(controller.logo, controller);
  }
}
