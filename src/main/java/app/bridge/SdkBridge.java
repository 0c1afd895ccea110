package app.bridge;

// The SDK's class as the rule scripts see it (registered by name in AdQualityManager).
public final class SdkBridge {
}
