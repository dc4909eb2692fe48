/*
 * Text view that turns [img src=name/] tokens in any text it is given into inline images of the
 * matching drawable resource, sized to one line and tinted with the current text colour. setText
 * scans a spannable copy of the text, replaces matched tokens with ImageSpans and passes the
 * result on as spannable text.
 */
package com.jaldevik.jcblivelink.ui.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.ibm.icu.impl.u3_2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.core.content.ContextCompat;

import kotlin.text.StringsKt;

public final class TextViewWithImages extends AppCompatTextView {
    @Override
    public final void setText(CharSequence charSequence, TextView.BufferType bufferType) {
        u3_2.I("text", charSequence);
        u3_2.I("type", bufferType);
        Context context = getContext();
        u3_2.H("context", context);
        int lineHeight = getLineHeight();
        int currentTextColor = getCurrentTextColor();
        Spannable newSpannable = Spannable.Factory.getInstance().newSpannable(charSequence);
        u3_2.H("spannable", newSpannable);
        // Replaces each [img src=name/] token with the tinted drawable of that name.
        Matcher matcher = Pattern.compile("\\Q[img src=\\E([a-zA-Z0-9_]+?)\\Q/]\\E").matcher(newSpannable);
        while (matcher.find()) {
            // Image spans already inside the match are removed first, so spans carried over with
            // the text are not stacked under the new one.
            ImageSpan[] imageSpanArr = newSpannable.getSpans(matcher.start(), matcher.end(), ImageSpan.class);
            u3_2.H("spannable.getSpans(\n    \u2026:class.java\n            )", imageSpanArr);
            for (ImageSpan imageSpan : imageSpanArr) {
                newSpannable.removeSpan(imageSpan);
            }
            String name = StringsKt.trim((CharSequence) newSpannable.subSequence(matcher.start(1), matcher.end(1)).toString()).toString();
            int identifier = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
            // getIdentifier returns 0 when no drawable has that name, so an unknown token such as
            // [img src=missing/] is left as plain text.
            if (identifier == 0) {
                continue;
            }
            Drawable drawable = ContextCompat.getDrawable(context, identifier);
            u3_2.F(drawable);
            // Mutated so the colour filter applies to this copy and not to other users of the same
            // drawable resource. The tint and the square lineHeight bounds use values read once at
            // the start of setText, so a later colour change does not retint the images.
            drawable.mutate();
            drawable.setColorFilter(new PorterDuffColorFilter(currentTextColor, PorterDuff.Mode.MULTIPLY));
            drawable.setBounds(0, 0, lineHeight, lineHeight);
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does
            // not join the image span.
            newSpannable.setSpan(new ImageSpan(drawable, 0), matcher.start(), matcher.end(), 33);
        }
        super.setText(newSpannable, TextView.BufferType.SPANNABLE);
    }

    public TextViewWithImages(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        u3_2.I("context", context);
    }
}
