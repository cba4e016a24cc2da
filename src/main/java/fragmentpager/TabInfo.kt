/*
 * Holds one tab's title, tag, subtitle and position; instances compare by identity.
 */
package fragmentpager

class TabInfo(val title: String, val tag: String, val subtitle: String, val position: Int)
