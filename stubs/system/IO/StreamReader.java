// Stand-in for the .NET runtime that the converted code was built against: System.IO.StreamReader (UTF-8).
package system.IO;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import system.IDisposable;

public class StreamReader implements IDisposable
{
    private final Stream stream;

    public StreamReader(Stream stream)
    {
        this.stream = stream;
    }

    public String ReadToEnd()
    {
        try
        {
            return new String(stream.input.readAllBytes(), StandardCharsets.UTF_8);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    public void Dispose()
    {
        stream.Dispose();
    }
}
