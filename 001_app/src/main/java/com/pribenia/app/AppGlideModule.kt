package com.pribenia.app

import android.content.Context
import logging.Logger
import com.bumptech.glide.Registry
import g.d.a.c
import g.d.a.p.o.g_2
import g.d.a.r.a
import q.d0
import java.io.InputStream
import java.util.concurrent.TimeUnit

/**
 * Every setting here comes from the overridden method below; this class holds no state of its own.
 */
class AppGlideModule : a() {
    override fun a(context: Context, glide: c, registry: Registry) {
        // The client is built on each call and is handed only to the registration below.
        val client = d0.b()
            // 15 and 20 second timeouts
            .a(15L, TimeUnit.SECONDS)
            .c(20L, TimeUnit.SECONDS)
            .a();
        registry.b(
            g_2::class.java, InputStream::class.java,
            g.d.a.o.a.c.a(client)
        )

        Logger.appLogger.log(TAG, "registerComponents called")
    }



    companion object {
        private val TAG by lazy {
            // The tag is the base class's canonical name, not AppGlideModule's, and is computed on
            // first use.
            g.d.a.r.a::class.java.canonicalName
        }
    }
}
