/*
 * Four shared instances of a class that declares no fields of its own.
 */
package geo.search;

public final class FontStyles extends com.bumptech.glide.e_2 {

        public static final FontStyles PRIMARY = new FontStyles();

        public static final FontStyles SECONDARY = new FontStyles();

        public static final FontStyles TERTIARY = new FontStyles();

        public static final FontStyles QUATERNARY = new FontStyles();

}
