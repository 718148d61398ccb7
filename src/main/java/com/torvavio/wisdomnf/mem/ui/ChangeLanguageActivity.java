/*
 * Lets the user pick one of five app languages, marks the choice with a visible check image and
 * saves it from the title-bar button. initData reads the stored code and shows the matching check.
 * Each row click updates the language field and the check images through highlightSelected. Saving
 * writes the code to preferences, posts it on the default EventBus and restarts MainActivity in a
 * fresh task.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChangeLanguageActivity extends BaseActivity {

    @BindView(R.id.iv_english)
    ImageView ivEnglish;
    @BindView(R.id.iv_english_india)
    ImageView ivEnglishIndia;
    @BindView(R.id.iv_chinese)
    ImageView ivChinese;
    @BindView(R.id.iv_vietnamese)
    ImageView ivVietnamese;
    @BindView(R.id.iv_thailand)
    ImageView ivThailand;

    /**
     * Chosen language code, one of "zh", "en", "en_IN", "vi" or "th"; it starts at the stored
     * value, changes on every row click and is persisted only on save.
     */
    private String language;
    private List<ImageView> languageViews;

    /**
     * Hides every check image and then shows the given one, so exactly one check is visible after
     * a click, whichever one initData showed.
     */
    private void highlightSelected(ImageView view) {
        for (ImageView imageView : languageViews) {
            imageView.setVisibility(View.INVISIBLE);
        }
        view.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_language;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.title_change_language);
        setRightTitle(R.string.right_title_save);

        String appLanguage = PrefsUtil.getString2("language", "");
        // Any stored value other than the four codes tested here, including the empty default,
        // falls back to English.
        if (appLanguage.equals("zh")) {
            language = "zh";
            ivChinese.setVisibility(View.VISIBLE);
        } else if (appLanguage.equals("en_IN")) {
            language = "en_IN";
            ivEnglishIndia.setVisibility(View.VISIBLE);
        } else if (appLanguage.equals("vi")) {
            language = "vi";
            ivVietnamese.setVisibility(View.VISIBLE);
        } else if (appLanguage.equals("th")) {
            language = "th";
            ivThailand.setVisibility(View.VISIBLE);
        } else {
            language = "en";
            ivEnglish.setVisibility(View.VISIBLE);
        }
        // Holds all five check images so that highlightSelected can reset every one of them before
        // showing the selected one.
        languageViews = Arrays.asList(ivChinese, ivEnglish, ivEnglishIndia, ivVietnamese, ivThailand);
    }

    @OnClick({R.id.ll_chinese, R.id.ll_english, R.id.ll_english_india,
            R.id.ll_vietnamese, R.id.ll_thailand, R.id.tv_right_title})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_chinese:
                language = "zh";
                highlightSelected(ivChinese);
                break;

            case R.id.ll_english:
                language = "en";
                highlightSelected(ivEnglish);
                break;

            case R.id.ll_english_india:
                language = "en_IN";
                highlightSelected(ivEnglishIndia);
                break;

            case R.id.ll_vietnamese:
                language = "vi";
                highlightSelected(ivVietnamese);
                break;

            case R.id.ll_thailand:
                language = "th";
                highlightSelected(ivThailand);
                break;

            case R.id.tv_right_title:
                saveLanguage();
                break;
        }
    }

    public void saveLanguage() {
        PrefsUtil.putString("language", language);
        // The bare code string is the event payload, so subscribers receive the same value that
        // was written to preferences.
        EventBus.getDefault().post(language);
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the current task and starts MainActivity as its
        // new root, so no screen from before the change remains on the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
