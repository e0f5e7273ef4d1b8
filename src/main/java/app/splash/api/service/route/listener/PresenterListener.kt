package app.splash.api.service.route.listener

/** Listener of the splash presenter; it declares no callbacks. */
interface PresenterListener
