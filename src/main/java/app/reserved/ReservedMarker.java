/*
 * Empty final class with no members, state or behaviour.
 */
package app.reserved;

public final class ReservedMarker {
}
