/*
 * Shows the children's privacy policy from a fixed remote page inside a WebView and closes itself
 * when the back label is tapped, following the same pattern as ActivityAgreement.
 */
package com.elvera.myapplication.ui.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elvera.myapplication.R;
import com.elvera.myapplication.utils.Tokens;

public class ActivityChildrensPolicy extends AppCompatActivity {
    private WebView webTextXy;
    private TextView textGoback;
    private String token= Tokens.TOKEN;
    private String NINEUrl= Tokens.NINEUrl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_childrens_policy);
        initView();
    }

    private void initView() {
        textGoback = findViewById(R.id.text_goback);
        webTextXy = findViewById(R.id.web_text_xy);
        // The policy text is not bundled with the app. It is loaded from the server on each
        // creation, so an offline device shows an empty or error page.
        webTextXy.loadUrl("https://app.example/childPolicy.html");
        textGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
