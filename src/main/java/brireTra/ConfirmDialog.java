/*
 * Two-button dialog that shows a title and message, sized to its content and centred. Cancel only
 * closes it, while confirm closes it and then calls the ConfirmListener if one is set. The static
 * show builds and displays one in a single call and returns it so a listener can be attached
 * afterwards.
 */
package brireTra;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.luck.picture.lib.R;

/**
 * @describe 用于展示两个按钮的对话框 确认取消
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener {
    public ConfirmListener listener;

    public ConfirmDialog(Context context, String title, String content) {
        // The layout must be set before the findViewById calls, which would otherwise return null.
        super(context, R.style.Picture_Theme_Dialog);
        setContentView(R.layout.ps_common_dialog);
        Button cancelButton = findViewById(R.id.btn_cancel);
        Button confirmButton = findViewById(R.id.btn_commit);
        TextView titleView = findViewById(R.id.tvTitle);
        TextView contentView = findViewById(R.id.tv_content);
        titleView.setText(title);
        contentView.setText(content);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        setWindowParams();
    }

    public static ConfirmDialog show(Context context, String title, String content) {
        ConfirmDialog confirmDialog = new ConfirmDialog(context, title, content);
        // The listener is null at this point, so a confirm before setListener closes the dialog
        // without a callback.
        confirmDialog.show();
        return confirmDialog;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            dismiss();
        } else if (id == R.id.btn_commit) {
            // The dialog is dismissed before the listener runs, so the callback sees it already
            // closing.
            dismiss();
            if (listener != null) listener.onConfirm();
        }
    }

    public final void setWindowParams() {
        // Runs from the constructor after setContentView; it uses WRAP_CONTENT for both sizes and
        // centre gravity, so the dialog is only as large as its content.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        getWindow().setWindowAnimations(R.style.PictureThemeDialogWindowStyle);
        getWindow().setAttributes(attributes);
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
