/*
 * Runs one questionnaire fetched over the network, showing one question and its options at a time
 * and adding up the chosen options' scores for a report screen. initData parses the response,
 * loads the first question's options into answerDetailList (the same list the adapter draws) and
 * scoreList, and showQuestion displays it. Tapping an option on any question but the last stores
 * its score in numberList and calls nextQuestion. On the last question a tap only marks the option
 * and shows layoutAndroidVisibiity. The next button's submitScore then sums the scores and opens
 * ReportActivity. previousQuestion steps back and drops a stored score, and topicnumber and
 * tinumber move together through both steps.
 */
package com.elvera.myapplication.ui.mvp.view.activity.skiptype;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.elvera.myapplication.R;
import com.elvera.myapplication.adapter.QuestionnaireAdapter;
import com.elvera.myapplication.bean.QuestionnaireStringBean;
import com.elvera.myapplication.bean.QusetionnaireBean;
import com.elvera.myapplication.utils.CallBackMethod;
import com.elvera.myapplication.utils.PackagingOkhttp;
import com.elvera.myapplication.utils.QuestionnaireDialog;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Does the network fetch in initData, which reports back through the CallBackMethod passed to
     * getQuestion.
     */
    private PackagingOkhttp packagingOkhttp = new PackagingOkhttp();
    private int filename; //问卷在数据列表中的下标
    private TextView textGoback; //返回按钮
    private TextView titleNume; //标题
    private LinearLayout linearVisibleTwo;
    private TextView textNumberOne; //题几
    private TextView textNumberTwo; //总题
    private TextView textCephSkip;
    private ProgressBar progressHorizontal; //滚动条Progress
    private TextView titleText; //问题标题
    private RecyclerView recycProsecution; //recyc
    private Button buttonListStep; //上一步
    private Button buttonNextStep; //下一步
    private QuestionnaireAdapter questionnaireAdapter;
    private LinearLayout layoutAndroidVisibiity;
    /**
     * Created with the activity, so posted work runs on the main thread's queue. The network
     * callbacks and the delayed question changes reach the views through it.
     */
    private Handler handler = new Handler();
    /**
     * One option list per question, at the same index as its text in question.
     */
    private //题目选项
    List<List<QusetionnaireBean.DataBean.QuestionListBean.AnswerListBean>> answerList = new ArrayList<>();
    private List<QusetionnaireBean.DataBean.QuestionListBean> questionList;
    private List<String> question = new ArrayList<>();
    /**
     * The adapter is given this same list instance, so clearing it, appending to it and notifying
     * the adapter changes what the RecyclerView shows.
     */
    private List<QuestionnaireStringBean> answerDetailList = new ArrayList<>();
    /**
     * Score strings for the options now shown, at the same positions as answerDetailList, so a
     * tapped position finds its score here.
     */
    private List<String> scoreList = new ArrayList<>();
    private String title;
    /**
     * Position of the option marked on the last question. It starts at 0, and submitScore reads it
     * to add that option's score.
     */
    private int selectedPosition;
    /**
     * One whole-number score per answered question, in answer order.
     */
    private List<Integer> numberList = new ArrayList<>();
    /**
     * Once data is loaded it equals tinumber after every step, so the question on screen is at
     * index topicnumber - 1.
     */
    private int topicnumber = 0; // 几个题目选项
    private int tinumber = 1; //要显示第几题 改变题数
    /**
     * The number of questions, also used as the progress bar maximum and as the test for being on
     * the last question.
     */
    private int answerListsize;//总题数listsize
    private Boolean finished = false; //是否完成
    /**
     * Null until the first tap. previousQuestion can run before any tap and so checks for null,
     * while nextQuestion is only reached after a tap.
     */
    private CheckBox tappedCheckBox;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questionnaire);
        Intent intent = getIntent();
        // With no extra, index 0 selects the first questionnaire in the response.
        filename = intent.getIntExtra("filename",0);
        Log.i("ReportAcriciry","getintent:filename3 "+filename);
        initView();
        initData();
    }

    private void initView() {
        textGoback = findViewById(R.id.text_goback);
        titleNume = findViewById(R.id.title_nume);
        linearVisibleTwo = findViewById(R.id.linear_visible_two);
        textNumberOne = findViewById(R.id.text_number_one);
        textNumberTwo = findViewById(R.id.text_number_two);
        textCephSkip = findViewById(R.id.text_ceph_skip);
        progressHorizontal = findViewById(R.id.progress_horizontal);
        titleText = findViewById(R.id.title_text);
        recycProsecution = findViewById(R.id.recyc_prosecution);
        buttonListStep = findViewById(R.id.button_list_step);
        buttonNextStep = findViewById(R.id.button_next_step);
        layoutAndroidVisibiity = findViewById(R.id.layout_android_visibiity);
        questionnaireAdapter = new QuestionnaireAdapter(R.layout.activity_item_questionnaire, answerDetailList);
        recycProsecution.setAdapter(questionnaireAdapter);
        recycProsecution.setLayoutManager(new LinearLayoutManager(this));
        questionnaireAdapter.addChildClickViewIds(R.id.check_text);
        questionnaireAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, final int position) {
                tappedCheckBox = view.findViewById(R.id.check_text);
                tappedCheckBox.isClickable();
                // On the last question the tap is not scored here. Its score is read from
                // selectedPosition when submitScore runs.
                if (tinumber == answerListsize) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Marks the tapped option and clears the previous mark. For example,
                            // with option 0 marked, tapping 2 sets 2 true, sets 0 false and
                            // redraws row 0.
                            answerDetailList.get(position).setSelected(true);
                            if (selectedPosition != position) {
                                answerDetailList.get(selectedPosition).setSelected(false);
                                questionnaireAdapter.notifyItemChanged(selectedPosition);
                            }
                            selectedPosition = position;
                        }
                    });
                    layoutAndroidVisibiity.setVisibility(View.VISIBLE);
                } else {
                    // A score of "2.5" is stored as 3, the same result Math.round gives in
                    // submitScore. Any other score must be a whole-number string for
                    // Integer.valueOf.
                    if (scoreList.get(position).equals("2.5")) {
                        numberList.add(3);
                    } else
                        numberList.add(Integer.valueOf(scoreList.get(position)));
                    nextQuestion();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.text_goback) {
            // With no stored scores, or on the first question, there is nothing to lose, so the
            // screen closes without asking.
            if (numberList.size() == 0 || tinumber == 1) {
                finish();
            } else setDialog();
        } else if (id == R.id.button_next_step) {
            submitScore(1);
        } else if (id == R.id.button_list_step) {
            previousQuestion();
        }
    }

    private void submitScore(int type) {
        /**
         * 完成分数
         */
        // The option marked on the last question counts with the others.
        if (tinumber == answerListsize && answerDetailList.get(selectedPosition).getSelected())
            numberList.add(Math.round(Float.parseFloat(scoreList.get(selectedPosition))));
        // Adds every stored score to sumtotal. For example, stored scores 3, 2 and 1 plus a marked
        // "2.5" on the last question (rounded to 3) add 9.
        for (int i = 0; i < numberList.size(); i++) {
            sumtotal += numberList.get(i);
        }
        if (answerListsize == tinumber) {
            finished = true;
        }
        Log.i("QuestionActivitys", "onClick:分数 " + sumtotal);
        // Type 1 comes from the next button and opens the report only on the last question. Type 2
        // comes from the dialog and always opens it, sending a partial score with finished still
        // false unless on the last question.
        if (type==1){
            if (tinumber == answerListsize) {
                /**
                 * 跳转ReportActivity
                 */
                openReport();
            }
        }else openReport();

        // The scores are dropped once they have been added into sumtotal.
        numberList.clear();
    }

    private void nextQuestion() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Cleared before loadOptions appends the next question's options.
                answerDetailList.clear();
                /**
                 * 作用滚动条和计算题目
                 */
                if (topicnumber < answerListsize && tinumber < answerListsize) {
                    // Before the increments, topicnumber is the index of the question to show
                    // next. For example, with 5 questions after answering the first: index 1 is
                    // shown, and both counters become 2.
                    String s = question.get(topicnumber);
                    titleText.setText(s);/*标题setText*/
                    loadOptions(topicnumber);
                    topicnumber++;
                    tinumber++;
                    textNumberOne.setText("" + tinumber);/* 第几题*/
                    progressHorizontal.setProgress(tinumber); /* 滚动条Progressbar*/
                }
                Log.i("QuestionActivity", "tinumber1: " + tinumber + "topicnumber" + topicnumber);
                // Unchecks the checkbox view that was tapped so it does not stay checked when the
                // row shows the next question's option.
                tappedCheckBox.setChecked(false);
            }
        }, 100);
    }

    private void previousQuestion() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Does nothing on the first question, where there is no earlier question to return
                // to.
                if (topicnumber >= 1 && tinumber > 1) {
                    answerDetailList.clear();
                    // For example, on question 3 of 5 with 2 scores stored, size is not 5, so the
                    // last score is removed, leaving 1. Question index 1 is then shown.
                    int size = numberList.size();
                    // When every question has a score, it removes the one at topicnumber - 1.
                    // Otherwise it removes the last score.
                    if (size == answerListsize) {
                        // The argument is an int, so List.remove takes it as an index, not as a
                        // value to find.
                        numberList.remove(topicnumber - 1);
                    } else if (size > 0) {
                        numberList.remove(size - 1);
                    }
                    /**
                     * 滚动条移动到tinumber停下来
                     *  tinumber-1表示减一
                     */
                    tinumber--;
                    textNumberOne.setText("" + tinumber);/* 第几题*/
                    progressHorizontal.setProgress(tinumber); /* 滚动条Progressbar*/
                    // After the decrement, tinumber - 1 is the zero-based index of the question
                    // now shown. loadOptions below uses the same index via topicnumber - 1.
                    String s = question.get(tinumber - 1);
                    titleText.setText(s);/*标题setText*/
                    topicnumber--;
                    loadOptions(topicnumber - 1);
                }
                // Hides the last-question area whenever the step lands on an earlier question.
                if (tinumber != answerListsize) {
                    layoutAndroidVisibiity.setVisibility(View.GONE);
                }
                Log.i("QuestionActivity", "tinumber:2 " + tinumber + "topicnumber" + topicnumber);
                if (tappedCheckBox != null) tappedCheckBox.setChecked(false);
            }
        }, 400);
    }

    /**
     * Appends the options of question questionIndex to answerDetailList and puts their scores in
     * scoreList in place of the previous question's. Callers clear answerDetailList first.
     */
    private void loadOptions(int questionIndex) {
        scoreList.clear();
        List<QusetionnaireBean.DataBean.QuestionListBean.AnswerListBean> answerListBeans = answerList.get(questionIndex);
        for (int i = 0; i < answerListBeans.size(); i++) {
            answerDetailList.add(new QuestionnaireStringBean(answerListBeans.get(i).getAnswerDetail(), false));
            scoreList.add(answerListBeans.get(i).getScore());
        }
        questionnaireAdapter.notifyDataSetChanged();

    }

    private void initData() {
        packagingOkhttp.getQuestion(new CallBackMethod() {
            @Override
            public void QuestionCallBakcSucceed(String response) {
                super.QuestionCallBakcSucceed(response);
                List<QusetionnaireBean.DataBean.QuestionListBean.AnswerListBean> firstOptions;
                Gson gson = new Gson();
                QusetionnaireBean questionnaire = gson.fromJson(response, QusetionnaireBean.class);

                // If data is null, nothing is loaded, but showQuestion still runs.
                if (questionnaire.getData() != null) {
                    // filename picks which questionnaire of the response to run.
                    QusetionnaireBean.DataBean dataBean = questionnaire.getData().get(filename);
                    questionList = dataBean.getQuestionList();
                    title = dataBean.getTitle();
                    for (int i = 0; i < questionList.size(); i++) {
                        answerList.add(questionList.get(i).getAnswerList());
                        question.add(questionList.get(i).getQuestion());
                    }
                    // Question 0 is loaded directly here, leaving topicnumber at 1 for the first
                    // nextQuestion.
                    firstOptions = answerList.get(topicnumber);
                    topicnumber++;
                    for (int i = 0; i < firstOptions.size(); i++) {
                        answerDetailList.add(new QuestionnaireStringBean(firstOptions.get(i).getAnswerDetail(), false));
                        scoreList.add(firstOptions.get(i).getScore());
                    }
                    // Set only after the lists are filled, so it equals the number of questions
                    // read.
                    answerListsize = answerList.size();

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressHorizontal.setMax(answerListsize);
                        }
                    });


                }
                // Runs after the data is read, so title, question and answerListsize are set when
                // present.
                showQuestion();

            }

            @Override
            public void QuestionCallBakcFailing(String response) {
                super.QuestionCallBakcFailing(response);
                Log.i("QuestionActivity", "QuestionCallBakcSucceed: " + response);
                // A failed request only shows a toast, and the screen stays with no questions.
                RequestTimeout();
            }
        });
    }

    private void RequestTimeout() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(QuestionnaireActivity.this, "网络状态不佳，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private int sumtotal = 0;

    private void openReport() {
        // Forwards the number extra this screen was started with, unchanged.
        int number = getIntent().getIntExtra("number", 0);
        Intent intent = new Intent(QuestionnaireActivity.this, ReportActivity.class);
        intent.putExtra("filename", filename);      //问卷下标
        intent.putExtra("score", sumtotal);        //题目完成分数
        intent.putExtra("title", title);          //问卷标题
        intent.putExtra("over", finished);    //题目的完成情况
        // The question number on screen when the report opens, which is the total only when
        // finished is true.
        intent.putExtra("overNumber", tinumber);  //完成的题数
        intent.putExtra("number", number);
        startActivity(intent);
        // Closes the questionnaire so going back from the report does not return to it.
        finish();

    }

    private void showQuestion() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                titleNume.setText(title);
                // Right after loading, topicnumber is 1, so this shows question index 0.
                String s = question.get(topicnumber - 1);
                titleText.setText(s);/*标题setText*/
                textNumberTwo.setText("/" + answerListsize);/*总题数*/
                questionnaireAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The 确定 button only closes the dialog and answering continues. The 取消 button closes it and
     * ends the questionnaire through submitScore(2) with the scores so far.
     */
    private void setDialog() {
        final QuestionnaireDialog deleteDialog = new QuestionnaireDialog(this);
        deleteDialog.show();
        deleteDialog.setYesOnclickListener("确定", new QuestionnaireDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.setNoOnclickListener("取消", new QuestionnaireDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                deleteDialog.dismiss();
                submitScore(2);
            }
        });
    }


    @Override
    public void onBackPressed() {
        // The system back key goes straight to the default behaviour, so, unlike text_goback, it
        // neither asks nor sends a partial score.
        super.onBackPressed();

    }


}
