package com.obrato.adapter

import app.adapter.binding.AdapterHost
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * The app's multi-type list adapter: item binders are registered per item class, and it carries the
 * screen ([adapterHost]) it was built for, which binders reach through BaseViewBindingBinder.pageInterface.
 */
class AppAdapter(val adapterHost: AdapterHost) : BaseBinderAdapter(), LoadMoreModule
