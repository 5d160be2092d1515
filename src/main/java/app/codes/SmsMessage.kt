/*
 * Holds a phone number and text, and prints them under the FcSendSms label.
 */
package app.codes

data class SmsMessage(val phoneNumber: String, val content: String) {
    override fun toString(): String {
        return "FcSendSms(phoneNumber=$phoneNumber, content=$content)"
    }
}
