/*
 * Declares the contact operations: a list written with progress reports or as one Completable,
 * read back, and reported with a maximum count, plus a separate emergency-contacts read and write.
 */
package ability

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import watch.display.EmergencyContacts
import watch.display.LimitedText
import watch.display.ProgressInfo

/** The watch's contacts and emergency contacts. */
interface ContactsApi {
    fun setContactsForResult(contacts: List<LimitedText>?): Observable<ProgressInfo>

    fun setContacts(contacts: List<LimitedText>?): Completable

    fun getContacts(): Single<List<LimitedText>>

    fun getMaxContactCount(): Int

    fun getEmergencyContacts(): Single<EmergencyContacts>

    fun setEmergencyContacts(emergency: EmergencyContacts): Completable
}
