/*
 * Wraps one static OkHttp client around the skin-analysis endpoints. Each public call builds a
 * request on Tokens.NINEUrl and hands it to the private enqueue, which adds the Authorization
 * header and queues the call. The reply goes to one of a pair of CallBackMethod methods. getCode
 * reads the reply's top-level "code", and 0 is the only value treated as success; getSkinType also
 * requires a parsed taskId. Calls are asynchronous, and every instance shares one dispatcher and
 * connection pool.
 */
package com.elvera.myapplication.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import com.elvera.myapplication.bean.SkinTypeBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The shared OkHttp client, reading a reply's code, and the skin-type calls. Each call answers
 * through the CallBackMethod it is given, on OkHttp's thread: callers post their view work to the
 * main thread themselves.
 */
public class PackagingOkhttp {

    /**
     * Static, so every PackagingOkhttp instance and every holder of getokhttpclient's result
     * shares one pool and dispatcher. Evicting its pool affects all calls.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public OkHttpClient getokhttpclient() {
        return client;
    }

    /**
     * The reply's top-level code, or -1 when the reply carries none.
     */
    public Integer getCode(String json) {
        // Any RuntimeException counts as no code. That covers JSON that does not parse or is not
        // an object, a missing field (get returns null, so getAsInt throws NullPointerException)
        // and a non-numeric value. Example: {"msg":"x"} gives -1, and {"code":0} gives 0.
        try {
            JsonElement code = JsonParser.parseString(json).getAsJsonObject().get("code");
            return code.getAsInt();
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /**
     * The picture as JPEG in Base64 (with line breaks); "" for no picture.
     */
    public String toBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG setting, so the string grows with the full picture
        // detail.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
    }

    /**
     * POST skin/type: SkinTypeSucceed with the reply when a task was made, else SkinTypeFailing.
     */
    public void getSkinType(RequestBody requestBody, final CallBackMethod callBackMethod) {
        enqueue(new Request.Builder().url(Tokens.NINEUrl + "skin/type").post(requestBody), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a transport failure the exception's text is passed instead of a body, so
                // SkinTypeFailing must cope with both JSON and exception text.
                callBackMethod.SkinTypeFailing(String.valueOf(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() consumes the body and can be read only once, so it is kept in a local
                // for both parsing and the callback.
                String body = response.body().string();
                // Gson parses only when the code is 0. Any other code becomes null, so the failure
                // branch receives the raw body, for example {"code":500,...}.
                SkinTypeBean skinTypeBean = getCode(body) == 0 ? new Gson().fromJson(body, SkinTypeBean.class) : null;
                // Each step of the chain is null-checked. Without that, a code-0 reply lacking
                // data or taskId would throw on OkHttp's thread, and neither callback would run.
                if (skinTypeBean != null && skinTypeBean.getData() != null && skinTypeBean.getData().getTaskId() != null) {
                    callBackMethod.SkinTypeSucceed(body);
                } else {
                    callBackMethod.SkinTypeFailing(body);
                }
            }
        });
    }

    /**
     * GET skin/type/{taskId}: SkinTypeResultSucceed with the reply when the report is ready, else
     * SkinTypeResultFailing (not ready yet, or no reply), after which the caller polls again.
     */
    public void getSkinTypeRresult(String taskId, final CallBackMethod callBackMethod) {
        // The taskId is appended to the path as given. The Answer overload sends code 0 to the
        // first method reference and everything else to the second.
        enqueue(new Request.Builder().url(Tokens.NINEUrl + "skin/type/" + taskId),
                callBackMethod::SkinTypeResultSucceed,
                callBackMethod::SkinTypeResultFailing);
    }

    /**
     * GET skin/question: QuestionCallBakcSucceed with the reply, else QuestionCallBakcFailing.
     */
    public void getQuestion(final CallBackMethod callBackMethod) {
        enqueue(new Request.Builder().url(Tokens.NINEUrl + "skin/question"),
                callBackMethod::QuestionCallBakcSucceed,
                callBackMethod::QuestionCallBakcFailing);
    }

    /**
     * POST skin/survey: SkinQuestionCallBakcSucceed with the reply, else
     * SkinQuestionCallBakcFailing.
     */
    public void getSurveyObservation(RequestBody requestBody, final CallBackMethod callBackMethod) {
        enqueue(new Request.Builder().url(Tokens.NINEUrl + "skin/survey").post(requestBody),
                callBackMethod::SkinQuestionCallBakcSucceed,
                callBackMethod::SkinQuestionCallBakcFailing);
    }

    /**
     * Every request passes through here, so each call gets the Authorization header exactly once,
     * whichever public method built it.
     */
    private void enqueue(Request.Builder builder, Callback callback) {
        client.newCall(builder.addHeader("Authorization", Tokens.TOKEN).build()).enqueue(callback);
    }

    /**
     * Hands a reply with code 0 to succeed; any other reply, or the failure, to failing.
     */
    private void enqueue(Request.Builder builder, final Answer succeed, final Answer failing) {
        enqueue(builder, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failing.on(String.valueOf(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once here. The Answer sinks see only this string, never the
                // Response.
                String body = response.body().string();
                if (getCode(body) == 0) {
                    succeed.on(body);
                } else {
                    failing.on(body);
                }
            }
        });
    }

    /**
     * Lets the public methods pass two CallBackMethod method references as success and failure
     * sinks without writing an anonymous Callback each time.
     */
    private interface Answer {
        void on(String reply);
    }
}
