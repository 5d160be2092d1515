package auth

/** The watch refused the login: it is bound to another phone or was reset ([reason] is its status byte). */
class AuthenticatedException(val reason: Int) : Exception("AuthenticatedException: status $reason")
