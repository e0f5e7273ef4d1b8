/*
 * Builds a dialog fragment whose content is a data binding inflated by the subclass, and whose
 * window it sizes, backs and shapes itself. View creation calls inflateBinding and keeps the
 * result in binding. The dialog from onCreateDialog reads the overridable size, background and
 * window hook when it is created. A frame callback later makes the fragment the binding's
 * lifecycle owner, and onDestroyView unbinds the binding and clears that owner.
 */
package privacy.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.ViewDataBinding

import kotlin.Lazy

import app.state.AppState
import app.core.util.ScreenCache
import app.core.ui.drawable.CornerDrawable
import app.core.ui.event.Subject

/**
 * 使用DataBinding的基础对话框
 *
 * 子类在[inflateBinding]中实现Layout的创建
 */
abstract class BaseBindingDialog<T> : BaseDialogFragment() {

    internal var binding: ViewDataBinding? = null

    var subject: Subject<T>? = null

    val height: Int = WindowManager.LayoutParams.WRAP_CONTENT

    /**
     * Caches the screen width on first use, then subtracts 72dp rounded to a pixel: on a 1080 px
     * screen at density 3, 72*3+0.5 = 216.5 truncates to 216, giving 864.
     */
    open val dialogWidth: Int
        get() {
            if (ScreenCache.cachedWidth==0){
                ScreenCache.cachedWidth=ScreenCache.contextLazy.value.resources.displayMetrics.widthPixels
            }
            // 屏幕宽度减去 72dp
            return ScreenCache.cachedWidth - (AppState.application.resources.displayMetrics.density * 72f + 0.5f).toInt()
        }

    open val dialogHeight: Int
        get() = height

    val elevation: Int = -1

    /**
     * Built once on first access and then reused; the 8dp corner radius is only applied if the
     * fragment has a context at that moment.
     */
    private val drawableLazy: Lazy<Drawable?> = lazy {
            CornerDrawable(Color.WHITE).apply {
                context?.let {
                    radius=(AppState.application.resources.displayMetrics.density * 8f + 0.5f).toInt().toFloat()
                }
            }
        }

    /**
     * 配置Dialog尺寸，背景等
     */
    open val backgroundDrawable: Drawable?
        get() = drawableLazy.value


    /**
     * 创建布局数据绑定对象
     */
    protected abstract fun inflateBinding(inflater: LayoutInflater,container: ViewGroup?): ViewDataBinding?

    /**
     * 配置 Dialog 的窗口
     */
    protected open fun configureWindow(window: Window) {}


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // By now onCreateContentView has stored the binding; the callback attaches this fragment
        // as its lifecycle owner on the next frame.
        Choreographer.getInstance().postFrameCallback(
            LifecycleOwnerFrameCallback(
                this
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the default theme for the chosen style.
        setStyle(STYLE_NO_TITLE,0)
    }

    override fun onCreateContentView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View? {
        inflateBinding(inflater, container).also {
            binding = it
            return it?.root
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ConfigurableDialog(context, theme)
    }

    /**
     * Inner, so it reads the fragment's overridable width, height, background and configureWindow.
     */
    internal inner class ConfigurableDialog(context: Context?,theme: Int) : AppCompatDialog(context, theme) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            // Size and background are applied before configureWindow, so a subclass hook can
            // override them; a negative elevation leaves the decor view's elevation unchanged.
            window?.run {
                //应用背景
                setBackgroundDrawable(backgroundDrawable)
                //应用尺寸
                setLayout(dialogWidth, dialogHeight)
                //剪裁为轮廓边框
                setClipToOutline(true)
                //设置高程
                if (this@BaseBindingDialog.elevation >= 0) decorView.elevation = this@BaseBindingDialog.elevation.toFloat()

                //配置Window
                configureWindow(this)
            }
        }

        override fun onStart() {
            super.onStart()
            // Clearing the decor view padding lets the content fill the size given to setLayout.
            window?.decorView?.setPadding(0, 0, 0, 0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //注销Binding对象
        binding?.run {
            unbind()
            lifecycleOwner = null
        }
    }

}
