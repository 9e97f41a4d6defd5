package com.viterbi.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the maker's common library: the privacy policy or user agreement ("type"), naming
 * the company and app passed in.
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {
    public enum ContentType {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        boolean privacy = ContentType.privacy.name().equals(intent.getStringExtra("type"));
        String title = privacy ? "隐私政策" : "用户协议";
        setTitle(title);
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        text.setText(intent.getStringExtra("replayAppName") + title + "\n\n本" + title + "由"
                + intent.getStringExtra("replayCompanyName") + "提供。");
        setContentView(text);
    }
}
