/*
 * Empty final class in package flow with no members or behaviour.
 */
package flow;

public final class FlowStub {}
