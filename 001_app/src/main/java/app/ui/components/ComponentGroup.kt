/*
 * A widget group that holds child actors under unique names, kept in insertion order.
 */
package app.ui.components

import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup

/** Widget group whose components are indexed by name. */
open class ComponentGroup<T : ComponentBase> : WidgetGroup() {

   /**
    * PublishedApi lets the public inline forEachComponent read this internal map.
    */
   @PublishedApi
   internal val components = mutableMapOf<String, T>()
   /**
    * A duplicate name throws before anything is added, and the component must be an Actor or the
    * cast fails.
    */
   open fun addComponent(name: String, component: T) {
      if (components.containsKey(name)) {
         error("name already exists $name")
      }
      components[name] = component
      addActor(component as Actor)
   }

   inline fun forEachComponent(call : (component: T) -> Unit) {
      for ((_, value) in components) {
         call(value)
      }
   }

   fun getComponent(name: String): T = components[name] ?: error("unknown component $name")
}
