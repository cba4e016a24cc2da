/*
 * Empty final class with no members, state or behaviour.
 */
package app.layout;

public final class LayoutHolder {
}
