/*
 * Base screen for the app's activities. onCreate applies the saved language, inflates the layout
 * from getLayoutId and binds the shared toolbar views. It then sets up the status bar and calls
 * initData, before registering with EventBus and the activity stack; onDestroy undoes both
 * registrations. The title, icon and toolbar setters touch bound views, so they work only once
 * onCreate has bound them. checkAndRequestPermissions stores one callback, which the later request
 * result fires and clears. Language codes arrive as String events and rewrite the application's
 * resource configuration.
 */
package com.torvavio.wisdomnf.mem.ui.base;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.StrictMode;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.MyApplication;
import com.torvavio.wisdomnf.mem.util.ActivityStack;
import com.torvavio.wisdomnf.mem.util.Function;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;
import com.torvavio.wisdomnf.mem.util.StatusBarUtils2;
import com.logibeat.android.permission.PermissionCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends AppCompatActivity {

    /**
     * Shared by checkAndRequestPermissions and onRequestPermissionsResult; results carrying any
     * other code are not handled here.
     */
    private static final int PERMISSION_REQUEST_CODE = 10207;

    /**
     * Binding requires every one of these ids, so each layout returned by getLayoutId must contain
     * them all.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fl_back)
    FrameLayout flBack;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.split)
    View split;
    /**
     * Set to this at the start of onCreate; getProgressDialog uses it as the dialog's context.
     */
    public BaseActivity activity;

    private ProgressDialog progressDialog;

    /**
     * Holds one pending callback: a second checkAndRequestPermissions call before the first result
     * arrives replaces it.
     */
    Function<Boolean> permissionCallback;

    /**
     * Fetched in onCreate and used by onResume, so it is non-null from creation on.
     */
    NotificationManager notificationManager;

    /**
     * Maps a language code to a locale, and any unrecognised code falls back to English. As a
     * MAIN-thread EventBus subscriber for String, it receives every String posted on the default
     * bus while this activity is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String result) {
        switch (result) {
            case "zh":
                setLocale(Locale.SIMPLIFIED_CHINESE);
                break;
            // en_IN maps to plain English, not to an Indian English locale.
            case "en_IN":
                setLocale(Locale.ENGLISH);
                break;
            case "vi":
                setLocale(new Locale("vi"));
                break;
            case "th":
                setLocale(new Locale("th"));
                break;
            default:
                setLocale(Locale.ENGLISH);
        }
    }

    protected void setTitleVisible(boolean visible) {
        tvTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setRightTitleColor(@ColorRes int color) {
        tvRightTitle.setTextColor(ContextCompat.getColor(MyApplication.getInstance(), color));
    }

    /**
     * 状态栏处理
     */
    protected void initToolbar(){
        // Must run after binding, since toolbar is null until ButterKnife assigns it.
        setSupportActionBar(toolbar);
        //将状态栏透明化
        StatusBarUtils2.setStatusBarAlpha(this,0);
        //不预留状态栏高度
        StatusBarUtils2.fitToolbar(this, toolbar);
        //浅色状态栏
        StatusBarUtils2.setLightMode(this);

    }

    /**
     * 设置Toolbar背景
     * @param resId
     */
    public void setToolbarBackground(@DrawableRes int resId){
        Drawable bg = ContextCompat.getDrawable(MyApplication.getInstance(), resId);
        toolbar.setBackground(bg);
    }


    public void setToolbarBackgroundColor(int color){
        toolbar.setBackgroundColor(color);
    }

    /**
     * Every resource lookup passes through here. A font scale other than 1.0 is reset to 1.0 on
     * the shared Resources, so the system font size setting does not resize the app's text; e.g. a
     * user scale of 1.3 becomes 1.0.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        // 字体缩放倍数不为1.0时重置为1.0
        if(config.fontScale != 1.0f){
            config.fontScale = 1.0f;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }

    @SuppressLint({"ObsoleteSdkInt", "SourceLockedOrientationActivity"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the field is already set for anything that runs
        // during creation.
        activity = this;
        super.onCreate(savedInstanceState);
        // The language is applied before setContentView, so the inflated layout is built under the
        // chosen locale.
        Event(PrefsUtil.getString2("language", ""));
        setContentView(getLayoutId());
        // Binding must follow setContentView, since it searches the inflated content for the
        // toolbar ids.
        ButterKnife.bind(this);
        flBack.setOnClickListener(v -> {
            onBackPressed();
        });
        tvLeftTitle.setOnClickListener(v -> {
            onBackPressed();
        });
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        initToolbar();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }

        //初始化数据，UI等
        initData(savedInstanceState);
        //禁用横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Registration comes after initData, so String events posted during initData do not reach
        // this activity.
        EventBus.getDefault().register(this);
        //添加到当前Activity堆栈
        ActivityStack.push(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; without it the default bus would keep a
        // reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
        ActivityStack.remove(this);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grant array counts as denied; otherwise the first requested permission alone
        // decides the outcome passed to handlePermissionResult.
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    handlePermissionResult(false);
                }else{
                    handlePermissionResult(true);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen returns to the foreground, the notification posted with id 0 is
        // removed.
        notificationManager.cancel(0);
    }

    /**
     * 表示不保留 Activity、Fragment 的销毁状态的key
     */
    private static final String ALLOW_FRAGMENT_SAVE_INSTANCE_KEY = "android:support:fragments";
    /**
     * 获取当前Activity的布局id
     */
    protected int getLayoutId() {
        // Default layout; a subclass returns its own, which must still contain every toolbar id
        // bound in onCreate.
        return R.layout.activity_base;
    }

    /**
     * 初始化数据，UI等操作
     */
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * 设置Activity标题
     */
    @Override
    public void setTitle(int resId) {
        // Overrides the platform title so the text goes to the toolbar's own title TextView.
        tvTitle.setText(resId);
    }

    /**
     * 设置左边返回图标
     */
    protected void setBackIcon(@DrawableRes int resId) {
        ivBack.setImageResource(resId);
    }

    /**
     * 设置左边标题是否显示
     */
    protected void setLeftTitleVisible(boolean visible) {
        tvLeftTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置右边标题
     */
    public void setRightTitle(@StringRes int resId) {
        // Setting the right title also makes it visible; nothing in this class hides it again.
        tvRightTitle.setVisibility(View.VISIBLE);
        tvRightTitle.setText(resId);
    }


    public void hideSplit() {
        split.setVisibility(View.GONE);
    }

    /**
     * 设置Activity标题
     */
    @Override
    public void setTitle(CharSequence sequence) {
        tvTitle.setText(sequence);
    }

    public void setRightTitleSize(float size) {
        tvRightTitle.setTextSize(size);
    }

    /**
     * 设置Activity右边图标
     */
    public void setRightIcon(int resId) {
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(resId);
    }


    /**
     * 设置右边标题事件
     */
    public void setRightTitleClickListener(View.OnClickListener clickListener) {
        tvRightTitle.setOnClickListener(clickListener);
    }

    /**
     * 获取progressDialog
     */
    public ProgressDialog getProgressDialog() {
        // Created lazily on first use and reused afterwards; touching outside the dialog cancels
        // it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity, R.style.Theme_AppCompat_Light_Dialog_Alert);
            progressDialog.setCanceledOnTouchOutside(true);
            progressDialog.setMessage(activity.getString(R.string.text_loading));
        }
        return progressDialog;
    }

    /**
     * 设置右边标题
     */
    public void setRightTitle(String text) {
        tvRightTitle.setVisibility(View.VISIBLE);
        tvRightTitle.setText(text);
    }

    /**
     * 设置图标事件
     */
    public void setRightIconClickListener(View.OnClickListener clickListener) {
        // A null listener is ignored, so this method cannot clear a listener already set.
        if (clickListener != null) {
            ivRight.setOnClickListener(clickListener);
        }
    }


    /**
     * 标题字体设置
     *
     * @param color 需要字体颜色资源文件
     */
    public void setTitleColor(@ColorRes int color) {
        tvTitle.setTextColor(ContextCompat.getColor(MyApplication.getInstance(), color));
    }



    /**
     * 动态权限申请
     * @param callback 申请回调函数
     * @param permissions 所要申请权限合集
     */
    public void askPermissions(final PermissionCallback callback, @NonNull String ...permissions)
    {
        com.logibeat.android.permission.PermissionRequester.request(this,callback, permissions);
    }


    public void askPermissions(final PermissionCallback callback, @NonNull String[] ...permissions)
    {
        com.logibeat.android.permission.PermissionRequester.request(this,callback, permissions);
    }


    /**
     * 判断权限集合是否全部被允许
     * @param permissions 所要判断权限合集
     * @param callback 申请结果回调
     * @return true:所有权限已经申请通过，false:存在未申请通过的权限
     */
    public boolean checkAndRequestPermissions(@NonNull String[] permissions, @Nullable Function<Boolean> callback) {
        // Stored before checking, so a result arriving later through onRequestPermissionsResult
        // can still reach it.
        this.permissionCallback = callback;

        // Runtime permissions exist from API 23, so on older devices the check is skipped and the
        // callback is told true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> missingPermissions = new ArrayList<>();

            for (String permission : permissions) {
                int result = ContextCompat.checkSelfPermission(this, permission);
                if (result != PackageManager.PERMISSION_GRANTED) {
                    missingPermissions.add(permission);
                }
            }

            // Only the missing permissions are requested: e.g. asking for camera and storage with
            // camera already granted requests storage alone. The method returns false, and the
            // stored callback fires later from handlePermissionResult.
            if (missingPermissions.size() != 0) {
                ActivityCompat.requestPermissions(this, missingPermissions.toArray(new String[missingPermissions.size()]), PERMISSION_REQUEST_CODE);
                return false;
            }
        }

        // Reached when nothing is missing, so the callback runs at once with true.
        if (callback != null) {
            callback.apply(true);
        }

        return true;
    }

    /**
     * 申请后权限
     * @param result 权限处理后的结果
     */
    public void handlePermissionResult(boolean result) {
        // On denial, a dialog offers to open this app's system settings page. The stored callback
        // still runs right away with false, without waiting for the user's choice.
        if (!result) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.error_permission);

            builder.setPositiveButton(R.string.btn_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // The package: URI selects this app's details page in system settings.
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    startActivity(intent);
                }
            });

            builder.setNegativeButton(R.string.btn_cancel, null);
            builder.show();
        }

        if (permissionCallback != null) {
            permissionCallback.apply(result);
            // Cleared after one use, so a later result cannot fire the same callback twice.
            permissionCallback = null;
        }
    }


    /**
     * Changes the configuration of the application-wide Resources in place, then writes it back
     * through updateConfiguration.
     */
    public void setLocale(Locale locale) {
        Resources resources = MyApplication.getInstance().getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocales(new LocaleList(locale));
            createConfigurationContext(config);
        }
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }



    /**
     * 清除页面保存的Fragment状态
     *
     * @param savedInstanceState
     */
    protected void clearSavedFragments(Bundle savedInstanceState) {
        // Puts null under the fragment-state key in the given bundle; a null bundle, as on a fresh
        // start, is left untouched.
        if (savedInstanceState != null) {
            savedInstanceState.putParcelable(ALLOW_FRAGMENT_SAVE_INSTANCE_KEY, null);
        }
    }
}
