/*
 * Builds a confirm-style dialog from an inflated layout. The nested Builder collects title,
 * message, two button labels and listeners, message gravity, cancelability, dark styling and a
 * text scale. create() then applies them all to a new CommonDialog in one pass. Button clicks go
 * through NegativeClickListener and PositiveClickListener, which call the Builder's current
 * listener and then dismiss the dialog. Text scaling is done by the static scaleTextSize helper,
 * reached through applyTextScale.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.pass.config.Versioned;

import com.baidu.passbqt.R;

public class CommonDialog extends Dialog implements Versioned {
    public CommonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Multiplies the view's current pixel size by scalePercent/100 and sets the result back in
     * pixels (unit 0), so 40px at 150 becomes 60px; a null view is skipped, and repeated calls
     * compound.
     */
    public static void scaleTextSize(TextView view, int scalePercent) {
        if (view != null) {
            view.setTextSize(0, view.getTextSize() * scalePercent / 100f);
        }
    }

    public static void applyTextScale(TextView view, int scalePercent) {
        scaleTextSize(view, scalePercent);
    }
    /**
     * Setters only store values and return this for chaining, and nothing is read until create().
     * Settings made afterwards therefore do not change an already created dialog, except the two
     * click listeners, which the click wrappers read from this Builder at click time.
     */
    public static class Builder implements Versioned {
        public Context context;
        public String title;
        public CharSequence message;
        /**
         * Zero, the default, leaves the layout's own message gravity; only positive values are
         * applied.
         */
        public int gravity;
        public String positiveText;
        public View.OnClickListener positiveListener;
        public String negativeText;
        public View.OnClickListener negativeListener;
        /**
         * Governs both the back key and touches outside the dialog; false by default.
         */
        public boolean cancelable = false;
        public boolean darkTheme;
        /**
         * Percent of each text view's inflated size; 100 means no scaling.
         */
        public int textScale = 100;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the Dialog title
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Set the Dialog message
         */
        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        /**
         * Set the negative button text and its listener
         */
        public Builder setNegativeButton(String negativeText,
                                         View.OnClickListener listener) {
            this.negativeText = negativeText;
            this.negativeListener = listener;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setPositiveButton(String positiveText,
                                         View.OnClickListener listener) {
            this.positiveText = positiveText;
            this.positiveListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setDarkTheme(boolean darkTheme) {
                   this.darkTheme = darkTheme;
                   return this;
               }

        public CommonDialog create() {
            // Inflated with no parent; the view is attached later through setContentView.
            View root = LayoutInflater.from(context).inflate(
                    R.layout.pass_sdk_base_ui_common_dialog, null);

            CommonDialog dialog = new CommonDialog(context, R.style.pass_base_ui_common_dialog_style);

            TextView titleText = (TextView) root.findViewById(R.id.pass_base_ui_dialog_title);
            TextView messageText = (TextView) root
                    .findViewById(R.id.pass_base_ui_dialog_content);
            View horizontalSplitLine = root.findViewById(R.id.pass_base_ui_dialog_horizontal_split_line);
            TextView negativeButton = (TextView) root
                    .findViewById(R.id.negative_btn);
            TextView positiveButton = (TextView) root
                    .findViewById(R.id.positive_btn);
            View verticalSplitLine = root.findViewById(R.id.pass_base_ui_dialog_vertical_split_line);

            titleText.setText(title);
            messageText.setText(TextUtils.isEmpty(message) ? "" : message);
            // Links inside a spanned message become clickable, and the transparent highlight color
            // hides the press highlight on them.
            messageText.setMovementMethod(LinkMovementMethod.getInstance());
            messageText.setHighlightColor(Color.TRANSPARENT);
            if (gravity > 0) {
                messageText.setGravity(gravity);
            }

            negativeButton.setText(negativeText);
            // The wrappers receive this Builder rather than the listener itself, and they dismiss
            // the dialog after calling it.
            negativeButton
                    .setOnClickListener(new NegativeClickListener(this, dialog));
            positiveButton.setText(positiveText);
            positiveButton
                    .setOnClickListener(new PositiveClickListener(this,  dialog));

            dialog.setContentView(root);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            // Scaling runs after setContentView and only when textScale differs from 100; for
            // example, 120 enlarges the title, message and both buttons by a fifth.
            if (textScale != 100) {
                applyTextScale(titleText, textScale);
                applyTextScale(messageText, textScale);
                applyTextScale(negativeButton, textScale);
                applyTextScale(positiveButton, textScale);
            }

            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.x = 30;
            wl.y = 30;
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;

            window.setAttributes(wl);

            // Dark styling runs after the window setup and overrides the root background, both
            // text colors, both button colors and both split line colors with the dark resources.
            if (darkTheme) {
                View rootView = root.findViewById(R.id.pass_base_ui_dialog_root_view);
                rootView.setBackgroundResource(R.drawable.pass_base_ui_common_dialog_dark_bg);
                titleText.setTextColor(context.getResources().getColor(R.color.pass_base_ui_dialog_title_dark_text_color));
                messageText.setTextColor(context.getResources().getColor(R.color.pass_base_ui_dialog_content_text_dark_color));
                horizontalSplitLine.setBackgroundColor(context.getResources().getColor(R.color.pass_base_ui_dialog_split_line_dark_color));
                negativeButton.setTextColor(context.getResources().getColor(R.color.pass_base_ui_dialog_negative_btn_text_dark_color));
                positiveButton.setTextColor(context.getResources().getColor(R.color.pass_base_ui_dialog_positive_btn_text_dark_color));
                verticalSplitLine.setBackgroundColor(context.getResources().getColor(R.color.pass_base_ui_dialog_split_line_dark_color));
            }

            // Only when built from an Activity is the width changed to the default display's pixel
            // width, since wl and p are the attributes of the same window; with any other Context
            // the MATCH_PARENT width stays.
            if (context instanceof Activity) {
                WindowManager m = ((Activity) context).getWindowManager();
                Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
                WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
                wl.width = (int) (d.getWidth()); // 宽度设置为屏幕
                wl.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度设置为内容适应
                dialog.getWindow().setAttributes(p);
            }

            return dialog;
        }

        /**
         * Takes effect only if called before create(), which reads textScale once.
         */
        public Builder setTextScale(int textScale) {
            this.textScale = textScale;
            return this;
        }

        /**
         * Static accessors return whatever listener the given Builder holds at that moment, which
         * is null if its setter was never called.
         */
        public static View.OnClickListener getPositiveListener(Builder builder) {
            return builder.positiveListener;
        }

        public static View.OnClickListener getNegativeListener(Builder builder) {
            return builder.negativeListener;
        }

    }
}
