package app.adapter.recycler.base.binding

typealias BaseBindingAdapter = app.adapter.base.quick.binding.BaseBindingAdapter
