/*
 * Shows the privacy page in a WebView with a back label that closes the screen. The content comes
 * from a fixed remote address, so nothing is rendered without a network connection.
 */
package com.elvera.myapplication.ui.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elvera.myapplication.R;
import com.elvera.myapplication.utils.Tokens;

public class ActivityAgreement extends AppCompatActivity {
    private WebView webTextXy;
    private TextView textGoback;
    private String token= Tokens.TOKEN;
    private String NINEUrl= Tokens.NINEUrl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first so that initView can find the WebView and the back label.
        setContentView(R.layout.activity_agreement);
        initView();
    }

    private void initView() {
        textGoback = findViewById(R.id.text_goback);
        webTextXy = findViewById(R.id.web_text_xy);
        // The page is fetched again every time the activity is created, and it shows whatever the
        // server returns at that moment.
        webTextXy.loadUrl("https://app.example/privacy.html");
        textGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
