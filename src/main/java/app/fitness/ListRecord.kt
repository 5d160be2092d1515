/*
 * Stores a timestamped list of integers beside a separate count field; LIMIT is one hundred.
 */
package app.fitness

class ListRecord(timestamp: Long, val count: Int, val items: List<Int>) :
    TimedData(timestamp) {
    companion object {
        const val LIMIT = 100
    }
}
