/*
 * Readable and writable nullable page name, with null meaning none is recorded.
 */
package net.brasaro.shell.crashes

interface LastPageStorage {
    var lastPage: String?
}
