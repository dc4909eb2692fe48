/*
 * Gathers unrelated helpers in one class that also implements many callback interfaces, so a
 * caller picks the behaviour through the interface it holds. The static methods parse a version
 * string, compare map camera positions, decode Base64, hex and UTF-8 into ByteSeq, set hidden View
 * members by reflection, clear layout constraints and format times. Most instance methods are
 * short: they forward to another object, return a fixed value or throw, while decodeSvgDrawable,
 * onCreateView and checkDirection do real work. Reflective helpers cache what they look up in
 * static fields of other classes on the first call and reuse it on later calls.
 */
package app.image.loader;

import android.app.Application;
import android.content.Context;
import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;
import android.os.Build;
import android.os.Parcel;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.compose.material3.f1_2;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.l2_2;

import com.google.android.gms.internal.measurement.t7_2;
import com.google.android.gms.internal.measurement.u7_2;
import com.google.android.gms.internal.measurement.w7_2;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.entities.FuelType;
import com.mapbox.geojson.Point;
import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.CameraState;
import com.mapbox.maps.EdgeInsets;

import j$.time.Instant;
import j$.time.LocalDateTime;
import j$.time.LocalTime;
import j$.time.ZoneId;
import j$.time.ZonedDateTime;
import j$.time.format.DateTimeFormatter;
import j$.time.format.FormatStyle;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.coroutines.flow.h1_2;
import kotlinx.coroutines.flow.m1_2;

import analytics.FlagRegistry;
import analytics.StringConverter;
import analytics.ValueSupplier;
import anchoring.VerticalAnchors;
import api.ClientKey;
import apicall.CallbackHolder;
import apicall.RemoteInvocation;
import apiclient.ApiClient;
import apiclient.BaseApiClient;
import bidi.DirectionAlgorithm;
import bidi.DirectionHeuristic;
import bidi.DirectionHeuristics;
import binder.RemoteStub;
import bytes.Base64Table;
import bytes.ByteSeq;
import checks.RangeChecks;
import collections.ArrayUtils;
import constraints.ConstraintKind;
import constraints.ConstraintRef;
import app.content.TranslatableString;
import drawables.DrawableResourceWrapper;
import encoding.EventEncoding;
import engine.ResourceHolder;
import eventstore.EventStore;
import eventstore.StoreFunction;
import functions.HorizontalAnchor;
import functions.VerticalAnchor;
import geometry.ViewBox;
import hooks.Hook;
import inflation.ViewFactory;
import layout.LayoutOptions;
import layout.SlotIdSet;
import layout.SlotReusePolicy;
import loading.LoadOptions;
import locationservice.LocationApi;
import locationservice.LocationClient;
import locationservice.LocationRequestCall;
import locationservice.LocationServiceProxy;
import locationservice.ParcelHelper;
import locationservice.StatusCallback;
import maps.MapLoader;
import naming.AliasResolver;
import prefs.SettingsStore;
import runtime.HorizontalAnchors;
import search.SearchController;
import search.SearchResultInfo;
import search.SearchResultType;
import searchoptions.SearchRequestOptions;
import session.SessionTracker;
import sizing.SizeSpec;
import svg.SvgDocument;
import svg.SvgLength;
import svg.SvgRoot;
import svg.SvgUnit;
import sync.SyncException;
import tasks.PendingTask;
import tasks.TaskContinuation;
import tasks.TaskSource;
import text.CharsetConstants;
import text.IterableUtils;
import text.MatchWrapper;
import text.TextSplitter;
import tracking.AnalyticsSink;
import tracking.TrackingStore;
import transcode.Transcoder;
import units.TextLayoutDirection;
import wiring.Component;

/**
 * Has no instance fields, so every shared instanceX constant behaves the same as a freshly
 * constructed object.
 */
