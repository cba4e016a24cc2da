/*
 * An empty final class in this package that declares no members.
 */
package androidx.core.view;

public final class Ll1lilLL_2 {
}
