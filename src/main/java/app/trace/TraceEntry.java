/*
 * Holds one trace frame's fields and formats them like a Java stack trace line.
 */
package app.trace;

// One line of a script trace: a script function's frame or a Java stack frame.
public final class TraceEntry {
    public final int line;
    public final String className;
    public final String methodName;
    public final String fileName;
    public final String detail;

    public TraceEntry(int line, String className, String methodName, String fileName, String detail) {
        this.line = line;
        this.className = className;
        this.methodName = methodName;
        this.fileName = fileName;
        this.detail = detail;
    }

    @Override
    public final String toString() {
        return "\n\tat " + this.className + "." + this.methodName + "(" + this.fileName + ":" + this.line + ")"
                + (this.detail != null ? " " + this.detail : "");
    }
}
