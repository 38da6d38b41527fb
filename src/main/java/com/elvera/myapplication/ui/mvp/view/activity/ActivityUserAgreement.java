/*
 * Loads a fixed page into a WebView when the screen is created, and closes the screen when the
 * back text is tapped.
 */
package com.elvera.myapplication.ui.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elvera.myapplication.R;

/**
 * Shows the user agreement page in a WebView, with a back button.
 */
public class ActivityUserAgreement extends AppCompatActivity {
    private WebView webTextXy;
    private TextView textGoback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);
        textGoback = findViewById(R.id.text_goback);
        webTextXy = findViewById(R.id.web_text_xy);
        // Runs only after both views are found, since the WebView must exist before it can load;
        // each new instance of the screen loads the page again.
        webTextXy.loadUrl("https://app.example/userAgreement.html");
        textGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() closes this screen and returns to whichever screen opened it.
                finish();
            }
        });
    }
}
