package app.bridge;

import com.google.android.gms.internal.ads.RequestBatch;

// Callback interface to respond to the completion/failure of the request
 public interface TrackerCallback {

     /**
      * Callback when the request was successful.
      *
      * @param r the request.
      */
     void onSuccess(RequestBatch r);

     /**
      * Callback when an error occurred during the request.
      * @param request the request.
      * @param error the error message.
      */
     void onFailure(RequestBatch request, String error);
 }
