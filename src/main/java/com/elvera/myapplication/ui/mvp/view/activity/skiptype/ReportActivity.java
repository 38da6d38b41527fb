/*
 * Shows the result of one skin-type question, either read back from the matching preference file
 * (when the intent's number is 5) or fetched fresh from the server and then saved to that file.
 * The title field links every step. It picks the preference file, the colour button to hide and
 * retakeIndex, and it is sent in the request body and written with the result. The colour buttons
 * go to another question. Each one either reopens this screen in stored mode or starts the
 * questionnaire. Retake clears the current question's file before starting the questionnaire
 * again.
 */
package com.elvera.myapplication.ui.mvp.view.activity.skiptype;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.elvera.myapplication.R;
import com.elvera.myapplication.bean.SkinQualityReportBean;
import com.elvera.myapplication.utils.CallBackMethod;
import com.elvera.myapplication.utils.PackagingOkhttp;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Shows the result of one of four skin-type questions. The title string picks everything: which
 * preference file holds the result, which colour button is hidden and which index retakeIndex gets
 * (yellow 0, green 1, blue 2, pink 3).
 */
public class ReportActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView textGoback;
    private TextView titleText;
    private TextView textMy;
    private TextView textReport;
    private TextView textReportExplain;
    private Button buttonGreen;
    private Button buttonYellow;
    private Button buttonBlue;
    private Button buttonPink;


    /**
     * Each preference file holds one question's result as the keys title, result and resulttext,
     * written by write(). An empty file means that question has no stored result, which is the
     * test openTopic() uses.
     */
    private SharedPreferences skintyperesultgreen;
    private SharedPreferences skintyperesultyellow;
    private SharedPreferences skintyperesultblue;
    private SharedPreferences skintyperesultpink;
    /**
     * Used only by requestResult() to post the survey answers.
     */
    private PackagingOkhttp packagingOkhttp = new PackagingOkhttp();
    /**
     * Created with no looper argument while the activity is built on the main thread, so posted
     * Runnables run there. The network callbacks post to it before touching views or showing a
     * toast.
     */
    private Handler handler = new Handler();

    /**
     * retakeIndex is the index sent to the questionnaire on retake. tappedIndex is the index of
     * the colour button last tapped.
     */
    private int filename;
    private int retakeIndex;
    private int tappedIndex;
    /**
     * Starts as the intent's title, but openTopic() overwrites it with the tapped question's
     * title. The retake branch and openStoredReport() read whatever the field holds at that
     * moment.
     */
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        skintyperesultgreen = getSharedPreferences("skintyperesultgreen", Context.MODE_PRIVATE);
        skintyperesultyellow = getSharedPreferences("skintyperesultyellow", Context.MODE_PRIVATE);
        skintyperesultblue = getSharedPreferences("skintyperesultblue", Context.MODE_PRIVATE);
        skintyperesultpink = getSharedPreferences("skintyperesultpink", Context.MODE_PRIVATE);
        // Preferences and views must be ready before the branch below, because showStoredResult() reads
        // both.
        initView();
        Intent intent = getIntent();
        // number defaults to 0 when absent, which selects fresh-result mode.
        filename = intent.getIntExtra("filename", 0);
        int number = intent.getIntExtra("number", 0);
        // A missing title extra leaves this null, and the title.equals calls in showStoredResult()
        // or hideTopicButton() would then throw.
        title = intent.getStringExtra("title");
        titleText.setText(title);

        // number 5: show the stored result instead of requesting a new one
        if (number == 5) {
            showStoredResult();
        } else {
            // requestResult() only queues the request, so hideTopicButton() runs before any
            // response and sets the button and retakeIndex right away.
            requestResult();
            hideTopicButton();
        }
    }

    private void initView() {
        textGoback = findViewById(R.id.text_goback);
        titleText = findViewById(R.id.title_text);
        textMy = findViewById(R.id.text_my);
        textReport = findViewById(R.id.text_report);
        textReportExplain = findViewById(R.id.text_report_explain);
        buttonGreen = findViewById(R.id.button_green);
        buttonYellow = findViewById(R.id.button_yellow);
        buttonBlue = findViewById(R.id.button_blue);
        buttonPink = findViewById(R.id.button_pink);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_goback:
                // Goes back to the type list with Id 2 and finishes this screen, so it is not left
                // on the back stack.
                Intent intent = new Intent(ReportActivity.this, SkinTypeTwoActivity.class);
                intent.putExtra("Id", 2);
                startActivity(intent);
                finish();
                break;
            case R.id.text_my:
                // Opens the summary screen, which lists every stored result, and finishes this
                // one.
                startActivity(new Intent(ReportActivity.this, SkinQualityReportActivity.class));
                finish();
                break;
            // Retake: the stored result for the current title is cleared first, so the next tap on
            // that colour button starts the questionnaire instead of showing the old result. If
            // title matches none of the four, nothing is cleared and retakeIndex keeps its default
            // 0. A null title throws here.
            case R.id.My_Report_Button:
                if (title.equals("干性 or 油性")) {
                    SharedPreferences.Editor editor = skintyperesultyellow.edit();
                    editor.clear();
                    // commit() writes synchronously, so the file is already empty when the next
                    // screen starts.
                    editor.commit();
                }
                if (title.equals("敏感 or 耐受")) {
                    SharedPreferences.Editor editor = skintyperesultgreen.edit();
                    editor.clear();
                    editor.commit();
                }
                if (title.equals("是否易色沉")) {
                    SharedPreferences.Editor editor = skintyperesultblue.edit();
                    editor.clear();
                    editor.commit();
                }
                if (title.equals("易皱 or 紧致")) {
                    SharedPreferences.Editor editor = skintyperesultpink.edit();
                    editor.clear();
                    editor.commit();
                }
                Log.i("QuestionActivity", "onClick: " + retakeIndex);
                Intent retakeIntent = new Intent(ReportActivity.this, QuestionnaireActivity.class);
                // retakeIndex was set in onCreate by showStoredResult() or hideTopicButton() from
                // the intent's title, not from any colour button tapped since.
                retakeIntent.putExtra("filename", retakeIndex);
                startActivity(retakeIntent);
                finish();
                break;
            // This button-to-index mapping must match showStoredResult() and hideTopicButton(): green 1,
            // yellow 0, blue 2, pink 3.
            case R.id.button_green:
                openTopic(1);
                break;
            case R.id.button_yellow:
                openTopic(0);
                break;
            case R.id.button_blue:
                openTopic(2);
                break;
            case R.id.button_pink:
                openTopic(3);
                break;
            default:
                break;

        }
    }

    /**
     * title is set before openStoredReport() because that method sends the field, not a parameter. A
     * stored result reopens this screen in stored mode (number 5). An empty file starts the
     * questionnaire with an index instead.
     */
    private void openTopic(int i) {
        // An i outside 0 to 3 matches no branch, so nothing happens. Each branch sets title before
        // any call that sends it.
        if (i == 0) {
            tappedIndex = 0;
            title = "干性 or 油性";
            if (skintyperesultyellow.getAll().size() != 0) {
                openStoredReport(tappedIndex);
            } else {
                openQuestionnaire(tappedIndex);
            }
        }

        if (i == 1) {
            tappedIndex = 1;
            title = "敏感 or 耐受";
            if (skintyperesultgreen.getAll().size() != 0) {
                openStoredReport(tappedIndex);
            } else {
                openQuestionnaire(tappedIndex);
            }
        }

        if (i == 2) {
            tappedIndex = 2;
            title = "是否易色沉";
            if (skintyperesultblue.getAll().size() != 0) {
                openStoredReport(tappedIndex);
            } else {
                openQuestionnaire(tappedIndex);
            }
        }
        if (i == 3) {
            tappedIndex = 3;
            title = "易皱 or 紧致";
            if (skintyperesultpink.getAll().size() != 0) {
                openStoredReport(tappedIndex);
            } else {
                openQuestionnaire(tappedIndex);
            }
        }
    }

    /**
     * Re-reads title from the intent, overwriting the field, and sends the answers with defaults
     * of score 0, over false and overNumber 0. fileName is always "1". For example, score 12, over
     * false and overNumber 3 give the body
     * {"platform":"android","fileName":"1","score":12,"title":"…","over":false,"overNumber":3}.
     */
    private void requestResult() {
        Intent intent = getIntent();
        int score = intent.getIntExtra("score", 0);
        int overNumber = intent.getIntExtra("overNumber", 0);
        title = intent.getStringExtra("title");
        titleText.setText(title);
        boolean over = intent.getBooleanExtra("over", false);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        final String json = "{\n" +
                "\"platform\":\"android\",\"fileName\":\"1\",\"score\":" + score +
                ",\"title\":\"" + title +
                "\",\"over\":" + over +
                ",\"overNumber\":" + overNumber +
                "}";
        Log.i("QuestionActivitys", "onClick:json " + json);
        RequestBody requestBody = RequestBody.create(mediaType, json);
        // Failure only shows a toast, and the result text stays as the layout set it. Success
        // parses the body and, when data is present, shows it and saves it.
        packagingOkhttp.getSurveyObservation(requestBody, new CallBackMethod() {
            @Override
            public void SkinQuestionCallBakcFailing(String response) {
                super.SkinQuestionCallBakcFailing(response);
                Log.i("QuestionActivitys", "onClick:response失败 " + response);
                RequestTimeout();
            }

            @Override
            public void SkinQuestionCallBakcSucceed(String response) {
                super.SkinQuestionCallBakcSucceed(response);
                Log.i("QuestionActivitys", "onClick:response成功 " + response);
                // When the response has no data object, data is null and the posted Runnable
                // neither shows nor stores anything.
                final SkinQualityReportBean skinQualityReportBean = new Gson().fromJson(response, SkinQualityReportBean.class);
                final SkinQualityReportBean.DataBean data = skinQualityReportBean.getData();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (data != null) {
                            textReport.setText("你的肌肤：" + data.getType());
                            textReportExplain.setText(data.getContent());
                            // Each file's stored title is read before any file is changed. An
                            // empty file yields "" here, so that file can never match a real title
                            // in the "replace" branch below.
                            skintyperesultgreen = getSharedPreferences("skintyperesultgreen", Context.MODE_PRIVATE);
                            String title1 = skintyperesultgreen.getString("title", "");
                            skintyperesultyellow = getSharedPreferences("skintyperesultyellow", Context.MODE_PRIVATE);
                            String title2 = skintyperesultyellow.getString("title", "");
                            skintyperesultblue = getSharedPreferences("skintyperesultblue", Context.MODE_PRIVATE);
                            String title3 = skintyperesultblue.getString("title", "");
                            skintyperesultpink = getSharedPreferences("skintyperesultpink", Context.MODE_PRIVATE);
                            String title4 = skintyperesultpink.getString("title", "");
                            Log.i("QuestionActivitys", "write:里面是什么1 " + skintyperesultyellow.getAll());
                            Log.i("QuestionActivitys", "write:里面是什么2 " + skintyperesultyellow.getAll());
                            // Each file follows one rule. If it holds a result, that result is
                            // replaced only when its stored title equals the current title. If it
                            // is empty, it is written only when the current title belongs to it.
                            // So a file never takes another question's result, and clearing before
                            // writing drops any other keys. title is the one this screen was opened
                            // with: a colour button tapped meanwhile changes the field, not it.
                            String title = getIntent().getStringExtra("title");
                            if (skintyperesultgreen.getAll().size() != 0) {
                                if (title1.equals(title)) {
                                    skintyperesultgreen.getAll();
                                    SharedPreferences.Editor editor = skintyperesultgreen.edit();
                                    editor.clear();
                                    editor.commit();
                                    // write() runs after the clear has been committed, so the file
                                    // ends up with exactly the three new keys.
                                    write(title, data.getType(), data.getContent(), skintyperesultgreen);
                                }
                            } else {
                                // Example: with the current title equal to green's question and
                                // the green file empty, only green is written. The other empty
                                // files skip because their literal differs, and non-empty files
                                // skip because their stored title differs. A null intent title
                                // throws at these equals calls.
                                if (title.equals("敏感 or 耐受")) {
                                    write(title, data.getType(), data.getContent(), skintyperesultgreen);
                                }
                            }

                            if (skintyperesultyellow.getAll().size() != 0) {
                                if (title2.equals(title)) {
                                    skintyperesultyellow.getAll();
                                    SharedPreferences.Editor editor = skintyperesultyellow.edit();
                                    editor.clear();
                                    editor.commit();
                                    write(title, data.getType(), data.getContent(), skintyperesultyellow);
                                }
                            } else {
                                if (title.equals("干性 or 油性")) {
                                    write(title, data.getType(), data.getContent(), skintyperesultyellow);
                                }
                            }
                            if (skintyperesultblue.getAll().size() != 0) {
                                if (title3.equals(title)) {
                                    skintyperesultblue.getAll();
                                    SharedPreferences.Editor editor = skintyperesultblue.edit();
                                    editor.clear();
                                    editor.commit();
                                    write(title, data.getType(), data.getContent(), skintyperesultblue);
                                }
                            } else {
                                if (title.equals("是否易色沉")) {
                                    write(title, data.getType(), data.getContent(), skintyperesultblue);
                                }
                            }
                            if (skintyperesultpink.getAll().size() != 0) {
                                if (title4.equals(title)) {
                                    skintyperesultpink.getAll();
                                    SharedPreferences.Editor editor = skintyperesultpink.edit();
                                    editor.clear();
                                    editor.commit();
                                    write(title, data.getType(), data.getContent(), skintyperesultpink);
                                }
                            } else {
                                if (title.equals("易皱 or 紧致")) {
                                    write(title, data.getType(), data.getContent(), skintyperesultpink);
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Passes the question index as "filename" and finishes this screen, so back from the
     * questionnaire does not return here.
     */
    private void openQuestionnaire(int index) {
        Log.i("ReportAcriciry", "getintent:filename2 " + index);
        Intent intent = new Intent(ReportActivity.this, QuestionnaireActivity.class);
        intent.putExtra("filename", index);
        startActivity(intent);
        finish();
    }

    /**
     * Starts a new instance of this screen with number 5, so its onCreate() takes the
     * stored-result path with the title field set by openTopic(). This instance is not finished
     * and stays beneath it.
     */
    private void openStoredReport(int index) {
        Intent intent = new Intent(ReportActivity.this, ReportActivity.class);
        intent.putExtra("filename", index);
        intent.putExtra("title", title);
        intent.putExtra("number", 5);
        startActivity(intent);
    }

    /**
     * Stores the three keys into whichever file it is given and commits synchronously. Callers
     * choose the file and, when replacing, clear it first.
     */
    public void write(String title, String result, String resulttext, SharedPreferences skintyperesult) {
        Log.i("ReportAcriciry", "write:存储 ");
        SharedPreferences.Editor editor = skintyperesult.edit();
        editor.putString("title", title);
        editor.putString("result", result);
        editor.putString("resulttext", resulttext);
        editor.commit();
    }

    /**
     * Reads result and resulttext from the file chosen by title, with "" defaults. An empty file
     * therefore shows the prefix with no type. A title matching none of the four changes no view
     * and leaves retakeIndex at 0.
     */
    private void showStoredResult() {
        if (title.equals("干性 or 油性")) {
            retakeIndex = 0;
            buttonYellow.setVisibility(View.GONE);
            textReport.setText("你的肌肤：" + skintyperesultyellow.getString("result", ""));
            textReportExplain.setText(skintyperesultyellow.getString("resulttext", ""));
        }

        if (title.equals("敏感 or 耐受")) {
            retakeIndex = 1;
            buttonGreen.setVisibility(View.GONE);
            textReport.setText("你的肌肤：" + skintyperesultgreen.getString("result", ""));
            textReportExplain.setText(skintyperesultgreen.getString("resulttext", ""));
        }

        if (title.equals("是否易色沉")) {
            retakeIndex = 2;
            buttonBlue.setVisibility(View.GONE);
            textReport.setText("你的肌肤：" + skintyperesultblue.getString("result", ""));
            textReportExplain.setText(skintyperesultblue.getString("resulttext", ""));
        }

        if (title.equals("易皱 or 紧致")) {
            retakeIndex = 3;
            buttonPink.setVisibility(View.GONE);
            textReport.setText("你的肌肤：" + skintyperesultpink.getString("result", ""));
            textReportExplain.setText(skintyperesultpink.getString("resulttext", ""));
        }
    }

    /**
     * Fresh-result mode: makes the same button and index choice as showStoredResult(), while the text
     * arrives later from requestResult().
     */
    private void hideTopicButton() {
        if (title.equals("干性 or 油性")) {
            retakeIndex = 0;
            buttonYellow.setVisibility(View.GONE);
        }

        if (title.equals("敏感 or 耐受")) {
            retakeIndex = 1;
            buttonGreen.setVisibility(View.GONE);
        }

        if (title.equals("是否易色沉")) {
            retakeIndex = 2;
            buttonBlue.setVisibility(View.GONE);
        }

        if (title.equals("易皱 or 紧致")) {
            retakeIndex = 3;
            buttonPink.setVisibility(View.GONE);
        }
    }

    // 网络请求失败时提示
    private void RequestTimeout() {
        // The failure callback may not run on the main thread, so the toast is posted to the
        // handler.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ReportActivity.this, "网络状态不佳，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }


}
