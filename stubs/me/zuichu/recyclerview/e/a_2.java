// Stand-in for a SmartRecyclerview utils class (R8 name me.zuichu.recyclerview.e.a, real name unknown): dp to px.
package me.zuichu.recyclerview.e;

import android.content.Context;

public class a_2 {

    public static int a(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
