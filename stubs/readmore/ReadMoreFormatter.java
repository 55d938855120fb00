// Stands in for the "read more" text library (ReadMoreOption, not served): it shortens a TextView's text to a number of lines or characters and adds a "more" label that expands it, and a "less" label that shortens it again.
package readmore;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ReadMoreFormatter {
    /** textLengthType: textLength counts characters. */
    public static final int TYPE_CHARACTER = 0;
    /** textLengthType: textLength counts lines. */
    public static final int TYPE_LINE = 1;

    public static class Builder {
        public final Context context;
        public int textLength = 100;
        public int textLengthType = TYPE_CHARACTER;
        public String moreLabel = "read more";
        public String lessLabel = "read less";
        public int moreLabelColor = 0xFF0000FF;
        public int lessLabelColor = 0xFF0000FF;
        public boolean underlineLabels;
        public boolean animateToggle;

        public Builder(Context context) {
            this.context = context;
        }
    }

    private final Builder builder;

    /** The second argument is not used (the callers pass null). */
    public ReadMoreFormatter(Builder builder, Object unused) {
        this.builder = builder;
    }

    public void applyTo(final TextView textView, final CharSequence text) {
        final CharSequence full = text == null ? "" : text;
        if (builder.textLengthType == TYPE_LINE) {
            textView.setText(full);
            // The line breaks are known only once the view has been laid out.
            textView.post(() -> {
                Layout layout = textView.getLayout();
                if (layout == null || layout.getLineCount() <= builder.textLength) return;
                int end = layout.getLineEnd(Math.max(0, builder.textLength - 1));
                // Room for "... " and the label at the end of the last line kept.
                int cut = Math.max(0, end - builder.moreLabel.length() - 4);
                showShort(textView, full, full.subSequence(0, cut));
            });
        } else if (full.length() > builder.textLength) {
            showShort(textView, full, full.subSequence(0, builder.textLength));
        } else {
            textView.setText(full);
        }
    }

    private void showShort(final TextView textView, final CharSequence full, CharSequence part) {
        SpannableStringBuilder s = new SpannableStringBuilder(part).append("... ");
        appendLabel(s, builder.moreLabel, builder.moreLabelColor, () -> showFull(textView, full, part));
        setText(textView, s);
    }

    private void showFull(final TextView textView, final CharSequence full, final CharSequence part) {
        SpannableStringBuilder s = new SpannableStringBuilder(full).append(" ");
        appendLabel(s, builder.lessLabel, builder.lessLabelColor, () -> showShort(textView, full, part));
        setText(textView, s);
    }

    private void appendLabel(SpannableStringBuilder s, String label, final int color, final Runnable onClick) {
        int start = s.length();
        s.append(label);
        s.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onClick.run();
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setUnderlineText(builder.underlineLabels);
                paint.setColor(color);
            }
        }, start, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void setText(TextView textView, CharSequence s) {
        if (builder.animateToggle && textView.getParent() instanceof ViewGroup) {
            TransitionManager.beginDelayedTransition((ViewGroup) textView.getParent());
        }
        textView.setText(s, TextView.BufferType.SPANNABLE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
