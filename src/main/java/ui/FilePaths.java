/*
 * Parses and joins file-system paths held as byte strings, recognising both '/' and '\' as
 * separators. rootLength measures a path's root, and rootSeparator and separatorOf pick the
 * separator. resolve joins a relative child onto a base and hands the joined bytes to normalize.
 * normalize reads a Buffer from the front: it consumes leading separators, writes any root or
 * drive prefix, splits the rest into parts on either separator, handles '.' and '..' parts and
 * rejoins them with one separator.
 */
package ui;

import app.injection.ErrorLogger;

import app.image.loader.SharedHelpers;

import com.bumptech.glide.e_2;

import com.ibm.icu.impl.u3_2;

import java.util.ArrayList;
import java.util.List;

import kh.CollectionsUtils;

import ti.Buffer;
import ti.ByteString;
import ti.Path2;

import app.compose.dispatch.ListJoiner;

public abstract class FilePaths {

    public static final ByteString SLASH;

    public static final ByteString BACKSLASH;

    /**
     * Holds both separators as a set of bytes, so indexOfElement finds whichever separator comes
     * first.
     */
    public static final ByteString ANY_SLASH;

    /**
     * Also the value normalize returns when nothing is left of a path.
     */
    public static final ByteString DOT;

    public static final ByteString DOT_DOT;

    static {
        ByteString byteString = ByteString.EMPTY;
        SLASH = SharedHelpers.encodeUtf8("/");
        BACKSLASH = SharedHelpers.encodeUtf8("\\");
        ANY_SLASH = SharedHelpers.encodeUtf8("/\\");
        DOT = SharedHelpers.encodeUtf8(".");
        DOT_DOT = SharedHelpers.encodeUtf8("..");
    }

    /**
     * Returns the byte length of the path's root, or -1 when the path is relative or empty; the
     * byte values checked are the ASCII codes of '/', '\' and ':'. For example '/usr' gives 1,
     * \\host\share gives 6 (the index of the backslash after 'host'), and 'C:\dir' gives 3.
     */
    public static final int rootLength(Path2 path) {
        if (path.bytes.size() == 0) {
            return -1;
        }

        ByteString byteString = path.bytes;
        if (byteString.getByte(0) == 47) {
            return 1;
        }
        if (byteString.getByte(0) == 92) {
            // A single leading backslash, or a path of at most two bytes such as a bare double
            // backslash, has a one-byte root.
            if (byteString.size() <= 2 || byteString.getByte(1) != 92) {
                return 1;
            }

            // UNC path: the root runs up to the next backslash after the leading pair
            ByteString backslash = BACKSLASH;
            int index = byteString.indexOf(2, backslash.data);
            // With no further backslash the whole path counts as its root.
            return index == -1 ? byteString.size() : index;
        }

        // drive letter root, e.g. "C:" followed by a backslash
        if (byteString.size() > 2 && byteString.getByte(1) == 58 && byteString.getByte(2) == 92) {
            // The drive form needs a third byte that is a backslash, so 'C:' alone or 'C:/x' ends
            // at -1; the first byte must also be an ASCII letter.
            char c = (char) byteString.getByte(0);
            if (!('a' <= c && c <= 'z')) {
                if (!('A' <= c && c <= 'Z')) {
                    return -1;
                }
            }
            return 3;
        }

        return -1;
    }

    /**
     * Joins child onto path unless the child has a root or a volume letter, in which case the
     * child is returned unchanged. The joining separator is the base path's, else the child's,
     * else the platform DIRECTORY_SEPARATOR passed through separatorOf, which throws for a value
     * it does not map. For example base 'a/b' and child 'c' go into one buffer as 'a/b/c' before
     * normalize runs.
     */
    public static final Path2 resolve(Path2 path, Path2 child, boolean withExtraChecks) {
        if (rootLength(child) == -1 && child.volumeLetter() == null) {
            ByteString rootSeparator = rootSeparator(path);
            if (rootSeparator == null && (rootSeparator = rootSeparator(child)) == null) {
                rootSeparator = separatorOf(Path2.DIRECTORY_SEPARATOR);
            }

            final Buffer buffer = new Buffer();
            buffer.append(path.bytes);
            // No separator goes in front of the child when the base is empty, so the child is not
            // turned into a rooted path.
            if (buffer.size > 0) {
                buffer.append(rootSeparator);
            }
            buffer.append(child.bytes);

            return normalize(buffer, withExtraChecks);
        }

        return child;
    }

    /**
     * Picks the separator a path already uses: '/' wins whenever the path contains one, '\' is
     * tried next, and null means the path contains neither.
     */
    public static final ByteString rootSeparator(Path2 path) {

        ByteString byteString = path.bytes;
        ByteString slashSeparator = SLASH;

        boolean containsSlash = ByteString.find(byteString, slashSeparator) != -1;

        if (!containsSlash) {
            slashSeparator = BACKSLASH;
            boolean containsBackSlash = ByteString.find(path.bytes, slashSeparator) != -1;

            if (!containsBackSlash) {
                return null;
            }
        }

        return slashSeparator;
    }

