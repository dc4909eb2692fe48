/*
 * Serves two jobs. The Supplier get() reads a per-line overrides file into a nested map, but only
 * on development builds. The copy methods move content from a content Uri or from a stream into
 * the app's private files directory. copyUriToFile gets a display name through DocumentFile and
 * opens the stream through the ContentResolver. It then hands both to copyStreamToFile, which
 * makes the name usable or falls back to generateUniqueFileName and writes the bytes. Both public
 * fields hold the single Context passed to the constructor.
 */
package app.io;

import app.injection.ErrorLogger;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import com.bumptech.glide.d_2;
import com.google.common.base.Optional;
import com.google.common.base.Supplier;
import com.ibm.icu.impl.u3_2;

import androidx.documentfile.provider.DocumentFile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.content.ImageHandlerWrapperException;

public final class ContextModule implements Supplier<Object> {
    /**
     * Used by get() to find the overrides directory, and by the copy methods for the
     * ContentResolver and getFilesDir().
     */
    public final Context context;

    /** The same context under the name the generated fragment injectors read. */
    public final Context applicationContext;

    /**
     * This is always Optional.absent() unless an eng or userdebug build with dev or test keys has
     * an overrides file to parse.
     */
    @Override
    public Object get() {
        String buildType = Build.TYPE;
        String buildTags = Build.TAGS;
        // overrides are only read on eng or userdebug builds signed with dev or test keys
        boolean developmentBuild = (buildType.equals("eng") || buildType.equals("userdebug"))
            && (buildTags.contains("dev-keys") || buildTags.contains("test-keys"));
        // Stays absent on a "user" build or one signed with release keys, so such builds return
        // without any disk access.
        Optional<?> target = Optional.absent();
        if (developmentBuild) {
            Context context = this.context;
            // On API 24 and later the overrides directory is looked up in device-protected
            // storage, which is available before the user unlocks the device.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !context.isDeviceProtectedStorage()) {
                context = context.createDeviceProtectedStorageContext();
            }
            // allowThreadDiskReads returns the prior policy. Writes are also relaxed because
            // getDir creates the directory if needed. The finally restores the prior policy, so
            // the relaxation covers only the lookup and existence check, not the parsing below.
            StrictMode.ThreadPolicy old = StrictMode.allowThreadDiskReads();
            Optional<File> f = Optional.absent();
            try {
                StrictMode.allowThreadDiskWrites();
                File overridesFile;
                try {
                    overridesFile = new File(context.getDir("phenotype_hermetic", Context.MODE_PRIVATE), "overrides.txt");
                } catch (RuntimeException t) {
                    // A missing data directory is logged and treated as no file, so get() returns
                    // absent instead of throwing.
                    Log.e("HermeticFileOverrides", "no data dir", t);
                    overridesFile = null;
                }
                if (overridesFile != null && overridesFile.exists()) {
                    f = Optional.of(overridesFile);
                }
            } finally {
                StrictMode.setThreadPolicy(old);
            }
            if (f.isPresent()) {
                File file = f.get();
                Map parsed;

                try {
                    // The file is decoded with the platform default charset.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));

                    try {
                        // Keyed by the first token. Each value is an inner map from the decoded
                        // second token to the decoded third. A repeated key with the same second
                        // token overwrites the earlier value.
                        HashMap overridesMap = new HashMap<>();
                        String line;
                        while ((line = reader.readLine()) != null) {
                            // A limit of 3 keeps later spaces inside the value: "k p%20q v w"
                            // gives key "k", second token "p q" and value "v w". Lines with fewer
                            // than three tokens, including empty ones, are logged and skipped.
                            String[] parts = line.split(" ", 3);
                            if (parts.length != 3) {
                                Log.e("HermeticFileOverrides", line.length() != 0 ? "Invalid: ".concat(line) : new String("Invalid: "));
                            } else {
                                String key = parts[0];
                                String packageName = Uri.decode(parts[1]);
                                String value = Uri.decode(parts[2]);
                                if (!overridesMap.containsKey(key)) {
                                    overridesMap.put(key, new HashMap<>());
                                }
                                ((Map) overridesMap.get(key)).put(packageName, value);
                            }
                        }
                        String path = String.valueOf(file);
                        Log.i("HermeticFileOverrides",
                            new StringBuilder(path.length() + 7).append("Parsed ").append(path)
                        .toString());
                        parsed = overridesMap;
                    } catch (Throwable t) {
                        try {
                            reader.close();
                        } catch (Throwable suppressed) {
                            t.addSuppressed(suppressed);
                        }
                        throw t;
                    }
                    reader.close();
                } catch (IOException e) {
                    // Open, read and close errors leave get() unchecked, because Supplier.get
                    // cannot declare IOException.
                    throw new RuntimeException(e);
                }
                target = Optional.of(parsed);
            }
        }

        return target;
    }

    /**
     * Opens the Uri, copies it through copyStreamToFile and closes the stream in the finally
     * whether the copy succeeds or not. A null stream raises ImageHandlerWrapperException with a
     * null cause.
     */
    public File copyUriToFile(Uri uri) throws IOException, ImageHandlerWrapperException {
        Context context = this.context;
        u3_2.I("uri", uri);
        try {
            DocumentFile info = DocumentFile.fromSingleUri(context, uri);
            // May be null; copyStreamToFile then generates a name.
            String name = info.getName();

            ContentResolver resolver = context.getContentResolver();
            InputStream stream = resolver.openInputStream(uri);
            if (stream == null) {
                throw new ImageHandlerWrapperException(null);
            }

            try {
                return copyStreamToFile(stream, name);
            } finally {
                stream.close();
            }
        } catch (FileNotFoundException e) {
            throw new ImageHandlerWrapperException(e);
        }
    }

    public File copyStreamToFile(InputStream inputStream, String displayName) throws IOException {
        // getName keeps only the last path segment, so "a/b/report.pdf" becomes "report.pdf" in
        // getFilesDir(). A null, empty, "." or ".." result gets a random name instead.
        String resolvedName = displayName == null ? null : new File(displayName).getName();
        if (resolvedName == null || resolvedName.isEmpty() || resolvedName.equals(".") || resolvedName.equals("..")) {
            resolvedName = generateUniqueFileName();
        }

        // A file with the same name is truncated and overwritten.
        File file = new File(context.getFilesDir(), resolvedName);
        // Copies in 8192-byte chunks until read returns -1. The caller keeps ownership of
        // inputStream, which is not closed here.
        byte[] buffer = new byte[8192];
        FileOutputStream outputStream = new FileOutputStream(file);

        try {
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }

            outputStream.flush();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                d_2.L(outputStream, e);
            }
        }
        d_2.L(outputStream, null);
        return file;
    }

    /**
     * The name comes from a random UUID and the suffix ".pdf", combined by ErrorLogger.concat,
     * whatever the copied content is.
     */
    public static String generateUniqueFileName() {
        String randomUuid = UUID.randomUUID().toString();
        return ErrorLogger.concat(randomUuid, ".pdf");
    }

    public ContextModule(Context context) {
        this.context = context;
        this.applicationContext = context;
    }
}
