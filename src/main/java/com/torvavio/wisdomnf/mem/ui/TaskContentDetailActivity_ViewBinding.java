/*
 * ButterKnife view binding for TaskContentDetailActivity. After the base class binds its own
 * views, the constructor looks up the ten views by id in the source view and stores them in the
 * activity's fields. unbind sets those fields back to null and then calls the base unbind.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity_ViewBinding;

public class TaskContentDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind, which makes a second unbind call throw.
     */
    private TaskContentDetailActivity target;

    @UiThread
    public TaskContentDetailActivity_ViewBinding(TaskContentDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if an id is missing or its view has another type, so the
        // layout must contain all ten views with these types.
        target.tvLeftTitleClose = Utils.findRequiredViewAsType(source, R.id.tv_left_title_close, "field 'tvLeftTitleClose'", ImageView.class);
        target.tvExecutor = Utils.findRequiredViewAsType(source, R.id.tv_executor, "field 'tvExecutor'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvPicNum = Utils.findRequiredViewAsType(source, R.id.tv_pic_num, "field 'tvPicNum'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.tvWatch = Utils.findRequiredViewAsType(source, R.id.tv_watch, "field 'tvWatch'", TextView.class);
        target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        target.tvRedStar = Utils.findRequiredViewAsType(source, R.id.tv_red_star, "field 'tvRedStar'", TextView.class);
    }

    @Override
    public void unbind() {
        TaskContentDetailActivity target = this.target;
        // A null target means unbind already ran; target is cleared before the fields, so any
        // later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field is reset so the activity no longer holds the views once the bindings are
        // released.
        target.tvLeftTitleClose = null;
        target.tvExecutor = null;
        target.tvAddress = null;
        target.tvContent = null;
        target.tvPicNum = null;
        target.rvList = null;
        target.etRemark = null;
        target.tvWatch = null;
        target.llAddress = null;
        target.tvRedStar = null;

        super.unbind();
    }
}
