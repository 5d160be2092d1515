package ranges

/**
 * A progression of values of type `UInt`, the base of [UIntRange] (the stdlib's constructor is
 * internal to it).
 */
public open class UIntProgression
internal constructor(
    start: UInt,
    endInclusive: UInt,
    step: Int
) : Iterable<UInt> {
    init {
        if (step == 0) throw kotlin.IllegalArgumentException("Step must be non-zero.")
    }

    public val first: UInt = start

    public val last: UInt = getProgressionLastElement(start.toLong(), endInclusive.toLong(), step.toLong()).toUInt()

    public val step: Int = step

    public open fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    override fun iterator(): Iterator<UInt> =
        ULongProgressionIterator(first.toULong(), last.toULong(), step.toLong()).asSequence().map { it.toUInt() }.iterator()
}

/** The last element of the progression from [start] towards [end] by [step]. */
internal fun getProgressionLastElement(start: Long, end: Long, step: Long): Long = when {
    step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
    step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
    else -> throw kotlin.IllegalArgumentException("Step is zero.")
}

private fun mod(a: Long, b: Long): Long = ((a % b) + b) % b

private fun differenceModulo(a: Long, b: Long, c: Long): Long = mod(mod(a, c) - mod(b, c), c)
