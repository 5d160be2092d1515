package auth

/** How the connection authenticates: LOGIN reuses the bind, BIND makes a new one, AUTO logs in and binds when the watch asks for it. */
enum class AuthMode {
    AUTO, LOGIN, BIND
}
