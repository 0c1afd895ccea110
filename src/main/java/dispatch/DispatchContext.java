/*
 * Three untyped public fields, all null until a caller assigns them.
 */
package dispatch;

// A rule function (dispatcher) of a session, by name, that an AdViewTracker asks for more of an ad's WebViews.
public final class DispatchContext {
    public Object dispatcher;
    public Object session;
    public Object name;
}
