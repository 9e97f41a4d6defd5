package com.viterbi.common.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Stand-in for the maker's common library: an activity that shows its bound layout under a title
 * bar (hidden until initToolBar), then runs initView and bindEvent.
 */
public abstract class WrapperBaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity {
    protected Context mContext;
    protected B binding;
    protected P presenter;
    private LinearLayout toolBar;
    private ImageView imageViewLeft;
    private TextView titleView;
    private ProgressDialog loadingDialog;

    protected void setDataBindingLayout(int layoutId) {
        mContext = this;
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        toolBar = new LinearLayout(this);
        toolBar.setGravity(Gravity.CENTER_VERTICAL);
        toolBar.setVisibility(View.GONE);
        imageViewLeft = new ImageView(this);
        imageViewLeft.setOnClickListener(v -> finish());
        int size = SizeUtils.dp2px(48);
        toolBar.addView(imageViewLeft, size, size);
        titleView = new TextView(this);
        titleView.setTextSize(18);
        toolBar.addView(titleView);
        page.addView(toolBar);
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, page, true);
        setContentView(page);
        initView();
        bindEvent();
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    protected void initToolBar(String title) {
        toolBar.setVisibility(View.VISIBLE);
        titleView.setText(title);
    }

    protected void setToolBarBg(Drawable background) {
        toolBar.setBackground(background);
    }

    protected ImageView getImageViewLeft() {
        return imageViewLeft;
    }

    public void showLoadingDialog() {
        loadingDialog = ProgressDialog.show(this, null, "加载中...");
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
