package app.annotation;

import modifiers.Modifier;
import modifiers.ModifierSpec;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@ModifierSpec(modifier = Modifier.FINAL)


public @interface FinalField {
}
