package app.adapter.binding;

/**
 * @Introduce AdapterHelper
 */
public final class AdapterHelper {
}
