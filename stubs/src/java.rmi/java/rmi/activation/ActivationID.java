// Stand-in for java.rmi.activation.ActivationID, which Java 17 removed from the java.rmi module
// (RMI activation). The Jini 2.1 JERI runtime that DefaultMultiSpace's lookup discovery exports its
// listener through names this class in a static initializer (only its Class object is used there).
// It is not built with the main code: it is compiled into the java.rmi module with
//   javac --patch-module java.rmi=stubs/src/java.rmi -d target/patch/java.rmi stubs/src/java.rmi/java/rmi/activation/ActivationID.java
// and a command that reaches Jini runs with --patch-module java.rmi=target/patch/java.rmi.
package java.rmi.activation;

public class ActivationID implements java.io.Serializable {
    private static final long serialVersionUID = -4608673054848209235L;
}
