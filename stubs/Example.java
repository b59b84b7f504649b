// Stand-in for the host, the managed app and the page in its WebView: one short run of the bridge as page script calls it.
public class Example
{
	public static void main (java.lang.String[] args)
	{
		mono.android.TypeManager.answers.put ("Basic_GetAppInfo", "{\"version\":\"1.0\"}");
		mono.android.TypeManager.answers.put ("User_GetLoginStatus", true);
		talrara.JavascriptInterface bridge = new talrara.JavascriptInterface ();
		bridge.basic_appIsReady ("home");
		bridge.user_isLoggedIn (true);
		bridge.push_setBadge (3);
		java.lang.System.out.println ("basic_getAppInfo: " + bridge.basic_getAppInfo ());
		java.lang.System.out.println ("user_getLoginStatus: " + bridge.user_getLoginStatus ());
		java.lang.System.out.println ("managed side received: " + mono.android.TypeManager.log);
	}
}
