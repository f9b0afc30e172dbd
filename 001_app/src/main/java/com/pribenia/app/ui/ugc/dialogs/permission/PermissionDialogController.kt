/*
 * Turns each permission item into an Epoxy row model, in list order. Rows whose item is flagged to
 * shake get a post-bind hook that passes the bound row view to the injected animate callback.
 */
package com.pribenia.app.ui.ugc.dialogs.permission

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.pribenia.app.R
import app.epoxy.models.PermissionItemModel

class PermissionDialogController(
  private val animate: (buttonDoneView: View) -> Unit
) : TypedEpoxyController<List<PermissionItem>>() {

  override fun buildModels(data: List<PermissionItem>?) {
    // A null list builds no models. Ids come from list position, so "item 0" names whichever item
    // is first in each build.
    data?.forEachIndexed { index, it ->
      PermissionItemModel()
          .id("item $index")
          .setPermission(it)
          .apply {
            if (it.shouldShake) {
              this.setPostBindCallback { _, holder, _ ->
                animate.invoke(
                    holder.dataBinding
                        .root
                        .findViewById<View>(R.id.permission_item)!!
                )
              }
            }
          }
          .also { model -> add(model) }
    }
  }
}
