package com.solroto.base.vm

import androidx.lifecycle.ViewModel

/** The view model every [VMActivity], [VMFragment] and [VMDialogFragment] is typed on. */
abstract class BaseViewModel : ViewModel()
