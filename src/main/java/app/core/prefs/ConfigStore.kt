package app.core.prefs

/** Names a group of settings inside a store; nothing reads from it yet. */
class ConfigStore(val name: String)
