// Stand-in for the report engine that hosts this part of the server: its debug log. Every
// message of every instance goes to one log that the host can read after a run.
package brateBex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import system.ObjectRefWrapper;

public class rdDebug
{
    private static final List<String> messages = Collections.synchronizedList(new ArrayList<String>());
    private final String sId;

    public rdDebug()
    {
        this("");
    }

    public rdDebug(String sId)
    {
        this.sId = sId;
    }

    // The messages logged so far, oldest first.
    public static List<String> get_Messages()
    {
        synchronized (messages)
        {
            return new ArrayList<String>(messages);
        }
    }

    public void NewTransaction(boolean bAppend, boolean bFlush, boolean bStart)
    {
        messages.add("[" + sId + "] New transaction");
    }

    public void AddDebugMessage(String sSource, String sTitle, String sLinkText, String sDetail, Object oData, boolean bError)
    {
        messages.add("[" + sId + "] " + sSource + " | " + sTitle + (sLinkText.isEmpty() ? "" : " | " + sLinkText) + (sDetail == null ? "" : ": " + sDetail));
    }

    public void subReportGeneralError(ObjectRefWrapper error, boolean bRethrow, boolean bShowPage)
    {
        Throwable e = (Throwable) error.getValue();
        messages.add("[" + sId + "] Error: " + e);
    }
}
