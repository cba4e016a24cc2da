/*
 * Carries one book's serial number, title and story for list rows.
 */
package com.obrato.children.ui.home

import androidx.annotation.Keep

@Keep
class BookDetailBean(val serial_number: String, val title: String, val story: String)
