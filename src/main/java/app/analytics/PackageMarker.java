/*
 * Empty final class with no members, state or behaviour.
 */
package app.analytics;

public final class PackageMarker {}
