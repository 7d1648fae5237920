// Stand-in for java.rmi.activation.ActivationID, which Java 17 removed from the java.rmi module
// (RMI activation). The Jini (Apache River 2.2.2) JERI runtime that DefaultMultiSpace's lookup
// discovery exports its listener through names this class in a static initializer (only its Class
// object is used there), as does River's ActivateWrapper, through which ServiceStarter creates its
// services. It is not built with the main code: it and the stand-ins beside it are compiled into the
// java.rmi module with
//   javac --patch-module java.rmi=stubs/src/java.rmi -d target/patch/java.rmi stubs/src/java.rmi/java/rmi/activation/*.java
// and a command that reaches Jini runs with --patch-module java.rmi=target/patch/java.rmi
// --add-exports java.rmi/java.rmi.activation=ALL-UNNAMED (see the README's multi-space cache cleaner).
package java.rmi.activation;

/**
 * Empty, unlike the JDK class, which wraps an Activator.
 */
public class ActivationID implements java.io.Serializable {
    private static final long serialVersionUID = -4608673054848209235L;
}
