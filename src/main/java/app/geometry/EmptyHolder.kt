/*
 * Declares an empty class with no fields, methods or state.
 */
package app.geometry

class EmptyHolder
