/*
 * Lets the user type a disease name, sends it as a search request and lists the results, and a
 * tapped result opens ActivityDetailPage with its disease id. textSearch works as a toggle: its
 * label, "搜索" or "取消", decides whether a click searches or clears the box. searchList is shared by
 * the adapter and the network callback, and the callback posts its changes to the main thread
 * through handler. On start, posted runnables give the edit box focus and bring up the keyboard.
 */
package com.elvera.myapplication.ui.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.elvera.myapplication.R;
import com.elvera.myapplication.adapter.SearchAdapter;
import com.elvera.myapplication.bean.BaseSearch;
import com.elvera.myapplication.buriedpoint.getProvidersNames;
import com.elvera.myapplication.utils.PackagingOkhttp;
import com.elvera.myapplication.utils.Tokens;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class ActivitySearch extends AppCompatActivity {

    private TextView textGoback;
    private EditText editSearch;
    private TextView searchTextSsjy;
    private LinearLayout search1Layout;
    private RecyclerView searchRecycler;
    private SearchAdapter searchAdapter;
    private TextView textSearch;
    private String token = Tokens.TOKEN;
    private String NINEUrl = Tokens.NINEUrl;
    /**
     * A path segment placed between NINEUrl and the encoded query text.
     */
    private String search = Tokens.search;


    /**
     * Assigned only here and changed in place, so SearchAdapter always holds this same list.
     */
    private List<BaseSearch.DataBean> searchList = new ArrayList<>();
    private List<Integer> IDList = new ArrayList<>();


    private Handler handler = new Handler();
    private getProvidersNames getProvidersNames = new getProvidersNames();
    private PackagingOkhttp packagingOkhttp = new PackagingOkhttp();
    private String eventname = "搜索页-搜索词-点击";
    private String eventnameid = "搜索页-搜索结果-内容ID-点击";
    private String evennamess = "搜索页";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        initView();
        initData();
    }

    /**
     * label is read before any setText, so each click takes exactly one of the branches below.
     */
    private void initData() {
        textSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shown on every click, before any branch runs.
                searchTextSsjy.setVisibility(View.VISIBLE);
                String label = textSearch.getText().toString();
                String query = editSearch.getText().toString();
                MobclickAgent.onEvent(ActivitySearch.this, "search_term_click",query);
                if (query != null && query.length() != 0) {
                    // Example: with "湿疹" typed and label "搜索", the request is sent and the label
                    // turns to "取消"; the next click with the same text takes the "取消" branch and
                    // clears the box.
                    if (label.equals("搜索")) {
                        requestSearch(query);
                        textSearch.setText("取消");
                        textSearch.setTextColor(Color.parseColor("#A1ABA7"));
                    }
                    if (label.equals("取消")) {
                        editSearch.setText("");
                        textSearch.setText("搜索");
                        textSearch.setTextColor(Color.parseColor("#52C19D"));
                        searchTextSsjy.setVisibility(View.GONE);
                        search1Layout.setVisibility(View.GONE);

                        searchList.clear();
                    }
                }
                else if (query.length() == 0){
                        search1Layout.setVisibility(View.VISIBLE);
                        textSearch.setText("取消");
                        textSearch.setTextColor(Color.parseColor("#A1ABA7"));
                    // This plain string replaces the span-sized hint that initView sets, so the 14
                    // dp size no longer applies to it.
                    editSearch.setHint("  输入想要查询的皮肤病名称");
                       if (label.equals("取消")) {
                           textSearch.setText("搜索");
                           textSearch.setTextColor(Color.parseColor("#52C19D"));
                           search1Layout.setVisibility(View.GONE);
                       }
                   }
                }
        });
    }

    /**
     * Uses NINEUrl + search + the typed text, encoded, with a "Bearer " token. A failure or a
     * non-zero code leaves the current results and views as they are.
     */
    private void requestSearch(String query) {
        // Uri.encode turns spaces and non-ASCII characters into percent escapes, so "a b" is sent
        // as "a%20b".
        packagingOkhttp.getokhttpclient().newCall(new Request.Builder().url(NINEUrl + search + Uri.encode(query))
                .addHeader("Authorization", "Bearer " + token)
                .build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("TAG", "onFailure: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body = response.body().string();
                Log.i("body", "body:search " + body);
                // A non-zero code posts nothing, so the current results and views stay as they
                // are.
                if (packagingOkhttp.getCode(body) == 0) {
                    Gson gson = new Gson();
                    BaseSearch baseSearch = gson.fromJson(body, BaseSearch.class);
                    final List<BaseSearch.DataBean> data = baseSearch.getData();
                    Log.i("TAG", "onResponse: " + data);

                    // The results, the adapter and views are only touched on the main thread,
                    // through handler.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A null data list keeps the previous results; otherwise they are
                            // replaced as a whole, not appended.
                            if (data != null) {
                                if (searchList != null) {
                                    searchList.clear();
                                }
                                searchList.addAll(data);
                            }
                            // search1Layout also serves as the no-results view.
                            if (searchList.size() == 0) {
                                search1Layout.setVisibility(View.VISIBLE);
                            }
                            searchAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }

    private void initView() {
        textGoback = findViewById(R.id.text_goback);
        editSearch = findViewById(R.id.edit_search);
        searchTextSsjy = findViewById(R.id.search_text_ssjy);
        search1Layout = findViewById(R.id.search1_layout);
        searchRecycler = findViewById(R.id.search_recycler);
        textSearch = findViewById(R.id.text_search);


        editSearch.addTextChangedListener(new TextWatcher() {
            // Holds the CharSequence that beforeTextChanged receives, for the check in
            // afterTextChanged.
            private CharSequence word;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                word = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When word is empty, the label, its color, both result views and searchList all
                // go back to their start state.
                if(word.length()==0){
                    textSearch.setText("搜索");
                    searchTextSsjy.setVisibility(View.GONE);
                    search1Layout.setVisibility(View.GONE);
                    textSearch.setTextColor(Color.parseColor("#52C19D"));

                    searchList.clear();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            searchAdapter.notifyDataSetChanged();
                        }
                    });

                }

            }
        });
        // Posted, so it runs after onCreate returns and the views are set up.
        handler.post(new Runnable() {
            @Override
            public void run() {
                editSearch.setFocusable(true);

                // 获取焦点
                editSearch.requestFocus();
                // onFocusChange posts once more, so the keyboard call runs after the focus request
                // has been handled.
                onFocusChange(editSearch.isFocused());
            }
        });
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An Enter key-down is consumed with true, so it triggers no editor action;
                // searches start only from textSearch.
                if (event != null && event.KEYCODE_ENTER == event.getKeyCode() && event.ACTION_DOWN
                        == event.getAction()) {
                    return true;
                }
                return false;
            }
        });
