/*
 * Shows a full-screen, non-cancelable privacy agreement dialog and reports the user's choice as an
 * Int through the dialog's subject. inflateBinding inflates the given layout into mBinding. It
 * then treats this as a SplashPrivacyDialog, fills in the welcome and clickable introduction text,
 * and wires the agree, read-and-enter and disagree controls to their listeners. The window is made
 * transparent, edge-to-edge and dimmed, and emitResultAndDismiss sends a result and closes the
 * dialog.
 */
package privacy.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import android.tool.power.R
import app.splash.page.stats.Analytics
import app.core.splash.privacy.AgreeClickListener
import app.core.splash.privacy.DisagreeClickListener
import app.core.splash.privacy.ReadAndEnterClickListener
import app.core.splash.privacy.SplashPrivacyDialog

/**
 * 全屏的隐私协议对话框基类
 */
abstract class PrivacyPolicyDialog<DB : ViewDataBinding>(@LayoutRes private val layoutId: Int):SubjectDialogBase(){

    lateinit var mBinding: DB

    private var firstResume=true

    /**
     * Uses the full display size instead of the narrower base width; it reads resources, so the
     * fragment must be attached.
     */
    override val dialogWidth: Int
        get() = resources.displayMetrics.widthPixels

    override val dialogHeight: Int
        get() = resources.displayMetrics.heightPixels

    override val backgroundDrawable: Drawable?
        get() = ColorDrawable(Color.TRANSPARENT)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        mBinding= DataBindingUtil.inflate(inflater,layoutId,container,false)
        // 具体的启动页隐私对话框，提供 Span 的构建和点击处理
        val dialog = this as SplashPrivacyDialog
        Analytics.instance.report("app_start_flow", Analytics.instance.createParams().apply {
            put("customize_param_1", "agreement")
            put("customize_param_3", "show")
        })
        //欢迎词
        dialog.mBinding.tvWelcome.text=String.format(getString(R.string.splash_welcome),getString(R.string.app_name))
        // The same wrapped titles go into the formatted texts, the span builder and the disagree
        // listener.
        val privacy="<<${getString(R.string.privacy_policy)}>>"
        val userEntry = "<<" + getString(R.string.user_agreement) + ">>"

        //设置可点击的Span
        val string = String.format(getString(R.string.splash_user_select_agree), privacy, userEntry)

        //生成告知用户必须同意隐私协议的说明
        val disagreeText = String.format(getString(R.string.splash_user_need_agree), privacy, userEntry)

        //设置Span
        val privacySpan = dialog.buildPrivacySpan(
                dialog.mBinding.tvPrivacyIntroduction.context, string,
                privacy, userEntry
        )
        with(dialog.mBinding.tvPrivacyIntroduction) {
            // Without LinkMovementMethod the clickable spans would not respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
            setText(privacySpan)
        }
        //设置选择框的初始样式
        with(dialog.mBinding.ivAgree) {
            setBackgroundResource((R.drawable.ic_agree_normal))
        }
        //处理点击事件
        dialog.mBinding.ivAgree.setOnClickListener(AgreeClickListener(dialog))
        dialog.mBinding.llAgree.setOnClickListener(AgreeClickListener(dialog))
        dialog.mBinding.tvReadAndEnter.setOnClickListener(ReadAndEnterClickListener(dialog))
        dialog.mBinding.tvDisagree.setOnClickListener(DisagreeClickListener(dialog,disagreeText, privacy, userEntry))
        return mBinding
    }

    override fun configureWindow(window: Window) {
        window.setStatusBarColor(Color.TRANSPARENT)
        // 让内容延伸到状态栏下方
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        // 适配刘海屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes: WindowManager.LayoutParams = window.getAttributes()
            // Short-edges mode lets the window extend into a display cutout on Android P and
            // later.
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.setAttributes(attributes)
        }
        window.setDimAmount(0.6f)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog=ConfigurableDialog(context,theme)
        //要求不能点击外部，也不能通过返回键取消
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // The fragment flag is set too, since DialogFragment applies its own cancelable value to
        // the dialog and would otherwise make it cancelable again.
        this@PrivacyPolicyDialog.isCancelable=false
        return dialog
    }

    /**
     * 发出结果事件并取消对话框展示
     * @param id 结果
     */
    fun emitResultAndDismiss(id:Int) {
        if (subject == null) {
            subject = createSubject()
        }
        subject?.run {
            // The id only reaches an observer when the emitter exists and is not disposed;
            // otherwise it is dropped, but the dialog still closes.
            observable?.emitter?.takeIf { !it.isDisposed }?.observer?.onNext(id)
        }
        // Allowing state loss lets the dismiss go through even after the activity has saved its
        // state.
        dismissAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
        if (firstResume){
            firstResume=false
        }
    }
}
