/*
 * Empty final class in package misc with no members or behaviour.
 */
package misc;

public final class MiscStubI {}
