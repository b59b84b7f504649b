// Stand-in for the managed runtime's interface through which it holds a peer's Java references.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);
	void monodroidClearReferences ();
}
