/*
 * Collects trace entries under a name and a value. The four-argument constructor builds one
 * TraceEntry from its arguments and stores it, and toString renders the entry list with some text
 * replaced.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import app.trace.TraceEntry;

public final class EventLog {
    public final ArrayList entries = new ArrayList();
    public final String name;
    public final String value;

    public EventLog(int i, String str, String str2, String str3) {
        // The two-argument constructor runs first, so name and value are set before the message
        // below reads them.
        this(str, str2);
        // The entry name is built from str and str2. this.name and this.value then feed a separate
        // message, while i and str3 pass through to the TraceEntry unchanged.
        String name = ArgUtils.appendPartsAndBuild("", "", str2, new StringBuilder().append(str));
        String decrypt = StringFog.decrypt("", "");
        StringBuilder sb = new StringBuilder();
        sb.append(decrypt);
        ArgUtils.appendParts("", "", this.name, sb);
        StringBuilder sb2 = sb.append(this.value);
        String value = ArgUtils.appendAndBuild(sb2, "", "");
        TraceEntry logEntry = new TraceEntry(i, name, str3, value, null);
        this.entries.add(logEntry);
    }

    @Override
    public final String toString() {
        String decrypt = StringFog.decrypt("", "");
        String replace = this.entries.toString().replace(StringFog.decrypt("", ""), StringFog.decrypt("", "")).replace(StringFog.decrypt("", ""), "");
        String decrypt2 = StringFog.decrypt("", "");
        return decrypt + replace.replace(decrypt2, "");
    }

    public EventLog(String str, String str2) {
        this.name = str;
        this.value = str2;
    }
}
