package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.util.ToastUtil;

/**
 * Stand-in for the maker's common library: the feedback screen; a sent note is thanked for.
 */
public class FeedbackActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        EditText note = new EditText(this);
        note.setHint("请输入您的意见");
        Button send = new Button(this);
        send.setText("提交");
        send.setOnClickListener(v -> {
            if (note.getText().length() == 0) {
                ToastUtil.show("请输入您的意见");
            } else {
                ToastUtil.show("感谢您的反馈");
                finish();
            }
        });
        page.addView(note);
        page.addView(send);
        setContentView(page);
    }
}
