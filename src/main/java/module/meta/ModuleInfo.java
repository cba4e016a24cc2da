/*
 * Defines a type-level annotation holding two string arrays, both empty by default, kept in class
 * files but not visible to runtime reflection.
 */
package module.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ModuleInfo {
    String[] modules() default {};
    String[] extensions() default {};
}
