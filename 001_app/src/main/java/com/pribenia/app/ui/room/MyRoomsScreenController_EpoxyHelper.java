/*
 * Resets the rooms controller's logo model, replacing it with a fresh instance that carries a
 * fixed id and is staged to that controller.
 */
package com.pribenia.app.ui.room;

import com.airbnb.epoxy.ControllerHelper;
import com.pribenia.app.LogoModel_;

public class MyRoomsScreenController_EpoxyHelper extends ControllerHelper<MyRoomsScreenController> {
  private final MyRoomsScreenController controller;

  public MyRoomsScreenController_EpoxyHelper(MyRoomsScreenController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // A new instance on every reset means changes made to the previous logo model are not reused.
    controller.logo = new LogoModel_();
    controller.logo.id(-1L);
    setControllerToStageTo(controller.logo, controller);
  }
}
