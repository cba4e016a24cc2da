/*
 * An empty final class in this package that declares no members.
 */
package androidx.core.view.accessibility;

public final class Iliu4e281IIu4e28u4e28_2 {
}
