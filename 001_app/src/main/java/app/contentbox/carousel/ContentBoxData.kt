/*
 * Pairs an Epoxy model id with the progress section that its rows render.
 */
package app.contentbox.carousel

import app.alretro.ProgressSectionModel

class ContentBoxData(val id: String, val data: ProgressSectionModel)
