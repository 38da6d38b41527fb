/*
 * Collects free-text feedback and POSTs it as JSON to NINEUrl + feedback, with the token as the
 * Authorization header. On submit, empty input gets a prompt toast. Otherwise the handler thanks
 * the user, sends the text through submitFeedback, logs an analytics event with the text and
 * clears the box. The back button either just finishes or reopens ActivitypPixiaob, depending on
 * the "feedback" extra.
 */
package com.elvera.myapplication.ui.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.elvera.myapplication.R;
import com.elvera.myapplication.buriedpoint.getProvidersNames;
import com.elvera.myapplication.utils.PackagingOkhttp;
import com.elvera.myapplication.utils.Tokens;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 反馈
 */
public class ActivityFeedback extends AppCompatActivity {

    private TextView textGoback;
    private EditText feedbackEdittextImport;
    private Button feedbackButtonSubmit;
    /**
     * Passes the text from the click handler to submitFeedback. The handler sets it just before
     * the call, and submitFeedback copies it into the request body.
     */
    private String editString;
    /**
     * Sent as the Authorization header exactly as Tokens.TOKEN holds it. Unlike the favourite
     * screen, this one has no fallback to stored preferences.
     */
    private String token = Tokens.TOKEN;
    private JSONObject parameters;
    private String feedback = Tokens.feedback;
    private String NINEUrl = Tokens.NINEUrl;
    private Handler handler = new Handler();
    private getProvidersNames getProvidersNames = new getProvidersNames();
    private  String evenname = "意见反馈-反馈内容-确认提交-点击";
    private  String evennamefk = "意见反馈";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Reports this screen to getProvidersNames.getpages with the path "pageview/pixiaobao" and
        // the name in evennamefk.
        getProvidersNames.getpages("pageview/pixiaobao", evennamefk);
        initView();
        initData();
    }

    public void initView() {
        textGoback = findViewById(R.id.text_goback);
        feedbackEdittextImport = findViewById(R.id.feedback_edittext_import);
        feedbackButtonSubmit = findViewById(R.id.feedback_button_submit);
        //得到意见反馈的值
        int feedback = getIntent().getIntExtra("feedback", 0);
        //返回
        textGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果是1返回的就是finish
                if (feedback != 1) {
                    Intent intent = new Intent(ActivityFeedback.this, ActivitypPixiaob.class);
                    intent.putExtra("a", 2);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            }
        });

    }

    public void initData() {
        //点击提交
        feedbackButtonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editString = feedbackEdittextImport.getText().toString();
                Log.i("TAG", "onClick: " + editString);
                //如果文本为空提示文字,如果不为空提交
                if (editString.isEmpty()) {
                    Toast.makeText(ActivityFeedback.this, "请输入内容", Toast.LENGTH_SHORT).show();
                } else {
                    // The thank-you toast shows before the request is queued, whatever the
                    // request's outcome.
                    Toast.makeText(ActivityFeedback.this, "谢谢您提出的宝贵意见", Toast.LENGTH_SHORT).show();
                    // submitFeedback reads editString and serializes the body before returning, so
                    // clearing the input box afterwards does not change what is sent.
                    submitFeedback();
                    // The analytics event is given the full typed text as its value.
                    MobclickAgent.onEvent(ActivityFeedback.this, "feedback_confirm_click", editString);
                    //之后清空
                    feedbackEdittextImport.setText("");
                }
            }
        });
    }



    /**
     * Each call builds a new client with 4000 ms connect, read and write timeouts. Its interceptor
     * rebuilds each request unchanged and passes it on.
     */
    public void submitFeedback() {
        //设置超时时间
        OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder builder = chain.request().newBuilder();
                Request request = builder.build();
                return chain.proceed(request);
            }
            //设置超时
        }).connectTimeout(4000, TimeUnit.MILLISECONDS)
                .readTimeout(4000, TimeUnit.MILLISECONDS)
                .writeTimeout(4000, TimeUnit.MILLISECONDS).build();

        Map<String, Object> map = new HashMap<String, Object>();
        // The body is a JSON object with types set to 0 and content set to the typed text. For
        // example, typing abc sends types 0 and content "abc".
        map.put("types", 0);
        map.put("content", editString);
        String s = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        okHttpClient.newCall(new Request.Builder().url(NINEUrl + feedback).addHeader("Authorization", token).post(requestBody)
                .build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A failure is only logged. The user has already seen the thank-you toast
                        // and the input has been cleared.
                        Log.i("MainActivity2s", "onFailure: " + e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String body = response.body().string();
                        // The reply is read only so its code can be logged; an empty or non-JSON
                        // body gives -1.
                        Log.i("codes", new PackagingOkhttp().getCode(body)+"");
                        // response.code() is the HTTP status, logged next to the code parsed from
                        // the body. Neither code is shown to the user.
                        Log.i("codes", "成功" + response.code());
                    }
                });
    }

    @Override
    protected void onResume() {
        // Pairs with MobclickAgent.onPause below, so the analytics page time covers just the span
        // the screen is in the foreground.
        super.onResume();
        //友盟的统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
