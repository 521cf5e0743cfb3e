package cn.com.norvotro.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens that are not MVP screens; adds nothing to AppCompatActivity.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
