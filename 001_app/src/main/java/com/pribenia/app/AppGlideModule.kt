/*
 * Routes Glide's image downloads through an OkHttp client with fixed connect and read timeouts.
 * Glide finds the @GlideModule class and calls registerComponents while it sets itself up; that
 * method builds the client, installs it as the URL loader and then writes one log line.
 */
package com.pribenia.app

import android.content.Context
import logging.Logger
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule as GlideAppModule
import okhttp3.OkHttpClient
import java.io.InputStream
import java.util.concurrent.TimeUnit

@GlideModule
class AppGlideModule : GlideAppModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val client = OkHttpClient.Builder()
            // 15 and 20 second timeouts
            .connectTimeout(15L, TimeUnit.SECONDS)
            .readTimeout(20L, TimeUnit.SECONDS)
            .build();
        // Replacing, not appending, removes Glide's default GlideUrl-to-InputStream loader, so
        // every URL image load uses this client and its timeouts.
        registry.replace(
            GlideUrl::class.java, InputStream::class.java,
            OkHttpUrlLoader.Factory(client)
        )

        Logger.appLogger.log(TAG, "registerComponents called")
    }



    companion object {
        /**
         * The tag is the canonical name of Glide's base class, reached through the import alias,
         * and is computed once on first use.
         */
        private val TAG by lazy {
            GlideAppModule::class.java.canonicalName
        }
    }
}
