package adapters;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.TextViewCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import app.content.TextSource;
import kotlinx.coroutines.CoroutineScope;

/**
 * The app's binding adapters: the setters the generated bindings call for visibility, text from
 * text sources, images, tints and colours, plus the view-model scope the click handlers launch
 * their work in.
 */
public final class BindingAdapters {

    /**
     * Holds only static adapters, so it is never instantiated.
     */
    private BindingAdapters() {
    }

    // ---- visibility ----

    /** Shows the view when visible is true, otherwise removes it from the layout. */
    public static void setVisible(View view, boolean visible) {
        // GONE frees the view's space in the layout; setVisibleOrInvisible keeps it.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Same rule as setVisible under another name, so a layout can use either attribute.
     */
    public static void setVisibleIf(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setViewVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setDisplayed(View view, boolean displayed) {
        setVisible(view, displayed);
    }

    public static void setLabelVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void isVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    /** A constraint group passes its visibility on to every view it references. */
    public static void setGroupVisible(Group group, boolean visible) {
        // The group applies this visibility to its referenced views, so setting one of those
        // views' visibility directly does not hold once the group has applied its own.
        group.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Removes the view from the layout when hidden is true. */
    public static void setHidden(View view, boolean hidden) {
        // Inverted: hidden true gives GONE, false gives VISIBLE.
        setVisible(view, !hidden);
    }

    public static void setHiddenIf(View view, boolean hidden) {
        setHidden(view, hidden);
    }

    /** Keeps the view's space when it is not visible. */
    public static void setVisibleOrInvisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    // ---- text ----

    /** Resolves the text source against the view's context; a null source clears the text. */
    public static void setTextSource(TextView view, TextSource source) {
        // Resolved against this view's context, so the text follows that context's resources and
        // configuration.
        view.setText(source != null ? source.resolve(view.getContext()) : null);
    }

    public static void setTextFromSource(TextView view, TextSource source) {
        setTextSource(view, source);
    }

    public static void bindTextSource(TextView view, TextSource source) {
        setTextSource(view, source);
    }

    public static void setText(TextView view, TextSource source) {
        setTextSource(view, source);
    }

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }

    public static void setStyledText(TextView view, CharSequence text) {
        view.setText(text);
    }

    /** Joins the texts, each in its own colour (a colour resource). */
    public static void setStyledText(TextView view, List<app.content.ColoredText> texts) {
        android.text.SpannableStringBuilder text = new android.text.SpannableStringBuilder();
        for (app.content.ColoredText part : texts) {
            // Each part's span covers exactly the characters it appended. For example, "On " then
            // "time" gives spans 0–3 and 3–7.
            int start = text.length();
            text.append(part.text.resolve(view.getContext()));
            // EXCLUSIVE_EXCLUSIVE keeps a span from growing over text inserted at its edges, so
            // each part keeps only its own colour.
            text.setSpan(new android.text.style.ForegroundColorSpan(ContextCompat.getColor(view.getContext(), part.color)), start, text.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(text);
    }

    /** Joins the schedule's intervals into one comma-separated line. */
    public static void setIntervals(TextView view, List<?> intervals) {
        StringBuilder text = new StringBuilder();
        if (intervals != null) {
            for (Object interval : intervals) {
                // The separator goes only between items, so ["A", "B", "C"] gives "A, B, C". A
                // null or empty list sets empty text.
                if (text.length() > 0) {
                    text.append(", ");
                }
                // A ColoredText gives only its text here, and its colour is dropped. Objects of
                // any other type show their String.valueOf form.
                text.append(interval instanceof app.content.ColoredText ? ((app.content.ColoredText) interval).text.resolve(view.getContext())
                    : interval instanceof TextSource ? ((TextSource) interval).resolve(view.getContext()) : String.valueOf(interval));
            }
        }
        view.setText(text);
    }

    /** "bold" shows the text in bold, any other style in the normal weight. */
    public static void setFontStyle(TextView view, String style) {
        // Typeface.create keeps the current family and changes only the weight. Calling
        // equalsIgnoreCase on the literal makes a null style come out normal.
        view.setTypeface(Typeface.create(view.getTypeface(), "bold".equalsIgnoreCase(style) ? Typeface.BOLD : Typeface.NORMAL));
    }

    public static void setTextStyle(TextView view, String style) {
        setFontStyle(view, style);
    }

    // ---- colours ----

    public static void setTextColorRes(TextView view, int colorRes) {
        // 0 is never a resource id, so 0 leaves the current text colour as it is.
        if (colorRes != 0) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
    }

    public static void setLabelColor(TextView view, Integer colorRes) {
        // A null colour leaves the current text colour as it is.
        if (colorRes != null) {
            setTextColorRes(view, colorRes);
        }
    }

    /** Tints the text and its compound drawables with the colour resource. */
    public static void setTextTint(TextView view, int colorRes) {
        if (colorRes != 0) {
            // The colour is resolved once and used for both the text and the drawables. The
            // single-colour state list gives every state the same tint.
            int color = ContextCompat.getColor(view.getContext(), colorRes);
            view.setTextColor(color);
            TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(color));
        }
    }

    public static void setImageTint(ImageView view, int colorRes) {
        // Unlike the text setters, 0 here removes the tint, so the drawable shows its own colours.
        ImageViewCompat.setImageTintList(view, colorRes != 0 ? ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), colorRes)) : null);
    }

