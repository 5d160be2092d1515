/*
 * Turns a Notification's title, text, text lines, big text and ticker into one string for display.
 * buildText is the configurable path: set flag bits first reject notifications missing required
 * fields, then a caller-ordered list of priority codes is tried until one yields non-empty text,
 * optionally prefixed with the title. The other functions are fixed recipes over the same fields,
 * each returning null when its required parts are missing. Nothing is stored between calls.
 */
package app.notification

import android.app.Notification
import util.BitUtils

object NotificationTextExtractor {
    /**
     * Bits combined with OR for buildText's flags; FLAG_NONE imposes no requirement.
     */
    const val FLAG_NONE = 0
    const val FLAG_TITLE = 1
    const val FLAG_TEXT = 2
    const val FLAG_TEXT_LINES = 4
    const val FLAG_TICKER = 8

    /**
     * Codes fall in bands: 0–9 ticker, 10–19 text, 20–29 text lines, 30 and above big text; within
     * a band the WITH_TITLE value asks for the title to be prefixed.
     */
    const val PRIORITY_TICKER = 0
    const val PRIORITY_TICKER_WITH_TITLE = 1
    const val PRIORITY_TEXT = 10
    const val PRIORITY_TEXT_WITH_TITLE = 11
    const val PRIORITY_TEXT_LINES_FIRST = 20
    const val PRIORITY_TEXT_LINES_FIRST_WITH_TITLE = 21
    const val PRIORITY_TEXT_LINES_SINGLE = 22
    const val PRIORITY_TEXT_LINES_MULTI = 23
    const val PRIORITY_BIG_TEXT = 30
    const val PRIORITY_BIG_TEXT_WITH_TITLE = 31

