/*
 * Shows the skin-test start screen and sends each of four test types either to its saved report or
 * to a fresh questionnaire. onCreate opens one private SharedPreferences file per type and then
 * binds the views. onClick maps a view id to a title and a type index, and openTopic checks
 * whether that type's file holds any entry. A non-empty file leads to ReportActivity with the
 * index and title. An empty one leads to QuestionnaireActivity with the index only. The title
 * field is the only state that onClick hands to the report path.
 */
package com.elvera.myapplication.ui.mvp.view.activity.skiptype;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elvera.myapplication.R;

import java.util.Map;

/**
 * 界面名称：皮肤测试首页
 */
public class SkipTypeActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView textGoback;
    private LinearLayout skipTypeYellowButton,skipTypeGreenButton,skipTypeBlueButton,skipTypePinkButton;
    private String title;
    /**
     * One handle per test type, opened in onCreate before any click handler reads them. The file
     * name, not the field, decides which stored result is found.
     */
    private SharedPreferences skintyperesultgreen,skintyperesultyellow,skintyperesultblue,skintyperesultpink;
    private Button MyReportButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip_type);
        // These four file names pair with types 0 to 3 in openTopic: yellow 0, green 1, blue 2,
        // pink 3. Renaming a file here makes earlier results look absent.
        skintyperesultgreen = getSharedPreferences("skintyperesultgreen", Context.MODE_PRIVATE);
        skintyperesultyellow = getSharedPreferences("skintyperesultyellow", Context.MODE_PRIVATE);
        skintyperesultblue = getSharedPreferences("skintyperesultblue", Context.MODE_PRIVATE);
        skintyperesultpink = getSharedPreferences("skintyperesultpink", Context.MODE_PRIVATE);
        initView();

    }

    /**
     * Only looks up views and keeps them in fields; it registers no click listeners itself.
     */
    private void initView() {
        textGoback = findViewById(R.id.text_goback);
        skipTypeYellowButton = findViewById(R.id.skip_type_yellow_Button);
        skipTypeGreenButton = findViewById(R.id.skip_type_green_Button);
        skipTypeBlueButton = findViewById(R.id.skip_type_blue_Button);
        skipTypePinkButton = findViewById(R.id.skip_type_pink_Button);
        MyReportButton = findViewById(R.id.My_Report_Button);
    }

    //点击返回键
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Each case sets title before calling openTopic, because openStoredReport reads the field rather
     * than taking it as a parameter.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_goback:
                finish();
                break;
            case R.id.skip_type_yellow_Button:
                title = "干性 or 油性";
                openTopic(0);

                break;
            case R.id.skip_type_green_Button:
                title = "敏感 or 耐受";
                openTopic(1);

                break;
            case R.id.skip_type_blue_Button:
                title = "是否易色沉";
                openTopic(2);

                break;
            case R.id.skip_type_pink_Button:
                title = "易皱 or 紧致";
                openTopic(3);
                break;
            // This button goes to SkinQualityReportActivity without looking at any of the four
            // preference files.
            case R.id.My_Report_Button:
                Intent myintent = new Intent(SkipTypeActivity.this,SkinQualityReportActivity.class);
                startActivity(myintent);
                break;
        }
    }

    /**
     * Uses four separate index checks, so an index outside 0 to 3 matches none and starts nothing.
     * Any stored key, whatever its value, counts as a finished test. For example, the green case
     * with one entry in skintyperesultgreen takes the report path for type 1, and with an empty
     * file it takes the questionnaire path.
     */
    private void openTopic(int type) {
        if (type==0){
            Map<String, ?> allContent = skintyperesultyellow.getAll();
            if (allContent.size()!=0){
                openStoredReport(type);
            }else {
                openQuestionnaire(type);
            }
        }

        if (type==1){
            Map<String, ?> allContent = skintyperesultgreen.getAll();
            if (allContent.size()!=0){
                openStoredReport(type);
            }else {
                openQuestionnaire(type);
            }
        }

        if (type==2){
            Map<String, ?> allContent = skintyperesultblue.getAll();
            if (allContent.size()!=0){
                openStoredReport(type);
            }else {
                openQuestionnaire(type);
            }
        }

        if (type==3){
            Map<String, ?> allContent = skintyperesultpink.getAll();
            if (allContent.size()!=0){
                openStoredReport(type);
            }else {
                openQuestionnaire(type);
            }
        }

    }

    /**
     * Sends the type index under "filename", the title set in onClick, and the number 5. It is the
     * only path that carries a title.
     */
    private void openStoredReport(int type) {
        Intent intent = new Intent(SkipTypeActivity.this, ReportActivity.class);
        intent.putExtra("filename", type);
        intent.putExtra("title", title);
        intent.putExtra("number", 5);
        startActivity(intent);
    }

    /**
     * Uses the same "filename" key as openStoredReport, but puts 1 under "number" and adds no
     * title.
     */
    private void openQuestionnaire(int type) {
        Intent intent = new Intent(SkipTypeActivity.this, QuestionnaireActivity.class);
        intent.putExtra("filename", type);
        intent.putExtra("number", 1);
        startActivity(intent);
    }


}
