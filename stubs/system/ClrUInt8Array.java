// Stand-in for the .NET runtime that the converted code was built against: System.Byte[].
package system;

public class ClrUInt8Array
{
    private final byte[] bytes;

    public ClrUInt8Array(byte[] bytes)
    {
        this.bytes = bytes;
    }

    public int getLength()
    {
        return bytes.length;
    }

    public byte[] getBytes()
    {
        return bytes;
    }
}
