/*
 * Ordered list of screen names with the newest last: push appends, pop drops the last entry, and
 * getStack returns the live list rather than a snapshot.
 */
package net.brasaro.shell.navigation.param.reactnative

class ActivityStack {

    private val stack = mutableListOf<String>()

    fun contains(name: String?): Boolean {
        return stack.contains(name)
    }

    fun getStack(): List<String> {
        return stack
    }

    fun pop() {
        stack.removeLast()
    }

    fun push(name: String) {
        stack.add(name)
    }


}
