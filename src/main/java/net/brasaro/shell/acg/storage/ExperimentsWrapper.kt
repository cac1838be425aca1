/*
 * Holder that Jackson serializes so saved experiments nest under an "experiments" field.
 */
package net.brasaro.shell.acg.storage

import androidx.annotation.Keep

import net.brasaro.shell.acg.model.model.Experiment

@Keep
class ExperimentsWrapper {
    lateinit var experiments: Map<String, Experiment>
}
