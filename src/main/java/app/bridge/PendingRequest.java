package app.bridge;

// A request an ad session has yet to send.
public final class PendingRequest {
}
