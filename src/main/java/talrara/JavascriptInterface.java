/*
 * Lets JavaScript in an Android WebView call into managed Mono code: each method annotated for
 * JavaScript passes its arguments unchanged to a native method of the same shape that the Mono
 * runtime implements. When the class loads, the static block registers the table of those native
 * methods. The constructors then bind each new instance to its managed peer. A lazily created list
 * holds objects handed in through monodroidAddReference so they stay reachable until cleared.
 */
package talrara;

public class JavascriptInterface
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry is "native name:JNI signature:connector" ending in a newline, so
		// "n_Push_SetBadge:(I)V" takes an int and returns void; the entries must match the native
		// declarations below, and the final "" only closes the concatenation.
		__md_methods = 
			"n_Basic_GetAvailableMethods:()Ljava/lang/String;:__export__\n" +
			"n_Basic_GetAppInfo:()Ljava/lang/String;:__export__\n" +
			"n_Basic_ReadyForWebClientConfiguration:()V:__export__\n" +
			"n_Basic_AppIsReady:(Ljava/lang/String;)V:__export__\n" +
			"n_Basic_Reload:()V:__export__\n" +
			"n_User_IsLoggedIn:(Z)V:__export__\n" +
			"n_User_IsLoggedOut:()V:__export__\n" +
			"n_User_GetLoginStatus:()Z:__export__\n" +
			"n_Push_TogglePush:(Z)V:__export__\n" +
			"n_Push_GetToken:()Ljava/lang/String;:__export__\n" +
			"n_Push_SetBadge:(I)V:__export__\n" +
			"n_Push_SendLocalPush:(Ljava/lang/String;)V:__export__\n" +
			"n_Scanner_ScanBarcode:(Ljava/lang/String;)V:__export__\n" +
			"n_Visual_ChangeStatusBar:(Ljava/lang/String;)V:__export__\n" +
			"n_Sharing_ShareOnFacebook:(Ljava/lang/String;)V:__export__\n" +
			"";
		// Runs once, at class load, before any native method can be called, and ties this class
		// and its method table to the assembly-qualified managed type name.
		mono.android.Runtime.register ("Relesys.Droid.Core.JavascriptInterface, Relesys.Droid", JavascriptInterface.class, __md_methods);
	}

	public JavascriptInterface ()
	{
		super ();
		// Activation runs only when the object is exactly this class; a subclass instance is not
		// activated here.
		if (getClass () == JavascriptInterface.class)
			mono.android.TypeManager.Activate ("Relesys.Droid.Core.JavascriptInterface, Relesys.Droid", "", this, new java.lang.Object[] {  });
	}

	public JavascriptInterface (android.webkit.WebView p0)
	{
		super ();
		// The second string names the managed parameter type matching p0, whereas the no-argument
		// constructor passes an empty signature and an empty argument array.
		if (getClass () == JavascriptInterface.class)
			mono.android.TypeManager.Activate ("Relesys.Droid.Core.JavascriptInterface, Relesys.Droid", "Android.Webkit.WebView, Mono.Android", this, new java.lang.Object[] { p0 });
	}


	/**
	 * On API 17 and later only methods carrying this annotation are visible to page JavaScript, so
	 * dropping it hides the method.
	 */
	@android.webkit.JavascriptInterface
	public java.lang.String basic_getAvailableMethods ()
	{
		return n_Basic_GetAvailableMethods ();
	}

	private native java.lang.String n_Basic_GetAvailableMethods ();


	@android.webkit.JavascriptInterface
	public java.lang.String basic_getAppInfo ()
	{
		return n_Basic_GetAppInfo ();
	}

	private native java.lang.String n_Basic_GetAppInfo ();


	@android.webkit.JavascriptInterface
	public void basic_readyForWebClientConfiguration ()
	{
		n_Basic_ReadyForWebClientConfiguration ();
	}

	private native void n_Basic_ReadyForWebClientConfiguration ();


	@android.webkit.JavascriptInterface
	public void basic_appIsReady (java.lang.String p0)
	{
		n_Basic_AppIsReady (p0);
	}

	private native void n_Basic_AppIsReady (java.lang.String p0);


	@android.webkit.JavascriptInterface
	public void basic_reload ()
	{
		n_Basic_Reload ();
	}

	private native void n_Basic_Reload ();


	@android.webkit.JavascriptInterface
	public void user_isLoggedIn (boolean p0)
	{
		n_User_IsLoggedIn (p0);
	}

	private native void n_User_IsLoggedIn (boolean p0);


	@android.webkit.JavascriptInterface
	public void user_isLoggedOut ()
	{
		n_User_IsLoggedOut ();
	}

	private native void n_User_IsLoggedOut ();


	@android.webkit.JavascriptInterface
	public boolean user_getLoginStatus ()
	{
		// The managed boolean result reaches JavaScript as a boolean value.
		return n_User_GetLoginStatus ();
	}

	private native boolean n_User_GetLoginStatus ();


	@android.webkit.JavascriptInterface
	public void push_togglePush (boolean p0)
	{
		n_Push_TogglePush (p0);
	}

	private native void n_Push_TogglePush (boolean p0);


	@android.webkit.JavascriptInterface
	public java.lang.String push_getToken ()
	{
		return n_Push_GetToken ();
	}

	private native java.lang.String n_Push_GetToken ();


	@android.webkit.JavascriptInterface
	public void push_setBadge (int p0)
	{
		// A JavaScript number arrives here as a Java int before being forwarded.
		n_Push_SetBadge (p0);
	}

	private native void n_Push_SetBadge (int p0);


	@android.webkit.JavascriptInterface
	public void push_sendLocalPush (java.lang.String p0)
	{
		n_Push_SendLocalPush (p0);
	}

	private native void n_Push_SendLocalPush (java.lang.String p0);


	@android.webkit.JavascriptInterface
	public void scanner_scanBarcode (java.lang.String p0)
	{
		n_Scanner_ScanBarcode (p0);
	}

	private native void n_Scanner_ScanBarcode (java.lang.String p0);


	@android.webkit.JavascriptInterface
	public void visual_changeStatusBar (java.lang.String p0)
	{
		n_Visual_ChangeStatusBar (p0);
	}

	private native void n_Visual_ChangeStatusBar (java.lang.String p0);


	@android.webkit.JavascriptInterface
	public void sharing_shareOnFacebook (java.lang.String p0)
	{
		n_Sharing_ShareOnFacebook (p0);
	}

	private native void n_Sharing_ShareOnFacebook (java.lang.String p0);


	/**
	 * Stays null until the first monodroidAddReference call, and duplicates are kept because it is
	 * a list.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// A no-op when nothing was ever added; otherwise it empties the list but keeps the list
		// object for later adds.
		if (refList != null)
			refList.clear ();
	}
}
