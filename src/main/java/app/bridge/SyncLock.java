package app.bridge;

// The object that the manager and its sessions synchronize on.
public final class SyncLock {
}
