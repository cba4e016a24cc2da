/*
 * Empty final class in package stub with no members or behaviour.
 */
package stub;

public final class StubD {}
