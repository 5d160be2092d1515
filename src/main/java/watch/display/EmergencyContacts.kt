package watch.display

/** The watch's emergency contacts: whether they are on, and the contacts (null when none). */
data class EmergencyContacts(val enabled: Boolean, val contacts: List<LimitedText>?)