    ////////////////////////////////////////////////////////////////////////////////
    // Title and text joined, only when the notification has no text lines
    ////////////////////////////////////////////////////////////////////////////////
    fun getTitleAndText(notification: Notification): String? {
        val extras = notification.extras
        val lines = extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)
        // Any non-empty text-lines array makes this return null, even when title and text exist.
        if (lines != null && lines.isNotEmpty()) {
            return null
        }
        val title = extras.getCharSequence(Notification.EXTRA_TITLE)
        val text = extras.getCharSequence(Notification.EXTRA_TEXT)
        if (title.isNullOrEmpty() || text.isNullOrEmpty()) {
            return null
        }
        // Joined with one space, e.g. title "Alice" and text "Hi" give "Alice Hi".
        return "$title $text"
    }

    ////////////////////////////////////////////////////////////////////////////////
    // FLAG_NONE:       ignore requirements
    // FLAG_TITLE:      only if title is present
    // FLAG_TEXT:       only if text is present
    // FLAG_TEXT_LINES: only if text_lines present
    // FLAG_TICKER:     only if ticker is present
    ////////////////////////////////////////////////////////////////////////////////
    fun buildText(
        notification: Notification,
        flags: Int,
        priorities: IntArray,
        useFirstLine: Boolean,
        delimiter: String?,
    ): String? {
        // Stage 1: access notification
        val extras = notification.extras
        val title = extras.getCharSequence(Notification.EXTRA_TITLE)
        val text = extras.getCharSequence(Notification.EXTRA_TEXT)
        val lines = extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)

        // Stage 2: validate flags if set
        if (BitUtils.hasBits(flags, FLAG_TITLE) && title.isNullOrEmpty()) {
            return null
        }

        if (BitUtils.hasBits(flags, FLAG_TEXT) && text.isNullOrEmpty()) {
            return null
        }

        if (BitUtils.hasBits(flags, FLAG_TEXT_LINES) && lines.isNullOrEmpty()) {
            return null
        }

        if (BitUtils.hasBits(flags, FLAG_TICKER) && notification.tickerText.isNullOrEmpty()) {
            return null
        }

        // Stage 3: build string if a priority fits
        var isValid: Boolean
        var text2: CharSequence? = null
        // Priorities are tried in array order, not numeric order; an empty array returns null.
        for (priority in priorities) {
            // isValid decides only whether this priority prefixes the title.
            isValid = false

            if (priority in PRIORITY_TICKER..<PRIORITY_TEXT) {
                text2 = notification.tickerText
                isValid = (priority >= PRIORITY_TICKER_WITH_TITLE)
            } else if (priority in PRIORITY_TEXT..<PRIORITY_TEXT_LINES_FIRST) {
                text2 = text
                isValid = (priority >= PRIORITY_TEXT_WITH_TITLE)
            } else if (priority in PRIORITY_TEXT_LINES_FIRST..<PRIORITY_BIG_TEXT) {
                // With no lines, text2 keeps the previous iteration's value, which is null or
                // empty because a non-empty value would have ended the loop.
                if (!lines.isNullOrEmpty()) {
                    text2 = if (useFirstLine) {
                        lines[0]
                    } else {
                        lines[lines.size - 1]
                    }
                }

                isValid = when (priority) {
                    // Priority 22 prefixes the title only when there is exactly one line, 23 only
                    // when there are several; 20 never prefixes, and 21 and 24–29 always do.
                    PRIORITY_TEXT_LINES_SINGLE -> lines?.size == 1
                    PRIORITY_TEXT_LINES_MULTI -> lines != null && lines.size > 1
                    else -> priority >= PRIORITY_TEXT_LINES_FIRST_WITH_TITLE
                }
            } else if (priority >= PRIORITY_BIG_TEXT) {
                text2 = extras.getCharSequence(Notification.EXTRA_BIG_TEXT)

                // Missing big text ends the whole search with null, so priorities listed after a
                // big-text code are never tried.
                if (text2.isNullOrEmpty()) {
                    return null
                }

                isValid = (priority >= PRIORITY_BIG_TEXT_WITH_TITLE)
            }

            if (isValid && !text2.isNullOrEmpty() && !title.isNullOrEmpty()) {
                // Default delimiter has no space: title "Bob" and text "Hello" give "Bob:Hello".
                text2 = "$title${delimiter ?: ":"}$text2"
            }

            if (!text2.isNullOrEmpty()) { // Stage 4: abort if text found
                break
            }
        }

        // Stage 5: return found text, might be null or empty!
        return text2?.toString()
    }

    fun getTickerIfContent(notification: Notification): String? {
        // Returns the ticker only when both title and text are non-empty; otherwise null even if a
        // ticker exists.
        val extras = notification.extras ?: return null

        val title = extras.getCharSequence(Notification.EXTRA_TITLE)
        val text = extras.getCharSequence(Notification.EXTRA_TEXT)

        if (title.isNullOrEmpty() || text.isNullOrEmpty()) return null
        return notification.tickerText?.toString()
    }

    fun getTickerWithTitle(notification: Notification): String? {
        val extras = notification.extras ?: return null

        val title = extras.getCharSequence(Notification.EXTRA_TITLE)
        val text = extras.getCharSequence(Notification.EXTRA_TEXT)

        if (title.isNullOrEmpty() || text.isNullOrEmpty()) return null
        val ticker = notification.tickerText ?: return null

        return when {
            // Avoids repeating the title: title "Ann" with ticker "Ann: hi" returns the ticker as
            // is, while ticker "hi" becomes "Ann: hi".
            ticker.contains(title) -> ticker.toString()
            else -> "$title: $ticker"
        }
    }

    fun getSummaryText(notification: Notification): String? {
        // Notifications without a category yield null whatever their content.
        if (notification.category == null) return null

        val extras = notification.extras
        var text: CharSequence? = null

        if (extras != null) {
            val lines = extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)
            // Sources are tried in order: last text line, then EXTRA_TEXT, then the ticker.
            text = if (!lines.isNullOrEmpty()) {
                lines[lines.size - 1]
            } else {
                null
            }
            if (text == null || text.isEmpty()) {
                text = extras.getCharSequence(Notification.EXTRA_TEXT)
            }
            if (text != null && text.isNotEmpty()) {
                val title = extras.getCharSequence(Notification.EXTRA_TITLE)
                // The title is prefixed unless it equals the one fixed string compared here; it is
                // not checked for emptiness, so an empty title gives ": text".
                if (title != null && !("WhatsApp").contentEquals(title)) {
                    text = "$title: $text"
                }
            }
        }
        if (text == null || text.isEmpty()) {
            // The ticker fallback is returned bare, without any title.
            text = notification.tickerText
        }
        return text?.toString()
    }
}
