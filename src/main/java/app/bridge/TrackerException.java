/*
 * RuntimeException carrying a message, an EventLog trace and an optional cause, with a level that
 * picks its category label. The session-based constructor builds the trace. It adds script frames
 * from the ExecutionContext chain, or one entry for the session itself when no context is given.
 * Java stack frames outside the outermost Dispatcher call follow. toString joins category,
 * message, trace and, when present, the cause's stack trace; report passes the message and this
 * exception to ErrorReporter.
 */
package app.bridge;

import android.util.Log;

import app.trace.TraceEntry;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Iterator;

public class TrackerException extends RuntimeException {

  public final String message;
  public final EventLog trace;
  public final Throwable cause;
  /**
   * Set to 0 by the session-based constructor and to 1 by the public three-argument constructor;
   * the byte-tagged constructor leaves the default 0.
   */
  public int level;

  public String getCategory() {
    switch (level) {
      case 0:
        return StringFog.decrypt("", "");
      default:
        return StringFog.decrypt("", "");
    }
  }

  public TrackerException(
      AdSessionManager source, ExecutionContext context, String message, Throwable cause) {
    this(message, buildTrace(source, context), cause, (byte) 0);
    level = 0;
  }

  public TrackerException(String message, EventLog trace, Throwable cause, byte unused) {
    this.message = message;
    this.trace = trace;
    this.cause = cause;
  }

  public TrackerException(String message, EventLog trace, Throwable cause) {
    this(message, trace, cause, (byte) 0);
    level = 1;
  }

  public final void report(String bugType) {
    ErrorReporter.logError(bugType, message, null, this);
  }

  private static EventLog buildTrace(AdSessionManager source, ExecutionContext context) {
    // The trace header takes the session's resolver name and its config location name.
    String tag = source.classResolver.getName();
    String file = source.config.location.name;
    EventLog trace = new EventLog(tag, file);
    ArrayList trace1 = trace.entries;
    ExecutionContext executor = context;

    if (context != null) {
      AdSessionManager prevSource = context.session;
      String str;

      // The outer session's location name and resolver name are both null without a session;
      // together they decide each frame's extra field below.
      String name = null;
      if (prevSource != null) {
        str = prevSource.config.location.name;
      } else {
        str = null;
      }

      if (prevSource != null) {
        name = prevSource.classResolver.getName();
      }

      // Frames from the innermost context outwards.
      ArrayList frames = new ArrayList<>();
      // Stops at the first context lacking a dispatcher or at the end of the chain; parents past
      // that stop are left out.
      while (executor != null && executor.dispatcher != null) {
        frames.add(executor);
        executor = executor.parent;
      }

      for (Object obj : frames) {
        ExecutionContext frame = (ExecutionContext) obj;
        Dispatcher task = frame.dispatcher;
        CodeLocation eInfo = task.location;
        String key = eInfo.owner;
        String name1 = eInfo.name;
        String qualifiedName = key + StringFog.decrypt("", "") + name1;
        String s3 = ArgUtils.appendAndBuild(new StringBuilder()
            .append(StringFog.decrypt("", ""))
            .append(key)
            .append(StringFog.decrypt("", ""))
            .append(name1), "", "");
        // The extra field is the outer session's location name only when its resolver name equals
        // this frame's owner and its location name differs from the frame's name; otherwise it is
        // null.
        String s = str != null && name != null && name.equals(key) && !str.equals(name1) ? str : null;
        String functionName = task.functionName;
        int startLine = frame.dispatcher.startLine();
        // Absolute line is the dispatcher's start line plus the frame's relative line minus one,
        // e.g. start 10 and relative 3 give 12.
        int line = frame.relativeLine() + startLine - 1;

        trace1.add(new TraceEntry(line, qualifiedName, functionName, s3, s));
      }
    } else {
      String message = ArgUtils.appendAndBuild(new StringBuilder().append(tag), "", "");
      trace1.add(new TraceEntry(0, tag, file, message, null));
    }

    // A fresh Exception captures the current Java call stack.
    StackTraceElement[] stack = new Exception().getStackTrace();

    ArrayList stack2 = new ArrayList();
    String className = Dispatcher.class.getName();

    // Keep only the frames above the outermost Dispatcher frame.
    for (int i1 = stack.length - 1; i1 >= 0; i1--) {
      StackTraceElement firstAtEndStack = stack[i1];
      // Only an exact Dispatcher class name stops the scan; with no such frame the whole stack is
      // kept.
      if (firstAtEndStack.getClassName().equals(className)) {
        break;
      }
      // Scanning runs from the outermost caller inward, so prepending restores innermost-first
      // order for the kept caller frames.
      stack2.add(0, firstAtEndStack);
    }

    Iterator iter2 = stack2.iterator();
    while (iter2.hasNext()) {
      Object stack2Element = iter2.next();
      StackTraceElement element = (StackTraceElement) stack2Element;
      String className2 = element.getClassName();
      String methodName = element.getMethodName();
      String fileName = element.getFileName();
      int lineNumber = element.getLineNumber();
      trace1.add(new TraceEntry(lineNumber, className2, methodName, fileName, null));
    }
    return trace;
  }

  @Override
  public final String toString() {
    StringBuilder eSb = new StringBuilder();
    eSb.append(getCategory())
        .append(StringFog.decrypt("", ""))
        .append(message)
        .append('\n')
        .append(trace);

    Throwable thr = cause;
    if (thr != null) {
      // The cause's full stack trace is appended after a separator.
      String eBSS = Log.getStackTraceString(thr);
      eSb.append(StringFog.decrypt("", "") + eBSS);

    }

    return eSb.toString();
  }
}
