/*
 * Acts as a small menu with three taps: back closes the screen, the disease record entry opens
 * ActivityMyeasmine, and the skin type entry opens SkinTypeTwoActivity with two extras. Both
 * entries call finish after startActivity, so pressing back in the new screen does not return
 * here.
 */
package com.elvera.myapplication.ui.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elvera.myapplication.R;
import com.elvera.myapplication.ui.mvp.view.activity.skiptype.SkinTypeTwoActivity;

public class ActivityReport extends AppCompatActivity {
    private TextView textGoback;
    private LinearLayout fragmentLinnerMydisease;
    private LinearLayout fragmentSkinType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_two);
        textGoback = findViewById(R.id.text_goback);
        fragmentLinnerMydisease =  findViewById(R.id.fragment_linner_mydisease);
        fragmentSkinType =  findViewById(R.id.fragment_skin_type);
        textGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        fragmentLinnerMydisease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivityReport.this, ActivityMyeasmine.class);
                startActivity(intent);
                // Finishing removes this menu from the back stack once the record list is open.
                finish();
            }
        });
        fragmentSkinType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivityReport.this, SkinTypeTwoActivity.class);
                // The extras "taskId" = "a" and "Id" = 2 are passed as they stand.
                intent.putExtra("taskId", "a");
                intent.putExtra("Id", 2);
                startActivity(intent);
                finish();
            }
        });

    }
}
