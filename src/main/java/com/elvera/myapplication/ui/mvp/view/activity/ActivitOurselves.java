/*
 * Shows the "about us" menu screen. Each row opens a related page: three rows start in-app
 * document activities and one row opens the system app-details settings for this package. The back
 * label closes the screen. All listeners are wired once in onCreate, and they hold no state beyond
 * the view references found there.
 */
package com.elvera.myapplication.ui.mvp.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elvera.myapplication.R;

/**
 * Screen with no presenter. Every action is a plain navigation started from a click.
 */
public class ActivitOurselves extends AppCompatActivity {
    private LinearLayout fragmentLinearUserAgreement;
    private LinearLayout fragmentLinearChildrensPolicy;
    private LinearLayout fragmentLinearAgreement;
    private LinearLayout fragmentLinearAuthorityManagement;
    private TextView textGoback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below. Otherwise they return null
        // and the setOnClickListener calls throw.
        setContentView(R.layout.activity_activit_ourselves);
        fragmentLinearUserAgreement = findViewById(R.id.fragment_linear_user_agreement);
        fragmentLinearChildrensPolicy = findViewById(R.id.fragment_linear_childrens_policy);
        fragmentLinearAgreement = findViewById(R.id.fragment_linear_agreement);
        fragmentLinearAuthorityManagement = findViewById(R.id.fragment_linear_authority_management);
        textGoback = findViewById(R.id.text_goback);
        // The "agreement" row opens ActivityAgreement, which loads the privacy page; the separate
        // user-agreement row below opens ActivityUserAgreement.
        fragmentLinearAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent= new Intent(ActivitOurselves.this,ActivityAgreement.class);
                startActivity(intent);
            }
        });
        fragmentLinearUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent= new Intent(ActivitOurselves.this,ActivityUserAgreement.class);
                startActivity(intent);
            }
        });
        fragmentLinearChildrensPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent= new Intent(ActivitOurselves.this,ActivityChildrensPolicy.class);
                startActivity(intent);
            }
        });

       // The authority-management row leaves the app for the system settings screen, where the
       // user can review or change this app's permissions.
       fragmentLinearAuthorityManagement.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // The URI takes the form "package:" plus the package name, giving
               // "package:com.elvera.myapplication". The name is hard-coded, so it has to match
               // the installed application id, or settings will not open this app's page.
               Uri packageURI=Uri.parse("package:"+"com.elvera.myapplication");
               // The action string is the raw value of the
               // Settings.ACTION_APPLICATION_DETAILS_SETTINGS action, which shows the details page
               // of the app named in the data URI.
               Intent intent=new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",packageURI);
               startActivity(intent);
           }
       });
        textGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish pops this screen off the back stack and returns to the screen that
                // started it.
                finish();
            }
        });
    }
}
