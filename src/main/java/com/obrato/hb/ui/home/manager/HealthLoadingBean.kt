package com.obrato.hb.ui.home.manager

/** The "thinking" row shown in the chat while an answer is on its way. */
class HealthLoadingBean
