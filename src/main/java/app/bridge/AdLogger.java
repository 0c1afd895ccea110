/*
 * Tracks an ad's lifecycle state, its request, load and end timestamps, and its error details.
 * setState is the single entry point: it stamps times on REQUESTED, LOADED and FINISHED. On
 * FINISHED, FAILED or FATAL it also builds a multi-line report from name, label, key, error source
 * and text, the state and describeError's message. FATAL reports go to LogUtil.logError. Other
 * reports are logged as warnings only in debug mode or when the log config allows WARNING.
 */
package app.bridge;

import android.util.Log;

import app.format.TextJoiner;
import app.strings.StringBuilders;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AdLogger {
   public static final String DEFAULT_KEY = StringFog.decrypt("", "");
   public String label;
   public String key;
   public String errorSource;
   public String errorText;
   public String detail;
   public boolean flagged;
   public AdState state = AdState.INITIAL;
   public ErrorType errorType = ErrorType.DEFAULT;
   public long startTime = 0L;
   public long readyTime = 0L;
   public long endTime = 0L;
   public String initialName;
   public String name;
   public String prefix;

   public AdLogger(String initialName) {
      this.initialName = initialName;
      this.name = initialName;
   }

   /**
    * Picks text by ordinal, so reordering ErrorType changes which message each type gets. Ordinal
    * 0 and anything above 6 give null, which leaves the description off the report.
    */
   public final String describeError(ErrorType type) {
      if (type != null) {
         switch (type.ordinal()) {
            case 1:
               return String.format(StringFog.decrypt("", ""), this.name, this.key, this.detail);
            case 2:
               return String.format(StringFog.decrypt("", ""), this.name, this.key);
            case 3:
               return StringFog.decrypt("", "");
            case 4:
               return StringFog.decrypt("", "");
            case 5:
               return StringFog.decrypt("", "");
            case 6:
               return StringFog.decrypt("", "");
            default:
               break;
         }
      }

      return null;
   }

   public final void setState(AdState state) {
      this.state = state;
      AdState failed = AdState.FAILED;
      // Leaving FAILED resets errorType, so a stale error description cannot reach a later report.
      if (state != failed) {
         this.errorType = ErrorType.DEFAULT;
      }

      switch (state) {
         case REQUESTED:
            this.startTime = System.currentTimeMillis();
            // REQUESTED and LOADED only record time and never produce a report.
            return;
         case LOADED:
            this.readyTime = System.currentTimeMillis();
            return;
         case FINISHED:
            this.endTime = System.currentTimeMillis();
            // falls through to report the state
         case FAILED:
         case FATAL:
            // A logger with this particular name never reports.
            if (this.name.equals(StringFog.decrypt("", ""))) {
               return;
            }

            StringBuilder report = new StringBuilder();
            String header = ArgUtils.appendAndBuild(new StringBuilder()
                  .append(StringFog.decrypt("", "")).append(this.name), "", "");
            report.append(StringBuilders.newBuilder(this.label != null
                  ? TextJoiner.joinToString(StringBuilders.newBuilder(header), this.label, " ") : header)
                  .append(StringFog.decrypt("", "")).toString()
                  .concat("\n"));

            String name = this.name;
            String key;
            String keyLine;
            if (name != null && (key = this.key) != null) {
               // The key line replaces DEFAULT_KEY with a fixed text, except in FATAL state, where
               // the raw key is shown.
               keyLine = ArgUtils.appendPartsAndBuild("", "",
                     key.equals(DEFAULT_KEY) && this.state != AdState.FATAL
                     ? StringFog.decrypt("", "") : key,
                     new StringBuilder().append(this.name));
            } else {
               keyLine = null;
            }

            if (keyLine != null) {
               report.append(keyLine.concat("\n"));
            }

            String errorLine = null;
            if (this.errorSource != null && this.errorText != null) {
               StringBuilder errorBuilder = new StringBuilder();
               errorBuilder.append(StringFog.decrypt("", ""));
               ArgUtils.appendParts("", "", this.errorSource, errorBuilder);
               errorLine = errorBuilder.append(this.errorText).toString();
            }

            if (errorLine != null) {
               report.append(errorLine.concat("\n"));
            }

            StringBuilder stateBuilder = new StringBuilder()
                  .append(StringFog.decrypt("", ""));
            AdState current = this.state;
            report.append(stateBuilder.append(current == failed ? StringFog.decrypt("", "")
                  : current.name()).append("\n").toString());

            AdState latest = this.state;
            // Within this branch the state is FINISHED, FAILED or FATAL, so only FATAL takes the
            // error path.
            if (latest != AdState.ERROR && latest != AdState.FATAL) {
               String description = this.describeError(this.errorType);
               if (description != null) {
                  report.append(StringFog.decrypt("", "") + description);
               }

               String message = report.toString();
               String tag = StringFog.decrypt("", "");
               if (LogUtil.isDebugMode()) {
                  Log.w(LogUtil.formatTag(tag), message);
                  return;
               }

               // If neither debug mode nor the WARNING level allows it, the report is built but
               // not printed.
               if (LogUtil.getConfig().shouldPrintLog(ISAdQualityLogLevel.WARNING)) {
                  Log.w(LogUtil.formatTag(tag), message);
                  return;
               }
            } else {
               String tag = StringFog.decrypt("", "");
               LogUtil.logError(tag, tag, report.toString(), true);
            }
            return;
         default:
      }
   }
}
