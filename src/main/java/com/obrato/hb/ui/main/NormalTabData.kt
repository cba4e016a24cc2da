package com.obrato.hb.ui.main

/** The main screen's tab data is the app's configured [TabItem]. */
typealias NormalTabData = TabItem
