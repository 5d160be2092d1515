/*
 * Collects health items and keeps them in timestamp order lazily. add and setAt only note when a
 * timestamp falls below the previous one written. getLast or getSorted then sort the list in place
 * once and clear the flag. The sort is stable, so items with equal timestamps keep their insertion
 * order.
 */
package util

import health.HealthItem
import logging.AppLogger

class TimeSequenceList<E : HealthItem> {

    private val items: ArrayList<E>

    /**
     * Timestamp of the most recent add or setAt, not the largest seen. It starts at 0, so a
     * negative first timestamp marks the list unsorted.
     */
    private var lastTimestamp = 0L

    private var unsorted: Boolean = false

    constructor() {
        items = ArrayList();
    }

    constructor(initialCapacity: Int) {
        items = ArrayList<E>(initialCapacity)
    }

    private fun updateOrder(d: E) {
        if (d.timestampSeconds < lastTimestamp) {
            unsorted = true
        }
        lastTimestamp = d.timestampSeconds
    }

    fun add(element: E) {
        items.add(element)
        updateOrder(element)
    }

    fun getLast(): E? {
        if (unsorted) {
            AppLogger.tag("TimeSequenceList").info("Unexpected sorting")
            if (items.size > 1) {
                items.sortWith(
                    TimestampComparatorFirst()
                )
            }
            unsorted = false
        }
        // Null when empty. Otherwise the item with the latest timestamp.
        return items.lastOrNull()
    }

    fun getSorted(): List<E> {
        if (unsorted) {
            AppLogger.tag("TimeSequenceList").info("Unexpected sorting")
            if (items.size > 1) {
                items.sortWith(
                    TimestampComparatorSecond()
                )
            }
            unsorted = false;
        }
        // Returns the backing list itself, so later adds and sorts show up through it.
        return items
    }


    fun setAt(index: Int, element: E) {
        items[index] = element
        updateOrder(element)
    }

    fun size(): Int = items.size

    /**
     * Orders by timestampSeconds, ascending. TimestampComparatorSecond compares the same way.
     */
    class TimestampComparatorFirst : Comparator<HealthItem> {
        override fun compare(first: HealthItem, second: HealthItem): Int =
            compareValues(
                first.timestampSeconds,
                second.timestampSeconds
            )
    }

    class TimestampComparatorSecond : Comparator<HealthItem> {
        override fun compare(first: HealthItem, second: HealthItem): Int =
            compareValues(
                first.timestampSeconds,
                second.timestampSeconds
            )
    }
}
