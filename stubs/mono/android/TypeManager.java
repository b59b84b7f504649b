// Stand-in for the managed runtime's TypeManager and, behind the natives, the managed app, which can't be had
// here: it keeps what each peer was activated with, logs each managed call and answers from a map its driver sets.
package mono.android;

public class TypeManager
{
	public static final java.util.Map<java.lang.Object, java.util.List<java.lang.Object>> activations = new java.util.HashMap<> ();
	public static final java.util.Map<java.lang.String, java.lang.Object> answers = new java.util.HashMap<> ();
	public static final java.util.List<java.lang.String> log = new java.util.ArrayList<> ();

	/**
	 * This stub only records the activation, unlike the runtime's TypeManager, which creates the
	 * managed peer.
	 */
	public static void Activate (java.lang.String typeName, java.lang.String sig, java.lang.Object instance, java.lang.Object[] parameterList)
	{
		activations.put (instance, java.util.Arrays.asList (typeName, sig, java.util.Arrays.asList (parameterList)));
	}

	// Called from libmonodroid by each bound native; the frame below this one is that native, n_ and the managed name.
	static java.lang.Object call (java.lang.Object peer, java.lang.Object arg)
	{
		java.lang.String name = new java.lang.Throwable ().getStackTrace ()[1].getMethodName ().substring (2);
		log.add (name + " (" + arg + ")");
		return answers.get (name);
	}
}
