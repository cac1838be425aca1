package net.brasaro.shell.navigation.globalnav

/**
 * A global nav destination: the fragment code and the navigation param the fragment is created
 * with (null when the page takes none).
 */
data class GlobalNavTab(val fragmentCode: Int, val navigationParam: Any?)
