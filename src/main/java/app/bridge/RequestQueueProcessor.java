/*
 * Takes a batch of stored request records and handles them in priority order, deciding for each
 * one whether to dispatch it on the main thread or send it with the batch through RequestStore. A
 * record whose section key names a settings entry that matches the store's app key goes to the
 * dispatcher. Every other record gets a missing value filled from the shared environment source
 * and joins the send list. The store's sending flag is cleared under its lock whenever nothing is
 * sent: on an empty queue, an empty send list, or any exception.
 */
package app.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.PriorityQueue;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestQueueProcessor
{
    public final RequestStore store;

    public RequestQueueProcessor(RequestStore store)
    {
        this.store = store;
    }

    public void processQueue(ArrayList queue)
    {
        try
        {
            if (queue.isEmpty())
            {
                RequestStore s = store;
                synchronized (s)
                {
                    s.sending = false;
                }
                return;
            }

            // Poll order follows QueuedRequest's ordering, not the order of the caller's list.
            PriorityQueue priorityQueue = new PriorityQueue<>();
            for (Object item : queue)
            {
                priorityQueue.add(new QueuedRequest((RequestRecord) item));
            }

            ArrayList requestsToSend = new ArrayList<>();

            QueuedRequest request;
            JSONObject requestData;
            String appKey;
            JSONObject requestJson;
            String existingValue;

            while ((request = (QueuedRequest) priorityQueue.poll()) != null)
            {
                RemoteConfig config = SharedStateBase.shared();
                // The payload is always read under the request's own lock, as are the later reads
                // of it and the value write.
                synchronized (request)
                {
                    requestData = request.record.payload;
                }

                String sectionKey = requestData.optString(StringFog.decrypt("", ""));
                appKey = store.appKey;
                // A key with no settings entry leaves section null, so that record joins the send
                // list instead of being dispatched.
                SettingsEntry section = sectionKey != null ? (SettingsEntry) config.parseSettingsMap().get(sectionKey) : null;

                if (section != null && section.matches(appKey))
                {
                    RequestDispatcher dispatcher = store.dispatcher;
                    RequestRecord record = request.record;
                    TaskRunner.mainHandler.post(new DispatchRequestTask(dispatcher, record));
                }
                else
                {
                    synchronized (request)
                    {
                        requestJson = request.record.payload;
                    }
                    existingValue = requestJson.optString(StringFog.decrypt("", ""), null);
                    // The value is filled only when absent or empty, so an existing non-empty
                    // value is kept; a JSON failure leaves the payload unchanged but the record is
                    // still sent.
                    if (TextUtils.isEmpty(existingValue))
                    {
                        SharedValue holder = store.environment.source;
                        String value;
                        synchronized (holder)
                        {
                            // The source value is read under the holder's lock.
                            value = holder.value;
                        }
                        try
                        {
                            synchronized (request)
                            {
                                requestData = request.record.payload;
                            }
                            requestData.put(StringFog.decrypt("", ""), value);
                        }
                        catch (JSONException ignored)
                        {
                        }
                    }

                    requestsToSend.add(request);
                }
            }

            if (!requestsToSend.isEmpty())
            {
                // All remaining records go to the store in one call.
                RequestStore.send(store, requestsToSend, new IndexedCallback(this, 26));
            }
            else
            {
                synchronized (store)
                {
                    store.sending = false;
                }
            }
        }
        catch (Exception e)
        {
            // Any failure clears the sending flag, so the flag is not left set after an aborted
            // batch.
            RequestStore s = store;
            synchronized (s)
            {
                s.sending = false;
            }
        }
    }
}
