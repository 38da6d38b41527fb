/*
 * Shows the user's examine records as a paged list with pull-to-refresh and load-more; a tap opens
 * one record and a long press offers to delete it. onCreate takes a token from the "pxblogin"
 * preferences when Tokens.TOKEN is empty, then initview binds the adapter to examineList and calls
 * autoRefresh, which loads the first page through the refresh listener. initData requests the page
 * held in pageNumber on OkHttp's background thread and posts every list change to the main thread
 * through handler. Refresh sets pageNumber back to 1 and clears the list, while load-more
 * increments it and appends the next page.
 */
package com.elvera.myapplication.ui.mvp.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.gson.Gson;
import com.elvera.myapplication.R;
import com.elvera.myapplication.adapter.EasmineAdapter;
import com.elvera.myapplication.bean.BaseExamine;
import com.elvera.myapplication.buriedpoint.getProvidersNames;
import com.elvera.myapplication.utils.DeleteDialog;
import com.elvera.myapplication.utils.PackagingOkhttp;
import com.elvera.myapplication.utils.Tokens;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class ActivityMyeasmine extends AppCompatActivity {
    private TextView textGoback ;
private LinearLayout linearLayoutDetection ;
    private SmartRefreshLayout smartLayout;
    private RecyclerView recycDetection;
    private EasmineAdapter easmineAdapter;
    /**
     * Starts as Tokens.TOKEN; onCreate replaces it with the stored "usertoken" only when it is
     * empty, and it is sent as is in the Authorization header.
     */
    private String token = Tokens.TOKEN;
    private String NINEUrl = Tokens.NINEUrl;
    private String examine = Tokens.examine ;

    /**
     * The same list object backs EasmineAdapter, so the adapter only shows a change after
     * notifyDataSetChanged runs.
     */
    private List<BaseExamine.DataBean> examineList = new ArrayList<>();
    /**
     * Built with the thread that creates the activity, the main thread, so every runnable posted
     * here may touch views and examineList.
     */
    private Handler handler = new Handler();
    private getProvidersNames getProvidersNames = new getProvidersNames();
    private PackagingOkhttp packagingOkhttp = new PackagingOkhttp();
    private String evenname = "我的自诊-病历ID-点击" ;
    /**
     * The page that initData asks for, at 10 records per page; after two load-mores it is 3, so
     * the request ends in "examine?page=3&count=10".
     */
    private int pageNumber = 1 ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_easmine);
        // An empty stored value leaves token empty as well.
        if (token.length()==0){
            SharedPreferences preferences = getSharedPreferences("pxblogin", MODE_PRIVATE);
            token = preferences.getString("usertoken", "");
        }
        initview();

    }

    private void initData() {
        Log.i("ActivityMyeasmine2", "onResponse:token  " + (token.length() != 0 ? "present" : "absent"));
        packagingOkhttp.getokhttpclient().newCall(new Request.Builder()
                .url(NINEUrl + "examine?page=" + pageNumber + "&count=10" )
                .addHeader("Authorization" , token)
                .build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("TAG", "onFailure: "+e.getMessage());

            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response body can be read only once, so it is kept in body and used for both
                // the code check and the Gson parse.
                final String body = response.body().string();

                Log.i("ActivityMyeasmine2", "onResponse: "+body);
                // getCode 0 counts as success; any other code posts only the empty-state check and
                // leaves the list as it is.
                if (packagingOkhttp.getCode(body) ==0){
                    Gson gson = new Gson();
                    BaseExamine baseExamine = gson.fromJson(body, BaseExamine.class);
                    final List<BaseExamine.DataBean> data = baseExamine.getData();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (data != null){
                                // Results are appended, which is why a refresh must clear
                                // examineList before it calls initData.
                                examineList.addAll(data);
                                Log.i("ActivityMyeasmine2", "获取所有检测记录examineList "+ String.valueOf(examineList));
                            }
                            easmineAdapter.notifyDataSetChanged();
                            Log.i("ActivityMyeasmine2", "获取所有检测记录examineList "+ String.valueOf(examineList)+"  ");
                            // Once shown, the empty-state layout stays visible, since only
                            // initview sets it back to GONE.
                            if (examineList.size() == 0){
                                linearLayoutDetection.setVisibility(View.VISIBLE);
                            }


                        }
                    });
                }
                else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (examineList.size() == 0){
                                linearLayoutDetection.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            }
        });
    }

    private void initview() {
        textGoback = findViewById(R.id.text_goback);
        linearLayoutDetection = findViewById(R.id.linearLayout_detection);
        // Hidden at first, then shown by initData when a load ends with examineList still empty.
        linearLayoutDetection.setVisibility(View.GONE);
        smartLayout = findViewById(R.id.smart_layout);
        recycDetection = findViewById(R.id.recyc_detection);
        easmineAdapter = new EasmineAdapter(R.layout.activity_easmine_item,examineList);
        recycDetection.setAdapter(easmineAdapter);
        recycDetection.setLayoutManager(new LinearLayoutManager(this));
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // The reload runs 2000 ms after the pull gesture.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNumber = 1 ;
                            // Cleared before initData so the first page replaces the old rows
                            // rather than adding to them.
                            examineList.clear();
                            initData();
                            // Runs before the response arrives, so the list shows empty until
                            // initData's posted runnable adds the new rows and notifies again.
                            easmineAdapter.notifyDataSetChanged();
                            // Stops the refresh spinner at once, without waiting for the request
                            // started above.
                            smartLayout.finishRefresh();

                    }
                },2000);

            }
        });
        smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Moves to the next page; initData's runnable then appends its rows after
                        // the ones already shown.
                        pageNumber += 1;
                            initData();
                            easmineAdapter.notifyDataSetChanged();
                        if (examineList == null){
                                linearLayoutDetection.setVisibility(View.VISIBLE);
                            }

                            smartLayout.finishLoadMore();

                    }
                },2000);


            }
        });
        smartLayout.setEnableLoadMore(true);
        // Fires onRefresh, so the first page is loaded through the refresh listener after its 2000
        // ms delay.
        smartLayout.autoRefresh();
        textGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityMyeasmine.this, ActivitypPixiaob.class);
                intent.putExtra("a" , 2);
                startActivity(intent);
                finish();
            }
        });
        easmineAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes examineList, the same list the adapter draws from.
                int recordId = examineList.get(position).getRecordId();
                confirmDelete(recordId);
                // Returning true consumes the long press, so no click is delivered for it as well.
                return true;
            }
        });
        easmineAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int recordId = examineList.get(position).getRecordId();
                MobclickAgent.onEvent(ActivityMyeasmine.this, "diagnosis_record_click",String.valueOf(recordId));
                String picturePath = examineList.get(position).getPicturePath().get(0);
                Intent intent = new Intent(ActivityMyeasmine.this, ActivityConsequence.class);
                // The record id goes under "id", together with "apagea" set to 2.
                intent.putExtra("id" , recordId);
                intent.putExtra("apagea" , 2);
                startActivity(intent);
            }
        });
    }

    /**
     * Shows a DeleteDialog for one record. Confirming sends the delete, starts a fresh
     * ActivityMyeasmine and finishes this one, so the new instance loads again from page 1;
     * cancelling only closes the dialog.
     */
    private void confirmDelete(final int recordId) {
        Log.i("ywg" , "进入dialog");
        final DeleteDialog deleteDialog = new DeleteDialog(ActivityMyeasmine.this);
        deleteDialog.show();
        deleteDialog.setYesOnclickListener("确定", new DeleteDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // deleteRecord only enqueues the request and returns at once; the steps that
                // follow do not wait for its reply.
                deleteRecord(recordId);
                initData();
                Intent intent = new Intent(ActivityMyeasmine.this, ActivityMyeasmine.class);
                startActivity(intent);
                deleteDialog.dismiss();
                finish();
            }
        });
        deleteDialog.setNoOnclickListener("取消", new DeleteDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                deleteDialog.dismiss();
            }
        });
        // Runs right after show, before either button is pressed.
        easmineAdapter.notifyDataSetChanged();//修改数据刷新页面
    }



    /**
     * Sends DELETE examine/{recordId} with the token as is, without the "Bearer " prefix the search
     * request uses. Failures are ignored and the reply is only logged.
     */
    private void deleteRecord(Integer recordId) {
        packagingOkhttp.getokhttpclient().newCall(new Request.Builder()
                .url(NINEUrl + "examine/" + recordId)
                .addHeader("Authorization",  token)
                .delete()
                .build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                Log.i("QXGZ", "onResponse: " + response.body().string());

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

}
