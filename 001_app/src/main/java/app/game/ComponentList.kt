package app.game

import com.airbnb.epoxy.k_2

/**
 * Only wraps the given component list; no copying or filtering happens here.
 */
class ComponentList(val components: List<k_2>)
