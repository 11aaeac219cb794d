// Stand-in for the .NET runtime that the converted code was built against: System.Collections.IEnumerator.
package system.Collections;

public interface IEnumerator
{
    boolean MoveNext();

    Object get_Current();
}