    public static void setTint(ImageView view, int colorRes) {
        setImageTint(view, colorRes);
    }

    public static void setTintColor(ImageView view, int colorRes) {
        setImageTint(view, colorRes);
    }

    public static void setIconColor(ImageView view, Integer colorRes) {
        // Null maps to 0, which removes the tint.
        setImageTint(view, colorRes != null ? colorRes : 0);
    }

    // ---- images ----

    public static void setImageResource(ImageView view, int drawableRes) {
        view.setImageResource(drawableRes);
    }

    public static void setImageRes(ImageView view, int drawableRes) {
        view.setImageResource(drawableRes);
    }

    public static void setIconRes(ImageView view, int drawableRes) {
        view.setImageResource(drawableRes);
    }

    /** A null icon clears the image. */
    public static void setIcon(ImageView view, Integer drawableRes) {
        if (drawableRes != null) {
            view.setImageResource(drawableRes);
        } else {
            view.setImageDrawable(null);
        }
    }

    /** The location button's state picks the level of its level-list icon. */
    public static void setIconState(ImageView view, int state) {
        // The level-list shows the item whose level range contains this state value.
        view.setImageLevel(state);
    }

    /** Describes the image with the string resource; 0 or null removes the description. */
    public static void setContentDescription(View view, Integer stringRes) {
        // 0 counts as no description, because 0 is not a string resource id.
        view.setContentDescription(stringRes != null && stringRes != 0 ? view.getContext().getString(stringRes) : null);
    }

    public static void setContentDescriptionRes(View view, int stringRes) {
        setContentDescription(view, stringRes);
    }

    // ---- view-model scope ----

    /** The scope that lives as long as the view model. */
    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        // The lifecycle library keeps one scope per view model and cancels it when the view model
        // is cleared. All three getters return that same scope.
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    // ---- lists ----

    /** Fills a bound list with the given rows (none when null), their click handler and an optional footer. */
    public static void bindItems(listview.BaseRecyclerView list, List items, app.ui.callbacks.MenuItemClickListener handler,
            com.jaldevik.jcblivelink.ui.more.MoreListFooter footer) {
        // Each call sets a new adapter. A null list becomes an empty one, so the adapter always
        // gets a list.
        list.setAdapter(list.createAdapter(items != null ? items : java.util.Collections.emptyList(), handler, footer));
    }
}
