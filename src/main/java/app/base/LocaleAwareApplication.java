/*
 * Application base that finds the per-app locale list before the base context is attached and, on
 * API 32 and below, swaps in a context configured with those locales. From API 33 the list comes
 * from the system LocaleManager. Below that it is read from the AppCompat locales record file
 * under STORAGE_LOCK. onCreate then sets the shared LogSettings once, from boolean and string
 * resources.
 */
package app.base;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;
import android.util.Log;
import android.util.Xml;

import android.app.LocaleManager;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import app.logging.LogSettings;

import com.bumptech.glide.d_2;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class LocaleAwareApplication extends Application {
    /** Guards the stored app-locales record file while it is read. */
    private static final Object STORAGE_LOCK = new Object();

    @Override
    public final void attachBaseContext(Context context) {
        Context localizedContext = null;
        // With a null incoming context nothing is looked up, and null is passed on to super.
        if (context != null) {
            LocaleListCompat locales;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Object localeManager = context.getSystemService(Context.LOCALE_SERVICE);
                if (localeManager != null) {
                    // getSystemService returns Object, so the cast is needed to reach
                    // getApplicationLocales.
                    LocaleList list = ((LocaleManager) localeManager).getApplicationLocales();
                    locales = LocaleListCompat.wrap(list);
                } else {
                    locales = LocaleListCompat.getEmptyLocaleList();
                }
            } else {
                // Below API 33 the app locales are read from the stored locales record file
                String localeTags = "";
                // Serialises reads of the record file among threads in this process that use the
                // same lock.
                synchronized (STORAGE_LOCK) {
                    FileInputStream stream;
                    try {
                        stream = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
                    } catch (FileNotFoundException e) {
                        stream = null;
                    }
                    if (stream != null) {
                        try {
                            XmlPullParser parser = Xml.newPullParser();
                            parser.setInput(stream, "UTF-8");
                            // Depth is captured before the first event, so the loop stops at end
                            // of document or at an end tag closing back to that starting level.
                            int depth = parser.getDepth();
                            while (true) {
                                int next = parser.next();
                                if (next == XmlPullParser.END_DOCUMENT || (next == XmlPullParser.END_TAG && parser.getDepth() <= depth)) {
                                    break;
                                }
                                // Skips end tags, text and every start tag not named locales; the
                                // first locales start tag supplies the tags and ends the search.
                                if (next == XmlPullParser.END_TAG || next == XmlPullParser.TEXT || !parser.getName().equals("locales")) {
                                    continue;
                                }
                                localeTags = parser.getAttributeValue(null, "application_locales");
                                break;
                            }
                        } catch (XmlPullParserException | IOException e) {
                            // A parse failure leaves localeTags empty, because it is assigned only
                            // just before the successful break.
                            Log.w("AppLocalesStorageHelper",
                                    "Reading app Locales : Unable to parse through file :androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
                        } finally {
                            try {
                                stream.close();
                            } catch (IOException e) {}
                        }
                        // A record that yielded no tags, including one that failed to parse, is
                        // deleted.
                        if (localeTags.isEmpty()) {
                            context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
                        }
                    }
                }
                // With no tags found, this gives an empty list and the configuration below is left
                // alone.
                locales = LocaleListCompat.forLanguageTags(localeTags);
            }
            int sdk = Build.VERSION.SDK_INT;
            // The list is applied to the configuration only on API 32 and below, and only when it
            // is non-empty; otherwise the incoming context is used unchanged.
            if (sdk <= 32 && !locales.isEmpty()) {
                Configuration configuration = new Configuration(context.getResources().getConfiguration());
                // API 24 and up get the whole list, while older versions get only the first entry,
                // so "fr-FR,en" applies just fr-FR.
                if (sdk >= 24) {
                    ConfigurationCompat.setLocales(configuration, locales);
                } else {
                    configuration.setLocale(locales.get(0));
                }
                // The configuration is a copy, so the original context's resources are not
                // modified; the new context replaces it.
                context = context.createConfigurationContext(configuration);
            }
            localizedContext = context;
        }
        super.attachBaseContext(localizedContext);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        boolean sendToLogcat = getResources().getBoolean(R.bool.send_custom_logging_to_logcat);
        boolean sendExceptionsToCrashlytics = getResources().getBoolean(R.bool.send_custom_exceptions_to_crashlytics_as_non_fatal);
        String logTagBase = getResources().getString(R.string.log_tag_base);
        // The log tag resource is passed through u3_2.H before it is used.
        u3_2.H("resources.getString(R.string.log_tag_base)", logTagBase);
        // Only the first call fills d_2.f; if it is already set, the existing LogSettings is kept
        // and these resource values are ignored.
        if (d_2.f == null) {
            d_2.f = new LogSettings(sendToLogcat, sendExceptionsToCrashlytics, logTagBase);
        }
    }
}
