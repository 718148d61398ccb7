/*
 * Keeps one process-wide static stack of BaseActivity instances that callers push and remove, and
 * finishes either every entry or those of one class; finished entries stay listed until removed.
 */
package com.torvavio.wisdomnf.mem.util;

import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;

import java.util.Stack;

/**
 * Activity栈
 */
public class ActivityStack {

  public static Stack<BaseActivity> activities = new Stack<>();

  public static void push(BaseActivity activity) {
    activities.add(activity);
  }

  public static void remove(BaseActivity activity) {
    if (activities.size() > 0 && activity != null) {
      activities.remove(activity);
    }
  }

  public static void finishAll() {
    for (BaseActivity act : activities) {
      if (!act.isFinishing()) act.finish();
    }
  }

  /**
   * Matches the exact runtime class only, so subclasses of cls keep running.
   */
  public static void finishActivitiesOf(Class<?> cls) {
    for (BaseActivity activity : activities) {
      if (cls.equals(activity.getClass()) && !activity.isFinishing()) {
        activity.finish();
      }
    }
  }
}
