/*
 * Base fragment that inflates its layout from getLayoutId once and keeps it in rootView. A
 * recreated view reuses that same tree after detaching it from any old parent, and each
 * onCreateView binds the shared toolbar views again. onViewCreated then fits the status bar and
 * calls initViews for subclasses. The fragment stays registered on EventBus from onCreate to
 * onDestroy. Permission results go through handlePermissionResult, which fires a stored callback
 * once with the outcome.
 */
package com.torvavio.wisdomnf.mem.ui.base;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.util.Function;
import com.torvavio.wisdomnf.mem.util.LogUtil;
import com.torvavio.wisdomnf.mem.util.StatusBarUtils2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseFragment extends Fragment {

    /**
     * Results with this request code are the ones routed to handlePermissionResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 10207;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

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
     * Consumed and set to null by handlePermissionResult after a single call.
     */
    Function<Boolean> permissionCallback;


    public void handlePermissionResult(boolean result) {
        if (!result) {
            // getActivity supplies the dialog's context and package name, so the fragment must
            // still be attached when this runs.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(R.string.error_permission);

            builder.setPositiveButton(R.string.btn_ok, (dialogInterface, i) -> {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
            });

            builder.setNegativeButton(R.string.btn_cancel, null);
            builder.show();
        }

        if (permissionCallback != null) {
            permissionCallback.apply(result);
            permissionCallback = null;
        }
    }

    protected View rootView;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void emptyEventBusEvent(String result) {

    }

    protected void setToolbarVisible(boolean visible) {
        toolbar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered in onCreate rather than with the view, so the fragment stays subscribed while
        // its view is destroyed and recreated.
        EventBus.getDefault().register(this);
    }

    /**
     * 初始化状态栏
     */
    protected void initStatusBar(){
        FragmentActivity activity = getActivity();
        StatusBarUtils2.setStatusBarAlpha(activity, 0);

        // The toolbar must already be bound; onCreateView binds it before onViewCreated calls this
        // method.
        StatusBarUtils2.fitToolbar(activity, toolbar);
    }


    /**
     * 懒加载
     */
    public void onLazyLoad() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates only while rootView is null; later calls reuse the cached tree.
        if (rootView == null) {
            int layoutId = getLayoutId();
            try {
                rootView = inflater.inflate(layoutId, container, false);
            } catch (Exception e) {
                // A failed inflation is logged and null is returned, so the fragment has no view
                // and onViewCreated is not called. rootView stays null, so the next call tries
                // again.
                LogUtil.logInfo(e.getMessage());
                return null;
            }

        }
        // A reused tree may still sit in the previous container. Adding a view that already has a
        // parent throws, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Runs on every call, so the toolbar fields point into the tree being returned even when
        // that tree is reused.
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // An empty grant array counts as denied; otherwise the first entry alone decides.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    handlePermissionResult(false);
                }else{
                    handlePermissionResult(true);
                }
                break;
        }
    }

    public void onRestoreState(Bundle savedInstanceState) {

    }

    protected int getLayoutId() {
        // Default layout; a subclass's own layout must contain every id bound here, or binding
        // throws.
        return R.layout.activity_base;
    }

    /**
     * 初始化控件
     */
    protected void initViews() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The status bar is fitted before initViews, so subclass setup runs against a toolbar that
        // is already adjusted.
        initStatusBar();
        initViews();
    }
}
