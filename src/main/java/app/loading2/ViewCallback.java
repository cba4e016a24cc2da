/*
 * Callback contract letting a view set its title and report confirm or dismiss.
 */
package app.loading2;

import org.jetbrains.annotations.Nullable;

public interface ViewCallback {
    void setTitle(@Nullable String title);

    void onConfirm();

    void onDismiss();
}
