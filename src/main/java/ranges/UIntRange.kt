package ranges


/**
 * A range of values of type `UInt`.
 *
 * A range defines a closed interval in the mathematical sense: it includes all numeric values
 * in a value range from the [start] value to the [endInclusive] value.
 */
@SinceKotlin("1.5")
public class UIntRange(start: UInt, endInclusive: UInt) : UIntProgression(start, endInclusive, 1), ClosedRange<UInt>, OpenEndRange<UInt> {
    /**
     * The range always uses step 1, so its start and end are simply the progression's first and
     * last.
     */
    override val start: UInt get() = first
    override val endInclusive: UInt get() = last

    @SinceKotlin("1.7")
    @Deprecated(
        "Can throw an exception when it's impossible to represent the value with UInt type, " +
            "for example, when the range includes MAX_VALUE. It's recommended to use 'endInclusive' property that doesn't throw."
    )
    @ExperimentalStdlibApi
    override val endExclusive: UInt
        get() {
            // The bound after MAX_VALUE cannot be represented as UInt.
            if (last == UInt.MAX_VALUE) throw IllegalStateException("Cannot return the exclusive upper bound of a range that includes MAX_VALUE.")
            // The MAX_VALUE check above ensures adding one cannot wrap to zero.
            return last + 1u
        }

    override fun contains(value: UInt): Boolean = first <= value && value <= last

    override fun isEmpty(): Boolean = first > last

    /**
     * Every empty range equals every other empty range, whatever its bounds: 5u..1u equals 9u..2u.
     */
    override fun equals(other: Any?): Boolean =
        other is UIntRange && (isEmpty() && other.isEmpty() ||
            first == other.first && last == other.last)

    /**
     * All empty ranges hash to -1 so the hash agrees with equals.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * first.toInt() + last.toInt())

    override fun toString(): String = "${first.toUInt()}..${last.toUInt()}"

    /**
     * MAX_VALUE..MIN_VALUE has first greater than last, so it contains no values.
     */
    public companion object {
        /** An empty range of values of type UInt. */
        public val EMPTY: UIntRange = UIntRange(UInt.MAX_VALUE, UInt.MIN_VALUE)
    }
}
