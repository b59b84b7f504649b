/*
 * Checks the WebView bridge against the TypeManager double, whose static activations, answers and
 * log are shared by all three tests. The first test drives every bridge method from page script
 * and checks the managed calls in order. The second checks which constructors activate a managed
 * peer. The third checks the peer's reference list through IGCUserPeer.
 */
package talrara;

import static org.junit.Assert.*;

import java.util.Arrays;
import mono.android.TypeManager;
import org.junit.Test;

public class JavascriptInterfaceTest
{
	@Test
	public void pageScriptReachesEachManagedMethod ()
	{
		// Calls with no entry in answers get null back, so only these two methods return a value
		// the test can assert on.
		TypeManager.answers.put ("Basic_GetAppInfo", "{}");
		TypeManager.answers.put ("User_GetLoginStatus", true);
		JavascriptInterface bridge = new JavascriptInterface ();
		// The log is static and outlives each test, so it is cleared here so that only the calls
		// below are counted.
		TypeManager.log.clear ();
		bridge.basic_getAvailableMethods ();
		assertEquals ("{}", bridge.basic_getAppInfo ());
		bridge.basic_readyForWebClientConfiguration ();
		bridge.basic_appIsReady ("a");
		bridge.basic_reload ();
		bridge.user_isLoggedIn (true);
		bridge.user_isLoggedOut ();
		assertTrue (bridge.user_getLoginStatus ());
		bridge.push_togglePush (false);
		bridge.push_getToken ();
		bridge.push_setBadge (7);
		bridge.push_sendLocalPush ("b");
		bridge.scanner_scanBarcode ("c");
		bridge.visual_changeStatusBar ("d");
		bridge.sharing_shareOnFacebook ("e");
		// TypeManager.call logs the native's name with its two-character prefix cut off, plus the
		// argument; no-argument methods pass null.
		assertEquals ("[Basic_GetAvailableMethods (null), Basic_GetAppInfo (null), Basic_ReadyForWebClientConfiguration (null), "
			+ "Basic_AppIsReady (a), Basic_Reload (null), User_IsLoggedIn (true), User_IsLoggedOut (null), User_GetLoginStatus (null), "
			+ "Push_TogglePush (false), Push_GetToken (null), Push_SetBadge (7), Push_SendLocalPush (b), Scanner_ScanBarcode (c), "
			+ "Visual_ChangeStatusBar (d), Sharing_ShareOnFacebook (e)]", TypeManager.log.toString ());
		// Page script can call only methods carrying the WebView annotation, so each declared
		// public method except the monodroid reference hooks must have it.
		for (java.lang.reflect.Method m : JavascriptInterface.class.getMethods ())
			if (m.getDeclaringClass () == JavascriptInterface.class && !m.getName ().startsWith ("monodroid"))
				assertNotNull (m.getName (), m.getAnnotation (android.webkit.JavascriptInterface.class));
	}

	@Test
	public void onlyTheExactClassActivatesItsManagedPeer ()
	{
		JavascriptInterface plain = new JavascriptInterface (), withView = new JavascriptInterface (null), sub = new JavascriptInterface () {};
		// subList(1, 3) skips the type name and keeps the signature and argument list: the
		// no-argument constructor gives an empty signature and no arguments.
		assertEquals (Arrays.asList ("", Arrays.asList ()), TypeManager.activations.get (plain).subList (1, 3));
		assertEquals (Arrays.asList ("Android.Webkit.WebView, Mono.Android", Arrays.asList ((java.lang.Object) null)), TypeManager.activations.get (withView).subList (1, 3));
		// An anonymous subclass is a different class, so its constructor records no activation.
		assertFalse (TypeManager.activations.containsKey (sub));
	}

	@Test
	public void referencesAreHeldUntilCleared () throws java.lang.Exception
	{
		JavascriptInterface bridge = new JavascriptInterface ();
		mono.android.IGCUserPeer peer = bridge;
		java.lang.reflect.Field refList = JavascriptInterface.class.getDeclaredField ("refList");
		refList.setAccessible (true);
		peer.monodroidClearReferences ();
		// Clearing a fresh peer leaves the list null rather than creating one.
		assertNull (refList.get (bridge));
		peer.monodroidAddReference ("a");
		peer.monodroidAddReference ("b");
		assertEquals (Arrays.asList ("a", "b"), refList.get (bridge));
		peer.monodroidClearReferences ();
		// Once the list exists, clearing empties it instead of setting it back to null.
		assertEquals (Arrays.asList (), refList.get (bridge));
	}
}
