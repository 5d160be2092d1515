/*
 * Holds a typed, timestamped sample whose value stays writable after creation.
 */
package app.fitness

import app.data.IDataPoint

class DataPoint(override val type: Int, override val timestamp: Long, override var value: Long) :
    IDataPoint {
    companion object {
        const val KIND_1 = 1
        const val KIND_2 = 2
        const val KIND_3 = 3
    }
}
