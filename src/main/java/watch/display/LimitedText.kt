/*
 * Builds a name/number pair that fits UTF-8 byte limits of 32 and 20. create returns null for a
 * null input, trims each string and cuts it at a code point boundary, then returns null unless
 * both results are non-empty.
 */
package watch.display

class LimitedText(
    val name: String,
    val number: String
) {
    companion object {
        private const val NAME_MAX_BYTES = 32
        private const val NUMBER_MAX_BYTES = 20
        fun create(name: String?, number: String?): LimitedText? {
            if (name == null || number == null) return null
            val name1 = truncateToBytes(name.trim(), NAME_MAX_BYTES)
            val number1 = truncateToBytes(number.trim(), NUMBER_MAX_BYTES)
            if (name1 != null && name1.isNotEmpty() && number1!=null && number1.isNotEmpty())
                return LimitedText(name1,number1)
            return null
        }

        private fun truncateToBytes(input: String?, maxBytes: Int): String? {
            if (input.isNullOrEmpty() || maxBytes <= 0) return null
            val originalBytes = input.toByteArray(Charsets.UTF_8)
            // A string under the limit comes back as is; one exactly at maxBytes goes through the
            // loop and still comes out whole.
            if (originalBytes.size < maxBytes) return input

            var byteCount = 0
            var charIndex = 0

            // Steps by code point so surrogate pairs are never split; with maxBytes 20, 19 bytes
            // used and a 2-byte character next, 21 > 20 stops at 19 bytes.
            while (charIndex < input.length) {
                val charLen = Character.charCount(input.codePointAt(charIndex))
                val charStr = input.substring(charIndex, charIndex + charLen)
                val charBytes = charStr.toByteArray(Charsets.UTF_8)

                if (byteCount + charBytes.size == maxBytes) {
                    charIndex += charLen
                    break
                } else if (byteCount + charBytes.size > maxBytes) {
                    // Returns null rather than an empty string when even the first character is
                    // too large.
                    if (charIndex == 0) {
                        return null
                    }
                    break
                } else {
                    charIndex += charLen
                    byteCount += charBytes.size
                }
            }
            return input.substring(0, charIndex)
        }
    }
}
