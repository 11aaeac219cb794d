/*
 * Builds a dataview definition as JSON and posts it over HTTP to a dataview service, naming the
 * definition by a hash of its own content. The JSON comes from connection, data-layer and column
 * settings in XML elements, or from a ready template or string. CreateDataview drives the flow: it
 * assembles the body and derives the service URL and the local proxy URL from a settings element
 * and the current request. It then hands the UTF-8 bytes to DvdHttpPost when the proxy is on, or
 * to PreProxyDvdHttpPost when it is off. DvdHttpGet fetches a stored definition by id through the
 * URL that GetProxyUrl builds. Server failures surface as exceptions whose messages carry the
 * server's reply, and progress is logged through the shared rdDebug instance.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.NewLateBinding;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.CompilerServices.ProjectData;
import Microsoft.VisualBasic.Information;

import Newtonsoft.Json.JsonConvert;
import Newtonsoft.Json.Linq.JObject;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import brateBex.Highcharts.JsonSerializer;

import system.ClrUInt8Array;
import system.Collections.Generic.Dictionary_2;
import system.Collections.Generic.List_1;
import system.Collections.IEnumerator;
import system.Data.Common.DbConnectionStringBuilder;
import system.GenericParameterType;
import system.IDisposable;
import system.IO.Stream;
import system.IO.StreamReader;
import system.Net.HttpWebRequest;
import system.Net.HttpWebResponse;
import system.Net.WebException;
import system.Net.WebRequest;
import system.Net.WebResponse;
import system.Reflection.ConstructorInfo;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.J2EE.RemotingHelper;
import system.Runtime.Serialization.FormatterServices;
import system.Text.Encoding;
import system.Text.RegularExpressions.Regex;
import system.Type;
import system.Uri;
import system.Web.HttpContext;
import system.Xml.XmlElement;

public class rdNGPRestAPI extends system.Object implements ITypeableImplementable, Cloneable
{
    /**
     * Lazily cached Class of this type, shared by _GetType and writeObject so the lookup by name
     * is normally done only once.
     */
    private static Class __thisClass;
    /**
     * Lazily cached runtime Type for StreamReader, filled on the first call to NewStreamReader and
     * reused afterward.
     */
    private static Type __streamReaderType;

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * Attribute reader and token replacer used for every settings lookup and for resolving tokens
     * in the SQL.
     */
    private rdState st = null;
    /**
     * Collects the debug entries written while a definition is built, posted or fetched.
     */
    private rdDebug dbug = null;
    /**
     * Holds the HttpContext seen by the latest CreateDataview or GetProxyUrl call; each of those
     * methods reads it right after setting it, for its session and application writes.
     */
    private HttpContext http = null;
    /**
     * Dataview endpoint path, appended to the service base URL and, in proxy mode, to the local
     * discovery path.
     */
    private String sAPIDataView = null;

    @Override
    public Type _GetType() throws ClassNotFoundException {
        // Returns the shared type metadata only when the runtime class is exactly this class; an
        // instance of a subclass gets null.
        return (__thisClass == null ? (__thisClass = Class.forName("brateBex.rdNGPRestAPI")) : __thisClass) == this.getClass() ? __Attrib._INSTANCE : null;
    }

    public rdNGPRestAPI()
    {
        super();
        this.st = null;
        this.dbug = null;
        this.http = null;
        this.sAPIDataView = null;
        // The helpers and the endpoint path are created here; the ITypeable constructor further
        // down leaves all three null.
        this.st = new rdState();
        this.dbug = new rdDebug();
        this.sAPIDataView = "/logiapi/dataservice/dataviews";
    }

    /** 
     Create a Dataview Definition (DVD) and post it to the NGP server.
     @param eleConn: Connection element.
     @param eleLogiApplicationServiceConn: Element holding the Logi Application Service settings.
     @param eleDataLayer: DataLayer element.
     @param eleDef: Definition element.
     @param dvdTemp: DVD JSON Object.
     @param sTmpDvd: Simple JSON String DVD model.
     @param bIsBookmark: If True the DVD is taken from dvdTemp or sTmpDvd instead of being built.
     @return: NGP Dataview Id
     */
    public final String CreateDataview(XmlElement eleConn, XmlElement eleLogiApplicationServiceConn, XmlElement eleDataLayer, XmlElement eleDef, DvdJsonTemplate dvdTemp, String sTmpDvd, boolean bIsBookmark)
    {
        // Token replaced by the unique hash used as DVD name
        String sDvd = "[ReplaceMe]";
        // Stays empty in the bookmark branch when neither a template nor a string is given, so the
        // hash is then taken over empty text.
        String sDvdJson = StringStaticWrapper.Empty;
        String sDvdTemp;
        String sDvdBody;
        // In both branches the name token stays in the JSON while it is hashed, and the hash then
        // replaces that token, so the name depends on the rest of the content.
        if (bIsBookmark)
        {
            // If we get a template then we JSON serialize it here.
            if (!Information.IsNothing(dvdTemp))
            {
                //Setup DVD
                dvdTemp.set_name(sDvd);
                // The template's name is set to the token before serializing, so the token appears
                // in the JSON and can be swapped for the hash below.
                sDvdJson = JsonSerializer.ToJson(dvdTemp);
            }
            else if (!StringStaticWrapper.IsNullOrEmpty(sTmpDvd))
            {
                // A raw string is used unchanged; it gets a hashed name only if it already
                // contains the token text.
                sDvdJson = sTmpDvd;
            }
            // Get a hash that is based on the jsonstring
            sDvdTemp = rdUtility.GetHashFromString(sDvdJson);
            // Replace the name token with unique hash for a name.
            sDvdBody = StringStaticWrapper.Replace(sDvdJson, sDvd, sDvdTemp);
        }
        else
        {
            //Create DVD structure
            DvdJsonTemplate oDvdJson = new DvdJsonTemplate();
            // Same token as the bookmark branch, replaced by the hash only after the full body,
            // including the real connection URL, exists.
            oDvdJson.set_name(sDvd);
            oDvdJson.set_info("Info Discovery Element");
            String sTTL = eleDef.GetAttribute("TimeToLive");
            // The connection type is lowercased before the comparison, so any letter case of the
            // word selects the built connection string.
            boolean bIsDataHub = StringStaticWrapper.Equals(StringStaticWrapper.ToLower(st.sGetAttribute(eleConn, "Type", "")), "datahub");
            String sDataHubConnStr = StringStaticWrapper.Empty;
            //Check to see if it is a DataHub connection.
            if (bIsDataHub)
            {
                String sDataHubServer = st.sGetAttribute(eleConn, "DataHubServer", "");
                // The port attribute is prefixed with a colon and sits between server and
                // database; for example, server h and port 5432 with an empty database attribute
                // yield h:5432/logidatahub in the URL.
                String sPort = StringStaticWrapper.Format(":{0}", st.sGetAttribute(eleConn, "DataHubPort", ""));
                String sDBName = st.sGetAttribute(eleConn, "DataHubDatabase", "");
                String sDatabase = !StringStaticWrapper.IsNullOrEmpty(sDBName) ? sDBName : "logidatahub";
                String sUser = st.sGetAttribute(eleConn, "DataHubUser", "");
                String sPass = st.sGetAttribute(eleConn, "DataHubPassword", "");
                // Produces the same key=value form as a configured connection string, so both
                // paths feed the builder below and supply the JdbcDriverClassName and JdbcURL
                // keys.
                sDataHubConnStr = StringStaticWrapper.Format("JdbcDriverClassName=org.postgresql.Driver;JdbcURL=jdbc:postgresql://{0}{1}/{2}?user={3}&password={4}", new Object[]{sDataHubServer, sPort, sDatabase, sUser, sPass});
            }
            //Create Connection Builder
            DbConnectionStringBuilder oConnStrBuilder = new DbConnectionStringBuilder();
            //Assign ConnectionString
            oConnStrBuilder.set_ConnectionString(!bIsDataHub ? st.sGetAttribute(eleConn, "ConnectionString", "") : sDataHubConnStr);
            // Create Connection object
            DvdJsonTemplate.Connection oConnection = new DvdJsonTemplate.Connection();
            oConnection.set_type("jdbc");
            // The driver comes from the JdbcDriverClassName key, while the URL stays a
            // placeholder; the real URL is swapped in after serialization, and a masked copy goes
            // into the debug output.
            oConnection.set_driver(Conversions.ToString(oConnStrBuilder.get_Item("JdbcDriverClassName")));
            oConnection.set_url("[urlReplaceMe]");
            // Create Include Metadata object
            DvdJsonTemplate.IncludeMetadata oIncludeMeta = new DvdJsonTemplate.IncludeMetadata();
            oIncludeMeta.set_rowCount(true);
            // Create Start object
            DvdJsonTemplate.Start oStart = new DvdJsonTemplate.Start();
            // The start step is named after the data layer's ConnectionID attribute.
            oStart.set_name(st.sGetAttribute(eleDataLayer, "ConnectionID", ""));
            oStart.set_type("sql");
            // Both the escaped and the literal CRLF pairs become single spaces, so the query sits
            // on one line; a lone line feed is left as it is.
            String sSource = StringStaticWrapper.Replace(StringStaticWrapper.Replace(eleDataLayer.GetAttribute("Source"), "&#xD;&#xA;", " "), "\r\n", " ");
            // Binary, case-sensitive comparison: only the exact text "True" turns on quote
            // handling for tokens.
            boolean bHandleQuotes = Compare.cmp(Operators.CompareString(st.sGetAttribute(eleDataLayer, "HandleQuotesInTokens", ""), "True", false), 0);
            // Resolves the tokens in the SQL before it is stored in the definition and logged.
            String sQuery = st.sReplaceTokens(sSource, bHandleQuotes, null, "", false, null, false, false, null);
            oStart.set_query(sQuery);
            dbug.AddDebugMessage("", "DataLayer Source", "View SQL query", sQuery, null, false);
            oStart.set_connection(oConnection);
            // Create op object
            DvdJsonTemplate.Operation oOperation = new DvdJsonTemplate.Operation();
            oOperation.set_type("selectColumns");
            // Receives one Column per ThinkspaceColumn element found anywhere under the
            // definition, in document order.
            List_1 liColumns = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[brateBex.DvdJsonTemplate+Column]", __Attrib._INSTANCE, 0));
            IEnumerator objEnum = null;
            try
            {
                // Loop through all the ThinkspaceColumn elements under the definition
                objEnum = eleDef.SelectNodes(".//ThinkspaceColumn").GetEnumerator();
                while (objEnum.MoveNext())
                {
                    XmlElement xneRef = (XmlElement) objEnum.get_Current();
                    DvdJsonTemplate.Column oColumn = new DvdJsonTemplate.Column();
                    oColumn.set_name(xneRef.GetAttribute("DataColumn"));
                    // Duplicate DataColumn values become separate columns, and an element without
                    // the attribute adds a column whose name is empty text.
                    liColumns.Add$V$List_1$LSystem_Object$$$T$$(oColumn);
                }
            }
            finally
            {
                // The enumerator is disposed whether or not the loop throws.
                if (objEnum instanceof IDisposable)
                {
                    ((IDisposable) objEnum).Dispose();
                }
            }
            // With no columns, the operation is never attached to the definition (see the check
            // further down), so it has no selectColumns step.
            if (liColumns.get_Count() > 0)
            {
                oOperation.set_columns(liColumns);
            }
            // Create End object
            DvdJsonTemplate.EndDvd oEnd = new DvdJsonTemplate.EndDvd();
            oEnd.set_type("return");
            oEnd.set_includeMetadata(oIncludeMeta);
            // Send List object to List properties
            List_1 liStart = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[brateBex.DvdJsonTemplate+Start]", __Attrib._INSTANCE, 1));
            liStart.Add$V$List_1$LSystem_Object$$$T$$(oStart);
            List_1 liOper = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[brateBex.DvdJsonTemplate+Operation]", __Attrib._INSTANCE, 2));
            liOper.Add$V$List_1$LSystem_Object$$$T$$(oOperation);
            List_1 liEnd = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[brateBex.DvdJsonTemplate+EndDvd]", __Attrib._INSTANCE, 3));
            liEnd.Add$V$List_1$LSystem_Object$$$T$$(oEnd);
            oDvdJson.set_starts(liStart);
            if (liColumns.get_Count() > 0)
            {
                oDvdJson.set_operations(liOper);
            }
            oDvdJson.set_ends(liEnd);
            // Serialized while the name and the URL are still placeholders; both are filled in
            // afterward by text replacement.
            String sDvdJsonBody = JsonSerializer.ToJson(oDvdJson);
            // Copy used for the debug output
            String sDvdBodyMain = sDvdJsonBody;
            // Build the connection url from the JDBC url and the remaining properties
            oConnStrBuilder.Remove("JdbcDriverClassName");
            String sJdbcUrl = Conversions.ToString(oConnStrBuilder.get_Item("JdbcURL"));
            oConnStrBuilder.Remove("JdbcURL");
            // Example: keys JdbcDriverClassName, JdbcURL and ssl=true leave one key, so the result
            // is the JDBC URL, then ";", then ssl=true. With no extra keys, the result is the JDBC
            // URL alone.
            String sSeparator = oConnStrBuilder.get_Count() <= 0 ? "" : ";";
            String sExtras;
            if (oConnStrBuilder.get_Count() <= 0)
            {
                sExtras = "";
            }
            else
            {
                // Trim strips double-quote characters from both ends of the builder's text.
                sExtras = StringStaticWrapper.Trim(oConnStrBuilder.toString(), new char[]{'"'});
            }
            String sConnectionString = StringStaticWrapper.Format("{0}{1}{2}", sJdbcUrl, sSeparator, sExtras);
            //Send Connection string
            String sDvdWithUrl = StringStaticWrapper.Replace(sDvdJsonBody, "[urlReplaceMe]", sConnectionString);
            // The hash covers the body with the real connection string and the name token still
            // present, so it changes when the query, the columns or the connection change.
            sDvdTemp = rdUtility.GetHashFromString(sDvdWithUrl);
            // New unique token to replace for the name.
            sDvdBody = StringStaticWrapper.Replace(sDvdWithUrl, sDvd, sDvdTemp);
            // The debug copy gets the same hashed name but keeps the URL placeholder until the
            // masked string is put in.
            sDvdBodyMain = StringStaticWrapper.Replace(sDvdBodyMain, sDvd, sDvdTemp);
            // Obscure user and password in URL
            String sConnLower = StringStaticWrapper.ToLower(sConnectionString);
            // Chooses the character that ends a user or password value: "&" when the lowercased
            // string names one of the three listed drivers, whose URLs carry query-style
            // parameters, else ";".
            String passwordReplace = !(StringStaticWrapper.Contains(sConnLower, "postgresql") | StringStaticWrapper.Contains(sConnLower, "mysql") | StringStaticWrapper.Contains(sConnLower, "vertica")) ? ";" : "&";
            // Example with "&": "?user=a&password=b" becomes "?user=********&password=b" here, and
            // the password value is masked when the placeholder is filled below.
            String sDvdUserPassObscure = Regex.Replace(sConnectionString, StringStaticWrapper.Format("user=[^{0}]*", passwordReplace), "user=********");
            if (StringStaticWrapper.Contains(sConnLower, "oracle"))
            {
                // Oracle need special rule
                sDvdUserPassObscure = Regex.Replace(sDvdUserPassObscure, "(?<=thin:).*?(?=@)", "*****/*****");
            }
            //Replace the connection string with obscured line
            sDvdBodyMain = StringStaticWrapper.Replace(sDvdBodyMain, "[urlReplaceMe]", Regex.Replace(sDvdUserPassObscure, StringStaticWrapper.Format("password=[^{0}]*", passwordReplace), "password=********"));
            // Setting the name on the object does not change sDvdBody, which was already built as
            // text.
            oDvdJson.set_name(sDvdTemp);
            // Pretty print version for the debug output
            String sDvdBodyMainDebug = JObject.Parse(sDvdBodyMain).toString();
            dbug.AddDebugMessage("", "DVD JSON", "View DVD", sDvdBodyMainDebug, null, false);
        }
        // From here on, both branches share the same URL and credential logic.
        String sParserLocation = st.sGetAttribute(eleLogiApplicationServiceConn, "LogiApplicationServiceUrl", "");
        // Strip a trailing /
        String sParserTrimmed = !StringStaticWrapper.EndsWith(sParserLocation, "/") ? sParserLocation : StringStaticWrapper.Remove(sParserLocation, StringStaticWrapper.get_Length(sParserLocation) - 1);
        // What if its not filled out yet, then use default
        String sDefaultUrl = !StringStaticWrapper.IsNullOrEmpty(sParserTrimmed) ? sParserTrimmed : "http://localhost:3000";
        // Generate the PORT from the current server
        String sServerPort = HttpContext.get_Current().get_Request().get_ServerVariables().get_Item("SERVER_PORT");
        // Port suffix for the local URL: SERVER_PORT 8080 gives ":8080", while "80" or an empty
        // value gives no suffix; any other port, 443 included, is kept.
        String sPort;
        if (!StringStaticWrapper.IsNullOrEmpty(sServerPort))
        {
            if (Operators.CompareString(sServerPort, "80", false) != 0)
            {
                sPort = StringStaticWrapper.Concat(":", sServerPort);
            }
            else
            {
                sPort = "";
            }
        }
        else
        {
            sPort = "";
        }
        // Now set the logi platform app name
        String rdApp = StringStaticWrapper.Replace(rdState.sGetUrlPath(), "/", "");
        // Records the application name, which is the URL path with every "/" removed, in both
        // session and application state; GetProxyUrl does the same.
        http = HttpContext.get_Current();
        http.get_Session().set_Item("rdAppName", rdApp);
        http.get_Application().set_Item("rdAppAppName", rdApp);
        // Get URL of current file so that we can save parser server on top level
        String sLogiAppServiceURL = StringStaticWrapper.Concat(new String[]{HttpContext.get_Current().get_Request().get_Url().get_Scheme(), Uri.SchemeDelimiter, HttpContext.get_Current().get_Request().get_ServerVariables().get_Item("SERVER_NAME"), sPort, rdState.sGetUrlPath()});
        // Determine if express proxy is being used
        String sIsProxy = st.sGetAttribute(eleLogiApplicationServiceConn, "IsProxy", "");
        // An empty IsProxy counts as "true"; only "false", in any letter case, turns the proxy
        // off.
        boolean bIsProxy = !Compare.cmp(Operators.CompareString(StringStaticWrapper.ToLower(!StringStaticWrapper.IsNullOrEmpty(sIsProxy) ? sIsProxy : "true"), "false", false), 0);
        if (bIsProxy)
        {
            // In proxy mode, the post goes to this application's own discovery path plus the
            // dataview endpoint, rather than straight to the service.
            sLogiAppServiceURL = StringStaticWrapper.Concat(sLogiAppServiceURL, StringStaticWrapper.Format("/rdTemplate/rdDiscovery/ngpDiscovery{0}", sAPIDataView));
        }
        //Get LogiPlatform Username
        String sLogiPlatformUsername = Conversions.ToString(HttpContext.get_Current().get_Session().get_Item("rdLogiPlatformUsername"));
        //Get LogiPlatform Password
        String sLogiPlatformPassword = Conversions.ToString(HttpContext.get_Current().get_Session().get_Item("rdLogiPlatformPassword"));
        // Check if credentials are blank. If so, check the application.
        if (StringStaticWrapper.IsNullOrEmpty(sLogiPlatformUsername))
        {
            // Session credentials take priority, and the username and the password each fall back
            // to application state on their own.
            sLogiPlatformUsername = Conversions.ToString(HttpContext.get_Current().get_Application().get_Item("rdAppLogiPlatformUsername"));
        }
        if (StringStaticWrapper.IsNullOrEmpty(sLogiPlatformPassword))
        {
            sLogiPlatformPassword = Conversions.ToString(HttpContext.get_Current().get_Application().get_Item("rdAppLogiPlatformPassword"));
        }
        // Now we will use the server defined by the user.
        String sLogiApplicationServiceServer = StringStaticWrapper.Concat(sDefaultUrl, sAPIDataView);
        // In proxy mode, the credentials and the target service URL are appended right after the
        // JSON text, each after its marker word and with no separator, as in
        // {...}rdNgpAuthenticationuser=u&pass=prdNgpUrl followed by the service URL.
        if (bIsProxy)
        {
            sDvdBody = StringStaticWrapper.Concat(StringStaticWrapper.Concat(sDvdBody, StringStaticWrapper.Format("rdNgpAuthentication{0}", StringStaticWrapper.Format("user={0}&pass={1}", sLogiPlatformUsername, sLogiPlatformPassword))), StringStaticWrapper.Format("rdNgpUrl{0}", sLogiApplicationServiceServer));
        }
        //Send server the DVD JSON
        ClrUInt8Array bData = Encoding.get_UTF8().GetBytes(sDvdBody);
        // Proxy posts get a 100-second timeout; direct posts get 10 seconds and go to the service
        // URL itself.
        if (bIsProxy)
        {
            DvdHttpPost(bData, sLogiAppServiceURL, 100);
        }
        else
        {
            PreProxyDvdHttpPost(bData, sLogiApplicationServiceServer, 10, eleConn);
        }
        // Returns the hash that replaced the name token, so the returned id matches the posted
        // name.
        return sDvdTemp;
    }

    /** 
     Internal Function to post DVD to the NGP server.
     @param bDvd: Byte array of data to send in the POST
     @param sUrl: URL to post to
     @param nTimeoutSeconds: Request timeout in seconds.
     */
    public final void DvdHttpPost(ClrUInt8Array bDvd, String sUrl, int nTimeoutSeconds)
    {
        // Failures before the response stage, such as opening the request stream, reach the outer
        // catch and are rethrown unchanged.
        try
        {
            // Create WebRequest and set properties for POST
            HttpWebRequest wr = (HttpWebRequest) WebRequest.Create(sUrl);
            wr.set_ContentType("application/json");
            // Redirects are not followed automatically.
            wr.set_AllowAutoRedirect(false);
            // Do not preauth login
            wr.set_PreAuthenticate(false);
            wr.set_Method("POST");
            // Add the payload timeout since it may take ETL time to process
            wr.set_Timeout(1000 * nTimeoutSeconds);
            // Create stream to send data
            Stream oS = wr.GetRequestStream();
            try
            {
                // A null payload sends an empty body; the stream is still opened and disposed.
                if (!Information.IsNothing(bDvd))
                {
                    oS.Write(bDvd, 0, bDvd.getLength());
                }
            }
            finally
            {
                if (oS != null)
                {
                    oS.Dispose();
                }
            }
            dbug.AddDebugMessage("", "Call NGP Server", "", null, null, false);
            try
            {
                // Make the call (send the request and get the response)
                WebResponse objResp = wr.GetResponse();
                if (objResp != null)
                {
                    StreamReader oSR = NewStreamReader(objResp.GetResponseStream());
                    try
                    {
                        // ReadToEnd is called on the reader by late binding and returns the whole
                        // body as text.
                        String sResult = Conversions.ToString(NewLateBinding.LateGet(oSR, null, "ReadToEnd", new Object[0], null, null, null));
                        // A bare "Unauthorized" body is turned into JSON with a message key, so it
                        // throws below like other server errors.
                        if (Operators.CompareString(sResult, "Unauthorized", false) == 0)
                        {
                            // Format the connection needed DVD JSON Error
                            sResult = "{\"message\":\"Unauthorized: Access is denied due to invalid credentials.\"}";
                        }
                        // check if it's empty
                        if (!StringStaticWrapper.IsNullOrEmpty(sResult))
                        {
                            // Deserialize the response into a Dictionary<String, String>
                            MethodInfo info = GenericHelper.GetCachedGenericMethod(__Attrib._INSTANCE, 0);
                            // The generic JsonConvert.DeserializeObject method for a
                            // string-to-string dictionary is built on the first call and kept in
                            // the method cache for later calls.
                            if (info == null)
                            {
                                info = GenericHelper.AddMethodToCache(__Attrib._INSTANCE, GenericHelper.CreateGenericMethod("DeserializeObject", new String[]{"T"}, new String[]{"System.String"}, GenericHelper.GetResolvableType("Newtonsoft.Json.JsonConvert", __Attrib._INSTANCE, 4), new Type[]{GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.String]", __Attrib._INSTANCE, 5)}), 0);
                            }
                            // The body is read as a JSON object into a string-to-string
                            // dictionary, and a parse failure goes to the catch below.
                            Dictionary_2 responseJSON = (Dictionary_2) GenericHelper.CastClass(JsonConvert.DeserializeObject_1(sResult, info), GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.String]", __Attrib._INSTANCE, 5));
                            // The trace is logged before the message check, so it is recorded even
                            // when the message throws.
                            if (responseJSON.ContainsKey("trace"))
                            {
                                dbug.AddDebugMessage("", "NGP Server Error", "View Trace", StringStaticWrapper.StringCastClass(responseJSON.get_Item$LSystem_Object$$$TValue$$Dictionary_2$LSystem_Object$$$TKey$$("trace")), null, false);
                            }
                            String errorMessage = "NGP Server Error";
                            // A "message" key stops processing with "NGP Server Error: " plus that
                            // message; with neither "message" nor "ngpRequestError" present, the
                            // method returns normally.
                            if (responseJSON.ContainsKey("message"))
                            {
                                //Raise error to prompt ETL to stop processing
                                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat(errorMessage, ": ", StringStaticWrapper.StringCastClass(responseJSON.get_Item$LSystem_Object$$$TValue$$Dictionary_2$LSystem_Object$$$TKey$$("message")))));
                            }
                            // The request-error text is thrown as it is, without the prefix.
                            if (responseJSON.ContainsKey("ngpRequestError"))
                            {
                                //Raise error to prompt ETL to stop processing
                                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.StringCastClass(responseJSON.get_Item$LSystem_Object$$$TValue$$Dictionary_2$LSystem_Object$$$TKey$$("ngpRequestError"))));
                            }
                        }
                    }
                    finally
                    {
                        if (oSR != null)
                        {
                            oSR.Dispose();
                        }
                    }
                }
            }
            catch (Throwable ex)
            {
                // Every failure in this block, including the exceptions thrown above, is rewrapped
                // with the same message and the original exception as its cause.
                ProjectData.SetProjectError(ex);
                //Throw error
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(ExceptionStaticWrapper.getMessage(ex), ex));
            }
        }
        catch (Throwable t)
        {
            // rethrow passes any throwable on without a checked-exception declaration, keeping its
            // type.
            throw rethrow(t);
        }
    }

    /**
     * Wraps a response stream in a reader; when proxy activation is enabled for StreamReader, it
     * builds a transparent proxy through the one-stream constructor instead of calling that
     * constructor directly.
     */
    public static StreamReader NewStreamReader(Stream stream) {
        if (RemotingHelper.IsProxyActivationEnabled(__streamReaderType == null ? (__streamReaderType = Type.GetType("System.IO.StreamReader", true)) : __streamReaderType)) {
            return (StreamReader) RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.IO.Stream;)", __streamReaderType), new Object[]{stream});
        }
        return new StreamReader(stream);
    }

    /** 
     Internal Function to post DVD to the NGP server if attempting to use the pre-proxy version of the Logi API Server.
     A 409 response from the server is not treated as an error.
     @param bDvd: Byte array of data to send in the POST
     @param sUrl: URL to post to
     @param nTimeoutSeconds: Request timeout in seconds.
     @param eleConn: Connection element.
     */
    public final void PreProxyDvdHttpPost(ClrUInt8Array bDvd, String sUrl, int nTimeoutSeconds, XmlElement eleConn)
    {
        // As in DvdHttpPost, errors while writing the request reach the outer catch unchanged.
        try
        {
            // Create WebRequest object and populate the attributes needed to POST
            HttpWebRequest wr = (HttpWebRequest) WebRequest.Create(sUrl);
            wr.set_ContentType("application/json");
            // Unlike DvdHttpPost, redirect and pre-authentication settings keep their defaults
            // here.
            wr.set_Method("POST");
            // Add the payload timeout since it may take ETL time to process
            wr.set_Timeout(1000 * nTimeoutSeconds);
            Stream oS = wr.GetRequestStream();
            try
            {
                if (!Information.IsNothing(bDvd))
                {
                    oS.Write(bDvd, 0, bDvd.getLength());
                }
            }
            finally
            {
                if (oS != null)
                {
                    oS.Dispose();
                }
            }
            dbug.AddDebugMessage("", "Call NGP Server", "", null, null, false);
            try
            {
                //Get server response
                wr.GetResponse().Close();
            }
            catch (WebException webExp)
            {
                ProjectData.SetProjectError(webExp);
                // Handle server returned errors
                if (webExp.get_Response() != null)
                {
                    HttpWebResponse objResp = (HttpWebResponse) webExp.get_Response();
                    try
                    {
                        // GetResponseStream is called on the error response by late binding.
                        StreamReader oSR = NewStreamReader((Stream) NewLateBinding.LateGet(objResp, null, "GetResponseStream", new Object[0], null, null, null));
                        try
                        {
                            String sResult = Conversions.ToString(NewLateBinding.LateGet(oSR, null, "ReadToEnd", new Object[0], null, null, null));
                            // Unlike DvdHttpPost, the body is not parsed; it is searched as text,
                            // and a "trace" substring logs the whole body.
                            if (StringStaticWrapper.Contains(sResult, "trace"))
                            {
                                dbug.AddDebugMessage("", "NGP Server Error", "View Trace", sResult, null, false);
                            }
                            String errMessage = "NGP Server Error";
                            if (StringStaticWrapper.Contains(sResult, "message"))
                            {
                                // When "message" appears anywhere in the body, the whole raw body
                                // is appended to the error text, as in "NGP Server Error: {...}".
                                errMessage = StringStaticWrapper.Concat(errMessage, ": ", sResult);
                            }
                            // Stays 0 if no status can be read, and 0 then counts as an error
                            // below.
                            int lResponse = 0;
                            // The same response object is cast again to read its status, then
                            // closed and disposed here, before the outer finally disposes objResp
                            // as well.
                            HttpWebResponse objStatusResp = (HttpWebResponse) webExp.get_Response();
                            try
                            {
                                if (!Information.IsNothing(objStatusResp))
                                {
                                    lResponse = objStatusResp.get_StatusCode();
                                    objStatusResp.Close();
                                }
                            }
                            finally
                            {
                                if (objStatusResp != null)
                                {
                                    objStatusResp.Dispose();
                                }
                            }
                            // Any status other than 409 stops the processing of the ETL.
                            if (lResponse != 409)
                            {
                                // A 409 status skips this throw, so the post counts as done and
                                // CreateDataview still returns its hash.
                                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(errMessage));
                            }
                        }
                        finally
                        {
                            if (oSR != null)
                            {
                                oSR.Dispose();
                            }
                        }
                    }
                    finally
                    {
                        if (objResp != null)
                        {
                            objResp.Dispose();
                        }
                    }
                }
                else
                {
                    // No answer came (timeout, connection lost): the dataview was not created
                    throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("NGP Server Error: There was an error posting to NGP API.", ExceptionStaticWrapper.getMessage(webExp)), webExp));
                }
                // Reached only after a 409 reply, and clears the error state set at the start of
                // this handler.
                ProjectData.ClearProjectError();
            }
            catch (Throwable ex)
            {
                // Exceptions thrown inside the WebException handler are not caught here, since a
                // catch clause does not catch throws from its sibling, so they reach the outer
                // catch unchanged. This handler wraps other response-stage failures, joining their
                // message directly after the fixed prefix.
                ProjectData.SetProjectError(ex);
                //Throw error
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("NGP Server Error: There was an error posting to NGP API.", ExceptionStaticWrapper.getMessage(ex)), ex));
            }
        }
        catch (Throwable t)
        {
            // Passes the exception on as it is, whether it was wrapped above or came from writing
            // the request.
            throw rethrow(t);
        }
    }

    /** 
     Internal Function to get DVD from the NGP server.
     @param sDVDid: DVD ID.
     @param eleLogiApplicationServiceConn: Element holding the Logi Application Service settings.
     @param nTimeoutSeconds: Request timeout in seconds.
     @return: Returns a String JSON of the DVD
     */
    public final String DvdHttpGet(String sDVDid, XmlElement eleLogiApplicationServiceConn, int nTimeoutSeconds)
    {
        try
        {
            // Create WebRequest and set properties for GET
            HttpWebRequest wr = (HttpWebRequest) WebRequest.Create(StringStaticWrapper.Format("{0}/getDvd/{1}", GetProxyUrl(eleLogiApplicationServiceConn), sDVDid));
            // The URL is the proxy URL from GetProxyUrl plus /getDvd/ and the id, inserted as
            // given, so this call also writes the application name into session and application
            // state.
            wr.set_ContentType("application/json");
            wr.set_AllowAutoRedirect(false);
            // Do not preauth login
            wr.set_PreAuthenticate(false);
            wr.set_Method("GET");
            // Add the payload timeout since it may take ETL time to process
            wr.set_Timeout(1000 * nTimeoutSeconds);
            dbug.AddDebugMessage("", "Call NGP Server", "", null, null, false);
            // Stays empty if GetResponse returns null.
            String sResult = StringStaticWrapper.Empty;
            try
            {
                //Get server response
                WebResponse objResp = wr.GetResponse();
                if (objResp != null)
                {
                    StreamReader oSR = NewStreamReader(objResp.GetResponseStream());
                    try
                    {
                        // The body is returned as text and not parsed. A bare "Unauthorized"
                        // becomes the same JSON message DvdHttpPost builds, but here it is
                        // returned rather than thrown.
                        String sResponse = Conversions.ToString(NewLateBinding.LateGet(oSR, null, "ReadToEnd", new Object[0], null, null, null));
                        sResult = sResponse;
                        if (Operators.CompareString(sResponse, "Unauthorized", false) == 0)
                        {
                            sResult = "{\"message\":\"Unauthorized: Access is denied due to invalid credentials.\"}";
                        }
                    }
                    finally
                    {
                        if (oSR != null)
                        {
                            oSR.Dispose();
                        }
                    }
                }
                return sResult;
            }
            catch (Throwable ex)
            {
                // Any failure, including an error status raised by GetResponse, is rewrapped with
                // its own message and the original exception as the cause.
                ProjectData.SetProjectError(ex);
                //Throw error
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(ExceptionStaticWrapper.getMessage(ex), ex));
            }
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    /** 
     Build the URL of the current application, extended with the NGP discovery path when the proxy is used.
     @param xnConn: Element holding the Logi Application Service settings.
     @return: URL to call
     */
    public final String GetProxyUrl(Object xnConn)
    {
        // The argument is cast to XmlElement, so an object of another type fails here with a cast
        // error.
        String sParserLocation = st.sGetAttribute((XmlElement) xnConn, "LogiApplicationServiceUrl", "");
        // Strip a trailing /
        String sParserTrimmed = !StringStaticWrapper.EndsWith(sParserLocation, "/") ? sParserLocation : StringStaticWrapper.Remove(sParserLocation, StringStaticWrapper.get_Length(sParserLocation) - 1);
        // What if its not filled out yet, then use default
        String sDefaultUrl = !StringStaticWrapper.IsNullOrEmpty(sParserTrimmed) ? sParserTrimmed : "http://localhost:3000";
        // Generate the PORT from the current server
        String sServerPort = HttpContext.get_Current().get_Request().get_ServerVariables().get_Item("SERVER_PORT");
        // Same port rule as in CreateDataview: "80" or empty gives no suffix, and any other value
        // is prefixed with a colon.
        String sPort;
        if (!StringStaticWrapper.IsNullOrEmpty(sServerPort))
        {
            if (Operators.CompareString(sServerPort, "80", false) != 0)
            {
                sPort = StringStaticWrapper.Concat(":", sServerPort);
            }
            else
            {
                sPort = "";
            }
        }
        else
        {
            sPort = "";
        }
        // Now set the logi platform app name
        String rdApp = StringStaticWrapper.Replace(rdState.sGetUrlPath(), "/", "");
        // The same session and application writes as in CreateDataview happen on every call.
        http = HttpContext.get_Current();
        http.get_Session().set_Item("rdAppName", rdApp);
        http.get_Application().set_Item("rdAppAppName", rdApp);
        // Get URL of current file so that we can save parser server on top level
        String sLogiAppServiceURL = StringStaticWrapper.Concat(new String[]{HttpContext.get_Current().get_Request().get_Url().get_Scheme(), Uri.SchemeDelimiter, HttpContext.get_Current().get_Request().get_ServerVariables().get_Item("SERVER_NAME"), sPort, rdState.sGetUrlPath()});
        // Determine if express proxy is being used
        String sIsProxy = st.sGetAttribute((XmlElement) xnConn, "IsProxy", "");
        // Same rule as in CreateDataview: only "false", in any letter case, leaves off the
        // discovery path.
        if (!Compare.cmp(Operators.CompareString(StringStaticWrapper.ToLower(!StringStaticWrapper.IsNullOrEmpty(sIsProxy) ? sIsProxy : "true"), "false", false), 0))
        {
            sLogiAppServiceURL = StringStaticWrapper.Concat(sLogiAppServiceURL, StringStaticWrapper.Format("/rdTemplate/rdDiscovery/ngpDiscovery{0}", sAPIDataView));
        }
        // The result is the scheme, "://", SERVER_NAME, the port suffix and the path from
        // rdState.sGetUrlPath, then, in proxy mode,
        // /rdTemplate/rdDiscovery/ngpDiscovery/logiapi/dataservice/dataviews.
        return sLogiAppServiceURL;
    }

    private void writeObject(ObjectOutputStream stream) {
        try {
            // Default serialization writes the fields first; then
            // FormatterServices.EndSerializationEvent receives this object, the stream and this
            // class.
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, __thisClass == null ? (__thisClass = Class.forName("brateBex.rdNGPRestAPI")) : __thisClass);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Only passes the binder to the base; st, dbug and sAPIDataView stay null.
     */
    public rdNGPRestAPI(ITypeable binder) {
        super(binder);
    }

    /**
     * Declared to return RuntimeException so callers can write throw rethrow(t), but it actually
     * throws t itself; the unchecked generic cast lets a checked exception pass without a throws
     * clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Type metadata for rdNGPRestAPI, describing its type, constructor, fields and public methods
     * to the reflection layer through GenericHelper and TypeInfo.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        /**
         * A single shared copy, returned by _GetType and passed to every GenericHelper lookup in
         * the outer class.
         */
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        @Override
        public void createTypeData() {
            addTypeData("brateBex.rdNGPRestAPI", "brateBex", 1, null, null, null);
            addBaseType("System.Object");
        }

        @Override
        public void createConstructorData() {
            addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {null}, null);
        }

        @Override
        public void createFieldData() {
            // Lists the four instance fields with their runtime type names.
            addFieldData("st", "st", "brateBex.rdState", 1, null);
            addFieldData("dbug", "dbug", "brateBex.rdDebug", 1, null);
            addFieldData("http", "http", "System.Web.HttpContext", 1, null);
            addFieldData("sAPIDataView", "sAPIDataView", "System.String", 1, null);
        }

        @Override
        public void createReflectionCache() {
            // The sizes match the indices used in this class: resolvable types 0 to 5 and cached
            // generic method 0.
            InitReflectionCache(6, 1);
        }

        @Override
        protected String[] GetNonPrivateMethodsNames() {
            // Names of the five public instance methods described by createMethodData.
            return new String[] {"CreateDataview", "DvdHttpPost", "PreProxyDvdHttpPost", "DvdHttpGet", "GetProxyUrl"};
        }

        @Override
        protected MethodData[] createMethodData(String methodName) {
            // Names are matched against their lowercase forms, and any other name returns null.
            if (methodName.equals("createdataview")) {
                GenericParameterType[] types = null;
                // Lists the return type followed by the seven parameters; dvdTemp and sTmpDvd
                // default to null, and bIsBookmark defaults to false.
                return new MethodData[] {CreateMethodData("CreateDataview", "CreateDataview", 6, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.String", 0, 0, types), createParameterInfo("eleConn", "System.Xml.XmlElement", 1, 0, types), createParameterInfo("eleLogiApplicationServiceConn", "System.Xml.XmlElement", 2, 0, types), createParameterInfo("eleDataLayer", "System.Xml.XmlElement", 3, 0, types), createParameterInfo("eleDef", "System.Xml.XmlElement", 4, 0, types), createParameterInfo("dvdTemp", "brateBex.DvdJsonTemplate", 5, 4112, types, null), createParameterInfo("sTmpDvd", "System.String", 6, 4112, types, null), createParameterInfo("bIsBookmark", "System.Boolean", 7, 4112, types, Boxer.Box(false))}, types, 0, 0, 0)};
            }
            if (methodName.equals("dvdhttpget")) {
                GenericParameterType[] types = null;
                return new MethodData[] {CreateMethodData("DvdHttpGet", "DvdHttpGet", 6, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.String", 0, 0, types), createParameterInfo("sDVDid", "System.String", 1, 0, types), createParameterInfo("eleLogiApplicationServiceConn", "System.Xml.XmlElement", 2, 0, types), createParameterInfo("nTimeoutSeconds", "System.Int32", 3, 0, types)}, types, 0, 0, 3)};
            }
            if (methodName.equals("dvdhttppost")) {
                GenericParameterType[] types = null;
                // The void methods have a null entry where the return type would be.
                return new MethodData[] {CreateMethodData("DvdHttpPost", "DvdHttpPost", 6, 0, null, null, "", new ParameterInfo[] {null, createParameterInfo("bDvd", "System.Byte[]", 1, 0, types), createParameterInfo("sUrl", "System.String", 2, 0, types), createParameterInfo("nTimeoutSeconds", "System.Int32", 3, 0, types)}, types, 0, 0, 1)};
            }
            if (methodName.equals("getproxyurl")) {
                GenericParameterType[] types = null;
                // Records the parameter as eleLogiApplicationServiceConn of type System.Object,
                // while the Java parameter is named xnConn.
                return new MethodData[] {CreateMethodData("GetProxyUrl", "GetProxyUrl", 6, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.String", 0, 0, types), createParameterInfo("eleLogiApplicationServiceConn", "System.Object", 1, 0, types)}, types, 0, 0, 4)};
            }
            if (methodName.equals("preproxydvdhttppost")) {
                GenericParameterType[] types = null;
                return new MethodData[] {CreateMethodData("PreProxyDvdHttpPost", "PreProxyDvdHttpPost", 6, 0, null, null, "", new ParameterInfo[] {null, createParameterInfo("bDvd", "System.Byte[]", 1, 0, types), createParameterInfo("sUrl", "System.String", 2, 0, types), createParameterInfo("nTimeoutSeconds", "System.Int32", 3, 0, types), createParameterInfo("eleConn", "System.Xml.XmlElement", 4, 0, types)}, types, 0, 0, 2)};
            }
            return null;
        }
    }
}
