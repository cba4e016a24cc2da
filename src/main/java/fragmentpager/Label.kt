/*
 * Wraps one piece of display text in a data class compared by value.
 */
package fragmentpager

data class Label(val text: String)
