/*
 * Shows the terms of service as a title and body text taken from string resources, with no other
 * behaviour.
 */
package cn.com.bravitia.app.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.TermOfServiceBinding;

import cn.com.bravitia.app.R;

/**
 * Shows the terms of service, opened from the launch dialog and from the Mine tab.
 */
public class TermOfServiceActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is kept local because nothing outside onCreate touches the views.
        TermOfServiceBinding binding = TermOfServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.txtTitle.setText(R.string.text_term_of_service);
        binding.txtContent.setText(R.string.text_term_of_service_content);
    }
}
