// Stand-in for the .NET runtime that the converted code was built against: System.Text.Encoding.
package system.Text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import system.ClrUInt8Array;

public class Encoding
{
    private final Charset charset;

    private Encoding(Charset charset)
    {
        this.charset = charset;
    }

    // ASCII: a character outside it becomes "?".
    public static Encoding get_ASCII()
    {
        return new Encoding(StandardCharsets.US_ASCII);
    }

    public ClrUInt8Array GetBytes(String s)
    {
        return new ClrUInt8Array(s.getBytes(charset));
    }
}
