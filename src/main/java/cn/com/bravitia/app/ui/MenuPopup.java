package cn.com.bravitia.app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Drop-down menu holding a caller-supplied view, shown below an anchor. A touch outside or the
 * back key closes it.
 */
public class MenuPopup {

    private final PopupWindow popupWindow;

    private MenuPopup(View contentView) {
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
    }

    /**
     * Shows the menu below anchor, moved by xoff/yoff pixels, and returns this menu.
     */
    public MenuPopup showAsDropDown(View anchor, int xoff, int yoff) {
        popupWindow.showAsDropDown(anchor, xoff, yoff);
        return this;
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public void dismissMenu() {
        dismiss();
    }

    public static class Builder {
        private final Context context;
        private View contentView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setView(View view) {
            return setContentView(view);
        }

        public MenuPopup create() {
            return new MenuPopup(contentView);
        }

        public MenuPopup build() {
            return create();
        }
    }
}
