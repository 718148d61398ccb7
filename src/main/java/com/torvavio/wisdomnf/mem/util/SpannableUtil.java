/*
 * Builds styled text one segment at a time. A SpannableBuilder keeps a pending text plus pending
 * style fields; append and build call apply, which appends the pending text to one shared
 * SpannableStringBuilder, turns each set style into a span over just that text, and resets the
 * style to unset. Styles must therefore be set after their text is passed in and before the next
 * append or build. For example newBuilder("a").setAbsoluteSize(12).append("b").build() yields "ab"
 * with a 12 dp size on "a" only.
 */
package com.torvavio.wisdomnf.mem.util;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.MaskFilterSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.torvavio.wisdomnf.mem.MyApplication;

/**
 * SpannableString 构建工具类
 * <p>
 * 提供链式调用的 SpannableBuilder，简化 CharSequence 的富文本构建过程
 * </p>
 */
public class SpannableUtil {

    /**
     * 创建新的 SpannableBuilder 构建器
     *
     * @param text 初始文本
     * @return SpannableBuilder 实例
     */
    public static SpannableBuilder newBuilder(@NonNull CharSequence text) {
        // Returns a fresh builder, so separate chains never share pending styles or output.
        return new SpannableBuilder(text);
    }

    /**
     * SpannableString 链式构建器
     * <p>
     * 通过链式调用可以方便地组合多种样式的文本片段，最终通过 {@link #build()} 生成 SpannableStringBuilder
     * </p>
     */
    public static class SpannableBuilder {
        /**
         * Sentinel meaning not set for the colour and size fields; a colour or size equal to it is
         * treated as unset and gets no span.
         */
        private int unsetValue = 301989888;
        /**
         * Holds every segment already applied; build returns this same instance.
         */
        private SpannableStringBuilder builder;
        /**
         * Pending segment, appended only on the next apply.
         */
        private CharSequence text;
        /**
         * Flags used for most spans of the pending segment; quote and bullet spans are set with
         * flag 0 instead.
         */
        private int spanFlags;
        /**
         * First-line and later-line margins, read only while hasLeadingMargin is true.
         */
        private int leadingMarginFirst;
        @ColorInt
        private int quoteColor;
        private int bulletColor;
        private int leadingMarginRest;
        private int bulletGapWidth;
        /**
         * scaleX and relativeSize use -1 to mean not set.
         */
        private float scaleX;
        private float blurRadius;
        private float relativeSize;
        private Layout.Alignment alignment;
        private BlurMaskFilter.Blur blurStyle;
        private boolean strikethrough;
        private boolean underline;
        private boolean superscript;
        private boolean subscript;
        private boolean bold;
        private boolean italic;
        private boolean boldItalic;
        /**
         * Each of these marks an optional span as pending and is cleared when that span is
         * applied.
         */
        private boolean hasBullet;
        private boolean hasLeadingMargin;
        private boolean hasBlur;
        private boolean hasBitmap;
        private boolean hasDrawable;
        private boolean hasDrawableRes;
        private boolean hasUri;
        @ColorInt
        private int foregroundColor;
        @ColorInt
        private int backgroundColor;
        @DrawableRes
        private int drawableRes;
        private Bitmap bitmap;
        private Drawable drawable;
        private Uri uri;
        private ClickableSpan clickSpan;
        private int absoluteSize;
        private String url;
        private String typefaceFamily;

        private SpannableBuilder(@NonNull CharSequence text) {
            this.text = text;
            spanFlags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
            // Colour and size fields start at the sentinel so apply skips them until set; 0 cannot
            // mark unset because it is a valid colour.
            foregroundColor = absoluteSize = backgroundColor = quoteColor = unsetValue;
            relativeSize = scaleX = -1;
            builder = new SpannableStringBuilder();
        }

