/*
 * Shows one flower entry's image, name, meaning and proverb. Callers open it through
 * startActivity, which stores the entity in the intent under the key "flowerEntity". initView
 * reads it back by that same key, so the key in both places must stay identical.
 */
package com.ixrotra.love2.ui.mime.flower;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.summuq.lxwdx.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.ixrotra.love2.databinding.ActivityFlowerShowBinding;
import com.ixrotra.love2.entitys.FlowerEntity;

public class FlowerShowActivity extends WrapperBaseActivity<ActivityFlowerShowBinding,BasePresenter> {
    private FlowerEntity flowerEntity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_flower_show);
    }

    public static void startActivity(Context context,FlowerEntity flowerEntity) {
        Intent intent = new Intent(context,FlowerShowActivity.class);
        // The entity travels as an extra and is read back with getSerializable, so FlowerEntity
        // has to remain Serializable.
        intent.putExtra("flowerEntity",flowerEntity);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // Cast back from the Serializable extra written by startActivity under the same key.
        flowerEntity = (FlowerEntity) getIntent().getExtras().getSerializable("flowerEntity");
        initToolBar("花语箴言");
        setToolBarBg(null);
        // The same error drawable serves as placeholder while loading and as fallback on failure.
        // Glide loads at high priority and caches on disk with strategy ALL.
        Glide.with(mContext).load(flowerEntity.getImg()).placeholder(R.drawable.ic_base_error).error(R.drawable.ic_base_error).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivFlowerImg);
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        binding.tvFlowerName.setText(flowerEntity.getFlower());
        // Meaning and proverb are each shown after a fixed label prefix.
        binding.tvFlowerHy.setText("花语："+flowerEntity.getMeaning());
        binding.tvFlowerHyzy.setText("花语箴言："+flowerEntity.getProverb());
        CoreManager.getInstance().show(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void onClickCallback(View view) {

    }


}
