package app.core.ui.event

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/** Carries a dialog's results to the one observer subscribed to [observable]. */
open class Subject<T> {
    val observable: DialogObservable<T & Any>? = DialogObservable()
}

/** Remembers the emitter of its latest subscriber, so the owner can hand it values. */
class DialogObservable<T : Any> : Observable<T>() {
    var emitter: Emitter<T>? = null

    override fun subscribeActual(observer: Observer<in T>) {
        val e = Emitter(observer)
        emitter = e
        observer.onSubscribe(e)
    }

    /** Disposing it drops the observer, so later values go nowhere. */
    class Emitter<T : Any>(observer: Observer<in T>) : Disposable {
        var observer: Observer<in T>? = observer
            private set

        override fun dispose() {
            observer = null
        }

        override fun isDisposed() = observer == null
    }
}
