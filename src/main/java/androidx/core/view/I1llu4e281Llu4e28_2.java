/*
 * An empty final class in this package that declares no members.
 */
package androidx.core.view;

public final class I1llu4e281Llu4e28_2 {
}
