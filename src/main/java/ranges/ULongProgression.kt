package ranges


/**
 * A progression of values of type `ULong`.
 *
 * A progression is defined by its [first] element, the [last] element and the non-zero [step].
 * The resulting progression can be empty.
 */
@SinceKotlin("1.5")
public open class ULongProgression
internal constructor(
    start: ULong,
    endInclusive: ULong,
    step: Long
) : Iterable<ULong> {
    init {
        // A zero step would never move towards the end.
        if (step == 0L) throw kotlin.IllegalArgumentException("Step must be non-zero.")
        // toString prints -step for negative steps, and negating Long.MIN_VALUE overflows back to
        // itself.
        if (step == Long.MIN_VALUE) throw kotlin.IllegalArgumentException("Step must be greater than Long.MIN_VALUE to avoid overflow on negation.")
    }

    /**
     * The first element in the progression.
     */
    public val first: ULong = start

    /**
     * The last element in the progression.
     */
    public val last: ULong = unsignedLastElement(start, endInclusive, step)

    /**
     * The step of the progression as a [Long] value.
     */
    public val step: Long = step

    /**
     * Checks if the progression is empty.
     *
     * Progression with a positive step is empty if its first element is greater than the last element.
     * Progression with a negative step is empty if its first element is less than the last element.
     */
    public open fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    // Empty progressions are equal regardless of bounds or step, e.g. 5..1 step 1 equals 9..2 step
    // 3.
    override fun equals(other: Any?): Boolean {
        return other is ULongProgression &&
            ((isEmpty() && other.isEmpty()) ||
                (first == other.first && last == other.last && step == other.step))
    }

    override fun hashCode(): Int {
        // Each 64-bit field is folded by xor-ing its high half into its low half before narrowing
        // to Int. Empty progressions hash to -1 to stay consistent with equals.
        return if (isEmpty()) -1 else (31 * (31 * first.xor(first .shr(32)).toInt() + last.xor(last.shr(32)).toInt()) + step.xor(step.ushr(32)).toInt())
    }

    // A negative step is shown as downTo with a positive step: step -2 from 10 to 4 prints "10
    // downTo 4 step 2".
    override fun toString(): String = if (step > 0) "${first.toULong()}..${last.toULong()} step $step" else "${first.toULong()} downTo ${last.toULong()} step ${-step}"

    /**
     * Returns an iterator that iterates through all the `ULong` elements of the progression.
     */
    override fun iterator(): Iterator<ULong> = ULongProgressionIterator(first, last, step)

    // The constructor is internal, so code outside the module creates progressions here.
    public companion object {
        /**
         * Creates a ULongProgression from the given bounds and step.
         */
        public fun fromClosedRange(rangeStart: ULong, rangeEnd: ULong, step: Long): ULongProgression = ULongProgression(rangeStart, rangeEnd, step)
    }
}

private fun unsignedLastElement(start: ULong, end: ULong, step: Long): ULong {
    fun mod(a: ULong, b: ULong, c: ULong): ULong {
        val ac = a % c
        val bc = b % c
        return if (ac >= bc) ac - bc else ac - bc + c
    }
    return if (step > 0) {
        if (start >= end) end else end - mod(end, start, step.toULong())
    } else {
        if (start <= end) end else end + mod(start, end, (-step).toULong())
    }
}
