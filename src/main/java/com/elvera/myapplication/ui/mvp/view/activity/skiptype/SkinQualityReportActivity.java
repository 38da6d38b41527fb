/*
 * Lists every skin-type result stored in the four preference files that ReportActivity writes.
 * Each non-empty file is passed to setText(), which picks the section to fill by the stored title,
 * not by the file it came from. When all four files are empty, the scroll view is hidden and the
 * empty-state layout is shown instead. Back finishes the screen, and the detection button opens
 * the skin-type list and finishes this one.
 */
package com.elvera.myapplication.ui.mvp.view.activity.skiptype;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.elvera.myapplication.R;

public class SkinQualityReportActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView textGoback;
    private NestedScrollView nestNoNull;
    private LinearLayout layoutNull;
    private Button buttonDetection;
    private LinearLayout skipTypeLayoutResultgreen;
    private TextView skipTypeTextResultgreen;
    private TextView textTitleGreen;
    private TextView textGreen;
    private LinearLayout skipTypeLayoutResultYellow;
    private TextView skipTypeTextResultYellow;
    private TextView textTitleYellow;
    private TextView textYellow;
    private LinearLayout skipTypeLayoutResultBlue;
    private TextView skipTypeTextResultBlue;
    private TextView textTitleBlue;
    private TextView textBlue;
    private LinearLayout skipTypeLayoutResultPink;
    private TextView skipTypeTextResultPink;
    private TextView textTitlePink;
    private TextView textPink;



    private SharedPreferences skintyperesultgreen;
    private SharedPreferences skintyperesultyellow;
    private SharedPreferences skintyperesultblue;
    private SharedPreferences skintyperesultpink;
    /**
     * Stays 0 unless at least one file is non-empty. initData() checks it once, after all four
     * files.
     */
    private int number = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skin_quality_report);
        initView();
        initData();
    }

    private void initData() {
        // The files are read in the order green, yellow, blue, pink. Each setText() call fills
        // only its own section, so this order does not change what is shown.
        skintyperesultgreen = getSharedPreferences("skintyperesultgreen", Context.MODE_PRIVATE);
        if(skintyperesultgreen.getAll().size()!=0){
            setText(skintyperesultgreen.getString("title",""),
                    skintyperesultgreen.getString("result",""),
                    skintyperesultgreen.getString("resulttext",""));
            number=1;
        }
        skintyperesultyellow = getSharedPreferences("skintyperesultyellow", Context.MODE_PRIVATE);
        if(skintyperesultyellow.getAll().size()!=0){
            setText(skintyperesultyellow.getString("title",""),
                    skintyperesultyellow.getString("result",""),
                    skintyperesultyellow.getString("resulttext",""));
            number=1;
        }
        skintyperesultblue = getSharedPreferences("skintyperesultblue", Context.MODE_PRIVATE);
        if(skintyperesultblue.getAll().size()!=0){
            setText(skintyperesultblue.getString("title",""),
                    skintyperesultblue.getString("result",""),
                    skintyperesultblue.getString("resulttext",""));
            number=1;
        }
        skintyperesultpink = getSharedPreferences("skintyperesultpink", Context.MODE_PRIVATE);
        if(skintyperesultpink.getAll().size()!=0){
            setText(skintyperesultpink.getString("title",""),
                    skintyperesultpink.getString("result",""),
                    skintyperesultpink.getString("resulttext",""));
            number=1;
        }
        // no stored result at all: show the empty state
        if(number==0){
            // The only place the scroll view is hidden. setText() makes it visible whenever any
            // file has content.
            nestNoNull.setVisibility(View.GONE);
            layoutNull.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        textGoback = findViewById(R.id.text_goback);
        nestNoNull=findViewById(R.id.nest_no_null);
        layoutNull=findViewById(R.id.layout_null);
        buttonDetection=findViewById(R.id.button_detection);
        skipTypeLayoutResultgreen=findViewById(R.id.skip_type_layout_result_green);
        skipTypeTextResultgreen=findViewById(R.id.skip_type_text_result_green);
        textTitleGreen=findViewById(R.id.text_title_green);
        textGreen=findViewById(R.id.text_green);
        skipTypeLayoutResultYellow=findViewById(R.id.skip_type_layout_result_yellow);
        skipTypeTextResultYellow=findViewById(R.id.skip_type_text_result_yellow);
        textTitleYellow=findViewById(R.id.text_title_yellow);
        textYellow=findViewById(R.id.text_yellow);
        skipTypeLayoutResultBlue=findViewById(R.id.skip_type_layout_result_blue);
        skipTypeTextResultBlue=findViewById(R.id.skip_type_text_result_blue);
        textTitleBlue=findViewById(R.id.text_title_blue);
        textBlue=findViewById(R.id.text_blue);
        skipTypeLayoutResultPink=findViewById(R.id.skip_type_layout_result_pink);
        skipTypeTextResultPink=findViewById(R.id.skip_type_text_result_pink);
        textTitlePink=findViewById(R.id.text_title_pink);
        textPink=findViewById(R.id.text_pink);
    }
    /**
     * Shows the scroll view, then fills the one section whose literal equals title. For example, a
     * stored title equal to the yellow question's fills the yellow layout with its title, result
     * and explanation. A title matching none of the four, such as "", fills nothing but still
     * leaves the scroll view visible.
     */
    private void setText(String title, String result, String resulttext) {
        nestNoNull.setVisibility(View.VISIBLE);
        Log.i("ReportAcriciry", "write:存储title " + title);
        if (title.equals("干性 or 油性")){
            skipTypeLayoutResultYellow.setVisibility(View.VISIBLE);
            skipTypeTextResultYellow.setText(title);
            textTitleYellow.setText(result);
            textYellow.setText(resulttext);
        }
        if (title.equals("敏感 or 耐受")){
            skipTypeLayoutResultgreen.setVisibility(View.VISIBLE);
            skipTypeTextResultgreen.setText(title);
            textTitleGreen.setText(result);
            textGreen.setText(resulttext);
        }
        if (title.equals("是否易色沉")){
            skipTypeLayoutResultBlue.setVisibility(View.VISIBLE);
            skipTypeTextResultBlue.setText(title);
            textTitleBlue.setText(result);
            textBlue.setText(resulttext);
        }
        if (title.equals("易皱 or 紧致")){
            skipTypeLayoutResultPink.setVisibility(View.VISIBLE);
            skipTypeTextResultPink.setText(title);
            textTitlePink.setText(result);
            textPink.setText(resulttext);
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.text_goback:
                // Closes this screen and returns to whatever is beneath it.
                finish();
                break;
            case R.id.button_detection:
                // Starts the skin-type list and finishes this screen, so back from there does not
                // return here.
                startActivity(new Intent(SkinQualityReportActivity.this,SkipTypeActivity.class));
                finish();
                break;
        }
    }
}
