package app.scene.support

import app.di.DiContainer

/**
 * Sends the size to each container instance implementing Resizable; others are skipped.
 */
fun DiContainer.resizeAll(width:Int,height:Int){
    instances.values.forEach {
        if(it is Resizable) it.resize(width,height)
    }
}
