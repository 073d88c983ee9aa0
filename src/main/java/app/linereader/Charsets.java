/*
 * Holds the US-ASCII charset, looked up by name once at class load.
 */
package app.linereader;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset US_ASCII = Charset.forName("US-ASCII");
}
