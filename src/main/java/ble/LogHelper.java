package ble;

import logging.Logger2;

/** Logs a message with a number appended. */
final class LogHelper {
    private LogHelper() {
    }

    static void appendAndLog(StringBuilder message, long value, String tag) {
        Logger2.info(tag, message.append(value).toString());
    }
}
