/*
 * Loads the R$string class of net.brasaro.app by name; Class.forName throws ClassNotFoundException
 * when it is absent.
 */
package net.brasaro.reactnativecore.nativemodule

class ResourceClassLoader {
    fun getStringResourceClass(): Class<*> =
        Class.forName("net.brasaro.app.R\$string")
}
