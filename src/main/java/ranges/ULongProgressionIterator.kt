/*
 * Walks a ULong progression from first to last by step, stopping when it reaches last exactly.
 */
package ranges


@SinceKotlin("1.3")
internal class ULongProgressionIterator(first: ULong, last: ULong, step: Long) : Iterator<ULong> {
    private val finalElement: ULong = last
    private var hasNextValue: Boolean = if (step > 0) first <= last else first >= last
    /**
     * A negative step becomes its two's-complement ULong, so adding it wraps and moves downward,
     * e.g. step -2 takes 10 to 8.
     */
    private val step: ULong = step.toULong()
    private var nextValue: ULong = if (hasNextValue) first else finalElement

    override fun hasNext(): Boolean = hasNextValue

    override fun next(): ULong = nextULong()

    /**
     * On reaching finalElement it clears hasNextValue instead of adding step, so nothing past last
     * can wrap around; a further call throws NoSuchElementException.
     */
    fun nextULong(): ULong {
        val value = nextValue
        if (value == finalElement) {
            if (!hasNextValue) throw kotlin.NoSuchElementException()
            hasNextValue = false
        } else {
            nextValue += step
        }
        return value
    }
}
