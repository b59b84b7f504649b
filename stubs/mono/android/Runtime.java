// Stand-in for the managed runtime's registration: binds a peer's natives in libmonodroid (stubs/monodroid.c).
package mono.android;

public class Runtime
{
	static {
		java.lang.System.loadLibrary ("monodroid");
	}

	public static native void register (java.lang.String managedType, java.lang.Class nativeClass, java.lang.String methods);
}
