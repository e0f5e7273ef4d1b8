package app.base.mvvm.fragment

typealias BaseBindingFragment = app.fragment.BaseVmFragment
