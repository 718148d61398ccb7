// Stand-in for MPAndroidChart v3.0.3 com.github.mikephil.charting.animation.Easing
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        Linear, EaseOutSine
    }
}
