/*
 * Wraps a Builder's positive-button listener so each click runs it and then dismisses the dialog.
 */
package app.dialog;

import android.view.View;

public class PositiveClickListener implements View.OnClickListener {
    public final CommonDialog dialog;
    public final CommonDialog.Builder builder;

    public PositiveClickListener(CommonDialog.Builder builder, CommonDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The listener is fetched from the Builder at click time, before dismissal.
        builder.positiveListener.onClick(v);
        dialog.dismiss();
    }
}
