/*
 * Drop-down window that lists media albums from a PictureAlbumAdapter above a dimmed mask view and
 * flags albums holding selected items. Callers create it, fill it with setAlbums, then call
 * showAsDropDown, which shows it only when albums exist, fades the mask in and refreshes the
 * selection flags. Tapping the mask dismisses it, and the dismissing flag keeps repeated dismiss
 * calls from running twice before the posted super.dismiss runs. AlbumPopupListener hears show and
 * dismiss.
 */
package brireTra;

import com.luck.picture.lib.interfaces.OnAlbumItemClickListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.SdkVersionUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;
import com.luck.picture.lib.adapter.PictureAlbumAdapter;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;

import java.util.List;

import com.luck.picture.lib.config.SelectorConfig;

/**
 * @describe Activity专辑的PopupWindow
 */
public class AlbumPopupWindow extends PopupWindow {
    /**
     * With more than this many albums the list is capped at maxListHeight; with this many or fewer
     * it wraps its content.
     */
    public static final int MAX_VISIBLE_COUNT = 8;
    public int maxListHeight;
    public RecyclerView recyclerView;
    public final Context context;
    public PictureAlbumAdapter adapter;
    public View maskView;
    public SelectorConfig albumSource;
    /**
     * Set while a dismissal is pending so further dismiss calls return early; cleared once the
     * posted dismissal runs and again on each show.
     */
    public boolean dismissing = false;

    public AlbumPopupWindow(Context context, SelectorConfig albumSource) {
        this.context = context;
        this.albumSource = albumSource;
        setContentView(LayoutInflater.from(context).inflate(R.layout.ps_window_folder, null));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.PictureThemeWindowStyle);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        initViews();
    }

    /**
     * Marks every album that holds a selected item; the album with id -1 is always marked.
     */
    public void refreshSelection() {
        List<LocalMediaFolder> albums = adapter.getAlbumList();
        for (int i = 0; i < albums.size(); i++) {
            LocalMediaFolder item = albums.get(i);
            item.setSelectTag(false);
            adapter.notifyItemChanged(i);
            // Each album is checked against every selected item, so the cost grows as albums times
            // selections. The inner loop runs only when something is selected, so the album with
            // bucket id -1 is marked only when at least one item is selected.
            for (int j = 0; j < albumSource.getSelectCount(); j++) {
                LocalMedia media = albumSource.getSelectedResult().get(j);
                if (TextUtils.equals(item.getFolderName(), media.getParentFolderName()) || item.getBucketId() == -1) {
                    item.setSelectTag(true);
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Override
    public void dismiss() {
        if (dismissing) return;
        // The mask is hidden at once, while the window itself stays until the posted runnable
        // runs.
        maskView.setAlpha(0f);
        if (listener != null) listener.onDismiss();
        dismissing = true;
        // The window itself is dismissed on the next message of the mask view
        maskView.post(new Runnable() {
            @Override
            public void run() {
                AlbumPopupWindow.super.dismiss();
                dismissing = false;
            }
        });
    }

    public static AlbumPopupWindow create(Context context, SelectorConfig albumSource) {
        return new AlbumPopupWindow(context, albumSource);
    }

    public void setAlbumPopupListener(AlbumPopupListener listener) {
        this.listener = listener;
    }

    public int getAlbumCount() {
        return adapter.getAlbumList().size();
    }

    public List<LocalMediaFolder> getAlbums() {
        return adapter.getAlbumList();
    }

    public LocalMediaFolder getAlbum(int pos) {
        // A position at or past the end gives null, but a negative position reaches get and
        // throws.
        return adapter.getAlbumList().size() > 0 && pos < adapter.getAlbumList().size() ?
                adapter.getAlbumList().get(pos) : null;
    }

    public final void initViews() {
        // The list cap is 60% of screen height, so a 2000 px screen gives 1200 px.
        maxListHeight = (int) (DensityUtil.getScreenHeight(context) * 0.6);
        recyclerView = getContentView().findViewById(R.id.folder_list);
        maskView = getContentView().findViewById(R.id.rootViewBg);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context));
        adapter = new PictureAlbumAdapter(albumSource);
        recyclerView.setAdapter(adapter);
        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Consumes clicks on the content so they do not dismiss the window
        getContentView().findViewById(R.id.round_group).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void showAsDropDown(final View anchor) {
        // With no albums the window is not shown and the listener is not told.
        if (getAlbums() == null || getAlbums().size() == 0) return;
        // On Android N and later the window is placed by hand just below the anchor: an anchor at
        // window y 100 with height 56 gives y 156.
        if (SdkVersionUtils.isN()) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            int y = location[1];
            showAtLocation(anchor, Gravity.NO_GRAVITY, 0, y + anchor.getHeight());
        } else {
            super.showAsDropDown(anchor);
        }
        dismissing = false;
        if (listener != null) listener.onShow();
        // The mask fades to full opacity over 250 ms after a 250 ms delay, so the dimming follows
        // the window's entry.
        maskView.animate().alpha(1f).setDuration(250).setStartDelay(250).start();
        this.refreshSelection();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setAlbums(List<LocalMediaFolder> folders) {
        adapter.bindAlbumData(folders);
        adapter.notifyDataSetChanged();
        // Ten folders give the height maxListHeight, while eight give WRAP_CONTENT.
        recyclerView.getLayoutParams().height = folders.size() > MAX_VISIBLE_COUNT ? maxListHeight
                : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getFirstAlbumId() {
        // Returns the item count of the first album, or 0 when there are no albums.
        return getAlbumCount() > 0 ? getAlbum(0).getFolderTotalNum() : 0;
    }

    public AlbumPopupListener listener;

    public interface AlbumPopupListener {
        void onDismiss();

        void onShow();
    }

    public void setOnItemClickListener(OnAlbumItemClickListener onItemClickListener) {
        adapter.setOnIBridgeAlbumWidget(onItemClickListener);
    }
}
