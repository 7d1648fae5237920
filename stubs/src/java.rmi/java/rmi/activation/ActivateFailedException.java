// Stand-in for java.rmi.activation.ActivateFailedException, which Java 17 removed from the java.rmi
// module (RMI activation). Apache River's transaction manager (mahalo) catches it when it aborts or
// commits a transaction. Compiled into the java.rmi module like ActivationID.java beside it.
package java.rmi.activation;

/**
 * Only a no-argument constructor here, unlike the JDK class, which takes a message.
 */
public class ActivateFailedException extends java.rmi.RemoteException {
    private static final long serialVersionUID = 4863550261346652506L;
}
