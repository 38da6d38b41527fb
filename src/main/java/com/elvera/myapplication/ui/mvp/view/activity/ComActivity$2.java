package com.elvera.myapplication.ui.mvp.view.activity;

import com.elvera.myapplication.R;

/**
 * Updates buttonGoback when a stage finishes. number 1 gets the continue label and number 2 the
 * results label, both with the same background.
 */
class ComActivity$2 implements Runnable {
    final ComActivity activity;

    ComActivity$2(ComActivity comActivity) {
        this.activity = comActivity;
    }

    @Override
    public void run() {
        // These checks are independent, not else-if. Several can match, but every match for a
        // given number sets the same text and background.
        if (this.activity.number == 2 && this.activity.finishoverthree == 2) {
            this.activity.buttonGoback.setText("查看结果");
            this.activity.buttonGoback.setBackground(this.activity.getDrawable(R.drawable.activity_comactivity_button));
        }
        if (this.activity.number == 1 && this.activity.finishover == 2) {
            this.activity.buttonGoback.setText("继续");
            this.activity.buttonGoback.setBackground(this.activity.getDrawable(R.drawable.activity_comactivity_button));
        }
        if (this.activity.number == 2 && this.activity.finishover == 2) {
            this.activity.buttonGoback.setText("查看结果");
            this.activity.buttonGoback.setBackground(this.activity.getDrawable(R.drawable.activity_comactivity_button));
        }
        if (this.activity.number == 2 && this.activity.finishovertwo == 4) {
            this.activity.buttonGoback.setText("查看结果");
            this.activity.buttonGoback.setBackground(this.activity.getDrawable(R.drawable.activity_comactivity_button));
        }
        if (this.activity.number == 1 && this.activity.finishovertwo == 4) {
            this.activity.buttonGoback.setText("继续");
            this.activity.buttonGoback.setBackground(this.activity.getDrawable(R.drawable.activity_comactivity_button));
        }
        if (this.activity.number == 2 && this.activity.finishovertwo == 5) {
            this.activity.buttonGoback.setText("查看结果");
            this.activity.buttonGoback.setBackground(this.activity.getDrawable(R.drawable.activity_comactivity_button));
        }
        if (this.activity.number == 1 && this.activity.finishovertwo == 5) {
            this.activity.buttonGoback.setText("继续");
            this.activity.buttonGoback.setBackground(this.activity.getDrawable(R.drawable.activity_comactivity_button));
        }
    }
}
