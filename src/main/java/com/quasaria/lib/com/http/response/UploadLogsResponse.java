/*
 * Holds the reply to a log upload as a single numeric logId.
 */
package com.quasaria.lib.com.http.response;

public class UploadLogsResponse {
    public long logId;
}
