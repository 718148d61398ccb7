/*
 * Renders workspace entries. For each PermissionInfo, convert picks an icon and a title by
 * matching the item's sign string against six fixed values. The task-centre entry is the one that
 * can show a badge, using the count last given to setRedNumber. Each matched branch sets the badge
 * visibility explicitly, because holder views are reused between rows.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.PermissionInfo;

public class WorkSpacePermissionsAdapter extends BaseQuickAdapter<PermissionInfo,BaseViewHolder> {
    /**
     * Read at bind time. setRedNumber does not refresh rows itself, so rows already shown keep the
     * old badge until they are bound again.
     */
    private int redNumber;
    public WorkSpacePermissionsAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setRedNumber(int redNumber){
        this.redNumber= redNumber;
    }

    @Override
    protected void convert(BaseViewHolder helper, PermissionInfo item) {
        ImageView imageView = helper.getView(R.id.iv_icon);
        TextView textView=helper.getView(R.id.tv_title);
        TextView tvRedNumber=helper.getView(R.id.tv_red_number);

         // The literal is compared against the sign, so a null sign matches nothing instead of
         // throwing.
         if("m-task-center".equals(item.getSign())){
             imageView.setImageResource(R.drawable.ic_work_task_center);
             textView.setText(R.string.workspace_1);
             tvRedNumber.setText(String.valueOf(redNumber));
             // A count above zero shows the badge; zero or a negative count hides it. For example,
             // 3 shows "3", while 0 sets the text "0" but leaves it hidden.
             int visibility = redNumber > 0 ? View.VISIBLE : View.GONE;
             tvRedNumber.setVisibility(visibility);
             return;
        }
          if("m-task-data".equals(item.getSign())){
              imageView.setImageResource(R.drawable.ic_work_task_data);
              textView.setText(R.string.workspace_2);
              tvRedNumber.setVisibility(View.GONE);
              return;
          }
          if("m-masterJ-staff".equals(item.getSign())){
              imageView.setImageResource(R.drawable.ic_work_task_staff);
              textView.setText(R.string.workspace_3);
              tvRedNumber.setVisibility(View.GONE);
              return;
          }
         if("m-activity-community".equals(item.getSign())){
             imageView.setImageResource(R.drawable.ic_work_task_campaign);
             textView.setText(R.string.workspace_4);
             tvRedNumber.setVisibility(View.GONE);
             return;
         }

        if("m-achievement-bonus".equals(item.getSign())){
            imageView.setImageResource(R.drawable.ic_work_task_achievement_bonus);
            textView.setText(R.string.workspace_5);
            tvRedNumber.setVisibility(View.GONE);
            return;
        }

        // This is the last recognised sign. Any other sign falls through all branches and leaves
        // the icon, title and badge as the reused row view last had them.
        if("m-new-register-poster".equals(item.getSign())){
            imageView.setImageResource(R.drawable.ic_work_task_new_register_poster);
            textView.setText(R.string.workspace_6);
            tvRedNumber.setVisibility(View.GONE);
            return;
        }

    }
}