public class SharedHelpers implements
        LoaderFactory,
        RemoteInvocation,
        LocationRequestCall,
        TaskContinuation,
        DirectionAlgorithm,
        StoreFunction,
        StringConverter,
        ValueSupplier,
        ViewFactory,
        Component,
        Hook,
        AliasResolver,
        Transcoder,
        SlotReusePolicy {

    /**
     * Process-wide services held in mutable statics; no code in this class assigns them, so they
     * stay null until set from outside.
     */
    public static SettingsStore settings;
    public static TrackingStore dataStore;

    public static SearchController cameraController;

    public static Application application;
    public static AnalyticsSink analyticsSink;
    public static SessionTracker sessionTracker;

    public static MapLoader mapLoader;

    public static final SharedHelpers instanceA = new SharedHelpers();

    public static final SharedHelpers instanceC = new SharedHelpers();

    public static final SharedHelpers instanceD = new SharedHelpers();

    public static final SharedHelpers instanceE = new SharedHelpers();

    public static final SharedHelpers instanceF = new SharedHelpers();

    public static final SharedHelpers instanceG = new SharedHelpers();

    public static final SharedHelpers instanceI = new SharedHelpers();

    public static final SharedHelpers instanceJ = new SharedHelpers();

    public static final SharedHelpers instanceN = new SharedHelpers();

    /**
     * Constructor signatures tried by onCreateView, the Context-and-AttributeSet form first and
     * the Context-only form as the fallback.
     */
    public static final Class[] contextParamTypes = new Class[]{Context.class};

    public static final Class[] contextAttrParamTypes = new Class[]{Context.class, AttributeSet.class};

    public static final SharedHelpers instanceV = new SharedHelpers();

    public static final SharedHelpers instanceW = new SharedHelpers();

    public static final SharedHelpers instanceF2 = new SharedHelpers();

    public static final SharedHelpers instanceG2 = new SharedHelpers();

    public static final SharedHelpers instanceH2 = new SharedHelpers();

    public static final h1_2 ltrIndicator = new h1_2(0);

    public static final h1_2 rtlIndicator = new h1_2(1);

    public static final f1_2 percentFormatter = new f1_2(4);

    public static final SharedHelpers instanceL = new SharedHelpers();

    /**
     * Rows follow the source edge (left, then right) and columns the target edge, as the entry
     * names show; alignmentTable uses the same layout for top and bottom.
     */
    public static final HorizontalAnchor[][] directionTable = {{HorizontalAnchors.leftToLeft, HorizontalAnchors.leftToRight}, {HorizontalAnchors.rightToLeft, HorizontalAnchors.rightToRight}};

    public static final VerticalAnchor[][] alignmentTable = {{VerticalAnchors.topToTop, VerticalAnchors.topToBottom}, {VerticalAnchors.bottomToTop, VerticalAnchors.bottomToBottom}};

    public static final SharedHelpers instanceO = new SharedHelpers();

    public static final SharedHelpers instanceP = new SharedHelpers();

    public static final SizeSpec zeroSizeSpec = new SizeSpec(0);

    public static final SizeSpec fourSizeSpec = new SizeSpec(4);

    public static final SizeSpec threeSizeSpec = new SizeSpec(3);

    public static final SizeSpec fiveSizeSpec = new SizeSpec(5);

    public static final LayoutOptions emptyOptions = new LayoutOptions();

    public static final SharedHelpers instanceV2 = new SharedHelpers();


    public SharedHelpers() {
    }

    /**
     * Both arguments are ignored, so the result is the same as from the no-argument constructor.
     */
    public SharedHelpers(boolean unusedFlag, Exception unusedError) {
    }

    /**
     * Extracts the leading numeric version from the fixed text '2.9.1_release' and pads it to
     * three dot-separated parts.
     */
    public static String normalizedVersion() {
        // Allows up to two 'digits.' groups followed by digits or '*', anchored at the start, so
        // the '_release' suffix never joins the match.
        Pattern pattern = Pattern.compile("^(\\d+\\.)?(\\d+\\.)?(\\*|\\d+)");
        u3_2.H("compile(pattern)", pattern);
        Matcher matcher = pattern.matcher("2.9.1_release");
        u3_2.H("nativePattern.matcher(input)", matcher);
        MatchWrapper regexMatcher = !matcher.find(0) ? null : new MatchWrapper(matcher);
        if (regexMatcher != null) {
            String version = regexMatcher.matcher.group();
            u3_2.H("matchResult.group()", version);
            // Padding rests on the part count: '2' would become '2.0.0' and '2.9' would become
            // '2.9.0', while the fixed input's '2.9.1' has three parts and returns unchanged.
            List<String> parts = TextSplitter.split(version, new String[]{"."});
            switch (parts.size()) {
                case 1:
                    return version.concat(".0.0");
                case 2:
                    return version.concat(".0");
                default:
                    return version;
            }
        }
        // Reached only when the pattern finds no match.
        return "0.0.0";
    }

    /**
     * True only when both arguments are non-null and the state's center, and its zoom when a
     * target zoom is given, lie within tolerance of the options; cameraOptions must carry a
     * center, which is read without a check.
     */
    public static boolean isCameraStateEqual(CameraState cameraState, CameraOptions cameraOptions) {
        if (cameraState == null || cameraOptions == null) return false;
        // With no target zoom, or a zoom at or below 1, the latitude check is skipped; the
        // longitude check and a set zoom's check still apply.
        boolean areCloseZoom = cameraOptions.getZoom() != null ? cameraOptions.getZoom() <= 1.0 : true;
        if (areCloseZoom || Math.abs(cameraState.getCenter().latitude() - cameraOptions.getCenter().latitude()) <= 5.0E-5) {
            // The tolerance of 5.0E-5 degrees is roughly five metres; zoom uses the same bound. A
            // null target zoom leaves the zoom check out.
            return Math.abs(cameraState.getCenter().longitude() - cameraOptions.getCenter().longitude()) <= 5.0E-5 && (cameraOptions.getZoom() == null || Math.abs(cameraState.getZoom() - cameraOptions.getZoom()) <= 5.0E-5);
        }
        return false;
    }

    /**
     * A null array fails already at bArr.length; for any other array, offset 0 and count length
     * always pass the range check, and the ByteSeq is built from ArrayUtils.copyRange over the
     * whole array.
     */
    public static ByteSeq wrapBytes(byte[] bArr) {
        ByteSeq empty = ByteSeq.EMPTY;
        int length = bArr.length;
        RangeChecks.checkOffsetAndCount(bArr.length, 0, length);
        return new ByteSeq(ArrayUtils.copyRange(0, length + 0, bArr));
    }

    /**
     * Bit 2 of flags replaces the request options with null before formatting, and the api part is
     * always the text 'null'. Example: flags 2 yields 'request options: null, api: null' whatever
     * options were passed.
     */
    public static String describeSearchResult(SearchResultInfo searchResult, SearchRequestOptions locationOptions, int flags) {
        SearchResultType[] filterTypes = SearchController.defaultTypes;
        if ((flags & 2) != 0) {
            locationOptions = null;
        }
        return "[SearchResult] ID: " + searchResult.id + ", " + "types: " + searchResult.types + ", " + "request options: " + locationOptions + ", api: " + null;
    }

    /**
     * Makes a View rebuild its display list by setting its hidden mRecreateDisplayList field to
     * true and then calling updateDisplayListIfDirty, both reached by reflection.
     */
    public static void invalidateDisplayList(View view) {
        u3_2.I("view", view);
        try {
            // The lookup runs once: l2_2.C is set before any reflective call, so a lookup that
            // throws is not retried and leaves the remaining members unset.
            if (!l2_2.C) {
                l2_2.C = true;
                // Below API 28 the members are read with direct getDeclaredMethod and
                // getDeclaredField calls; from 28 on, those two Class methods are themselves
                // invoked reflectively on View.class.
                if (Build.VERSION.SDK_INT < 28) {
                    l2_2.z = View.class.getDeclaredMethod("updateDisplayListIfDirty", new Class[0]);
                    l2_2.B = View.class.getDeclaredField("mRecreateDisplayList");
                } else {
                    Method declaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, new Class[0].getClass());
                    l2_2.z = (Method) declaredMethod.invoke(View.class, "updateDisplayListIfDirty", new Class[0]);
                    l2_2.B = (Field) Class.class.getDeclaredMethod("getDeclaredField", String.class).invoke(View.class, "mRecreateDisplayList");
                }
                Method method = l2_2.z;
                if (method != null) {
                    method.setAccessible(true);
                }
                Field field = l2_2.B;
                if (field != null) {
                    field.setAccessible(true);
                }
            }
            // The field is set before the method is invoked, so the update sees the flag already
            // true; either step is skipped when its member was not found.
            Field field2 = l2_2.B;
            if (field2 != null) {
                field2.setBoolean(view, true);
            }
            Method method2 = l2_2.z;
            if (method2 != null) {
                method2.invoke(view, new Object[0]);
            }
        } catch (Throwable e) {
            l2_2.D = true;
        }
    }

    /**
     * Applies new layout params through the given WindowManager; the view must already be added to
     * that window manager, which otherwise throws IllegalArgumentException.
     */
    public static void updatePopupLayout(WindowManager windowManager, View view, WindowManager.LayoutParams layoutParams) {
        u3_2.I("windowManager", windowManager);
        u3_2.I("popupView", view);
        u3_2.I("params", layoutParams);
        windowManager.updateViewLayout(view, layoutParams);
    }

    /**
     * Levels 4 and above (Log.INFO, WARN, ERROR, ASSERT) always pass; lower levels pass only when
     * the platform enables them for the fixed tag. Example: level 3 depends on the tag setting,
     * level 6 returns true.
     */
    public boolean isLoggable(int level) {
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level);
    }

    /**
     * Logs at level 3 (Log.DEBUG), so by isLoggable it prints only when debug logging is enabled
     * for the tag.
     */
    public void logDebug(String message, Exception e) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", message, e);
        }
    }

    /**
     * Removes the constraints on the reference's left edge and then, since left is the start edge
     * in Ltr and the end edge in Rtl, the matching start or end pair. Example: Rtl nulls
     * leftToLeft, leftToRight, endToStart and endToEnd, leaving lastConstraint at END_TO_END.
     */
    public static final void clearLeft(ConstraintRef reference, TextLayoutDirection layoutDirection) {
        reference.leftToLeft = null;
        // lastConstraint is overwritten by each later assignment, so only the last case reached
        // decides its final value.
        reference.lastConstraint = ConstraintKind.LEFT_TO_RIGHT;
        reference.leftToRight = null;
        switch (layoutDirection) {
            case Ltr:
                reference.startToStart = null;
                reference.lastConstraint = ConstraintKind.START_TO_END;
                reference.startToEnd = null;
                break;
            case Rtl:
                reference.endToStart = null;
                reference.lastConstraint = ConstraintKind.END_TO_END;
                reference.endToEnd = null;
                break;
            // Any other direction leaves the start and end constraints untouched.
            default:
                return;
        }
    }

    /**
     * Mirror of clearLeft for the right edge, which is the end edge in Ltr and the start edge in
     * Rtl. Example: Ltr nulls rightToLeft, rightToRight, endToStart and endToEnd, with
     * lastConstraint ending at END_TO_END.
     */
    public static final void clearRight(ConstraintRef reference, TextLayoutDirection layoutDirection) {
        reference.rightToLeft = null;
        reference.lastConstraint = ConstraintKind.RIGHT_TO_RIGHT;
        reference.rightToRight = null;
        switch (layoutDirection) {
            case Ltr:
                reference.endToStart = null;
                reference.lastConstraint = ConstraintKind.END_TO_END;
                reference.endToEnd = null;
                break;
            case Rtl:
                reference.startToStart = null;
                reference.lastConstraint = ConstraintKind.START_TO_END;
                reference.startToEnd = null;
                break;
            default:
                return;
        }
    }

    /**
     * Reads the system property debug.layout through android.os.SystemProperties.getBoolean,
     * reached by reflection, with false as the default.
     */
    public static final boolean isDebugLayoutEnabled() {
        Class cachedClass = AndroidComposeView.A0;
        boolean enabled = false;
        try {
            // The class and method are kept in AndroidComposeView's static fields, so later calls
            // skip Class.forName; if getDeclaredMethod throws after A0 is set, later calls find B0
            // null and return false.
            if (AndroidComposeView.A0 == null) {
                Class cls = Class.forName("android.os.SystemProperties");
                AndroidComposeView.A0 = cls;
                AndroidComposeView.B0 = cls.getDeclaredMethod("getBoolean", String.class, Boolean.TYPE);
            }
            Method method = AndroidComposeView.B0;
            Object obj = null;
            Object invoke = method == null ? null : method.invoke(null, "debug.layout", false);
            // A null method or a result that is not a Boolean gives false.
            if (invoke instanceof Boolean) {
                obj = (Boolean) invoke;
            }
            Boolean bool = (Boolean) obj;
            enabled = bool != null ? bool.booleanValue() : false;
            return enabled;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Accepts only 0 <= fromIndex <= toIndex <= size, checking bounds first: (-1, 3, 5) throws
     * IndexOutOfBoundsException, while (4, 2, 5) passes the bounds and throws
     * IllegalArgumentException. An empty range such as (5, 5, 5) is accepted.
     */
    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        } else if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    // Decodes standard or URL-safe Base64, skipping whitespace; returns null for malformed input.
    public static ByteSeq decodeBase64(String str) {
        u3_2.I("<this>", str);
        byte[] alphabet = Base64Table.alphabet;
        int length = str.length();
        // Drops trailing '=' padding and whitespace so the length counts only symbols; a '='
        // anywhere else reaches the final else and returns null.
        while (length > 0) {
            char charAt = str.charAt(length - 1);
            if (!(charAt == '=' || charAt == '\n' || charAt == '\r' || charAt == ' ' || charAt == '\t')) {
                break;
            }
            length--;
        }
        // Each symbol carries 6 bits, so length*6/8 bytes is an upper bound; the long product
        // keeps large lengths from overflowing int. Interior whitespace makes it too large, and
        // the array is trimmed at the end.
        int capacity = (int) ((((long) length) * 6) / 8);
        byte[] output = new byte[capacity];
        int position = 0;
        int word = 0;
        int charCount = 0;
        int outPosition = 0;
        while (position < length) {
            char current = str.charAt(position);
            int bits;
            // Maps 'A'-'Z' to 0-25, 'a'-'z' to 26-51 (97-71=26), '0'-'9' to 52-61 (48+4=52), '+'
            // or '-' to 62 and '/' or '_' to 63, so both alphabets decode alike.
            if (65 <= current && current < 91) {
                bits = current - 65;
            } else if (97 <= current && current < 123) {
                bits = current - 71;
            } else if (48 <= current && current < 58) {
                bits = current + 4;
            } else if (current == '+' || current == '-') {
                bits = 62;
            } else if (current == '/' || current == '_') {
                bits = 63;
            } else if (current == '\n' || current == '\r' || current == ' ' || current == '\t') {
                position++;
                continue;
            } else {
                return null;
            }
            // Symbols are shifted into word; only its low 24 bits matter, since the byte casts
            // below drop anything higher.
            word = (word << 6) | bits;
            charCount++;
            // Every fourth symbol completes 24 bits, written out as three bytes, high byte first.
            if (charCount % 4 == 0) {
                output[outPosition++] = (byte) (word >> 16);
                output[outPosition++] = (byte) (word >> 8);
                output[outPosition++] = (byte) word;
            }
            position++;
        }
        int remainder = charCount % 4;
        // A single leftover symbol holds 6 bits, too few for a byte, so the input is rejected.
        if (remainder == 1) {
            return null;
        }
        if (remainder == 2) {
            // Two leftover symbols hold 12 bits, and their top 8 become one byte. Example: 'QQ=='
            // trims to 'QQ', word = 16<<6|16 = 1040, and (1040<<12)>>16 = 65, giving the single
            // byte 'A'.
            output[outPosition] = (byte) ((word << 12) >> 16);
            outPosition++;
        } else if (remainder == 3) {
            // Three leftover symbols hold 18 bits; shifting by 6 aligns them to 24 bits so the top
            // two bytes are whole, and the last 2 bits are dropped.
            int shifted = word << 6;
            output[outPosition++] = (byte) (shifted >> 16);
            output[outPosition++] = (byte) (shifted >> 8);
        }
        // Trims the array when skipped whitespace left capacity larger than the number of bytes
        // written.
        if (outPosition != capacity) {
            byte[] copyOf = Arrays.copyOf(output, outPosition);
            u3_2.H("copyOf(this, newSize)", copyOf);
            output = copyOf;
        }
        return new ByteSeq(output);
    }

    /**
     * Needs an even length, else it throws IllegalArgumentException naming the string. Each pair
     * of characters becomes one byte: the first character's value from c_2.g shifted left by 4,
     * plus the second's. An empty string yields an empty ByteSeq.
     */
    public static ByteSeq decodeHex(String str) {
        int i = 0;
        if ((str.length() % 2 == 0 ? (char) 1 : 0) != 0) {
            int length = str.length() / 2;
            byte[] bArr = new byte[length];
            while (i < length) {
                int index = i * 2;
                bArr[i] = (byte) ((com.bumptech.glide.c_2.g(str.charAt(index)) << 4) + com.bumptech.glide.c_2.g(str.charAt(index + 1)));
                i++;
            }
            return new ByteSeq(bArr);
        }
        throw new IllegalArgumentException("Unexpected hex string: ".concat(str).toString());
    }

    /**
     * Encodes the string as UTF-8 and keeps the source string in the result's utf8 field alongside
     * the bytes.
     */
    public static ByteSeq encodeUtf8(String str) {
        u3_2.I("<this>", str);
        ByteSeq empty = ByteSeq.EMPTY;
        byte[] bytes = str.getBytes(CharsetConstants.UTF_8);
        u3_2.H("this as java.lang.String).getBytes(charset)", bytes);
        ByteSeq byteSeq = new ByteSeq(bytes);
        byteSeq.utf8 = str;
        return byteSeq;
    }

    /**
     * Returns insets of a quarter of the view's height (top, bottom) and width (left, right), in
     * Mapbox's top, left, bottom, right order. A null view counts as 600 by 600, giving 150 on
     * every side; a 1080 by 1920 view gives 480 top and bottom and 270 left and right.
     */
    public static EdgeInsets quarterInsets(View view) {
        double horizontal = (view != null ? view.getWidth() : 600) / 4.0;
        double vertical = (view != null ? view.getHeight() : 600) / 4.0;
        return new EdgeInsets(vertical, horizontal, vertical, horizontal);
    }

    /**
     * Formats an instant in the device's default zone. An instant that falls today becomes the
     * short localized time inserted into the date_today string; any other instant becomes the
     * short localized date and time.
     */
    public static String formatTimestamp(Context context, Instant instant) {
        u3_2.I("context", context);
        ZonedDateTime zonedDateTime = instant.atZone(ZoneId.systemDefault());
        String formatted;
        if (DateUtils.isToday(instant.toEpochMilli())) {
            Object[] args = new Object[1];
            LocalTime localTime = zonedDateTime.toLocalTime();
            u3_2.H("zonedDateTime.toLocalTime()", localTime);
            String time = localTime.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT));
            u3_2.H("localTime.format(DateTim\u2026dTime(FormatStyle.SHORT))", time);
            args[0] = time;
            formatted = context.getString(com.jaldevik.jcblivelink.R.string.date_today, args);
            u3_2.H("{\n                contex\u2026          )\n            }", formatted);
        } else {
            LocalDateTime localDateTime = zonedDateTime.toLocalDateTime();
            u3_2.H("zonedDateTime.toLocalDateTime()", localDateTime);
            FormatStyle style = FormatStyle.SHORT;
            formatted = localDateTime.format(DateTimeFormatter.ofLocalizedDateTime(style, style));
            u3_2.H("localDateTime.format(\n  \u2026          )\n            )", formatted);
        }
        return formatted;
    }

    /**
     * Bit 1 of defaults forces a stop timeout of 0, otherwise stopTimeout is used; bit 2 sets the
     * replay expiration to Long.MAX_VALUE, otherwise it is 0. Example: (5000, 2) gives (5000,
     * Long.MAX_VALUE) and (5000, 1) gives (0, 0).
     */
    public static m1_2 whileSubscribed(long stopTimeout, int defaults) {
        long stopTimeoutMillis = (defaults & 1) != 0 ? 0L : stopTimeout;
        long replayExpirationMillis = (defaults & 2) != 0 ? Long.MAX_VALUE : 0L;
        return new m1_2(stopTimeoutMillis, replayExpirationMillis);
    }

    /**
     * Renders the parsed SVG into a Picture sized from the root's width, height and view box, and
     * wraps it as a drawable resource; the resource must hold an SvgDocument.
     */
    @Override
    public ResourceHolder decodeSvgDrawable(ResourceHolder resource, LoadOptions options) {
        SvgDocument document = (SvgDocument) resource.get();
        SvgRoot root = document.root;
        ViewBox viewBox = root.viewBox;
        SvgLength width = root.width;
        SvgLength height;
        Picture picture;
        // Absolute width and height are used as is; otherwise the missing side comes from the view box ratio.
        if (width != null && width.unit != SvgUnit.percent && (height = root.height) != null && height.unit != SvgUnit.percent) {
            // Lengths convert to pixels at 96 dpi and are rounded up, so 10.2 pixels gives an
            // 11-pixel side.
            float widthPx = width.toPixels(96.0f);
            float heightPx = document.root.height.toPixels(96.0f);
            picture = document.renderToPicture((int) Math.ceil(widthPx), (int) Math.ceil(heightPx));
        } else if (width != null && viewBox != null) {
            float widthPx = width.toPixels(96.0f);
            float heightPx = viewBox.height * widthPx / viewBox.width;
            picture = document.renderToPicture((int) Math.ceil(widthPx), (int) Math.ceil(heightPx));
        } else {
            height = root.height;
            if (height != null && viewBox != null) {
                float heightPx = height.toPixels(96.0f);
                // Width follows the view box ratio: a height of 40px with a 200 by 100 view box
                // gives 80 by 40.
                picture = document.renderToPicture((int) Math.ceil(viewBox.width * heightPx / viewBox.height), (int) Math.ceil(heightPx));
            } else {
                // With neither side usable against a view box, a fixed 512 by 512 picture is used.
                picture = document.renderToPicture(512, 512);
            }
        }
        PictureDrawable pictureDrawable = new PictureDrawable(picture);
        return new DrawableResourceWrapper(pictureDrawable);
    }

    /**
     * Instantiates a View by class name through reflection, trying the (Context, AttributeSet)
     * constructor first and falling back to (Context) when that one is missing.
     */
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        try {
            u3_2.J("name", name);
            u3_2.J("context", context);
            try {
                Class viewClass = Class.forName(name).asSubclass(View.class);
                Constructor constructor;
                Object[] args;
                try {
                    constructor = viewClass.getConstructor(Arrays.copyOf(contextAttrParamTypes, 2));
                    u3_2.E("clazz.getConstructor(*CONSTRUCTOR_SIGNATURE_2)", constructor);
                    args = new Object[]{context, attrs};
                } catch (NoSuchMethodException e) {
                    // If the one-argument constructor is missing too, its NoSuchMethodException
                    // reaches the catch below and the method returns null.
                    constructor = viewClass.getConstructor(Arrays.copyOf(contextParamTypes, 1));
                    u3_2.E("clazz.getConstructor(*CONSTRUCTOR_SIGNATURE_1)", constructor);
                    args = new Context[]{context};
                }
                constructor.setAccessible(true);
                return (View) constructor.newInstance(Arrays.copyOf(args, args.length));
            } catch (Exception e) {
                // Class-not-found, missing-constructor, access, instantiation and
                // constructor-thrown failures are printed and return null; any other exception,
                // such as a ClassCastException from asSubclass, is rethrown.
                if (e instanceof ClassNotFoundException) {
                    e.printStackTrace();
                } else if (e instanceof NoSuchMethodException) {
                    e.printStackTrace();
                } else if (e instanceof IllegalAccessException) {
                    e.printStackTrace();
                } else if (e instanceof InstantiationException) {
                    e.printStackTrace();
                } else {
                    if (!(e instanceof InvocationTargetException)) {
                        throw e;
                    }
                    e.printStackTrace();
                }
                return null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original Throwable unchanged, including checked exceptions
            // that this signature does not declare.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Every registry gets the same shared ByteArrayLoader.
     */
    @Override
    public ItemLoader createModelLoader(LoaderRegistry registry) {
        return ByteArrayLoader.INSTANCE;
    }

    /**
     * Removes all ids from the given set, so none is kept.
     */
    @Override
    public void clearSlots(SlotIdSet slots) {
        slots.clear();
    }

    /**
     * Always false, so no slot is ever treated as compatible with another.
     */
    @Override
    public boolean areCompatible(Object slotId, Object reusableSlotId) {
        return false;
    }

    /**
     * Null throws NullPointerException with the message 'input'; anything else gives its toString.
     */
    @Override
    public String requireString(Object obj) {
        if (obj == null) {
            throw new NullPointerException("input");
        }
        String result = obj.toString();
        return result;
    }

    /**
     * Returns null for any task.
     */
    @Override
    public Object getPendingResult(PendingTask result) {
        ClientKey status = LocationApi.clientKey;
        return null;
    }

    // Returns 0 for a first strong right-to-left character, 1 for left-to-right, 2 if none was found.
    @Override
    public int checkDirection(int count, CharSequence text) {
        // Scans at most count characters from index 0 and stops at the first one that settles a
        // direction; count must not exceed text.length().
        int end = count + 0;
        int result = 2;
        for (int i = 0; i < end && result == 2; i++) {
            byte type = Character.getDirectionality(text.charAt(i));
            DirectionHeuristic heuristic = DirectionHeuristics.firstStrong;
            // Type 0 is Character.DIRECTIONALITY_LEFT_TO_RIGHT and falls through to result 1;
            // types 1 and 2 are the two right-to-left classes.
            if (type != 0) {
                if (type == 1 || type == 2) {
                    result = 0;
                    continue;
                }
                // LRE and LRO (14, 15) leave the switch and give 1, RLE and RLO (16, 17) give 0,
                // and every other class, such as digits or spaces, keeps 2 so the scan goes on.
                // Example: '12a' passes over '1' and '2' and returns 1 at 'a'.
                switch (type) {
                    case 14:
                    case 15:
                        break;
                    case 16:
                    case 17:
                        result = 0;
                        continue;
                    default:
                        result = 2;
                        continue;
                }
            }
            result = 1;
        }
        return result;
    }

    /**
     * dest must be a LocationClient whose service is a LocationServiceProxy, and src a TaskSource,
     * or the casts throw ClassCastException; src is wrapped in a StatusCallback and written into
     * the parcel as a binder before the transaction.
     */
    @Override
    public void writeRequest(ApiClient dest, Object src) {
        BaseApiClient dest2 = (LocationClient) dest;
        TaskSource src2 = (TaskSource) src;
        RemoteStub result = (LocationServiceProxy) dest2.getService();
        StatusCallback startServiceArgs = new StatusCallback(null, src2);
        Parcel parcel = result.obtainData();
        ParcelHelper.writeBinder(parcel, startServiceArgs);
        result.transact(parcel, 67);
    }

    /**
     * Passes the view to u3_2.I; the measure specs are not read and nothing else happens.
     */
    public void onComposeMeasured(View composeViewHolder, int widthSpec, int heightSpec) {
        u3_2.I("composeView", composeViewHolder);
    }

    /**
     * Hands all three request arguments straight to dest.submit.
     */
    @Override
    public void sendRequest(LocationClient dest, CallbackHolder request, boolean useBestAvailable, TaskSource diffBuilder) {
        dest.submit(request, useBestAvailable, diffBuilder);
    }

    /**
     * Never returns: the argument must be a Throwable, which becomes the cause of a SyncException
     * about a lock timeout; any other type fails the cast with ClassCastException first.
     */
    @Override
    public Object apply(Object inputStream) {
        Throwable obj2 = (Throwable) inputStream;
        EventEncoding timeoutHelper = EventStore.defaultEncoding;
        throw new SyncException("Timed out while trying to acquire the lock.", obj2);
    }

    /**
     * Returns the value of w7_2.l.c() as a boxed Long.
     */
    @Override
    public Object getTimeoutMillis() {
        List flags = FlagRegistry.flags;
        ((w7_2) (t7_2) u7_2.c.a()).getClass();
        return ((Long) w7_2.l.c()).longValue();
    }

    /**
     * Returns null for every prefix and name.
     */
    @Override
    public String resolveAlias(String prefix, String name) {
        return null;
    }

    /**
     * Erasure turns the cast to T into a no-op, so the Throwable is rethrown as is without a
     * checked-exception declaration; the RuntimeException return type only lets callers write
     * 'throw sneakyThrow(t)'.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
