/*
 * Base for privacy-consent dialog fragments that serve as their own PrivacyDialogStyle. Subclasses
 * supply views, text and keys, and this class styles the window, builds the clickable content and
 * wires the buttons. A single StyleHolder wrapping this fragment is shared by both link spans and
 * both button listeners. The listeners end the dialog with result 1 or 0. showWithResult
 * subscribes to requestResult and hands the caller that result as a Boolean.
 */
package app.dialog.privacy

import android.annotation.SuppressLint
import android.graphics.Color
import android.lwhykwza.dzykwpower.R
import android.os.Build
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.dialog.style.PrivacyDialogStyle
import app.fragment.BaseFragment
import app.state.AppState
import app.base.util.SpanBinder
import app.base.util.SpannableBuilder
import app.ui.contract.ResultDialog
import io.reactivex.rxjava3.internal.functions.Functions

abstract class BindingDialogBase<T : ViewDataBinding>(@LayoutRes layoutId: Int) :
    BaseFragment<T>(layoutId), PrivacyDialogStyle, ResultDialog {

    /**
     * Created on first access. Its dialog field is read once at that point, and here that is this
     * fragment.
     */
    private val holder by lazy { StyleHolder(this) }

    override fun applyWindowStyle(window: Window) {
        // 透明状态栏
        window.statusBarColor = Color.TRANSPARENT
        // These layout flags let the content draw under the now transparent status bar.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // 延伸至刘海屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        // 设置弹窗背景阴影
        window.setDimAmount(0.6f)
    }

    override fun bindContent() {
        val style = holder.style
        val content = style.getContent()
        val serviceKey = style.getServiceKey()
        val policyKey = style.getPolicyKey()
        val linkColor = style.getLinkColor()
        // For example, a format of "Welcome to %s" with app name Foo gives "Welcome to Foo".
        val title = String.format(
            style.getTextFormat(),
            AppState.application.resources.getString(R.string.app_name)
        )
        val builder = SpannableBuilder()
        builder.append(content)
        builder.bindKeys(SpanBinder(builder, linkColor), serviceKey, policyKey)
        // Each key's text range gets its own clickable span, which opens the matching document.
        builder.setSpan(ServiceClickSpan(holder), serviceKey)
        builder.setSpan(PolicyClickSpan(holder), policyKey)
        val spanned = builder.text
        style.getContentView()?.let {
            it.text = spanned
            // LinkMovementMethod routes taps to the ClickableSpans, and the transparent highlight
            // hides the background shown on press.
            it.movementMethod = LinkMovementMethod.getInstance()
            it.highlightColor = Color.TRANSPARENT
        }
        style.getTitleView()?.let { it.text = title }
        style.getAgreeButton()?.setOnClickListener(AgreeClickListener(holder))
        style.getCancelButton()?.setOnClickListener(DismissClickListener(holder))
    }

    @SuppressLint("CheckResult")
    override fun showWithResult(fragmentManager: FragmentManager, action: (Boolean) -> Unit) {
        // Emitted results reach the caller as true only when they equal 1.
        requestResult(fragmentManager, "")
            .subscribe(ResultConsumer(action), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
    }

    override fun getLinkColor(): Int {
        return ResourcesCompat.getColor(AppState.application.resources, R.color.i3p, null)
    }

    override fun isAgreeRequired(): Boolean {
        return true
    }

    override val dialog: BaseFragment<*>
        get() = this
}
