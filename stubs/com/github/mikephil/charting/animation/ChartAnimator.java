// Stand-in for MPAndroidChart v3.0.3 com.github.mikephil.charting.animation.ChartAnimator (no animation: phase is always 1)
package com.github.mikephil.charting.animation;

public class ChartAnimator {
}
