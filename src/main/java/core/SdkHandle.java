package core;

// A handle on the SDK that the settings can switch on.
public interface SdkHandle {
}
