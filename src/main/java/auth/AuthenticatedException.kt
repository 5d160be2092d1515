package auth

/** The watch refused the login: it is bound to another phone or reset (status byte [status]). */
class AuthenticatedException(val status: Int) : Exception("AuthenticatedException: status $status")
