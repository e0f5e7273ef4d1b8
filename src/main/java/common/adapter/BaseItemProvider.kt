package common.adapter

typealias BaseItemProvider = app.adapter.base.quick.binding.BaseBindingAdapter
