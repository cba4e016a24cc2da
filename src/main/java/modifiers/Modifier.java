package modifiers;

/** Field modifiers that a {@link ModifierSpec} annotation can name. */
public enum Modifier {
    FINAL
}
