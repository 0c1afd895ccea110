/*
 * TrackerException whose message joins an error and a detail string, with kind choosing both the
 * order of those parts and the category label.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ErrorWithStack extends TrackerException {

  public final int kind;

  public ErrorWithStack(
      AdSessionManager target, ExecutionContext source, String error, String errorDetail, int kind) {
    super(target, source, message(kind, error, errorDetail), null);
    this.kind = kind;
  }

  @Override
  public final String getCategory() {
    // Only kind 0 gets the first label; every other kind shares the second.
    switch (kind) {
      case 0:
        return StringFog.decrypt("", "");
      default:
        return StringFog.decrypt("", "");
    }
  }

  /**
   * Kind 1 puts errorDetail first and error after it; any other kind puts error first and
   * errorDetail after it.
   */
  private static String message(int kind, String error, String errorDetail) {
    StringBuilder tail = new StringBuilder();
    switch (kind) {
      case 1:
        tail.append(errorDetail);
        ArgUtils.appendParts("", "", error, tail);
        return ArgUtils.appendAndBuild(tail, "", "");
      default:
        ArgUtils.appendParts("", "", error, tail);
        return ArgUtils.appendPartsAndBuild("", "", errorDetail, tail);
    }
  }
}
