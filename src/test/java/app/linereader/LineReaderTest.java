/*
 * Tests LineReader by writing ASCII text to a temporary file and reading it back through a file
 * stream. Lines end at "\n" or "\r\n" and come back without the terminator, even when a line is
 * longer than one read. A last line with no "\n" ends in EOFException. Only US_ASCII is accepted
 * as the charset.
 */
package app.linereader;

import static org.junit.Assert.*;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

public class LineReaderTest {

    private static LineReader reader(String text) throws IOException {
        // Each call makes its own temp file, removed when the JVM exits, so no two tests share
        // data.
        File file = File.createTempFile("lines", ".txt");
        file.deleteOnExit();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.US_ASCII));
        return new LineReader(new FileInputStream(file), Charsets.US_ASCII);
    }

    private static String repeat(char c, int n) {
        // Builds n copies of c by replacing the NUL chars of a fresh array; for example,
        // repeat('x', 3) gives "xxx" and n of 0 gives "".
        return new String(new char[n]).replace('\0', c);
    }

    @Test
    public void readsLinesThenEof() throws IOException {
        LineReader r = reader("ab\r\ncd\n\n");
        assertEquals("ab", r.readLine());
        assertEquals("cd", r.readLine());
        // The empty line between the last two "\n" bytes comes back as "" rather than being
        // skipped.
        assertEquals("", r.readLine());
        assertThrows(EOFException.class, r::readLine);
    }

    @Test
    public void lineLongerThanBufferComesBackWhole() throws IOException {
        // 20000 chars is more than two 8192-byte reads, so the line has to be joined across reads.
        String longLine = repeat('x', 20000);
        LineReader r = reader(longLine + "\r\nend\n");
        assertEquals(longLine, r.readLine());
        assertEquals("end", r.readLine());
    }

    @Test
    public void crAtBufferEndIsDropped() throws IOException {
        // '\r' is the last byte of the first 8192-byte read and '\n' the first of the next.
        String line = repeat('y', 8191);
        LineReader r = reader(line + "\r\nz\n");
        assertEquals(line, r.readLine());
        assertEquals("z", r.readLine());
    }

    @Test
    public void unterminatedLastLineIsEof() throws IOException {
        // "rest" has no terminator, so it is never returned; the next read throws instead.
        LineReader r = reader("a\nrest");
        assertEquals("a", r.readLine());
        assertThrows(EOFException.class, r::readLine);
    }

    @Test
    public void refusesOtherCharsetsAndClosedReader() throws IOException {
        File file = File.createTempFile("lines", ".txt");
        file.deleteOnExit();
        // UTF_8 is refused at construction; the working readers are built with Charsets.US_ASCII.
        assertThrows(IllegalArgumentException.class, () -> new LineReader(new FileInputStream(file), StandardCharsets.UTF_8));
        LineReader r = reader("a\n");
        r.close();
        // A second close must not throw; only the later readLine fails, with the exact message
        // below.
        r.close();
        assertEquals("LineReader is closed", assertThrows(IOException.class, r::readLine).getMessage());
    }
}
