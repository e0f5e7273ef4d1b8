package app.core.prefs

/** Names a group of settings inside a store; nothing reads from it. */
class ConfigStore(val name: String)