    /**
     * Normalizes the bytes in outputBuffer, reading them as it goes, into a new Path2. The outer
     * loop only strips leading separators, counting them in i and taking the first one as the
     * path's separator; once the front byte is neither separator it builds the result and returns,
     * so it never loops back after that.
     */
    public static final Path2 normalize(Buffer outputBuffer, boolean withExtraChecks) {
        Buffer buffer = new Buffer();
        ByteString byteString = null;

        int i = 0;
        while (true) {
            ByteString ds = SLASH;
            if (!outputBuffer.rangeEquals(0L, ds)) {
                ds = BACKSLASH;
                if (!outputBuffer.rangeEquals(0L, ds)) {
                    // Two or more leading separators, with the separator checked by u3_2.z against
                    // BACKSLASH, set foundDotDot, and the separator then goes into the output
                    // twice as a double-separator root.
                    final boolean foundDotDot = i >= 2 && u3_2.z(byteString, BACKSLASH);
                    ByteString slashes = ANY_SLASH;
                    if (foundDotDot) {
                        u3_2.F(byteString);
                        buffer.append(byteString);
                        buffer.append(byteString);
                    } else if (i > 0) {
                        // Any other count of leading separators above zero gives a
                        // single-separator root.
                        u3_2.F(byteString);
                        buffer.append(byteString);
                    } else {
                        long slashIndex = outputBuffer.indexOfElement(slashes);
                        // With no leading separator byteString is still null here, so the
                        // separator comes from the first separator inside the path, or from the
                        // platform when there is none.
                        if (byteString == null) {
                            if (slashIndex == -1) {
                                byteString = separatorOf(Path2.DIRECTORY_SEPARATOR);
                            } else {
                                byteString = separatorOf(outputBuffer.getByte(slashIndex));
                            }
                        }

                        boolean isWindowsStyle = u3_2.z(byteString, BACKSLASH)
                                && outputBuffer.size >= 2 && outputBuffer.getByte(1L) == (byte) 58;

                        if (isWindowsStyle) {
                            char c = (char) outputBuffer.getByte(0L);
                            if (('a' <= c && c <= 'z') || ('A' <= c && c <= 'Z')) {
                                // A drive prefix is written to the output: three bytes such as
                                // 'C:\' when the first separator sits right after the colon,
                                // otherwise the two bytes 'C:', as in 'C:a\b'.
                                if (slashIndex == 2) {
                                    buffer.write(outputBuffer, 3L);
                                } else {
                                    buffer.write(outputBuffer, 2L);
                                }
                            }
                        }
                    }

                    // A non-empty output at this point means a root or drive prefix was written,
                    // which limits how far '..' can climb.
                    boolean alreadyDotDot = buffer.size > 0;
                    List<ByteString> parts = new ArrayList<>();
                    while (true) {
                        if (outputBuffer.exhausted()) {
                            break;
                        }
                        // Each pass reads one part up to the next separator of either kind and
                        // discards that separator; the last part is read to the end of the buffer.
                        long slash = outputBuffer.indexOfElement(slashes);
                        ByteString part;
                        if (slash == -1) {
                            part = outputBuffer.readByteString();
                        } else {
                            part = outputBuffer.readPrefix(slash);
                            outputBuffer.readByte(); // skip slash
                        }

                        if (u3_2.z(part, DOT_DOT)) {
                            // ".." cannot climb above the root
                            if (alreadyDotDot && parts.isEmpty()) {
                                continue;
                            }
                            // With withExtraChecks and either a rooted start or a non-empty list
                            // whose last element is not matched to DOT_DOT, this '..' is never
                            // kept: it is dropped when parts is empty or when foundDotDot holds
                            // with one part, and otherwise parts.remove runs with the index from
                            // e_2.i0.
                            if (withExtraChecks && (alreadyDotDot || !parts.isEmpty() && !u3_2.z(CollectionsUtils.last(parts), DOT_DOT))) {
                                if (foundDotDot && parts.size() == 1 || parts.isEmpty()) {
                                    continue;
                                }
                                parts.remove(e_2.i0(parts));
                                continue;
                            }
                            // In the remaining cases the '..' is kept as a part, which is how an
                            // unrooted path such as '../x' keeps its leading climb.
                            parts.add(part);
                            continue;
                        } else if (!u3_2.z(part, DOT) && !u3_2.z(part, ByteString.EMPTY)) {
                            parts.add(part);
                        }
                    }

                    int currentSize = parts.size();
                    // Parts are joined with the separator between neighbours only, so nothing
                    // extra follows the root written earlier and nothing trails the last part;
                    // parts a and b with '/' become 'a/b'.
                    for (int k = 0; k < currentSize; k++) {
                        if (k > 0) {
                            buffer.append(byteString);
                        }
                        buffer.append(parts.get(k));
                    }

                    // An input that leaves no root and no parts yields DOT rather than an empty
                    // path.
                    if (buffer.size == 0) {
                        return new Path2(DOT);
                    }
                    return new Path2(buffer.readByteString());
                }
            }
            // consume a leading separator; the first one decides the path's separator
            byte slash = outputBuffer.readByte();
            // Only the first leading separator picks the path's separator; later ones are just
            // counted.
            if (byteString == null) {
                byteString = separatorOf(slash);
            }
            i += 1;
        }
    }

    /**
     * Maps a separator byte to its shared constant, and throws IllegalArgumentException naming the
     * byte for anything else.
     */
    public static final ByteString separatorOf(byte c) {
        ByteString cds;
        if (c == 47) {
            cds = SLASH;
        } else if (c == 92) {
            cds = BACKSLASH;
        } else {
            throw new IllegalArgumentException(ErrorLogger.concat("not a directory separator: ", c));
        }
        return cds;
    }

    /**
     * String form used for the platform separator; it throws IllegalArgumentException for a value
     * it does not map.
     */
    public static final ByteString separatorOf(String str) {
        ByteString byteString;
        if (u3_2.z(str, "/")) {
            byteString = SLASH;
        } else if (u3_2.z(str, "\\")) {
            byteString = BACKSLASH;
        } else {
            throw new IllegalArgumentException(ListJoiner.concat("not a directory separator: ", str));
        }
        return byteString;
    }

}
