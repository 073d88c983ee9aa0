/*
 * Reads US-ASCII lines from a file stream through an 8192-byte buffer, with bufferPos and
 * bufferEnd marking the unread bytes. readLine returns the next line without its terminator. When
 * the '\n' is already buffered it takes a fast path, and otherwise it gathers bytes across refills
 * into a LineBuffer. Both readLine and close lock on the input stream, and close nulls the buffer,
 * which later reads treat as the closed state.
 */
package app.linereader;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public final InputStream inputStream;
    public final Charset charset;
    public byte[] buffer;
    public int bufferPos;
    public int bufferEnd;

    /**
     * Only US-ASCII is accepted: a null charset throws, and any other charset gets
     * IllegalArgumentException. The buffer starts empty, with both positions at 0.
     */
    public LineReader(FileInputStream fileInputStream, Charset charset) {
        if (charset == null) {
            throw null;
        } else if (!charset.equals(Charsets.US_ASCII)) {
            throw new IllegalArgumentException("Unsupported encoding");
        } else {
            this.inputStream = fileInputStream;
            this.charset = charset;
            this.buffer = new byte[8192];
        }
    }

    public final String readLine() throws IOException {
        synchronized (this.inputStream) {
            if (this.buffer == null) {
                throw new IOException("LineReader is closed");
            } else {
                // An empty buffer is refilled first, and end of stream at this point ends reading
                // with EOFException rather than returning null.
                if (this.bufferPos >= this.bufferEnd) {
                    int length = this.buffer.length;
                    int read = this.inputStream.read(this.buffer, 0, length);
                    if (read == -1) {
                        throw new EOFException();
                    }

                    this.bufferPos = 0;
                    this.bufferEnd = read;
                }

                int index;
                int lineEnd;
                // Fast path for a line wholly inside the buffer. For the bytes "ab\r\n", index is
                // 3 and lineEnd becomes 2, so "ab" is returned and bufferPos moves past the '\n'.
                for(index = this.bufferPos; index != this.bufferEnd; ++index) {
                    if (this.buffer[index] == '\n') {
                        lineEnd = index;
                        // The byte before the '\n' is checked only when the '\n' is not the first
                        // unread byte, so an empty line never reads before bufferPos.
                        if (index != this.bufferPos) {
                            // drop a '\r' that directly precedes the '\n'
                            lineEnd = index - 1;
                            if (this.buffer[lineEnd] != '\r') {
                                lineEnd = index;
                            }
                        }

                        String line = new String(this.buffer, this.bufferPos, lineEnd - this.bufferPos, this.charset.name());
                        this.bufferPos = index + 1;
                        return line;
                    }
                }

                // No '\n' is left, so the unread tail is copied out with 80 bytes of extra room,
                // and the buffer is refilled until a '\n' appears.
                LineBuffer byteArrayOutputStream = new LineBuffer(this,(this.bufferEnd - this.bufferPos) + 80);

                while (true) {
                    byte[] chunk = this.buffer;
                    int start = this.bufferPos;
                    byteArrayOutputStream.write(chunk, start, this.bufferEnd - start);
                    // The buffer is marked empty before the read, so if read throws, the next call
                    // refills instead of copying these bytes again.
                    this.bufferEnd = -1;
                    byte[] readBuffer = this.buffer;
                    int length = readBuffer.length;
                    int read = this.inputStream.read(readBuffer, 0, length);
                    // A stream that ends mid-line throws EOFException, and the bytes gathered so
                    // far are discarded.
                    if (read == -1) {
                        throw new EOFException();
                    }

                    this.bufferPos = 0;
                    this.bufferEnd = read;

                    for(index = 0; index != this.bufferEnd; ++index) {
                        if (this.buffer[index] == '\n') {
                            start = this.bufferPos;
                            if (index != start) {
                                byteArrayOutputStream.write(this.buffer, start, index - start);
                            }

                            this.bufferPos = index + 1;
                            return byteArrayOutputStream.toString();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void close() throws IOException {
        // The buffer is nulled on the first close, so repeated close calls close the stream only
        // once.
        synchronized (this.inputStream) {
            if (this.buffer != null) {
                this.buffer = null;
                this.inputStream.close();
            }

        }
    }
}
