/*
 * PresenterListener implementation with no body; the presenter argument is never stored.
 */
package app.splash.ad

import app.splash.api.service.route.listener.PresenterListener

class EmptyPresenterListener(presenter: SplashPresenter) : PresenterListener
