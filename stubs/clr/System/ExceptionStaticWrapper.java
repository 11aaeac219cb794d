// Stand-in for the .NET runtime that the converted code was built against: System.Exception.
package clr.System;

public class ExceptionStaticWrapper
{
    public static RuntimeException ExceptionCtor(String message)
    {
        return new RuntimeException(message);
    }

    public static RuntimeException ExceptionCtor(String message, Throwable innerException)
    {
        return new RuntimeException(message, innerException);
    }

    // Marks the exception as thrown by the converted code and hands it back for the throw.
    public static RuntimeException SetThrowed(RuntimeException e)
    {
        return e;
    }

    public static String getMessage(Throwable e)
    {
        return e.getMessage() == null ? e.toString() : e.getMessage();
    }
}
