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

    // UTF-8, with no byte order mark.
    public static Encoding get_UTF8()
    {
        return new Encoding(StandardCharsets.UTF_8);
    }

    public ClrUInt8Array GetBytes(String s)
    {
        return new ClrUInt8Array(s.getBytes(charset));
    }
}
