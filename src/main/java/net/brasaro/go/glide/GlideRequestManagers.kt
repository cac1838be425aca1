package net.brasaro.go.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * This singleton is a "facade" you can use to build your request manager
 */
object GlideRequestManagers {

    /**
     * Every call to with goes through this factory, which defaults to Glide.with.
     */
    private var factory: RequestManagerFactory = DefaultRequestManagerFactory()

    /**
     * The returned RequestManager follows Glide's lifecycle handling for the given context.
     */
    fun with(context: Context) = factory.create(context)

    /**
     * Builds the RequestManager that with hands back for a context.
     */
    interface RequestManagerFactory {
        fun create(context: Context): RequestManager
    }

    private class DefaultRequestManagerFactory : RequestManagerFactory {
        override fun create(context: Context): RequestManager = Glide.with(context)
    }
}
