/*
 * Reads 16-bit values from a two-stage table in c. An index entry, shifted left by 2, gives the
 * start of a 32-entry data block, and the low five bits of the code point pick the entry in that
 * block. Code points from 65536 up go through an extra index level, and those at or above r all
 * share the value at c[t]. q walks the same structure to find where a run of equal values ends.
 */
package com.ibm.icu.impl;

public final class z2_2 extends y2_2 {
    // Looks up the value of a code point; values outside the code point range give n.
    @Override
    public final int i(int codePoint) {
        if (codePoint >= 0) {
            // Example: codePoint 65 reads data[2], shifts it left by 2 and adds 65 & 31 = 1.
            // Values 55296 to 56319 (U+D800 to U+DBFF) are routed instead to the index part
            // starting at 2048.
            if (codePoint < 55296 || codePoint > 56319 && codePoint <= 65535) {
                char[] data = this.c;
                return data[(data[codePoint >> 5] << 2) + (codePoint & 0x1f)];
            }
            if (codePoint <= 65535) {
                char[] data = this.c;
                return data[(data[(codePoint - 55296 >> 5) + 2048] << 2) + (codePoint & 0x1f)];
            }
            if (codePoint < this.r) {
                char[] data = this.c;
                return data[(data[data[(codePoint >> 11) + 2080] + (codePoint >> 5 & 0x3f)] << 2) + (codePoint & 0x1f)];
            }
            if (codePoint <= 1114111) {
                return this.c[this.t];
            }
        }
        return this.n;
    }

    @Override
    public final int p(char ch) {
        char[] data = this.c;
        return data[(data[ch >> 5] << 2) + (ch & 0x1f)];
    }

    // Returns the last code point of the run starting at start whose values all equal value.
    @Override
    public final int q(int start, int value) {
        int limit;
        outer:
        while (true) {
            limit = 1114112;
            if (start >= 1114112) {
                break;
            }
            char indexBlock;
            int dataBlock;
            if (start >= 55296 && (start <= 56319 || start > 65535)) {
                char blockEntry;
                if (start < 65535) {
                    char[] data = this.c;
                    indexBlock = '\u0800';
                    blockEntry = data[(start - 55296 >> 5) + 2048];
                } else {
                    if (start >= this.r) {
                        if (value == this.c[this.t]) {
                            start = 1114112;
                        }
                        break;
                    }
                    char[] data = this.c;
                    indexBlock = data[(start >> 11) + 2080];
                    blockEntry = data[(start >> 5 & 0x3f) + indexBlock];
                }
                dataBlock = blockEntry << 2;
            } else {
                dataBlock = this.c[start >> 5] << 2;
                indexBlock = '\0';
            }
            // When the index block equals i and value equals j, 2048 code points are skipped
            // without scanning data; 2048 is the span of one index entry at offset 2080.
            if (indexBlock == this.i) {
                if (value == this.j) {
                    start += 2048;
                    continue;
                }
            } else {
                if (dataBlock != this.v) {
                    int first = (start & 0x1f) + dataBlock;
                    dataBlock += 32;
                    for (int position = first; position < dataBlock; position++) {
                        if (this.c[position] != value) {
                            start += position - first;
                            break outer;
                        }
                    }
                    start += dataBlock - first;
                    continue;
                }
                if (value == this.j) {
                    start += 32;
                    continue;
                }
            }
            break;
        }
        // A skip can overshoot 1114112; limit then stays 1114112, so the result is capped at
        // 1114111.
        if (start <= 1114112) {
            limit = start;
        }
        limit--;
        return limit;
    }
}
