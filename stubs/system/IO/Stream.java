// Stand-in for the .NET runtime that the converted code was built against: System.IO.Stream, over a Java input
// stream, output stream or both.
package system.IO;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

import system.ClrUInt8Array;
import system.IDisposable;

public class Stream implements IDisposable
{
    final InputStream input;
    private final OutputStream output;

    public Stream(InputStream input, OutputStream output)
    {
        this.input = input;
        this.output = output;
    }

    public void Write(ClrUInt8Array buffer, int offset, int count)
    {
        try
        {
            output.write(buffer.getBytes(), offset, count);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    public void Dispose()
    {
        try
        {
            if (input != null)
            {
                input.close();
            }
            if (output != null)
            {
                output.close();
            }
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }
}
