package app.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import privacy.dialog.SubjectDialogBase

/** A dialog on a data-binding layout whose Int results go through its subject. */
abstract class BaseFragment<T : ViewDataBinding>(@LayoutRes private val layoutId: Int) : SubjectDialogBase() {

    lateinit var mBinding: T

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        bindContent()
        return mBinding
    }

    /** Fills the views of [mBinding] once it is inflated. */
    abstract fun bindContent()

    override fun configureWindow(window: Window) = applyWindowStyle(window)

    open fun applyWindowStyle(window: Window) {}

    /** Shows the dialog with a new subject and hands back the results it will emit. */
    fun requestResult(fragmentManager: FragmentManager, tag: String): Observable<Int> {
        val newSubject = createSubject()
        subject = newSubject
        show(fragmentManager, tag)
        return newSubject.observable!!
    }

    /** Emits [id] to the subscriber; the dialog stays open. */
    fun dismissWithResult(id: Int) {
        subject?.observable?.emitter?.takeIf { !it.isDisposed }?.observer?.onNext(id)
    }
}
