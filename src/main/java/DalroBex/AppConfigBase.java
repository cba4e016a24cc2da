/*
 * Declares a final class with no fields or methods.
 */
package DalroBex;

public final class AppConfigBase {
}
