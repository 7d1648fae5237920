/*
 * Describes an operation that declares an exception type the message text calls invalid. The
 * exception type name is kept here, and the operation and class names are passed to
 * OperationException. getMessageArgs orders the values as type, operation, class. The patterns in
 * getMessageFormat then print them in a different order, naming the operation first.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class ExceptionTypeException extends OperationException {

    private static final long  serialVersionUID = -6743062655812870795L;

    /**
     * Entry 0 of the arguments. If it is null, only the final generic pattern applies, whatever
     * operation is known.
     */
    private final String exceptionName_;

    public ExceptionTypeException() {
        super();
        this.exceptionName_ = null;
    }

    public ExceptionTypeException(String exceptionName) {
        super();
        this.exceptionName_ = exceptionName;
    }

    public ExceptionTypeException(String exceptionName, String operationName) {
        super(operationName);
        this.exceptionName_ = exceptionName;
    }

    public ExceptionTypeException(String exceptionName, String operationName, String className) {
        super(operationName, className);
        this.exceptionName_ = exceptionName;
    }

    public ExceptionTypeException(Throwable cause) {
        super(cause);
        this.exceptionName_ = null;
    }

    @Override
    protected String getMessageFormat() {
        String message;
        // Placeholders need not follow array order. ("Foo", "save", "Order") produces: The
        // operation "save" in class "Order" has an invalid exception type "Foo".
        if ((getMessageArgs()[0] != null) && (getMessageArgs()[1] != null) && (getMessageArgs()[2] != null)) {
            message = "The operation \"{1}\" in class \"{2}\" has an invalid exception type \"{0}\". "
                    + "Only exceptions with names of the form \"*Exception*\" are support so this exception will be ignored.";
        } else if ((getMessageArgs()[0] != null) && (getMessageArgs()[1] != null)) {
            message = "The operation \"{1}\" has an invalid exception type \"{0}\". "
                    + "Only exceptions with names of the form \"*Exception*\" are support so this exception will be ignored.";
        } else if (getMessageArgs()[0] != null) {
            message = "Invalid exception type \"{0}\" is found on an operation. "
                    + "Only exceptions with names of the form \"*Exception*\" are support so this exception will be ignored.";
        } else {
            message = "Invalid exception type is found on an operation. "
                    + "Only exceptions with names of the form \"*Exception*\" are support so this exception will be ignored.";
        }
        return message;
    }

    @Override
    protected Object[] getMessageArgs() {
        // The operation and class names come from OperationException. They are filled only by the
        // constructors that accept them.
        Object[] args = { this.exceptionName_, getOperationName(), getClassName() };
        return args;
    }

}
