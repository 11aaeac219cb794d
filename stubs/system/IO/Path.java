// Stand-in for the .NET runtime that the converted code was built against: System.IO.Path.
package system.IO;

public class Path
{
    public static final char DirectorySeparatorChar = java.io.File.separatorChar;
}
