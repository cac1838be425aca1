package net.brasaro.shell.minievents.internal.batching

import net.brasaro.schemas.Slipstream.BatchMessage

/**
 * Splits the messages into batches whose serialized size fits into max minus reserved bytes.
 * A message that does not fit on its own gets a batch of its own.
 */
internal fun slicer(): (List<BatchMessage>, Int, Int) -> List<List<BatchMessage>> = { batchMessages, reserved, max ->
    val available = max - reserved
    val sliced = mutableListOf<MutableList<BatchMessage>>()
    var currentSize = 0

    batchMessages.forEach { batchMessage ->
        val batchMessageSize = batchMessage.serializedSize
        // Running size of the open batch. Example with 1000 available: sizes 600, 300, 200 give
        // [600, 300] and [200].
        currentSize += batchMessageSize

        if (currentSize <= available) {
            sliced.lastOrNull()?.add(batchMessage) ?: sliced.add(mutableListOf(batchMessage))
        } else {
            if (batchMessageSize > available) {
                // maxOf covers the empty list, where lastIndex is -1. The oversized batch goes
                // before the current last batch.
                sliced.add(maxOf(sliced.lastIndex, 0), mutableListOf(batchMessage))
            } else {
                sliced.add(mutableListOf(batchMessage))
            }
            // The next batch's running size starts with this message.
            currentSize = batchMessageSize
        }
    }
    sliced
}
