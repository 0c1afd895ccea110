/*
 * Task that, when run, sends the stored tag as a one-element list through the tag manager's
 * session sender as a named event.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Collections;

public final class RemoveTagTask extends BaseTask {
    public final TagOwner owner;
    public final String tag;

    public RemoveTagTask(TagOwner tagOwner, String tag) {
        this.owner = tagOwner;
        this.tag = tag;
    }

    @Override
    public final void run() {
        // The owner's target must be a TagManager, or this cast throws when the task runs.
        TagManager tagManager = (TagManager) this.owner.target;
        String decrypt = StringFog.decrypt("", "");
        tagManager.session.sender.dispatchEvent(decrypt, Collections.singletonList(this.tag));
    }
}
