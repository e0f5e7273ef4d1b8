package app.base.core.service

/** A weather card: its card id and the DRouter path of its fragment. */
interface AirService {
    val id: Any
    val path: String
}