        /**
         * start and end bracket exactly the text just appended, so every span below covers only
         * this segment.
         */
        private void apply() {
            int start = builder.length();
            builder.append(text);
            int end = builder.length();
            // Each pending style becomes a span and is then reset, so it does not carry over to
            // the next segment.
            if (foregroundColor != unsetValue) {
                builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, spanFlags);
                foregroundColor = unsetValue;
            }
            if (absoluteSize != unsetValue) {
                // The true argument makes the size density-independent, so the stored size is read
                // as dp rather than pixels.
                builder.setSpan(new AbsoluteSizeSpan(absoluteSize, true), start, end, spanFlags);
                absoluteSize = unsetValue;
            }
            if (backgroundColor != unsetValue) {
                builder.setSpan(new BackgroundColorSpan(backgroundColor), start, end, spanFlags);
                backgroundColor = unsetValue;
            }
            if (hasLeadingMargin) {
                builder.setSpan(new LeadingMarginSpan.Standard(leadingMarginFirst, leadingMarginRest), start, end, spanFlags);
                hasLeadingMargin = false;
            }
            if (quoteColor != unsetValue) {
                builder.setSpan(new QuoteSpan(quoteColor), start, end, 0);
                quoteColor = unsetValue;
            }
            if (hasBullet) {
                builder.setSpan(new BulletSpan(bulletGapWidth, bulletColor), start, end, 0);
                hasBullet = false;
            }
            // Exact float comparison against -1, the value the constructor and the reset store.
            if (relativeSize != -1) {
                builder.setSpan(new RelativeSizeSpan(relativeSize), start, end, spanFlags);
                relativeSize = -1;
            }
            if (scaleX != -1) {
                builder.setSpan(new ScaleXSpan(scaleX), start, end, spanFlags);
                scaleX = -1;
            }
            if (strikethrough) {
                builder.setSpan(new StrikethroughSpan(), start, end, spanFlags);
                strikethrough = false;
            }
            if (underline) {
                builder.setSpan(new UnderlineSpan(), start, end, spanFlags);
                underline = false;
            }
            if (superscript) {
                builder.setSpan(new SuperscriptSpan(), start, end, spanFlags);
                superscript = false;
            }
            if (subscript) {
                builder.setSpan(new SubscriptSpan(), start, end, spanFlags);
                subscript = false;
            }
            if (bold) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, spanFlags);
                bold = false;
            }
            if (italic) {
                builder.setSpan(new StyleSpan(Typeface.ITALIC), start, end, spanFlags);
                italic = false;
            }
            if (boldItalic) {
                builder.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, end, spanFlags);
                boldItalic = false;
            }
            if (typefaceFamily != null) {
                builder.setSpan(new TypefaceSpan(typefaceFamily), start, end, spanFlags);
                typefaceFamily = null;
            }
            if (alignment != null) {
                builder.setSpan(new AlignmentSpan.Standard(alignment), start, end, spanFlags);
                alignment = null;
            }
            // Only one image span is added per segment, picked in the order bitmap, drawable, uri,
            // resource, and drawn in place of the segment's characters; any other image flag that
            // was also set stays pending for the next segment. The context-taking forms use the
            // application instance.
            if (hasBitmap || hasDrawable || hasUri || hasDrawableRes) {
                if (hasBitmap) {
                    builder.setSpan(new ImageSpan(MyApplication.getInstance(), bitmap), start, end, spanFlags);
                    bitmap = null;
                    hasBitmap = false;
                } else if (hasDrawable) {
                    builder.setSpan(new ImageSpan(drawable), start, end, spanFlags);
                    drawable = null;
                    hasDrawable = false;
                } else if (hasUri) {
                    builder.setSpan(new ImageSpan(MyApplication.getInstance(), uri), start, end, spanFlags);
                    uri = null;
                    hasUri = false;
                } else {
                    builder.setSpan(new ImageSpan(MyApplication.getInstance(), drawableRes), start, end, spanFlags);
                    drawableRes = 0;
                    hasDrawableRes = false;
                }
            }
            if (clickSpan != null) {
                // The caller's ClickableSpan object itself is attached over this segment.
                builder.setSpan(clickSpan, start, end, spanFlags);
                clickSpan = null;
            }
            if (url != null) {
                builder.setSpan(new URLSpan(url), start, end, spanFlags);
                url = null;
            }
            if (hasBlur) {
                // Only hasBlur is reset here; blurRadius and blurStyle keep their values until
                // overwritten.
                builder.setSpan(new MaskFilterSpan(new BlurMaskFilter(blurRadius, blurStyle)), start, end, spanFlags);
                hasBlur = false;
            }
            // Flags return to the default so a setSpanFlags call affects only one segment.
            spanFlags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
        }

        /**
         * 设置 Span 的标记，同时影响 span-point 的 Mark 行为
         *
         * @param spanFlags 标记：可以为 {@link Spannable#SPAN_INCLUSIVE_EXCLUSIVE} {@link Spannable#SPAN_INCLUSIVE_INCLUSIVE}
         *                  {@link Spannable#SPAN_EXCLUSIVE_EXCLUSIVE}
         *                  {@link Spannable#SPAN_EXCLUSIVE_INCLUSIVE}
         * @return SpannableBuilder 链式调用
         */
        public SpannableBuilder setSpanFlags(int spanFlags) {
            // Applies to the segment pending now, so call it after the append whose text it should
            // affect.
            this.spanFlags = spanFlags;
            return this;
        }

        /**
         * 设置文本大小（执行缩放规则）
         *
         * @param absoluteSize 文本大小
         * @return SpannableBuilder 链式调用
         * @see AbsoluteSizeSpan
         */
        public SpannableBuilder setAbsoluteSize(int absoluteSize) {
            // Affects only the pending segment; a value equal to the sentinel is ignored by apply.
            this.absoluteSize = absoluteSize;
            return this;
        }

        /**
         * 在上一次调用 {@link #append(CharSequence)} 或 {@link #newBuilder(CharSequence)} 方法后添加新的文本
         * <p>
         * 注意: 每调用一次此方法上次设置的 Span 会生效，本次的 Span 设置会在下次调用此方法或 {@link #build()} 后生效
         * </p>
         *
         * @param text 文本
         * @return SpannableBuilder 链式调用
         */
        public SpannableBuilder append(@NonNull CharSequence text) {
            // apply runs before text is replaced, otherwise the previous segment and its styles
            // would be lost.
            apply();
            this.text = text;
            return this;
        }

        /**
         * 构建 SpannableStringBuilder
         *
         * @return SpannableStringBuilder
         */
        public SpannableStringBuilder build() {
            // Flushes the last segment; text is not cleared, so calling build again appends that
            // text once more, without the styles already reset.
            apply();
            return builder;
        }
    }
}
