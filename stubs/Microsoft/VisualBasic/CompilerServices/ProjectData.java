// Stand-in for the .NET runtime that the converted code was built against: the VB Err object of the current thread.
package Microsoft.VisualBasic.CompilerServices;

public class ProjectData
{
    private static final ThreadLocal<Throwable> projectError = new ThreadLocal<Throwable>();

    public static void SetProjectError(Throwable e)
    {
        projectError.set(e);
    }

    public static void ClearProjectError()
    {
        projectError.remove();
    }
}
