/*
 * Popup menu with two entries. One opens SetTargetActivity with the editMode extra set to true,
 * the other opens HistoryActivity, and each dismisses the popup after starting its activity. The
 * constructor stores the context and runs init, which sets touch and focus, installs a transparent
 * background and inflates the layout holding both buttons.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.obrato.hb.R;
import com.obrato.hb.ui.home.target.HistoryActivity;
import com.obrato.hb.ui.home.target.SetTargetActivity;

public class TargetMenuPopup extends PopupWindow {
    public Context context;
    public View contentView;
    public LinearLayout setTargetButton;
    public LinearLayout historyButton;

    public interface ResultCallback {
        void onResult(boolean success, String result);
    }

    public ResultCallback resultCallback;

    public TargetMenuPopup(Context context) {
        super(context);
        this.context = context;
        // init must run after the context is stored, because the layout is inflated from that
        // context.
        init();
    }

    public final void setPosition(int position) {
    }

    public final void init() {
        setOutsideTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setTouchable(true);

        //点击外部popueWindow消失    
        ColorDrawable dw = new ColorDrawable(0);
        //点popueWindow外让其消失    
        setBackgroundDrawable(dw);

        //关联popueWindow布局    
        contentView = LayoutInflater.from(context).inflate(R.layout.lLi, null);
        setContentView(contentView);

        // Both lookups assume the inflated layout has these ids; a missing id leaves the field
        // null, and the listener setup below then fails.
        setTargetButton = contentView.findViewById(R.id.ilil1L);
        historyButton = contentView.findViewById(R.id.l丨丨ll);
        
        setTargetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity is started from the clicked view's context rather than the stored
                // context field.
                view.getContext().startActivity(new Intent(view.getContext(), SetTargetActivity.class).putExtra("editMode", true));
                dismiss();
            }
        });
        historyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.getContext().startActivity(new Intent(view.getContext(), HistoryActivity.class));
                dismiss();
            }
        });
    }
}
