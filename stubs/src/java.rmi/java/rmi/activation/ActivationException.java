// Stand-in for java.rmi.activation.ActivationException, which Java 17 removed from the java.rmi
// module (RMI activation). Apache River's services and ServiceStarter (etc/multispace-services.config)
// catch it, and ServiceStarter throws it with this constructor. Compiled into the java.rmi module
// like ActivationID.java beside it (see the README's multi-space cache cleaner).
package java.rmi.activation;

public class ActivationException extends Exception {
    private static final long serialVersionUID = -4320118837291406071L;

    /**
     * This is the only constructor here. The JDK class also has no-argument and message-only ones.
     */
    public ActivationException(String message, Throwable cause) {
        super(message, cause);
    }
}
