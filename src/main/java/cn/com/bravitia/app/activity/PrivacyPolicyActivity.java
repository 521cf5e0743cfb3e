/*
 * Shows the privacy policy layout with no further logic; LaunchActivity opens it from a link in
 * its terms dialog.
 */
package cn.com.bravitia.app.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.bravitia.app.R;

public class PrivacyPolicyActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_privacy_policy);
    }
}
