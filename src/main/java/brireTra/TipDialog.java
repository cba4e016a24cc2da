/*
 * Single-button notice dialog showing a message, with setters for the message, button text and
 * their colours. By default the button closes the dialog, but a ClickListener set through
 * setClickListener takes over that click completely. The static factories build the dialog without
 * showing it, so callers must call show themselves.
 */
package brireTra;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.luck.picture.lib.R;

/**
 * @describe 用于展示提示的对话框
 */
public class TipDialog extends Dialog implements View.OnClickListener {

    /**
     * When set, this replaces the default dismissal, so the listener must close the dialog itself
     * if it should close.
     */
    public ClickListener clickListener;
    public final TextView confirmButton;
    public final TextView messageView;

    public TipDialog(Context context, String message) {
        super(context, R.style.Picture_Theme_Dialog);
        setContentView(R.layout.ps_remind_dialog);
        // Both views are found only after setContentView and are final, so every setter below acts
        // on these same instances.
        confirmButton = findViewById(R.id.btnOk);
        messageView = findViewById(R.id.tv_content);
        messageView.setText(message);
        confirmButton.setOnClickListener(this);
        setWindowParams();
    }

    public final void setWindowParams() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        getWindow().setWindowAnimations(R.style.PictureThemeDialogWindowStyle);
        getWindow().setAttributes(attributes);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnOk) {
            // The listener receives the clicked button view; the dialog stays open unless the
            // listener dismisses it.
            if (clickListener != null) clickListener.onClick(v);
            else dismiss();
        }
    }

    @Deprecated
    public static Dialog showTip(Context context, String content) {
        return new TipDialog(context, content);
    }

    public static TipDialog createTip(Context context, String content) {
        return new TipDialog(context, content);
    }

    public void setMessageColor(int color) {
        messageView.setTextColor(color);
    }

    public void setButtonText(String buttonText) {
        confirmButton.setText(buttonText);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setButtonTextColor(int color) {
        confirmButton.setTextColor(color);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onClick(View view);
    }
}
