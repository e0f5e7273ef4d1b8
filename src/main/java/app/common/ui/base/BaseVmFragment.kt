package app.common.ui.base

typealias BaseVmFragment = app.fragment.BaseVmFragment
