package app.ui.adapter.base.binding

typealias BaseBindingAdapter<T, VH> = com.chad.library.adapter.base.BaseQuickAdapter<T, VH>
