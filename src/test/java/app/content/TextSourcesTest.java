/*
 * Resolves each kind of text source against the Robolectric application context and compares the
 * result with the app's English resources. Two sources with the same resource and arguments are
 * equal, and a differing argument or number makes them unequal. Plain text is also checked through
 * its toString form.
 */
package app.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.jaldevik.jcblivelink.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The text sources the screens hand to views: each one becomes its string only against a context,
 * from the app's own resources.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextSourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void resourceTextFormatsItsArguments() {
        ResourceText text = new ResourceText(R.string.case_details_external_reference_item, "PO", "4711");
        // The resource is a two-argument format, so PO and 4711 give PO: 4711.
        assertEquals("PO: 4711", text.resolve(context));
        // Equality is by content: a second instance with the same resource and arguments equals
        // this one, and 4712 instead of 4711 does not.
        assertEquals(new ResourceText(R.string.case_details_external_reference_item, "PO", "4711"), text);
        assertNotEquals(new ResourceText(R.string.case_details_external_reference_item, "PO", "4712"), text);
    }

    @Test
    public void pluralTextPicksTheQuantityForm() {
        // The quantity chooses the plural form and the string argument fills in the number:
        // quantity 1 gives case, quantity 3 gives cases.
        assertEquals("This asset has 1 open case",
                new PluralText(R.plurals.open_cases_this_has_open_cases_message, 1, "1").resolve(context));
        assertEquals("This asset has 3 open cases",
                new PluralText(R.plurals.open_cases_this_has_open_cases_message, 3, "3").resolve(context));
    }

    @Test
    public void compositeTextResolvesItsPartsFirst() {
        // Each part is resolved before the outer format is filled: the AM resource becomes AM and
        // the plain part stays 08:00.
        CompositeText text = new CompositeText(R.string.case_details_external_reference_item,
                new ResourceText(R.string.case_status_time_slot_am), new PlainText("08:00"));
        assertEquals("AM: 08:00", text.resolve(context));
    }

    @Test
    public void plainAndEmptyTextIgnoreResources() {
        assertEquals("Depot 7", new PlainText("Depot 7").resolve(context));
        // The toString form is compared literally, so it changes if the class's printed name or
        // field name changes.
        assertEquals("String(string=Depot 7)", new PlainText("Depot 7").toString());
        assertEquals("", EmptyText.INSTANCE.resolve(context));
        // ColoredText compares both its text and its number: 3 against 4 makes them unequal.
        assertEquals(new ColoredText(new PlainText("x"), 3), new ColoredText(new PlainText("x"), 3));
        assertNotEquals(new ColoredText(new PlainText("x"), 3), new ColoredText(new PlainText("x"), 4));
    }
}
