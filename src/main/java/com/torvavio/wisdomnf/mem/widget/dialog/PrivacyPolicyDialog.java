/*
 * Shows a centered consent dialog on the welcome screen, with a tappable policy title inside the
 * notice text. The constructor builds the styled text once and attaches a link span, and initView
 * puts it into a text view that handles link taps. Declining records that the dialog should be
 * shown again and closes every activity. Accepting clears the stored flag and an income setting,
 * then opens the main screen or the phone login screen depending on the stored login flag.
 */
package com.torvavio.wisdomnf.mem.widget.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.MainActivity;
import com.torvavio.wisdomnf.mem.ui.PhoneLoginActivity;
import com.torvavio.wisdomnf.mem.ui.WebViewActivity;
import com.torvavio.wisdomnf.mem.ui.WelcomeActivity;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.ActivityStack;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;

/**
 * 隐私协议弹窗
 */
public class PrivacyPolicyDialog extends CenterDialog implements View.OnClickListener {

    /**
     * Built once in the constructor and reused by initView, so the span survives if the view is
     * rebuilt.
     */
    private final SpannableStringBuilder protocolText;

    private WelcomeActivity welcomeActivity;

    public PrivacyPolicyDialog(BaseActivity activity, int layoutResID) {
        super(activity, layoutResID);
        // The cast requires the host to be a WelcomeActivity; any other BaseActivity throws
        // ClassCastException here.
        welcomeActivity = (WelcomeActivity) activity;
        protocolText = new SpannableStringBuilder(Html.fromHtml("欢迎你使用杰大师！我们将通过《隐私政策》帮助你了解我们收集﹑使用﹑存储和共享个人信息的情况，特别是我们所采集的个人信息类型及其用途。同时，你还可以了解到你的相关权利和实现途径以及我们为了保护好你的个人信息安全所采用的相关策略。如你同意，可以点击“同意”开始接受我们的服务"));
        // Offsets 14 to 20 (end exclusive) cover the six characters of the bracketed policy title
        // in the fixed text above; changing the wording means recounting these offsets.
        protocolText.setSpan(new PrivacyLinkSpan("《隐私政策》"), 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void show(boolean fillWidth, boolean dismissOnClick, boolean anim) {
        // Always passes false for dismissOnClick and anim, so an outside tap cannot close the
        // dialog without a choice.
        super.show(fillWidth, false, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                // Saving true makes the consent prompt appear again on the next launch, before
                // every activity is finished.
                PrefsUtil.putBoolean("showPrivacyPolicy", true);
                ActivityStack.finishAll();
                break;
            case R.id.tv_ok:
                // The login flag is read before other preferences change, and it decides which
                // screen opens next.
                boolean login = PrefsUtil.getBoolean2("login", false);
                PrefsUtil.removeKeys("incomeType");
                PrefsUtil.putBoolean("showPrivacyPolicy", false);
                if (login) {
                    welcomeActivity.startActivity(new Intent(welcomeActivity, MainActivity.class));
                } else {
                    welcomeActivity.startActivity(new Intent(welcomeActivity, PhoneLoginActivity.class));
                }
                welcomeActivity.finish();
                break;
            default:
                break;
        }
        // Runs after either button, and also after any other view routed here.
        dismiss();
    }

    @Override
    protected void initView(View view) {
        TextView textView = (TextView) view.findViewById(R.id.tv_protocol);
        // Without LinkMovementMethod the TextView ignores taps on ClickableSpan, so the policy
        // title would not open.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(protocolText);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_ok).setOnClickListener(this);
    }

    public class PrivacyLinkSpan extends ClickableSpan implements View.OnClickListener {

        private String linkText;

        public PrivacyLinkSpan(String linkText) {
            this.linkText = linkText;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Only the policy title text opens the web page; other link texts do nothing when
            // tapped.
            if ("《隐私政策》".equals(linkText)) {
                WebViewActivity.start(welcomeActivity, "隐私政策", "http://www.privacy-site.example/cn/privacy.html");
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Colors the link and removes the default underline that ClickableSpan would otherwise
            // draw.
            ds.setColor(Color.parseColor("#1190EE"));
            ds.setUnderlineText(false);
        }

    }

}
