/*
 * Demo screen whose single button opens a MenuPopup shown 20 px below it, built from a freshly
 * inflated pop_view_menu layout on every click.
 */
package cn.com.bravitia.app.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.base.AppBaseActivity;
import cn.com.bravitia.app.ui.MenuPopup;

public class DemoActivity extends AppBaseActivity implements View.OnClickListener {

    /**
     * Holds only the most recent popup, since each click builds and assigns a new one.
     */
    private MenuPopup popupMenu;
    private TextView button;

    /**
     * Inflates with a null parent, so the popup view carries no layout params from a container
     * until MenuPopup places it.
     */
    private void showPopupMenu() {
        final View view = LayoutInflater.from(this).inflate(R.layout.pop_view_menu, null);
        setupPopupView(view);
        popupMenu = new MenuPopup.Builder(this)
                .setView(view)
                .create()
                .showAsDropDown(button, 0, 20);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo);
        button = findViewById(R.id.button3);
        button.setOnClickListener(this);
    }

    private void setupPopupView(final View view) {
    }

    @Override
    public void onClick(View view) {
        showPopupMenu();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