//      设置默认进入时，光标默认在文字的末端。
        editSearch.setSelection(editSearch.getText().length());
        searchTextSsjy.setVisibility(View.GONE);
        search1Layout.setVisibility(View.GONE);


        // Bound to searchList, the list that requestSearch and the clear paths change.
        searchAdapter = new SearchAdapter(R.layout.actibity_item_search, searchList);
        searchRecycler.setAdapter(searchAdapter);
        searchRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter.notifyDataSetChanged();
        // Sets a 14 dp hint, since setEditTextHintWithSize treats the size as dp.
        setEditTextHintWithSize(editSearch,"  输入想要查询的皮肤病名称",14);
        textGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        searchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes searchList, which the adapter draws from.
                int diseaseId = searchList.get(position).getDiseaseId();
                MobclickAgent.onEvent(ActivitySearch.this, "search_result_click",String.valueOf(diseaseId));
                Intent intent = new Intent(ActivitySearch.this, ActivityDetailPage.class);
                intent.putExtra("id", diseaseId);
                startActivity(intent);
            }
        });
    }
    /**
     * Wraps the whole hint in an AbsoluteSizeSpan with dip set to true, so fontsize is in dp, e.g.
     * 14 gives a 14 dp hint. Null or empty text leaves the current hint unchanged.
     */
    public static void setEditTextHintWithSize(EditText edittext, String text,
                                               int fontsize) {
        if (!TextUtils.isEmpty(text)) {
            SpannableString hint = new SpannableString(text);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(fontsize, true);
            hint.setSpan(sizeSpan, 0, hint.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            edittext.setHint(new SpannedString(hint)); //一定要进行转换,否则属性会消失
        }
    }
    /**
     * Posts the keyboard change to the main thread: true toggles the soft input, which shows it
     * while it is hidden, and false hides it using editSearch's window token.
     */
    private void onFocusChange(final boolean hasFocus) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) editSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (hasFocus) {
                    // 弹出键盘
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                } else {
                    // 隐藏键盘
                    imm.hideSoftInputFromWindow(editSearch.getWindowToken(), 0);
                }

            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause in onPause so analytics can track this screen's
        // visible time.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
